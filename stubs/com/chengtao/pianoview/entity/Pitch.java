// Stand-in for PianoView's key entities (com.chengtao.pianoview.entity): a key's colour and its note name.
package com.chengtao.pianoview.entity;

public final class Pitch {
    public enum Group { BLACK, WHITE }

    public enum Key { DO, RE, MI, FA, SO, LA, SI }
}
