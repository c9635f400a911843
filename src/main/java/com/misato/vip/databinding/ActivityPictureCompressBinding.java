/*
 * Exposes the six child views of the picture-compress layout, including one Slider, as typed final
 * fields. inflate creates the tree and passes its root to bind. bind finds toolbar, img, seekbar,
 * textview, button1 and button2 in order; the first one missing ends binding with a
 * NullPointerException naming its resource, so callers never receive a partly bound object.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.media.vip.R;

public final class ActivityPictureCompressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatImageView img;

  /**
   * A Material Slider, which reports float values rather than a SeekBar's int progress.
   */
  @NonNull
  public final Slider seekbar;

  @NonNull
  public final TextView textview;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  private ActivityPictureCompressBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull AppCompatImageView img, @NonNull Slider seekbar, @NonNull TextView textview, @NonNull MaterialButton button1, @NonNull MaterialButton button2) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.img = img;
    this.seekbar = seekbar;
    this.textview = textview;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false for the inflater so the addView below adds the root only once; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_picture_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureCompressBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved; e.g. if textview is absent, id is R.id.textview when the block
    // is left and that name goes into the message.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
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

      // The cast requires the passed root to be a CoordinatorLayout, else ClassCastException.
      return new ActivityPictureCompressBinding((CoordinatorLayout) rootView, toolbar, img, seekbar, textview, button1, button2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  /**
   * Maps each pair of input characters through a lookup string to one byte, XORs byte 0 with 0x34
   * and every later byte with key2 ^ 0x2a and the processed byte before it, then builds a String
   * from the bytes; exceptions are printed and give an empty string.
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
