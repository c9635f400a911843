/*
 * Routes a click to one of two actions chosen by kind. Kind 0 calls downMusic with two strings on
 * the activity behind a MusicSearchActivity$2. Any other kind passes a ShortVideoTestActivity, an
 * AlertDialog, a HashMap and the clicked view to copyLink.
 */
package com.synerel.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.Serializable;
import java.util.HashMap;

public final class DownloadClickListener implements View.OnClickListener {
   
   public final Object owner;
   public final int kind;
   public final Object firstArg;
   public final Serializable secondArg;

   @Override
 public final void onClick(View v) {
      switch (kind) {
         case 0: {
            MusicSearchActivity$2 thiz = (MusicSearchActivity$2) owner;
            thiz.this$0.downMusic((String) firstArg, (String) secondArg);
            break;
         }
         default: {
            ShortVideoTestActivity thiz = (ShortVideoTestActivity) owner;
            HashMap mMap = (HashMap) secondArg;
            AlertDialog mDialog = (AlertDialog) firstArg;
            ShortVideoTestActivity.copyLink(thiz, mDialog, mMap, v);
            break;
         }
      }
   }
   /**
    * The types required depend on kind. For kind 0, firstArg and secondArg must both be Strings.
    * For other kinds, firstArg must be an AlertDialog and secondArg a HashMap.
    */
   public DownloadClickListener(int kind, Serializable secondArg, Object owner, Object firstArg) {
      this.kind = kind;
      this.owner = owner;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }
}
