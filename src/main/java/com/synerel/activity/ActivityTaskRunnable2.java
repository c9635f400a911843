/*
 * Runs one of two static actions on the activity it holds, chosen by mode: mode 0 enables the
 * clean button of a FolderCleanActivity, and any other mode requests a clarified image from a
 * PictureClarityActivity.
 */
package com.synerel.activity;

import com.media.vip.base.BaseActivity;

public final class ActivityTaskRunnable2 implements Runnable {
	public final int mode;
	public final BaseActivity activity;
	
	public ActivityTaskRunnable2(BaseActivity paramBaseActivity, int type) {
		this.mode = type;
		this.activity = paramBaseActivity;
	}
	
	@Override
	public final void run() {
		// The cast must match the mode; an activity of the other type throws ClassCastException.
		switch (mode) {
			case 0:
				FolderCleanActivity.invokeEnableCleanButton((FolderCleanActivity)activity);
				return;
			default:
				PictureClarityActivity.requestClarifiedImage((PictureClarityActivity)activity);
				return;
		}
	}
}
