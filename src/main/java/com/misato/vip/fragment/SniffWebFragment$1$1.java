package com.misato.vip.fragment;

import com.core.vip.utils.DecodingConverter;

/** The reply of TaskRunnable's request for one address of the sniffed page. */
public final class SniffWebFragment$1$1 extends DecodingConverter {
    public final SniffWebFragment.ONE one;
    public final String url;

    public SniffWebFragment$1$1(SniffWebFragment.ONE one, String url) {
        super(1);
        this.one = one;
        this.url = url;
    }
}
