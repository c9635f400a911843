package kotlin.jvm.internal;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** The cross-fade in which the app's pictures appear once Glide has loaded them. */
public class PictureCrossFadeFactory extends DrawableCrossFadeFactory {

    public PictureCrossFadeFactory() {
        super(300, true);
    }
}
