// Stand-in for PianoView's OnPianoAutoPlayListener (com.chengtao.pianoview.listener).
package com.chengtao.pianoview.listener;

public interface AutoPlayListener {
    void onPianoAutoPlayStart();

    void onPianoAutoPlayEnd();
}
