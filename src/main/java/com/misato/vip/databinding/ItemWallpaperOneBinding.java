/*
 * Binds the wallpaper item layout: an inner card, an image and a text label inside a root card.
 * Both inflate overloads inflate the layout detached, optionally add it to the parent, and then
 * call bind. bind resolves the three children in order and throws with the first missing one's
 * resource name. The root card is also kept as cardview1.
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

public final class ItemWallpaperOneBinding implements ViewBinding {
  /**
   * Top view of the layout; cardview1 holds the same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  private ItemWallpaperOneBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.card = card;
    this.cardview1 = cardview1;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_wallpaper_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperOneBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The inner card is checked before the root is cast. If the card is missing, the error names
      // it even when the root has the wrong type.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Reached only after the card lookup succeeds. A non-card root throws ClassCastException
      // here rather than the missing-view exception.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      // The lookup order card, image, text decides which id is reported when several are missing.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when the card, image and text were all found.
      return new ItemWallpaperOneBinding((MaterialCardView) rootView, card, cardview1, image, text);
    }
    // Resolves the last assigned id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
                19).concat(missingId));
  }

  // Decodes hex pairs into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String str, int key2) {
    try {
      // Half as many bytes as characters, using integer division.
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        // Combines two alphabet positions into one byte, high four bits first; a character outside
        // the alphabet gives -1 and corrupts the byte.
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // The key comes from the argument mixed with this class's constant.
      byte key = (byte) (key2 ^ 0x17);
      // An empty byte array makes this index throw, and the exception is handled by the catch
      // below.
      bytes[0] = (byte) (bytes[0] ^ 0x2f);
      for (int i = 1; i < bytes.length; i++) {
        // Uses the previous already decoded byte, so the order of steps matters.
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Failures are printed and never reach bind; the fallback return value is used instead.
      e.printStackTrace();
      return "";
    }
  }
}
