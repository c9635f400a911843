/*
 * Handles the result of an asynchronous request through the DecodingConverter callbacks. onSuccess
 * closes the loading dialog and parses the JSON string into nested maps with the
 * MusicSearchActivity$2$1 to $2$4 type tokens, using map keys that decodeString produces at run
 * time. It may build timed lines into resultBuilder. It then checks the stored text for four
 * markers and builds one choice per marker found. These choices go into a single-choice dialog
 * whose confirm button hands the links, the info map and the labels to
 * MusicSearchDialogClickListener. onError only closes the loading dialog.
 */
package com.synerel.activity;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;

// 解析
public final class MusicSearchActivity$1 extends DecodingConverter {
    /**
     * Supplies the context that the choice dialog is built with.
     */
    public final MusicSearchActivity activity;
    /**
     * Searched for four markers in onSuccess; each marker found adds one entry to the choice
     * dialog.
     */
    public final String text;
    /**
     * Within this class it is only written, and only when the line list is present, differs from
     * the sentinel value and is non-empty; otherwise it keeps its earlier value, null at first.
     */
    public StringBuilder resultBuilder;

    public MusicSearchActivity$1(MusicSearchActivity activity, String text) {
        super(1);
        this.activity = activity;
        this.text = text;
    }

    // 解密
    public static String decodeString(String hex) {
        // Reads two lowercase hex digits per byte, then XOR-chains the bytes and decodes them as
        // UTF-8; an odd trailing digit is ignored.
        try {
            int length = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // Only lowercase digits map to 0 to 15; any other character gives -1 from indexOf,
                // which spoils the byte.
                data[i] = (byte) (("0123456789abcdef".indexOf(hexChars[pos]) << 4) | "0123456789abcdef".indexOf(hexChars[pos + 1]));
            }
            byte key = 37;
            byte prev = data[0];
            // Only the first byte is unmasked with the fixed constant; every later byte depends on
            // the output before it.
            byte key2 = (byte) (prev ^ 0x78);
            data[0] = key2;

            for (int i = 1; i < length; i++) {
                byte curr = data[i];
                // Each output is the previous output XOR the input byte XOR 37, so a change to one
                // input byte changes every later output; for input bytes {0x00, 0x00}, byte 0
                // becomes 0x78 and byte 1 becomes 0x78 ^ 0x00 ^ 0x25 = 0x5d.
                key2 = (byte) (key2 ^ curr ^ key);
                data[i] = key2;
            }

            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after any exception, including empty input, where reading data[0] throws, so
        // callers get an empty key instead of an error.
        return "";
    }


