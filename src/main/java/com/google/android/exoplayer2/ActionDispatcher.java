/*
 * Adapts one stored target object to three callback interfaces, and the int kind chooses what an
 * item click does. The constructor fixes target and kind, and each method casts target to the type
 * its branch expects, so an instance only works for the callbacks that match the object it was
 * built with. invoke hands target to a player listener as metadata, and onGranted forwards a
 * permission result to a ProtractorActivity. onItemClick opens a movie details screen, shows a
 * dialog, or opens a link, reading the fields it needs from the clicked item's map.
 */
package com.google.android.exoplayer2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.synerel.activity.MovieDetailsActivity;
import com.synerel.activity.ProtractorActivity;
import com.synerel.activity.ShowDialogListener;
import com.synerel.activity.StickerSearchActivity$1;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.fragment.HotSearchFragment$1;
import com.misato.vip.movie.fragment.MovieSearchFragment;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActionDispatcher implements ListenerSet.Event,com.hjq.permissions.OnPermissionCallback,BaseAdapter.ItemClickListener {
    /**
     * Selects the onItemClick branch: 2 and 3 have their own cases, and any other value, including
     * 0, takes the default movie-details branch.
     */
    public final int kind;
    /**
     * Each method casts this to a different type, so a target of the wrong type fails with
     * ClassCastException when that method is called.
     */
    public final Object target;


    public ActionDispatcher(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    /**
     * Requires target to be a Metadata, and the same instance is passed on every listener call.
     */
    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onMetadata((com.google.android.exoplayer2.metadata.Metadata) target);
    }


    @Override
    public void onItemClick(View view, int position, Object value) {
        int mode = kind;
        // value must be a HashMap; a missing key makes the String.valueOf calls below yield the
        // text "null" instead of throwing.
        HashMap<String, Object> item = (HashMap<String, Object>) value;
        // The default label is listed first, but Java still matches cases 2 and 3 by value, so its
        // position does not change which branch runs.
        switch (mode) {
            default:
            {
                final MovieSearchFragment fragment = (MovieSearchFragment) target;

                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the activity is only started while it is attached.
                Intent intent1 = new Intent(
                            fragment.requireContext(),
                            MovieDetailsActivity.class);
                        // Each extra copies one entry from the clicked map under a new key,
                        // converted to a string.
                        intent1.putExtra(
                            MovieSearchFragment.stringDecrypt("46151612", 0),

                            String.valueOf(item.get(MovieSearchFragment.stringDecrypt("5e0311212b151612", 0))));
                        intent1.putExtra(
                            MovieSearchFragment.stringDecrypt("4b161b000b1100", 0),

                            String.valueOf(item.get(MovieSearchFragment.stringDecrypt("5e03112126161b000b1100", 0))));
                        intent1.putExtra(
                            MovieSearchFragment.stringDecrypt("411e161c18", 0),

                            String.valueOf(item.get(MovieSearchFragment.stringDecrypt("5e031121350310", 0))));
                        intent1.putExtra(
                            MovieSearchFragment.stringDecrypt("5a0d1216090302", 0),

                            String.valueOf(item.get(MovieSearchFragment.stringDecrypt("5e031121370d1216090302", 0))));
                        intent1.putExtra(
                            MovieSearchFragment.stringDecrypt("581f0d1c1f0f0b", 0),

                            String.valueOf(item.get(MovieSearchFragment.stringDecrypt("5c17130f202b151612", 0))));
                        // This last extra is not copied as is: CommonUtils.substringBetween cuts
                        // it using a literal marker and an empty closing string.
                        intent1.putExtra(
                            MovieSearchFragment.stringDecrypt("58061702161d04", 0),

                            CommonUtils.substringBetween(String.valueOf(item.get(MovieSearchFragment.stringDecrypt("5e031121350617023c301d04", 0))), 
                            MovieSearchFragment.stringDecrypt("0c1a1a", 0),
                            ""));
                        fragment.startActivity(intent1);
                break;
            }
            case 2:
            {
                StickerSearchActivity$1 callback = (StickerSearchActivity$1) target;
              // The dialog is built on the context held by the enclosing activity, reached through
              // this$0.
              AlertDialog.Builder builder = new MaterialAlertDialogBuilder(callback.this$0.context);
            // All three buttons get null click listeners, and the callback, the dialog and the
            // item are handed to ShowDialogListener before the dialog is shown.
            builder.setNeutralButton(StickerSearchActivity$1.decryptText("fe4b23626734"),null);
            builder.setNegativeButton(StickerSearchActivity$1.decryptText("ff5639695f0a"),null);
            builder.setPositiveButton(StickerSearchActivity$1.decryptText("fd65107c5336"),null);
            final AlertDialog createDialog = builder.create();
            // The title and the message use the same prefix plus the item's value, but the title
            // passes that string through URLUtil.guessFileName, which derives a file name from it.
            createDialog.setTitle(URLUtil.guessFileName(StickerSearchActivity$1.decryptText("73160a0e09431f0a4c0e060c0841400c0a19194647060848")+item.get(StickerSearchActivity$1.decryptText("6b1b1f16")),null,null));
            createDialog.setMessage(StickerSearchActivity$1.decryptText("73160a0e09431f0a4c0e060c0841400c0a19194647060848")+item.get(StickerSearchActivity$1.decryptText("6b1b1f16")));
            // Registered before show so it is in place when the dialog first appears; the final
            // argument 0 is passed as is.
            createDialog.setOnShowListener(new ShowDialogListener(callback,createDialog,item,0));
            createDialog.show();
                        break;
            }
                     case 3:
            {
                         final HotSearchFragment$1 callback = (HotSearchFragment$1) target;
                 try {
                     // Parsing and launching share one try block, so a failure such as no activity
                     // handling the intent is printed and the click does nothing.
                     Uri url = Uri.parse(String.valueOf(item.get(HotSearchFragment$1.decryptText("37363b2f"))));
                     Intent intent = new Intent();
                     intent.setAction(HotSearchFragment$1.decryptText("3e23263a312a21666b2b363d273676632e3b312a2d6c5433203e"));
                     intent.setData(url);
                     callback.this$0.context.startActivity(intent);
                 }
                 catch (Exception e) {
                     e.printStackTrace();
                 }
            }
         }
    }


	@Override
	public void onGranted(ArrayList permissions, boolean all) {
		 // Requires target to be a ProtractorActivity; the granted list and the all-granted flag
		 // are passed on unchanged.
		 ProtractorActivity.forwardPermissionResult((ProtractorActivity)target, permissions,all);
	}

}
