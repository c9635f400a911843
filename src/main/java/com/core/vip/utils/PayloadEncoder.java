/*
 * Static URL helpers: build an origin, pull the first regex match from text, turn a relative path
 * into an absolute one, and read a single 302 redirect target. Every separator, pattern, header
 * name and charset is first produced by decodeString.
 */
package com.core.vip.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PayloadEncoder implements UrlUtils.UrlHandler {
    /**
     * Null or unparsable input yields null; otherwise protocol and authority are joined with
     * decoded separators, and path, query and fragment are dropped.
     */
    public static String getOrigin(String address) {

        try {
            if (address != null) {
                URL url = new URL(address);
                return url.getProtocol() + decodeString("") + url.getAuthority() + decodeString("");
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Each pair of characters forms one byte from two 4-bit lookups. The first byte is XORed with
     * 0x6a, and each later byte with the previous decoded byte and 104, so raw 0x6b, 0x69 decode
     * to 0x01, 0x00. Any exception is printed and returns empty text.
     */
    public static String decodeString(String encrypted) {
        try {
            int length = encrypted.length() / 2;
            char[] cArray = encrypted.toCharArray();
            byte[] bArray = new byte[length];
            for (int i = 0; i < length; i++) {
                bArray[i] = (byte) (("".indexOf(cArray[i * 2]) << 4) | "".indexOf(cArray[i * 2 + 1]));
            }
            byte x = (byte) 104;
            int prevByte = bArray[0] ^ 0x6a;
            bArray[0] = (byte) prevByte;
            for (int i = 1; i < length; i++) {
                int currentByte = prevByte ^ bArray[i] ^ x;
                bArray[i] = (byte) currentByte;
                prevByte = currentByte;
            }

            return new String(bArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The pattern is compiled again on each call; the result is the first case-insensitive match,
     * or empty text when none is found.
     */
    public static String findMatch(String text) {
        Pattern pattern = Pattern.compile(decodeString(""), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(text);
        if (matcher.find())
            return matcher.group();
        return "";
    }

    /**
     * Input that parses as a URL is returned as is; otherwise the base gets a decoded suffix when
     * the decoded marker is absent or only at index 0, then base and path are joined.
     */
    public static String resolveUrl(String pagUrl, String baseUrl) {
        try {
            new URL(pagUrl);
            return pagUrl;
        } catch (Exception e) {

            int paramsIndex = baseUrl.lastIndexOf(decodeString(""));
            if (paramsIndex <= 0) {
                baseUrl = baseUrl.concat(
                        decodeString(""));
            }

            return androidx.concurrent.futures.StringAppender.appendBoth(new StringBuilder(), baseUrl, pagUrl);
        }
    }

    public static String resolveRedirect(String url) {
        try {
            HttpURLConnection urlc = (HttpURLConnection) new URL(url).openConnection();
            urlc.setRequestProperty(decodeString(""), decodeString(""));
            // With auto-follow off, a 302 stays visible so its header can be read instead of
            // followed.
            urlc.setInstanceFollowRedirects(false);
            String redirect = "";
            if (302 == urlc.getResponseCode()) {
                redirect = urlc.getHeaderField(decodeString(""));
            }
            // Only a 302 with a non-empty header replaces the input; other codes, a missing header
            // and IOException all return the original url.
            if (redirect != null && !redirect.equals("")) {
                url = redirect;
            }
            urlc.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return url;
    }
}
