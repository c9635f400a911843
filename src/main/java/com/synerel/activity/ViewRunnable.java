/*
 * Runs one of five posted tasks by kind: saving work in the drawing, sketch or placard activities,
 * running an RTSP task holder, or scrolling a piano view again.
 */
package com.synerel.activity;

import com.chengtao.pianoview.view.PianoView;
import com.google.android.exoplayer2.source.rtsp.RtspTaskHolder;

public final class ViewRunnable implements Runnable {
    // selects the task run by this runnable
    public final int kind;

    public final Object target;

    public ViewRunnable(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The default path scrolls the piano view to its own current progress, applying again
            // the position it already records.
            default: 
                ((PianoView)this.target).scroll(((PianoView)this.target).currentProgress);
                return;
            case 0: 
                DrawActivity.lambda$saveDrawing$28((DrawActivity)this.target);
                return;
            case 1: 
                PictureSketchActivity.lambda$saveSketchImage$12((PictureSketchActivity)this.target);
                return;
            case 2: 
                PlacardActivity.runSaveImage((PlacardActivity)this.target);
                return;
            case 3: 
                RtspTaskHolder.runTask((RtspTaskHolder)this.target);
                return;
        }
    }
}
