/*
 * A converter callback for a music search. On success it closes the loading dialog and requests
 * storage permission with a MusicDownloadConsumer carrying the response string, params, values and
 * index. On failure it only closes the dialog. It also has a static hex decoder that uses the same
 * chained-XOR scheme as ExpressResultCallback but with different constants.
 */
package com.synerel.activity;

import com.core.vip.utils.DecodingConverter;
import com.google.gson.JsonSyntaxException;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.StorageUtils;

import java.util.HashMap;

public final class MusicSearchCallback extends DecodingConverter {
    public final MusicSearchActivity$1 owner;
    public final HashMap params;
    public final String[] values;
    public final int index;

    public MusicSearchCallback(MusicSearchActivity$1 owner, HashMap params, String[] values, int index) {
        super(1);
        this.owner = owner;
        this.params = params;
        this.values = values;
        this.index = index;
    }

    /**
     * Two hex digits make each byte. The first byte is XORed with 0x52, and each later byte with
     * the previous decoded byte and 63, then the whole is read as UTF-8. Uppercase or other
     * characters make indexOf return -1 and spoil the byte. An empty input fails at bytes[0] and
     * returns "".
     */
    public static String decodeString(String hexStr) {
        try {
            int length = hexStr.length() / 2;
            byte[] bytes = new byte[length];
            char[] hexStr2char = hexStr.toCharArray();
            for (int i = 0; i < length; i++)
                bytes[i] = (byte) (("0123456789abcdef".indexOf(hexStr2char[i * 2]) << 4) | "0123456789abcdef".indexOf(hexStr2char[i * 2 + 1]));
            byte key = (byte) 63;
            bytes[0] = (byte) (bytes[0] ^ 0x52);
            for (int i = 1; i < length; i++)
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object result) {
        String response = (String)result;
        // The dialog is closed first, so it goes away even if the permission step below throws.
        CommonUtils.dismissLoadingDialog();

        // Only JsonSyntaxException and NullPointerException raised at once by requestPermission or
        // the consumer are caught and printed; any other exception reaches the caller.
        try {
            StorageUtils.requestPermission(this.owner.activity, new MusicDownloadConsumer(this, response, this.params, this.values, this.index));
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onFailure(Exception e) {
        CommonUtils.dismissLoadingDialog();
    }
}
