/*
 * Wraps a single platform transition call for view hierarchy changes.
 */
package androidx.core.graphics;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class LayoutChangeAnimator {
    // Animates the next layout change under root.
    public static void animateNextChange(ViewGroup root) {
        // Captures root's current layout; changes made before the next frame are animated.
        TransitionManager.beginDelayedTransition(root, new AutoTransition());
    }
}
