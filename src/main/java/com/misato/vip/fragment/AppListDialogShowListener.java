/*
 * Bundles a fragment, its AlertDialog, view binding and item labels so that, when the dialog is
 * shown, AppListFragment.onDialogShow receives all of them together with the shown interface.
 */
package com.misato.vip.fragment;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.misato.vip.databinding.FragmentAppListBinding;

public final class AppListDialogShowListener implements DialogInterface.OnShowListener {
   public final AppListFragment fragment;
   public final AlertDialog dialog;
   public final FragmentAppListBinding binding;
   public final String[] items;
   
   /**
    * Stores references only; items is not copied, so later edits to that array show up in onShow.
    */
   public AppListDialogShowListener(AppListFragment fragment, AlertDialog dialog, FragmentAppListBinding binding, String[] items) {
      this.fragment = fragment;
      this.dialog = dialog;
      this.binding = binding;
      this.items = items;
   }
   
   @Override
   public void onShow(DialogInterface dialog) {
      AppListFragment.onDialogShow(dialog, this.dialog, binding, fragment, items);
   }
}
