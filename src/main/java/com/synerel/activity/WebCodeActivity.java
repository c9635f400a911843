/*
 * Lets the user enter an address, fetch it, and show the returned text under the input field.
 * Pressing the keyboard search action with non-empty input sends a request with a
 * DecodingConverter callback. On success, the callback closes the loading dialog and animates the
 * reply into the text view. On failure, it only closes the dialog. Empty input marks an error on
 * the input layout instead, and the next edit clears it.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.concurrent.futures.HttpRequestFactory;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityWebCodeBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

@Inverse("")
public class WebCodeActivity extends BaseActivity<ActivityWebCodeBinding> {


	/**
	 * performBackClick forwards clicks from outside the class to this private method.
	 */
	private void onBackClick(View v) {
		onBackPressed();
	}

	// Decodes an obfuscated hex string; each byte is chained with the previous one and the key.
	public static String stringDecrypt(String hex, int k) {
		try {
			final byte[] bts = new byte[hex.length() / 2];
			for (int i = 0; i < bts.length; i++) {
				bts[i] = (byte) ("".indexOf(hex.charAt(2 * i)) << 4 | "".indexOf(hex.charAt(2 * i + 1)));
			}
			// The chained decoding uses this class's own constants, so a string encoded for
			// another class decodes differently here.
			Byte key = (byte) (k ^ 111);
			bts[0] = (byte) (bts[0] ^ 108);
			for (int i = 1; i < bts.length; i++) {
				bts[i] = (byte) (bts[i - 1] ^ (bts[i] ^ key));
			}
			return new String(bts, "");
		}catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static void performBackClick(WebCodeActivity inverseinstance, View v) {
		inverseinstance.onBackClick(v);
	}

	@Override
	public String getPageName() {
		return stringDecrypt("", 21);
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		// Icons stay dark unless uiMode is exactly 33.
		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 21));
		binding.ctl.setSubtitle(stringDecrypt("", 21));
		binding.toolbar.setNavigationOnClickListener(new NavigationClickListener2(this, 7));
		CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public final void beforeTextChanged(CharSequence charSeq, int start, int len, int changeLen) {
			}

			@Override
			public final void onTextChanged(CharSequence charSeq, int start, int changeLen, int afterLen) {
				// Any edit clears an error shown for empty input, so the message goes away as soon
				// as the user types.
				binding.textInputLayout.setErrorEnabled(false);
			}

			@Override
			public final void afterTextChanged(Editable editableObj) {
			}
		});
		binding.textInputEditText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
			{
				// Action 3 is the IME search action. Other actions return false, so the editor's
				// default handling still runs for them.
				if (actionId == 3) {
					// String.valueOf turns a null Editable into the text "null", which is not
					// empty, so such input would go on to the request.
					if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
						HttpRequest request = HttpRequestFactory.newRequest(context);
						request.url = String.valueOf(binding.textInputEditText.getText());
						request.execute().addCallback(new DecodingConverter(1) {

							@Override
							public final void onSuccess(Object response) {
								// The cast expects the DecodingConverter(1) callback to deliver a
								// String. Any other type throws ClassCastException here.
								String res = (String) response;
								CommonUtils.dismissLoadingDialog();
								// Starting the delayed transition before setText lets the layout
								// change caused by the new text animate.
								TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
								binding.text.setText(res);
							}

							@Override
							public final void onFailure(Exception error) {
								// The previous result text is left in place, and only the loading
								// dialog is closed.
								CommonUtils.dismissLoadingDialog();
							}
						});
					} else {
						binding.textInputLayout.setErrorEnabled(true);
						binding.textInputLayout.setError(stringDecrypt("", 21));
					}
					// Returning true consumes the search action in both branches, including empty
					// input.
					return true;
				} else {
					return false;
				}
			}
		});
	}
}
