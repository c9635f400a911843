/*
 * Wraps the item_down layout, a LinearLayout row with two material cards, an icon image, text
 * views for name, file size and speed, a linear progress indicator and a button. inflate builds
 * the row, attaches it only when asked, and passes it to bind, which can also bind a row inflated
 * elsewhere. bind resolves the eight children in a fixed order and constructs the binding only
 * after all are found, so every public field is non-null. The first missing child ends the lookups
 * and is reported by resource name in a NullPointerException.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.media.vip.R;

public final class ItemDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cardview and iconCard share a type, so they are told apart only by their ids.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView speed;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialButton button;

  private ItemDownBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardview, @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView imageview1, @NonNull TextView name, @NonNull TextView fileSize, @NonNull TextView speed, @NonNull LinearProgressIndicator progressBar, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
    this.name = name;
    this.fileSize = fileSize;
    this.speed = speed;
    this.progressBar = progressBar;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps its layout params; addView is then
    // called on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; a break leaves it at the first missing child, for example
    // file_size if the first four lookups succeeded and that one failed.
    int id;
    missingId: {
      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemDownBinding((LinearLayout) rootView, cardview, iconCard, imageview1, name, fileSize, speed, progressBar, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  /**
   * Decodes str two characters per byte, each character's index in a lookup string giving one
   * nibble, then reverses an XOR chain. Exceptions are printed and give an empty string.
   */
  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // key2 113 gives 113 ^ 0x2a = 91.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        // Uses the previous byte after it has been decoded, so bytes must be processed front to
        // back.
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
