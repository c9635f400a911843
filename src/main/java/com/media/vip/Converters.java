package com.media.vip;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/** Converters of the config server's replies. */
public final class Converters {

    public static final class ResponseBodyConverter {

        /** Decrypts a hidden config entry with the key; the cipher's name is hidden, so it is left empty. */
        public static String decrypt(String data, PrivateKey key) throws IOException, NoSuchAlgorithmException,
                NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data)), "");
        }
    }
}
