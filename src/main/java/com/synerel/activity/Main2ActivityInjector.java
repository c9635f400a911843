package com.synerel.activity;

/**
 * Injector of Main2Activity: the type of the component HiltInjectedActivity checks. Nothing is
 * injected.
 */
public interface Main2ActivityInjector {
}
