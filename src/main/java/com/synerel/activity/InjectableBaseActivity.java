/*
 * A base activity that wires into Hilt. Its constructor registers a context-available listener
 * that calls inject at most once. Its component manager is created lazily under a lock and reused
 * for the generated component. The default ViewModel factory is wrapped by Hilt's activity factory
 * around the superclass one.
 */
package com.synerel.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.media.vip.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableBaseActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {
    /**
     * Declared volatile so that the unlocked read in lazyComponentManager sees a fully built
     * manager published by another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, so later context-available callbacks do nothing after the first.
     */
    private boolean injected = false;

    public InjectableBaseActivity() {
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    /**
     * lazyComponentManager calls this at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and activity types.
            HomeTwoEntryPoint entryPoint = (HomeTwoEntryPoint) generatedComponent();
            // Any subclass that reaches this point without being a MainActivity throws
            // ClassCastException here.
            MainActivity activity = (MainActivity) this;
        }
    }

    public final ActivityComponentManager lazyComponentManager() {
        // The first check skips locking once the manager is set. The second check, inside the
        // lock, stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
