/*
 * Reacts when MediaScannerConnection finishes scanning a saved file, with behaviour chosen by
 * kind. Kind 0 sends a broadcast carrying the scanned Uri through the picture-hide activity's
 * context, dismisses the shared loading dialog, and posts a PostedTasks runnable with the stored
 * path to the UI thread. Any other kind forwards both paths and the Uri to
 * PictureWaterActivity.onImageSaved.
 */
package com.synerel.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.core.vip.utils.CommonUtils;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;
    public final Object owner;
    public final String path;

    public MediaScanCompletedListener(Object owner, String path, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String scannedPath, Uri uri) {
        switch (kind) {
            case 0:
                PictureHideActivity$1 activity = (PictureHideActivity$1) owner;
                activity.getClass();
                Intent intent = new Intent(PictureHideActivity$1.decodeString("314b4e525942490e03435e554f5e1e0b465359424504274c45494c5a4854464b444f53494854464b555d4b414d")).setData(uri);
                PictureHideActivity pictureHideActivity = activity.this$0;
                pictureHideActivity.context.sendBroadcast(intent);
                CommonUtils.dismissLoadingDialog();
                pictureHideActivity.runOnUiThread(new com.google.android.exoplayer2.PostedTasks(2, activity, path));
                break;
            default:
                PictureWaterActivity.onImageSaved((PictureWaterActivity) owner, path, scannedPath, uri);
                break;
        }
    }
}
