package com.synerel.activity;

/** Saving of downloaded files; Callback is told the outcome. */
public final class FileSaver {
    public abstract static class Callback {
    }
}
