package dagger.hilt.android.internal.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * View-model factory of HiltInjectedActivity. The app has no Hilt view models (no annotation
 * processing), so the activity's default factory makes them all.
 */
public final class ufeddu628u640u642 {
    public static ViewModelProvider.Factory ﻝبـق(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return delegateFactory;
    }
}
