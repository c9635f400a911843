/*
 * Sorts one address loaded by the sniffed page into the image, video or audio tab of the hosting
 * activity. SniffWebFragment.ONE creates one of these per address, and TaskRunnable delivers the
 * reply to onSuccess. onSuccess picks the tab from the address's file extension and adds a new row
 * holding the address and the reply length.
 */
package com.misato.vip.fragment;

import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import com.core.vip.utils.DecodingConverter;
import com.media.vip.adapter.AudioSniffAdapter;
import com.media.vip.adapter.ImageSniffAdapter;
import com.media.vip.adapter.VideoSniffAdapter;
import com.synerel.activity.SearchActivity;
import com.synerel.activity.SniffActivity;

import java.util.HashMap;

/** The reply of TaskRunnable's request for one address of the sniffed page. */
public final class SniffWebFragment$1$1 extends DecodingConverter {
    public final SniffWebFragment.ONE one;
    public final String url;

    public SniffWebFragment$1$1(SniffWebFragment.ONE one, String url) {
        super(1);
        this.one = one;
        this.url = url;
    }

    // The address answered: it goes to the tab of its type, taken from its file extension, with
    // the size of its reply, which the tab's adapter shows.
    @Override
    public void onSuccess(Object data) {
        // For an address whose path ends in .mp4 the extension is mp4 and the type is video/mp4;
        // an unknown or missing extension gives null.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        FragmentActivity host = one.fragment.getActivity();
        // Nothing is added when the type is unknown or when the fragment is no longer attached to
        // an activity.
        if (type == null || host == null) {
            return;
        }
        // Any host that is not SniffActivity is cast to SearchActivity, so the fragment must live
        // in one of these two.
        boolean sniff = host instanceof SniffActivity;
        HashMap<String, Object> map = new HashMap<>();
        if (type.startsWith("image/")) {
            map.put(ImageSniffAdapter.stringDecrypt("", 122), url);
            map.put(ImageSniffAdapter.stringDecrypt("", 122), String.valueOf(data).length());
            (sniff ? ((SniffActivity) host).sniffImageFragment : ((SearchActivity) host).sniffImageFragment).adapter.addData(map);
        } else if (type.startsWith("video/")) {
            map.put(VideoSniffAdapter.stringDecrypt("", 85), url);
            map.put(VideoSniffAdapter.stringDecrypt("", 85), String.valueOf(data).length());
            (sniff ? ((SniffActivity) host).sniffVideoFragment : ((SearchActivity) host).sniffVideoFragment).adapter.addData(map);
        } else if (type.startsWith("audio/")) {
            map.put(AudioSniffAdapter.stringDecrypt("", 60), url);
            map.put(AudioSniffAdapter.stringDecrypt("", 60), String.valueOf(data).length());
            (sniff ? ((SniffActivity) host).sniffAudioFragment : ((SearchActivity) host).sniffAudioFragment).adapter.addData(map);
        }
    }
}
