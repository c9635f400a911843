// Stand-in for XXPermissions' activity starter (com.hjq.permissions): starts an intent through a context.
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;

public final class ActivityStarter {
    public static final class ContextStarter {
        final Context context;

        public ContextStarter(Context context) {
            this.context = context;
        }
    }

    public static void startActivity(ContextStarter starter, Intent intent) {
        starter.context.startActivity(intent);
    }
}
