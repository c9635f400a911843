/*
 * Click listener whose behaviour depends on kind. Kind 0 copies a short-video identifier to the
 * system clipboard and shows a toast. Any other kind passes a WarningDialog's AlertDialog to an
 * ItemCallback. The target and payload fields are untyped and their meaning changes with kind, so
 * the creator must supply objects of the matching types.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.misato.vip.fragment.ItemCallback;
import com.core.vip.utils.PayloadEncoder;
import com.core.vip.utils.WarningDialog;

public final class CopyOrConfirmClickListener implements View.OnClickListener {
    public final int kind;
	public final Object target;
	public final Object payload;
	
    public CopyOrConfirmClickListener(int kind, Object o, Object p) {
        this.kind = kind;
		this.target = o;
		this.payload = p;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                String videoid = (String) payload;
				ShortVideoCallback2 callback2 = (ShortVideoCallback2) target;
				// Any failure in clipboard access, matching or the toast is only logged, so the
				// click then leaves no visible result.
				try {
					ClipboardManager vip = (ClipboardManager) view.getContext().getSystemService(ShortVideoCallback2.xorHexDecode("5d060c101b04071a1f"));
					// A decoded prefix is joined to the id, and only the part matched by
					// PayloadEncoder.findMatch is copied.
					ClipData data = ClipData.newPlainText(ShortVideoCallback2.xorHexDecode("5d060c101b04071a1f"), PayloadEncoder.findMatch(ShortVideoCallback2.xorHexDecode("5615090d") + videoid));
					vip.setPrimaryClip(data);
					Toast.makeText(callback2.owner.activity.context, ShortVideoCallback2.xorHexDecode("db48206164375967117c661c"),Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					e.printStackTrace();//复制失败打印log
				}
            break;
            default:
                // 确定操作
				AlertDialog dialog = ((WarningDialog) target).dialog;
				((ItemCallback) payload).accept(dialog);
        }
    }
}
