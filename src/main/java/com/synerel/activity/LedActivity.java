/*
 * Lets the user compose scrolling LED-style text. An edit field, two colour pickers and two
 * sliders drive a live preview view, mv, and the show button packs the text, colours, speed and
 * size into an Intent for LedShowActivity. The fields textColor and backColor are the shared
 * state: the pickers write them, initActivity seeds the preview from them, and onShowClick reads
 * them. initActivity must run before any callback, because it wires every listener and gives the
 * preview its first values. Static call* methods expose the private handlers to outside
 * dispatchers.
 */
package com.synerel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.slider.BaseOnSliderTouchListener;
import com.google.android.material.textfield.TextFieldMoreClickListeners;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityLedBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.core.vip.utils.CommonUtils;

@Inverse({"", ""})
public class LedActivity extends BaseActivity<ActivityLedBinding> {

    // Opaque white text on opaque black until a picker changes them. These fields, not the swatch
    // views, are what the show screen receives.
    private int textColor = 0xFFFFFFFF, backColor = 0xFF000000;
    private void goBackClick(View view) {
        this.onBackPressed();
    }

    // Opens a colour picker seeded with the current text colour, with shades shown and the alpha
    // slider hidden. A selection updates the field, then the swatch, then the preview. Dismissing
    // without a choice changes nothing.
    private void openTextColorPicker(View b) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setDialogType(0);
        builder.setShowAlphaSlider(false);
        builder.setColor(textColor);
        builder.setShowColorShades(true);
        ColorPickerDialog dialog = builder.create();
        dialog.setColorPickerDialogListener(new com.jaredrummler.android.colorpicker.ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                LedActivity.this.textColor = color;
                LedActivity.this.binding.textColor.setBackgroundColor(color);
                LedActivity.this.binding.mv.setTextColor(LedActivity.this.textColor);
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
        dialog.show(getSupportFragmentManager(), stringDecrypt("", 39));
    }

