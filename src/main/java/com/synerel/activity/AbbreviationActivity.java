/*
 * Shows a search screen whose text field, on the keyboard search action, sends the entered text as
 * a parameter of an HTTP request answered by an AbbreviationActivity$1 callback. initActivity sets
 * up the bars, toolbar, list padding and input listeners, and every visible string comes from
 * stringDecrypt. The toolbar's navigation listener goes back through the static onBackClick
 * bridge.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;


import com.core.vip.utils.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityAbbreviationBinding;

import java.util.ArrayList;
import java.util.HashMap;

@Inverse({"","",})
public class AbbreviationActivity extends BaseActivity<ActivityAbbreviationBinding> {

    HashMap<String, Object> map = new HashMap<>();
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();


    @Override
    public String getPageName() {
        return stringDecrypt("", 114);
    }


    @Override
    public void initActivity(Bundle savedInstanceState) {

        // Dark status-bar text and dark navigation icons are used unless uiMode equals exactly
        // night-yes combined with the normal type, so any other combination, including night with
        // another UI type, is treated as light.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 114));
        binding.ctl.setSubtitle(stringDecrypt("", 114));

        binding.toolbar.setNavigationOnClickListener(new ItemClickListener2(this, 0));

        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        // Keeps up to 9999 off-screen item views, so rows that scroll away are held instead of
        // being recycled for almost any list length.
        binding.rv.setItemViewCacheSize(9999);


        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit clears the empty-input error that the editor-action listener below
                // sets.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; other actions return false and fall back to the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                    // When a VPN interface is present, nothing is sent and no message is shown,
                    // yet the action still counts as handled.
                    if (!CommonUtils.hasVpnInterface()) {
                        // The loading dialog is shown before the asynchronous request is queued
                        // with a callback that receives this activity.
                        CommonUtils.showLoadingDialog(context);
                        HttpRequest request = new HttpRequest();
                        request.url = (stringDecrypt("", 114));
                        request.addParam(stringDecrypt("", 114), String.valueOf(binding.textInputEditText.getText()));
                        request.build().enqueue(new AbbreviationActivity$1(this));
                    }
                } else {
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.textInputLayout.setError(stringDecrypt("", 114));
                }
                return true;
            }
            return false;
        });

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    // Called by the toolbar navigation listener class.
    public static void onBackClick(AbbreviationActivity activity, View view) {
        activity.onBackClick(view);
    }


    public static String stringDecrypt(String str, int i) {
        try {
            // Each pair of characters becomes one byte, with the high nibble and the low nibble
            // taken from their positions in the lookup string; an odd trailing character is
            // ignored.
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                bArr[i2] = (byte) (("".indexOf(charArray[i2 * 2]) << 4) | "".indexOf(charArray[(i2 * 2) + 1]));
            }
            // The key is i XOR 30, so 114 gives 76. The first byte is XORed with 11, and each
            // later byte is XORed with the previous output byte and the key, so the bytes must be
            // handled in order.
            byte b = (byte) (i ^ 30);
            byte b2 = (byte) (bArr[0] ^ 11);
            bArr[0] = b2;
            for (int i3 = 1; i3 < length; i3++) {
                b2 = (byte) ((b2 ^ bArr[i3]) ^ b);
                bArr[i3] = b2;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            // Any exception is printed and an empty string is returned, for example when an input
            // shorter than two characters leaves no first byte to read.
            e.printStackTrace();
            return "";
        }
    }
}
