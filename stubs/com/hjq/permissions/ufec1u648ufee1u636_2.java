// Stand-in for XXPermissions' activity starter (com.hjq.permissions): starts an intent through a context.
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;

public final class ufec1u648ufee1u636_2 {
    public static final class u628ufe99u630u646_2 {
        final Context context;

        public u628ufe99u630u646_2(Context context) {
            this.context = context;
        }
    }

    public static void ﺵﺱﻭع(u628ufe99u630u646_2 starter, Intent intent) {
        starter.context.startActivity(intent);
    }
}
