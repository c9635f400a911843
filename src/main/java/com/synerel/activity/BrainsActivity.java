/*
 * Fetches content for a random number and refreshes it on demand. get() picks a number in the
 * range from min to max, shows a loading dialog and starts BrainsRequestTask on a new thread;
 * requestNumber appends the number to a decoded URL and enqueues the request. On success the
 * callback dismisses the dialog and posts SaveResultTasks with the response to the UI thread; on
 * failure it only dismisses the dialog. initActivity sets random, min and max before its first
 * get() call, since get() reads all three.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.source.SaveResultTasks;
import com.google.android.exoplayer2.source.BrainsRequestTask;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityBrainsBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.Random;

@Inverse("")
public class BrainsActivity extends BaseActivity<ActivityBrainsBinding> {

    /**
     * random, min and max are set once in initActivity; s holds the most recently picked number
     * and is later read by requestNumber.
     */
    private Random random;

    private int min;
    private int max;
    private int s;

    private void get() {
        CommonUtils.showLoadingDialog(this.context);
        // With min 0 and max 3642, nextInt gives 0 to 3641, and % 3643 leaves that unchanged, so s
        // ends up between 0 and 3641.
        this.s = ((this.random.nextInt(this.max) % ((this.max - this.min) + 1)) + this.min);
        new Thread(new BrainsRequestTask(this,
                1)).start();
    }

    private void requestNumber() {
        try {
            HttpRequest httpRequest = new HttpRequest();
            // The URL is the decoded prefix followed by the decimal value of s.
            httpRequest.url = stringDecrypt("", 15) + this.s;
            httpRequest.build().enqueue(new DecodingConverter(0) {

                // Uses the same pair-to-byte and chained XOR scheme as stringDecrypt, but with a
                // fixed key of 86 and 0x77 for the first byte.
                public static String decrypt(String encStr) {
                    try {
                        int size = (encStr.length() / 2);
                        byte[] newByteArray = new byte[size];
                        char[] charArray = encStr.toCharArray();
                        for (int i = 0; i < newByteArray.length; i++) {
                            newByteArray[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | ("".indexOf(charArray[(i * 2) + 1])));
                        }
                        byte b = (byte) 86;
                        byte b2 = (byte) (newByteArray[0] ^ 0x77);
                        newByteArray[0] = b2;
                        for (int i2 = 1; i2 < newByteArray.length; i2++) {
                            b2 = (byte) (b2 ^ newByteArray[i2] ^ b);
                            newByteArray[i2] = b2;
                        }
                        return new String(newByteArray, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object obj) {
                    // The response is cast to String, and the dialog is dismissed before the
                    // result is posted to the UI thread; an exception from posting is only
                    // printed.
                    String str = (String) obj;
                    CommonUtils.dismissLoadingDialog();
                    try {
                        BrainsActivity.this.runOnUiThread(new SaveResultTasks(2, this, str));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    CommonUtils.dismissLoadingDialog();
                }
            });
        } catch (Exception e) {
            // An exception while building or enqueueing the request is printed and goes no
            // further.
            e.printStackTrace();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRefreshClick(View view) {
        get();
    }

    // Static entry points used by the listener and task classes.
    public static void callRefreshClick(BrainsActivity activity, View view) {
        activity.onRefreshClick(view);
    }

    public static void callRequestNumber(BrainsActivity activity) {
        activity.requestNumber();
    }

    public static void callBackClick(BrainsActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 15);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are chosen whenever uiMode is not exactly 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont((getResources().getConfiguration().uiMode != 33)).navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33)).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 15));
        binding.ctl.setSubtitle(stringDecrypt("", 15));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener2(this,
                1));
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        this.random = new Random();
        this.min = 0;
        this.max = 3642;
        get();
        binding.button1.setOnClickListener(new ActivityClickDispatcher(this, 1));
    }

    /**
     * Same decoding as in BilibiliCoverActivity, but the key is i ^ 0x44 (for i = 15, 0x0F ^ 0x44
     * = 0x4B) and the first byte is XORed with 0x79.
     */
    public static String stringDecrypt(String str, int i) {
        try {
            int length = (str.length() / 2);
            byte[] newByteArray = new byte[length];
            char[] charArray = str.toCharArray();
            for (int i2 = 0; i2 < newByteArray.length; i2++) {
                newByteArray[i2] = (byte) (("".indexOf(charArray[i2 * 2]) << 4) | ("".indexOf(charArray[(i2 * 2) + 1])));
            }
            byte b = (byte) (i ^ 0x44);
            byte b2 = (byte) (newByteArray[0] ^ 0x79);
            newByteArray[0] = b2;
            for (int i3 = 1; i3 < newByteArray.length; i3++) {
                b2 = (byte) (b2 ^ newByteArray[i3] ^ b);
                newByteArray[i3] = b2;
            }
            return new String(newByteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
