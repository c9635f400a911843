package kotlin.jvm.internal;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** The cross-fade in which the app's pictures appear once Glide has loaded them. */
public class u633u647u62dufef1_2 extends DrawableCrossFadeFactory {

    public u633u647u62dufef1_2() {
        super(300, true);
    }
}
