/*
 * Response callback for a query request. On success it closes the loading dialog, parses the JSON
 * reply with Gson into nested maps and shows the fields of one nested object in a confirmation
 * dialog; on failure it only closes the loading dialog. Field names and label text are kept as hex
 * strings that decodeString turns into text.
 */
package com.synerel.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.lang.reflect.Type;
import java.util.HashMap;

public final class SgameQueryCallback extends DecodingConverter {
    public final SgameQueryActivity$1 owner;

    public SgameQueryCallback(SgameQueryActivity$1 parent) {
        super(1);
        this.owner = parent;
    }

    /**
     * Reads the hex text two characters per byte, then undoes a chained XOR in place. The first
     * byte is XORed with 9, and each later byte with the previous decoded byte and 0x41; the
     * result is read as UTF-8. For example, encoded bytes 0x30, 0x31 give 0x30^9=0x39, then
     * 0x39^0x31^0x41=0x49. An odd trailing character is ignored. Empty input makes bytes[0] throw,
     * which is caught and returns "".
     */
    public static String decodeString(String str) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];

            for (int index = 0; index < length; ++index) {
                int pos = index * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]);
                bytes[index] = (byte) (high << 4 | "0123456789abcdef".indexOf(chars[pos + 1]));
            }

            byte key = (byte) 0x41;
            byte current = (byte) (bytes[0] ^ 9);
            bytes[0] = current;

            for (int index = 1; index < length; ++index) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object data) {
        String json = (String) data;
        // 关闭加载框
        CommonUtils.dismissLoadingDialog();

        // 解析 JSON 数据
        Gson gson = new Gson();
        try {
            Type type1 = new SgameQueryActivity$1$3$1().getType();
            HashMap<String, Object> response = gson.fromJson(json, type1);
            // The nested object is serialized back to JSON and parsed again with its own type,
            // giving a separate map.
            Type type = new SgameQueryActivity$1$3$2().getType();
            HashMap<String, Object> info = gson.fromJson(gson.toJson(response.get(decodeString("6d445454"))), type);

            // A missing field prints as "null" in the concatenation. A missing nested object makes
            // info null, so info.get throws NullPointerException, which the handler below reports.
            CommonUtils.showConfirmDialog(owner.this$0.context,
                String.valueOf(info.get(decodeString("684c444953"))),
                decodeString("ef3c6e1331671730601e3f621a1267")
                    + info.get(decodeString("7c4455445450505c4549")) + decodeString("0341ae28771d0766291267")
                    + info.get(decodeString("68525645")) + decodeString("2949") + info.get(decodeString("68525645707e595356"))
                    + decodeString("206241ae1c7b250766291267") + info.get(decodeString("6a4b5c4c")) + decodeString("2949")
                    + info.get(decodeString("6a4b5c4c687e595356")) + decodeString("206241ac3a5c260766291267")
                    + info.get(decodeString("79435c585e464c47")) + decodeString("2949") + info.get(decodeString("79435c585e464c47747e595356"))
                    + decodeString("20"));

        } catch (JsonSyntaxException e) {
            // Malformed JSON and missing objects are logged and reported to the user in a dialog.
            e.printStackTrace();
            CommonUtils.showConfirmDialog(owner.this$0.context, "查询失败", "返回数据解析失败");
        } catch (NullPointerException e) {
            e.printStackTrace();
            CommonUtils.showConfirmDialog(owner.this$0.context, "查询失败", "返回数据解析失败");
        }
    }



    @Override
    public final void onFailure(Exception error) {
        CommonUtils.dismissLoadingDialog();
    }



}