    /**
     * A result that is not a String throws ClassCastException on the cast, which neither catch
     * block handles.
     */
    @Override
    public void onSuccess(Object o) {
        String result = (String) o;
        // Dismissed before parsing, so the loading dialog closes even when the JSON turns out
        // malformed.
        CommonUtils.dismissLoadingDialog();
        try {
            HashMap<String, Object> resMap = new Gson().fromJson(result, new MusicSearchActivity$2$1().getType());
            // The nested value comes back from Gson as a generic map, so it is re-serialized and
            // parsed again into a HashMap; a missing key gives JSON null, a null map, and a
            // NullPointerException that the outer catch absorbs.
            HashMap<String, Object> dataMap = new Gson().fromJson(new Gson().toJson(resMap.get(decodeString("1c203030"))), new MusicSearchActivity$2$2().getType());
            HashMap<String, Object> infoMap = new Gson().fromJson(new Gson().toJson(dataMap.get(decodeString("0b39242c2b222d2c"))), new MusicSearchActivity$2$3().getType());
            // String.valueOf turns a missing field into "null", so a missing field and a present
            // one both fail to match the sentinel and reach the list parse.
            if (!String.valueOf(dataMap.get(decodeString("143b342a203f22"))).equals(decodeString("163e3c25"))) {
                ArrayList<HashMap<String, Object>> lineList = new Gson().fromJson(new Gson().toJson(dataMap.get(decodeString("143b342a203f22"))), new MusicSearchActivity$2$4().getType());
                if (lineList.size() != 0) {
                    resultBuilder = new StringBuilder();
                    for (int i = 0; i < lineList.size(); i++) {
                        // Gson reads JSON numbers as Double here; the cast binds before the
                        // multiplication, so 12.7 becomes 12 and then 12000 milliseconds, and
                        // values above 2147483 seconds overflow int.
                        double temp = Double.parseDouble(String.valueOf(lineList.get(i).get(decodeString("0c38212d"))));
                        // Each entry is written as prefix, formatted time, separator, text field
                        // and terminator, all appended to one builder.
                        resultBuilder.append(decodeString("23")).append(CommonUtils.formatDuration(Long.parseLong(String.valueOf((int) temp * 1000)))).append(decodeString("563b2548")).append(lineList.get(i).get(decodeString("1420222e0c102e3e2f"))).append(decodeString("72"));
                    }
                }
            }
            // Parallel lists: the label at index i is shown in the dialog, and the link at the
            // same index goes to the click listener.
            ArrayList<String> list = new ArrayList<>();
            ArrayList<String> listLink = new ArrayList<>();

            try {
                // The four checks are independent, so several markers can match, and the entries
                // keep this fixed order.
                if (text.contains(decodeString("4a272525"))) {
                    Context context = activity.context;
                    // The label is a decoded prefix, then the text that substringBetween extracts
                    // between two decoded delimiters, then a decoded suffix.
                    list.add(decodeString("9e5412634e37976e2f2827a97611") + CommonUtils.substringBetween(text, decodeString("1a2e38233630347a2d272525396f2c383a29306b792f28276a7a3f363a7a"), decodeString("1a")) + decodeString("1aa87610"));
                    listLink.add(decodeString("4a2725257e282f2827"));
                }
                if (text.contains(decodeString("4b2427"))) {
                    Context context = activity.context;
                    list.add(decodeString("907b1645533789653866f97611") + CommonUtils.substringBetween(text, decodeString("1a2e38233630347a2c2427396f2c383a29306b7238663a7a3f363a7a"), decodeString("1a")) + decodeString("1aa87610"));
                    listLink.add(decodeString("4b24277e233866"));
                }
                if (text.contains(decodeString("49262f"))) {
                    Context context = activity.context;
                    list.add(decodeString("91671658533789653866f97611") + CommonUtils.substringBetween(text, decodeString("1a2e38233630347a2e262f316f2c383a29306b7238663a7a3f363a7a"), decodeString("1a")) + decodeString("1aa87610"));
                    listLink.add(decodeString("49262f76233866"));
                }
                if (text.contains(decodeString("192527"))) {
                    Context context = activity.context;
                    list.add(decodeString("9e76114357358d692527a97611") + CommonUtils.substringBetween(text, decodeString("1a2e38233630347a2b29316f2c383a29306b7e25276a7a3f363a7a"), decodeString("1a")) + decodeString("1aa87610"));
                    listLink.add(decodeString("4c29762f2527"));
                }

                // When no marker matched, the array is empty and the dialog shows no choices,
                // though index 0 is still passed as the checked item.
                String[] items = list.toArray(new String[0]);
                // The confirm listener receives the link list, the parsed info map and the label
                // array, so these must stay in the same order.
                AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context)
                        .setPositiveButton(decodeString("9c7916467025"), new MusicSearchDialogClickListener(this, listLink, infoMap, items))
                        .setNegativeButton(decodeString("9d4f3c55751b"), null)
                        .setSingleChoiceItems(items, 0, null)
                        .create();
                dialog.setTitle(decodeString("9153097e7939644c2c4a4807"));
                dialog.show();
            } catch (JsonSyntaxException | NullPointerException e) {
                e.printStackTrace();
            }
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the loading dialog is closed; no error is shown to the user.
     */
    @Override
    public void onError(Exception error) {
        CommonUtils.dismissLoadingDialog();
    }
}
