package com.misato.vip.crypto;

public interface Encrypt {
    String name();
}
