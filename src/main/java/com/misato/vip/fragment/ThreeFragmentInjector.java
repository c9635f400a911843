package com.misato.vip.fragment;

import components.HiltComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * ThreeFragment 的依赖注入入口
 */
@InstallIn(HiltComponent.class)
@GeneratedEntryPoint
public interface ThreeFragmentInjector {
     void inject(ThreeFragment threeFragment);
}
