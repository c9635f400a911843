/*
 * Pretty-prints JSON typed by the user with a hand-written character scanner rather than a parser.
 * startFormatting copies the input and one-element holder arrays, shows a loading dialog, and runs
 * formatJsonInBackground on a new thread. That method builds the output in result[0] and posts an
 * ActivityActionRunnable carrying it to the UI thread. displayFormattedText, reachable through
 * showFormattedText, removes delimiter matches, closes the dialog and shows the text. Copy and
 * clear buttons act on the output view.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.graphics.LayoutChangeAnimator;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.search.SearchShowClickListeners;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityJsonFormatBinding;
import com.core.vip.utils.CommonUtils;

import java.util.Scanner;

@Inverse("")
public class JsonFormatActivity extends BaseActivity<ActivityJsonFormatBinding> {
  private void handleBackClick(View v) {
    onBackPressed();
  }

  private void clearInput(View v) {
    // The next layout change is animated so the clearing of both fields is not abrupt.
    LayoutChangeAnimator.animateNextChange(binding.getRoot());
    binding.textInputEditText.setText("");
    binding.textview.setText("");
  }

  @MainThread
  private void displayFormattedText(String[] result) {
    // Dismissing first means the dialog closes even if the scanning below throws.
    CommonUtils.dismissLoadingDialog();
    StringBuilder str = new StringBuilder();
    try {
      // The Scanner splits on a decoded delimiter pattern and the tokens are joined with nothing
      // between them, removing every match from the output.
      Scanner scanner = new Scanner(result[0]).useDelimiter(stringDecrypt("", 62));
      while (scanner.hasNext()) str.append(scanner.next());
      TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
      binding.textview.setText(str);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @WorkerThread
  private void formatJsonInBackground(char[] chars, String[] result, boolean[] inQuotes, String newLine) {
    // Looper.prepare throws if the thread already has a Looper; each click starts a fresh Thread,
    // so that cannot happen here.
    Looper.prepare();

    final int INDENT_LENGTH = 4;
    // indentLevel rises by INDENT_LENGTH at each opener and falls at each closer; its value is
    // spliced into a format pattern applied to an empty argument to produce the padding.
    int indentLevel = 0;

    for (int i = 0; i < chars.length; i++) {
      char currentChar = chars[i];

      // Quotes toggle the in-string state
      if (currentChar == '"') {
        result[0] += currentChar;
        inQuotes[0] = !inQuotes[0];
        continue;
      }

      // Append characters directly if within quotes
      if (inQuotes[0]) {
        // Handle escape characters inside quotes
        result[0] += currentChar;
        if (currentChar == '\\' && i + 1 < chars.length) {
          result[0] += chars[++i]; // Copy the escaped character verbatim
        }
        continue;
      }

      // Trace for {"a":1}: '{' raises indentLevel to 4 and adds a newline and padding; the quotes
      // and 'a' are copied as a string; ':' gets a decoded suffix; '1' is copied; '}' drops
      // indentLevel to 0, so only a newline comes before it.
      switch (currentChar) {
        case '{':
        case '[':
          result[0] += currentChar + newLine + String.format(stringDecrypt("", 62) + (indentLevel += INDENT_LENGTH) + stringDecrypt("", 62), "");
          break;
        case '}':
        case ']':
          // Extra closers push indentLevel below zero, after which the checks below add no
          // padding.
          indentLevel -= INDENT_LENGTH;
          // Padding only when indentLevel > 0 keeps a top-level closer at column zero.
          result[0] += newLine + (indentLevel > 0 ? String.format(stringDecrypt("", 62) + indentLevel + stringDecrypt("", 62), "") : "") + currentChar;
          break;
        case ',':
          result[0] += currentChar + newLine + (indentLevel > 0 ? String.format(stringDecrypt("", 62) + indentLevel + stringDecrypt("", 62), "") : "");
          break;
        case ':':
          result[0] += currentChar + stringDecrypt("", 62);
          break;
        default:
          // Outside quotes whitespace is dropped and escapes are copied verbatim
          if (!Character.isWhitespace(currentChar)) {
            result[0] += currentChar;
            if (currentChar == '\\' && i + 1 < chars.length) {
              result[0] += chars[++i];
            }
          }
          break;
      }
    }

    // Views may only be touched on the UI thread, so the result is handed back through
    // runOnUiThread.
    runOnUiThread(new ActivityActionRunnable(this, result, 1));
  }
  private void startFormatting(View v) {
    if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
      Toast.makeText(
              context,
              stringDecrypt("", 62),
              Toast.LENGTH_SHORT)
          .show();
    } else {
      try {
        // The text is read on the UI thread before the worker starts, so the worker never touches
        // the view.
        char[] chars = binding.textInputEditText.getText().toString().toCharArray();
        String newLine = System.lineSeparator();
        // Lambdas can capture only effectively final locals, so the mutable state travels in
        // one-element arrays; each click creates its own, so runs share nothing.
        boolean[] inQuotes = {false}; // Track if we are inside a quoted string
        String[] result = {""};

        CommonUtils.showLoadingDialog(context);
        new Thread(() -> formatJsonInBackground(chars, result, inQuotes, newLine)).start();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void copyText(View v) {
    ClipboardManager clipboard =
        (ClipboardManager)
            context.getSystemService(stringDecrypt("", 62));
    ClipData clip =
        ClipData.newPlainText(stringDecrypt("", 62), binding.textview.getText().toString());
    clipboard.setPrimaryClip(clip);
    Toast.makeText(
            context,
            stringDecrypt("", 62),
            Toast.LENGTH_SHORT)
        .show();
  }

  @Override
  public String getPageName() {
    return stringDecrypt("", 62);
  }

  @Override
  public void initActivity(@Nullable Bundle savedInstanceState) {
    ImmersionBar.with(this)
        .transparentBar()
        .titleBar(binding.toolbar)
        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
        .init();
    setSupportActionBar(binding.toolbar);
    binding.ctl.setTitle(stringDecrypt("", 62));
    binding.ctl.setSubtitle(
        stringDecrypt("", 62));
    binding.toolbar.setNavigationOnClickListener(new com.media.vip.ActivityClickListener(this, 5));
    CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
    binding.button1.setOnClickListener(new BottomSheetClickListener(this, 3));
    binding.button2.setOnClickListener(new ToolMenuClickListener(this, 2));
    binding.copy.setOnClickListener(new SearchShowClickListeners(this, 7));
  }
  // Decodes a hex string obfuscated with a chained XOR.
  public static String stringDecrypt(String senc , int key) {
		// Same scheme as in IdiomActivity with different constants: with key 62 the mask is 62 ^
		// 0x3D = 0x03, and the first byte is XORed with 0x57.
		try {
			int len = senc.length()/2;
			char enc[] = senc.toCharArray();
			byte[] result = new byte[len];
			for (int i = 0; i < len; ++i) {
			int high = "".indexOf(enc[i*2]) << 4;
			result[i] = (byte) ("".indexOf(enc[i*2 + 1]) | high);
			}
			byte mask = (byte) (key ^ 0x3d);
			byte last = (byte) (result[0] ^ 0x57);
			result[0] = last;
			for (int i = 1; i < len; ++i) {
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
   * These static forwarders expose the private handlers, including the UI-thread display step, to
   * code outside the class.
   */
  public static void onBackClicked(JsonFormatActivity self,View view) {
    self.handleBackClick(view);
  }

  public static void onFormatClicked(JsonFormatActivity self,View view) {
    self.startFormatting(view);
  }

  public static void onCopyClicked(JsonFormatActivity self,View view) {
    self.copyText(view);
  }

  public static void onClearClicked(JsonFormatActivity self,View view) {
    self.clearInput(view);
  }

  public static void showFormattedText(JsonFormatActivity self,String[] result) {
    self.displayFormattedText(result);
  }

}
