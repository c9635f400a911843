/*
 * Gives typed access to the fragment_home_two layout: a LinearLayout root with a back image, title
 * and subtitle text, a MaterialCardView, a MaterialButton and a RecyclerView. The inflate
 * overloads pass the inflated root to bind, which looks up the six children in order. It throws a
 * NullPointerException for the first one it cannot find, naming it by resource name. The binding
 * object is created only when all six are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.media.vip.R;

public final class FragmentHomeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialCardView iconCardV;

  @NonNull
  public final MaterialButton down;

  @NonNull
  public final RecyclerView rv;

  /**
   * Called only from bind with every lookup already non-null, which is what backs the NonNull
   * annotations on the fields.
   */
  private FragmentHomeTwoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull MaterialCardView iconCardV,
      @NonNull MaterialButton down, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.subtitle = subtitle;
    this.iconCardV = iconCardV;
    this.down = down;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false makes inflate return the layout root itself; the separate addView then
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTwoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the child that was missing.
    int id;
    missingId: {
      // The lookups run in the order back, title, subtitle, icon_card_v, down, rv; if several are
      // absent, only the first in this order is reported.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.icon_card_v;
      MaterialCardView iconCardV = ViewBindings.findChildViewById(rootView, id);
      if (iconCardV == null) {
        break missingId;
      }

      id = R.id.down;
      MaterialButton down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The LinearLayout cast is last, so a root of the wrong type is noticed only after all six
      // children were found.
      return new FragmentHomeTwoBinding((LinearLayout) rootView, back, title, subtitle, iconCardV, down, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message joins the stringDecrypt prefix with the missing view's
    // resource name.
    throw new NullPointerException(stringDecrypt("", 47).concat(missingId));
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
