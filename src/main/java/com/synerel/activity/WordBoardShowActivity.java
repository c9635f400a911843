/*
 * Full-screen display of the text from WordBoardActivity. It hides the status and navigation bars,
 * then applies the text, text colour, size and background colour from the launching intent, with
 * defaults for missing values.
 */
package com.synerel.activity;

import android.os.Bundle;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityWordBoardShowBinding;

public class WordBoardShowActivity extends BaseActivity<ActivityWordBoardShowBinding> {
	
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this)
		.hideBar(BarHide.FLAG_HIDE_BAR)
		.fullScreen(true)
		.init();
		
		// A missing string extra gives null, which the TextView shows as empty text.
		binding.txt.setText(getIntent().getStringExtra(stringDecrypt("", 101)));
		binding.txt.setTextColor(getIntent().getIntExtra(stringDecrypt("", 101), -1));
		// setTextSize with one argument uses sp, so the default of 120 means 120 sp. The colour
		// fallbacks are opaque white text on opaque black.
		binding.txt.setTextSize(getIntent().getIntExtra(stringDecrypt("", 101), 120));
		binding.txt.setBackgroundColor(getIntent().getIntExtra(stringDecrypt("", 101), -16777216));
	}
	
	// Decodes a hex-encoded, XOR-chained string.
	public static String stringDecrypt(String str, int key) {
		String result;
		try {
			int length = str.length() / 2;
			char[] charArray = str.toCharArray();
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; i++) {
				int pos = i * 2;
				bytes[i] = (byte) ("".indexOf(charArray[pos + 1]) | ("".indexOf(charArray[pos]) << 4));
			}
			// Both the mask constant and the first-byte constant differ from the other screens, so
			// this class's strings decode only with this method.
			byte b = (byte) (key ^ 0xb);
			bytes[0] = (byte) (bytes[0] ^ 0x48);
			for (int i2 = 1; i2 < length; i2++) {
				bytes[i2] = (byte) (bytes[i2 - 1] ^ bytes[i2] ^ b);
			}
			result = new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			result = "";
		}
		return result;
	}
	
	@Override
	public String getPageName() {
		// The page name uses key 101, like the intent keys above.
		return stringDecrypt("", 101);
	}
	
	
}
