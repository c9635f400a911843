/*
 * Builds a RecyclerView home list in which the row position picks the layout: row 0 is an empty
 * binding, row 1 is a two-column staggered grid of tiles, and every later row uses a second item
 * binding that onBindView leaves untouched. For row 1, the tile list starts from the stored config
 * or from the built-in default list. It is round-tripped through Gson into string-keyed maps,
 * normalised by formatTool, and placed after one fixed leading tile. A tap may copy a tile value
 * to the clipboard and then routes through the ActivityRouter, unless the route is excluded. The
 * refreshDog variants fetch text over HTTP into a tile map and then ask the grid adapter to
 * refresh.
 */
package com.media.vip.adapter;

import com.media.vip.Constants.ParamKey;
import com.media.vip.http.HttpRequest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemEmptyBinding;
import com.misato.vip.databinding.ItemHome1Binding;
import com.misato.vip.databinding.ItemHome2Binding;
import com.media.vip.ConfigLoader;
import com.media.vip.ActivityRouter;
import com.core.vip.utils.DecodingConverter;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.StringUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;


/**
 * Items are the raw maps held by BaseAdapter. The router and activity are used only by the grid's
 * click handler, to open a tile's route.
 */
public class HomeThreeAdapter extends BaseAdapter<HashMap<String, Object>> {
    private final ActivityRouter inverseAspect;
    private final Activity activity;

    public HomeThreeAdapter(ArrayList<HashMap<String, Object>> data, ActivityRouter inverseAspect, Activity activity) {
        super(data);
        this.inverseAspect = inverseAspect;
        this.activity = activity;
    }

