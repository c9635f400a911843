/*
 * Given to SaveFileRunnable by AvatarMakeActivity when a frame archive is imported: onFramesListed
 * refreshes the activity's frame grid, and decodeSaveText yields the folder and map-key text the
 * activity uses.
 */
package com.synerel.activity;

/** Import of an avatar-frame archive for AvatarMakeActivity; refreshes the frame list when done. */
public final class AvatarMakeActivity$3 {
    public final AvatarMakeActivity this$0;

    public AvatarMakeActivity$3(AvatarMakeActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Only notifies the adapter; filling the activity's list is left to the caller.
     */
    public void onFramesListed() {
        this$0.adapter.notifyDataSetChanged();
    }

    public static String decodeSaveText(String str) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) ("".indexOf(chars[i * 2 + 1]) | ("".indexOf(chars[i * 2]) << 4));
            }
            // The first byte is XORed with 51, and each later byte with 18 and the previous
            // decoded byte. Example: 0x10, 0x20 give 0x10^0x33 = 0x23, then 0x23^0x20^0x12 = 0x11.
            bytes[0] = (byte) (bytes[0] ^ 51);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) ((bytes[i] ^ 18 ^ bytes[i - 1]) & 255);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
