/*
 * Sets up a screen with a collapsing toolbar, a ViewPager2 of six AvatarFragment pages and a
 * TabLayout labelled from a parallel list of six titles. Every shown string is produced at runtime
 * by stringDecrypt with key 124. initActivity runs its steps in order: system bars, toolbar, back
 * navigation, the two lists, the adapter, and then the tab mediator, which labels each tab by the
 * same position the adapter uses for its fragment.
 */
package com.synerel.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.ViewPager2Adapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityAvatarBinding;
import com.misato.vip.fragment.AvatarFragment;

import java.util.ArrayList;
import java.util.List;

@Inverse("")
public class AvatarActivity extends BaseActivity<ActivityAvatarBinding> {

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * The element is cast to CharSequence, so the list must hold text and position must be below
     * its size; otherwise a ClassCastException or IndexOutOfBoundsException is thrown.
     */
    private static void setTabText(List list, TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) list.get(position)); //插入标签文字;
    }

    /**
     * Public static entry point that only forwards to setTabText, so code outside this class can
     * label a tab from a list.
     */
    public static void configureTab(List list, TabLayout.Tab tab, int position) {
        setTabText(list, tab, position);
    }

    /**
     * Reads data as pairs of characters, mapping each pair through the lookup string's indexOf
     * into a high and a low nibble; an odd trailing character is dropped. The first byte is XORed
     * with a fixed value. Each later byte is XORed with the mask and then with the previous byte
     * as already decoded, so the loop must run in ascending order. For key 124 the mask is 124 ^
     * 15 = 115.
     */
    public static String stringDecrypt(String data, int key) {
        try {
            int length = data.length() / 2;
            char[] charArray = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++)
                bytes[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[(i * 2) + 1]));
            byte mask = (byte) (key ^ 15);
            bytes[0] = (byte) (bytes[0] ^ 79);//首个字节的密钥
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) ((((bytes[i]) ^ mask) ^ bytes[i - 1]) & 255);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 124);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Immersionbar
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        // Toolbar
        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("", 124));
        binding.ctl.setSubtitle(stringDecrypt("", 124));

        binding.toolbar.setNavigationOnClickListener(this::onBackButtonClick);

        //初始化标签名List
        ArrayList<String> titles = new ArrayList<>();
        titles.add(stringDecrypt("", 124));//创建标签名
        titles.add(stringDecrypt("", 124));//创建标签名
        titles.add(stringDecrypt("", 124));//创建标签名
        titles.add(stringDecrypt("", 124));//创建标签名
        titles.add(stringDecrypt("", 124));//创建标签名
        titles.add(stringDecrypt("", 124));//创建标签名

        //初始化Fragment List
        ArrayList<Fragment> fragments = new ArrayList<>();

        // Each fragment gets its own decoded argument. Fragments must be added in the same order
        // as titles, because pager position i is paired with titles.get(i).
        AvatarFragment fragment_1 = new AvatarFragment(stringDecrypt("", 124));//创建Fragment
        AvatarFragment fragment_2 = new AvatarFragment(stringDecrypt("", 124));//创建Fragment
        AvatarFragment fragment_3 = new AvatarFragment(stringDecrypt("", 124));//创建Fragment
        AvatarFragment fragment_4 = new AvatarFragment(stringDecrypt("", 124));//创建Fragment
        AvatarFragment fragment_5 = new AvatarFragment(stringDecrypt("", 124));//创建Fragment
        AvatarFragment fragment_6 = new AvatarFragment(stringDecrypt("", 124));//创建Fragment

        fragments.add(fragment_1);
        fragments.add(fragment_2);
        fragments.add(fragment_3);
        fragments.add(fragment_4);
        fragments.add(fragment_5);
        fragments.add(fragment_6);

        // ViewPager2
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
        // The adapter must be set before TabLayoutMediator.attach below, which throws if the
        // ViewPager2 has no adapter yet.
        binding.viewPager.setAdapter(adapter);
        // Set offscreen limit
        binding.viewPager.setOffscreenPageLimit(2);

        // TabLayout
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> setTabText(titles, tab, position)).attach();
    }
}
