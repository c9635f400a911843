package com.misato.vip.application;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synerel.activity.HiltComponents;

import java.util.Stack;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app's Application: keeps itself and its context for static use, and the stack of the
 * activities that are alive. Its component (no annotation processing: a plain one) serves the
 * Hilt activities.
 */
public class Application extends android.app.Application implements android.app.Application.ActivityLifecycleCallbacks, GeneratedComponentManager<Object> {
    public static Application instance;
    public static Context appContext;
    public static Context context;
    public static final Stack<Activity> activityStack = new Stack<>();
    private final Object component = new HiltComponents();

    static {
        // the pull-to-refresh header and footer of every SmartRefreshLayout in the app
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public Object generatedComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        context = appContext;
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.push(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
