/*
 * Binds the dialog_unlock layout, with a LinearLayout root, to a text input, a title and one
 * button. The inflate methods build the tree without attaching it, optionally add it to the
 * parent, and then hand it to bind. bind looks up the three children in order and throws a
 * NullPointerException carrying the resource name of the first missing one. Fields are final and
 * non-null after construction.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.media.vip.R;

public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id spelled textInputEditText2 in camel case, not the underscore form used in
   * other layouts.
   */
  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton tui;

  private DialogUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText textInputEditText2,
      @NonNull TextView title,
      @NonNull MaterialButton tui) {
    this.rootView = rootView;
    this.textInputEditText2 = textInputEditText2;
    this.title = title;
    this.tui = tui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The id assignment comes before each search so a break reports the right id; the first
      // missing view in this order wins.
      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tui;
      MaterialButton tui = ViewBindings.findChildViewById(rootView, id);
      if (tui == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogUnlockBinding((LinearLayout) rootView, textInputEditText2, title, tui);
    }
    // Converts the remembered id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 67).concat(missingId));
  }

  // Decodes hex pairs into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String str, int key2) {
    try {
      // Each output byte takes two input characters; an odd trailing character is ignored.
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // For key2 67 the key is 0x43 ^ 0x2a = 0x69, which is 105.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        // Depends on the already decoded byte before it, so the loop must go front to back.
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Any exception, including index or encoding errors, ends here and produces an empty string.
      e.printStackTrace();
      return "";
    }
  }
}
