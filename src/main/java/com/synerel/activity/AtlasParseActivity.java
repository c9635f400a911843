/*
 * Screen that takes pasted text, resolves a request configuration from a stored list of entries,
 * and fires an HTTP request to collect image results into a shared list. initActivity loads the
 * entries from SettingsStore and picks the first entry's endpoint; the toolbar menu opens a
 * single-choice dialog that changes both the endpoint and the selected index together. The
 * floating button runs onDownloadClick, which reads the selected entry's type, headers and
 * parameters and passes them to getImages, which clears listmap and hands the response to a
 * callback. The static helpers forward to private members so code outside the class can reach
 * them.
 */
package com.synerel.activity;

import com.media.vip.Constants.ParamKey;
import com.media.vip.http.HttpRequest;
import com.media.vip.http.PostRequest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.SettingsStore;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityAtlasParseBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.PayloadEncoder;

import java.util.ArrayList;
import java.util.HashMap;

@Inverse({"", "图集作品解析"})
public class AtlasParseActivity extends BaseActivity<ActivityAtlasParseBinding> {

    // Result rows collected for the current request, emptied by getImages before each new request
    // and exposed by getItems.
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    // Index of the selected entry in atlas_api; starts at 0 to match the endpoint chosen in
    // initActivity, and also preselects the row in the chooser dialog.
    private int position = 0;
    // Request configurations loaded in initActivity; each map supplies an endpoint, a label, a
    // request type, headers and parameters.
    private ArrayList<HashMap<String, Object>> atlas_api;
    // Endpoint of the selected entry, kept in step with position.
    private String api;

