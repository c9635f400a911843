/*
 * Assigns the ActivityRouter instance to the inverseAspect field of a RandomBeautiesActivity; the
 * annotation on the method records that field's full name for Dagger.
 */
package com.synerel.activity;

import com.media.vip.ActivityRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * RandomBeautiesActivity 的 Dagger 成员注入
 * 用于注入 inverseAspect 字段（类型 ActivityRouter）
 */
@DaggerGenerated
@QualifierMetadata
public final class RandomBeautiesInjector {

    @InjectedFieldSignature("com.misato.vip.activity.RandomBeautiesActivity.inverseAspect")
    public static void injectInverseAspect(RandomBeautiesActivity instance, ActivityRouter value) {
        instance.inverseAspect = value;
    }
}
