/*
 * Binds the dialog_lock layout, whose root is a MaterialCardView, to typed fields for a divider
 * view, two text inputs and two buttons. Callers get an instance from either inflate method or
 * from bind on an existing view. bind resolves each child by id in order and throws a
 * NullPointerException carrying the resource name of the first child it cannot find. After
 * construction every field is non-null and never reassigned.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.media.vip.R;

public final class DialogLockBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  private DialogLockBinding(@NonNull MaterialCardView rootView, @NonNull View line,
      @NonNull TextInputEditText textInputEditText1, @NonNull TextInputEditText textInputEditText2,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2) {
    this.rootView = rootView;
    this.line = line;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root. Attaching, when
    // asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_lock, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the failed lookup.
    // The first missing child in this order is the one reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a MaterialCardView.
      return new DialogLockBinding((MaterialCardView) rootView, line, textInputEditText1, textInputEditText2, button1, button2);
    }
    // Looks up the resource name for the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 114).concat(missingId));
  }

  /**
   * Turns hex-style character pairs into bytes and reverses an XOR chain keyed by key2. Any
   * failure is caught, printed, and replaced by an empty string.
   */
  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // For key2 114: 0x72 ^ 0x2a = 0x58, so the key is 88.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        // Each step uses the decoded byte from the previous step, which fixes the front-to-back
        // order.
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
