package com.synerel.activity;

/** The link-list callback of ShortVideoTestActivity: owner of its link parse requests. */
public final class ShortVideoTestActivity$2 {
    public final ShortVideoTestActivity this$0;

    public ShortVideoTestActivity$2(ShortVideoTestActivity activity) {
        this.this$0 = activity;
    }

    public static String decryptString(String text) {
        return ShortVideoTestActivity.linkCallbackDecrypt(text);
    }
}
