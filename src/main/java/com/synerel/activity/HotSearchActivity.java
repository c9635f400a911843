/*
 * Shows five tabs under a collapsing toolbar, each page a HotSearchFragment built from the
 * matching entry of url. fragments and titles are filled in the same order. TabLayoutMediator
 * calls setupTab with each page position to label its tab from titles, so the two lists must keep
 * the same length and order. The toolbar's navigation button goes back through onBackClick.
 * Displayed text, url values and the page name all come from the local stringDecrypt.
 */
package com.synerel.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.ViewPager2Adapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityHotSearchBinding;
import com.misato.vip.fragment.HotSearchFragment;

import java.util.ArrayList;
import java.util.List;

@Inverse("")
public class HotSearchActivity extends BaseActivity<ActivityHotSearchBinding> {

    /**
     * Each entry is decoded once, when the activity instance is constructed; initActivity reads
     * indexes 0 to 4.
     */
    private String[] url = {
            stringDecrypt("", 115),
            stringDecrypt("", 115),
            stringDecrypt("", 115),
            stringDecrypt("", 115),
            stringDecrypt("", 115),
            stringDecrypt("", 115),
    };


    private void onBackClick(View view) {
        onBackPressed();
    }

    public static void onBackClick(HotSearchActivity a, View v) { a.onBackClick(v); }

    @Override
    public String getPageName() {
        return stringDecrypt("", 115);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons unless uiMode is exactly night-yes with normal
        // type.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 115));
        binding.ctl.setSubtitle(stringDecrypt("", 115));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        titles.add(stringDecrypt("", 115));
        titles.add(stringDecrypt("", 115));
        titles.add(stringDecrypt("", 115));
        titles.add(stringDecrypt("", 115));
        titles.add(stringDecrypt("", 115));

        // Fragment i pairs with titles entry i; for example, the tab at position 3 shows
        // titles.get(3) over the fragment built from url[3].
        fragments.add(new HotSearchFragment(url[0]));
        fragments.add(new HotSearchFragment(url[1]));
        fragments.add(new HotSearchFragment(url[2]));
        fragments.add(new HotSearchFragment(url[3]));
        fragments.add(new HotSearchFragment(url[4]));

        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);
        binding.viewPager.setAdapter(viewPager2Adapter);
        // Keeps up to two pages alive on each side of the current one, so while the middle tab is
        // shown all five pages exist.
        binding.viewPager.setOffscreenPageLimit(2);
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tab, binding.viewPager,
                (tab, position) -> setupTab(titles, tab, position));
        // attach() needs the adapter set first; it then creates one tab per adapter item and calls
        // setupTab for each position.
        mediator.attach();
    }

    /**
     * Because titles is a raw List, a non-CharSequence element fails only at this cast at run
     * time, and a position past the end of titles throws IndexOutOfBoundsException.
     */
    public static void setupTab(List titles, TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) titles.get(position));
    }

    /**
     * Decodes the same way as the other activities, with 0x7b on the first byte and delKey ^ 0x33
     * in the chained XOR. Errors are printed and return "".
     */
    public static String stringDecrypt(String en, int delKey) {
        try {
            final String base = "";
            /*把密文字符串转回密文字节*/
            int byteLen = en.length() / 2;
            char[] chars = en.toCharArray();
            byte[] byteArr = new byte[byteLen];
            for (int i = 0; i < byteArr.length; i++) {
                int idx = i * 2;
                int temp = (base.indexOf(chars[idx]) << 4) | base.indexOf(chars[idx + 1]); //字符转索引组合成字节
                byteArr[i] = (byte) (temp);
            }
            //*******以下均为解密步骤*******
            byte delByte = (byte) (delKey ^ 0x33);
            byte last = (byte) (byteArr[0] ^ 0x7b);
            byteArr[0] = last;
            for (int i = 1; i < byteArr.length; i++) {
                last = (byte) (last ^ byteArr[i] ^ delByte);
                byteArr[i] = last;
            }
            return new String(byteArr, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
