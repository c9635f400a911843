/*
 * Routes a view click by kind. Kind 0 hands the click to FourFragment.openBrowserNine, with target
 * as the fragment and extra as a map. Any other kind treats target as an activity and starts an
 * intent whose action and data come from decoded strings. In that case extra must be an
 * AlertDialog, and it is dismissed only when starting the activity throws.
 */
package com.misato.vip.fragment;

import com.media.vip.Constants.AppConstants;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.media.vip.ConfigLoader;
import com.media.vip.base.BaseActivity;
import com.core.vip.utils.ActivityUtils;

import java.util.HashMap;


public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ClickHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: FourFragment.openBrowserNine((FourFragment) target, (HashMap) extra, v); break;
            default: {
                // This cast is outside the try, so a target that is not a BaseActivity throws
                // ClassCastException.
                Activity activity = (BaseActivity) target;
                try {
                    Intent intent = new Intent();
                    intent.setAction(ActivityUtils.decode("5923263a312a21666b2b363d273676632e3b312a2d6c5433203e"));
                    intent.setData(Uri.parse(ConfigLoader.decodeString(AppConstants.encodedLink)));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ((AlertDialog) extra).dismiss();
                }
                break;
            }
        }
    }
}
