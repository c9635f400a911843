/*
 * Gives callers typed references to the views of the video sniff item layout: a text body, an icon
 * card, an image, a name, a play card and a size label. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent themselves if asked, and then pass the root to bind.
 * bind looks up every child by id. If any child is absent it throws with that id's resource name.
 * The root card is also exposed as the cardview field, so that field and getRoot return the same
 * object.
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

public final class ItemVideoSniffBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind also stores the same object in
   * cardview.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialCardView playCard;

  @NonNull
  public final AppCompatTextView size;

  private ItemVideoSniffBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView content, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView name,
      @NonNull MaterialCardView playCard, @NonNull AppCompatTextView size) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
    this.playCard = playCard;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSniffBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the layout is inflated without any parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSniffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards. This means a true
    // attachToParent needs a non-null parent, and the result is always the layout's own top view
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_video_sniff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSniffBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // This casts the root itself and does no lookup, so bind throws ClassCastException when the
      // given view is not a MaterialCardView.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // id is set before each lookup, so after a break it holds the first missing child's id. The
      // lookups run in the order content, icon_card, image, name, play_card, size.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_card;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ItemVideoSniffBinding((MaterialCardView) rootView, cardview, content, iconCard,
          image, name, playCard, size);
    }
    // getResourceName turns the integer id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
                119).concat(missingId));
  }

  // Decodes hex pairs into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String str, int key2) {
    try {
      // Two input characters make one byte. The length is halved with integer division, so an odd
      // trailing character is ignored.
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        // The even character gives the high four bits and the odd one the low four bits, each
        // taken from its position in the lookup alphabet. A character not found gives -1, which
        // corrupts that byte.
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // The caller's number is mixed with a constant that differs between these binding classes,
      // so the same input decodes differently in each class.
      byte key = (byte) (key2 ^ 0x26);
      // The first byte uses a fixed constant because it has no predecessor. An input under two
      // characters yields an empty array, and this line then throws into the catch.
      bytes[0] = (byte) (bytes[0] ^ 0x64);
      // Each byte is XORed with the key and with the previous byte's already decoded value, so the
      // loop must run front to back.
      for (int i = 1; i < bytes.length; i++) {
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Any failure is printed and replaced by the fallback return value instead of propagating to
      // bind.
      e.printStackTrace();
      return "";
    }
  }
}
