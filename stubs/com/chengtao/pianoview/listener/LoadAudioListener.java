// Stand-in for PianoView's OnLoadAudioListener (com.chengtao.pianoview.listener).
package com.chengtao.pianoview.listener;

public interface LoadAudioListener {
    void loadPianoAudioStart();

    void loadPianoAudioFinish();

    void loadPianoAudioError(Exception e);

    void loadPianoAudioProgress(int progress);
}
