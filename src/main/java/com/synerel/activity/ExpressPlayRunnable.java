/*
 * Applies an express lookup result to the screen. When the first entry of urls contains a fixed
 * marker, run() reveals the linear section, shows a toast, loads a source derived from url into
 * the video view and starts playback. It then binds both buttons to that url. When the marker is
 * absent, run() changes nothing.
 */
package com.synerel.activity;

import android.widget.Toast;

import com.core.vip.utils.PayloadEncoder;

    public final class ExpressPlayRunnable implements Runnable {
        public final String[] urls;
        public final String url;
        public final ExpressResultCallback outer;

        public ExpressPlayRunnable(ExpressResultCallback paramImageListenerClass, String[] arg1, String arg2) {
            this.outer = paramImageListenerClass;
            this.urls = arg1;
            this.url = arg2;
        }

        @Override
        public final void run() {
            // outer.outer is the enclosing ExpressActivity$5, and its this$0 is the activity whose
            // binding and context are used below.
            ExpressActivity$5 expressListener = this.outer.outer;
            // Only urls[0] is checked. An empty array throws ArrayIndexOutOfBoundsException, and a
            // null first entry throws NullPointerException.
            if (this.urls[0].contains(ExpressResultCallback.decodeString("3f6f7d717a"))) {
                androidx.core.graphics.LayoutChangeAnimator.animateNextChange(expressListener.this$0.binding.getRoot());
                expressListener.this$0.binding.linear.setVisibility(android.view.View.VISIBLE);
                // Next, the fixed prefix plus url, with a fixed substring removed, goes through
                // PayloadEncoder.findMatch to become the player source. The button listeners set after
                // start() replace any set by an earlier run.
                Toast.makeText(expressListener.this$0.context, ExpressResultCallback.decodeString("a13f7435087e061e68051f65"), Toast.LENGTH_SHORT).show();
                expressListener.this$0.binding.videoview.setUrl(
                        PayloadEncoder.findMatch(ExpressResultCallback.decodeString("216c7074") + this.url.replace(ExpressResultCallback.decodeString("15"), "")));
                expressListener.this$0.binding.videoview.start();
                // HomeClickListener with kind 0 and LinkClickListener both receive this.outer and
                // the raw url, not the source handed to the player.
                expressListener.this$0.binding.button1.setOnClickListener(new HomeClickListener(0, this.outer, this.url));
                expressListener.this$0.binding.button2.setOnClickListener(new LinkClickListener(this.outer, this.url));
            }

        }
    }
