/*
 * Runs a search screen in which a text field, a category picker and a tabbed pager work together.
 * initActivity wires the listeners: the category list, a card that expands out of switchButton and
 * collapses back into it, sets the button label and the field hint. The search key and the
 * searchText label both pass that button label and the query to switchTab. switchTab empties the
 * shared fragments and titles lists, picks one of four fragment sets by comparing the label with
 * decoded strings, and rebuilds the pager adapter and tab titles. onBackPressed and onDestroy
 * reach the web fragment that switchTab created last.
 */
package com.synerel.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.SwitchListAdapter;
import com.media.vip.adapter.ViewPager2Adapter;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivitySearchBinding;
import com.misato.vip.fragment.HlxAppFragment;
import com.misato.vip.fragment.HlxSqAppFragment;
import com.misato.vip.fragment.MusicOneFragment;
import com.misato.vip.fragment.MusicTwoFragment;
import com.misato.vip.fragment.SniffAudioFragment;
import com.misato.vip.fragment.SniffImageFragment;
import com.misato.vip.fragment.SniffVideoFragment;
import com.misato.vip.fragment.SniffWebFragment;
import com.misato.vip.fragment.StickerFragment;
import com.misato.vip.fragment.VxatAppFragment;
import com.misato.vip.fragment.WallFragment;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    /**
     * Pages for the pager; switchTab refills this list together with titles, so entry i here
     * always pairs with title i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels read by index from the tab configuration lambdas and from setupTab, so this list
     * must hold as many entries as fragments.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Each fragment field keeps the instance that switchTab built most recently for its category;
     * it stays null until that category is first shown and is not reset when another category
     * replaces it.
     */
    public SniffWebFragment sniffWebFragment;
    public SniffImageFragment sniffImageFragment;
    public SniffVideoFragment sniffVideoFragment;
    public SniffAudioFragment sniffAudioFragment;
    public WallFragment wallFragment1;
    public WallFragment wallFragment2;
    public StickerFragment stickerFragment;
    public VxatAppFragment vxatAppFragment;
    public HlxAppFragment hlxAppFragment;
    public HlxSqAppFragment hlxSqAppFragment;
    public MusicOneFragment musicOneFragment;
    public MusicTwoFragment musicTwoFragment;

    /**
     * Hands the view binding to other classes that hold a reference to this activity.
     */
    public ActivitySearchBinding getBinding() {
        return binding;
    }

    @Override
    public String getPageName() {
        // The page name is decoded at run time instead of being stored as plain text.
        return stringDecrypt("", 99);
    }

    @Override
    public void initActivity(Bundle bundle) {
        // Sets up system bar colours and dark icons; the dark-font flags depend on a comparison
        // against the current configuration's uiMode.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(2131034197)
                .navigationBarColor(2131034197)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        // The watcher only reacts in onTextChanged; the label it writes into searchText is what
        // the searchText click handler later compares with a decoded string to choose between
        // searching and going back.
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            // Decodes an obfuscated hex string with this listener's own key
            public String decryptText(String edata) {
                // Reads the input two characters at a time, turning each character into a four-bit
                // value through a lookup string; for 7 input characters sz is 3 and the last
                // character is ignored.
                try {
                    int sz = edata.length() / 2;
                    char[] e = edata.toCharArray();
                    byte[] r = new byte[sz];
                    for (int i = 0; i < sz; i++) {
                        // The high nibble comes from the even-indexed character and the low nibble
                        // from the odd-indexed one.
                        r[i] = (byte) (("".indexOf(e[i * 2]) << 4) | "".indexOf(e[i * 2 + 1]));
                    }
                    // Only the first byte is XORed with a fixed constant; every later byte is
                    // XORed with the already decoded byte before it and with a second constant, so
                    // one wrong byte spoils all bytes after it.
                    r[0] ^= (byte) 0x12;
                    for (int i = 1; i < sz; i++) {
                        r[i] ^= r[i - 1];
                        r[i] ^= (byte) 49;
                    }
                    return new String(r, "");
                } catch (Exception e) {
                    // Any failure, including empty input where r[0] does not exist, prints the
                    // stack trace and yields an empty string.
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An emptied field also hides the tabs and pager, animating the app bar change
                // with AutoTransition so the layout shift is smooth.
                if (TextUtils.isEmpty(charSequence)) {
                    binding.searchText.setText(decryptText(""));
                    TransitionManager.beginDelayedTransition(binding.appBarLayout, new AutoTransition());
                    binding.tabs.setVisibility(View.GONE);
                    binding.viewpager.setVisibility(View.GONE);
                } else {
                    binding.searchText.setText(decryptText(""));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The three arrays are read at the same index, so they must keep the same length, six
        // entries each, in matching order.
        String[] iconList = new String[]{
                stringDecrypt("", 99),
                stringDecrypt("", 99),
                stringDecrypt("", 99),
                stringDecrypt("", 99),
                stringDecrypt("", 99),
                stringDecrypt("", 99)
        };
        String[] nameList = new String[]{
                stringDecrypt("", 99),
                stringDecrypt("", 99),
                stringDecrypt("", 99),
                stringDecrypt("", 99),
                stringDecrypt("", 99),
                stringDecrypt("", 99)
        };
        String[] descList = new String[]{
                stringDecrypt("", 99),
                stringDecrypt("", 99),
                stringDecrypt("", 99),
                stringDecrypt("", 99),
                stringDecrypt("", 99),
                stringDecrypt("", 99)
        };
        // Each list row is a map with three decoded keys for its icon, name and description; the
        // adapter click handler reads values back with the same decoded keys.
        ArrayList<HashMap<String, Object>> data = new ArrayList<>();
        for (int i = 0; i < iconList.length; i++) {
            HashMap<String, Object> item = new HashMap<>();
            item.put(stringDecrypt("", 99), iconList[i]);
            item.put(stringDecrypt("", 99), nameList[i]);
            item.put(stringDecrypt("", 99), descList[i]);
            data.add(item);
        }
        // Picking a row closes the card back into switchButton, copies the row's fields into the
        // button label and the field hint, marks the row as selected and rebuilds the tabs for the
        // current query.
        SwitchListAdapter adapter = new SwitchListAdapter(data);
        adapter.setOnItemClickListener((v, item, position) -> {
            binding.switchLayout.setVisibility(View.INVISIBLE);
            CommonUtils.transitionToView(binding.getRoot(), binding.switchCard, binding.switchButton);
            binding.switchButton.setText(String.valueOf(item.get(stringDecrypt("", 99))));
            binding.searchEdit.setHint(String.valueOf(item.get(stringDecrypt("", 99))));
            adapter.setSelection(position);
            // The category label passed here is the same value switchTab compares against its four
            // decoded labels.
            switchTab(String.valueOf(item.get(stringDecrypt("", 99))), String.valueOf(binding.searchEdit.getText()));
        });
        binding.switchRv.setAdapter(adapter);
        // Tapping outside the list closes the card without changing the selection.
        binding.switchLayout.setOnClickListener(v -> {
            binding.switchLayout.setVisibility(View.INVISIBLE);
            CommonUtils.transitionToView(binding.getRoot(), binding.switchCard, binding.switchButton);
        });
        // The keyboard is hidden first, then the button morphs into the card through
        // CommonUtils.transitionToView, the reverse of the close transitions above.
        binding.switchButton.setOnClickListener(v -> {
            // The service name is decoded at run time, and the result is cast to
            // InputMethodManager.
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(stringDecrypt("", 99));
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            binding.switchLayout.setVisibility(View.VISIBLE);
            CommonUtils.transitionToView(binding.getRoot(), binding.switchButton, binding.switchCard);
        });
        // When the label matches the decoded string this tap runs the search; any other label
        // makes the tap act like the back button.
        binding.searchText.setOnClickListener(v -> {
            if (binding.searchText.getText().equals(stringDecrypt("", 99))) {
                if (TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {
                } else {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(stringDecrypt("", 99));
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // Tabs are shown before switchTab runs; switchTab still hides them again when
                    // the query is empty.
                    binding.tabs.setVisibility(View.VISIBLE);
                    switchTab(String.valueOf(binding.switchButton.getText()),String.valueOf(binding.searchEdit.getText()));
                }
            } else {
                onBackPressed();
            }
        });
        // Only the keyboard's search action is handled here, and it is consumed by returning true;
        // any other action returns false so the default handling continues.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search runs only while searchText carries a non-empty label, the same check
                // the click handler uses.
                if (TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {

                } else {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(stringDecrypt("", 99));
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    binding.tabs.setVisibility(View.VISIBLE);
                    switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
                }
                return true;
            }
            return false;
        });
        // Builds the pages for the starting category and query; with an empty query this only
        // hides the tabs and pager.
        switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
        initData();
    }

    private void initData() {
    }

    @Override
    public void onBackPressed() {
        // Back first moves the web view back through its history when the chosen category matches
        // the decoded label, a web fragment exists and the first page is showing; otherwise the
        // activity is closed.
        if (binding.switchButton.getText().equals(stringDecrypt("", 99))) {
            if (sniffWebFragment != null) {
                if (binding.viewpager.getCurrentItem() == 0 && sniffWebFragment.mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    sniffWebFragment.mAgentWeb.getWebCreator().getWebView().goBack();
                } else {
                    super.onBackPressed();
                    finish();
                }
            } else {
                super.onBackPressed();
                finish();
            }
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Destroys only the web view of the last web fragment switchTab created, before the
        // activity's own teardown runs.
        if (sniffWebFragment != null) {
            sniffWebFragment.mAgentWeb.getWebCreator().getWebView().destroy();
        }
        super.onDestroy();
    }

    /**
     * Names a tab after the entry in titles at the same position; position must stay below
     * titles.size(), or the list lookup throws.
     */
    public static void setupTab(SearchActivity activity, com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        tab.setText(activity.titles.get(position));
    }

    /**
     * text is the category label and key is the query; both lists are emptied first, so a label
     * that matches none of the four branches leaves them empty.
     */
    private void switchTab(String text, String key) {
        titles.clear();
        fragments.clear();
        if (TextUtils.isEmpty(key)) {
            binding.tabs.setVisibility(View.GONE);
            binding.viewpager.setVisibility(View.GONE);
        } else {
            binding.tabs.setVisibility(View.VISIBLE);
            binding.viewpager.setVisibility(View.VISIBLE);
            // Each branch fills titles and fragments in the same order, builds a new adapter over
            // fragments and attaches a new TabLayoutMediator that labels tab i with titles.get(i).
            if (text.equals(stringDecrypt("", 99))) {
                titles.add(stringDecrypt("", 99));
                titles.add(stringDecrypt("", 99));
                titles.add(stringDecrypt("", 99));
                titles.add(stringDecrypt("", 99));
                sniffWebFragment = new SniffWebFragment(key);
                sniffImageFragment = new SniffImageFragment();
                sniffVideoFragment = new SniffVideoFragment();
                sniffAudioFragment = new SniffAudioFragment();
                fragments.add(sniffWebFragment);
                fragments.add(sniffImageFragment);
                fragments.add(sniffVideoFragment);
                fragments.add(sniffAudioFragment);
                ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);
                // The offscreen limit equals the page count, so every page in the set stays
                // created once the pager is shown.
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPager2Adapter);
                // Swiping is turned off only for this four-page set, so its pages change only
                // through the tabs.
                binding.viewpager.setUserInputEnabled(false);
                new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> tab.setText(titles.get(position))).attach();
            }
            // This set has two pages, both given the query, with swiping left on.
            if (text.equals(stringDecrypt("", 99))) {
                titles.add(stringDecrypt("", 99));
                titles.add(stringDecrypt("", 99));
                musicOneFragment = new MusicOneFragment(key);
                musicTwoFragment = new MusicTwoFragment(key);
                fragments.add(musicOneFragment);
                fragments.add(musicTwoFragment);
                ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPager2Adapter);
                binding.viewpager.setUserInputEnabled(true);
                new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> tab.setText(titles.get(position))).attach();
            }
            if (text.equals(stringDecrypt("", 99))) {
                titles.add(stringDecrypt("", 99));
                titles.add(stringDecrypt("", 99));
                titles.add(stringDecrypt("", 99));
                // The two wall pages differ only in the boolean flag; the third page is a sticker
                // list for the same query.
                wallFragment1 = new WallFragment(key, false);
                wallFragment2 = new WallFragment(key, true);
                stickerFragment = new StickerFragment(key);
                fragments.add(wallFragment1);
                fragments.add(wallFragment2);
                fragments.add(stickerFragment);
                ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPager2Adapter);
                binding.viewpager.setUserInputEnabled(true);
                new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> tab.setText(titles.get(position))).attach();
            }
            // This set holds three app-list pages, each built with the same query.
            if (text.equals(stringDecrypt("", 99))) {
                titles.add(stringDecrypt("", 99));
                titles.add(stringDecrypt("", 99));
                titles.add(stringDecrypt("", 99));
                vxatAppFragment = new VxatAppFragment(key);
                hlxAppFragment = new HlxAppFragment(key);
                hlxSqAppFragment = new HlxSqAppFragment(key);
                fragments.add(vxatAppFragment);
                fragments.add(hlxAppFragment);
                fragments.add(hlxSqAppFragment);
                ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPager2Adapter);
                binding.viewpager.setUserInputEnabled(true);
                new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> tab.setText(titles.get(position))).attach();
            }
        }
    }

    // Decodes an obfuscated hex string; each byte is chained to the previous one and the key
    public static String stringDecrypt(String edata, int key) {
        try {
            // The given key is XORed with 0x7C before use; for the key 99 (0x63) the chained XOR
            // uses 0x1F, which is 31.
            key ^= 0x7C;
            int sz = edata.length() / 2;
            char[] e = edata.toCharArray();
            byte[] r = new byte[sz];
            for (int i = 0; i < sz; i++) {
                r[i] = (byte) (("".indexOf(e[i * 2]) << 4) | "".indexOf(e[i * 2 + 1]));
            }
            // The first byte gets a fixed XOR of 0x25; each following byte is XORed with the
            // decoded byte before it and with the adjusted key.
            r[0] ^= (byte) 0x25;
            for (int i = 1; i < sz; i++) {
                r[i] ^= r[i - 1];
                r[i] ^= (byte) key;
            }
            // The bytes are turned into text using a named charset; an unknown charset or empty
            // input ends in the catch block.
            return new String(r, "");
        } catch (Exception e) {
            // Failures are only logged, and callers receive an empty string, which then takes part
            // in equals comparisons and map keys like any other value.
            e.printStackTrace();
            return "";
        }
    }

}
