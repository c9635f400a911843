/*
 * Binds the activity_first layout, whose root is a RelativeLayout holding text views, two image
 * views, a button and a bottom LinearLayout. Either inflate overload leads into bind, which
 * resolves seven ids one after another. It then either returns a binding holding them all or
 * throws for the first absent one, and the final fields are set only by the private constructor.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.media.vip.R;

public final class ActivityFirstBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView loading1;

  @NonNull
  public final MaterialButton materialbutton1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView refshText;

  private ActivityFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom,
      @NonNull TextView date,
      @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView loading1,
      @NonNull MaterialButton materialbutton1,
      @NonNull TextView name,
      @NonNull TextView refshText) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.date = date;
    this.image = image;
    this.loading1 = loading1;
    this.materialbutton1 = materialbutton1;
    this.name = name;
    this.refshText = refshText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than passed to inflate, because inflating with
    // attachment would return the parent instead of the layout root that bind needs; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Lookups run in declaration order, so if both date and name are absent only date is reported.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading1;
      AppCompatImageView loading1 = ViewBindings.findChildViewById(rootView, id);
      if (loading1 == null) {
        break missingId;
      }

      id = R.id.materialbutton1;
      MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refsh_text;
      TextView refshText = ViewBindings.findChildViewById(rootView, id);
      if (refshText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityFirstBinding((RelativeLayout) rootView, bottom, date, image, loading1, materialbutton1, name, refshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Prefix from stringDecrypt with key 41, joined to the resource name of the failed id.
    throw new NullPointerException(stringDecrypt("", 41).concat(missingId));
  }

  // Decodes hex pairs into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String str, int key2) {
    try {
      // One byte per two characters; with fewer than two characters the array is empty and
      // bytes[0] below throws into the catch.
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // Working key is key2 ^ 0x2a; for 41 that is 41 ^ 42 = 3.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        // Each byte is restored with the key and the byte before it, which was restored on the
        // previous pass.
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Errors are printed and never rethrown, so callers always get a string back.
      e.printStackTrace();
      return "";
    }
  }
}
