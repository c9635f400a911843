/*
 * Exposes the eleven views of the item_home_two layout under its LinearLayout root. These are
 * several MaterialCardViews, two image views, three text views and a ChipGroup. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up every id in the same order
 * as the fields are declared and builds the binding only if all are present. The first missing id
 * stops the search and is reported in a NullPointerException.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.media.vip.R;

public final class ItemHomeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardview;

  /**
   * Despite its name, image is a MaterialCardView; the AppCompatImageView fields are icon and img.
   */
  @NonNull
  public final MaterialCardView image;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final MaterialCardView groupCard;

  /**
   * The only ChipGroup in this binding; bind resolves it by the id group like any other view.
   */
  @NonNull
  public final ChipGroup group;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final MaterialCardView go1;

  @NonNull
  public final TextView text;

  private ItemHomeTwoBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardview, @NonNull MaterialCardView image, @NonNull AppCompatImageView icon, @NonNull TextView title, @NonNull TextView subTitle, @NonNull AppCompatImageView img, @NonNull MaterialCardView groupCard, @NonNull ChipGroup group, @NonNull MaterialCardView cardview1, @NonNull MaterialCardView go1, @NonNull TextView text) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.image = image;
    this.icon = icon;
    this.title = title;
    this.subTitle = subTitle;
    this.img = img;
    this.groupCard = groupCard;
    this.group = group;
    this.cardview1 = cardview1;
    this.go1 = go1;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout root, not parent, because attachToRoot is false; addView then
    // attaches it only when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTwoBinding bind(@NonNull View rootView) {
    int id;
    // Eleven sequential lookups share the one id variable. For example, if group_card is absent,
    // the lookups from cardview to img succeed and id is set to R.id.group_card before the null
    // check breaks out. group, cardview1, go1 and text are then never looked up, and the message
    // names group_card.
    missingId: {
      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.image;
      MaterialCardView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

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

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.group_card;
      MaterialCardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      id = R.id.group;
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.cardview1;
      MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.go1;
      MaterialCardView go1 = ViewBindings.findChildViewById(rootView, id);
      if (go1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All eleven views are non-null here; the argument order must match the constructor's
      // parameter order, since several share a type.
      return new ItemHomeTwoBinding((LinearLayout) rootView, cardview, image, icon, title, subTitle, img, groupCard, group, cardview1, go1, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing child leads here; the resource name makes the failing id readable in the
    // exception.
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  /**
   * Reads two characters per byte through 4-bit lookups. It then XORs the first byte with a
   * constant and every later byte with the derived key and the already transformed byte before it.
   * Exceptions are printed and an empty string is returned.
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
