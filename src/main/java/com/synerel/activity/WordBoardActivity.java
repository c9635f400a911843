/*
 * Form where the user types text, picks a text colour and a background colour with alpha, and sets
 * a size with a slider. Submitting opens WordBoardShowActivity with these values as intent extras.
 * The two colour fields hold the current choices: each picker starts from its field and writes
 * back through setTextColor or setBackColor, tinting a swatch beside it. The floating button's
 * bottom margin follows the system window inset. Static forwarding methods let the listener and
 * callback classes reach the private handlers.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.ScreenClickListeners;

import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityWordBoardBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.core.vip.utils.CommonUtils;

@Inverse("")
public class WordBoardActivity extends BaseActivity<ActivityWordBoardBinding> {
	
	/**
	 * -1 is 0xFFFFFFFF, opaque white, and -16777216 is 0xFF000000, opaque black. These are the
	 * same fallbacks WordBoardShowActivity uses when a colour extra is missing.
	 */
	private int textColor = -1;
	private int backColor = -16777216;
	
	@Override
	@SuppressLint("RestrictedApi")
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this)
		.transparentBar()
		.titleBar(binding.toolbar)
		.statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
		.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
		.init();
		
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 46));
		binding.ctl.setSubtitle(stringDecrypt("", 46));
		binding.toolbar.setNavigationOnClickListener(new MenuClickListener(this, 8));
		CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
		ViewUtils.doOnApplyWindowInsets(binding.fab, new ActivityCallbackDispatcher(this, 4));
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				// Any edit clears the error that submitText sets for empty input.
				binding.textInputLayout.setErrorEnabled(false);
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		binding.selectColor1.setOnClickListener(new ScreenClickListeners(this, 10));
		binding.selectColor2.setOnClickListener(new com.google.android.material.sidesheet.SideSheetClickListeners(this, 12));
		binding.seekbar1.setLabelFormatter(new androidx.appcompat.app.WordBoardTextSizeLabelFormatter());
		binding.seekbar1.addOnSliderTouchListener(new WordBoardActivity$3());
		binding.fab.setOnClickListener(new IndexedClickListener(this, 10));
	}
	
	private void goBack(View view) {
		onBackPressed();
	}
	/**
	 * Puts a 20 dp margin on every side of the button and adds the bottom system inset to the
	 * bottom margin. For example, at density 2 with a 48 px inset, the bottom margin is 40 + 48 =
	 * 88 px. The insets are returned unconsumed, so other views still receive them.
	 */
	private WindowInsetsCompat adjustFabMargins(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialState) {
		CoordinatorLayout.LayoutParams fabMarginParams = (CoordinatorLayout.LayoutParams)binding.fab.getLayoutParams();
		fabMarginParams.setMargins((int)ViewUtils.dpToPx(context, 20), (int)ViewUtils.dpToPx(context, 20), (int)ViewUtils.dpToPx(context, 20), windowInsetsCompat.getSystemWindowInsetBottom() + (int)ViewUtils.dpToPx(context, 20));
		return windowInsetsCompat;
	}
	private void pickTextColor(View view) {
		ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
		builder.setDialogType(0);
		builder.setAllowPresets(false);
		// The dialog opens on the current text colour, so reopening it continues from the last
		// choice. The alpha slider means the stored colour may be translucent.
		builder.setColor(textColor);
		builder.setShowAlphaSlider(true);
		final ColorPickerDialog colorPicker = builder.create();
		colorPicker.setColorPickerDialogListener(new com.jaredrummler.android.colorpicker.ColorPickerDialogListener() {
			
			@Override
			public void onDialogDismissed(int dialogID) {
				
			}
			
			@Override
			public void onColorSelected(int dialogID, int color) {
				WordBoardActivity.setTextColor(WordBoardActivity.this, color);
				// Field and swatch change only when a colour is chosen; dismissing the dialog
				// leaves both as they were.
				binding.textColor.setBackgroundColor(color);
			}
		});
		colorPicker.show(getSupportFragmentManager(), stringDecrypt("", 46));
	}
	private void pickBackColor(View view) {
		ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
		builder.setDialogType(0);
		builder.setAllowPresets(false);
		// Same setup as pickTextColor, but it starts from and writes back the background colour
		// and its swatch.
		builder.setColor(backColor);
		builder.setShowAlphaSlider(true);
		final ColorPickerDialog colorPicker = builder.create();
		colorPicker.setColorPickerDialogListener(new com.jaredrummler.android.colorpicker.ColorPickerDialogListener() {
			
			@Override
			public void onDialogDismissed(int dialogID) {
				
			}
			
			@Override
			public void onColorSelected(int dialogID, int color) {
				WordBoardActivity.setBackColor(WordBoardActivity.this, color);
				binding.backColor.setBackgroundColor(color);
			}
		});
		colorPicker.show(getSupportFragmentManager(), stringDecrypt("", 46));
	}
	private static String buildSliderLabel(float f) {
		// The cast truncates toward zero, so a value of 24.9 is labelled "24".
		return String.valueOf((int)f);
	}
	private void submitText(View view) {
		// Empty or null text shows an error and opens nothing. The colours and size are read only
		// at this moment, so later changes do not reach a show screen that is already open.
		if (!TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Intent intent = new Intent(context, WordBoardShowActivity.class);
			intent.putExtra(stringDecrypt("", 46), String.valueOf(binding.textInputEditText.getText()));
			intent.putExtra(stringDecrypt("", 46), backColor);
			intent.putExtra(stringDecrypt("", 46), textColor);
			// The slider value is truncated to an int, the same way buildSliderLabel shows it.
			intent.putExtra(stringDecrypt("", 46), (int)binding.seekbar1.getValue());
			startActivity(intent);
		} else {
			binding.textInputLayout.setError(stringDecrypt("", 46));
			binding.textInputLayout.setErrorEnabled(true);
		}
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
				// Each byte is built from two characters: the first gives the high four bits and
				// the second the low four.
				bytes[i] = (byte) ("".indexOf(charArray[pos + 1]) | ("".indexOf(charArray[pos]) << 4));
			}
			byte b = (byte) (key ^ 0x6c);
			// Apart from this first-byte constant, the steps match WechatCoverActivity's method,
			// so strings encoded for one class do not decode correctly with the other.
			bytes[0] = (byte) (bytes[0] ^ 0x4c);
			for (int i2 = 1; i2 < length; i2++) {
				// Each byte depends on the previous decoded byte, so an error carries through to
				// the end.
				bytes[i2] = (byte) (bytes[i2 - 1] ^ bytes[i2] ^ b);
			}
			result = new String(bytes, "");
		} catch (Exception e) {
			// Any failure is printed and returns an empty string.
			e.printStackTrace();
			result = "";
		}
		return result;
	}
	/**
	 * Static forwarders give the listener, dialog and inset callback classes access to the private
	 * handlers and fields.
	 */
	public static WindowInsetsCompat applyWindowInsets(WordBoardActivity activity, View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialState) {
		return activity.adjustFabMargins(view, windowInsetsCompat, initialState);
	}
	public static void openTextColorPicker(WordBoardActivity activity, View view) {
		activity.pickTextColor(view);
	}
	public static String formatSliderValue(float f) {
		return buildSliderLabel(f);
	}
	public static void startShowActivity(WordBoardActivity activity, View view) {
		activity.submitText(view);
	}
	/**
	 * Only the field is set; callers such as the dialog listeners must tint the matching swatch
	 * themselves.
	 */
	public static void setTextColor(WordBoardActivity activity, int i) {
		activity.textColor = i;
	}
	public static void openBackColorPicker(WordBoardActivity activity, View view) {
		activity.pickBackColor(view);
	}
	public static void setBackColor(WordBoardActivity activity, int i) {
		activity.backColor = i;
	}
	public static void onBackClick(WordBoardActivity activity, View view) {
		activity.goBack(view);
	}
	@Override
	public String getPageName() {
		// The page name is decoded with key 46, like every string in this class.
		return stringDecrypt("", 46);
	}
	
	
	
	
}
