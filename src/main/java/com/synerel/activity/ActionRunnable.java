/*
 * A Runnable that holds a target, a Serializable argument and an int tag, and on run forwards them
 * to one of two handlers picked by the tag. Tag 0 passes a string to a static method of
 * FolderCleanActivity. Any other tag reports a fragment strict-mode Violation to the policy's
 * listener.
 */
package com.synerel.activity;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import java.io.Serializable;

public final class ActionRunnable implements Runnable {

    public ActionRunnable(Object target, Serializable argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    public final int type;

    public final Object target;

    public final Serializable argument;

    @Override
    public final void run() {
        // The casts are not checked against the tag, so each caller must pair the tag with
        // matching types. For example, type 1 with a FolderCleanActivity target throws
        // ClassCastException at the Policy cast.
        switch(type) {
            case 0:
                final FolderCleanActivity activity = (FolderCleanActivity) this.target;
                final String text = (String) this.argument;
                FolderCleanActivity.invokeSetNowText(activity, text);
            return;
            default:
                final FragmentStrictMode.Policy policy = (FragmentStrictMode.Policy) this.target;
                final Violation violation = (Violation) this.argument;
            policy.getListener$fragment_release().onViolation(violation);
            return;
        }
    }
}
