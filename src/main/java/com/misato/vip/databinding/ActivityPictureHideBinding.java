/*
 * Gives typed access to the eight child views of the picture-hide layout: a toolbar, three image
 * views (img1, img2, img), two buttons, a ContentLoadingProgressBar and a floating action button.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks each id up in
 * declaration order and throws NullPointerException naming the first absent resource, so an
 * instance exists only when all eight views are found.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.media.vip.R;

public final class ActivityPictureHideBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * ContentLoadingProgressBar applies a minimum delay before showing and a minimum display time
   * before hiding, so show and hide calls need not take effect at once.
   */
  @NonNull
  public final ContentLoadingProgressBar hideProgress;

  /**
   * Resolved after hide_progress and separate from img1 and img2; the three image fields are
   * distinct views.
   */
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FloatingActionButton fab;

  private ActivityPictureHideBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull ContentLoadingProgressBar hideProgress, @NonNull AppCompatImageView img, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.img1 = img1;
    this.img2 = img2;
    this.button1 = button1;
    this.button2 = button2;
    this.hideProgress = hideProgress;
    this.img = img;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureHideBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only informs layout params, and the addView
    // below attaches once, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_picture_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureHideBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break reports the first missing view; e.g. if hide_progress
    // is absent, the error names R.id.hide_progress even though toolbar through button2 were
    // found.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.hide_progress;
      ContentLoadingProgressBar hideProgress = ViewBindings.findChildViewById(rootView, id);
      if (hideProgress == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree passed to bind is not rooted in a CoordinatorLayout.
      return new ActivityPictureHideBinding((CoordinatorLayout) rootView, toolbar, img1, img2, button1, button2, hideProgress, img, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  /**
   * Decodes input two characters per byte using their positions in a lookup string as high and low
   * nibbles, ignoring an odd trailing character. Byte 0 is XORed with 0x34; every later byte with
   * key2 ^ 0x2a and the already processed byte before it, so bytes must be handled left to right.
   * Failures print a stack trace and return an empty string.
   */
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
