package com.synerel.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in SingletonComponent. It declares no accessors.
 */
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface HiltEntryPoint {
}
