/*
 * Builds the home page from configuration values and keeps a shared list of recommended apps.
 * `lazyLoad` reads config through `ConfigLoader` and `getBannerList`, then fills the banner, the
 * tools grid, the notice, the app recommendation row and the short-video row, and wires clicks to
 * the `handle*` methods. `appList`, `recommendAdapter` and `lastCard` are static, so
 * `refreshAppRecommend` can dedupe, sort and recount the list from anywhere after `lazyLoad` has
 * bound them. Every text constant comes from `stringDecrypt` with pad 76.
 */
package com.misato.vip.fragment;

import com.media.vip.Constants.IntentExtra;
import com.media.vip.Constants.ParamKey;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.media.vip.ConfigLoader;
import com.media.vip.R;
import com.synerel.activity.AppDetailsActivity;
import com.synerel.activity.BrowserActivity;
import com.synerel.activity.DebugActivity;
import com.media.vip.adapter.AppRecommendAdapter;
import com.media.vip.adapter.BannerAdapter;
import com.media.vip.adapter.HomeToolsAdapter;
import com.media.vip.adapter.ShortAdapter;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentOneBinding;
import com.misato.vip.service.domain.AppDetailsEntity;
import com.core.vip.utils.ActivityUtils;
import com.core.vip.utils.StringUtils;
import com.core.vip.utils.TimeAgoFormatter;

import banner.BannerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.TreeSet;

public class OneFragment extends BaseFragment<FragmentOneBinding> {
    /**
     * Decoded once when the class initializes, using the same pad as every other call.
     */
    private static final String placeholder1 = stringDecrypt("", 76);
    private static final String placeholder2 = stringDecrypt("", 76);


    /**
     * Static entry point that forwards to the instance handler, so callers holding only the
     * fragment can trigger the choice dialog.
     */
    public static void onBottomImageClick(OneFragment fragment, View view) {
        fragment.handleBottomImageClick(view);
    }

    private void handleBottomImageClick(View view) {
        ActivityUtils.showChoiceDialog(context);
    }

    /**
     * Picks one of three intents by the item's type, which falls back to a decoded default when
     * the key is absent. The first branch opens the in-app browser with the URL as an extra; the
     * second sends an implicit intent whose data is the parsed URL; any other type opens
     * `DebugActivity` with a prefixed param. A missing URL or param becomes the text "null"
     * through `String.valueOf`.
     */
    private void handleToolItemClick(View v, HashMap item, int position) {
        String openType = String.valueOf(item.getOrDefault(ParamKey.TYPE.key, stringDecrypt("", 76)));
        Intent intent = null;
        if (stringDecrypt("", 76).equals(openType)) {
            String url = String.valueOf(item.get(ParamKey.URL.key));
            intent = new Intent(v.getContext(), BrowserActivity.class);
            intent.putExtra(stringDecrypt("", 76), url);
        } else if (stringDecrypt("", 76).equals(openType)) {
            String url = String.valueOf(item.get(ParamKey.URL.key));


            Uri content_url = Uri.parse(url);
            intent = new Intent();
            intent.setAction(stringDecrypt("", 76));
            intent.setData(content_url);
        } else {
            String param = String.valueOf(item.get(ParamKey.PARAM.key));
            intent = new Intent(v.getContext(), DebugActivity.class);
            intent.putExtra(IntentExtra.TEXT.name(), stringDecrypt("", 76) + param);
        }
        startActivity(intent);
    }


    private void handleAppDetailsClick(View v, AppDetailsEntity entity, int position) {
        // The entity travels as Gson JSON in a string extra, so the receiving activity must parse
        // it back into the same class.
        Intent intent = new Intent(context, AppDetailsActivity.class);
        intent.putExtra(stringDecrypt("", 76), new Gson().toJson(entity));
        startActivity(intent);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentOneBinding binding, FragmentActivity mActivity) {
        binding.text.setText(ConfigLoader.getValue(ParamKey.HEADER_TEXT));
    }

    /**
     * Round-trips the raw config object through JSON so Gson rebuilds it as a list of maps; JSON
     * numbers come back as Double. A missing key serializes to "null" and yields a null list,
     * which makes callers' loops throw.
     */
    public ArrayList<HashMap<String, Object>> getBannerList(ParamKey bannerList) {
        Object list = ConfigLoader.getRaw(bannerList);
        String json = new Gson().toJson(list);
        ArrayList<HashMap<String, Object>> resultList = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(json, new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        return resultList;
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 76);
    }

