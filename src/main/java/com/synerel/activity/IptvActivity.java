/*
 * Shows a searchable two-column grid of entries parsed from one delimited string, and opens
 * PlayerActivity for the tapped entry. initActivity splits the string and turns each entry's name
 * part into uppercase pinyin. It stores the initial, the pinyin and the raw entry in one map per
 * entry, sorts the maps, groups them by initial into buckets matched against titles, and hands the
 * sorted list to ButtonAdapter. Typing in the search field calls filter, which rebuilds arrayList
 * from listmap1 and refreshes the adapter; clearing the field restores listmap1. Literal text
 * throughout comes from stringDecrypt with key 69.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.ButtonAdapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityIptvBinding;
import com.core.vip.utils.CharacterParser;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.PriorityComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@Inverse({"", ""})
public class IptvActivity extends BaseActivity<ActivityIptvBinding> {

    private CharacterParser characterParser;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    // Unfiltered source list; both filter and the empty-search path read it, so it must stay
    // intact after the adapter is built.
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    // Raw entries from splitting content; filter compares its size with listmap1 to tell whether
    // parsing finished.
    private ArrayList<String> list = new ArrayList<>();
    private PriorityComparator pinyinComparator;

    private ButtonAdapter adapter;
    private ArrayList<HashMap<String, Object>> arrayList;

    private ArrayList<HashMap<String, Object>> data = new ArrayList<>();
    @SuppressWarnings("unchecked")
    private ArrayList<HashMap<String, Object>>[] datas = new ArrayList[26];
    
    // Group headers compared by equals with each entry's stored initial; an initial that matches
    // none of them goes into no bucket.
    String[] titles = {stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69),
                          stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69),
                          stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69), stringDecrypt("", 69)};

    private void navigateBack(View v) {
        onBackPressed();
    }

    private void openPlayer(View view, HashMap map, int position) {
        Intent intent_zimu = new Intent();
        // The two extras split the same stored field around one separator: this one takes the text
        // after it, the next one the text before it.
        intent_zimu.putExtra(stringDecrypt("", 69), CommonUtils.substringBetween(String.valueOf(map.get(stringDecrypt("", 69))), stringDecrypt("", 69), ""));
        intent_zimu.putExtra(stringDecrypt("", 69), CommonUtils.substringBetween(String.valueOf(map.get(stringDecrypt("", 69))), "", stringDecrypt("", 69)));
        intent_zimu.putExtra(stringDecrypt("", 69), true);
        intent_zimu.setClass(context, PlayerActivity.class);
        startActivity(intent_zimu);
    }
    
    public static String stringDecrypt(String src, int keyInt) {
        try {
            int halfLength = src.length() / 2;
            char[] srcChars = src.toCharArray();
            byte[] encryptedBytes = new byte[halfLength];
            for (int i = 0; i < halfLength; i++) {
                int index = i * 2;
                // Each pair of characters becomes one byte: the first character's position in the
                // alphabet string gives the high four bits, the second gives the low four, so an
                // odd trailing character is ignored.
                encryptedBytes[i] = (byte) ((("").indexOf(srcChars[index]) << 4) | ("").indexOf(srcChars[index + 1]));
            }
            // With keyInt 69 (0x45) the key byte is 0x45 ^ 0x7E = 0x3B.
            byte keyByte = (byte) (keyInt ^ 0x7E);
            byte temp = (byte) (encryptedBytes[0] ^ (byte) 0x3A);
            encryptedBytes[0] = temp;
            for (int i = 1; i < halfLength; i++) {
                // Chained: each byte is XORed with the previous decoded byte and the key, so
                // decoding must run in order from index 0.
                temp = (byte) (temp ^ encryptedBytes[i] ^ keyByte);
                encryptedBytes[i] = temp;
            }
            return new String(encryptedBytes, "");
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Any failure, such as an unknown charset name, logs the trace and returns an empty
        // string, so callers never see the exception.
        return "";
    }

    // 供点击监听类调用的静态入口
    public static void onNavigationClick(IptvActivity activity, View view) {
        activity.navigateBack(view);
    }

    public static void onItemClick(IptvActivity activity, View view, HashMap map, int position) {
        activity.openPlayer(view, map, position);
    }

    //根据输入框中的值来过滤数据并刷新列表
    public void filter(String filterStr) {
        arrayList = new ArrayList<>();
        // Sizes differ only when the parse loop in initActivity stopped partway; then arrayList
        // stays empty and the adapter keeps its current rows.
        if (listmap1.size() != list.size()) {
            return;
        }
        for (int i = 0; i < listmap1.size(); i++) {
            // Case-insensitive substring match on one stored field of each entry.
            if (String.valueOf(listmap1.get(i).get(stringDecrypt("", 69))).toLowerCase().contains(filterStr.toLowerCase())) {
                arrayList.add(listmap1.get(i));
            }
        }
        adapter.refreshData(arrayList);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 69);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 33 equals UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL, so dark status and navigation icons
        // are used in every mode except that exact combination.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 69));
        binding.ctl.setSubtitle(stringDecrypt("", 69));
        binding.toolbar.setNavigationOnClickListener(new ShowDetailsClickListener(this, 3));
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        // A large cache keeps bound item views in memory, so scrolling and filtering rarely rebind
        // them.
        binding.rv.setItemViewCacheSize(9999);
        
        for (int i = 0; i < titles.length; i++) {
            datas[i] = new ArrayList<>();
        }
        
        characterParser = CharacterParser.instance;
        pinyinComparator = new PriorityComparator();
        
        String content = stringDecrypt("", 69);
        try {
            list.clear();
            listmap.clear();
            // Reassigning list replaces the object cleared above; each split piece becomes one
            // entry.
            list = new ArrayList<>(Arrays.asList(content.split(stringDecrypt("", 69))));
            for (int i = 0; i < list.size(); i++) {
                String pinyin = characterParser.toPinyin(CommonUtils.substringBetween(list.get(i), "", stringDecrypt("", 69))).toUpperCase();
                HashMap<String, Object> map = new HashMap<>();
                // substring(0, 1) throws on an empty pinyin string; the catch then skips the
                // remaining entries, the sorting, the grouping and the adapter setup.
                map.put(stringDecrypt("", 69), pinyin.substring(0, 1));
                map.put(stringDecrypt("", 69), pinyin);
                map.put(stringDecrypt("", 69), list.get(i));
                listmap1.add(map);
            }

            // Sorting before grouping means each bucket and the grid both keep the comparator's
            // order.
            listmap1.sort(pinyinComparator);

            for (HashMap<String, Object> item1 : listmap1) {
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put(stringDecrypt("", 69), String.valueOf(item1.get(stringDecrypt("", 69))));
                String mCategories = String.valueOf(item1.get(stringDecrypt("", 69)));
                for (int k = 0; k < titles.length; k++) {
                    if (mCategories.equals(titles[k])) {
                        datas[k].add(map2);
                        // break stops at the first matching title, so an entry lands in at most
                        // one bucket.
                        break;
                    }
                }
            }

            for (int i = 0; i < titles.length; i++) {
                // Empty buckets produce no header map, so data holds only letters that have
                // entries: entries starting with A and C give two maps.
                if (datas[i].size() != 0) {
                    HashMap<String, Object> map3 = new HashMap<>();
                    map3.put(stringDecrypt("", 69), titles[i]);
                    map3.put(stringDecrypt("", 69), datas[i]);
                    data.add(map3);
                }
            }

            // arrayList shares the same list object as listmap1 here; filter later assigns a fresh
            // list, so filtering never changes listmap1.
            arrayList = listmap1;
            // Animates the layout change caused by attaching the layout manager and adapter below.
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            adapter = new ButtonAdapter(listmap1);
            adapter.setOnItemClickListener(new androidx.core.view.inputmethod.ItemClickDispatcher(this, 3));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            binding.rv.setLayoutManager(gridLayoutManager);
            binding.rv.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nonempty text filters; cleared text shows the full list again without calling
                // filter.
                if (!TextUtils.isEmpty(s)) {
                    filter(String.valueOf(s));
                } else {
                    adapter.refreshData(listmap1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
