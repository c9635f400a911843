/*
 * Holds typed references to the views of the activity_lanzou_folder layout: an app bar, a drawer
 * container, a back image, a content text view with its card, two more cards, and a
 * SmartRefreshLayout alongside a RecyclerView. inflate builds the view tree and bind resolves the
 * nine child views in order. The first absent view triggers a NullPointerException that names its
 * resource.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.media.vip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLanzouFolderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final TextView content;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private constructor, reached only from bind after every lookup has succeeded.
   */
  private ActivityLanzouFolderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout drawer,
      @NonNull AppCompatImageView back, @NonNull MaterialCardView contentCard,
      @NonNull TextView content, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull SmartRefreshLayout srl,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.drawer = drawer;
    this.back = back;
    this.contentCard = contentCard;
    this.content = content;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.srl = srl;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanzouFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout parameters are
    // created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanzouFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case, because LayoutInflater returns parent when attaching and
    // bind must receive the layout root.
    View root = inflater.inflate(R.layout.activity_lanzou_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanzouFolderBinding bind(@NonNull View rootView) {
    // The last id tried; when a lookup fails, it identifies the absent view for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.drawer;
      LinearLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content_card;
      MaterialCardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.card_one;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.srl;
      // If a view with this id exists but is not a SmartRefreshLayout, the implicit cast at this
      // assignment throws ClassCastException instead of reaching the null check.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout, so a layout with another root type fails here.
      return new ActivityLanzouFolderBinding((CoordinatorLayout) rootView, appBarLayout, drawer, back, contentCard, content, cardOne, cardTwo, srl, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the decoded prefix and the resource name, for example one ending in
    // id/srl when the refresh layout is absent.
    throw new NullPointerException(stringDecrypt("", 117).concat(missingId));
  }

  /**
   * Undoes a pairwise character encoding and a chained XOR keyed by key2, and returns the result
   * as a String, or an empty string if anything throws.
   */
  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // key2 117, or 0x75, XOR 0x2A gives 0x5F as the byte key.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      // Starts at index 1 because the first byte was handled with the fixed 0x34 and has no
      // previous byte to chain from.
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
