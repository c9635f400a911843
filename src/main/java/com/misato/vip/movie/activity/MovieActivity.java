/*
 * Movie screen with two sets of pages. The main set is a horizontal ViewPager2 of MovieFragment
 * pages with a linked TabLayout, and its six titles are built in initActivity. The search set is a
 * vertical ViewPager2 of MovieSearchFragment pages, one per title read from SettingsStore under
 * MOVIE_TITLES. A RecyclerView of buttons chooses among those pages. initActivity must run first:
 * it fills titles2 and the button adapter, and search and onButtonItemClick both rely on them.
 */
package com.misato.vip.movie.activity;

import com.media.vip.Constants.ParamKey;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.LayoutChangeAnimator;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.LabelAndItemClickListeners;
import androidx.navigation.ui.TabTitlesAndItemClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.datepicker.DatePickerClickListeners;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.SettingsStore;
import com.media.vip.adapter.ViewPager2Adapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityMovieBinding;
import com.misato.vip.movie.adapter.MovieButtonAdapter;
import com.misato.vip.movie.fragment.MovieFragment;
import com.misato.vip.movie.fragment.MovieSearchFragment;
import com.core.vip.utils.CommonUtils;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@Inverse("")
public class MovieActivity extends BaseActivity<ActivityMovieBinding> {
    private ArrayList<HashMap<String,Object>> listmap= new ArrayList<>();
    /**
     * Button list adapter; its selected index is kept equal to the current page of the vertical
     * pager.
     */
    private MovieButtonAdapter adapter;
    /**
     * Parallel to titles: the title at index i gives the MovieFragment at index i and the tab at
     * the same position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Rebuilt on every search with one page per titles2 entry, so its indices match the button
     * list.
     */
    private List<Fragment> fragments2 = new ArrayList<>();
    private List<String> titles2 = new ArrayList<>();
    /**
     * One map per titles2 entry, holding the button label, in the same order as fragments2.
     */
    private ArrayList<HashMap<String,Object>> listmap2= new ArrayList<>();

    /**
     * 搜索
     * @param text 输入的搜索内容
     */
    private void search(String text) {
        // Empty input only shows a short toast and leaves the current pages as they are.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(context, MovieActivity . stringDecrypt("", 86), Toast.LENGTH_SHORT).show();
            return;
        }
        // When a VPN interface is reported, the search stops with no message.
        if (CommonUtils.hasVpnInterface()) {
            return;
        }