    // Decodes an obfuscated string constant of this screen.
    public static String stringDecrypt(String s, int i) {
        // Every two input characters become one byte, the first giving the high four bits; an odd
        // trailing character is dropped because length is halved with integer division.
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The key comes from the caller's number, so for 66 (0x42) it is 0x42 ^ 0x4c = 0x0e.
            byte key = (byte) (i ^ 0x4c);
            byte last = (byte) (bytes[0] ^ 0x57);
            bytes[0] = last;
            // Each byte after the first is XORed with the previous output byte and the key, so
            // every output byte depends on all bytes before it.
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 66);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The value 33 is UI_MODE_NIGHT_YES (0x20) plus UI_MODE_TYPE_NORMAL (0x01), so the status
        // and navigation bars use dark icons unless the configuration is exactly that night mode.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        // The stored value is serialised back to JSON and parsed again so that it arrives as a
        // typed list of string-keyed maps, whatever form SettingsStore returned.
        atlas_api = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(SettingsStore.get(ParamKey.atlasApi.key)), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 66));
        binding.ctl.setSubtitle(stringDecrypt("", 66));
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, (v, windowInsets, relativePadding) -> applyFabInsets(v, windowInsets, relativePadding));
        ViewUtils.doOnApplyWindowInsets(binding.down, (v, windowInsets, relativePadding) -> applyDownInsets(v, windowInsets, relativePadding));
        // With no stored entries, the lookup fails, the exception is only logged, and api stays
        // null.
        try {
            api = String.valueOf(atlas_api.get(0).get(stringDecrypt("", 66)));
        }catch (Exception e) {
            e.printStackTrace();
        }
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Typing clears any error shown by an earlier empty submission.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Long-running work starts only from this button, through onDownloadClick.
        binding.fab.setOnClickListener(v -> onDownloadClick(v));
        binding.textInputLayout.setEndIconOnClickListener(v -> onPasteClick(v));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is what onOptionsItemSelected matches to open the chooser.
        menu.add(0, 0, 0, stringDecrypt("", 66)).setIcon(R.drawable.round_broken_image_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                // One label per stored entry, in list order, so a dialog row index is also an
                // index into atlas_api.
                final String[] items = new String[atlas_api.size()];
                for(int i=0;i<atlas_api.size();i++){
                    items[i] = String.valueOf(atlas_api.get(i).get(stringDecrypt("", 66)));
                }
                AlertDialog dialog;
                dialog = new MaterialAlertDialogBuilder(context)
                        .setPositiveButton(stringDecrypt("", 66), (dialogInterface, i) -> {
                            int checkedItemPos = ((AlertDialog)dialogInterface).getListView().getCheckedItemPosition(); // 获取选中索引值
                            if (checkedItemPos != -1) { // 判断是否合法索引值
                                api = String.valueOf(atlas_api.get((checkedItemPos)).get(stringDecrypt("", 66)));
                                // Stored alongside api so later downloads read their type, headers
                                // and parameters from the same entry as the endpoint.
                                position = checkedItemPos;
                                Toast.makeText(context, stringDecrypt("", 66), Toast.LENGTH_SHORT).show();
                            }
                        })
                        .setNegativeButton(stringDecrypt("", 66), null)
                        .setSingleChoiceItems(items,position,null)
                        .create();
                // Choosing a row alone changes nothing; only the positive button copies the
                // checked row into api and position.
                dialog.setTitle(stringDecrypt("", 66));
                dialog.show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getImages(String url,String type,HashMap<String,String> head,HashMap<String,String> para,String text) {
            // When a VPN interface is present, the method returns without showing a dialog or
            // sending anything.
            if (!CommonUtils.hasVpnInterface()) {
                CommonUtils.showLoadingDialog(context);
                // Old results are removed before the new request, so listmap only ever holds one
                // response's rows.
                listmap.clear();
                // The two checks pick the request class: the HttpRequest branch appends the value
                // extracted from the text to the URL, while the PostRequest branch uses the URL
                // unchanged and relies on the parameter map.
                if (type.equals(stringDecrypt("", 66))) {
                    HttpRequest request = new HttpRequest();
                    request.params = para;
                    request.headers = head;
                    request.url = url + PayloadEncoder.findMatch(text);
                    request.build().enqueue(new AtlasParseActivity$2(this));
                }
                if (type.equals(stringDecrypt("", 66))) {
                    PostRequest request = new PostRequest();
                    request.params = para;
                    request.headers = head;
                    request.url = url;
                    request.build().enqueue(new AtlasParseActivity$5(this));
                }
            }
        }
    // Returns the live list rather than a copy, so callers see later clears and additions.
    public static ArrayList getItems(AtlasParseActivity activity) {
        return activity.listmap;
    }

    public static void onParseClick(AtlasParseActivity activity, View view) {
        activity.onDownloadClick(view);
    }

    public static void onClick(AtlasParseActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onBackClick(View view){
        onBackPressed();
    };
    // Static entry point that routes to the floating button's inset handler.
    public static WindowInsetsCompat applyWindowInsets(AtlasParseActivity activity, View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return activity.applyFabInsets(v, insets, initialPadding);
    }
    private WindowInsetsCompat applyFabInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        // Margins are 20 dp on every side, plus the system bottom inset on the bottom; at density
        // 2 with a 48 px inset that gives 40 px left, top and right, and 88 px at the bottom.
        layoutParams.setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        return insets;
    }
    private WindowInsetsCompat applyDownInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.down.getLayoutParams();
        layoutParams.setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        return insets;
    }
    private void onDownloadClick(View view){
        // Blank input is rejected before any entry is read, so an empty field never reaches
        // getImages.
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            getImages(
                    api,
                    String.valueOf(atlas_api.get(position).get(stringDecrypt("", 66))),
                    (HashMap<String, String>) new Gson().fromJson(String.valueOf(atlas_api.get(position).get(stringDecrypt("", 66))), new TypeToken<HashMap<String, String>>(){}.getType()),
                    (HashMap<String, String>) new Gson().fromJson(String.valueOf(atlas_api.get(position).get(stringDecrypt("", 66))).replace(stringDecrypt("", 66), PayloadEncoder.findMatch(String.valueOf(binding.textInputEditText.getText()))), new TypeToken<HashMap<String, String>>(){}.getType()),
                    String.valueOf(binding.textInputEditText.getText())
            );
        } else {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 66));
        }
    }
    private void onPasteClick(View view){
        // Replaces the field's contents with the clipboard text, which also clears the error
        // through the text watcher.
        binding.textInputEditText.setText(CommonUtils.getClipboardText(context));
    }
}
