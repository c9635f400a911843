/*
 * Names movie page tabs through MovieActivity's static handler and, as an item-click listener,
 * opens a three-button Material dialog for a picture entry, handing it to BuyerDialogShowListener
 * once shown.
 */
package androidx.navigation.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.media.vip.BuyerDialogShowListener;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.movie.activity.MovieActivity;
import com.synerel.activity.PictureBingActivity$1;

import java.util.HashMap;

/** Names the movie page's tabs; opens the actions dialog of a Bing picture. */
public final class TabTitlesAndItemClickListener implements TabLayoutMediator.TabConfigurationStrategy, BaseAdapter.ItemClickListener {
    /**
     * Its type depends on the use: MovieActivity for tab naming, PictureBingActivity$1 for item
     * clicks; a mismatch throws ClassCastException.
     */
    public final Object target;

    public TabTitlesAndItemClickListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MovieActivity.onConfigureTab((MovieActivity) this.target, tab, position);
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        PictureBingActivity$1 owner = (PictureBingActivity$1) this.target;
        AlertDialog create = new MaterialAlertDialogBuilder(owner.this$0.context).setNeutralButton(PictureBingActivity$1.decode(""), null).setNegativeButton(PictureBingActivity$1.decode(""), null).setPositiveButton(PictureBingActivity$1.decode(""), null).create();
        create.setTitle(PictureBingActivity$1.decode(""));
        // obj must be a HashMap; a missing key shows the text "null" through String.valueOf.
        create.setMessage(String.valueOf(((HashMap) obj).get(PictureBingActivity$1.decode(""))));
        // Set before show() so the callback fires.
        create.setOnShowListener(new BuyerDialogShowListener(owner, create, obj, 2));
        create.show();
    }
}
