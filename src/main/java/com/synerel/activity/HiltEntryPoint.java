package com.synerel.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in HiltComponents.ScopeComponent. It declares no accessors.
 */
@InstallIn(HiltComponents.ScopeComponent.class)
@GeneratedEntryPoint
public interface HiltEntryPoint {
}
