/*
 * Binds another wallpaper item layout, a card root containing one image. inflate inflates the view
 * detached, adds it to a parent on request, and delegates to bind. bind casts the root to a card,
 * checks for the image, and throws with the image's resource name if it is absent.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.media.vip.R;

public final class ItemWallpaperTwoBinding implements ViewBinding {
  /**
   * Top view of the layout; cardview1 points to the same card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  private ItemWallpaperTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is done here rather than by the inflater, a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_wallpaper_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperTwoBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup; a non-card root throws ClassCastException at this point.
    MaterialCardView cardview1 = (MaterialCardView) rootView;

    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // id is recorded first so that the failure path can name the missing image.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when the image lookup succeeded.
      return new ItemWallpaperTwoBinding((MaterialCardView) rootView, cardview1, image);
    }
    // Turns the recorded id into its resource name, which is appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
                75).concat(missingId));
  }

  // Decodes hex pairs into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String str, int key2) {
    try {
      // The byte count is the character count halved and rounded down.
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // Key from the argument and this class's constant, so results differ from those of the other
      // binding classes.
      byte key = (byte) (key2 ^ 0x65);
      bytes[0] = (byte) (bytes[0] ^ 0x11);
      // Chains each byte to the previous decoded one; an error in one byte spreads to all later
      // bytes.
      for (int i = 1; i < bytes.length; i++) {
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Exceptions are printed and swallowed, so bind still gets a value.
      e.printStackTrace();
      return "";
    }
  }
}
