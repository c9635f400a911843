/*
 * Hosts a pager of four pages with tabs: a web page first, then image, video and audio pages.
 * initActivity fills the title list and the fragment list in the same order, so tab i shows
 * titles.get(i) over fragments.get(i). The search box, the refresh menu item, back handling and
 * onDestroy all act on the web fragment's WebView. Intent extras supply the initial address, which
 * is passed through PayloadEncoder.findMatch, and the page to open first.
 */
package com.synerel.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.google.android.material.badge.ExperimentalBadgeUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.ViewPager2Adapter;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivitySniffBinding;
import com.misato.vip.fragment.SniffAudioFragment;
import com.misato.vip.fragment.SniffImageFragment;
import com.misato.vip.fragment.SniffVideoFragment;
import com.misato.vip.fragment.SniffWebFragment;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.PayloadEncoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SniffActivity extends BaseActivity<ActivitySniffBinding> {

    /**
     * Kept as fields because the search listener, the menu, back handling and onDestroy all reach
     * the WebView through sniffWebFragment after initActivity has run.
     */
    public SniffWebFragment sniffWebFragment;
    public SniffImageFragment sniffImageFragment;
    public SniffVideoFragment sniffVideoFragment;
    public SniffAudioFragment sniffAudioFragment;

    /**
     * Filled in matching order in initActivity; applyTabTitle indexes titles by pager position, so
     * both lists must keep the same length and order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public ActivitySniffBinding getBinding() {
        return binding;
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 22);
    }

    @Override
    @ExperimentalBadgeUtils
    public void initActivity(Bundle savedInstanceState) {
        // The whole uiMode value is compared, so any value other than exactly 33 selects dark
        // status and navigation icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        // Throws if setSupportActionBar installed no action bar; the next line relies on the same
        // non-null result.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar arrow finishes the activity directly and skips the WebView history step in
        // onBackPressed.
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        titles.add(stringDecrypt("", 22));
        titles.add(stringDecrypt("", 22));
        titles.add(stringDecrypt("", 22));
        titles.add(stringDecrypt("", 22));
        // The intent's string extra goes through findMatch, and its result is the web fragment's
        // constructor argument; the search box later uses the same transform.
        sniffWebFragment = new SniffWebFragment(PayloadEncoder.findMatch(getIntent().getStringExtra(stringDecrypt("", 22))));
        sniffImageFragment = new SniffImageFragment();
        sniffVideoFragment = new SniffVideoFragment();
        sniffAudioFragment = new SniffAudioFragment();
        fragments.add(sniffWebFragment);
        fragments.add(sniffImageFragment);
        fragments.add(sniffVideoFragment);
        fragments.add(sniffAudioFragment);
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);
        // A limit equal to the page count keeps every fragment alive, so switching tabs does not
        // recreate the web fragment or its WebView.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(viewPager2Adapter);
        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        binding.viewpager.setUserInputEnabled(false);
        new TabLayoutMediator(binding.tab, binding.viewpager, (tab, position) -> applyTabTitle(tab, position)).attach();
        // The start page comes from an int extra; the default of 0 opens the web page. The switch
        // is not animated.
        binding.viewpager.setCurrentItem(getIntent().getIntExtra(stringDecrypt("", 22), 0), false);
        // Only the IME search action is consumed. An empty query still returns true, so the action
        // is handled but nothing loads.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(String.valueOf(binding.searchEdit.getText()))) {
                    CommonUtils.clearFocusAndHideKeyboard(context, binding.searchEdit);
                    sniffWebFragment.mAgentWeb.getWebCreator().getWebView().loadUrl(PayloadEncoder.findMatch(String.valueOf(binding.searchEdit.getText())));
                }
                return true;
            }
            return false;
        });
    }

    private void onNavigationClicked(View it) {
        finish();
    }

    static void onNavigationClicked(SniffActivity activity, View it) {
        activity.onNavigationClicked(it);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds a single item with id 0 that always shows as an action; onOptionsItemSelected
        // matches that id.
        menu.add(0, 0, 0, stringDecrypt("", 22)).setIcon(2131165613).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 0 reloads the current page in the WebView; every item still reaches super.
        if (item.getItemId() == 0) {
            sniffWebFragment.mAgentWeb.getWebCreator().getWebView().reload();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static forwarder to applyTabTitle for callers outside the instance.
     */
    public static void setupTab(SniffActivity activity, TabLayout.Tab tab, int i) {
        activity.applyTabTitle(tab, i);
    }

    private void applyTabTitle(TabLayout.Tab tab, int i) {
        // A position beyond titles.size() would throw, which is why titles and fragments must stay
        // the same size.
        tab.setText(titles.get(i));
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView before super.onDestroy; this is skipped if initActivity never
        // created the web fragment.
        if (sniffWebFragment != null) {
            sniffWebFragment.mAgentWeb.getWebCreator().getWebView().destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (sniffWebFragment != null) {
            // On page 0, mAgentWeb.back() gets the first chance to go back in web history, and the
            // activity closes only when it returns false. On any other page, for example page 2,
            // back closes the activity at once. If sniffWebFragment is null, back does nothing.
            if (binding.viewpager.getCurrentItem() != 0 || !sniffWebFragment.mAgentWeb.back()) {
                super.onBackPressed();
                supportFinishAfterTransition();
            }
        }
    }

    // Decodes a two-characters-per-byte encoded string, then undoes the chained XOR.
    public static String stringDecrypt(String str, int i) {
        try {
            // Two input characters make one byte: the first gives the high nibble and the second
            // the low nibble. An odd trailing character is ignored.
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                int high = "".indexOf(chars[i3]) << 4;
                bytes[i2] = (byte) ("".indexOf(chars[i3 + 1]) | high);
            }
            // For i = 22 the key is 0x16 ^ 0x55 = 0x43.
            byte key = (byte) (i ^ 0x55);
            byte last = (byte) (bytes[0] ^ 0x2b);
            bytes[0] = last;
            for (int i2 = 1; i2 < length; i2++) {
                // Each byte is XORed with the previous decoded byte and the key, so decoding must
                // run left to right.
                last = (byte) (last ^ bytes[i2] ^ key);
                bytes[i2] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
