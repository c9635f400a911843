/*
 * Binds the main screen: a LinearLayout root with a FrameLayout container and a
 * BottomNavigationView. bind rejects a null root, then fetches both children with findViewById and
 * passes the results straight to the constructor. Both inflate overloads end in bind.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.media.vip.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMain2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Only the root itself is checked for null here. The message comes from stringDecrypt with key
    // 58.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 58));
    }

    // findViewById searches the root and its descendants. The root must be a LinearLayout, or the
    // cast throws ClassCastException.
    return new ActivityMain2Binding((LinearLayout) rootView, rootView.findViewById(R.id.container),
        rootView.findViewById(R.id.nav_view));
  }

  // Decodes hex pairs into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // For key 58 (0x3A), XOR with 0x2a gives 0x10.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Any exception during decoding is printed, and the method returns an empty string rather
      // than throwing.
      e.printStackTrace();
      return "";
    }
  }
}
