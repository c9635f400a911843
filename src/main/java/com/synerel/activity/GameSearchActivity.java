/*
 * Lets the user type a search term, loads a search page built from it in an off-screen KWebView,
 * and turns the returned HTML into a three-column grid of game entries. Submitting from the
 * keyboard shows a loading dialog and calls loadUrl, and the page's HTML comes back through the
 * callback registered in initActivity. That HTML is split into entries, one map per entry, and the
 * new list replaces listmap on the UI thread before the adapter is built. A tap on an entry opens
 * GameBrowserActivity with a value taken from that entry's map.
 */
package com.synerel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.source.hls.GameSearchResultTask;
import com.google.android.exoplayer2.GameSearchItemClickListener;
import com.google.android.exoplayer2.EventWebResultItemCallbacks;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextFieldClickListeners;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.GameSearchAdapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ActivityGameSearchBinding;
import com.core.vip.utils.CommonUtils;
import com.misato.vip.widget.KWebView;

import java.util.ArrayList;
import java.util.HashMap;

@Inverse("\u5c0f\u9738\u738b\u6e38\u620f\u641c\u7d22")
public class GameSearchActivity extends BaseActivity<ActivityGameSearchBinding> {
    private KWebView webView;
    /**
     * Replaced as a whole on the UI thread after each parse, never changed in place.
     * onGameItemClick looks entries up by adapter position.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public String getPageName() {
        return stringDecrypt("", 80);
    }

    @Override
    public void initActivity(Bundle bundle) {
        // A uiMode of 33 is the normal UI type combined with night mode on. In any other mode the
        // status-bar text and navigation icons are drawn dark for a light background.
        ImmersionBar.with(this).transparentBar().titleBar(this.binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(this.binding.toolbar);
        this.binding.ctl.setTitle(stringDecrypt("", 80));
        this.binding.ctl.setSubtitle(stringDecrypt("", 80));
        this.binding.toolbar.setNavigationOnClickListener(new TextFieldClickListeners(this, 3));
        CommonUtils.applyWindowInsetsPadding(this.binding.rv, 10);
        KWebView kWebView = new KWebView(this);
        kWebView.initWebView();
        this.webView = kWebView;
        // Keeps up to 999 off-screen item views cached, so scrolling back over results does not
        // rebind them.
        this.binding.rv.setItemViewCacheSize(999);
        this.binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Clears any empty-input error as soon as the text changes.
                GameSearchActivity.this.binding.textInputLayout.setErrorEnabled(false);
            }
        });
        this.binding.textInputEditText.setOnEditorActionListener((textView, i, keyEvent) -> onSearchSubmit(textView, i, keyEvent));
        // All results arrive through this callback, so it must be set before any search is
        // submitted.
        this.webView.setHtmlCallback(new EventWebResultItemCallbacks(this, 2));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onGameItemClick(View view, HashMap map, int i) {
        Intent intent = new Intent();
        // Reads the entry from listmap by position i, not from the map argument, so it relies on
        // the adapter showing listmap in the same order.
        intent.putExtra(stringDecrypt("", 80), stringDecrypt("", 80) + this.listmap.get(i).get(stringDecrypt("", 80)));
        intent.setClass(this.context, GameBrowserActivity.class);
        startActivity(intent);
    }

    private boolean onSearchSubmit(TextView textView, int i, KeyEvent keyEvent) {
        // An action code of 3 is the keyboard's search action. Returning true consumes it, and any
        // other action returns false so default handling goes on.
        if (i == 3) {
            if (!TextUtils.isEmpty(String.valueOf(this.binding.textInputEditText.getText()))) {
                CommonUtils.showLoadingDialog(this.context);
                // The raw field text is appended to a fixed prefix. It is not encoded here.
                this.webView.loadUrl(stringDecrypt("", 80) + this.binding.textInputEditText.getText());
            } else {
                this.binding.textInputLayout.setErrorEnabled(true);
                this.binding.textInputLayout.setError(stringDecrypt("", 80));
            }
            return true;
        }
        return false;
    }

    private void buildResultList() {
        CommonUtils.dismissLoadingDialog();
        // A new adapter is built over the current listmap every time, rather than updating an old
        // one.
        BaseAdapter gameSearchAdapter = new GameSearchAdapter(this.listmap);
        gameSearchAdapter.setOnItemClickListener(new GameSearchItemClickListener(this, 2));
        TransitionManager.beginDelayedTransition(this.binding.rv, new AutoTransition());
        // Three spans with orientation 1, which is vertical, so items fill rows of three and the
        // grid scrolls down.
        this.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        this.binding.rv.setAdapter(gameSearchAdapter);
    }

    // Extracts the result entries from the loaded page html and shows them on the UI thread
    private void onSearchResult(String str) {
        try {
            ArrayList<HashMap<String, Object>> parsed = new ArrayList<>();
            // Narrows the page twice, first to an outer region and then to an inner one, before
            // splitting it into entries.
            String substringBetween = CommonUtils.substringBetween(CommonUtils.substringBetween(str, stringDecrypt("", 80), stringDecrypt("", 80)), stringDecrypt("", 80), stringDecrypt("", 80));
            for (String str2 : substringBetween.split(stringDecrypt("", 80))) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put(stringDecrypt("", 80), CommonUtils.substringBetween(str2, stringDecrypt("", 80), stringDecrypt("", 80)));
                // The second field is cut out in two steps and then has one substring replaced.
                hashMap.put(stringDecrypt("", 80), CommonUtils.substringBetween(CommonUtils.substringBetween(str2, stringDecrypt("", 80), stringDecrypt("", 80)), stringDecrypt("", 80), stringDecrypt("", 80)).replace(stringDecrypt("", 80), stringDecrypt("", 80)));
                hashMap.put(stringDecrypt("", 80), CommonUtils.substringBetween(CommonUtils.substringBetween(str2, stringDecrypt("", 80), stringDecrypt("", 80)), stringDecrypt("", 80), stringDecrypt("", 80)));
                parsed.add(hashMap);
            }
            // Both tasks are posted in order to the UI thread, so listmap is already assigned when
            // the next task runs.
            runOnUiThread(() -> this.listmap = parsed);
            runOnUiThread(new GameSearchResultTask(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while parsing dismisses the dialog and shows a long Snackbar with an
            // action button instead of a list.
            runOnUiThread(() -> {
                CommonUtils.dismissLoadingDialog();
                Snackbar make = Snackbar.make(this.binding.getRoot(), stringDecrypt("", 80), Snackbar.LENGTH_LONG);
                make.setAction(stringDecrypt("", 80), new SimpleActivityClickListener(1));
                make.show();
            });
        }
    }

    // Html callback of the web view: parses the page on a background thread
    private boolean onHtmlReceived(String str) {
        // The dialog is dismissed before parsing starts, so it does not stay up while the entries
        // are extracted. buildResultList calls dismiss again when the list is shown.
        CommonUtils.dismissLoadingDialog();
        try {
            // Hands the HTML to a new thread so the work is off the thread that delivered the
            // callback.
            new Thread(new ActivityStringRunnable(this, str, 0)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true even when starting the thread fails.
        return true;
    }

    private static void onSnackbarActionClick(View view) {
    }

    // Static entry points used by the shared listener classes
    public static void invokeSnackbarActionClick(View view) {
        onSnackbarActionClick(view);
    }

    public static void invokeBackClick(GameSearchActivity gameSearchActivity, View view) {
        gameSearchActivity.onBackClick(view);
    }

    public static void invokeBuildResultList(GameSearchActivity gameSearchActivity) {
        gameSearchActivity.buildResultList();
    }

    public static void invokeSearchResult(GameSearchActivity gameSearchActivity, String str) {
        gameSearchActivity.onSearchResult(str);
    }

    public static boolean invokeHtmlReceived(GameSearchActivity gameSearchActivity, String str) {
        return gameSearchActivity.onHtmlReceived(str);
    }

    public static void invokeGameItemClick(GameSearchActivity gameSearchActivity, View view, HashMap map, int i) {
        gameSearchActivity.onGameItemClick(view, map, i);
    }

    // Decodes a hex-like encoded string with a chained xor keyed by the given value
    public static String stringDecrypt(String str, int i) {
        try {
            // Each output byte comes from two input characters, so an odd trailing character is
            // ignored.
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                // The two characters are looked up in an alphabet, giving the high and low four
                // bits of one byte.
                bArr[i2] = (byte) ((("".indexOf(charArray[i3]) << 4) | "".indexOf(charArray[i3 + 1])));
            }
            // The key byte comes from the argument. For example, 80 ^ 18 gives 66.
            byte b = (byte) (i ^ 18);
            // The first byte is recovered with a fixed xor of 85 alone. Each later byte is then
            // xored with the byte just decoded and the key byte, so every byte depends on all
            // bytes before it.
            byte b2 = (byte) (bArr[0] ^ 85);
            bArr[0] = b2;
            for (int i4 = 1; i4 < length; i4++) {
                b2 = (byte) ((b2 ^ bArr[i4]) ^ b);
                bArr[i4] = b2;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
