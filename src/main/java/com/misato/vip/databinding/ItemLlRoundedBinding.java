/*
 * Wraps the item_ll_rounded layout: an optional title text view, an icon, message and summary text
 * views, and three material buttons. bind fetches the optional title first without any check, then
 * each required child in declaration order. All six required views must exist, or a
 * NullPointerException naming the first absent id is thrown. The resulting binding may therefore
 * carry a null alertTitle while every other field is non-null.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.media.vip.R;

public final class ItemLlRoundedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nullable because bind stores whatever the lookup returns, so callers must check it before use.
   */
  @Nullable
  public final TextView alertTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView summary;

  @NonNull
  public final MaterialButton buttonNeutral;

  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonPositive;

  private ItemLlRoundedBinding(@NonNull LinearLayout rootView, @Nullable TextView alertTitle, @NonNull ImageView icon, @NonNull TextView message, @NonNull TextView summary, @NonNull MaterialButton buttonNeutral, @NonNull MaterialButton buttonNegative, @NonNull MaterialButton buttonPositive) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.icon = icon;
    this.message = message;
    this.summary = summary;
    this.buttonNeutral = buttonNeutral;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false to the inflater, and attachment happens only through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemLlRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ll_rounded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlRoundedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up with the id passed directly rather than through id, and never checked. A missing
      // title therefore neither stops the bind nor changes which id the exception reports.
      TextView alertTitle = ViewBindings.findChildViewById(rootView, R.id.alertTitle);

      // From here on id is set before each lookup; for example, if icon and message are found but
      // summary is not, the block exits with id equal to R.id.summary.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.button_neutral;
      MaterialButton buttonNeutral = ViewBindings.findChildViewById(rootView, id);
      if (buttonNeutral == null) {
        break missingId;
      }

      id = R.id.button_negative;
      MaterialButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      MaterialButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      // Reached only after all six required lookups succeed; the cast requires the layout's root
      // to be a LinearLayout.
      return new ItemLlRoundedBinding((LinearLayout) rootView, alertTitle, icon, message, summary, buttonNeutral, buttonNegative, buttonPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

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
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
