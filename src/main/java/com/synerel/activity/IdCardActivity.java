/*
 * Looks up information for an entered number over HTTP and shows the response text. The second
 * button sends the text field's contents appended to a base URL and writes the reply into the text
 * view. On failure it shows the exception in a confirm dialog. Further buttons clear both fields
 * and copy the result to the clipboard.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.concurrent.futures.HttpRequestFactory;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityIdCardBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

@Inverse("身份证归属地")
public class IdCardActivity
        extends BaseActivity<ActivityIdCardBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 39);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        //StatusBar
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 39));
        binding.ctl.setSubtitle(stringDecrypt("", 39));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        //WindowInsets
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);

        binding.button1.setOnClickListener(v -> {
            // The layout change is animated before both fields are cleared.
            androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());
            binding.textInputEditText.setText("");
            binding.textview.setText("");
        });

        binding.button2.setOnClickListener(v -> {
            // An empty field shows a message and sends no request.
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                Toast.makeText(context, stringDecrypt("", 39), Toast.LENGTH_SHORT).show();
            } else {
                HttpRequest httpRequest = HttpRequestFactory.newRequest(context);
                // The entered text is appended to the base URL exactly as typed.
                httpRequest.url = stringDecrypt("", 39) + binding.textInputEditText.getText();
                httpRequest.build().enqueue(new DecodingConverter(1) {
                    @Override
                    public void onSuccess(Object o) {
                        // The converter's result is cast straight to String and shown as-is.
                        String response = (String) o;
                        CommonUtils.dismissLoadingDialog();
                        // AutoTransition animates the text view's size change when the response
                        // arrives.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        binding.textview.setText(response);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        CommonUtils.dismissLoadingDialog();
                        // The failure dialog has an empty title and shows the exception's toString
                        // text.
                        CommonUtils.showConfirmDialog(IdCardActivity.this.context, "", e.toString());
                    }
                });
            }

        });

        binding.copy.setOnClickListener(v -> {
            // The clipboard service is looked up by a decoded name and cast to ClipboardManager;
            // whatever the text view holds is copied, even an empty result.
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 39));
            ClipData data = ClipData.newPlainText(stringDecrypt("", 39), binding.textview.getText().toString());
            clipboardManager.setPrimaryClip(data);
            Toast.makeText(context, stringDecrypt("", 39), Toast.LENGTH_SHORT).show();
        });

    }

    /**
     * Static entry points that take the activity explicitly and reuse its existing listeners.
     */
    public static void handleClick(IdCardActivity activity, android.view.View view) {
        activity.onBackPressed();
    }

    public static void onIdCardClick(IdCardActivity activity, android.view.View view) {
        // Triggers the same request path as a tap on button2, including the empty-input check.
        activity.binding.button2.callOnClick();
    }

    public static void lambda$setupClickListeners$3(IdCardActivity activity, android.view.View view) {
        activity.binding.copy.callOnClick();
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String encoded, int key) {
        // Same two-stage decoding as IconMakerActivity.stringDecrypt: hex-style character pairs to
        // bytes, then a chained XOR. Here the mask is key XOR 1 and the first byte uses a
        // different constant.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            int index = 1;
            byte mask = (byte) (key ^ 1);
            byte current = (byte) (bytes[0] ^ 0x67);
            bytes[0] = current;
            for (; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
