/*
 * Turns a target name into a screen launch or a callback, falling back to a toast when neither
 * applies. open checks the name against the home adapter's blacklist first. It then tries routes,
 * whose values are lists of activity classes, and then consumerRoutes, whose values are lists of
 * Consumer callbacks taking a Context; only the first element of each list is used. Both maps are
 * static and start empty, so nothing routes until entries are put into them.
 */
package com.media.vip;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.media.vip.adapter.HomeTwoAdapter;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import javax.inject.Singleton;

// 路由跳转中心
@Singleton
public final class ActivityRouter {
    /**
     * Maps a target name to a List whose first element is the activity Class to start.
     */
    public static final HashMap routes;
    public static final HashMap consumerRoutes;

    static {
        routes = new HashMap();
        consumerRoutes = new HashMap();
    }

    /**
     * Reads pairs of lowercase hex digits into bytes, ignoring an odd trailing digit, then undoes
     * a running XOR: the first byte is XORed with 0x2b and each later byte with the previous
     * decoded byte and 0x14. For input 4100 the bytes 0x41, 0x00 become 0x6a, then 0x6a^0x00^0x14
     * = 0x7e. An empty input makes bytes[0] throw, which is caught and gives an empty string.
     */
    public static String decodeString(String hexStr) {
        try {
            final int length = hexStr.length();
            final int half = length / 2;
            final char[] hexChars = hexStr.toCharArray();
            final byte[] bytes = new byte[half];
            for (int i = 0; i < half; i++) {
                int high = "0123456789abcdef".indexOf(hexChars[i * 2]) << 4;
                int low = "0123456789abcdef".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            byte prev = (byte) (bytes[0] ^ 0x2b); // 初始值
            bytes[0] = prev;
            for (int i = 1; i < half; i++) {
                bytes[i] = (byte) (prev ^ bytes[i] ^ 0x14);
                prev = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Loads a class by a decoded name, builds it from name and calls a decoded no-argument method
     * whose result is read as an Enumeration of Strings. Any failure is printed and the strings
     * gathered so far are returned, so the result may be partial or empty.
     */
    public static ArrayList reflectList(String name) {
        ArrayList result = new ArrayList();
        try {
            final String clsName = ActivityRouter.decodeString("4f11190e0b1651491e1e13051c577e35092a3b111d");
            final Class<?> cls = Class.forName(clsName);
            final Object instance = cls.getDeclaredConstructor(String.class).newInstance(name);
            final Enumeration enums = (Enumeration) cls.getDeclaredMethod(ActivityRouter.decodeString("4e1f0e120f1802")).invoke(instance);
            while (enums.hasMoreElements()) {
                String nextElement = (String) enums.nextElement();
                result.add(nextElement);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void open(Context context, String target) {
        try {
            if (!HomeTwoAdapter.getBlackList().contains(target)) {
                List targets = (List) routes.get(target);
                if (null != targets && !targets.isEmpty()) {
                    Class destCls = (Class) targets.get(0);
                    Intent intent = new Intent(context, destCls);
                    // Passes the target name to the started screen under a decoded extra name.
                    intent.putExtra(
                            ActivityRouter.decodeString("4a1603090b0b0919233b181c"),
                            target
                    );
                    context.startActivity(intent);
                    return;
                }
                // Only tried when no activity route exists for the name.
                List consumers = (List) consumerRoutes.get(target);
                if (null != consumers && !consumers.isEmpty()) {
                    ((Consumer) consumers.get(0)).accept(context);
                    return;
                }
            }
        } catch (Exception e) {
            // ignore
        }
        // Reached for blacklisted names, names with no route, and any exception thrown above,
        // including one from startActivity, since the catch swallows it.
        Toast.makeText(context, target + ActivityRouter.decodeString("ce7b01637f2a4d48217c7e345c67285964275d4729"), Toast.LENGTH_SHORT).show();
    }
}
