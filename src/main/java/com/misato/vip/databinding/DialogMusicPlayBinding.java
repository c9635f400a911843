/*
 * Binds the dialog_music_play layout to typed fields for two text labels, a Slider, a further text
 * view and one button, with a MaterialCardView root. The inflate methods produce the view tree and
 * always pass it to bind. bind checks the children in a fixed order and, on the first absent id,
 * throws a NullPointerException whose message ends with that id's resource name. Fields are
 * assigned once in the private constructor, so instances only come from bind.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.media.vip.R;

public final class DialogMusicPlayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  /**
   * A material Slider, not an android SeekBar, so callers work with the Slider API.
   */
  @NonNull
  public final Slider seekbar;

  @NonNull
  public final TextView music;

  @NonNull
  public final MaterialButton button1;

  private DialogMusicPlayBinding(@NonNull MaterialCardView rootView, @NonNull TextView title,
      @NonNull TextView subTitle, @NonNull Slider seekbar, @NonNull TextView music,
      @NonNull MaterialButton button1) {
    this.rootView = rootView;
    this.title = title;
    this.subTitle = subTitle;
    this.seekbar = seekbar;
    this.music = music;
    this.button1 = button1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root, which bind requires; the
    // optional attach happens below.
    View root = inflater.inflate(R.layout.dialog_music_play, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming what was missing; later lookups are skipped, so
    // one missing id is reported at a time.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.music;
      TextView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      // All five lookups succeeded here; the root cast throws ClassCastException if it is not a
      // MaterialCardView.
      return new DialogMusicPlayBinding((MaterialCardView) rootView, title, subTitle, seekbar, music, button1);
    }
    // Converts the remembered id into its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 22).concat(missingId));
  }

  /**
   * Decodes str two characters per byte, XORs the first byte with 0x34, then XORs each later byte
   * with the key and the previous decoded byte. Any exception yields an empty string after its
   * stack trace is printed.
   */
  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // Here key2 22 gives 0x16 ^ 0x2a = 0x3c, so the key is 60.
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
