/*
 * Binds a layout whose root is a FrameLayout and whose single named child is a CompassServant.
 * inflate builds the tree and hands it to bind. bind finds that one child, or throws with the
 * resource name of its id.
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

import com.media.vip.R;
import com.misato.vip.widget.CompassServant;

public final class ActivityDecibelBinding implements ViewBinding {
  /**
   * The root, typed as FrameLayout; bind casts the given view to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CompassServant compassServant;

  private ActivityDecibelBinding(@NonNull FrameLayout rootView,
      @NonNull CompassServant compassServant) {
    this.rootView = rootView;
    this.compassServant = compassServant;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off here. A given parent only supplies layout parameters, and adding the root
    // happens below on request.
    View root = inflater.inflate(R.layout.activity_decibel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecibelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup. If it fails, control reaches the error path with this id.
      id = R.id.compass_servant;
      CompassServant compassServant = ViewBindings.findChildViewById(rootView, id);
      if (compassServant == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new ActivityDecibelBinding((FrameLayout) rootView, compassServant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 65).concat(missingId));
  }

  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // bind passes 65, so the key is 0x41 ^ 0x2a = 0x6b. The first byte is XORed with 0x34, and
      // each later one with the key and the byte decoded before it.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      // Any exception during decoding becomes an empty string after the stack trace is printed.
      return "";
    }
  }
}
