/*
 * Binds the zbhz item layout, a root card holding an inner card, an image and two text views for a
 * position and a text. Both inflate overloads inflate the layout detached, add it to the parent on
 * request, and then call bind. bind finds the four children in a fixed order and throws with the
 * first missing one's resource name. Unlike the wall bindings, the card field here is a separate
 * child found by id, not the root.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.media.vip.R;

public final class ItemZbhzOneBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot and distinct from cardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Inner card found by the card_view id.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Text view for the position label, found by the position id.
   */
  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView text;

  private ItemZbhzOneBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView position, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.position = position;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZbhzOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbhzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added here, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_zbhz_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbhzOneBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The lookups run card_view, image, position, text; the first one missing is the one
      // reported.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // id always holds the id being looked up, so a break leaves the right id for the message.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This cast happens only after all four lookups succeed, so a non-card root with a missing
      // child reports the child, not a ClassCastException.
      return new ItemZbhzOneBinding((MaterialCardView) rootView, cardView, image, position, text);
    }
    // Gives the full package:type/name of the missing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
                9).concat(missingId));
  }

  // Decodes hex pairs into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String str, int key2) {
    try {
      // Each byte takes two characters; an odd last character is not used.
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        // The even character supplies the high four bits and the odd one the low four bits, both
        // from alphabet positions.
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // The argument is combined with this class's constant to give the key.
      byte key = (byte) (key2 ^ 0x6f);
      bytes[0] = (byte) (bytes[0] ^ 0x37);
      // Depends on the already decoded previous byte, so the loop cannot be reordered or
      // parallelised.
      for (int i = 1; i < bytes.length; i++) {
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Any failure, including too short an input, is printed and replaced by the fallback value.
      e.printStackTrace();
      return "";
    }
  }
}
