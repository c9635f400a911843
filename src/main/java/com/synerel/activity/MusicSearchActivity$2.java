/*
 * A Runnable that sets up playback of one track: it points the download card at that track and
 * requests the track's address, handing the reply to MusicPlayCallback.
 */
package com.synerel.activity;

import com.core.vip.utils.CommonUtils;
import com.media.vip.http.HttpRequest;

/** Plays one search result: asks for its address, then MusicPlayCallback plays it. */
public final class MusicSearchActivity$2 implements Runnable {
    public final MusicSearchActivity this$0;
    public final String trackInfo;
    public final String trackSource;

    public MusicSearchActivity$2(MusicSearchActivity activity, String trackInfo, String trackSource) {
        this.this$0 = activity;
        this.trackInfo = trackInfo;
        this.trackSource = trackSource;
    }

    @Override
    public void run() {
        // Set again on every run, so the download card always acts on the track played last.
        this$0.binding.downCard.setOnClickListener(new DownloadClickListener(0, trackSource, this, trackInfo));
        CommonUtils.showLoadingDialog(this$0.context);
        HttpRequest request = new HttpRequest();
        // The address is a decoded prefix, then the track info, a decoded separator and the track
        // source, in that order.
        request.url = MusicSearchActivity.stringDecrypt("", 86) + trackInfo + MusicSearchActivity.stringDecrypt("", 86) + trackSource;
        request.build().enqueue(new MusicPlayCallback(this));
    }
}
