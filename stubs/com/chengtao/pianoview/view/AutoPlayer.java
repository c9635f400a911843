// Stand-in for PianoView's auto play (com.chengtao.pianoview): plays a list of notes on the piano, then frees the keys.
package com.chengtao.pianoview.view;

import com.chengtao.pianoview.entity.Note;

import java.util.List;

public class AutoPlayer extends Thread {
    private final PianoView piano;
    private final List<Note> notes;

    public AutoPlayer(PianoView piano, List<Note> notes) {
        this.piano = piano;
        this.notes = notes;
    }

    @Override
    public void run() {
        piano.post(() -> {
            if (piano.autoPlayListener != null) piano.autoPlayListener.onPianoAutoPlayStart();
        });
        try {
            if (notes != null) for (Note n : notes) {
                piano.post(() -> piano.play(n.key));
                Thread.sleep(n.breakTime);
            }
        } catch (InterruptedException ignored) {
        }
        piano.post(() -> {
            piano.isAutoPlaying = false;
            piano.setCanPress(true);
            if (piano.autoPlayListener != null) piano.autoPlayListener.onPianoAutoPlayEnd();
        });
    }
}
