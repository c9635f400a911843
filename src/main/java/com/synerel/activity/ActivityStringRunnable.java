/*
 * Runnable that carries an activity, a string and a kind number, and on run calls the handler
 * chosen by kind; a kind with no case does nothing.
 */
package com.synerel.activity;

/** Background task with a string; kind 0: GameSearchActivity parses a result page. */
public final class ActivityStringRunnable implements Runnable {
    public final Object activity;
    public final String text;
    public final int kind;

    public ActivityStringRunnable(Object activity, String text, int kind) {
        this.activity = activity;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> GameSearchActivity.invokeSearchResult((GameSearchActivity) activity, text);
        }
    }
}
