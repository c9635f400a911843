/*
 * Shows a daily reading page. After setting up an edge-to-edge toolbar, it fetches a web page,
 * cuts a title, subtitle and HTML body out of the response by text markers, and shows them in a
 * collapsing toolbar and a text view. get() sends the request once from initActivity and again
 * each time the refresh menu item is chosen. It sends nothing while a VPN interface is present.
 * Fixed strings such as the URL, header name, markers, menu title and page name are decoded at
 * runtime by two XOR-chain helpers.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;

import androidx.concurrent.futures.HttpRequestFactory;
import androidx.core.text.HtmlCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityDayReadBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

@Inverse("")
public class DayReadActivity extends BaseActivity<ActivityDayReadBinding> {

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Static bridge to the private back handler for callers that hold the activity but not its
     * instance method.
     */
    public static void onBackClick(DayReadActivity a, View v) { a.onBackClick(v); }

    @Override
    public void initActivity(Bundle bundle) {
        // Status-bar text and navigation icons are dark unless uiMode is exactly 33, which is
        // night mode with the normal UI type.
        ImmersionBar.with(this).transparentBar().titleBar(this.binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(this.binding.toolbar);
        // Titles start empty, so nothing shows in the toolbar until a response has been parsed.
        this.binding.ctl.setTitle("");
        this.binding.ctl.setSubtitle("");
        this.binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        CommonUtils.applyWindowInsetsPadding(this.binding.linear, 20);
        get();
    }

    private void get() {
        // With a VPN interface up, no request is sent, and the views keep whatever they last
        // showed.
        if (!CommonUtils.hasVpnInterface()) {
            HttpRequest createRequest = HttpRequestFactory.newRequest(this.context);
            createRequest.url = stringDecrypt("", 62);
            // The device's default WebView user agent is sent under a decoded header name.
            createRequest.addHeader(stringDecrypt("", 62), WebSettings.getDefaultUserAgent(this.context));
            createRequest.execute().enqueue(new DecodingConverter(1) {
                @Override
                public final void onFailure(Exception exc) {
                    // On failure only the loading dialog is closed, so earlier content stays on
                    // screen.
                    CommonUtils.dismissLoadingDialog();
                }

                @Override
                public final void onSuccess(Object obj) {
                    String str = (String) obj;
                    DayReadActivity activity = DayReadActivity.this;
                    CommonUtils.dismissLoadingDialog();
                    try {
                        // Starting the delayed transition before any view changes lets the title,
                        // subtitle and body updates animate together.
                        TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
                        // The response is first narrowed to one block between two markers, and
                        // title, subtitle and body are then searched only inside that block.
                        String substringBetween = CommonUtils.substringBetween(str, decrypt(""), decrypt(""));
                        activity.binding.ctl.setTitle(CommonUtils.substringBetween(substringBetween, decrypt(""), decrypt("")));
                        activity.binding.ctl.setSubtitle(decrypt("") + CommonUtils.substringBetween(substringBetween, decrypt(""), decrypt("")));
                        // Flag 63 is HtmlCompat.FROM_HTML_MODE_COMPACT, so block elements are
                        // separated by single line breaks.
                        activity.binding.linear.setText(HtmlCompat.fromHtml(CommonUtils.substringBetween(substringBetween, decrypt(""), ""), 63));
                        // Scrolling to the top and expanding the app bar make a refreshed page
                        // start from its beginning.
                        activity.binding.nsv.smoothScrollTo(0, 0);
                        activity.binding.appbar.setExpanded(true);
                    } catch (Exception exc) {
                        // A parsing or view error is only logged, and any views already updated
                        // keep their new values.
                        exc.printStackTrace();
                    }
                }

                // Decodes a hex string whose bytes are XOR-chained with a fixed key.
                public static String decrypt(String str) {
                    try {
                        int i2 = 0;
                        int length2 = str.length() / 2;
                        char[] charArray = str.toCharArray();
                        byte[] bArr = new byte[length2];
                        for (int i3 = 0; i3 < length2; i3++) {
                            int i4 = i3 * 2;
                            // Each pair of characters becomes one byte: the first character's
                            // index in a lookup string gives the high nibble and the second's
                            // gives the low nibble. A trailing odd character is dropped.
                            bArr[i3] = (byte) ("".indexOf(charArray[i4 + 1]) | ("".indexOf(charArray[i4]) << 4));
                        }
                        // The chaining key here is fixed at 49, and the first byte is instead
                        // XORed with 73.
                        byte decValue = (byte) (49);
                        bArr[0] = (byte) (bArr[0] ^ 73);
                        while (i2 < length2 - 1) {
                            int i5 = i2 + 1;
                            // The previous byte has already been decoded when it is used, so bytes
                            // must be processed in order from index 0.
                            bArr[i5] = (byte) (bArr[i2] ^ bArr[i5] ^ decValue);
                            i2 = i5;
                        }
                        return new String(bArr, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            });
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 62);
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from decryptKey.
    public static String stringDecrypt(String str, int decryptKey) {
        try {
            int i3 = 0;
            // Every caller in this class passes 62, giving a chaining key of 62 ^ 36 = 26.
            byte decValue = (byte) (decryptKey ^ 36);
            int length2 = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length2];
            for (int i4 = 0; i4 < length2; i4++) {
                int i5 = i4 * 2;
                bArr[i4] = (byte) ("".indexOf(charArray[i5 + 1]) | ("".indexOf(charArray[i5]) << 4));
            }
            // The first byte has no predecessor, so it is XORed with the constant 54 instead.
            bArr[0] = (byte) (bArr[0] ^ 54);
            while (i3 < length2 - 1) {
                int i6 = i3 + 1;
                bArr[i6] = (byte) (bArr[i3] ^ bArr[i6] ^ decValue);
                i3 = i6;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as input shorter than two characters where byte 0 does not exist,
            // yields an empty string instead of an exception.
            return "";
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 with show-as-action 2 (always) keeps the refresh icon in the toolbar, and
        // onOptionsItemSelected matches on that id.
        menu.add(0, 0, 0, stringDecrypt("", 62)).setIcon(R.drawable.refresh_FILL1_wght400_GRAD0_opsz24).setShowAsAction(2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Each time the refresh item is chosen, get() runs again with the same VPN check.
        if (menuItem.getItemId() == 0) {
            get();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
