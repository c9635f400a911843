/*
 * Serves as every Hilt component and builder at once: each builder call and build() returns this
 * same object and ignores the activity, fragment or saved-state holder passed in. All screens
 * therefore share one retained lifecycle and one router. The inject methods fill the inverseAspect
 * field of RandomBeautiesActivity, HomeTwoActivity and ThreeFragment with that router. It is built
 * on the first call by scanning the app's declared activities for Inverse names and registering
 * each name in ActivityRouter.routes.
 */
package com.synerel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.media.vip.ActivityRouter;
import com.media.vip.annotation.Inverse;
import com.misato.vip.fragment.ThreeFragment;
import com.misato.vip.fragment.ThreeFragmentInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Hilt components, written plainly since no annotation processor runs here: one object is
 * the singleton, retained, activity and fragment component with their builders, and injects the
 * singleton ActivityRouter into the activities and ThreeFragment.
 */
public final class HiltComponents implements GeneratedComponent, Main2ActivityInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ActivityRetainedComponentBuilder,
        ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder,
        ActivityComponent, RandomBeautiesEntryPoint, HomeTwoActivityInjector, HomeTwoEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent, ThreeFragmentInjector {
    /**
     * Built once by router(Context) and then handed to every injected screen.
     */
    private ActivityRouter router;
    /**
     * The single retained lifecycle returned for every activity, since the retained component is
     * this object too.
     */
    private final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return this;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder is not kept; the same component is returned whatever is passed.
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
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return this;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public HiltComponents build() {
        return this;
    }

    /**
     * The singleton router, made on first use: each name that a registered activity carries in its
     * {@link Inverse} routes to that activity.
     */
    private ActivityRouter router(Context context) {
        // Only the first call scans the activities; later calls return the stored router.
        if (router == null) {
            router = new ActivityRouter();
            try {
                // Lists the activities declared for this package. For an alias, targetActivity
                // names the class it points to, so that class is loaded instead of the alias name.
                for (ActivityInfo info : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                    Class<?> activity = Class.forName(info.targetActivity != null ? info.targetActivity : info.name);
                    Inverse inverse = activity.getAnnotation(Inverse.class);
                    // An activity without Inverse yields an empty array and adds no routes; one
                    // carrying several names gets one route per name.
                    for (String name : inverse == null ? new String[0] : inverse.value()) {
                        // Each route maps to a new one-element list holding the activity class.
                        ActivityRouter.routes.put(name, new ArrayList<>(List.of(activity)));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return router;
    }

    @Override
    public void inject(RandomBeautiesActivity activity) {
        activity.inverseAspect = router(activity);
    }

    @Override
    public void injectMembers(HomeTwoActivity activity) {
        activity.inverseAspect = router(activity);
    }

    @Override
    public void inject(ThreeFragment threeFragment) {
        // requireContext needs the fragment to be attached, so this injection must run after
        // attachment.
        threeFragment.inverseAspect = router(threeFragment.requireContext());
    }
}
