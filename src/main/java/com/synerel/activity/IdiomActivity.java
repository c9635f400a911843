/*
 * Looks up the term the user types over HTTP and fills seven text views of a hidden result panel
 * with fields parsed from the reply. handleSearchClick checks the input, builds a request from a
 * decoded base plus the typed text, and runs it with a callback. The callback cuts a JSON fragment
 * out of the response, parses it with Gson into a map, and reads each field by a decoded key.
 * initActivity sets up the toolbar, titles, listeners and the watcher that clears the input error.
 * The static forwarders at the bottom give listener classes a route to the private handlers.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.concurrent.futures.HttpRequestFactory;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityIdiomBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.HashMap;

@Inverse("")
public class IdiomActivity extends BaseActivity<ActivityIdiomBinding> {
  private void handleBackClick(View v) {
    onBackPressed();
  }

  private void handleSearchClick(View v) {
    // Empty input shows an error instead of sending anything; the TextWatcher set in initActivity
    // turns that error off at the next edit.
    if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
      binding.textInputLayout.setError(stringDecrypt("", 29));
      binding.textInputLayout.setErrorEnabled(true);
    } else {
      // When CommonUtils.hasVpnInterface() reports true, the click ends here with no message and
      // no request.
      if (CommonUtils.hasVpnInterface()) return;
      HttpRequest _request = HttpRequestFactory.newRequest(context);
      // The typed text is appended to the decoded base exactly as entered.
      _request.url =
          stringDecrypt("", 29)
              + binding.textInputEditText.getText();
      // The header value is WebView's default user agent string for this device.
      _request.addHeader(stringDecrypt("", 29), WebSettings.getDefaultUserAgent(context));
      _request.build().execute(new DecodingConverter(1) {
        // Decodes a hex string obfuscated with a chained XOR.
        public static String decryptText(String senc) {
          // Same pairing and chaining as stringDecrypt below, but with fixed constants: mask 47,
          // and the first byte is XORed with 4 instead of 0x45.
          try {
            int len = senc.length() / 2;
            char[] enc = senc.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
              int high = "".indexOf(enc[i * 2]) << 4;
              result[i] = (byte) ("".indexOf(enc[i * 2 + 1]) | high);
            }
            byte mask = (byte) 47;
            byte last = (byte) (result[0] ^ 4);
            result[0] = last;
            for (int i = 1; i < len; i++) {
              last = (byte) (last ^ result[i] ^ mask);
              result[i] = last;
            }
            return new String(result, "");
          } catch (Exception e) {
            e.printStackTrace();
            return "";
          }
        }

        @Override
        public final void onSuccess(Object val) {
          String _str = (String) val;
          // The dialog is dismissed before parsing, so it closes even when the JSON turns out to
          // be malformed.
          CommonUtils.dismissLoadingDialog();
          Gson gson = new Gson();
          HashMap<String, Object> map;
          try {
            // The panel is made visible before parsing, so a JsonSyntaxException leaves it shown
            // with whatever text the views already held.
            TransitionManager.beginDelayedTransition(binding.getRoot(),new AutoTransition());
            binding.layout.setVisibility(View.VISIBLE);
            Context context = IdiomActivity.this.context;
            // The substring between two decoded markers, plus a decoded suffix, is parsed as a map
            // from string keys to values.
            map = gson.fromJson(CommonUtils.substringBetween(_str,decryptText(""),decryptText("")).concat(decryptText("")), new TypeToken<HashMap<String, Object>>(){}.getType());
            // A key missing from the map becomes the text "null", because String.valueOf turns a
            // null value into that word.
            binding.textview1.setText(String.valueOf(map.get(decryptText(""))).trim());
            binding.textview2.setText(String.valueOf(map.get(decryptText(""))).trim());
            binding.textview3.setText(String.valueOf(map.get(decryptText(""))).trim());
            binding.textview4.setText(String.valueOf(map.get(decryptText(""))).trim());
            binding.textview5.setText(String.valueOf(map.get(decryptText(""))).trim());
            binding.textview6.setText(String.valueOf(map.get(decryptText(""))).trim());
            binding.textview7.setText(String.valueOf(map.get(decryptText(""))).trim());
          } catch (JsonSyntaxException _e) {
            _e.printStackTrace();
          }
          
        }

        @Override
        public final void onFailure(Exception e) {
          // Failure only closes the dialog; no error is shown and the panel keeps its previous
          // state.
          CommonUtils.dismissLoadingDialog();
        }
      });
    }
  }

  @Override
  public String getPageName() {
    return stringDecrypt("", 29);
  }

  @Override
  public void initActivity(@Nullable Bundle savedInstanceState) {
    // Dark status-bar and navigation icons are used unless uiMode equals exactly 33.
    ImmersionBar.with(this)
        .transparentBar()
        .titleBar(binding.toolbar)
        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
        .init();
    setSupportActionBar(binding.toolbar);
    binding.ctl.setTitle(stringDecrypt("", 29));
    binding.ctl.setSubtitle(stringDecrypt("", 29));
    binding.toolbar.setNavigationOnClickListener(new MenuClickListener2(this, 1));
    CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
    binding.textInputEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Clearing the error on the first edit removes the message set by an empty search.
        binding.textInputLayout.setErrorEnabled(false);
      }

      @Override
      public final void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public final void afterTextChanged(Editable s) {
      }
    });
    binding.fab.setOnClickListener(new NavClickListener2(this, 2));
  }
  // Decodes a hex string obfuscated with a chained XOR.
  public static String stringDecrypt(String senc , int key) {
		// Each pair of input characters becomes one byte, then each byte is XORed with the
		// previous decoded byte and a key-derived mask; with key 29 the mask is 29 ^ 0x57 = 0x4A.
		try {
			int len = senc.length()/2;
			char enc[] = senc.toCharArray();
			byte[] result = new byte[len];
			for (int i = 0; i < len; ++i) {
			int high = "".indexOf(enc[i*2]) << 4;
			// The first character's index in the lookup string is the high nibble and the second's
			// is the low one; a character not found gives -1, which sets every bit of that byte.
			result[i] = (byte) ("".indexOf(enc[i*2 + 1]) | high);
			}
			byte mask = (byte) (key ^ 0x57);
			byte last = (byte) (result[0] ^ 0x45);
			result[0] = last;
			for (int i = 1; i < len; ++i) {
			// Each output byte feeds the next step, so output[i] = output[i-1] ^ input[i] ^ mask.
			last = (byte) (last ^ result[i] ^ mask);
			result[i] = last;
			}
			return new String(result, "");
		} catch (Exception e) {
		e.printStackTrace();
		return "";
		}
	} 
  /**
   * These static forwarders let code outside the class invoke the private click handlers.
   */
  public static void onBackClicked(IdiomActivity self,View view) {
    self.handleBackClick(view);
  }

  public static void onSearchClicked(IdiomActivity self,View view) {
    self.handleSearchClick(view);
  }

}
