package com.core.vip.utils;

import com.misato.vip.crypto.Encrypt;

/** An Encrypt whose key name is set by its user. */
public class RsaHolder implements Encrypt {
    public String decryptedName;

    @Override
    public String name() {
        return decryptedName;
    }
}
