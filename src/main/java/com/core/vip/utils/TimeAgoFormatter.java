/*
 * Turns a past epoch-millisecond timestamp into a short relative label. It splits elapsed time
 * into days, hours, minutes and seconds and picks the coarsest unit that applies. Labels and the
 * time pattern come from decodeString, which uses the same XOR chain with a 0x59 mask and key 67.
 */
package com.core.vip.utils;

import android.os.Build;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class TimeAgoFormatter {

    /**
     * Only indexes 1 and 2 are read, by the one- and two-day branch.
     */
    public static final String[] relativeDayNames = {
            decodeString(""), decodeString(""), decodeString("")
    };

    /**
     * A null argument fails on unboxing. A future timestamp gives non-positive parts and falls to
     * the last branch. For example, 90,061,000 ms is 90,061 s, which is 1 day, 1 hour, 1 minute
     * and 1 second, so the one-day branch runs.
     */
    public static String formatTimeAgo(Long postedTimestamp) {
        long diffInMillis = TimeSource.currentTimeMillis() - postedTimestamp;
        long totalSeconds = diffInMillis / 1000;
        long totalDays = totalSeconds / (24 * 3600);
        long remainingSeconds = totalSeconds % (24 * 3600);
        long hours = remainingSeconds / 3600;
        remainingSeconds = remainingSeconds % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        // Timestamps 30 or more days old print year, month (1 to 12) and day in the device zone;
        // below API 26 the method returns empty text.
        if (totalDays >= 30) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDateTime postedDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(postedTimestamp), ZoneId.systemDefault());
                int year = postedDate.getYear();
                int month = postedDate.getMonthValue();
                int day = postedDate.getDayOfMonth();
                return year + decodeString("") + month + decodeString("") + day;
            } else {
                return "";
            }
        } else if (totalDays >= 3) {
            return totalDays + decodeString("");
        } else if (totalDays > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDateTime postedDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(postedTimestamp), ZoneId.systemDefault());
                String timePart = DateTimeFormatter.ofPattern(decodeString("")).format(postedDate);
                return relativeDayNames[(int)totalDays] + decodeString("") + timePart;
            } else {
                return decodeString("");
            }
        } else if (hours > 0) {
            return hours + decodeString("");
        } else if (minutes > 0) {
            return minutes + decodeString("");
        } else if (seconds > 0) {
            return decodeString("");
        } else {
            return decodeString("");
        }
    }

    public static String decodeString(String encrypted) {
        try {
            int length = encrypted.length() / 2;
            char[] cArray = encrypted.toCharArray();
            byte[] bArray = new byte[length];
            for (int i = 0; i < length; i++) {
                bArray[i] = (byte) (("".indexOf(cArray[i * 2]) << 4) | "".indexOf(cArray[i * 2 + 1]));
            }
            byte x = (byte) 67;
            int prevByte = bArray[0] ^ 0x59;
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
}
