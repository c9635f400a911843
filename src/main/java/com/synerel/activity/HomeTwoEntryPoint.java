package com.synerel.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares an empty Hilt entry point in the activity component, with no accessor methods.
 */
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface HomeTwoEntryPoint {
}
