/*
 * Starts an Aria audio download for one selected entry and shows a Snackbar anchored to the
 * screen's bottom view. The load address is cut out of url between two decoded markers. The
 * destination path joins the storage base directory, the audio folder, two values from params and
 * a piece cut from paths[index], with decoded separators between them.
 */
package com.synerel.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.AppConfig;
import com.core.vip.utils.CommonUtils;

import java.util.HashMap;
import java.util.function.Consumer;

public final class MusicDownloadConsumer implements Consumer {
   
   public final MusicSearchCallback parent;
   public final String url;
   public final HashMap params;
   /**
    * Only the element at index is read. The index must lie inside the array, or accept throws
    * ArrayIndexOutOfBoundsException.
    */
   public final String[] paths;
   public final int index;

   @Override
 public final void accept(Object act) {
      final MusicSearchCallback callback = parent;
      // Values missing from params appear as the text "null" in the path, because they are
      // concatenated directly.
      String destFilePath = StorageUtils.getBaseDir() + String.valueOf(AppConfig.Keys.audioFolder) + MusicSearchCallback.decodeString("7d") + params.get(MusicSearchCallback.decodeString("21233e3616103337")) + MusicSearchCallback.decodeString("7f") + params.get(MusicSearchCallback.decodeString("332c39222538")) + MusicSearchCallback.decodeString("7c") + CommonUtils.substringBetween(paths[index], MusicSearchCallback.decodeString("7f"), MusicSearchCallback.decodeString("bd6c0b"));
      // The Aria context here is the activity passed to accept, not a stored context field.
      Aria.download(((Activity) act)).load(CommonUtils.substringBetween(url, MusicSearchCallback.decodeString("2738216e"), MusicSearchCallback.decodeString("58"))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(MusicSearchCallback.decodeString("bb491365740c")).setFilePath(destFilePath).create();
      MusicSearchActivity view = callback.owner.activity;
      Snackbar snackbar = Snackbar.make((view.binding.getRoot()), MusicSearchCallback.decodeString("b76d3a6b6e336150157a52076b630c5c6a3f675220407636"), Snackbar.LENGTH_LONG);
      // Anchoring keeps the Snackbar above the bottom view instead of covering it.
      snackbar.setAnchorView(view.binding.bottom);
      snackbar.setAction(MusicSearchCallback.decodeString("b7533b576401"), new HomeClickListener(1, callback, ((Activity) act)));
      snackbar.show();
   }
   public MusicDownloadConsumer(MusicSearchCallback parent, String url, HashMap params, String[] paths, int index) {
      this.parent = parent;
      this.url = url;
      this.params = params;
      this.paths = paths;
      this.index = index;
   }
}
