package com.synerel.activity;

import android.view.MenuItem;

import androidx.viewbinding.ViewBinding;

/**
 * The Hilt-injected screen whose navigation menu items are routed through ListenerAdapter.
 */
public abstract class MainActivity<T extends ViewBinding> extends InjectableBaseActivity<T> {

    public static boolean handleNavigationItem(MainActivity activity, MenuItem menuItem) {
        return true;
    }
}
