package dagger.hilt.android.internal.lifecycle;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

/** An activity's view model factory: the app has no Hilt view models, so the default factory serves. */
public final class ActivityViewModelFactories {
    public static ViewModelProvider.Factory getActivityFactory(Activity activity, ViewModelProvider.Factory delegate) {
        return delegate;
    }
}
