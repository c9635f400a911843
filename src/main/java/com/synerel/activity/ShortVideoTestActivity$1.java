package com.synerel.activity;

/** The link-list callback of ShortVideoTestActivity: owner of its item dialogs. */
public final class ShortVideoTestActivity$1 {
    public final ShortVideoTestActivity this$0;

    public ShortVideoTestActivity$1(ShortVideoTestActivity activity) {
        this.this$0 = activity;
    }

    public static String decryptString(String text) {
        return ShortVideoTestActivity.linkCallbackDecrypt(text);
    }
}
