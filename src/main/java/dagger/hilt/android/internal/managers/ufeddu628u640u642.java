package dagger.hilt.android.internal.managers;

import android.app.Activity;

import com.synerel.activity.Main2ActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Component manager of HiltInjectedActivity. With no annotation processing there is no generated
 * Hilt component; the activity's component is a plain injector, made once.
 */
public class ufeddu628u640u642 implements GeneratedComponentManager<Object> {
    private Object component;

    public ufeddu628u640u642(Activity activity) {
    }

    @Override
    public synchronized Object generatedComponent() {
        if (component == null) {
            component = new Main2ActivityInjector() {
            };
        }
        return component;
    }
}
