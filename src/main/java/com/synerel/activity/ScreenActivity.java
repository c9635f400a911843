/*
 * Hides the system bars and, on successive taps of the root view, steps the background through
 * three colors, then closes on the next tap. The position field holds the current step.
 */
package com.synerel.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityScreenBinding;

@Inverse( "")
public class ScreenActivity extends BaseActivity<ActivityScreenBinding> {

	/**
	 * Counts colors already shown, 0 to 3. It is never reset, so the cycle runs once per activity
	 * instance.
	 */
	private int position = 0;

	/**
	 * The checks run from 3 down to 0 so each tap advances one step: at 0 only the last check
	 * matches, sets green and leaves 1, which the earlier checks have already passed. In ascending
	 * order one tap would cascade from 0 to 3 and end on white.
	 */
	private void cycleBackground(View _view) {
		// 第4次点击退出此界面
		if (position == 3) {
			// position stays 3, so any tap before the activity is gone calls the finish again.
			supportFinishAfterTransition();
		}
		// 第3次切换白色背景
		if (position == 2) {
			binding.getRoot().setBackgroundColor(0xFFFFFFFF);
			position++;
		}
		// 第2次切换蓝色背景
		if (position == 1) {
			binding.getRoot().setBackgroundColor(0xFF0000FE);
			position++;
		}
		// 第1次切换为绿色背景
		if (position == 0) {
			binding.getRoot().setBackgroundColor(0xFF00FF01);
			position++;
		}
	}

	@Override
	public String getPageName() {
		return stringDecrypt("", 74);
	}

	@Override
	public void initActivity(Bundle bundle) {
		ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
		binding.getRoot().setOnClickListener(this::cycleBackground);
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
			// Key 74 gives 74 ^ 0x74 = 0x3e as the chain key.
			byte xorKey = (byte) (key ^ 0x74);
			byte lastByte = (byte) (bytes[0] ^ 0x2a);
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
    /**
     * Lets callers outside the class run the private tap handler on a given activity.
     */
    public static void onScreenClicked(ScreenActivity a, View view) { a.cycleBackground(view); }
}
