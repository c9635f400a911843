package com.synerel.activity;

import com.media.vip.ActivityRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes the ActivityRouter dependency straight into a HomeTwoActivity's inverseAspect field. The
 * static helper keeps no state of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeTwoActivityMembersInjector {
    @InjectedFieldSignature("com.misato.vip.activity.HomeTwoActivity.inverseAspect")
    public static  void injectInverseAspect(HomeTwoActivity instance, ActivityRouter bean) {
        instance.inverseAspect=bean;
    }
}
