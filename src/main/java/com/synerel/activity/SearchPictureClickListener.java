/*
 * Forwards every click straight to the static SearchPictureActivity.invokeIgnoreClick, passing the
 * clicked view.
 */
package com.synerel.activity;

import android.view.View;

public final class SearchPictureClickListener implements View.OnClickListener {
   
   @Override
 public final void onClick(View v) {
      SearchPictureActivity.invokeIgnoreClick(v);
   }
   public SearchPictureClickListener() {
   }
}
