/*
 * Dialog show callback whose handler does nothing when the dialog appears.
 */
package com.core.vip.utils;

import android.content.DialogInterface;

public final class EmptyOnShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {}
}