    /**
     * Returns the position itself as the view type, so the layout chosen in onCreateView depends
     * only on where the row sits: 0, 1, or anything above 1.
     */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // Type 0 maps to the empty layout and type 1 to the grid host. Every other type, meaning
        // every position from 2 on, falls through to the second layout.
        if (viewType == 0) return ItemEmptyBinding.class;
        else if (viewType == 1) return ItemHome1Binding.class;
        return ItemHome2Binding.class;
    }


    /**
     * Fallback tile list of ten maps, each keyed by decoded strings plus ParamKey.ICON, so
     * formatTool reads the same ICON key as it does from stored data. The return type is Object so
     * the list can sit beside the raw config value in the nvl call.
     */
    private Object getDefaultConfig() {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        HashMap<String, Object> configItemMap = new HashMap<>();

        configItemMap = new HashMap<>();
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(ParamKey.ICON.key, stringDecrypt("", 24));
        list.add(configItemMap);

        configItemMap = new HashMap<>();
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(ParamKey.ICON.key, stringDecrypt("", 24));
        list.add(configItemMap);

        configItemMap = new HashMap<>();
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(ParamKey.ICON.key, stringDecrypt("", 24));
        list.add(configItemMap);

        // This entry carries one key more than the other defaults.
        configItemMap = new HashMap<>();
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(ParamKey.ICON.key, stringDecrypt("", 24));
        list.add(configItemMap);

        configItemMap = new HashMap<>();
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(ParamKey.ICON.key, stringDecrypt("", 24));
        list.add(configItemMap);

        configItemMap = new HashMap<>();
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(ParamKey.ICON.key, stringDecrypt("", 24));
        list.add(configItemMap);

        configItemMap = new HashMap<>();
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(ParamKey.ICON.key, stringDecrypt("", 24));
        list.add(configItemMap);

        configItemMap = new HashMap<>();
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        // Unlike the other defaults, this entry holds a Drawable loaded from a fixed resource id
        // instead of a string.
        configItemMap.put(stringDecrypt("", 24), ContextCompat.getDrawable(context, 2131165444));
        configItemMap.put(ParamKey.ICON.key, stringDecrypt("", 24));
        list.add(configItemMap);

        configItemMap = new HashMap<>();
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(ParamKey.ICON.key, stringDecrypt("", 24));
        list.add(configItemMap);

        configItemMap = new HashMap<>();
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
        configItemMap.put(ParamKey.ICON.key, stringDecrypt("", 24));
        list.add(configItemMap);
        return list;
    }

    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        // Only type 1 does real work. Type 0 just casts its binding, and higher types are left as
        // inflated.
        if (viewType == 0) {
            ItemEmptyBinding viewBinding = (ItemEmptyBinding) binding;
        } else if (viewType == 1) {
            ItemHome1Binding viewBinding = (ItemHome1Binding) binding;
            Object configObj = ConfigLoader.getRaw(ParamKey.CONFIG);
            // The stored value, or the default list given as nvl's fallback, is serialised to JSON
            // and parsed back. Whichever source was used therefore ends up as an ArrayList of
            // HashMap<String, Object> that formatTool can edit.
            String json = new Gson().toJson(StringUtils.nvl(configObj, getDefaultConfig()));
            // Gson turns untyped JSON numbers into Double, which is why values are read as Object
            // and converted with toString later.
            ArrayList<HashMap<String, Object>> configList = new Gson().fromJson(json, new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            ArrayList<HashMap<String, Object>> configs = new ArrayList<>();

            {
                // This fixed tile is added before the config tiles, so it always sits at grid
                // position 0. Its Drawable is set directly instead of coming from getIcon.
                HashMap<String, Object> configItemMap = new HashMap<>();
                configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
                configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
                configItemMap.put(stringDecrypt("", 24), stringDecrypt("", 24));
                configItemMap.put(stringDecrypt("", 24), ContextCompat.getDrawable(context, 2131165442));
                configs.add(configItemMap);
            }

            // formatTool drops entries whose icon text is empty, so configs can hold fewer than
            // configList.size() + 1 tiles.
            configs.addAll(formatTool(configList));

            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            viewBinding.recyclerView.setLayoutManager(layoutManager);
            BaseAdapter<HashMap<String, Object>> adapter = new HomeOne2Adapter(configs);
            // Copy and route are independent. A tile with the copy flag copies its value and shows
            // a toast, and it still opens its route unless the route equals the single entry in
            // options.
            adapter.setOnItemClickListener((view, map, position1) -> {
                // A missing route becomes the text "null" through String.valueOf, not a null
                // reference.
                String router = String.valueOf(map.get(stringDecrypt("", 24)));
                // parseBoolean is true only for the text "true" in any case, so "TRUE" enables
                // copy while "1" or "yes" does not.
                boolean copy = Boolean.parseBoolean(String.valueOf(map.getOrDefault(stringDecrypt("", 24), stringDecrypt("", 24))));

                String[] options = {stringDecrypt("", 24)};

                if (copy) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 24));
                    // The copied text comes from another key of the tile, defaulting to empty
                    // text, under a decoded clip label.
                    ClipData clip = ClipData.newPlainText(stringDecrypt("", 24), String.valueOf(map.getOrDefault(stringDecrypt("", 24), "")));
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, stringDecrypt("", 24), Toast.LENGTH_SHORT).show();
                }

                // contains uses equals, so the route must match the excluded value exactly, case
                // included.
                if (!Arrays.asList(options).contains(router)) {
                    inverseAspect.open(activity, router);
                }
            });

            int spanCount = 2; // 列数
            int baseSpacing = 16; // 基础间距
            boolean[] isLeftSide = {false}; // 上一个项目是否为大项
            // Holds the count of big tiles seen so far. Both this and isLeftSide are one-element
            // arrays because the anonymous decoration below changes them and can only capture
            // effectively final locals.
            int[] sum = {0};

            // i counts grid cells: a tile whose flag parses as true takes two cells and any other
            // takes one. For example, flags false, true, false give 1 + 2 + 1 = 4 cells.
            int i = 0;
            for (HashMap<String, Object> data1 : configs) {
                boolean parseBoolean = Boolean.parseBoolean(data1.getOrDefault(stringDecrypt("", 24), stringDecrypt("", 24)).toString());
                i = i + (parseBoolean ? 2 : 1);
            }

            // With 4 cells and spanCount 2, totalRows is ceil(4 / 2.0) = 2, and 5 cells give 3.
            int totalRows = (int) Math.ceil((double) i / spanCount); // 计算总行数


            // Offsets come from state shared across calls and changed on each call, so the results
            // depend on getItemOffsets being called in adapter order starting at position 0.
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                }


                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view); // 获取项目的位置
                    HashMap<String, Object> data = configs.get(position);
                    // If the previous call saw a big tile, this call uses the raw position. The
                    // flag is then cleared, so only the one following tile gets that treatment.
                    boolean isBig = isLeftSide[0];
                    if (isBig) {
                        isLeftSide[0] = false;
                    }
                    // Otherwise the item index is shifted by the number of big tiles seen so far.
                    // For example, with item 1 big, item 2 keeps cell 2 while item 3 maps to cell
                    // 3 + 1 = 4.
                    int finalP = isBig ? position : position + sum[0];
                    // For a non-negative finalP this equals finalP % 2 != 0, so odd cells get left
                    // spacing and even cells get right spacing.
                    boolean side = (finalP + spanCount) % spanCount != 0;
                    int left = side ? baseSpacing : 0;
                    int right = finalP % spanCount == 0 ? baseSpacing : 0;
                    // For example, cell 5 lies in row 5 / 2 = 2. Top spacing is left out only for
                    // row 0.
                    int rowIndex = finalP / spanCount;
                    int top = rowIndex != 0 ? baseSpacing : 0;
                    int bottom = rowIndex == totalRows ? 0 : baseSpacing;

                    // The big flag of the current tile is recorded after its own offsets are
                    // computed, so it only shifts the tiles that follow.
                    boolean parseBoolean = Boolean.parseBoolean(data.getOrDefault(stringDecrypt("", 24), stringDecrypt("", 24)).toString());
                    if (parseBoolean) {
                        sum[0] += 1;
                        isLeftSide[0] = true;
                    }
                    outRect.set(left, top, right, bottom);
                }
            };
            viewBinding.recyclerView.setAdapter(adapter);
            // Keeps up to 999 off-screen grid views built, instead of rebinding them on scroll.
            viewBinding.recyclerView.setItemViewCacheSize(999);
        }
    }

    /**
     * Static per-item form of formatTool's body that takes the adapter explicitly to reach
     * getIcon. It rewrites the item in place and appends it to list only when its icon text is not
     * empty.
     */
    public static void invokeFormatTool(HomeThreeAdapter adapter, ArrayList<HashMap<String, Object>> list, HashMap<String, Object> item) {
        Object icon = item.getOrDefault(ParamKey.ICON.key, "");
        Object subTitle = item.getOrDefault(ParamKey.SUBTITLE.key, "");
        Object title = item.getOrDefault(ParamKey.TITLE.key, "");
        Object text = item.getOrDefault(ParamKey.TEXT.key, "");
        // String.split treats the separator as a regular expression. Empty text yields one empty
        // part, so it becomes the separator on its own.
        String[] split = text.toString().split(stringDecrypt("", 24));
        if (split.length > 2) {
            text = String.join(stringDecrypt("", 24), split[0], split[1]);
        } else if (split.length == 1) {
            text = String.join(stringDecrypt("", 24), split[0], split[0]);
        }
        // The normalised values are written back under decoded keys, so the same map keeps its
        // source keys alongside the written ones.
        item.put(stringDecrypt("", 24), subTitle.toString());
        item.put(stringDecrypt("", 24), title.toString());
        item.put(stringDecrypt("", 24), text.toString());
        item.put(stringDecrypt("", 24), adapter.getIcon(icon.toString()));
        // The filter runs after the writes, so a skipped item has still been changed in place.
        if (StringUtils.isNotEmpty(icon.toString()))
            list.add(item);
    }

    /**
     * Normalises each config entry in place and returns a new list holding the same map objects,
     * keeping only those with non-empty icon text.
     */
    private ArrayList<HashMap<String, Object>> formatTool(ArrayList<HashMap<String, Object>> defaultTool) {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        defaultTool.forEach((item) -> {
            Object icon = item.getOrDefault(ParamKey.ICON.key, "");
            Object subTitle = item.getOrDefault(ParamKey.SUBTITLE.key, "");
            Object title = item.getOrDefault(ParamKey.TITLE.key, "");
            Object text = item.getOrDefault(ParamKey.TEXT.key, "");
            // split drops trailing empty strings. Parts a, b, c are cut back to a and b rejoined,
            // a single part a is doubled to a and a, and exactly two parts leave the text as it
            // was.
            String[] split = text.toString().split(stringDecrypt("", 24));
            if (split.length > 2) {
                text = String.join(stringDecrypt("", 24), split[0], split[1]);
            } else if (split.length == 1) {
                text = String.join(stringDecrypt("", 24), split[0], split[0]);
            }

            item.put(stringDecrypt("", 24), subTitle.toString());
            item.put(stringDecrypt("", 24), title.toString());
            item.put(stringDecrypt("", 24), text.toString());
            // Stores either the icon text, when it parses as a URL, or a built-in Drawable.
            item.put(stringDecrypt("", 24), getIcon(icon.toString()));
            if (StringUtils.isNotEmpty(icon.toString()))
                list.add(item);
        });
        return list;
    }

    // Decodes a hex string, then undoes a rolling XOR keyed by the given value
    public static String stringDecrypt(String s, int i) {
        // Each pair of characters forms one byte, with the high nibble taken from the first
        // character's index in the lookup string and the low nibble from the second. An odd
        // trailing character is ignored because length is halved.
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int k = j * 2;
                int high = "".indexOf(chars[k]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[k + 1]) | high);
            }
            // For example, i = 24 gives a key of 24 ^ 0x19 = 1.
            byte key = (byte) (i ^ 0x19);
            byte last = (byte) (bytes[0] ^ 0x36);
            bytes[0] = last;
            // Each output byte is the previous output byte XORed with the current input byte and
            // the key, so every byte depends on all earlier ones. The first byte is only XORed
            // with 0x36.
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception while decoding is printed and yields an empty string instead of
            // propagating.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the text unchanged when java.net.URL accepts it, which only checks the form and a
     * known protocol, not that the address exists. Otherwise it returns the built-in Drawable
     * whose decoded name matches, or the same resource the leading tile uses when nothing matches.
     */
    public Object getIcon(String icon) {
        try {
            URL url = new URL(icon);
            return icon;
        } catch (Exception e) {
            // 不是网址时使用内置图标
        }

        Drawable drawable;
        // Names are tested from top to bottom and the first equal one wins.
        if (icon.equals(stringDecrypt("", 24))) {
            drawable = ContextCompat.getDrawable(context, 2131165446);
        } else if (icon.equals(stringDecrypt("", 24))) {
            drawable = ContextCompat.getDrawable(context, 2131165445);
        } else if (icon.equals(stringDecrypt("", 24))) {
            drawable = ContextCompat.getDrawable(context, 2131165444);
        } else if (icon.equals(stringDecrypt("", 24))) {
            drawable = ContextCompat.getDrawable(context, 2131165443);
        } else if (icon.equals(stringDecrypt("", 24))) {
            drawable = ContextCompat.getDrawable(context, 2131165453);
        } else if (icon.equals(stringDecrypt("", 24))) {
            drawable = ContextCompat.getDrawable(context, 2131165452);
        } else if (icon.equals(stringDecrypt("", 24))) {
            drawable = ContextCompat.getDrawable(context, 2131165451);
        } else if (icon.equals(stringDecrypt("", 24))) {
            drawable = ContextCompat.getDrawable(context, 2131165450);
        } else if (icon.equals(stringDecrypt("", 24))) {
            drawable = ContextCompat.getDrawable(context, 2131165449);
        } else if (icon.equals(stringDecrypt("", 24))) {
            drawable = ContextCompat.getDrawable(context, 2131165448);
        } else if (icon.equals(stringDecrypt("", 24))) {
            drawable = ContextCompat.getDrawable(context, 2131165447);
        } else {
            drawable = ContextCompat.getDrawable(context, 2131165442);
        }

        return drawable;
    }

    /**
     * Fetches a text body, stores it with a decoded substring removed into the given tile map, and
     * refreshes the grid adapter. On both success and error the decoration is removed and added
     * again, so the RecyclerView asks for offsets anew.
     */
    private void refreshDog(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration, HomeOne2Adapter adapter, HashMap<String, Object> data) {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = stringDecrypt("", 24);
        // Sends the platform's default WebView user agent under a decoded header name.
        httpRequest.addHeader(stringDecrypt("", 24), WebSettings.getDefaultUserAgent(context));

        httpRequest.execute().enqueue(new DecodingConverter(1) {

            @Override
            public void onSuccess(Object result) {
                String body = (String) result;
                // A null body stores an empty string rather than skipping the update.
                String content = body != null ? body.replace(stringDecrypt("", 24), "") : "";
                data.put(stringDecrypt("", 24), content);
                adapter.refresh();
                recyclerView.removeItemDecoration(itemDecoration);
                recyclerView.addItemDecoration(itemDecoration);
            }

            @Override
            public void onError(Exception error) {
                // On error the loading dialog is closed and the tile map is left as it was.
                CommonUtils.dismissLoadingDialog();
                recyclerView.removeItemDecoration(itemDecoration);
                recyclerView.addItemDecoration(itemDecoration);
            }
        });
    }

    /**
     * Same request and map update as the overload above, without touching any decoration. An error
     * only closes the loading dialog.
     */
    private void refreshDog(HomeOne2Adapter adapter, HashMap<String, Object> data) {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = stringDecrypt("", 24);
        httpRequest.addHeader(stringDecrypt("", 24), WebSettings.getDefaultUserAgent(context));

        httpRequest.execute().enqueue(new DecodingConverter(1) {

            @Override
            public void onSuccess(Object result) {
                String body = (String) result;
                String content = body != null ? body.replace(stringDecrypt("", 24), "") : "";
                data.put(stringDecrypt("", 24), content);
                adapter.refresh();
            }

            @Override
            public void onError(Exception error) {
                CommonUtils.dismissLoadingDialog();
            }
        });
    }
}
