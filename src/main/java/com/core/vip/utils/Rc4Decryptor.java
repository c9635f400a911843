/*
 * Converts hex text to bytes, runs them through an RC4 keystream built from the key's bytes, and
 * reads the result in the requested charset. rc4Transform first shuffles a 256-entry box with the
 * key, then XORs each data byte with a keystream byte. Because XOR undoes itself, the same
 * transform serves both directions.
 */
package com.core.vip.utils;

import java.io.UnsupportedEncodingException;

public final class Rc4Decryptor {
    /**
     * Writes value low byte first into eight slots: 0x0102 at offset 0 gives 02 01 00 00 00 00 00
     * 00. offset + 7 must be inside the array.
     */
    public static void writeLongLittleEndian(int offset, long value, byte[] byteBuffer) {

        byteBuffer[offset] = (byte) (value & 0xFF);
        byteBuffer[offset + 1] = (byte) ((value >> 8) & 0xFF);
        byteBuffer[offset + 2] = (byte) ((value >> 16) & 0xFF);
        byteBuffer[offset + 3] = (byte) ((value >> 24) & 0xFF);
        byteBuffer[offset + 4] = (byte) ((value >> 32) & 0xFF);
        byteBuffer[offset + 5] = (byte) ((value >> 40) & 0xFF);
        byteBuffer[offset + 6] = (byte) ((value >> 48) & 0xFF);
        byteBuffer[offset + 7] = (byte) ((value >> 56) & 0xFF);
    }

    public static String decryptHex(String hexData, String key, String encoding) throws UnsupportedEncodingException {
        int i, j;
        int hexLen = hexData.length();
        byte[] byteData;
        // Odd-length input gets one fixed decoded character prepended, and hexLen is raised to the
        // padded length so the loop reads whole pairs.
        if (hexLen % 2 == 1) {
            hexLen++;
            byteData = new byte[hexLen / 2];
            // 奇数长度时在前面补一个解码出的前缀字符
            String b;
            try {
                char[] chars = "2e".toCharArray();
                byte[] prefix = new byte[1];
                prefix[0] = (byte) (("0123456789abcdef".indexOf(chars[0]) << 4 | "0123456789abcdef".indexOf(chars[1])) ^ 0x1e);
                b = new String(prefix, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                b = "";
            }
            b = b.concat(hexData);
            hexData = b;
        } else {
            byteData = new byte[hexLen / 2];
        }

        for (i = 0, j = 0; i < hexLen; j++) {
            // i advances by 2 inside the substring call after each pair is read; "ff" parses to
            // 255 and is stored as (byte) -1.
            byteData[j] = (byte) Integer.parseInt(hexData.substring(i, (i += 2)), 16);
        }
        byteData = rc4Transform(key, byteData);

        return new String(byteData, encoding);
    }

    public static byte[] rc4Transform(String key, byte[] data) {
        // getBytes uses the platform default charset, so non-ASCII keys depend on the device
        // encoding.
        byte[] keyData = key.getBytes();
        byte[] box = new byte[256];
        int i, j, k;
        int m;
        for (i = 0; i < 256; i++) {
            box[i] = (byte) i;
        }
        // 打乱数据
        if (keyData.length == 0) {
            box = null;
        } else {
            for (i = 0, j = 0, k = 0; i < 256; i++) {
                int keyDat = keyData[j];
                int boxData = box[i];
                // Key scheduling: k = (k + key byte + box[i]) mod 256, then box[i] and box[k] swap
                // while j cycles through the key.
                k = (0xff & keyDat) + (0xff & boxData) + k & 0xff;
                box[i] = box[k];
                box[k] = (byte) boxData;
                j++;
                j = j % keyData.length;
            }
        }
        // 加密数据
        byte[] cData = new byte[data.length];
        for (i = 0, j = 0, k = 0; i < data.length; i++) {
            j++;
            j &= 0xff;
            int Bj = box[j];
            k = (k + (0xff & Bj)) & 0xff;
            Bj = box[j];
            box[j] = box[k];
            box[k] = (byte) Bj;
            // Bj holds the old box[j], which now sits in box[k], so m = (box[j] + box[k]) mod 256
            // picks the keystream byte XORed into data[i].
            m = (box[j] & 0xff) + (0xff & Bj) & 0xff;

            Bj = data[i];
            cData[i] = (byte) (box[m] ^ Bj);
        }
        return cData;
    }

}
