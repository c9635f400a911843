/*
 * Looks up the typed word over HTTP and shows six label/value rows from the JSON response in a
 * RecyclerView. The search button validates input: empty text shows an error on the input layout,
 * and the next edit clears it. Non-empty text leads to a request, but only when no VPN interface
 * is present. The response is decoded, parsed with Gson and turned into the shared listmap, which
 * is handed to a new ExpressAdapter.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.concurrent.futures.HttpRequestFactory;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.ExpressAdapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ActivityDictionaryBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;


@Inverse("")
public class DictionaryActivity extends BaseActivity<ActivityDictionaryBinding> {

	/**
	 * Reused across searches; each successful response clears it and refills it with six rows.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();


	@Override
	public String getPageName() {
		return stringDecrypt("", 59);
	}


	@Override
	public void initActivity(Bundle savedInstanceState) {
		// 33: night mode with the normal UI type
		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("",59));
		binding.ctl.setSubtitle(stringDecrypt("",59));
		binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
		CommonUtils.applyWindowInsetsPadding(binding.rv, 10);

		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Removes the error as soon as the user edits the text.
				binding.textInputLayout.setErrorEnabled(false);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		binding.fab.setOnClickListener(v -> onSearchClick(v));
	}


	/**
	 * Static forwarders that call the instance's back and search handlers.
	 */
	public static void handleBackClick(DictionaryActivity a, View v) { a.onBackPressed(); }

	public static void handleSearchClick(DictionaryActivity a, View v) { a.onSearchClick(v); }

	private void onSearchClick(View v) {
		if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
			// When a VPN interface is present, the click does nothing.
			if (!CommonUtils.hasVpnInterface()) {
				HttpRequest request = HttpRequestFactory.newRequest(context);
				// The typed text is appended to a fixed prefix exactly as entered.
				request.url = stringDecrypt("", 59) + binding.textInputEditText.getText();
				request.build().enqueue(new DecodingConverter(1) {

					// Same hex-pair decoding as stringDecrypt, but with fixed constants. Because
					// bytes[i - 1] is already decoded when byte i is processed, the chain runs on
					// decoded bytes.
					public String decodeText(String encryptedText) {
						try {
							byte[] bytes = new byte[encryptedText.length() / 2];
							char[] chars = encryptedText.toCharArray();
							for (int i = 0; i < bytes.length; i++) {
								int high = "".indexOf(chars[i * 2]) << 4;
								int low = "".indexOf(chars[i * 2 + 1]);
								bytes[i] = (byte) (high | low);
							}
							byte key = (byte) ('}');
							bytes[0] ^= (byte) (79);
							for (int i = 1; i < bytes.length; i++) {
								bytes[i] ^= bytes[i - 1] ^ key;
							}
							return new String(bytes, "");
						} catch (Exception e) {
							e.printStackTrace();
						}
						return "";
					}

					@Override
					public void onSuccess(Object response) {
						// The response is expected to be a String; any other type throws
						// ClassCastException, which is not caught here.
						String json = (String) response;
						CommonUtils.dismissLoadingDialog();
						try {
							Gson gson = new Gson();
							Type type = new TypeToken<HashMap<String, Object>>() {
							}.getType();
							HashMap<String, Object> jResults = gson.fromJson(json, type);
							gson = new Gson();
							type = new TypeToken<HashMap<String, Object>>() {
							}.getType();
							// The nested value is serialized and parsed again to get a HashMap. If
							// the key is missing, jItem becomes null, and the NullPointerException
							// from jItem.get is caught below.
							HashMap<String, Object> jItem = gson.fromJson(gson.toJson(jResults.get(decodeText(""))), type);
							// Clear
							listmap.clear();
							// Each row pairs a fixed label with a value. String.valueOf turns a
							// missing field into "null", and Gson parses numbers into Object as
							// Double, so 5 shows as "5.0".
							HashMap<String, Object> firstRow = new HashMap<>();
							firstRow.put(decodeText(""), decodeText(""));
							firstRow.put(decodeText(""), String.valueOf(jItem.get(decodeText(""))));
							listmap.add(firstRow);
							HashMap<String, Object> secondRow = new HashMap<>();
							secondRow.put(decodeText(""), decodeText(""));
							secondRow.put(decodeText(""), String.valueOf(jItem.get(decodeText(""))));
							listmap.add(secondRow);
							HashMap<String, Object> thirdRow = new HashMap<>();
							thirdRow.put(decodeText(""), decodeText(""));
							thirdRow.put(decodeText(""), String.valueOf(jItem.get(decodeText(""))));
							listmap.add(thirdRow);
							HashMap<String, Object> fourthRow = new HashMap<>();
							fourthRow.put(decodeText(""), decodeText(""));
							fourthRow.put(decodeText(""), String.valueOf(jItem.get(decodeText(""))));
							listmap.add(fourthRow);
							HashMap<String, Object> fifthRow = new HashMap<>();
							fifthRow.put(decodeText(""), decodeText(""));
							fifthRow.put(decodeText(""), String.valueOf(jItem.get(decodeText(""))));
							listmap.add(fifthRow);
							HashMap<String, Object> sixthRow = new HashMap<>();
							sixthRow.put(decodeText(""), decodeText(""));
							sixthRow.put(decodeText(""), String.valueOf(jItem.get(decodeText(""))));
							listmap.add(sixthRow);

							// Animates the list change when the new adapter is set.
							TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
							BaseAdapter recycleradapter = new ExpressAdapter(listmap);
							// Row clicks are ignored.
							recycleradapter.setOnItemClickListener((view, position) -> {});
							binding.rv.setAdapter(recycleradapter);
						} catch (JsonSyntaxException | NullPointerException e) {
							// On failure the old adapter stays, though listmap may already have
							// been cleared.
							e.printStackTrace();
						}
					}

					@Override
					public void onError(Exception e) {
						// Errors only dismiss the loading dialog; no message is shown.
						CommonUtils.dismissLoadingDialog();
					}
				});
			}
		} else {
			binding.textInputLayout.setErrorEnabled(true);
			// The error stays visible until the next edit triggers beforeTextChanged.
			binding.textInputLayout.setError(stringDecrypt("", 59));
		}
	}


	// Decodes a hex string whose bytes are chained with a XOR key
	public static String stringDecrypt(String data, int seed) {
		// Same decoding steps as DecibelActivity.stringDecrypt, but with different XOR constants.
		try {
			int length = data.length() / 2;
			char[] chars = data.toCharArray();
			byte[] bytes = new byte[length];
			for (int index = 0; index < length; index++) {
				int position = index * 2;
				int high = "".indexOf(chars[position]) << 4;
				bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
			}
			byte key = (byte) (seed ^ 0xa);
			byte current = (byte) (bytes[0] ^ 0x47);
			bytes[0] = current;
			for (int index = 1; index < length; index++) {
				current = (byte) (current ^ bytes[index] ^ key);
				bytes[index] = current;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

}
