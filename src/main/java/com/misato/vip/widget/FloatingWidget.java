/*
 * Lazily created single holder of the clock view, its WindowManager, its layout params and the
 * screen size, shared through getInstance.
 */
package com.misato.vip.widget;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/** The one overlay clock view shared by FloatingTimeService, with its window state. */
public class FloatingWidget {
    private static FloatingWidget instance;
    public final Context context;
    public View view;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public int screenWidth, screenHeight;

    private FloatingWidget(Context context) {
        // Only the application context is stored, so the holder does not keep the first caller's
        // activity alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized FloatingWidget getInstance(Context context) {
        if (instance == null) {
            instance = new FloatingWidget(context);
        }
        return instance;
    }

    public void setTime(String time) {
        // The view must be a TextView; before a view is set this does nothing.
        if (view != null) {
            ((TextView) view).setText(time);
        }
    }
}
