/*
 * Hilt entry point, installed in the fragment component, through which a ThreeFragment instance
 * has its dependencies injected.
 */
package com.misato.vip.fragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * ThreeFragment 的依赖注入入口
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ThreeFragmentInjector {
     void inject(ThreeFragment threeFragment);
}
