/*
 * Shows the LED text full screen, taking content, colours, size and speed from the starting Intent
 * into view mv. initActivity first hides the system bars, then applies each extra. When a key is
 * absent it falls back to white text, size 120, speed 12 and a black background.
 */
package com.synerel.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarHide;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityLedShowBinding;

public class LedShowActivity extends BaseActivity<ActivityLedShowBinding> {

    
    // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from keySeed.
    public static String stringDecrypt(String input, int keySeed) {
        try {
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];
            int index;
            for (index = 0; index < length; ++index) {
                bytes[index] = (byte) ("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1]));
            }
            // Same chained scheme as in LedActivity but with different constants: seed 11 gives
            // key 11 ^ 52 = 63, and the first byte is XORed with 69.
            byte key = (byte) (keySeed ^ 52);
            byte pre = (byte) (bytes[0] ^ 69);
            bytes[0] = pre;
            for (index = 1; index < length; ++index) {
                pre = (byte) (pre ^ bytes[index] ^ key);
                bytes[index] = pre;
            }
            return new String(bytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 11);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this)
			.hideBar(BarHide.FLAG_HIDE_BAR)
			.fullScreen(true)
			.init();

		this.binding.mv.setContent(getIntent().getStringExtra(stringDecrypt("", 11)));
		this.binding.mv.setTextColor(getIntent().getIntExtra(stringDecrypt("", 11), 0xFFFFFFFF));
		// Size is applied as received, so a slider value of 120 sent by LedActivity gives size 120
		// here, while the preview showed it at 60.
		this.binding.mv.setTextSize(getIntent().getIntExtra(stringDecrypt("", 11), 120));
		this.binding.mv.setTextSpeed(getIntent().getIntExtra(stringDecrypt("", 11), 12));
		this.binding.mv.setBackgroundColor(getIntent().getIntExtra(stringDecrypt("", 11), 0xFF000000));
	}


}
