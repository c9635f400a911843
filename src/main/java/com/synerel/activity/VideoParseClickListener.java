/*
 * On click, builds an intent whose action comes from a decoded string and whose data is the
 * ClipTextSource's text parsed as a URI, then starts it from the owning callback's owner. Any
 * exception, such as no activity being able to handle the intent, is caught and only logged.
 */
package com.synerel.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.media.vip.parse.ClipTextSource;

public final class VideoParseClickListener implements View.OnClickListener{
    public final VideoParseCallback owner;
    public final ClipTextSource source;
    public VideoParseClickListener(VideoParseCallback owner, ClipTextSource text) {
        this.owner = owner;
		this.source = text;
	}
    @Override
	public final void onClick(View v) {
		ClipTextSource textSource = this.source;
		VideoParseCallback parent = this.owner;
        try {
			Intent intent = new Intent();
			intent.setAction(VideoParseCallback.stringDecrypt("6f0e0b171c070c4b46061b100a1b5b4e03161c070041791e0d13"));
			intent.setData(Uri.parse(textSource.getText()));
			parent.owner.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
