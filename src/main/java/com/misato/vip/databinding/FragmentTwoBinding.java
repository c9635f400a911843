/*
 * Binds fragment_two: a LinearLayout root with title and subtitle text views, an image, a
 * MaterialButton, a TabLayout and a ViewPager2. bind resolves the six children in a fixed order
 * and stops at the first missing one, throwing a NullPointerException whose message ends with that
 * view's resource name. The root is cast and the holder built only after every lookup succeeds.
 * Both inflate overloads inflate the layout and send the root through bind.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.media.vip.R;

public final class FragmentTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatImageView towBottomImage;

  @NonNull
  public final MaterialButton towBottomDown;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull AppCompatImageView towBottomImage,
      @NonNull MaterialButton towBottomDown, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.towBottomImage = towBottomImage;
    this.towBottomDown = towBottomDown;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first absent view. For
    // example, a layout without tow_bottom_down and tabs reports tow_bottom_down.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tow_bottom_image;
      AppCompatImageView towBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (towBottomImage == null) {
        break missingId;
      }

      id = R.id.tow_bottom_down;
      MaterialButton towBottomDown = ViewBindings.findChildViewById(rootView, id);
      if (towBottomDown == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a wrong root type is reported as a
      // ClassCastException only after all six children are found.
      return new FragmentTwoBinding((LinearLayout) rootView, title, subtitle, towBottomImage, towBottomDown, tabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 53).concat(missingId));
  }

  public static String stringDecrypt(String str, int key2) {
    try {
      // Two input characters make one byte: the first gives the high four bits and the second the
      // low four, each from its position in the lookup alphabet.
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // key2 = 53 gives 53 ^ 42 = 31.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        // The previous byte is already decoded, so each output depends on the one before it.
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // The exception is printed and swallowed; callers get a fallback string.
      e.printStackTrace();
      return "";
    }
  }
}
