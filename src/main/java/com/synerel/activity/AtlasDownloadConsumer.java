/*
 * Starts an Aria download for one entry of a HashMap and then shows a Snackbar with an action on
 * the host screen. The map value under one decoded key is used twice: as the load address, and
 * with a decoded suffix added as the extend field. The file path joins the storage base directory,
 * the app folder name, a decoded segment, the current time formatted with a decoded pattern, and a
 * decoded ending.
 */
package com.synerel.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.core.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class AtlasDownloadConsumer implements Consumer {
   
   /**
    * Enclosing listener. Its this$0 supplies both the context for Aria and the view binding that
    * the Snackbar attaches to.
    */
   public final AtlasParseActivity$5 parent;
   public final HashMap extras;

   @Override
 public final void accept(Object activity) {
      final AtlasParseActivity$5 listener = parent;
      AtlasParseActivity host = listener.this$0;
      Activity target = (Activity) activity;

      // A missing map value does not throw here. String.valueOf and string concatenation both turn
      // it into the text "null". The two ignore calls make Aria skip its permission check and its
      // occupied-path check before create() starts the task.
      Aria.download(host.context).load(String.valueOf(extras.get(AtlasParseActivity$5.decodeString("65000e")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(extras.get(AtlasParseActivity$5.decodeString("65000e")) + AtlasParseActivity$5.decodeString("2a4b00080206373b0816411918184343180102")).setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName + AtlasParseActivity$5.decodeString("2362200802064c") + new SimpleDateFormat(AtlasParseActivity$5.decodeString("4404614404445a04")).format(new Date()) + AtlasParseActivity$5.decodeString("225a1a0d")).create();

      Snackbar snackbar = Snackbar.make((host.binding.getRoot()), AtlasParseActivity$5.decodeString("e956015055085a6b2e41693c5058376751045c691b7b4d0d"), Snackbar.LENGTH_LONG);
      // The action listener receives the enclosing listener with kind 1, and ItemClickListener2
      // decides what that click does.
      snackbar.setAction(AtlasParseActivity$5.decodeString("e968006c5f3a"), new ItemClickListener2(listener, 1));
      snackbar.show();
   }
   public AtlasDownloadConsumer(AtlasParseActivity$5 parent, HashMap decodedVideo) {
      this.parent = parent;
      this.extras = decodedVideo;
   }
}
