/*
 * Holds typed references to the views of the activity_home_icon layout: an app bar, a back image,
 * four card views each paired with a radio button, and a neutral button. The root
 * CoordinatorLayout is both rootView and activityMain. inflate builds the tree and passes it to
 * bind, which first casts the root and then looks up eleven children by id in a fixed order. If
 * any child is absent, bind throws a NullPointerException whose message is a stringDecrypt prefix
 * followed by that child's resource name. Otherwise every reference is passed to the private
 * constructor.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.media.vip.R;

public final class ActivityHomeIconBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialCardView itemOne;

  @NonNull
  public final MaterialRadioButton oneRadio;

  @NonNull
  public final MaterialCardView itemOne1;

  @NonNull
  public final MaterialRadioButton oneRadio1;

  @NonNull
  public final MaterialCardView itemOne2;

  @NonNull
  public final MaterialRadioButton oneRadio2;

  @NonNull
  public final MaterialCardView itemOne3;

  @NonNull
  public final MaterialRadioButton oneRadio3;

  @NonNull
  public final MaterialButton buttonNeutral;

  /**
   * Private, so every instance comes from bind, after all eleven lookups have returned non-null
   * views.
   */
  private ActivityHomeIconBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView back, @NonNull MaterialCardView itemOne,
      @NonNull MaterialRadioButton oneRadio, @NonNull MaterialCardView itemOne1,
      @NonNull MaterialRadioButton oneRadio1, @NonNull MaterialCardView itemOne2,
      @NonNull MaterialRadioButton oneRadio2, @NonNull MaterialCardView itemOne3,
      @NonNull MaterialRadioButton oneRadio3, @NonNull MaterialButton buttonNeutral) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.itemOne = itemOne;
    this.oneRadio = oneRadio;
    this.itemOne1 = itemOne1;
    this.oneRadio1 = oneRadio1;
    this.itemOne2 = itemOne2;
    this.oneRadio2 = oneRadio2;
    this.itemOne3 = itemOne3;
    this.oneRadio3 = oneRadio3;
    this.buttonNeutral = buttonNeutral;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent and hence no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the addView below. That
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException instead of the missing-view NullPointerException. No break can run
      // before id is first set at the app bar lookup, which keeps id assigned on the error path.
      CoordinatorLayout activityMain = (CoordinatorLayout) rootView;

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Cards and radio buttons are found separately, each by its own id searched from the root. A
      // radio button is therefore located even if it is not inside its card.
      id = R.id.item_one;
      MaterialCardView itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.one_radio;
      MaterialRadioButton oneRadio = ViewBindings.findChildViewById(rootView, id);
      if (oneRadio == null) {
        break missingId;
      }

      id = R.id.item_one1;
      MaterialCardView itemOne1 = ViewBindings.findChildViewById(rootView, id);
      if (itemOne1 == null) {
        break missingId;
      }

      id = R.id.one_radio1;
      MaterialRadioButton oneRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (oneRadio1 == null) {
        break missingId;
      }

      id = R.id.item_one2;
      MaterialCardView itemOne2 = ViewBindings.findChildViewById(rootView, id);
      if (itemOne2 == null) {
        break missingId;
      }

      id = R.id.one_radio2;
      MaterialRadioButton oneRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (oneRadio2 == null) {
        break missingId;
      }

      id = R.id.item_one3;
      MaterialCardView itemOne3 = ViewBindings.findChildViewById(rootView, id);
      if (itemOne3 == null) {
        break missingId;
      }

      // If only one_radio3 is absent, id holds R.id.one_radio3 at the break, and button_neutral is
      // never searched.
      id = R.id.one_radio3;
      MaterialRadioButton oneRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (oneRadio3 == null) {
        break missingId;
      }

      id = R.id.button_neutral;
      MaterialButton buttonNeutral = ViewBindings.findChildViewById(rootView, id);
      if (buttonNeutral == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as activityMain.
      return new ActivityHomeIconBinding((CoordinatorLayout) rootView, activityMain, appBarLayout, back, itemOne, oneRadio, itemOne1, oneRadio1, itemOne2, oneRadio2, itemOne3, oneRadio3, buttonNeutral);
    }
    // Converts the missing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 79).concat(missingId));
  }

  /**
   * Reads the input two characters at a time, each pair giving one byte from two table lookups
   * (high then low nibble). The bytes are combined by XOR and turned into a String. Any exception
   * is printed and an empty string is returned.
   */
  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // The int key is narrowed to a byte after XOR with 0x2a. For example, bind's 79 gives 79 ^
      // 42 = 101.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      // Each byte depends on the previous already-transformed byte, so the bytes have to be
      // processed in ascending order.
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
