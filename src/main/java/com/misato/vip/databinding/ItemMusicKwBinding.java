/*
 * Wraps the item_music_kw layout: a material card root containing a nested card, three image views
 * and two text views. inflate delegates to bind, which looks up icon_card, icon, image, name,
 * content and more in that order. The binding is built only when all six are found; otherwise a
 * NullPointerException names the first missing id. The root card and the nested iconCard are
 * separate fields of the same type.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.media.vip.R;

public final class ItemMusicKwBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A card nested inside the root, distinct from rootView; findChildViewById searches descendants
   * only, so the root card cannot satisfy this lookup.
   */
  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatImageView more;

  private ItemMusicKwBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView icon, @NonNull AppCompatImageView image, @NonNull TextView name, @NonNull TextView content, @NonNull AppCompatImageView more) {
    this.rootView = rootView;
    this.iconCard = iconCard;
    this.icon = icon;
    this.image = image;
    this.name = name;
    this.content = content;
    this.more = more;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach; the caller places the root in a container later.
   */
  @NonNull
  public static ItemMusicKwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; addView does it when attachToParent is true, and parent
   * must then be non-null.
   */
  @NonNull
  public static ItemMusicKwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_kw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicKwBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one id variable; if icon_card, icon and image are found but name is not,
    // the block exits with id equal to R.id.name and the remaining lookups are skipped.
    missingId: {
      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast requires the layout root itself to be a
      // MaterialCardView.
      return new ItemMusicKwBinding((MaterialCardView) rootView, iconCard, icon, image, name, content, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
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
