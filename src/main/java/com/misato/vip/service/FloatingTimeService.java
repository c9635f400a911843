/*
 * Keeps a draggable clock overlay on screen while the service runs. onCreate inflates the shared
 * FloatingWidget view if needed, stores the window manager, screen size and layout params on the
 * widget, attaches the view as an overlay window and starts a Handler loop that writes
 * currentTimeText into the widget every 10 ms. onDestroy stops that loop before detaching the
 * view.
 */
package com.misato.vip.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.misato.vip.widget.DragTouchListener;
import com.misato.vip.widget.FloatingWidget;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class FloatingTimeService extends Service {
    public final int intervalMillis = 10;
    /**
     * Bound to the thread that creates the service, where refreshTask then runs; the loop
     * continues until onDestroy removes the callbacks.
     */
    public final Handler handler = new Handler();

    {
        new SimpleDateFormat(decryptString("0566143166312f66"));
    }

    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            FloatingWidget.getInstance(FloatingTimeService.this).setTime(currentTimeText());
            handler.postDelayed(this, intervalMillis);
        }
    };

    /**
     * Reads hour, minute, second and millisecond from one Calendar snapshot in a fixed decoded
     * time zone and joins them with a decoded separator. Fields below 10 get a decoded prefix.
     * Milliseconds take the two-byte prefix below 10 and the one-byte prefix below 100. So 7 ms,
     * 45 ms and 450 ms get two, one and no prefix bytes.
     */
    public static String currentTimeText() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(decryptString("0a6c7f1975646c66")));
        String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        if (calendar.get(Calendar.HOUR_OF_DAY) < 10) {
            hour = decryptString("7d") + hour;
        }
        String minute = String.valueOf(calendar.get(Calendar.MINUTE));
        if (calendar.get(Calendar.MINUTE) < 10) {
            minute = decryptString("7d") + minute;
        }
        String second = String.valueOf(calendar.get(Calendar.SECOND));
        if (calendar.get(Calendar.SECOND) < 10) {
            second = decryptString("7d") + second;
        }
        String millis = String.valueOf(calendar.get(Calendar.MILLISECOND));
        if (calendar.get(Calendar.MILLISECOND) < 10) {
            millis = decryptString("7d66") + millis;
        } else if (calendar.get(Calendar.MILLISECOND) < 100) {
            millis = decryptString("7d") + millis;
        }
        String currentTime = hour + decryptString("77") + minute + decryptString("77") + second + decryptString("77") + millis;
        return currentTime;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FloatingWidget widget = FloatingWidget.getInstance(this);
        View view = widget.view;
        Context context = widget.context;
        if (view == null) {
            widget.view = LayoutInflater.from(context).inflate(2131427612, null);
        }
        String serviceName;
        try {
            char[] chars = "5c4e575a5b48".toCharArray();
            byte[] data = new byte[6];
            for (int i = 0; i < 6; i++) {
                data[i] = (byte)((("0123456789abcdef".indexOf(chars[i * 2]) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1]))));
            }
            byte previous = (byte) (data[0] ^ 0x2b);
            data[0] = previous;
            for (int i = 1; i < 6; i++) {
                previous = (byte) (previous ^ data[i] ^ 80);
                data[i] = previous;
            }
            serviceName = new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            serviceName = "";
        }
        // The service name comes from the hex above, decoded with the same chained XOR as
        // decryptString but with keys 0x2b and 80.
        widget.windowManager = (WindowManager) context.getSystemService(serviceName);
        widget.screenHeight = widget.windowManager.getDefaultDisplay().getHeight();
        widget.screenWidth = widget.windowManager.getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        widget.layoutParams = params;
        params.type = 1;
        // 40 is FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCH_MODAL, which lets touches outside the view
        // reach windows beneath, and -3 is PixelFormat.TRANSLUCENT.
        params.flags = 40;
        params.format = -3;
        // Overlay window type depends on the API level
        if (Build.VERSION.SDK_INT >= 26) {
            params.type = 2038;
        } else {
            params.type = 2003;
        }
        // -2 is WRAP_CONTENT; gravity 8388661 is Gravity.TOP | Gravity.END, so x and y count from
        // the top-right corner.
        params.width = -2;
        params.height = -2;
        params.gravity = 8388661;
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        // Example: with both heights at 2000 px, y = 2000 - 2000 * 4 / 5 = 400.
        params.y = heightPixels - widget.screenHeight * 4 / 5;
        params.x = widthPixels;
        widget.view.setBackgroundColor(0);
        widget.view.setVisibility(View.VISIBLE);
        widget.view.setOnTouchListener(new DragTouchListener(widget));
        try {
            // A failure here is only printed; the tick loop below still starts.
            widget.windowManager.addView(widget.view, widget.layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FloatingWidget.getInstance(this).setTime(currentTimeText());
        handler.postDelayed(refreshTask, intervalMillis);
    }

    @Override
    public void onDestroy() {
        // Stopped first so no queued tick updates a widget that is being torn down.
        handler.removeCallbacks(refreshTask);
        FloatingWidget widget = FloatingWidget.getInstance(this);
        WindowManager manager = widget.windowManager;
        if (manager != null) {
            View view = widget.view;
            if (view != null) {
                // Clears view and manager only when both are set, so the next onCreate inflates a
                // fresh view. Only a view that addView attached has a parent to be removed from.
                if (view.getParent() != null) manager.removeViewImmediate(view);
                widget.view = null;
                widget.windowManager = null;
            }
        }
        super.onDestroy();
    }

    // Decodes a hex string with a chained XOR
    public static String decryptString(String encryptedText) {
        // Byte 0 is the input XOR 0x4d, and each later byte is the previous output XOR the input
        // XOR 102. A trailing odd digit is dropped, and uppercase digits decode wrongly because
        // indexOf gives -1. Empty input throws on data[0], so the method returns "".
        String result = "";
        try {
            int dataLength = encryptedText.length() / 2;
            char[] chars = encryptedText.toCharArray();
            byte[] data = new byte[dataLength];
            for (int i = 0; i < dataLength; i++) {
                data[i] = (byte)((("0123456789abcdef".indexOf(chars[i * 2]) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1]))));
            }
            byte previous = (byte) (data[0] ^ 0x4d);
            data[0] = previous;
            for (int i = 1; i < dataLength; i++) {
                previous = (byte) (previous ^ data[i] ^ 102);
                data[i] = previous;
            }
            result = new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
