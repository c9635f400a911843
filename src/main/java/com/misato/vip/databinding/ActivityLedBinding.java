/*
 * Collects the views of the activity_led layout into one holder: a collapsing toolbar, a
 * MarqueeView, a text field in its TextInputLayout, two Slider controls, two plain View fields
 * each paired with a select button, and a final button. An activity obtains it through inflate, or
 * through bind for an existing view tree. bind looks up the thirteen child views in declaration
 * order and stops at the first missing one, throwing a NullPointerException that names its
 * resource.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.media.vip.R;
import com.misato.vip.widget.MarqueeView;

public final class ActivityLedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MarqueeView mv;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final Slider seekbar1;

  @NonNull
  public final Slider seekbar2;

  /**
   * Declared as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View textColor;

  @NonNull
  public final MaterialButton selectColor1;

  @NonNull
  public final View backColor;

  @NonNull
  public final MaterialButton selectColor2;

  @NonNull
  public final MaterialButton button;

  /**
   * Fourteen views arrive here only from bind, each already confirmed non-null.
   */
  private ActivityLedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout linear, @NonNull MarqueeView mv,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText,
      @NonNull Slider seekbar1, @NonNull Slider seekbar2, @NonNull View textColor,
      @NonNull MaterialButton selectColor1, @NonNull View backColor,
      @NonNull MaterialButton selectColor2, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.mv = mv;
    this.textInputLayout = textInputLayout;
    this.textInputEditText = textInputEditText;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.textColor = textColor;
    this.selectColor1 = selectColor1;
    this.backColor = backColor;
    this.selectColor2 = selectColor2;
    this.button = button;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; when attachToParent is true, the root is added to parent on
    // the next line, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups sit in this labeled block; a break skips the constructor call and goes
    // to the throw, with id naming the failed lookup.
    missingId: {
      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.mv;
      // If a view with this id exists but is not a MarqueeView, the implicit cast at this
      // assignment throws ClassCastException.
      MarqueeView mv = ViewBindings.findChildViewById(rootView, id);
      if (mv == null) {
        break missingId;
      }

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

      id = R.id.seekbar1;
      Slider seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      Slider seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.text_color;
      View textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.select_color1;
      MaterialButton selectColor1 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor1 == null) {
        break missingId;
      }

      id = R.id.back_color;
      View backColor = ViewBindings.findChildViewById(rootView, id);
      if (backColor == null) {
        break missingId;
      }

      id = R.id.select_color2;
      MaterialButton selectColor2 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor2 == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a layout whose root is another type fails here.
      return new ActivityLedBinding((CoordinatorLayout) rootView, ctl, toolbar, linear, mv, textInputLayout, textInputEditText, seekbar1, seekbar2, textColor, selectColor1, backColor, selectColor2, button);
    }
    // The resource name for the failed id, for example one ending in id/back_color when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 87).concat(missingId));
  }

  /**
   * Maps each pair of chars to a byte through a lookup string, then reverses an XOR chain in which
   * each byte uses key2 and its predecessor; returns an empty string if any step throws.
   */
  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // key2 87 is 0x57; XOR with 0x2A gives 0x7D.
      byte key = (byte) (key2 ^ 0x2a);
      // Index 0 has no predecessor, so it is XORed only with the constant 0x34, not with the key.
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      // The second argument names the charset used to turn the decoded bytes into text.
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
