/*
 * Shows the movies of one type in a refreshable list. onInitView reads the type and then starts a
 * refresh at once, whose listener sends the request. MovieFragment$2 fills the list and ends the
 * refresh, so lazyLoad has nothing to do.
 */
package com.misato.vip.movie.fragment;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentMovieBinding;
import com.misato.vip.movie.activity.MovieActivity;
import com.core.vip.utils.CommonUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * One tab of MovieActivity: the movies of the type given in the arguments. The reply is shown by
 * MovieFragment$2.
 */
public class MovieFragment extends BaseFragment<FragmentMovieBinding> {
    private String type;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity requireActivity) {
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            type = getArguments().getString(MovieActivity.stringDecrypt("", 86));
        }
        CommonUtils.applyWindowInsetsPadding(binding.rv, 15);
        binding.srl.setOnRefreshListener(callback -> loadFirstPage(binding, callback));
        // A delay of 0 starts the refresh immediately, so the first load happens while the view is
        // being set up.
        binding.srl.autoRefresh(0);
    }

    @Override
    public void lazyLoad() {

    }

    private void loadFirstPage(FragmentMovieBinding binding, RefreshLayout callback) {
        HttpRequest request = new HttpRequest();
        request.url = MovieFragment$2.decode("") + type;
        // The request carries the device's default WebView user agent as the value of one decoded
        // header name.
        request.addHeader(MovieFragment$2.decode(""), WebSettings.getDefaultUserAgent(context));
        request.execute().enqueue(new MovieFragment$2(this, binding));
    }
}
