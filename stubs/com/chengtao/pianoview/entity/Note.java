// Stand-in for PianoView's auto-play entity (com.chengtao.pianoview.entity): a key (0..87 from A0) and the pause after it.
package com.chengtao.pianoview.entity;

public class Note {
    public final int key;
    public final long breakTime;

    public Note(int key, long breakTime) {
        this.key = key;
        this.breakTime = breakTime;
    }
}
