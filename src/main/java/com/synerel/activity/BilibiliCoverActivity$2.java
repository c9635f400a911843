/*
 * Handles the cover lookup reply for BilibiliCoverActivity. The JSON text is parsed into a map,
 * the object under one key is turned into a second map, and the value under another key is loaded
 * as a bitmap by Glide. The load is handed to BilibiliCoverTarget, bound to the page image. This
 * method does not close the loading dialog on success; it is closed in the catch block and in
 * onFailure.
 */
package com.synerel.activity;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** Response of the cover lookup: loads the cover picture it names into the page. */
public class BilibiliCoverActivity$2 extends DecodingConverter {
    public final BilibiliCoverActivity this$0;

    public BilibiliCoverActivity$2(BilibiliCoverActivity activity) {
        super(1);
        this.this$0 = activity;
    }


                /**
                 * Pairs of characters become bytes. The first byte is XORed with 0x7c, and each
                 * later byte with key 123 and the previous decoded byte. Example: 0x10, 0x20 give
                 * 0x6c, then 0x6c^0x20^0x7b = 0x37.
                 */
                public static String decrypt(String encStr) {
                    try {
                        int size = (encStr.length() / 2);
                        byte[] newByteArray = new byte[size];
                        char[] charArray = encStr.toCharArray();
                        for (int i = 0; i < newByteArray.length; i++) {
                            newByteArray[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | ("".indexOf(charArray[(i * 2) + 1])));
                        }
                        byte b = (byte) 123;
                        byte b2 = (byte) (newByteArray[0] ^ 0x7c);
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
                    String str = (String) obj;
                    BilibiliCoverActivity activity = this$0;
                    try {
                        HashMap hashMap = (HashMap) new Gson().fromJson(str, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // Re-serialising turns the nested value into a HashMap. A missing key
                        // yields null here, so the next get throws and the catch shows the toast.
                        HashMap hashMap2 = (HashMap) new Gson().fromJson(new Gson().toJson(hashMap.get(decrypt(""))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(
                                activity.context).asBitmap().load(
                                String.valueOf(hashMap2.get(
                                        decrypt(""))));
                        // Glide loads asynchronously; the bitmap reaches BilibiliCoverTarget
                        // later, which gets this callback and the image view.
                        requestBuilder.into(new BilibiliCoverTarget(this, activity.binding.img));
                    } catch (Exception e) {
                        // Any parse failure shows a toast and closes the loading dialog.
                        Toast.makeText(activity.context, decrypt(""), Toast.LENGTH_SHORT).show();
                        CommonUtils.dismissLoadingDialog();
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    // A failed request only closes the dialog; the image view is unchanged.
                    CommonUtils.dismissLoadingDialog();
                }
}
