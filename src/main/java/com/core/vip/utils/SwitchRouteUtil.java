package com.core.vip.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/** Starts an activity with the given extras and the system's own transition. */
public final class SwitchRouteUtil {
    public static final int SYSTEM_ANIM_OPTION = 0;

    public static void intentActivity(Activity activity, Class<?> target, int animOption, List<IntentWrapper> extras) {
        Intent intent = new Intent(activity, target);
        for (IntentWrapper extra : extras) intent.putExtra(extra.key, extra.value);
        activity.startActivity(intent);
    }
}
