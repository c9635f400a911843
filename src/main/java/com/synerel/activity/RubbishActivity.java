/*
 * Takes a search term, sends a request when the keyboard's search action fires, and shows parts of
 * the JSON reply in a card. initActivity wires the toolbar, a paste end icon that fills the field
 * from the clipboard, a text watcher that clears the field error on each edit, and the editor
 * action handler that validates the input and sends the request. The response callback parses the
 * reply with Gson and fills two text views. Every fixed text, URL part, JSON key and separator
 * comes from one of the two decoding helpers.
 */
package com.synerel.activity;

import com.core.vip.utils.DecodingConverter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.concurrent.futures.HttpRequestFactory;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityRubbishBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

@Inverse( "")
public class RubbishActivity extends BaseActivity<ActivityRubbishBinding> {

	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	private void goBack(View _view) {
		onBackPressed();
	}

	static void onBackClicked(RubbishActivity activity, View _view) {
		activity.goBack(_view);
	}

	private void pasteText(View _view) {
		binding.textInputEditText.setText(CommonUtils.getClipboardText(context));
	}

	static void onPasteClicked(RubbishActivity activity, View _view) {
		activity.pasteText(_view);
	}

	@Override
	public String getPageName() {
		return stringDecrypt("", 86);
	}

	@Override
	public void initActivity(Bundle bundle) {
		ImmersionBar.with(this)
			.transparentBar()
			.titleBar(binding.toolbar)
			.statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
			.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
			.init();

		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 86));
		binding.ctl.setSubtitle(stringDecrypt("", 86));
		binding.toolbar.setNavigationOnClickListener(RubbishActivity.this::goBack);
		CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _charSequence, int _start, int _count, int _after) {
			}

			@Override
			public void onTextChanged(CharSequence _charSequence, int _start, int _before, int _count) {
				// Clearing the error on every change means the empty-input error set by the search
				// action disappears as soon as the user types.
				binding.textInputLayout.setErrorEnabled(false);
			}

			@Override
			public void afterTextChanged(Editable _editable) {
			}
		});

		// Only the search action is consumed: it returns true even when the input is empty or no
		// request is sent, while other actions return false so their default handling still runs.
		binding.textInputEditText.setOnEditorActionListener((_view, _actionId, _event) -> {
			if (_actionId == EditorInfo.IME_ACTION_SEARCH) {
				if (TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
					binding.textInputLayout.setErrorEnabled(true);
					binding.textInputLayout.setError(stringDecrypt("", 86));
				} else {
					// The request is built only when CommonUtils.hasVpnInterface returns false;
					// otherwise the action is consumed with no feedback.
					if (!CommonUtils.hasVpnInterface()) {
						var build = HttpRequestFactory.newRequest(context);
						// The URL joins three decoded parts with the raw field text inserted
						// between them twice.
						build.url = stringDecrypt("", 86) +   binding.textInputEditText.getText() + stringDecrypt("", 86) +   binding.textInputEditText.getText() + stringDecrypt("", 86);
						build.execute().enqueue(new DecodingConverter(1) {
							// Hex-decodes the input, then undoes the chained XOR
							public static String decodeCallbackString(String input) {
								try {
									int length = input.length() / 2;
									char[] chars = input.toCharArray();
									byte[] bytes = new byte[length];
									for (int i = 0; i < length; i++) {
										int pos = i * 2;
										int high = "".indexOf(chars[pos]) << 4;
										bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
									}
									// Decodes the same way as stringDecrypt below, but with fixed
									// constants: the first byte is XORed with 0x14 and each later
									// byte with the previous output byte and 98 (0x62).
									byte xorKey = (byte) 98;
									byte lastByte = (byte) (bytes[0] ^ 0x14);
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
							public void onSuccess(Object response) {
								String strp = (String) response;
								// The dismiss call comes before parsing, so it also runs for a
								// reply that then fails to parse.
								CommonUtils.dismissLoadingDialog();
								try {
									// The reply becomes a map, and one nested value is serialized
									// and parsed again to get a HashMap. If that key is missing,
									// Gson writes null, parses it back to null, and the next get
									// throws a NullPointerException, which is caught below.
									HashMap<String, Object> s = new Gson().fromJson(strp, new TypeToken<HashMap<String, Object>>(){}.getType());
									HashMap<String, Object> s2 = new Gson().fromJson(new Gson().toJson(s.get(decodeCallbackString(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
									// The card is shown only after both maps parsed, and the
									// transition animates that visibility change.
									TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
									binding.cardview.setVisibility(View. VISIBLE);
									binding.textview1.setText((CharSequence) s2.get(decodeCallbackString("")));
									// A list field of the nested map is round-tripped through Gson
									// into a string array. A decoded separator is appended after
									// every item, and trim then strips whitespace at both ends of
									// the joined text.
									String[] items = ((ArrayList<String>) new Gson().fromJson(new Gson().toJson(s2.get(decodeCallbackString(""))), new TypeToken<ArrayList<String>>(){}.getType())).toArray(new String[0]);
									StringBuilder sb = new StringBuilder();
									for (String item : items) {
										sb.append(item).append(decodeCallbackString(""));
									}
									binding.textview2.setText(sb. toString().trim());
								} catch (JsonSyntaxException e) {
									e.printStackTrace();
								} catch (NullPointerException e2) {
									e2.printStackTrace();
								}
							}

							@Override
							public void onError(Exception strp) {
								// On failure only the dismiss call runs; the card and texts keep
								// their previous content.
								CommonUtils.dismissLoadingDialog();
							}
						});
					}
				}
				return true;
			}
			return false;
		});

		binding.textInputLayout.setEndIconOnClickListener(RubbishActivity.this::pasteText);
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
			// Key 86 gives 86 ^ 0x13 = 0x45 as the chain key, and the first byte is XORed with
			// 0x53 alone.
			byte xorKey = (byte) (key ^ 0x13);
			byte lastByte = (byte) (bytes[0] ^ 0x53);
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
