/*
 * Sticker grid tab for one key. lazyLoad starts the refresh layout's auto refresh, whose listener
 * calls refresh, and StickerFragment$1 fills the grid and ends the refresh.
 */
package com.misato.vip.fragment;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentStickerBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class StickerFragment extends BaseFragment<FragmentStickerBinding> {
    private final String key;
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    public StickerFragment() {
        this(null);
    }

    public StickerFragment(String key) {
        this.key = key;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentStickerBinding binding, FragmentActivity activity) {
        // A large view cache keeps sticker cells that are already bound instead of rebinding them
        // when the user scrolls back.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(refreshlayout -> refresh());
    }

    private void refresh() {
        // The request is sent only when CommonUtils.hasVpnInterface() returns false.
        if (!CommonUtils.hasVpnInterface()) {
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 57) + key;
            request.build().enqueue(new StickerFragment$1(this));
        }
    }

    @Override
    public void lazyLoad() {
        binding.srl.autoRefresh();
    }
}
