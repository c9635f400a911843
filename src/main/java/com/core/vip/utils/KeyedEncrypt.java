package com.core.vip.utils;

import com.misato.vip.crypto.Encrypt;

/** An Encrypt whose name is a key set by the caller. */
public final class KeyedEncrypt implements Encrypt {
    public String key;

    @Override
    public String name() {
        return key;
    }
}
