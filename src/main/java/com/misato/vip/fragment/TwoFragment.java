/*
 * Builds a tabbed screen of app lists from configuration. onInitView turns a config entry into one
 * map per tab, builds an AppListFragment from each map's URL-prefixed entries and app list, and
 * binds those pages to a ViewPager2 and a TabLayout with custom tab views. The tab listener and
 * the page callback keep both widgets in step and store the selected position in index. The bottom
 * button reads index to open a search screen for that page's cached data. Static helpers convert
 * loose maps into AppDetailsEntity objects, update a tab badge and give the listener classes
 * access to private handlers.
 */
package com.misato.vip.fragment;

import com.media.vip.Constants.ParamKey;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.media.vip.ConfigLoader;
import com.media.vip.R;
import com.synerel.activity.AppListSearchActivity;
import com.synerel.activity.ConsumerRouter;
import com.synerel.activity.DownActivity;
import com.synerel.activity.NavClickListener2;
import com.synerel.activity.RouterClickListener;
import com.media.vip.adapter.ViewPager2Adapter;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentTwoBinding;
import com.misato.vip.service.db.AppDetailDbCache;
import com.misato.vip.service.domain.AppDetailsEntity;
import com.core.vip.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class TwoFragment extends BaseFragment<FragmentTwoBinding> {

    /**
     * Assigned only in onInitView; towBottomDown reads it, so it is null until the view has been
     * initialised.
     */
    private ViewPager2Adapter mAdapter;
    /**
     * Tab labels in page order, so titles.get(i) labels page i; each onInitView call appends to
     * it.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Position of the selected tab, updated through setIndex; starts at 0, which matches the tab
     * that addTab selects first.
     */
    private int index = 0;

    public TwoFragment() {
        super();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 12);
    }

    /**
     * Serialises the raw config value with Gson and parses it back, turning whatever structure
     * ConfigLoader holds into a list of maps, one per tab; a null entry comes back as null.
     */
    public ArrayList<HashMap<String, Object>> getTwoList(ParamKey titleKey) {
        //获取原始Json
        Object entry = ConfigLoader.getRaw(titleKey);

        // 将Map对象转换为JSON字符串
        Gson gson = new Gson();

        // LinkedHashMap keeps the JSON key order, so urlLoad later returns URLs in the order they
        // appear in the config.
        Type listType1 = new TypeToken<ArrayList<LinkedHashMap<String, Object>>>() {
        }.getType();
        ArrayList<HashMap<String,Object>> list1 = gson.fromJson(gson.toJson(entry), listType1);

        return  list1;
    }
    private void startDownActivity(View view) {
        Intent intent = new Intent(context, DownActivity.class);
        startActivity(intent);
    }

    /**
     * A positive count shows the badge and zero or less hides it; above 99 the number is replaced
     * by fixed text, so 42 shows the prefix plus 42 while 150 shows the prefix plus that text.
     * count must not be null, since compareTo is called on it.
     */
    private static void updateBadge(View view, Integer count) {
        AppCompatTextView badge = view.findViewById(R.id.tab_badge);

        if (count.compareTo(0) > 0) {
            badge.setText(
                    stringDecrypt("", 12)
                            + (count.compareTo(99) > 0 ? stringDecrypt("", 12) : count)
            );
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    private void towBottomDown(View view) {
        // Asks the adapter for the fragment at the selected index and uses its getStr value as the
        // cache key; only when AppDetailDbCache has data for it is the search screen opened with
        // that key and the index, otherwise a short toast appears.
        AppListFragment selectedFragment = ((AppListFragment) mAdapter.createFragment(index));
        if (AppDetailDbCache.hasCache(selectedFragment.getStr())){
            Intent intent = new Intent(context, AppListSearchActivity.class);
            intent.putExtra(ParamKey.URL.key, selectedFragment.getStr());
            intent.putExtra(stringDecrypt("", 12), index);
            startActivity(intent);
        }else {
            Toast.makeText(context, stringDecrypt("", 12), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns, as strings, the values of every entry whose key starts with the URL key; a map with
     * no such key gives an empty array, and a null value becomes the text null through
     * String.valueOf.
     */
    private String[] urlLoad(HashMap<String,Object> map){
        return map.entrySet().stream()
                .filter(TwoFragment::isUrlEntry)
                .map(entry -> String.valueOf(entry.getValue()))
                .collect(Collectors.toList())
                .toArray(new String[0]);
    }

    /**
     * Prefix match, so the URL key followed by any suffix also counts as a URL entry.
     */
    private static boolean isUrlEntry(Map.Entry<String, Object> entry) {
        return entry.getKey().startsWith(ParamKey.URL.key);
    }


    /**
     * Copies each field by key, using empty text when the key is absent; a key that is present
     * with a null value makes toString throw.
     */
    public static AppDetailsEntity toAppDetails(HashMap<String, Object> map) {
        AppDetailsEntity appDetails = new AppDetailsEntity();
        // Gson parses JSON numbers in untyped maps as Double, so an id of 5 in the config becomes
        // the text 5.0.
        appDetails.setId(map.getOrDefault(stringDecrypt("", 12), "").toString());
        appDetails.setIco(map.getOrDefault(stringDecrypt("", 12), "").toString());
        appDetails.setSize(map.getOrDefault(stringDecrypt("", 12), "").toString());
        appDetails.setName_all(map.getOrDefault(stringDecrypt("", 12), "").toString());
        appDetails.setOutType(map.getOrDefault(stringDecrypt("", 12), "").toString());
        // A url value that is a list of maps is serialised back to a JSON string, so setUrl
        // receives text either way; any other value goes through nvl and toString.
        Object uri =  map.get(stringDecrypt("", 12));
        if (uri != null && uri instanceof ArrayList){
            ArrayList<HashMap<String,String>> uri2 = (ArrayList<HashMap<String,String>>) uri;
            Gson gson = new Gson();
            uri = gson.toJson(uri2);
        }
        appDetails.setTime(map.getOrDefault(stringDecrypt("", 12), "").toString());
        appDetails.setUrl(StringUtils.nvl(uri,"").toString());
        appDetails.setLCreateTime(map.getOrDefault(stringDecrypt("", 12), "").toString());
        appDetails.setImage(map.getOrDefault(stringDecrypt("", 12), "").toString());
        appDetails.setRemark(map.getOrDefault(stringDecrypt("", 12), "").toString());
        appDetails.setStr(map.getOrDefault(stringDecrypt("", 12), "").toString());
        appDetails.setCacheData(map.getOrDefault(stringDecrypt("", 12), "").toString());
        appDetails.setPosition(map.getOrDefault(stringDecrypt("", 12), "").toString());
        // A list under this key is converted through a JSON round trip into typed AppFileEntity
        // objects; any other value leaves the download list unset.
        Object uri3 =  map.get(stringDecrypt("", 12));
        if (uri3 != null && uri3 instanceof ArrayList){
            ArrayList<HashMap<String,String>> uri2 = (ArrayList<HashMap<String,String>>)uri3;

            // 将Map对象转换为JSON字符串
            Gson gson = new Gson();

            Type listType = new TypeToken<ArrayList<AppDetailsEntity.AppFileEntity>>() {
            }.getType();
            ArrayList<AppDetailsEntity.AppFileEntity> myList = gson.fromJson(gson.toJson(uri2), listType);
            appDetails.setDowUrlList(myList);
        }

        return appDetails;
    }

    /**
     * Serialises the object and parses it back as a list of maps, then converts each map with
     * toAppDetails; a null argument parses to null and stream() then throws.
     */
    public static ArrayList<AppDetailsEntity> parseAppDetials(Object object) {
        ArrayList<HashMap<String,Object>> list1  = new Gson().fromJson(new Gson().toJson(object), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        return (ArrayList<AppDetailsEntity>) list1.stream()
                .map(TwoFragment::toAppDetails)
                .collect(Collectors.toList());
    }


    /**
     * Uses the given view's window token; flag 0 adds no extra conditions to the hide request.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(stringDecrypt("", 12));
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaches the adapter so the pager of the destroyed view stops holding it and its
        // fragments.
        binding.viewpager.setAdapter(null);
    }

    @Override
    @SuppressLint("")
    public void onInitView(Bundle savedInstanceState, FragmentTwoBinding binding, FragmentActivity activity) {
        // All setup runs in one try block; a NullPointerException at any step, for example a
        // missing tab list, skips the remaining steps and is only logged.
        try {
            Object shareAppTitle = ConfigLoader.get2(ParamKey.TITLE.key);
            Object shareAppContent = ConfigLoader.get2(ParamKey.SUBTITLE.key);
            if (shareAppTitle != null) binding.title.setText(StringUtils.nvl(shareAppTitle,"").toString());
            if (shareAppContent != null) binding.subtitle.setText(StringUtils.nvl(shareAppContent,"").toString());
            binding.towBottomDown.setOnClickListener(new RouterClickListener(this, 6));
            //初始化app列表
            ArrayList<HashMap<String,Object>> list1 = this.getTwoList(ParamKey.TWO_LIST);

            //存储生成的 Fragment 对象
            ArrayList<Fragment> fragments = new ArrayList<>();

            // 填充 fragments 列表
            for (int i = 0; i < list1.size(); i++) {
                // Page i gets its URLs, its position and its parsed app list, and its title is
                // appended at the same position in titles, so tab i and page i match.
                HashMap<String,Object> oneMap1 = list1.get(i);
                String[] urls = urlLoad(oneMap1);

                AppListFragment fragment = new AppListFragment(urls, i,parseAppDetials(oneMap1.get(ParamKey.APP_LIST.key)));
                fragments.add(fragment);
                titles.add(String.valueOf(oneMap1.get(ParamKey.TAB_TITLE.key)));
            }

            // 创建适配器
            mAdapter = new ViewPager2Adapter(context, fragments);


            binding.viewpager.setAdapter(mAdapter);

            // 设置预加载页面数量
            if (!fragments.isEmpty()) {
                // A limit equal to the page count keeps every page alive, so each page can update
                // its badge before it is visited; ViewPager2 rejects a limit of 0, which is why
                // the empty case is skipped.
                binding.viewpager.setOffscreenPageLimit(fragments.size());
            }

            // 将 ViewPager2 和 TabLayout 功能绑定到一起
            for (int i = 0; i < fragments.size(); i++) {
                // This cast holds because every element was created as an AppListFragment in the
                // loop above.
                AppListFragment currentFragment = (AppListFragment) fragments.get(i);

                TabLayout.Tab tab = binding.tabs.newTab();
                // 构建一个 view
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_app_tab, null);
                TextView textView = inflate.findViewById(R.id.tab_content);
                textView.setText(titles.get(i));
                // The fragment's count callback gets a ConsumerRouter wrapping this tab's view,
                // which ties each page's count to its own tab.
                currentFragment.countRefresh(new ConsumerRouter(inflate, 1));
                tab.setCustomView(inflate);

                // getTabCount is 0 only for the first tab, so only that tab is added as selected.
                // The tab listener is registered later, so this selection does not call setIndex.
                binding.tabs.addTab(tab, binding.tabs.getTabCount() == 0);
            }

            Drawable originalDrawable = ContextCompat.getDrawable(context, R.drawable.ic_round_arrow_downward_24);

            // Same object as the loaded drawable, so the colour filter is applied to that instance
            // directly.
            Drawable tintedDrawable = originalDrawable;

            // 设置颜色变换器
            tintedDrawable.setColorFilter(ContextCompat.getColor(context, R.color.blue_500), PorterDuff.Mode.SRC_IN);
            // 给 ImageView 设置 Drawable
            binding.towBottomImage.setImageDrawable(tintedDrawable);
            binding.towBottomImage.setOnClickListener(new NavClickListener2(this, 8));

            // The two listeners call each other: selecting a tab moves the pager, and a swipe
            // selects the matching tab. selectTab on the tab that is already selected raises
            // onTabReselected instead, so the calls stop there.
            binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TwoFragment.setIndex(TwoFragment.this,tab.getPosition());
                    binding.viewpager.setCurrentItem(tab.getPosition());
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {}
                @Override
                public void onTabReselected(TabLayout.Tab tab) {}
            } );
            binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    TabLayout.Tab tab = binding.tabs.getTabAt(position);
                    binding.tabs.selectTab(tab, true);
                    // Hides the soft keyboard on every page change, using the tab strip's window.
                    hideKeyboard(binding.tabs);
                }

            });
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }

    }

    /**
     * These static bridges take the fragment as $this so that the listener classes can reach its
     * private methods and fields.
     */
    public static void openDownActivity(TwoFragment $this, View it) {
        $this.startDownActivity(it);
    }

    public static void showBadgeCount(View it, Integer total) {
        TwoFragment.updateBadge(it, total);
    }

    public static void onTowBottomClick(TwoFragment $this, View it) {
        $this.towBottomDown(it);
    }

    /**
     * The raw Map.Entry reaches isUrlEntry through an unchecked conversion.
     */
    public static boolean filterUrlEntry(Map.Entry entry) {
        return isUrlEntry(entry);
    }

    @Override
    public void lazyLoad() {
    }

    public static void setIndex(TwoFragment $this, int i) {
        $this.index = i;
    }

    /**
     * Reads str as pairs of characters and turns each pair into one byte from the positions of the
     * two characters in a lookup alphabet, high nibble first; an odd final character is dropped.
     * The first byte is XORed with 18. Each later byte becomes the previous output XOR the current
     * byte XOR the key i ^ 0x38, which is 52 for i = 12. The bytes are then read with the named
     * charset. Any exception is printed and empty text is returned.
     */
    public static String stringDecrypt(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) (("".indexOf(charArray[i3]) << 4) | "".indexOf(charArray[i3 + 1]));
            }
            byte b = (byte) (i ^ 0x38);
            byte b2 = (byte) (18 ^ bArr[0]);
            bArr[0] = b2;
            for (int i4 = 1; i4 < length; i4++) {
                byte b3 = bArr[i4];
                b2 = (byte) (b2 ^ b3);
                b2 = (byte) (b2 ^ b);
                bArr[i4] = b2;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
