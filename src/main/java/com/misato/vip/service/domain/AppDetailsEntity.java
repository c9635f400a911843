/*
 * Data holder for one app's details, with getters and setters that store and return values without
 * checks, plus a list of download entries. toString renders most fields behind labels from
 * stringDecrypt, and AppFileEntity pairs a source type with a url for each download.
 */
package com.misato.vip.service.domain;

import androidx.concurrent.futures.StringAppender;

import java.util.List;

public class AppDetailsEntity {

    private String cacheData;
    private String fileDowType;
    private String ico;
    private String id;
    private String image;
    private String LCreateTime;
    private String name_all;
    private String outType;
    private String position;
    private String remark;
    private String size;
    private String str;
    private String targetName;
    private String time;
    private String url;
    private List<AppFileEntity> dowUrlList;

    public String getCacheData() {
        return cacheData;
    }

    public void setCacheData(String cacheData) {
        this.cacheData = cacheData;
    }

    public String getFileDowType() {
        return fileDowType;
    }

    public void setFileDowType(String fileDowType) {
        this.fileDowType = fileDowType;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLCreateTime() {
        return LCreateTime;
    }

    public void setLCreateTime(String LCreateTime) {
        this.LCreateTime = LCreateTime;
    }

    public String getName_all() {
        return name_all;
    }

    public void setName_all(String name_all) {
        this.name_all = name_all;
    }

    public String getOutType() {
        return outType;
    }

    public void setOutType(String outType) {
        this.outType = outType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes are seen by this
     * entity; null until set.
     */
    public List<AppFileEntity> getDowUrlList() {
        return dowUrlList;
    }

    public void setDowUrlList(List<AppFileEntity> dowUrlList) {
        this.dowUrlList = dowUrlList;
    }

    /**
     * Each listed field is preceded by a decoded label and followed by a single quote, and null
     * fields print as null. fileDowType, image, outType, remark, targetName and dowUrlList are
     * left out. The last label goes to StringAppender.appendBoth together with str to finish the
     * text.
     */
    @Override
    public String toString() {
        return StringAppender.appendBoth(new StringBuilder()
                .append(stringDecrypt("", 74)).append(name_all).append('\'')
                .append(stringDecrypt("", 74)).append(ico).append('\'')
                .append(stringDecrypt("", 74)).append(url).append('\'')
                .append(stringDecrypt("", 74)).append(time).append('\'')
                .append(stringDecrypt("", 74)).append(size).append('\'')
                .append(stringDecrypt("", 74)).append(LCreateTime).append('\'')
                .append(stringDecrypt("", 74)).append(id).append('\'')
                .append(stringDecrypt("", 74)).append(position).append('\'')
                .append(stringDecrypt("", 74)).append(cacheData).append('\'')
                .append(stringDecrypt("", 74)), str, "");
    }

    /**
     * Characters are read in pairs, each giving one byte from two 4-bit lookups, so an odd
     * trailing character is ignored. Unlike the other decoders, the first byte is kept unmasked.
     * Each later byte is XORed with the previous decoded byte and the key. Every call in toString
     * passes 74, which makes the key 0, so raw 0x41, 0x03 decode to 0x41, 0x42. Failures,
     * including input under two characters, print a stack trace and return empty text.
     */
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] cArray = encrypted.toCharArray();
            byte[] bArray = new byte[length];

            for (int i = 0; i < length; i++) {
                bArray[i] = (byte)
                        (("".indexOf(cArray[i * 2]) << 4) | "".indexOf(cArray[i * 2 + 1]));
            }

            byte x = (byte) (key ^ 74);  // XOR key derived from the caller's key
            int prevByte = bArray[0];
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
     * One download entry: a source type string plus the url it refers to, both stored without
     * checks.
     */
    public static class AppFileEntity {

        private String sourceType;
        private String url;

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
