package com.misato.vip.crypto;

public class AcPc implements Encrypt {

    static {
         System.loadLibrary(stringDecrypt("", 0x14));
    }
    public static String stringDecrypt(String orig, int asciiCharacter) {
        try {
            int len = orig.length() / 2;
            char[] hexChar = orig.toCharArray();
            byte[] res = new byte[len];
            for (int i = 0; i < len; i++) {
                res[i] = (byte) (("".indexOf(hexChar[i * 2]) << 4) | "".indexOf(hexChar[i * 2 + 1]));
            }
            byte[] seed = { (byte) (asciiCharacter ^ 0x6A) };
            res[0] = (byte) (res[0] ^ 0x2D);
            for (int i = 1; i < len; i++) {
                byte upOne = res[i - 1];
                upOne = (byte) (upOne ^ seed[0]);
                res[i] = (byte) (res[i] ^ upOne);
            }
            return new String(res, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String name() {
        return labName();
    }

    public static native String labName();
}
