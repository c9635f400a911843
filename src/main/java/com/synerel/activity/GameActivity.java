/*
 * Builds a tabbed pager of game pages from a list stored in SettingsStore. getGameList turns the
 * stored object into a list of string-keyed maps. Each entry contributes a title and a url, and
 * each url becomes the argument of one GameFragment. A ViewPager2Adapter shows the fragments, and
 * TabLayoutMediator labels each tab from titles at the same position. An options item opens
 * GameSearchActivity.
 */
package com.synerel.activity;

import com.media.vip.Constants.ParamKey;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.SettingsStore;
import com.media.vip.adapter.ViewPager2Adapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityGameBinding;
import com.misato.vip.fragment.GameFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Inverse({""})
public class GameActivity extends BaseActivity<ActivityGameBinding> {
    // fragments, titles and urls are parallel lists, with index i of each describing the same
    // game; bindTabTitle relies on this alignment.
    private List<Fragment> fragments =  new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<String> urls = new ArrayList<>();

    @Override
    public String getPageName() {
        return stringDecrypt("", 106);
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 106));

        binding.toolbar.setNavigationOnClickListener((v) -> goBack(v));

        ArrayList<HashMap<String, Object>> list = getGameList();
        for (int i = 0; i < list.size(); i++) {
            // Gson reads JSON numbers held as Object into Double, so a stored 5 becomes the text
            // "5.0" through String.valueOf.
            titles.add(String.valueOf(list.get(i).get(stringDecrypt("", 106))));
            urls.add(String.valueOf(list.get(i).get(stringDecrypt("", 106))));
        }

        for (int i = 0; i < urls.size(); i++) {
            Bundle mBundle = new Bundle();
            mBundle.putString(stringDecrypt("", 106), urls.get(i));
            Fragment fragment = new GameFragment();
            fragment.setArguments(mBundle);
            fragments.add(fragment);
        }

        ViewPager2Adapter adapter = new ViewPager2Adapter(GameActivity.this, fragments);
        // ViewPager2 只接受大于 0 的预加载页数
        if (!fragments.isEmpty()) {
            // Setting the limit to the page count keeps every page alive once created, so with 3
            // games the limit is 3.
            binding.viewpager.setOffscreenPageLimit(fragments.size());
        }
        // The adapter must be set before the mediator is attached, because
        // TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
        binding.viewpager.setAdapter(adapter);
        (new TabLayoutMediator(binding.tab, binding.viewpager, (tab, position) -> bindTabTitle(tab, position))).attach();
    }

    private ArrayList<HashMap<String, Object>> getGameList() {
        try {
            // Serializing the stored object and parsing it back converts whatever shape it holds
            // into typed lists and maps; any exception yields an empty list and therefore no tabs.
            Object object = SettingsStore.get(ParamKey.GAME.key);
            ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(object), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            return list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    private void goBack(View v) {
        onBackPressed();
    }

    static void onViewClick(GameActivity activity, View v) {
        activity.goBack(v);
    }
    // position comes from the pager, whose page count equals titles.size(), so the lookup stays in
    // range.
    private void bindTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    // 十六进制解码后按异或链还原字符串
    public static String stringDecrypt(String data, int key) {
        try {
            int length = data.length() / 2;
            char[] hexChars = data.toCharArray();
            byte[] byteData = new byte[length];

            for (int i = 0; i < length; i++) {
                int highNibble = "".indexOf(hexChars[i * 2]);
                int lowNibble = "".indexOf(hexChars[i * 2 + 1]);
                byteData[i] = (byte) ((highNibble << 4) | lowNibble);
            }

            // With key 106, k = 0x6A ^ 0x43 = 0x29; the first byte uses the fixed mask 0x5C.
            byte k = (byte) (key ^ 0x43);
            byteData[0] ^= 0x5C;
            for (int i = 1; i < length; i++) {
                byteData[i] ^= byteData[i - 1] ^ k;
            }

            return new String(byteData, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is added with id 0, the value onOptionsItemSelected matches to open the search
        // screen.
        MenuItem menuItem = menu.add(0, 0, 0, stringDecrypt("", 106));
        menuItem.setIcon(2131165436);
        menuItem.setShowAsAction(2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the item added in onCreateOptionsMenu has id 0, so other items, such as navigation,
        // fall through to the superclass.
        if (item.getItemId() == 0) {
            startActivity(new Intent(context, GameSearchActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
