// Stand-in for XXPermissions' context helper (com.hjq.permissions): finds the activity behind a context.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ufea9u630u62dufebd_2 {
    public static Activity ﻭﻍﺫﻉ(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
