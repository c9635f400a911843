/*
 * Forwards every click to the static AvatarMakeActivity.onMakeClick, passing the clicked view.
 */
package com.synerel.activity;

import android.view.View;

public final class AvatarMakeClickListener implements View.OnClickListener {
   
   @Override
 public final void onClick(View v) {
      AvatarMakeActivity.onMakeClick(v);
   }
   public AvatarMakeClickListener() {
   }
}