    // Same flow as openTextColorPicker, but for the background colour: it writes backColor and
    // paints both the background swatch and the preview's background.
    private void openBackColorPicker(View b) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setDialogType(0);
        builder.setShowAlphaSlider(false);
        builder.setColor(backColor);
        builder.setShowColorShades(true);
        ColorPickerDialog dialog = builder.create();
        dialog.setColorPickerDialogListener(new com.jaredrummler.android.colorpicker.ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                LedActivity.this.backColor = color;
                LedActivity.this.binding.backColor.setBackgroundColor(color);
                LedActivity.this.binding.mv.setBackgroundColor(LedActivity.this.backColor);
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
        dialog.show(getSupportFragmentManager(), stringDecrypt("", 39));
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from keySeed.
    public static String stringDecrypt(String input, int keySeed) {
        try {
            // Two input characters make one byte, so a trailing odd character is ignored.
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];
            int index;
            for (index = 0; index < length; ++index) {
                bytes[index] = (byte) ("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1]));
            }
            // Chained decoding: the first byte is XORed with 7, and every later byte with the
            // previous decoded byte and key. With keySeed 39 the key is 39 ^ 34 = 5.
            byte key = (byte) (keySeed ^ 34);
            byte pre = (byte) (bytes[0] ^ 7);
            bytes[0] = pre;
            for (index = 1; index < length; ++index) {
                pre = (byte) (pre ^ bytes[index] ^ key);
                bytes[index] = pre;
            }
            return new String(bytes, "");
        } catch (Exception ex) {
            // Any failure, such as input shorter than two characters leaving no bytes[0], is
            // printed, and an empty string is returned below.
            ex.printStackTrace();
        }
        return "";
    }

    // Entry points used by the shared click and label-formatter dispatchers.
    public static void callGoBackClick(LedActivity activity, View view) {
        activity.goBackClick(view);
    }

    public static void callOpenBackColorPicker(LedActivity activity, View view) {
        activity.openBackColorPicker(view);
    }

    public static String callFormatSeekbar2Label(float val) {
        return formatSeekbar2Label(val);
    }

    public static String callFormatSeekbar1Label(float val) {
        return formatSeekbar1Label(val);
    }

    public static void callOnShowClick(LedActivity activity, View view) {
        activity.onShowClick(view);
    }

    public static void callOpenTextColorPicker(LedActivity activity, View view) {
        activity.openTextColorPicker(view);
    }
    
    @Override
    public String getPageName() {
        return stringDecrypt("", 39);
    }

@Override
    public void initActivity(Bundle savedInstanceState) {
		// Bars are transparent and the toolbar is padded below the status bar. Icons are dark
		// unless uiMode is exactly 33, which is night mode (0x20) combined with the normal UI type
		// (0x01).
		ImmersionBar.with(this)
			.transparentBar()
			.titleBar(binding.toolbar)
			.statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
			.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
			.init();

        setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 39));
		binding.ctl.setSubtitle(stringDecrypt("", 39));
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener2(this, 2));
		CommonUtils.applyWindowInsetsPadding(binding.linear, 10);

        
        // The preview starts with fixed text until the user types, because the content watcher
        // below only fires on changes.
        this.binding.mv.setContent(stringDecrypt("", 39));

		this.binding.mv.setTextColor(textColor);

		// The preview uses half the slider value, truncating then shifting right one bit: a value
		// of 120 gives text size 60.
		this.binding.mv.setTextSize((int)this.binding.seekbar1.getValue() >> 1);

		this.binding.mv.setTextSpeed(this.binding.seekbar2.getValue());

		this.binding.mv.setBackgroundColor(backColor);

	
		// Mirrors every edit into the preview. A second watcher on the same field, further below,
		// clears the error, and both run on each change.
		this.binding.textInputEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					LedActivity.this.binding.mv.setContent(s.toString());
				}
			});


		this.binding.selectColor1.setOnClickListener(new NavClickListener3(this, 1));

		this.binding.selectColor2.setOnClickListener(new TextFieldMoreClickListeners(this, 5));

		this.binding.seekbar1.setLabelFormatter(new androidx.constraintlayout.core.motion.LedTextSizeLabelFormatter());
		this.binding.seekbar2.setLabelFormatter(new androidx.constraintlayout.core.motion.key.SliderLabelFormatters(2));

		// Size and speed are applied only when the thumb is released, not while dragging, so the
		// preview lags the slider until touch ends.
		this.binding.seekbar1.addOnSliderTouchListener(new com.google.android.material.slider.Slider.OnSliderTouchListener() {
				@Override
				public void onStartTrackingTouch(@NonNull com.google.android.material.slider.Slider slider) {

				}

				@Override
				public void onStopTrackingTouch(@NonNull com.google.android.material.slider.Slider slider) {
					LedActivity.this.binding.mv.setTextSize((int)LedActivity.this.binding.seekbar1.getValue() >> 1);;
				}
			});

		this.binding.seekbar2.addOnSliderTouchListener(new com.google.android.material.slider.Slider.OnSliderTouchListener() {
				@Override
				public void onStartTrackingTouch(@NonNull com.google.android.material.slider.Slider slider) {

				}

				@Override
				public void onStopTrackingTouch(@NonNull com.google.android.material.slider.Slider slider) {
					LedActivity.this.binding.mv.setTextSpeed(LedActivity.this.binding.seekbar2.getValue());
				}
			});


		this.binding.textInputEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Hides the error that onShowClick sets for empty input as soon as the user
					// types again.
					LedActivity.this.binding.textInputLayout.setErrorEnabled(false);
				}

				@Override
				public void afterTextChanged(Editable s) {

				}
			});

		this.binding.button.setOnClickListener(new ActivityClickRouter(this, 2));
	}

	// Refuses to open the show screen while the field is empty, setting and enabling the error
	// instead.
	private void onShowClick(View b) {

		if (TextUtils.isEmpty(this.binding.textInputEditText.getText())) {
			this.binding.textInputLayout.setError(stringDecrypt("", 39));;
			this.binding.textInputLayout.setErrorEnabled(true);;

		} else {
			// Otherwise passes text, background colour, text colour, speed and size as extras.
			// LedShowActivity must read them under the same keys, and its defaults apply only to
			// extras missing here.
			Intent intent = new Intent(context, LedShowActivity.class);
			intent.putExtra(stringDecrypt("", 39), String.valueOf(this.binding.textInputEditText.getText()));
			intent.putExtra(stringDecrypt("", 39), backColor);
			intent.putExtra(stringDecrypt("", 39), textColor);
			// Slider values are truncated to int here, so a speed of 12.7 arrives as 12, and the
			// size is passed unhalved, unlike the preview.
			intent.putExtra(stringDecrypt("", 39), (int) this.binding.seekbar2.getValue());
			intent.putExtra(stringDecrypt("", 39), (int) this.binding.seekbar1.getValue());
			startActivity(intent);


		}
	}

	// Truncates toward zero for the slider label: 59.9 becomes "59".
	private static String formatSeekbar1Label(float val) {
		return String.valueOf((int)val);
	}

	private static String formatSeekbar2Label(float val) {
		return String.valueOf((int)val);
	}
	
}
