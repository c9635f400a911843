/*
 * Glide target that, once a bitmap has loaded for the activity's image view, animates the coming
 * layout change and passes the bitmap to a UI-thread task built with mode 2 and this target. The
 * activity is reached through the OkHttp callback held in listener.
 */
package com.synerel.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class BitmapImageTarget extends BitmapImageViewTarget {
	/**
	 * Callback that started the load; its activity field gives access to the binding and to
	 * runOnUiThread.
	 */
	public final BuyerWelfareActivity$1 listener;

	public BitmapImageTarget(BuyerWelfareActivity$1 listener, AppCompatImageView view) {
		super(view);
		this.listener = listener;
	}

	@Override // com.bumptech.glide.request.target.BitmapImageViewTarget
	public final void setResource(Bitmap bitmap) {
		// A null resource is ignored, so the view and layout stay as they were.
		if (bitmap != null) {
			// The transition is begun before the task is posted, so the change the task makes is
			// animated against the state captured here.
			TransitionManager.beginDelayedTransition(this.listener.activity.binding.getRoot(), new AutoTransition());
			this.listener.activity.runOnUiThread(new androidx.lifecycle.WelfarePictureUiTask(2, this, bitmap));
		}
	}
}
