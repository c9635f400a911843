/*
 * Fills a vertical list with seven fixed rows and wires up the page's header and buttons. Each row
 * is a HashMap of four entries: the keys and text values come from stringDecrypt, and the third
 * entry holds a Drawable loaded by resource id. onInitView sets the title and subtitle from
 * ConfigLoader and builds the rows. Only when an ActivityRouter was supplied through
 * setInverseAspect beforehand does it attach a HomeTwoAdapter and the download and card listeners.
 * The static methods forward to private handlers that go back, open DownActivity or show an info
 * dialog.
 */
package com.misato.vip.fragment;

import com.media.vip.Constants.ParamKey;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.media.vip.ActivityRouter;
import com.media.vip.ConfigLoader;
import com.synerel.activity.DownActivity;
import com.synerel.activity.ItemClickListener2;
import com.synerel.activity.NavClickListener;
import com.synerel.activity.NavigationClickListener2;
import com.media.vip.adapter.HomeTwoAdapter;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentHomeTwoBinding;
import com.core.vip.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;


public class HomeTwoFragment extends BaseFragment<FragmentHomeTwoBinding> {
    /**
     * Rows handed to HomeTwoAdapter; onInitView appends seven maps here, and the adapter is given
     * this same list instance.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Router passed to HomeTwoAdapter; it stays null unless setInverseAspect runs before
     * onInitView.
     */
    ActivityRouter inverseAspect;
    /**
     * Static entry points that take their target explicitly and forward to the private handlers
     * below.
     */
    public static void goBack(FragmentActivity ua, View view) { goBackClick(ua, view); }
    public static void openDownload(HomeTwoFragment fragment, View view) { fragment.openDownloadClick(view); }
    public static void openCard(HomeTwoFragment fragment, View view) { fragment.openCardClick(view); }
    /**
     * Delegates to the activity's own back handling, so it behaves like the system back button.
     */
    private static void goBackClick(FragmentActivity ua, View view) { ua.onBackPressed(); }
    /**
     * Starts DownActivity with an explicit Intent built from the fragment's context; the view
     * argument is not read.
     */
    private void openDownloadClick(View view) { startActivity(new Intent(context, DownActivity.class)); }
    /**
     * Opens the info dialog from ActivityUtils; the view argument is not read.
     */
    private void openCardClick(View view) { ActivityUtils.showInfoDialog(context); }
    /**
     * The page name is produced by stringDecrypt on each call rather than stored.
     */
    @Override public String getPageName() { return stringDecrypt("", 107); }
    /**
     * These three overrides only call the superclass and add no behaviour.
     */
    @Override public void onResume() { super.onResume(); }
    @Override public void onSaveInstanceState(@NonNull Bundle outState) { super.onSaveInstanceState(outState); }
    @Override public void onViewStateRestored(@Nullable Bundle savedInstanceState) { super.onViewStateRestored(savedInstanceState); }
    /**
     * Has to be called before onInitView, because the router is only checked there.
     */
    public void setInverseAspect(ActivityRouter inverseAspect) { this.inverseAspect = inverseAspect; }
    @Override @SuppressLint({"ClickableViewAccessibility", "UnsafeOptInUsageError", "ResourceAsColor"}) public void onInitView(Bundle savedInstanceState, FragmentHomeTwoBinding v, FragmentActivity ua) {
        v.title.setText(ConfigLoader.getValue(ParamKey.TITLE));
        v.subtitle.setText(ConfigLoader.getValue(ParamKey.SUBTITLE));
        // The back arrow gets an ItemClickListener2 built from the hosting activity and the code
        // 8.
        v.back.setOnClickListener(new ItemClickListener2(ua, 8));
        // Every row follows the same pattern: four puts whose keys come from stringDecrypt, with
        // the third holding a Drawable. Because a HashMap keeps one value per key, a later put
        // with an equal key replaces the earlier one.
        HashMap<String, Object> item1 = new HashMap<>();
        item1.put(stringDecrypt("", 107), stringDecrypt("", 107));
        item1.put(stringDecrypt("", 107), stringDecrypt("", 107));
        // ContextCompat.getDrawable resolves the id against the current context, so the row stores
        // a ready Drawable rather than an id.
        item1.put(stringDecrypt("", 107), ContextCompat.getDrawable(context, 2131165617));
        item1.put(stringDecrypt("", 107), stringDecrypt("", 107));
        listmap.add(item1);
        HashMap<String, Object> item2 = new HashMap<>();
        item2.put(stringDecrypt("", 107), stringDecrypt("", 107));
        item2.put(stringDecrypt("", 107), stringDecrypt("", 107));
        item2.put(stringDecrypt("", 107), ContextCompat.getDrawable(context, 2131165628));
        item2.put(stringDecrypt("", 107), stringDecrypt("", 107));
        listmap.add(item2);
        HashMap<String, Object> item3 = new HashMap<>();
        item3.put(stringDecrypt("", 107), stringDecrypt("", 107));
        item3.put(stringDecrypt("", 107), stringDecrypt("", 107));
        item3.put(stringDecrypt("", 107), ContextCompat.getDrawable(context, 2131165619));
        item3.put(stringDecrypt("", 107), stringDecrypt("", 107));
        listmap.add(item3);
        HashMap<String, Object> item4 = new HashMap<>();
        item4.put(stringDecrypt("", 107), stringDecrypt("", 107));
        item4.put(stringDecrypt("", 107), stringDecrypt("", 107));
        item4.put(stringDecrypt("", 107), ContextCompat.getDrawable(context, 2131165604));
        item4.put(stringDecrypt("", 107), stringDecrypt("", 107));
        listmap.add(item4);
        HashMap<String, Object> item5 = new HashMap<>();
        item5.put(stringDecrypt("", 107), stringDecrypt("", 107));
        item5.put(stringDecrypt("", 107), stringDecrypt("", 107));
        item5.put(stringDecrypt("", 107), ContextCompat.getDrawable(context, 2131165624));
        item5.put(stringDecrypt("", 107), stringDecrypt("", 107));
        listmap.add(item5);
        HashMap<String, Object> item6 = new HashMap<>();
        item6.put(stringDecrypt("", 107), stringDecrypt("", 107));
        item6.put(stringDecrypt("", 107), stringDecrypt("", 107));
        item6.put(stringDecrypt("", 107), ContextCompat.getDrawable(context, 2131165586));
        item6.put(stringDecrypt("", 107), stringDecrypt("", 107));
        listmap.add(item6);
        HashMap<String, Object> item7 = new HashMap<>();
        item7.put(stringDecrypt("", 107), stringDecrypt("", 107));
        item7.put(stringDecrypt("", 107), stringDecrypt("", 107));
        item7.put(stringDecrypt("", 107), ContextCompat.getDrawable(context, 2131165608));
        item7.put(stringDecrypt("", 107), stringDecrypt("", 107));
        listmap.add(item7);
        // Without a router nothing is attached: the RecyclerView stays empty and the download and
        // card buttons get no listener, although the rows are still built.
        if (inverseAspect != null) {
            HomeTwoAdapter adapter2 = new HomeTwoAdapter(inverseAspect,v, listmap);
            // With a cache size of 999 and only seven rows, row views that scroll off screen are
            // kept rather than rebound.
            v.rv.setItemViewCacheSize(999);
            v.rv.setAdapter(adapter2);
            // Vertical and not reversed, so rows show top to bottom in insertion order, with item1
            // first.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false);
            v.rv.setLayoutManager(layoutManager);
            // Both listeners receive this fragment plus an int code: 5 for the download button and
            // 8 for the card icon.
            v.down.setOnClickListener(new NavClickListener(this, 5));
            v.iconCardV.setOnClickListener(new NavigationClickListener2(this, 8));
        }
    }
    /**
     * Nothing is deferred here; all content is built synchronously in onInitView.
     */
    @Override public void lazyLoad() { }
    // Hex-decodes the input and undoes its XOR chain using the given key.
    public static String stringDecrypt(String encryptedText,int key) { try { byte[] bytes = new byte[encryptedText.length() / 2]; for (int i = 0; i < bytes.length; i++) { bytes[i] = (byte) ((("".indexOf(encryptedText.toCharArray()[i * 2]) << 4) | ("".indexOf(encryptedText.toCharArray()[i * 2 + 1])))); } bytes[0] = (byte) (bytes[0] ^ 0x3a); byte key2 = (byte) (key ^ 119); for (int i = 1; i < bytes.length; i++) { bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key2); } return new String(bytes, ""); } catch (Exception e) { e.printStackTrace(); return ""; } }
}