        // 隐藏软键盘
        CommonUtils.clearFocusAndHideKeyboard(context, binding.searchView.getEditText());
        // The new pager adapter starts on page 0, so the button highlight is reset to match it.
        adapter.setSelection(0);
        // The old adapter is detached before the shared fragments2 list is cleared and refilled.
        binding.viewpager.setAdapter(null);
        fragments2.clear();
        // 循环创建新的页面片段
        for (int i = 0; i < titles2.size(); i++) {
            // 初始化Fragment的数据
            Bundle bundle = new Bundle();
            // 给Fragment设置数据
            bundle.putString(MovieActivity . stringDecrypt("", 86), CommonUtils.substringBetween(titles2.get(i),MovieActivity . stringDecrypt("", 86),""));
            // 设置关键字
            bundle.putString(MovieActivity . stringDecrypt("", 86), text);
            // Each page gets a value taken from its title plus the search text, so all pages
            // search for the same text.
            Fragment fragment = new MovieSearchFragment();
            fragment.setArguments(bundle);
            fragments2.add(fragment);
        }
        // This local adapter shadows the field; the field still holds the button adapter.
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments2);
        binding.viewpager.setOffscreenPageLimit(3);
        // 配置适配器
        binding.viewpager.setAdapter(adapter);
        // 禁止ViewPager手势滑动事件
        binding.viewpager.setUserInputEnabled(false);
        // 设置为竖直方向
        binding.viewpager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Both views stay hidden until a search has built the pages; the search view's transition
        // listener hides them again.
        binding.flRv.setVisibility(View.VISIBLE);
        binding.viewpager.setVisibility(View.VISIBLE);
    }
    /**
     * Rebuilds a string from key in the same way as the load-more key decoder: one byte per
     * character pair, with the first byte XORed with 0x5e and later bytes chained to the previous
     * one. The chain mask is mask ^ 0x7a; for 86 that is 0x56 ^ 0x7a = 0x2c (44). An odd last
     * character is ignored. A key shorter than two characters makes the first-byte step throw, and
     * the method then returns an empty string.
     */
    public static String stringDecrypt(String key, int mask) {
        try {
            String info = key;
            char[] infoCharArray = info.toCharArray();
            byte[] infoByteArray = new byte[info.length() / 2];
            for (int i = 0; i < infoByteArray.length; i++) {
                infoByteArray[i] = (byte) ((("".indexOf(infoCharArray[i * 2])) << 4) | ("".indexOf(infoCharArray[i * 2 + 1])));
            }
            byte xorKey = (byte) (mask ^ 0x7a);
            infoByteArray[0] = (byte) (0x5e ^ infoByteArray[0]);
            for (int i = 1; i < infoByteArray.length; i++) {
                infoByteArray[i] = (byte) (infoByteArray[i - 1] ^ infoByteArray[i] ^ xorKey);
            }
            return new String(infoByteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 搜索按钮
     */
    public static void onSearchButtonClick(MovieActivity activity, View view) {
        // 获取搜索框文本内容
        String text = activity.binding.textInputEditText1.getText().toString();
        // Unlike search, this path does no VPN check and leaves the pages alone. It opens
        // MovieSearchActivity with the text as an extra.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(activity.context, stringDecrypt("", 86), Toast.LENGTH_SHORT).show();
        } else {
            // 跳转到搜索结果页，传入搜索框中的内容
            activity.context.startActivity(new Intent(activity.context, MovieSearchActivity.class).putExtra(stringDecrypt("", 86), text));
        }
    }

    /**
     * 配置标签
     */
    public static void onConfigureTab(MovieActivity activity, TabLayout.Tab tab, int position) {
        // position indexes titles, so the tab count equals the number of MovieFragment pages.
        tab.setText(CommonUtils.substringBetween(activity.titles.get(position), "", stringDecrypt("", 86)));
    }

    /**
     * 按钮被点击
     */
    public static void onButtonItemClick(MovieActivity activity, View view, HashMap listItem, int position) {
        // position indexes both listmap2 and fragments2, which have the same length because both
        // are built from titles2. A page exists only after search has set the adapter.
        activity.adapter.setSelection(position);
        activity.binding.viewpager.setCurrentItem(position);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 沉浸式状态栏
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();

        // Six fixed entries, each producing one MovieFragment page and one tab.
        titles.add(stringDecrypt("", 86));
        titles.add(stringDecrypt("", 86));
        titles.add(stringDecrypt("", 86));
        titles.add(stringDecrypt("", 86));
        titles.add(stringDecrypt("", 86));
        titles.add(stringDecrypt("", 86));


        // 循环创建新的页面片段
        for (int i = 0; i < titles.size(); i++) {
             // 初始化Fragment的数据
            Bundle bundle = new Bundle();
            // 给Fragment设置数据
            bundle.putString(MovieActivity . stringDecrypt("", 86), CommonUtils.substringBetween(titles.get(i),MovieActivity . stringDecrypt("", 86),""));
            Fragment fragment = new MovieFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
        // Keeps up to three pages on each side of the current one attached.
        binding.viewPager.setOffscreenPageLimit(3);
        // 配置适配器
        binding.viewPager.setAdapter(adapter);

        // 标签和ViewPager2联动
        new TabLayoutMediator(binding.tab, binding.viewPager, new TabTitlesAndItemClickListener(this)).attach();

        String json = new Gson().toJson(SettingsStore.get(ParamKey.MOVIE_TITLES.key));
        // The stored value is serialized with Gson and read back as a list of strings, whatever
        // type SettingsStore returns.
        String[] savedTitles = new Gson().<ArrayList<String>>fromJson(json, new TypeToken<ArrayList<String>>() {}.getType()).toArray(new String[0]);
        titles2.addAll(Arrays.asList(savedTitles));
        // 循环读取所有菜单项, 将结果保存到集合中
        for (int i = 0; i < titles2.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            // The label comes from substringBetween with its two delimiter arguments swapped
            // compared with the value passed to each search page.
            map.put(MovieActivity . stringDecrypt("", 86), CommonUtils.substringBetween(titles2.get(i), "",MovieActivity . stringDecrypt("", 86)));
            listmap2.add(map);
        }
        this.adapter = new MovieButtonAdapter(listmap2);
        this.adapter.setOnItemClickListener(new LabelAndItemClickListeners(this, 5));
        // 默认选中第一项
        this.adapter.setSelection(0);
        // 配置RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Animates the next layout change of the root view, such as the list being filled.
        LayoutChangeAnimator.animateNextChange(binding.getRoot());
        binding.flRv.setLayoutManager(layoutManager);
        binding.flRv.setAdapter(this.adapter);

        binding.searchView.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            search(String.valueOf(v.getText()));
            // Returning false leaves the editor action unconsumed, so default handling still runs.
            return false;
        });

        binding.searchView.addTransitionListener((searchView, previousState, newState) -> {
            // Any state change of the search view hides both search views; only the next search
            // shows them again.
            binding.flRv.setVisibility(View.GONE);
            binding.viewpager.setVisibility(View.GONE);
        });

        // 搜索
        binding.button2.setOnClickListener(new DatePickerClickListeners(this, 9));
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // Back closes an open search view first; otherwise the activity finishes without calling
        // the superclass, which is why the lint check is suppressed.
        if (binding.searchView.isShowing()) {
            binding.searchView.hide();
        } else {
            finish();
        }
    }

    @Override
    public void onStart() {
        // Only delegates to the superclass, as onStop does below.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
