package androidx.core.graphics;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class u628ufe99u630u646_2 {
    // Animates the next layout change under root.
    public static void ﺵﺱﻭع(ViewGroup root) {
        TransitionManager.beginDelayedTransition(root, new AutoTransition());
    }
}
