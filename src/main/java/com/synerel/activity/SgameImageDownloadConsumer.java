/*
 * Starts an Aria download of one image taken from a HashMap value, then shows a Snackbar with an
 * action. The value under one decrypted key becomes both the load address and the extend field.
 * The file path joins the base directory, the app folder, a decrypted segment, the current time
 * formatted with a decrypted pattern, and a decrypted ending.
 */
package com.synerel.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextFieldMoreClickListeners;
import com.core.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class SgameImageDownloadConsumer implements Consumer {
   
   public final SgameImageActivity$1 parent;
   public final HashMap extras;

   @Override
 public final void accept(Object activity) {
      final SgameImageActivity$1 listener = parent;
      SgameImageActivity host = listener.this$0;
      Activity target = (Activity) activity;

      // String.valueOf turns a missing map value into the text "null" rather than throwing. The
      // time in the path comes from the moment accept runs.
      Aria.download(host.context).load(String.valueOf(extras.get(SgameImageActivity$1.decryptString("241816")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(extras.get(SgameImageActivity$1.decryptString("241816")))).setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName + SgameImageActivity$1.decryptString("627a38101a1e54") + new SimpleDateFormat(SgameImageActivity$1.decryptString("051c795c1c5c421c")).format(new Date()) + SgameImageActivity$1.decryptString("63420215")).create();
      Snackbar snackbar = Snackbar.make((host.binding.getRoot()), SgameImageActivity$1.decryptString("a84e19484d1042733659712448402f7f491c447103635515"), Snackbar.LENGTH_LONG);
      // The action receives the enclosing listener with kind 9, and that listener class decides
      // what the click does.
      snackbar.setAction(SgameImageActivity$1.decryptString("a87018744722"), new TextFieldMoreClickListeners(listener, 9));
      snackbar.show();
   }
   public SgameImageDownloadConsumer(SgameImageActivity$1 parent, HashMap requestConfig) {
      this.parent = parent;
      this.extras = requestConfig;
   }
}
