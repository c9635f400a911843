/*
 * Gives an activity the component of its Application, so activity-level injection uses the
 * application's graph. The cast requires the Application to implement GeneratedComponentManager;
 * otherwise generatedComponent throws a ClassCastException.
 */
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

/** An activity's component manager: the activity's component is the application's component. */
public final class ActivityAppComponentManager implements GeneratedComponentManager<Object> {
    private final Activity activity;

    public ActivityAppComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        return ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
    }
}
