package com.synerel.activity;

import android.app.Activity;

import com.media.vip.ActivityRouter;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app's Hilt components, written plainly since no annotation processor runs here: one object is
 * the singleton, retained and activity component with their builders, and injects the
 * activities' singleton ActivityRouter.
 */
public final class HiltComponents implements GeneratedComponent, Main2ActivityInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ActivityRetainedComponentBuilder,
        ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder,
        ActivityComponent, RandomBeautiesEntryPoint, HomeTwoActivityInjector, HomeTwoEntryPoint {
    private final ActivityRouter router = new ActivityRouter();
    private final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return this;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return this;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        return this;
    }

    @Override
    public HiltComponents build() {
        return this;
    }

    @Override
    public void inject(RandomBeautiesActivity activity) {
        activity.inverseAspect = router;
    }

    @Override
    public void injectMembers(HomeTwoActivity activity) {
        activity.inverseAspect = router;
    }
}
