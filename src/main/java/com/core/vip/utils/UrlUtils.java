/*
 * Holds only an empty nested interface that declares no methods.
 */
package com.core.vip.utils;

public final class UrlUtils {
    public interface UrlHandler {
    }
}
