/*
 * Runs a paged remote search from a text field and shows the results in a list. Submitting a
 * non-empty query from the keyboard opens a two-choice dialog. Confirming it calls onSortSelected,
 * which sets vertical, resets the offset ye and sends the first request; a separate callback
 * object built with this activity handles that reply. Pulling up the refresh layout calls
 * onLoadMore, which raises ye by 30, requests the next page for the same choice, appends the
 * parsed items to listmap and rolls ye back on failure. Displayed text and URL pieces come from
 * stringDecrypt at run time, and each load-more callback decodes its JSON keys with its own
 * decodeKey.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import com.core.vip.utils.DecodingConverter;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityWallpaperSearchBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Inverse("")
public class WallpaperSearchActivity extends BaseActivity<ActivityWallpaperSearchBinding> {
    /**
     * Holds the most recently parsed response; each success handler overwrites it twice, first
     * with the whole reply and then with one nested object.
     */
    HashMap<String, Object> map = new HashMap<>();
    /**
     * Accumulates every item loaded across pages; load-more appends to it and notifies the adapter
     * of only the new range, so it must not be replaced while the list shows it.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the page parsed last, whose size gives the start and length of the range inserted
     * into listmap.
     */
    ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Paging offset put into the URL: reset to 0 for a new search, raised by 30 before each
     * load-more request and lowered by 30 if that request fails, so a failed page is retried at
     * the same offset.
     */
    private int ye = 0;
    /**
     * Records the confirmed dialog choice; it selects the URL pieces and callback, and load-more
     * reuses it so later pages follow the first search.
     */
    private boolean vertical = true;

    @Override
    public String getPageName() {
        return stringDecrypt("", 105);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Status bar font and navigation icons are dark unless the configuration's uiMode equals
        // exactly 33; any other combined value gives dark.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 105));
        binding.ctl.setSubtitle(stringDecrypt("", 105));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        // A cache this large keeps off-screen item views built instead of rebinding them on
        // scroll.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing clears the error that an empty search submit sets below.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled and consumed; returning false for other actions
            // leaves them to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                    String[] strarray = {stringDecrypt("", 105), stringDecrypt("", 105)};
                    // The item listener is null, so picking an option only moves the check mark;
                    // the choice is read when the positive button calls onSortSelected, and the
                    // negative button just dismisses.
                    AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 105), this::onSortSelected).setNegativeButton(stringDecrypt("", 105), null).setSingleChoiceItems(strarray, 0, null).create();
                    alertDialog.setTitle(stringDecrypt("", 105));
                    alertDialog.show();
                } else {
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.textInputLayout.setError(stringDecrypt("", 105));
                }
                return true;
            }
            return false;
        });
        binding.srl.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Static entry that forwards to the private onSortSelected for callers holding an activity
     * reference.
     */
    public static void onChoiceClick(WallpaperSearchActivity activity, DialogInterface dialog, int which) {
        activity.onSortSelected(dialog, which);
    }

    private void onSortSelected(DialogInterface dialog, int which) {
        // getCheckedItemPosition gives -1 when nothing is checked, and then nothing happens;
        // position 0 sets vertical, 1 clears it, and any other position keeps the earlier value.
        int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (pos != -1) {
            if (pos == 0) {
                vertical = true;
            }
            if (pos == 1) {
                vertical = false;
            }
            if (vertical) {
                // When hasVpnInterface reports true, no loading dialog and no request occur, and
                // the old results stay.
                if (!CommonUtils.hasVpnInterface()) {
                    CommonUtils.showLoadingDialog(context);
                    // Resetting the offset to 0 starts a new search from the first page.
                    ye = 0;
                    HttpRequest request = new HttpRequest();
                    // The URL joins decoded pieces with the raw text of the field and the offset,
                    // which is 0 for this first page.
                    request.url = stringDecrypt("", 105) + binding.textInputEditText.getText() + stringDecrypt("", 105) + ye + stringDecrypt("", 105);
                    request.call().enqueue(new WallpaperSearchActivity$1(this));
                }
            } else {
                if (!CommonUtils.hasVpnInterface()) {
                    CommonUtils.showLoadingDialog(context);
                    ye = 0;
                    HttpRequest request = new HttpRequest();
                    request.url = stringDecrypt("", 105) + binding.textInputEditText.getText() + stringDecrypt("", 105) + ye + stringDecrypt("", 105);
                    request.call().enqueue(new WallpaperSearchActivity$3(this));
                }
            }
        }
    }

    private void onLoadMore(RefreshLayout event) {
        if (vertical) {
            if (!CommonUtils.hasVpnInterface()) {
                // The offset advances before the request, e.g. 0 becomes 30 for the second page;
                // onFailure undoes this.
                ye = ye + 30;
                HttpRequest request = new HttpRequest();
                request.url = stringDecrypt("", 105) + binding.textInputEditText.getText() + stringDecrypt("", 105) + ye + stringDecrypt("", 105);
                request.call().enqueue(new DecodingConverter(1) {
                    // Decodes a hex string with a chained XOR key.
                    private String decodeKey(final String input) {
                        try {
                            // Two hex characters make one byte: the first character's index in the
                            // lookup alphabet gives the high four bits and the second's gives the
                            // low four; an odd trailing character is dropped by the integer
                            // division.
                            byte[] inBytes = new byte[input.length() / 2];
                            String Hex = "";
                            char[] inChars = input.toCharArray();
                            for (int i = 0; i < inBytes.length; i++) {
                                inBytes[i] = (byte) (Hex.indexOf(inChars[i * 2]) << 4 | Hex.indexOf(inChars[i * 2 + 1]));
                            }
                            final int secKey = 35;
                            inBytes[0] = (byte) (inBytes[0] ^ 0x1e);
                            for (int i = 1; i < inBytes.length; i++) {
                                // Each byte is XORed with the already decoded byte before it and
                                // the key 35, so decoding must run left to right; the first byte
                                // uses only its own constant.
                                inBytes[i] = (byte) (inBytes[i] ^ inBytes[(i - 1)] ^ secKey);
                            }
                            return new String(inBytes, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Any exception, including an unknown charset name, is printed and yields
                        // an empty string.
                        return "";
                    }

                    @Override
                    public final void onSuccess(Object o) {
                        String next = (String) o;
                        // The footer is finished as successful before parsing, so a reply that
                        // fails to parse still ends as success and keeps the raised offset.
                        binding.srl.finishLoadMore(true);
                        try {
                            // The reply is parsed as a map, then the value under one decoded key
                            // is serialised and parsed again as a map, and the value under another
                            // key as a list of maps; the round trip through toJson turns Gson's
                            // generic tree values into typed HashMaps.
                            map = new Gson().fromJson(next, new TypeToken<HashMap<String, Object>>() {}.getType());
                            map = new Gson().fromJson(new Gson().toJson(map.get(decodeKey(""))), new TypeToken<HashMap<String, Object>>() {}.getType());
                            listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decodeKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                            listmap.addAll(listmap1);
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            // The inserted range starts at the old size: with 30 items before and
                            // 30 new ones, size is 60 and the range covers positions 30 to 59.
                            // requireNonNull throws if the list has no adapter, and that exception
                            // is caught after listmap has already grown.
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                        } catch (JsonSyntaxException | NullPointerException e) {
                            // A missing key or a null page raises a NullPointerException; it and
                            // malformed JSON are printed, and the list stays unchanged if the
                            // failure came before addAll.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onFailure(Exception e) {
                        // Rolling back keeps the next attempt at the same offset, e.g. 30 returns
                        // to 0.
                        ye = ye - 30;
                        binding.srl.finishLoadMore(false);
                    }
                });
            }
        } else {
            if (!CommonUtils.hasVpnInterface()) {
                // Same flow as the vertical branch, with its own URL pieces and key decoding.
                ye = ye + 30;
                HttpRequest request = new HttpRequest();
                request.url = stringDecrypt("", 105) + binding.textInputEditText.getText() + stringDecrypt("", 105) + ye + stringDecrypt("", 105);
                request.call().enqueue(new DecodingConverter(1) {
                    // Decodes a hex string with a chained XOR key.
                    private String decodeKey(final String input) {
                        try {
                            byte[] inBytes = new byte[input.length() / 2];
                            String Hex = "";
                            char[] inChars = input.toCharArray();
                            for (int i = 0; i < inBytes.length; i++) {
                                inBytes[i] = (byte) (Hex.indexOf(inChars[i * 2]) << 4 | Hex.indexOf(inChars[i * 2 + 1]));
                            }
                            // Same scheme as the other decodeKey, but with key 8 and first-byte
                            // constant 0x76.
                            final int secKey = 8;
                            inBytes[0] = (byte) (inBytes[0] ^ 0x76);
                            for (int i = 1; i < inBytes.length; i++) {
                                inBytes[i] = (byte) (inBytes[i] ^ inBytes[(i - 1)] ^ secKey);
                            }
                            return new String(inBytes, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }

                    @Override
                    public final void onSuccess(Object o) {
                        String next = (String) o;
                        binding.srl.finishLoadMore(true);
                        try {
                            map = new Gson().fromJson(next, new TypeToken<HashMap<String, Object>>() {}.getType());
                            map = new Gson().fromJson(new Gson().toJson(map.get(decodeKey(""))), new TypeToken<HashMap<String, Object>>() {}.getType());
                            listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decodeKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                            listmap.addAll(listmap1);
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onFailure(Exception e) {
                        ye = ye - 30;
                        binding.srl.finishLoadMore(false);
                    }
                });
            }
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Static forwarder to onLoadMore; it fetches the next page rather than reloading from offset
     * 0.
     */
    public static void handleRefresh(WallpaperSearchActivity activity, RefreshLayout event) {
        activity.onLoadMore(event);
    }

    // Decodes a hex string with a chained XOR key derived from keySeed.
    public static String stringDecrypt(final String input,int keySeed) {
        try {
            byte[] inBytes = new byte[input.length() / 2];
            String Hex = "";
            char[] inChars = input.toCharArray();
            for (int i = 0; i < inBytes.length; i++) {
                inBytes[i] = (byte) (Hex.indexOf(inChars[i * 2]) << 4 | Hex.indexOf(inChars[i * 2 + 1]));
            }
            // The chaining key is keySeed XOR the character 'C' (67); for the seed 105 used
            // throughout, it is 67 ^ 105 = 42.
            final int secKey = 'C' ^ keySeed;
            inBytes[0] = (byte) (inBytes[0] ^ 0x2c);
            for (int i = 1; i < inBytes.length; i++) {
                inBytes[i] = (byte) (inBytes[i] ^ inBytes[(i - 1)] ^ secKey);
            }
            // The bytes become a String through the named charset; any failure is printed and an
            // empty string is returned.
            return new String(inBytes,"");
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
