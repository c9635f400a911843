/*
 * Dispatches a click to one of eleven handlers chosen by selector, mostly back or navigation
 * actions on different activities and two fragments. The target is cast per selector, so each
 * creator must pass the matching object type.
 */
package com.synerel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.misato.vip.fragment.FourFragment;
import com.misato.vip.fragment.ThreeFragment;

public final class MenuClickListener implements View.OnClickListener {
   public final int selector;
   public final Object target;

   public MenuClickListener(Object target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.selector) {
         // Opens the download list screen, using the parse activity's context as the Intent's
         // origin.
         case 0 -> {
            AtlasParseActivity$2 listener = (AtlasParseActivity$2)this.target;
            AtlasParseActivity activity = listener.this$0;
            Context context = activity.context;
            activity.startActivity(new Intent(context, DownActivity.class));
         }
         case 1 -> DownActivity.dispatchBackPress((DownActivity)this.target, view);
         case 2 -> MorseActivity.invokeNavigateBack((MorseActivity)this.target, view);
         // Selectors 3 and 4 take a dialog and a result launcher as target rather than an
         // activity.
         case 3 -> MusicNetEaseActivity.onDialogAction((AlertDialog)this.target, view);
         case 4 -> PictureColorActivity.onPickClick((ActivityResultLauncher)this.target, view);
         case 5 -> QqBindActivity.onNavigationClicked((QqBindActivity)this.target, view);
         case 6 -> ShortVideoActivity.onBackClick((ShortVideoActivity)this.target, view);
         case 7 -> WallpaperTwoActivity.runBackClick((WallpaperTwoActivity)this.target, view);
         case 8 -> WordBoardActivity.onBackClick((WordBoardActivity)this.target, view);
         case 9 -> FourFragment.openTutorial((FourFragment)this.target, view);
         // Any selector of 10 or more, or below 0, reaches this fragment branch.
         default -> ThreeFragment.handleClick((ThreeFragment)this.target, view);
      }

   }
}
