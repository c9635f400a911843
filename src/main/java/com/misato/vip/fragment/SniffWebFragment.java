/*
 * Loads the given address in an AgentWeb that fills a plain FrameLayout, and reports every
 * resource the page loads. Its ONE web client starts a TaskRunnable for each resource address.
 * SniffWebFragment$1$1 then sorts each reply into the media tabs, which it reads from the host
 * activity when the reply arrives.
 */
package com.misato.vip.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.media.vip.R;

import java.util.concurrent.Executors;

/**
 * First tab of SniffActivity and SearchActivity: the page of the given address in an AgentWeb.
 */
public class SniffWebFragment extends Fragment {
    public AgentWeb mAgentWeb;
    private final String url;

    /**
     * The framework needs a no-argument constructor to recreate the fragment; this one leaves the
     * address null.
     */
    public SniffWebFragment() {
        this(null);
    }

    public SniffWebFragment(String url) {
        this.url = url;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(requireContext());
        // Links to other pages are disallowed and unknown schemes are intercepted, so the page
        // stays inside this view; the -1 sizes are MATCH_PARENT.
        mAgentWeb = AgentWeb.with(requireActivity())
                .setAgentWebParent(layout, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                .setWebViewClient(new ONE(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        return layout;
    }

    /** The page's web client; TaskRunnable's requests report to it through SniffWebFragment$1$1. */
    public static final class ONE extends WebViewClient {
        public final SniffWebFragment fragment;

        public ONE(SniffWebFragment fragment) {
            this.fragment = fragment;
        }

        // Each address the page loads is requested; SniffWebFragment$1$1 lists the media that answer.
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Each resource creates its own cached thread pool and hands it one TaskRunnable,
            // keeping the request off the thread that calls onLoadResource.
            Executors.newCachedThreadPool().execute(new TaskRunnable(this, url, 1));
        }
    }
}
