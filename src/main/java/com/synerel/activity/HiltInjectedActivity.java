/*
 * Base activity that hooks a Hilt component manager into BaseActivity. The constructor registers a
 * context-available listener, so inject() runs once the activity's context exists, which
 * ComponentActivity signals during onCreate. The manager is created lazily under double-checked
 * locking and backs generatedComponent() and the Hilt view-model factory.
 */
package com.synerel.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.media.vip.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

    public abstract class HiltInjectedActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {
        /**
         * volatile lets the unlocked read in obtainComponentManager see a fully built manager once
         * another thread has published it.
         */
        private volatile dagger.hilt.android.internal.managers.ActivityAppComponentManager componentManager;

        private final Object componentManagerLock = new Object();
        /**
         * Makes the body of inject() run once, even if the context-available callback fires again.
         */
        private boolean injected = false;

        public HiltInjectedActivity() {
            // Registering in the constructor puts the listener in place before the framework makes
            // the context available.
            _initHiltInternal();
        }

        private void _initHiltInternal() {
            addOnContextAvailableListener(
                    new OnContextAvailableListener() {
                        @Override
                        public final void onContextAvailable(Context context) {
                            HiltInjectedActivity.this.inject();
                        }
                    });
        }

        public GeneratedComponentManager componentManager() {
            return obtainComponentManager();
        }

        /**
         * obtainComponentManager calls this at most once per activity, so an override only decides
         * which manager is built.
         */
        public dagger.hilt.android.internal.managers.ActivityAppComponentManager createComponentManager() {
            return new dagger.hilt.android.internal.managers.ActivityAppComponentManager(this);
        }

        @Override
        public final Object generatedComponent() {
            return obtainComponentManager().generatedComponent();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Hilt's factory wraps the superclass factory, so view models Hilt knows are built
            // with injection and others fall back to the default factory.
            return dagger.hilt.android.internal.lifecycle.ActivityViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }

        public void inject() {
            if (!injected) {
                injected = true;
                // nothing is injected; only the component and the activity type are checked
                var component = (Main2ActivityInjector) generatedComponent();
                // These casts throw ClassCastException unless the component is a
                // Main2ActivityInjector and this instance is a Main2Activity.
                Main2Activity activity = (Main2Activity) this;
                component.getClass();
            }
        }

        public final dagger.hilt.android.internal.managers.ActivityAppComponentManager obtainComponentManager() {
            // The outer check skips the lock after the first creation. The inner check, under the
            // lock, stops two threads that both saw null from each building a manager.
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