    /**
     * Static so the static `refreshAppRecommend` can reach this card; it stays null until
     * `lazyLoad` runs.
     */
    public static MaterialCardView lastCard;

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void lazyLoad() {
        // Any exception here is only printed, and every setup step after the failing one is
        // skipped.
        try {
            //修改标题
            Object title = ConfigLoader.get2(ParamKey.TITLE.key);
            Object subtitle = ConfigLoader.get2(ParamKey.SUBTITLE.key);
            // Titles are changed only when config has them, so layout defaults otherwise remain.
            if (title != null)
                binding.title.setText(StringUtils.nvl(title, "").toString());
            if (subtitle != null)
                binding.subtitle.setText(StringUtils.nvl(subtitle, "").toString());
            //修改右下角图标的点击事件
            binding.towBottomImage.setOnClickListener(this::handleBottomImageClick);
            //开始配置顶部banner
            ArrayList<BannerItem> banners = new ArrayList<>();
            ArrayList<HashMap<String, Object>> bannerList = getBannerList(ParamKey.BANNER_LIST);
            for (HashMap<String, Object> banner : bannerList) {
                BannerItem bannerItem = new BannerItem();
                bannerItem.title = String.valueOf(banner.get(ParamKey.BANNER_TITLE.key));
                bannerItem.url = String.valueOf(banner.get(ParamKey.URL.key));
                bannerItem.param = String.valueOf(banner.get(ParamKey.PARAM.key));
                bannerItem.type = String.valueOf(banner.getOrDefault(ParamKey.TYPE.key, stringDecrypt("", 76)));
                banners.add(bannerItem);
                // Inside the loop, the banner is rebuilt after each added item, so the last call
                // carries the full list; an empty list never sets an adapter.
                binding.banner.setAdapter(new BannerAdapter()).setLifecycleRegistry(getLifecycle()).create(banners);
            }
            //配置工具页面
            ArrayList<HashMap<String, Object>> tools = getBannerList(ParamKey.TOOL_LIST);

            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            HomeToolsAdapter adapter = new HomeToolsAdapter(tools);
            adapter.setOnItemClickListener(this::handleToolItemClick);
            lastCard = binding.lastCard;
            int itemCount = tools.size();
            int spanCount = 2;
            // Rows for a two-column grid, e.g. 5 tools give ceil(2.5) = 3.
            int rowCount = (int) Math.ceil((double) itemCount / spanCount);

            binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // Adding 2 does not change parity, so this equals position % 2: odd positions
                    // get a left gap and even ones a right gap. For example, position 3 is column
                    // 1, row 1, so it gets left, top and bottom gaps of 16.
                    int columnIndex = (position + 2) % 2;
                    if (columnIndex != 0) outRect.left = 16;
                    if (position % 2 == 0) outRect.right = 16;
                    int rowIndex = position / 2;
                    if (rowIndex != 0) outRect.top = 16;
                    // Bottom gap is applied whenever the row index differs from rowCount.
                    if (rowIndex != rowCount) outRect.bottom = 16;
                }

                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                }
            });
            binding.rv.setAdapter(adapter);
            //配置公告
            binding.gdtz.setContent(ConfigLoader.getValue(ParamKey.NOTICE));
            //配置app推荐
            recommendAdapter = new AppRecommendAdapter(appList);
            binding.viewPagerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.viewPagerList.setAdapter(recommendAdapter);
            binding.viewPagerList.setItemViewCacheSize(10);
            recommendAdapter.setOnItemClickListener(this::handleAppDetailsClick);
            //配置短剧
            ArrayList<HashMap<String, Object>> shortList = getBannerList(ParamKey.SHORT_LIST);
            // The short-video card stays in its layout visibility unless config returns at least
            // one entry.
            if (!shortList.isEmpty()) {
                ShortAdapter shortAdapter = new ShortAdapter(shortList);
                binding.viewShortPagerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                binding.viewShortPagerList.setItemViewCacheSize(10);
                binding.viewShortPagerList.setAdapter(shortAdapter);
                binding.shortCard.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns pairs of characters into bytes by their index in `SOURCE_1` (high nibble, then low).
     * It then undoes a chained XOR in place: the first byte is XORed with 0x6D, and each later
     * byte is XORed with the already-decoded previous byte and with pad ^ 0x79. For pad 76 that
     * key is 0x4C ^ 0x79 = 0x35. Any exception leaves the result empty.
     */
    public static String stringDecrypt(String input, int pad) {
        String SOURCE_1 = "";
        String SOURCE_2 = "";
        String result = "";

        try {
            int length = input.length();
            int halfLength = length / 2;
            char[] inputChars = input.toCharArray();
            byte[] bytes = new byte[halfLength];

            // Convert hex string to byte array
            for (int i = 0; i < halfLength; i++) {
                int highNibble = SOURCE_1.indexOf(inputChars[i * 2]) << 4;
                int lowNibble = SOURCE_1.indexOf(inputChars[(i * 2) + 1]);
                bytes[i] = (byte) (highNibble | lowNibble);
            }

            // XOR decryption
            byte key = (byte) (pad ^ 0x79);
            bytes[0] = (byte) (bytes[0] ^ 0x6D);

            for (int i = 1; i < halfLength; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }

            // Convert bytes to string
            result = new String(bytes, SOURCE_2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Shared by instance and static code; it must be changed in place so the adapter keeps the
     * same list.
     */
    public static final ArrayList<AppDetailsEntity> appList = new ArrayList<>();
    public static AppRecommendAdapter recommendAdapter;

    private static int compareByTime(AppDetailsEntity t1, AppDetailsEntity t2) {
        // An entity's time text is formatted from its numeric create time when present, else taken
        // from its stored time; a non-numeric create time throws out of the sort.
        String oldTime = StringUtils.isNotEmpty(t1.getLCreateTime()) ? TimeAgoFormatter.formatTimeAgo(Long.parseLong(t1.getLCreateTime())) : t1.getTime();
        String time1 = StringUtils.nvl(oldTime, "");
        String newTime = StringUtils.isNotEmpty(t2.getLCreateTime()) ? TimeAgoFormatter.formatTimeAgo(Long.parseLong(t2.getLCreateTime())) : t2.getTime();
        String time2 = StringUtils.nvl(newTime, "");
        // When both strings contain the marker, the integers before it are compared, e.g. "3…" vs
        // "5…" gives -2, so the first sorts earlier.
        if (time1.contains(stringDecrypt("", 76)) && time2.contains(stringDecrypt("", 76))) {
            return (Integer.parseInt(time1.substring(0, time1.indexOf(stringDecrypt("", 76))).trim())) - Integer.parseInt(time2.substring(0, time2.indexOf(stringDecrypt("", 76))).trim());
        } else if (time1.contains(stringDecrypt("", 76)) && time2.contains(stringDecrypt("", 76))) {
            return (Integer.parseInt(time1.substring(0, time1.indexOf(stringDecrypt("", 76))).trim())) - Integer.parseInt(time2.substring(0, time2.indexOf(stringDecrypt("", 76))).trim());
        } else {
            // Otherwise entries containing the marker rank ahead of those without it (0 versus 1),
            // and two such entries compare equal.
            return (time1.contains(stringDecrypt("", 76)) ? 0 : 1) - (time2.contains(stringDecrypt("", 76)) ? 0 : 1);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public static void refreshAppRecommend() {
        // The adapter is notified before the list below is reordered.
        if (recommendAdapter != null)
            recommendAdapter.notifyDataSetChanged();

        // 去重后按时间排序
        TreeSet<AppDetailsEntity> listOfSets = new TreeSet<>(Comparator.comparing(AppDetailsEntity::getName_all));
        listOfSets.addAll(OneFragment.appList);
        // Cleared and refilled rather than replaced, so `recommendAdapter` and `lazyLoad` keep
        // sharing one list instance.
        OneFragment.appList.clear();
        OneFragment.appList.addAll(listOfSets);
        Collections.sort(OneFragment.appList, OneFragment::compareByTime);

        if (lastCard != null) {
            // The card hides when the list is empty.
            lastCard.setVisibility(appList.isEmpty() ? View.GONE : View.VISIBLE);
            AppCompatTextView count = lastCard.findViewById(R.id.message);
            // Shows a prefix plus the count, e.g. 42 entries give prefix + "42"; above 99 a fixed
            // decoded string replaces the number.
            count.setText(new StringBuilder().append(stringDecrypt("", 76)).append(appList.size() > 99 ? stringDecrypt("", 76) : appList.size()).toString());
        }
    }
}
