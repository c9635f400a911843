/*
 * Handles the reply to the POST for ExpressActivity. After the loading dialog closes, a reply that
 * contains the marker has the text after it split into items, and each item is looked up on its
 * own new thread. A reply without the marker, or any exception, hides the result panel with an
 * animated transition and shows a toast.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

/** Reply of the POST address of the chosen parse service; each number found is looked up (ExpressParseCallback). */
public final class ExpressActivity$2 extends DecodingConverter {
    public final ExpressActivity this$0;

    public ExpressActivity$2(ExpressActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    public static String decryptString(String encryptedHex) {
        try {
            final String tail = "";
            final String head = "";
            // Two characters per byte: head gives the high four bits and tail gives the low four
            // bits. Input under two characters throws at index 0 and returns an empty string.
            int byteLen = encryptedHex.length() / 2;
            char[] hexChars = encryptedHex.toCharArray();
            byte[] data = new byte[byteLen];
            for (int i = 0; i < byteLen; i++) {
                int hi = head.indexOf(hexChars[i * 2]) << 4;
                int lo = tail.indexOf(hexChars[i * 2 + 1]);
                data[i] = (byte) (hi | lo);
            }
            byte key = (byte) 0x68;
            // + binds tighter than ^, so the first byte is XORed with 0x39. Example: 0x10, 0x20
            // give 0x29, then 0x29^0x20^0x68 = 0x61.
            byte state = (byte) (0x27 + 0x12 ^ data[0]);
            data[0] = state;
            for (int i = 1; i < byteLen; i++) {
                state = (byte) (state ^ data[i] ^ key);
                data[i] = state;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(Object obj) {
       String body = (String) obj;
       CommonUtils.dismissLoadingDialog();
       try {
          if (body.contains(decryptString(""))) {
             for (final String item : CommonUtils.substringBetween(body, decryptString(""), "").split(decryptString(""))) {
                // Each item starts its own thread, so n items run n lookups at once with no fixed
                // order of completion.
                new Thread(new MultiTaskRunnable(0, this , item)).start();
             }
          }
          else {
             // The transition starts before the visibility change so the hiding is animated.
             // INVISIBLE keeps the panel's space in the layout.
             TransitionManager.beginDelayedTransition(this$0.binding.getRoot(), new AutoTransition());
             this$0.binding.linear.setVisibility( View.INVISIBLE);
             Toast.makeText(this$0.context, decryptString(""), Toast.LENGTH_SHORT).show();
          }
       } catch (Exception e) {
          // The failure path shows the same panel and toast as a reply without the marker.
          e.printStackTrace();
          TransitionManager.beginDelayedTransition(this$0.binding.getRoot(), new AutoTransition());
          this$0.binding.linear.setVisibility( View.INVISIBLE);
          Toast.makeText(this$0.context, decryptString(""), Toast.LENGTH_SHORT).show();
       }
    }

    @Override
    public final void onFailure(Exception exception) {
       // A failed request only closes the dialog; the panel keeps its current visibility.
       CommonUtils.dismissLoadingDialog();
    }
}
