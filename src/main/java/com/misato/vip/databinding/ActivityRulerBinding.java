/*
 * Binds the activity_ruler layout, a FrameLayout root holding a RulerView and a Slider. inflate
 * creates the tree, and bind looks up the ruler and then the slider by id. bind either returns the
 * binding or throws a NullPointerException naming whichever id was missing first.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.media.vip.R;
import com.misato.vip.widget.RulerView;

public final class ActivityRulerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final Slider seekbar;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityRulerBinding(@NonNull FrameLayout rootView, @NonNull RulerView rulerView, @NonNull Slider seekbar) {
    this.rootView = rootView;
    this.rulerView = rulerView;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the FrameLayout root itself, as bind's cast requires.
    View root = inflater.inflate(R.layout.activity_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ruler_view;
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      // Checked after rulerView, so if both are missing the error names ruler_view.
      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // Root types other than FrameLayout throw ClassCastException here.
      return new ActivityRulerBinding((FrameLayout) rootView, rulerView, seekbar);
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
      // For key2 = 113 this yields 0x5B.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      // Runs from index 1 upward because each step reads the already-decoded byte before it.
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
