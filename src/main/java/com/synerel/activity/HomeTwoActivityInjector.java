package com.synerel.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point, installed in the activity component, through which the component injects
 * members into a HomeTwoActivity.
 */
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface HomeTwoActivityInjector {
	void injectMembers(HomeTwoActivity object);
}
