/*
 * Binds the activity_piano layout: bind looks up five child views under a LinearLayout root, among
 * them a PianoView from an external library, and stores them in final fields. inflate builds the
 * view tree and passes its root to bind. A missing id stops bind at the first gap with a
 * NullPointerException naming that resource, whose message prefix comes from stringDecrypt.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chengtao.pianoview.view.PianoView;
import com.media.vip.R;

public final class ActivityPianoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeftArrow;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final PianoView pv;

  /**
   * Private; bind is the only caller and passes views it has already checked are non-null.
   */
  private ActivityPianoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLeftArrow, @NonNull SeekBar sb, @NonNull AppCompatImageView ivRightArrow, @NonNull AppCompatImageView ivMusic, @NonNull PianoView pv) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.sb = sb;
    this.ivRightArrow = ivRightArrow;
    this.ivMusic = ivMusic;
    this.pv = pv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so callers that attach must pass a
   * parent.
   */
  @NonNull
  public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_piano, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPianoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_left_arrow;
      AppCompatImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_music;
      AppCompatImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.pv;
      // Like the other lookups, the result takes its type from the variable, so a view of another
      // class under R.id.pv would throw ClassCastException here.
      PianoView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPianoBinding((LinearLayout) rootView, ivLeftArrow, sb, ivRightArrow, ivMusic, pv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  /**
   * Maps character pairs to bytes, undoes a chained XOR keyed by key2 ^ 0x2a, with the first byte
   * under a fixed mask, and decodes the bytes in a named charset; the catch turns any failure into
   * an empty string.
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
