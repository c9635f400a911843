/*
 * Shows a full-screen ruler whose scale is tuned with a slider and kept in private
 * SharedPreferences between visits. initActivity reads the stored scale, defaulting to 2.54, into
 * both the ruler view and the slider. It then attaches a change listener that rescales the ruler
 * while dragging and a touch listener that saves the slider value once the drag ends.
 */
package com.synerel.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityRulerBinding;

@Inverse("")
public class RulerActivity extends BaseActivity<ActivityRulerBinding> {

	private void updatePixelsPerUnit(Slider slider, float value, boolean fromUser) {
		// Called each time when the thumb's position changes on the slider.
		binding.rulerView.setPixelsPerUnit(value);
	}

	@Override
	public String getPageName() {
		return stringDecrypt("", 87);
	}

	@Override
	public void initActivity(Bundle bundle) {
		ImmersionBar.with(this)
			.fullScreen(true)
			.hideBar(BarHide.FLAG_HIDE_BAR)
			.init();

		binding.rulerView.setUnitType(1);
		// The stored value has to be applied to the ruler here, because the slider's change
		// listener is added only after setValue below, so that call does not reach the ruler.
		binding.rulerView.setPixelsPerUnit(
				getSharedPreferences( stringDecrypt("", 87), Activity.MODE_PRIVATE).getFloat( stringDecrypt("", 87), 2.54F)
		);
		// A Material Slider rejects a value outside its configured range or off its step, so a
		// stored value must fit the slider's bounds.
		binding.seekbar.setValue(
				getSharedPreferences(stringDecrypt("", 87), Activity.MODE_PRIVATE).getFloat(stringDecrypt("", 87), 2.54F)
		);
		binding.seekbar.addOnChangeListener(this::updatePixelsPerUnit);
		binding.seekbar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
			// Hex-decodes the input, then undoes the chained XOR
			public static String decodeListenerString(String input) {
				try {
					int length = input.length() / 2;
					char[] chars = input.toCharArray();
					byte[] bytes = new byte[length];
					for (int i = 0; i < length; i++) {
						int pos = i * 2;
						int high = "".indexOf(chars[pos]) << 4;
						bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
					}
					// This helper has its own fixed constants, chain key 83 (0x53) and first-byte
					// XOR 0xe, unlike stringDecrypt's 87 ^ 0xd = 0x5a and 0x37.
					byte xorKey = (byte) 83;
					byte lastByte = (byte) (bytes[0] ^ 0xe);
					bytes[0] = lastByte;
					for (int i = 1; i < length; i++) {
						lastByte = (byte) (lastByte ^ bytes[i] ^ xorKey);
						bytes[i] = lastByte;
					}
					return new String(bytes, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}

			@Override
			public void onStartTrackingTouch(@NonNull Slider slider) {}

			@Override
			public void onStopTrackingTouch(@NonNull Slider slider) {
				// Saving only when the touch ends writes once per drag instead of once per change,
				// and apply queues the write. The saved scale is read back only if these names
				// decode to the same file and key as those read in initActivity.
				String name = decodeListenerString("");
				getSharedPreferences(name, Activity.MODE_PRIVATE).edit().putFloat(decodeListenerString(""),
						slider.getValue()).apply();
			}
		});

	}

	// Hex-decodes the input, then undoes the chained XOR
	public static String stringDecrypt(String input, int key) {
		try {
			int length = input.length() / 2;
			char[] chars = input.toCharArray();
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; i++) {
				int pos = i * 2;
				int high = "".indexOf(chars[pos]) << 4;
				bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
			}
			// Key 87 gives 87 ^ 0xd = 0x5a as the chain key.
			byte xorKey = (byte) (key ^ 0xd);
			byte lastByte = (byte) (bytes[0] ^ 0x37);
			bytes[0] = lastByte;
			for (int i = 1; i < length; i++) {
				lastByte = (byte) (lastByte ^ bytes[i] ^ xorKey);
				bytes[i] = lastByte;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
