/*
 * Hilt entry point, installed in the activity component, that exposes member injection for
 * RandomBeautiesActivity.
 */
package com.synerel.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RandomBeautiesEntryPoint {
  void inject(RandomBeautiesActivity randomBeautiesActivity);
}
