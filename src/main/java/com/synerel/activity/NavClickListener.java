/*
 * Routes clicks from several screens through one listener class, where kind chooses both the cast
 * of target and the handler. Kinds 0 to 3, 5 and 6 forward target and the clicked view to a static
 * helper of the matching screen. Kind 4 opens DownActivity from the WallpaperTwoActivity behind
 * target. Every other kind selects a tab on a BubbleTabBar.
 */
package com.synerel.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.misato.vip.fragment.HomeTwoFragment;
import com.misato.vip.fragment.SniffAudioFragment;

import io.ak1.BubbleTabBar;

public final class NavClickListener implements View.OnClickListener {
   
   public final int kind;
   /**
    * The type of target must match what its kind expects, or onClick throws ClassCastException.
    * For example, kind 2 needs an ActivityResultLauncher and kind 6 needs a BottomSheetDialog.
    */
   public final Object target;

   @Override
 public final void onClick(View v) {
      switch (kind) {
         case 0: {
            BilibiliCoverActivity thiz = (BilibiliCoverActivity) target;
            BilibiliCoverActivity.callSubmitClick(thiz, v);
            break;
         }
         case 1: {
            HotSearchActivity thiz = (HotSearchActivity) target;
            HotSearchActivity.onBackClick(thiz, v);
            break;
         }
         case 2: {
            ActivityResultLauncher view = (ActivityResultLauncher) target;
            PictureClarityActivity.launchPicker(view, v);
            break;
         }
         case 3: {
            RubbishActivity thiz = (RubbishActivity) target;
            RubbishActivity.onBackClicked(thiz, v);
            break;
         }
         case 4: {
            WallpaperTwoActivity$1 thiz = (WallpaperTwoActivity$1) target;
            WallpaperTwoActivity callback = thiz.this$0;
            // Builds an explicit Intent from the activity's context field rather than from the
            // clicked view.
            callback.startActivity(new Intent(callback.context, DownActivity.class));
            break;
         }
         case 5: {
            HomeTwoFragment thiz = (HomeTwoFragment) target;
            HomeTwoFragment.openDownload(thiz, v);
            break;
         }
         case 6: {
            BottomSheetDialog sheet = (BottomSheetDialog) target;
            SniffAudioFragment.dismissSheet(sheet, v);
            break;
         }
         default: {
            BubbleTabBar thiz = (BubbleTabBar) target;
            BubbleTabBar.selectTab(thiz, v);
            break;
         }
      }
   }
   public NavClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
