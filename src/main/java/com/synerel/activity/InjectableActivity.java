/*
 * Abstract activity base that performs Hilt member injection. The constructor registers a
 * context-available callback that calls inject. inject reaches the generated component through a
 * lazily built ActivityComponentManager, and the injected flag keeps injection to a single run per
 * instance. The ViewModel factory is also routed through Hilt's activity factory.
 */
package com.synerel.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.media.vip.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {
    /**
     * Declared volatile so that a thread reading the manager outside the lock sees it fully
     * constructed after another thread assigned it inside the lock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so any later call to inject on the same instance does nothing.
     */
    private boolean injected = false;

    public InjectableActivity() {
        super();
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the callback exists before the activity dispatches
        // context availability during creation.
        this.addOnContextAvailableListener((OnContextAvailableListener) new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(final Context context) {
                InjectableActivity.this.inject();
            }
        });
    }

    public GeneratedComponentManager componentManager() {
        return this.obtainComponentManager();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.obtainComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt as the fallback, and Hilt wraps it in its own
        // activity-scoped factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((HomeTwoActivityInjector)this.generatedComponent()).injectMembers((HomeTwoActivity) this);
        }
    }

    // Double-checked lazy creation of the component manager
    public final dagger.hilt.android.internal.managers.ActivityComponentManager obtainComponentManager() {
        if (this.componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    // The second null check under the lock means createComponentManager, which a
                    // subclass may override, runs at most once per instance.
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
