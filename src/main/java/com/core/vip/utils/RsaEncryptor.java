package com.core.vip.utils;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA decryption of the config server's answers. The key's name is hidden like the app's other
 * strings.
 */
public final class RsaEncryptor {
    public static final String decryptedName = XorDecoder.decode("");

    /** data: Base64 ciphertext in key-sized blocks; key: Base64 PKCS#8 private key. */
    public static String decode(String data, String key, String transformation) throws Exception {
        RSAPrivateKey privateKey = (RSAPrivateKey) KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key)));
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] bytes = Base64.getDecoder().decode(data);
        int block = privateKey.getModulus().bitLength() / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < bytes.length; i += block) {
            out.write(cipher.doFinal(bytes, i, Math.min(block, bytes.length - i)));
        }
        return out.toString("UTF-8");
    }
}
