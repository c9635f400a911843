/*
 * Picks one of four actions by kind, and target and extra mean something different in each. Case 0
 * hands off to MovieDetailsActivity. Case 1 opens a parsed URL in another app through an implicit
 * intent with a MIME type. Case 2 opens the download link from ConfigLoader. Any other kind
 * forwards an item click to MultiItemTypeAdapter. In cases 1 and 2, exceptions from building or
 * starting the intent are caught and printed, so the click never crashes the screen.
 */
package com.synerel.activity;

import com.media.vip.Constants.ParamKey;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.media.vip.ConfigLoader;
import com.media.vip.base.BaseActivity;
import com.core.vip.utils.ActivityUtils;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import java.util.HashMap;

public final class MultiActionClickListener4 implements View.OnClickListener {
    /**
     * Case 0 pairs a MovieDetailsActivity with a HashMap. Case 1 pairs VideoParseBrowserActivity$2
     * with a ClipTextSource. Case 2 pairs a BaseActivity with an AlertDialog. Otherwise it pairs
     * an adapter with a ViewHolder.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public MultiActionClickListener4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MovieDetailsActivity.invokeOpenExternal((MovieDetailsActivity) this.target, (HashMap) this.extra, view);
                break;
            case 1:
                com.media.vip.parse.ClipTextSource clipTextSource = (com.media.vip.parse.ClipTextSource) this.extra;
                VideoParseBrowserActivity$2 videoParseBrowserActivity$2 = (VideoParseBrowserActivity$2) this.target;
                videoParseBrowserActivity$2.getClass();
                try {
                    Intent intent = new Intent();
                    intent.setAction(VideoParseBrowserActivity$2.decryptString("306a6f737863682f22627f746e7f3f2a6772786364251d7a6977"));
                    // setDataAndType is needed because setData clears a set type and setType
                    // clears set data, so setting them one after the other would lose one.
                    intent.setDataAndType(Uri.parse(clipTextSource.getUrl()), VideoParseBrowserActivity$2.decryptString("277a68646f2560"));
                    videoParseBrowserActivity$2.activity.startActivity(intent);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 2:
                BaseActivity baseActivity = (BaseActivity) this.target;
                try {
                    Intent intent2 = new Intent();
                    intent2.setAction(ActivityUtils.decode("5923263a312a21666b2b363d273676632e3b312a2d6c5433203e"));
                    intent2.setData(Uri.parse(ConfigLoader.getValue(ParamKey.DOWNLOAD_LINK)));
                    baseActivity.startActivity(intent2);
                    break;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    ((AlertDialog) this.extra).dismiss();
                    break;
                }
            default:
                MultiItemTypeAdapter.dispatchItemClick((MultiItemTypeAdapter) this.target, (ViewHolder) this.extra, view);
                break;
        }
    }
}
