/*
 * Binds the dialog_sheet_edit layout to a text input layout and its edit field under a
 * LinearLayout root. Callers inflate through one of the two factory methods or call bind on a view
 * they already have. Each child is found by id in order, and the first one missing causes a
 * NullPointerException that names it. Fields are set once and are non-null afterwards.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.media.vip.R;

public final class DialogSheetEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  private DialogSheetEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText) {
    this.rootView = rootView;
    this.textInputLayout = textInputLayout;
    this.textInputEditText = textInputEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the result the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_sheet_edit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if the caller asks to attach but gives a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetEditBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id naming it, and the lookups after it are skipped.
    missingId: {
      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a LinearLayout.
      return new DialogSheetEditBinding((LinearLayout) rootView, textInputLayout, textInputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the stringDecrypt result and the missing view's resource name.
    throw new NullPointerException(stringDecrypt("", 62).concat(missingId));
  }

  /**
   * Turns each pair of characters into one byte, then reverses an XOR chain. For key2 62 the key
   * is 0x3e ^ 0x2a = 0x14, which is 20. On any exception it prints the trace and returns an empty
   * string.
   */
  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        // Uses the decoded previous byte, so the loop order matters.
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
