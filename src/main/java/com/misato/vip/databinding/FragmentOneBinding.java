/*
 * Binds fragment_one, a NestedScrollView root holding title and subtitle texts, an image, a banner
 * pager, a MarqueeView, a text view, three RecyclerViews and two cards. bind looks up the eleven
 * children one by one in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that ends with its resource name. Only when all are found does it cast the
 * root and build the holder. The inflate overloads inflate the layout and pass its root to bind,
 * so every path shares that check.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.media.vip.R;
import com.misato.vip.widget.MarqueeView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentOneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatImageView towBottomImage;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final MarqueeView gdtz;

  @NonNull
  public final TextView text;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView lastCard;

  @NonNull
  public final RecyclerView viewPagerList;

  @NonNull
  public final MaterialCardView shortCard;

  @NonNull
  public final RecyclerView viewShortPagerList;

  private FragmentOneBinding(@NonNull NestedScrollView rootView, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull AppCompatImageView towBottomImage,
      @NonNull BannerViewPager banner, @NonNull MarqueeView gdtz, @NonNull TextView text,
      @NonNull RecyclerView rv, @NonNull MaterialCardView lastCard,
      @NonNull RecyclerView viewPagerList, @NonNull MaterialCardView shortCard,
      @NonNull RecyclerView viewShortPagerList) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.towBottomImage = towBottomImage;
    this.banner = banner;
    this.gdtz = gdtz;
    this.text = text;
    this.rv = rv;
    this.lastCard = lastCard;
    this.viewPagerList = viewPagerList;
    this.shortCard = shortCard;
    this.viewShortPagerList = viewShortPagerList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from it; attachToParent
    // with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports the first missing view
    // in the order below. For example, a layout lacking both banner and rv reports banner.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tow_bottom_image;
      AppCompatImageView towBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (towBottomImage == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gdtz;
      MarqueeView gdtz = ViewBindings.findChildViewById(rootView, id);
      if (gdtz == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.last_card;
      MaterialCardView lastCard = ViewBindings.findChildViewById(rootView, id);
      if (lastCard == null) {
        break missingId;
      }

      id = R.id.view_pager_list;
      RecyclerView viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      id = R.id.short_card;
      MaterialCardView shortCard = ViewBindings.findChildViewById(rootView, id);
      if (shortCard == null) {
        break missingId;
      }

      id = R.id.view_short_pager_list;
      RecyclerView viewShortPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewShortPagerList == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of the wrong type surfaces as a
      // ClassCastException only after all eleven children were found.
      return new FragmentOneBinding((NestedScrollView) rootView, title, subtitle, towBottomImage, banner, gdtz, text, rv, lastCard, viewPagerList, shortCard, viewShortPagerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 24).concat(missingId));
  }

  public static String stringDecrypt(String str, int key2) {
    try {
      // Input is read as character pairs, each giving one byte: the first character's position in
      // the lookup alphabet forms the high four bits and the second's the low four.
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // For key2 = 24 the key is 24 ^ 42 = 50.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      // In-place chaining: bytes[i - 1] is already decoded when byte i is processed, so reversing
      // the loop would give different output.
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
