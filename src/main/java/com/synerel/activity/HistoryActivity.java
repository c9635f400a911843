/*
 * Shows a two-column list of historical events for a calendar day, fetched as text from a remote
 * page and cut into entries by marker substrings. On start the activity styles the bars and fills
 * the toolbar title and today's date. Only when no VPN interface is reported does it fetch today's
 * page behind a loading dialog. The FAB opens a date picker, and a confirmed choice refetches for
 * that day. Both callbacks parse the response into the shared listmap, one HashMap per entry under
 * four keys, then install a fresh HistoryAdapter with a staggered grid.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.concurrent.futures.HttpRequestFactory;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.HistoryAdapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ActivityHistoryBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

@Inverse("历史上的今天")
public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {
    /**
     * Reassigned to a fresh map for every parsed entry, so after parsing it points at the last
     * entry added to listmap.
     */
    private HashMap<String,Object> map = new HashMap<>();
    /**
     * Backing list handed to each new HistoryAdapter and exposed live through getHistoryList;
     * initActivity appends to it without clearing, while onDateSelected clears it before
     * refilling.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();


    @Override
    @NonNull
    public String getPageName() {
        // The reported page name is decoded by stringDecrypt with the same key used throughout
        // this class.
        return stringDecrypt("", 0x1b);
    }

    @Override
    @SuppressLint({"SimpleDateFormat", "RestrictedApi"})
    public void initActivity(@Nullable Bundle savedInstanceState) {
        // Styles transparent system bars with the toolbar as title bar; dark status text and
        // navigation icons are chosen whenever the whole uiMode value differs from 33, so any
        // extra mode bits also count as different.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 0x1b));
        // The subtitle shows the current date in the default locale and time zone, using a pattern
        // decoded by stringDecrypt.
        binding.ctl.setSubtitle(new SimpleDateFormat(stringDecrypt("", 0x1b)).format(new Date()));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        // Keeps the FAB 20dp from every edge and lifts its bottom margin by the system bottom
        // inset; e.g. at density 2.0 with a 48px navigation bar the margins become 40px and the
        // bottom 88px. The cast requires the FAB's parent to be a CoordinatorLayout, and the
        // insets are returned unconsumed.
        ViewUtils.doOnApplyWindowInsets(binding.fab, (view, windowInsets, initialMargin) -> {
            ViewGroup.LayoutParams params = binding.fab.getLayoutParams();
            ((CoordinatorLayout.LayoutParams) params).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20) + windowInsets.getSystemWindowInsetBottom());
            return windowInsets;
        });

        // Holds up to 999 off-screen item views before recycling, so scrolling back rarely rebinds
        // items.
        binding.rv.setItemViewCacheSize(999);
        // With no VPN interface reported, the loading dialog is shown and today's page is
        // requested; otherwise the list stays empty, though the FAB listener at the end of this
        // method is still set.
        if (!CommonUtils.hasVpnInterface()) {
            CommonUtils.showLoadingDialog(context);
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 0x1b);
            request.build().enqueue(new DecodingConverter(1) {
                @Override
                public void onSuccess(Object o) {
                    String result = (String) o;
                    // The dialog is closed before parsing, so a parse failure below never leaves
                    // it on screen.
                    CommonUtils.dismissLoadingDialog();
                    try {
                        // The body is cut to the region between two markers and split into
                        // per-entry chunks, with the decoded delimiter treated as a regular
                        // expression; a NullPointerException here lands in the catch, which skips
                        // adapter setup and leaves the list view unchanged.
                        String[] historyStrings = CommonUtils.substringBetween(result, decryptText(""), decryptText("")).split(decryptText(""));

                        if (historyStrings.length != 0) {
                            for (String historyString : historyStrings) {
                                map = new HashMap<>();  // 重新初始化 HashMap
                                String date = CommonUtils.substringBetween(historyString, decryptText(""), decryptText(""));
                                // Two-step lookup: the text between one pair of markers, plus a
                                // decoded suffix, becomes the start marker for daysIndex. If the
                                // inner lookup yields null, Java concatenation turns it into the
                                // text "null" instead of throwing.
                                String daysIndex = CommonUtils.substringBetween(historyString, CommonUtils.substringBetween(historyString, decryptText(""), decryptText("")) + decryptText(""), decryptText(""));
                                String title = CommonUtils.substringBetween(historyString, decryptText(""), decryptText(""));
                                String e_url = CommonUtils.substringBetween(historyString, decryptText(""), decryptText(""));

                                // Each entry map stores the four fields under decoded keys; a null
                                // field is kept as a null value, which HashMap allows.
                                map.put(decryptText(""), date);
                                map.put(decryptText(""), daysIndex);
                                map.put(decryptText(""), title);
                                map.put(decryptText(""), e_url);

                                listmap.add(map);
                            }
                        }

                        // The delayed transition begins before the layout manager and adapter
                        // change, so the RecyclerView animates its next layout pass into the new
                        // content.
                        final AutoTransition transition = new AutoTransition();
                        TransitionManager.beginDelayedTransition(binding.rv, transition);
                        BaseAdapter adapter = new HistoryAdapter(listmap);
                        // Item clicks are registered with an empty handler and do nothing.
                        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                            }
                        });

                        // A new two-column vertical staggered grid and adapter are set on every
                        // successful response, replacing whatever was shown.
                        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
                        binding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Exception e) {
                    // On network failure only the dialog is closed; the list keeps its current
                    // contents.
                    CommonUtils.dismissLoadingDialog();
                }

                // Decodes a hex-encoded string whose bytes are XOR-chained with this callback's key.
                private String decryptText(String s) {
                    try {
                        int length = s.length() / 2;
                        char[] chars = s.toCharArray();
                        byte[] bytes = new byte[length];
                        // Each two-character pair becomes one byte: the first character's lookup
                        // index supplies the high nibble and the second the low nibble; an odd
                        // trailing character is dropped by the integer division.
                        for (int index = 0; index < length; index++) {
                            int pos = index * 2;
                            int high = "".indexOf(chars[pos]) << 4;
                            bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                        }
                        byte mask = (byte) 16;
                        // The first byte is XORed with a fixed constant, then each later byte with
                        // the previous decoded byte and the mask; e.g. raw bytes 0x01, 0x02 give
                        // 0x01^0x6d = 0x6c, then 0x6c^0x02^0x10 = 0x7e. Input under two characters
                        // leaves the array empty, so bytes[0] throws.
                        byte value = (byte) (bytes[0] ^ 0x6d);
                        bytes[0] = value;
                        for (int index = 1; index < length; index++) {
                            value = (byte) (value ^ bytes[index] ^ mask);
                            bytes[index] = value;
                        }
                        // Any exception, including an unknown charset name, is printed and yields
                        // an empty string.
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            });
        }

        binding.fab.setOnClickListener(v -> showDatePicker(binding.fab));
    }

    /**
     * Runs when the picker's positive button is pressed, with the selection in UTC epoch
     * milliseconds; updates the subtitle and, when no VPN interface is reported, refetches for
     * that day.
     */
    private void onDateSelected(Long selection) {
        binding.ctl.setSubtitle(DateFormat.format(stringDecrypt("", 0x1b), selection));

        if (!CommonUtils.hasVpnInterface()) {
            HttpRequest request = HttpRequestFactory.newRequest(context);
            // The URL joins a decoded prefix, the selected date formatted with a decoded pattern,
            // and a decoded suffix.
            request.url = stringDecrypt("", 0x1b) + DateFormat.format(stringDecrypt("", 0x1b), selection) + stringDecrypt("", 0x1b);
            request.build().enqueue(new DecodingConverter(1) {
                @Override
                public void onSuccess(Object o) {
                    String result = (String) o;
                    CommonUtils.dismissLoadingDialog();
                    try {
                        // Old entries are dropped before parsing: map.clear empties the last entry
                        // map still held in listmap, and listmap.clear removes all entries, so new
                        // results replace rather than append.
                        map.clear();
                        listmap.clear();
                        String[] historyStrings = CommonUtils.substringBetween(result, decryptText(""), decryptText("")).split(decryptText(""));

                        // There is no length check here; an empty split result simply yields an
                        // empty list and adapter.
                        for (String historyString : historyStrings) {
                            map = new HashMap<>();  // 重新初始化 HashMap
                            String date = CommonUtils.substringBetween(historyString, decryptText(""), decryptText(""));
                            String daysIndex = CommonUtils.substringBetween(historyString, CommonUtils.substringBetween(historyString, decryptText(""), decryptText("")) + decryptText(""), decryptText(""));
                            String title = CommonUtils.substringBetween(historyString, decryptText(""), decryptText(""));
                            String e_url = CommonUtils.substringBetween(historyString, decryptText(""), decryptText(""));

                            map.put(decryptText(""), date);
                            map.put(decryptText(""), daysIndex);
                            map.put(decryptText(""), title);
                            map.put(decryptText(""), e_url);

                            listmap.add(map);
                        }

                        final AutoTransition transition = new AutoTransition();
                        TransitionManager.beginDelayedTransition(binding.rv, transition);
                        BaseAdapter adapter = new HistoryAdapter(listmap);
                        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                            }
                        });

                        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
                        binding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Exception e) {
                    CommonUtils.dismissLoadingDialog();
                }

                // Decodes a hex-encoded string whose bytes are XOR-chained with this callback's key.
                private String decryptText(String s) {
                    try {
                        int length = s.length() / 2;
                        char[] chars = s.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int index = 0; index < length; index++) {
                            int pos = index * 2;
                            int high = "".indexOf(chars[pos]) << 4;
                            bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                        }
                        // Same scheme as the decoder in initActivity's callback but with its own
                        // mask and first-byte constant, so the same input decodes differently in
                        // each.
                        byte mask = (byte) 85;
                        byte value = (byte) (bytes[0] ^ 0x63);
                        bytes[0] = value;
                        for (int index = 1; index < length; index++) {
                            value = (byte) (value ^ bytes[index] ^ mask);
                            bytes[index] = value;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            });
        }
    }

    /**
     * Builds a date picker preset to today's UTC date and shows it under a decoded fragment tag;
     * confirming passes the selected Long to onDateSelected.
     */
    private void showDatePicker(View v) {
        final MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText(stringDecrypt("", 0x1b));
        builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds());

        final MaterialDatePicker<Long> picker = builder.build();
        picker.show(getSupportFragmentManager(), stringDecrypt("", 0x1b));
        picker.addOnPositiveButtonClickListener(this::onDateSelected);
    }

    /**
     * Static entry point that forwards to the private showDatePicker.
     */
    public static void showDatePickerDialog(HistoryActivity activity, View v) {
        activity.showDatePicker(v);
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from the given value.
    public static androidx.core.view.WindowInsetsCompat applyWindowInsets(HistoryActivity activity, View view, androidx.core.view.WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialMargin) {
        // Same margin rule as the FAB insets lambda in initActivity: 20dp on every side plus the
        // system bottom inset, with the cast requiring a CoordinatorLayout parent; the insets are
        // returned unconsumed.
        ViewGroup.LayoutParams params = activity.binding.fab.getLayoutParams();
        ((CoordinatorLayout.LayoutParams) params).setMargins((int) ViewUtils.dpToPx(activity.context, 20), (int) ViewUtils.dpToPx(activity.context, 20), (int) ViewUtils.dpToPx(activity.context, 20), (int) ViewUtils.dpToPx(activity.context, 20) + windowInsets.getSystemWindowInsetBottom());
        return windowInsets;
    }

    public static ArrayList getHistoryList(HistoryActivity activity) {
        // Returns the activity's own list rather than a copy, so callers see later clears and
        // additions.
        return activity.listmap;
    }

    public static void handleBackClick(HistoryActivity activity, View view) {
        // Forwards to onBackPressed, as the toolbar navigation click does.
        activity.onBackPressed();
    }

    /**
     * Static decoder for the page name, titles, date patterns, URLs and picker tag; it uses the
     * callbacks' pair-to-byte step and returns an empty string if decoding throws.
     */
    public static String stringDecrypt(String s, int key) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The mask comes from the key: key ^ 0x41, so the 0x1b passed throughout gives mask
            // 0x5a, while the first byte is XORed with 0x3a.
            byte mask = (byte) (key ^ 0x41);
            byte value = (byte) (bytes[0] ^ 0x3a);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ mask);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
