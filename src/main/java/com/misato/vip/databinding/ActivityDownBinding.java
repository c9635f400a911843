/*
 * Maps the views of a layout with an app bar, a back image, two RecyclerViews and several cards
 * onto typed fields. bind takes the inflated root and also treats that same root as the
 * activityMain view. It then looks up eight children in order and passes them to the private
 * constructor. If any child is missing, bind throws with the resource name of its id instead of
 * returning a binding.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class ActivityDownBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same view object as rootView. bind assigns it from the root instead of searching
   * for it.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Holds the first of the two RecyclerViews. switchRv is a separate instance found under its own
   * id.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final MaterialCardView switchCard;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final RecyclerView switchRv;

  private ActivityDownBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView back, @NonNull RecyclerView rv,
      @NonNull MaterialCardView iconCard, @NonNull MaterialCardView switchCard,
      @NonNull LinearLayout switchLayout, @NonNull MaterialCardView cardTwo,
      @NonNull RecyclerView switchRv) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.rv = rv;
    this.iconCard = iconCard;
    this.switchCard = switchCard;
    this.switchLayout = switchLayout;
    this.cardTwo = cardTwo;
    this.switchRv = switchRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, only supplies layout parameters because attaching is disabled here.
    View root = inflater.inflate(R.layout.activity_down, parent, false);
    // With attachToParent true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownBinding bind(@NonNull View rootView) {
    // Remembers which id is being searched, so the error path can name it.
    int id;
    missingId: {
      // The root itself stands for activityMain, so it needs no lookup and cannot cause a break.
      // If the root is not a CoordinatorLayout, this cast throws before any lookup runs.
      CoordinatorLayout activityMain = (CoordinatorLayout) rootView;

      id = R.id.app_bar_layout;
      // Lookups proceed in field order. The first one that returns null abandons the rest.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.switch_card;
      MaterialCardView switchCard = ViewBindings.findChildViewById(rootView, id);
      if (switchCard == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.switch_rv;
      RecyclerView switchRv = ViewBindings.findChildViewById(rootView, id);
      if (switchRv == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The root is passed twice, once as itself
      // and once as activityMain.
      return new ActivityDownBinding((CoordinatorLayout) rootView, activityMain, appBarLayout, back, rv, iconCard, switchCard, switchLayout, cardTwo, switchRv);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 90).concat(missingId));
  }

  public static String stringDecrypt(String str, int key2) {
    try {
      // The byte array is half the input length, rounded down, since two characters make one byte.
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // bind uses key2 = 90, giving a key of 0x5a ^ 0x2a = 0x70.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        // Each later byte is XORed with the key and with the decoded byte before it, so the order
        // of decoding matters.
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Any exception while decoding is printed, and an empty string is returned.
      e.printStackTrace();
      return "";
    }
  }
}
