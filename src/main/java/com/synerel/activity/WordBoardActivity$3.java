/*
 * Touch listener attached to the word board's size slider; both callbacks are empty, so touches
 * change nothing beyond the slider's own value handling.
 */
package com.synerel.activity;

import androidx.annotation.NonNull;

import com.google.android.material.slider.BaseOnSliderTouchListener;
import com.google.android.material.slider.Slider;

public final class WordBoardActivity$3 implements Slider.OnSliderTouchListener {
	
	@Override
	public final void onStartTrackingTouch(@NonNull Slider sliderA) {
		
	}
	@Override
	public final void onStopTrackingTouch(@NonNull Slider sliderA) {
	}
}
