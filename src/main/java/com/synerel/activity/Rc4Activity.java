/*
 * Takes a text and a key typed by the user, passes them through Rc4Decryptor and shows the result,
 * which can then be copied to the clipboard. initActivity wires the toolbar and three buttons to
 * private handlers. encrypt and encode both require both input fields to be filled, and both write
 * either their output or an error text into the same result view. copy reads back whatever that
 * view holds. The static forwarders expose the private handlers to callers holding an activity
 * instance, and stringDecrypt supplies every displayed text, charset name, service name and label.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityRc4Binding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.Rc4Decryptor;

@Inverse( "")
public class Rc4Activity extends BaseActivity<ActivityRc4Binding> {

	private void goBack(View _view) {
		onBackPressed();
	}

	/**
	 * The text field is checked before the key field, so an empty text shows its toast without the
	 * key being looked at. With both present, the text, the key and a decoded third argument go to
	 * Rc4Decryptor.decryptHex, and any exception replaces the previous output with a decoded error
	 * text.
	 */
	private void encrypt(View _view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context,  stringDecrypt("", 2), Toast.LENGTH_SHORT).show();
		} else {
			if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
				Toast.makeText(context,  stringDecrypt("", 2),
						Toast.LENGTH_SHORT).show();
			} else {
				androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());
				try {
					binding.textview.setText(Rc4Decryptor.decryptHex(String.valueOf(binding.textInputEditText.getText()), String.valueOf(binding.textInputEditText2.getText()), stringDecrypt("", 2)));
				} catch (Exception e) {
					e.printStackTrace();
					binding.textview.setText(stringDecrypt("", 2));
				}
			}
		}
	}

	/**
	 * Uses the same input checks as encrypt, but transforms the text's bytes itself with
	 * Rc4Decryptor.rc4Transform and hex-encodes the returned bytes here.
	 */
	private void encode(View _view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context,  stringDecrypt("", 2), Toast.LENGTH_SHORT).show();
		} else {
			if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
				Toast.makeText(context,  stringDecrypt("", 2),
						Toast.LENGTH_SHORT).show();
			} else {
				androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());
				try {
					TextView textview = binding.textview;
					String text = String.valueOf(binding.textInputEditText.getText());
					String key = String.valueOf(binding.textInputEditText2.getText());
					String charset = stringDecrypt("", 2);
					byte[] bytes;
					// An empty decoded charset name falls back to the platform default charset. An
					// unknown non-empty name makes getBytes throw, which lands in the catch below.
					if (charset != null && !charset.isEmpty()) {
						bytes = Rc4Decryptor.rc4Transform(key, text.getBytes(charset));
					} else {
						bytes = Rc4Decryptor.rc4Transform(key, text.getBytes());
					}
					// Lower-case hex, two digits per byte
					StringBuffer buffer = new StringBuffer();
					for (int i = 0; i < bytes.length; i++) {
						// Masking with 0xff maps the signed byte into 0..255, e.g. byte -3 becomes
						// 253 and prints as fd, while byte 5 yields just 5 and gets a 0 prepended
						// to give 05.
						String hex = Integer.toHexString(bytes[i] & 0xff);
						if (hex.length() < 2) {
							buffer.append(0);
						}
						buffer.append(hex);
					}
					textview.setText(buffer.toString());
				} catch (Exception e) {
					e.printStackTrace();
					binding.textview.setText(stringDecrypt("", 2));
				}
			}
		}
	}

	/**
	 * Copies the result view's current text, whatever the last handler left there, as a plain-text
	 * clip; the service name and the clip label are decoded on each call.
	 */
	private void copy(View _view) {
		((ClipboardManager) context.getSystemService(
				stringDecrypt("", 2))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 2), binding.textview.getText().toString()));
		Toast.makeText(context,  stringDecrypt("", 2), Toast.LENGTH_SHORT).show();
	}

	@Override
	public String getPageName() {
		return stringDecrypt("", 2);
	}

	@Override
	public void initActivity(Bundle bundle) {
		// Dark status bar text and navigation icons are requested unless uiMode equals exactly 33,
		// which is night mode combined with the normal UI type; night mode with any other UI type
		// still gets dark icons.
		ImmersionBar.with(this)
			.transparentBar()
			.titleBar(binding.toolbar)
			.statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
			.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
			.init();

		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 2));
		binding.ctl.setSubtitle(stringDecrypt("", 2));
		binding.toolbar.setNavigationOnClickListener(Rc4Activity.this::goBack);
		CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
		binding.button1.setOnClickListener(Rc4Activity.this::encrypt);
		binding.button2.setOnClickListener(Rc4Activity.this::encode);
		binding.copy.setOnClickListener(Rc4Activity.this::copy);
	}

	// Hex-decodes the input, then undoes the chained XOR
	public static String stringDecrypt(String input, int key) {
		try {
			// Each pair of characters becomes one byte: the first character's index in the lookup
			// alphabet gives the high four bits, the second's the low four, and an odd trailing
			// character is ignored.
			int length = input.length() / 2;
			char[] chars = input.toCharArray();
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; i++) {
				int pos = i * 2;
				int high = "".indexOf(chars[pos]) << 4;
				bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
			}
			// With key 2 the chain key is 2 ^ 0x52 = 0x50. Decoded bytes 0x10, 0x20 become 0x10 ^
			// 2 = 0x12, then 0x12 ^ 0x20 ^ 0x50 = 0x62, so each output byte depends on the one
			// before it.
			byte xorKey = (byte) (key ^ 0x52);
			byte lastByte = (byte) (bytes[0] ^ 2);
			bytes[0] = lastByte;
			for (int i = 1; i < length; i++) {
				lastByte = (byte) (lastByte ^ bytes[i] ^ xorKey);
				bytes[i] = lastByte;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			// Any exception, including a bad charset name or too-short input, is printed, and the
			// fallback string is returned instead of being thrown.
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Each static forwarder delegates to one private handler on the given activity; setBase64Value
	 * runs copy.
	 */
	public static void onButtonClick(Rc4Activity activity, View view) {
		activity.goBack(view);
	}

	public static void onEncryptClicked(Rc4Activity activity, View view) {
		activity.encrypt(view);
	}

	public static void onEncodeClicked(Rc4Activity activity, View view) {
		activity.encode(view);
	}

	public static void setBase64Value(Rc4Activity activity, View view) {
		activity.copy(view);
	}
}
