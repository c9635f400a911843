package com.synerel.activity;

/** Piece of AppManagerActivity: a list click holder the shared listeners read the activity from. */
public final class AppManagerActivity$2 {
    public final AppManagerActivity this$0;

    public AppManagerActivity$2(AppManagerActivity this$0) {
        this.this$0 = this$0;
    }
}
