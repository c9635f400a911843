/*
 * Acts as a Hilt base activity that builds its dependency component on demand and injects the
 * activity once its context is available. The constructor registers a context listener that calls
 * inject. Both inject and generatedComponent go through getOrCreateComponentManager, so the
 * manager is created at most once. Because inject casts this to RandomBeautiesActivity, any other
 * subclass would throw ClassCastException when injected.
 */
package com.synerel.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.media.vip.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity2<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {
    /**
     * Declared volatile so that the double-checked lock in getOrCreateComponentManager hands a
     * fully published manager to any thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, so repeated context-available callbacks inject only once.
     */
    private boolean injected = false;

    public InjectableActivity2() {
        _initHiltInternal();
    }

    /**
     * Registered from the constructor, so the listener is in place before the activity receives
     * its context.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableActivity2.this.inject();
            }
        });
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, so ViewModels can receive
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((RandomBeautiesEntryPoint) generatedComponent()).inject((RandomBeautiesActivity) this);
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager getOrCreateComponentManager() {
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
