/*
 * Receives the result of a query, parses it as JSON and shows chosen fields in a confirmation
 * dialog. onSuccess and onFailure both close the loading dialog first, so it goes away whatever
 * the outcome. unscrambleString supplies every key and label used to read and format the response.
 */
package com.synerel.activity;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.HashMap;

public final class QueryResultCallback extends DecodingConverter {
    public final SgameQueryActivity$1 owner;

    public QueryResultCallback(SgameQueryActivity$1 owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * Only lowercase hex digits are recognised; any other character gives indexOf -1, which yields
     * a wrong byte rather than an error. An empty input fails at the first byte, and the catch
     * returns an empty string.
     */
    public static String unscrambleString(String encodedHex) {
        try {
            int byteCount = encodedHex.length() / 2;
            String hexDigits = "0123456789abcdef";
            char[] inputChars = encodedHex.toCharArray();
            byte[] bytes = new byte[byteCount];
            //将16进制字符串转换回字节数组
            for (int i = 0; i < byteCount; ++i) {
                int value = hexDigits.indexOf(inputChars[i * 2]) << 4;
                int low = hexDigits.indexOf(inputChars[i * 2 + 1]);
                value |= low;
                bytes[i] = (byte)value;
            }
            //将第一个字节与初始密钥进行异或操作
            byte current = (byte)(byte)(bytes[0] ^ (byte)58);
            bytes[0] = current;
            //后续每个字节与前一个解码字节及固定密钥异或
            for (int i = 1; i < byteCount; ++i) {
                current = (byte)(current ^ bytes[i] ^ (byte)88);
                bytes[i] = current;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object response) {
        String decodedProfile = (String)response;
        CommonUtils.dismissLoadingDialog();
        try {
            Gson rootGson = new Gson();
            Type rootType = (new SgameQueryActivity$1$2$1()).getType();
            HashMap root = (HashMap)rootGson.fromJson(decodedProfile, rootType);
            Gson dataGson = new Gson();
            String dataKey = QueryResultCallback.unscrambleString("5e5d4d4d");
            // The nested value under the decoded key is written back to JSON and parsed again with
            // a second type token, giving a HashMap of its fields.
            Object dataValue = root.get(dataKey);
            String dataJson = new Gson().toJson(dataValue);
            Type dataType = (new SgameQueryActivity$1$2$2()).getType();
            HashMap result = (HashMap)dataGson.fromJson(dataJson, dataType);
            // One field becomes the title; the message joins decoded labels with seven field
            // values, and a missing key prints as null.
            CommonUtils.showConfirmDialog(this.owner.this$0.context, String.valueOf(result.get(QueryResultCallback.unscrambleString("5b555d504a"))), QueryResultCallback.unscrambleString("dc25770a287e0e297907267b030b7e") + result.get(QueryResultCallback.unscrambleString("4f5d4c5d4d4949455c50")) + QueryResultCallback.unscrambleString("3058b7316e041e7f300b7e") + result.get(QueryResultCallback.unscrambleString("5b4b4f5c")) + QueryResultCallback.unscrambleString("1a50") + result.get(QueryResultCallback.unscrambleString("5b4b4f5c6967404a4f")) + QueryResultCallback.unscrambleString("137b58b705623c1e7f300b7e") + result.get(QueryResultCallback.unscrambleString("59524555")) + QueryResultCallback.unscrambleString("1a50") + result.get(QueryResultCallback.unscrambleString("595245557167404a4f")) + QueryResultCallback.unscrambleString("137b58b523453f1e7f300b7e") + result.get(QueryResultCallback.unscrambleString("4a5a4541475f555e")) + QueryResultCallback.unscrambleString("1a50") + result.get(QueryResultCallback.unscrambleString("4a5a4541475f555e6d67404a4f")) + QueryResultCallback.unscrambleString("13"));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onFailure(Exception error) {
        // The error itself is neither shown nor logged.
        CommonUtils.dismissLoadingDialog();
    }
}
