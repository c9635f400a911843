/*
 * Loads url into the webview of the AppDetailsActivity behind parent, then hands the same url to
 * callback if one was given.
 */
package com.synerel.activity;


import java.util.function.Consumer;

public final class WebLoadRunnable implements Runnable {
   
   public final AppDetailsActivity$8 parent;
   public final String url;
   public final Consumer callback;

   @Override
 public final void run() {
      AppDetailsActivity$8 owner = parent;
      AppDetailsActivity activity = owner.this$0;
      String target = url;
      Consumer consumer = callback;

      // WebView expects calls on the UI thread, so the thread that runs this Runnable matters.
      activity.binding.webview.loadUrl(target);

      // Report the loaded address to the optional listener
      if (consumer != null) {
         consumer.accept(target);
      }
   }
   public WebLoadRunnable(AppDetailsActivity$8 parent, String url, Consumer callback) {
      this.parent = parent;
      this.url = url;
      this.callback = callback;
   }
}
