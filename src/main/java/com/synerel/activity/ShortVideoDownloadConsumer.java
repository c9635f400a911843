package com.synerel.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.PayloadEncoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

/**
 * Starts an Aria video download for the url held by this consumer, then shows a Snackbar whose
 * action goes back through the VideoUrlCallback. The context and root view both come from
 * callback.owner.activity, so that activity must already have its context and binding set.
 */
public final class ShortVideoDownloadConsumer implements Consumer {
   
   /**
    * Supplies the owner screen, and is also the object handed to the Snackbar action listener with
    * kind 12.
    */
   public final VideoUrlCallback parent;
   public final String url;

   @Override
 public final void accept(Object activity) {
      final VideoUrlCallback callback = parent;
      ShortVideoActivity$1 owner = callback.owner;
      // Must not be null, because replace is called on it to build the load address.
      String videoSource = this.url;
      Activity target = (Activity) activity;

      // The load address is whatever PayloadEncoder.findMatch extracts from a fixed prefix plus url with
      // one substring removed. The file goes to the video folder and includes the current time.
      Aria.download(owner.activity.context).load(PayloadEncoder.findMatch(VideoUrlCallback.decodeString("772a3632") + videoSource.replace(VideoUrlCallback.decodeString("43"), ""))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(VideoUrlCallback.decodeString("f77917597d05")).setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.videoFolder + VideoUrlCallback.decodeString("304f093b373c74") + (new SimpleDateFormat(VideoUrlCallback.decodeString("5736537636766836")).format(new Date())) + VideoUrlCallback.decodeString("31752b72")).create();

      // Shown with LENGTH_LONG on the root of the activity's binding after create() has queued the
      // download.
      Snackbar snackbar = Snackbar.make((owner.activity.binding.getRoot()), VideoUrlCallback.decodeString("fa643362673a68591c735b0e626a055563366e5b29497f3f"), Snackbar.LENGTH_LONG);
      snackbar.setAction(VideoUrlCallback.decodeString("fa5a325e6d08"), new com.google.android.material.search.SearchShowClickListeners(callback, 12));
      snackbar.show();
   }
   public ShortVideoDownloadConsumer(VideoUrlCallback parent, String url) {
      this.parent = parent;
      this.url = url;
   }
}
