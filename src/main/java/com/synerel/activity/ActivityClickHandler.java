/*
 * Routes a click to one of several activity handlers, chosen by an integer fixed at construction,
 * so one listener class can serve many buttons. The stored target is cast to whatever type the
 * selected case expects, so a mismatched id and target pair fails with a ClassCastException only
 * when the click happens. Every case except 6 passes the target and the clicked view to a static
 * method; case 6 opens DownActivity directly from the target's enclosing activity.
 */
package com.synerel.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.misato.vip.music.activity.MusicActivity;

public final class ActivityClickHandler implements View.OnClickListener {
  public final int clickId;
  public final Object target;

  public ActivityClickHandler(Object target, int clickId) {
    this.clickId = clickId;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    // Ids 0 to 10 have explicit cases; any other value, including a negative one, falls through to
    // the MusicActivity handler.
    switch (this.clickId) {
      case 0:
        AvatarMakeActivity.lambda$onCreate$0((AvatarMakeActivity) this.target, v);
        return;
      case 1:
        BeautyVideoActivity.showUrlDialog((BeautyVideoActivity) this.target, v);
        return;
      case 2:
        CameraWallActivity.dispatchRequestPermission((CameraWallActivity) this.target, v);
        return;
      case 3:
        ExpressActivity.onBackPressed((ExpressActivity) this.target, v);
        return;
      case 4:
        FloatTimeActivity.invokeStopServiceClick((FloatTimeActivity) this.target, v);
        return;
      case 5:
        HomeIconActivity.lambda$onCreate$0((HomeIconActivity) this.target, v);
        return;
      case 6:
        // For this id the target is the inner object, and its this$0 reference supplies the
        // activity whose context builds the Intent.
        PictureBingActivity activity = ((PictureBingActivity$1) this.target).this$0;
        activity.startActivity(new Intent(activity.context, DownActivity.class));
        return;
      case 7:
        PictureGreyActivity.saveClick((PictureGreyActivity) this.target, v);
        return;
      case 8:
        PictureTextActivity.lambda$onCreate$0((ActivityResultLauncher) this.target, v);
        return;
      case 9:
        Rc4Activity.setBase64Value((Rc4Activity) this.target, v);
        return;
      case 10:
        VideoParseActivity.onBackButtonClick((VideoParseActivity) this.target, v);
        return;
      default:
        MusicActivity.handleClick((MusicActivity) this.target, v);
    }
  }
}
