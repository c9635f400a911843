/*
 * Dispatches clicks by clickId among three unrelated actions, casting owner and extra differently
 * for each. Id 0 copies text derived from the extra string to the clipboard and confirms with a
 * toast. Id 1 starts DownActivity from the music search owner's activity, using the extra as the
 * Intent's context. Any other id forwards a chip click to HomeTwoAdapter.
 */
package com.synerel.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.media.vip.adapter.HomeTwoAdapter;
import com.core.vip.utils.PayloadEncoder;

public final class HomeClickListener implements View.OnClickListener {
  public final Object extra;
  public final int clickId;
  public final Object owner;

  public HomeClickListener(int clickId, Object owner, Object extra) {
    this.clickId = clickId;
    this.owner = owner;
    this.extra = extra;
  }

  @Override
  public final void onClick(View v) {
    switch (this.clickId) {
      case 0:
        String text = (String) this.extra;
        ExpressResultCallback expressResultCallback = (ExpressResultCallback) this.owner;
        expressResultCallback.getClass();
        // Any exception during the copy, including a failed cast or a null service, is printed and
        // swallowed, so the toast is skipped but the click does not crash.
        try {
          ClipboardManager clipboardManager = (ClipboardManager) v
              .getContext()
              .getSystemService(ExpressResultCallback.decodeString("2a7f7569627d7e6366"));
          // The text gets a decoded prefix and PayloadEncoder.findMatch picks what to copy. The clip
          // label reuses the service name.
          clipboardManager.setPrimaryClip(
              ClipData.newPlainText(ExpressResultCallback.decodeString("2a7f7569627d7e6366"),
                  PayloadEncoder.findMatch(ExpressResultCallback.decodeString("216c7074") + text)));
          Toast.makeText(expressResultCallback.outer.this$0.context,
              ExpressResultCallback.decodeString("ac3159181d4e201e68051f65"), Toast.LENGTH_SHORT)
              .show();
        } catch (Exception exception) {
          exception.printStackTrace();
        }
        return;
      case 1:
        ((MusicSearchCallback) this.owner).owner.activity.startActivity(new Intent((Activity) this.extra, DownActivity.class));
        return;
      default:
        HomeTwoAdapter.onChipClick((HomeTwoAdapter) this.owner, (Chip) this.extra, v);
    }
  }
}
