/*
 * Binds the activity_xj_video layout: a FrameLayout root with a RecyclerView and a MaterialButton.
 * inflate() inflates the layout and passes the root to bind(). bind() finds rv, then line_btn, and
 * throws a NullPointerException naming whichever is missing first.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.media.vip.R;

public final class ActivityXjVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialButton lineBtn;

  /**
   * Called only from bind(), with both children found.
   */
  private ActivityXjVideoBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv, @NonNull MaterialButton lineBtn) {
    this.rootView = rootView;
    this.rv = rv;
    this.lineBtn = lineBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXjVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXjVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind() casts.
    View root = inflater.inflate(R.layout.activity_xj_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXjVideoBinding bind(@NonNull View rootView) {
    int id;
    // If rv is missing, line_btn is never searched, and id still names rv when the block is left.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.line_btn;
      MaterialButton lineBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new ActivityXjVideoBinding((FrameLayout) rootView, rv, lineBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  /**
   * Takes two chars of str per byte through a lookup string, then applies a chained XOR with the
   * key; any exception yields an empty string.
   */
  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // key2 = 113 gives 113 ^ 42 = 91.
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
