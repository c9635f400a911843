/*
 * Screen that looks up details for a phone number typed into a text field. The query button
 * appends the field's text to a URL, sends the request asynchronously, and shows several fields
 * from one nested JSON object in a text view. The clear button empties both the input and the
 * result, and the copy button puts the result text on the clipboard. Displayed strings, the URL,
 * the JSON keys and the clipboard service name are produced at run time by the two local decoders.
 * The static bridge methods let outside code run the same handlers on a given instance.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import com.core.vip.utils.DecodingConverter;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.concurrent.futures.HttpRequestFactory;
import androidx.core.graphics.LayoutChangeAnimator;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityPhoneAttributionBinding;
import com.core.vip.utils.CommonUtils;

import java.util.HashMap;


@Inverse("手机号归属地查询")
public class PhoneAttributionActivity extends BaseActivity<ActivityPhoneAttributionBinding> {
    // Decodes a hex-encoded string with a chained XOR key
    public static String stringDecrypt(String data, int len) {
        try {
            // Two input characters make one byte, so a trailing odd character is dropped by the
            // integer division.
            int string = data.length() / 2;
            char[] string2Bytes = data.toCharArray();
            byte[] bytes = new byte[string];
            for (int i = 0; i < string; i++) {
                // Each character's position in the lookup string gives four bits, and the first
                // character of the pair becomes the high four bits.
                bytes[i] = (byte) ((("".indexOf(string2Bytes[i * 2]) << 4) | "".indexOf(string2Bytes[i * 2 + 1])));
            }
            int kLen = 1;
            // The key byte is the fixed 1 XORed with the caller's len; with len 60 it is 61.
            byte k = (byte) (kLen ^ len);
            // Only the first byte is XORed with the constant 0x32; every later byte chains off the
            // byte decoded just before it.
            byte c = (byte) (bytes[0] ^ 0x32);
            bytes[0] = c;
            for (int i = 1; i < string; i++) {
                // Each result depends on the previous decoded byte, so the bytes must be processed
                // in order from index 1 upward.
                c = (byte) (c ^ bytes[i] ^ k);
                bytes[i] = c;
            }
            String s = new String(bytes, "");
            return s;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception from the lookup, the XOR loop or the charset conversion is printed and
        // turns the result into an empty string.
        return "";
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Status and navigation bar icons are dark whenever uiMode is anything other than exactly
        // 33.
        ImmersionBar.with(this).transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        {
            setSupportActionBar(binding.toolbar);
            binding.ctl.setTitle(stringDecrypt("", 60) );
            binding.ctl.setSubtitle(stringDecrypt("", 60) );
            binding.toolbar.setNavigationOnClickListener(v -> {
                onBackPressed();
            });
            // Pads the main layout by the window insets so content clears the system bars.
            CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        }
        binding.button1.setOnClickListener(this::clearClick);
        binding.button2.setOnClickListener(this::queryClick);
        binding.copy.setOnClickListener(this::copyClick);
    }

    private void clearClick(View v) {
        // Animates the next layout change, which is both fields emptying below.
        LayoutChangeAnimator.animateNextChange(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    private void queryClick(View v) {
        // An empty input only shows a toast; no request is sent.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 60) , Toast.LENGTH_SHORT).show();
        } else {
            HttpRequest request = HttpRequestFactory.newRequest(context);
            // The typed text is appended unchanged to the decoded base URL.
            request.url = stringDecrypt("", 60) + binding.textInputEditText.getText();

            // Both onSuccess and onError dismiss the loading dialog before doing anything else.
            request.prepare().enqueue(new DecodingConverter(1) {
                // Decodes a hex-encoded string with a chained XOR key
                public static String decryptString(String data) {
                    try {
                        int string = data.length() / 2;
                        char[] string2Bytes = data.toCharArray();
                        byte[] bytes = new byte[string];
                        for (int i = 0; i < string; i++) {
                            bytes[i] = (byte) ((("".indexOf(string2Bytes[i * 2]) << 4) | "".indexOf(string2Bytes[i * 2 + 1])));
                        }
                        // Unlike stringDecrypt, the key is fixed at 100 and the first byte uses
                        // 0x3d, so the two decoders give different results for the same input.
                        byte k = (byte) 100;
                        byte c = (byte) (bytes[0] ^ 0x3d);
                        bytes[0] = c;
                        for (int i = 1; i < string; i++) {
                            c = (byte) (c ^ bytes[i] ^ k);
                            bytes[i] = c;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                @SuppressLint("")
                public final void onSuccess(Object obj2) {
                    // The cast assumes the response arrives as a String; anything else throws
                    // before the try block.
                    String str = (String) obj2;
                    CommonUtils.dismissLoadingDialog();
                    try {
                        // The body is parsed into a generic map, then one entry is turned back
                        // into JSON and parsed again so that nested object can be read as its own
                        // map.
                        HashMap jsonMap = new Gson().fromJson(str, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        HashMap acfunMap = new Gson().fromJson(new Gson().toJson(jsonMap.get(decryptString(""))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        // Five label and value pairs are concatenated in order; a key missing from
                        // the nested map shows as "null" in the text.
                        binding.textview.setText(decryptString("") + acfunMap.get(decryptString("")) +
                                decryptString("") + acfunMap.get(decryptString("")) +
                                decryptString("") + acfunMap.get(decryptString("")) +
                                decryptString("") + acfunMap.get(decryptString("")) +
                                decryptString("") + acfunMap.get(decryptString("")));
                    } catch (Exception e) {
                        // A parse failure, or a missing nested object that leaves acfunMap null,
                        // ends up here as a toast instead of a crash.
                        Toast.makeText(context, decryptString(""), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public final void onError(Exception e) {
                    CommonUtils.dismissLoadingDialog();
                    // Errors show the exception's text in a confirm dialog with an empty title.
                    CommonUtils.showConfirmDialog(context, "", e.toString());
                }
            });
        }
    }

    private void copyClick(View v) {
        // The system service name is decoded at run time, and the cast expects it to name the
        // clipboard service.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(stringDecrypt("", 60));
        // Copies whatever the result view shows, even when it is empty.
        cmb.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 60), binding.textview.getText().toString()));
        Toast.makeText(context, stringDecrypt("", 60), Toast.LENGTH_SHORT).show();
    }

    /**
     * Static forwarders that call the private handlers on the given activity.
     */
    public static void backClickBridge(PhoneAttributionActivity a, View v) { a.onBackPressed(); }
    public static void clearClickBridge(PhoneAttributionActivity a, View v) { a.clearClick(v); }
    public static void onResultClick(PhoneAttributionActivity a, View v) { a.queryClick(v); }
    public static void copyClickBridge(PhoneAttributionActivity a, View v) { a.copyClick(v); }

    @Override
    public String getPageName() {
        return stringDecrypt("", 60) ;
    }
}
