/*
 * Gives typed access to the four child views of the video-parse browser layout, whose root is a
 * CoordinatorLayout. inflate builds the view tree and passes it to bind. bind must find every
 * child id before it returns an instance, and a missing one ends in an exception that names that
 * id.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.media.vip.R;

public final class ActivityVideoParseBrowserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final AppCompatImageView tipHide;

  @NonNull
  public final LinearLayout web;

  /**
   * Stores the references bind found. It is private, so no instance can exist with a field left
   * unset.
   */
  private ActivityVideoParseBrowserBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout tipLayout, @NonNull AppCompatImageView tipHide, @NonNull LinearLayout web) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tipLayout = tipLayout;
    this.tipHide = tipHide;
    this.web = web;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoParseBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoParseBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_parse_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoParseBrowserBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor call and falls through to the error code after
    // the block, with id still set to the view being sought.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_hide;
      AppCompatImageView tipHide = ViewBindings.findChildViewById(rootView, id);
      if (tipHide == null) {
        break missingId;
      }

      id = R.id.web;
      LinearLayout web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Reached only when toolbar, tipLayout, tipHide and web were all found.
      return new ActivityVideoParseBrowserBinding((CoordinatorLayout) rootView, toolbar, tipLayout, tipHide, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Building the message needs the root's Resources; the message prefix comes from
    // stringDecrypt.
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
      // Unlike the later bytes, the first byte is XORed with 0x34 alone, because it has no earlier
      // byte to chain from.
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
