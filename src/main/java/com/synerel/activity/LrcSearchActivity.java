/*
 * Searches for song lyrics. The search button checks the typed keyword, then requests the song
 * list with kind 0. LrcSearchCallback shows the choices, requests the chosen song with kind 1 and
 * stores its lyrics in lrcText, which the copy button puts on the clipboard.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.LyricsUtil;
import com.media.vip.base.BaseActivity;
import com.media.vip.http.HttpRequest;
import com.misato.vip.databinding.ActivityLrcSearchBinding;

public class LrcSearchActivity extends BaseActivity<ActivityLrcSearchBinding> {
    /**
     * Written by LrcSearchCallback when lyrics arrive; copying before then copies this initial
     * value.
     */
    public String lrcText = "";

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(v -> onViewClick(this, v));
        binding.searchButton.setOnClickListener(v -> onSearchClick(this, v));
        binding.copyButton.setOnClickListener(v -> lambda$setupClickListeners$4(this, v));
    }

    /**
     * Shows the loading dialog, which LrcSearchCallback closes on success and on error; kind tells
     * the callback how to read the reply.
     */
    public void request(String url, int kind) {
        CommonUtils.showLoadingDialog(context);
        HttpRequest request = new HttpRequest();
        request.url = url;
        request.build().enqueue(new LrcSearchCallback(this, kind));
    }

    public static void onSearchClick(LrcSearchActivity activity, View view) {
        String keyword = String.valueOf(activity.binding.textInputEditText.getText()).trim();
        // Trimmed first, so input of only spaces is rejected too; the layout shows an error and no
        // request is sent.
        if (keyword.isEmpty()) {
            activity.binding.textInputLayout.setError(activity.getString(com.google.android.material.R.string.error_icon_content_description));
            return;
        }
        // A valid keyword clears any error left from an earlier empty search.
        activity.binding.textInputLayout.setErrorEnabled(false);
        // The keyword is encoded with LyricsUtil before it is appended to the address.
        activity.request(stringDecrypt("", 86) + LyricsUtil.encode(keyword), 0);
    }

    public static void onViewClick(LrcSearchActivity activity, View view) {
        activity.finish();
    }

    public static void lambda$setupClickListeners$4(LrcSearchActivity activity, View view) {
        ((ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 86), activity.lrcText));
    }
}
