// Stand-in for PianoView's OnPianoListener (com.chengtao.pianoview.listener).
package com.chengtao.pianoview.listener;

import com.chengtao.pianoview.entity.Pitch;

public interface PianoListener {
    void onPianoInitFinish();

    void onPianoClick(Pitch.Group group, Pitch.Key key, int position, int groupPosition);
}
