/*
 * Binds the item_home_tools layout: an icon image view and title and description text views under
 * a LinearLayout root. Either inflate overload inflates the layout and defers to bind. bind
 * resolves icon_view, title_textview and description_textview in that order. It fails with a
 * NullPointerException naming the first id it cannot find, so callers only ever receive a complete
 * binding.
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

import com.media.vip.R;

public final class ItemHomeToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView descriptionTextview;

  private ItemHomeToolsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconView, @NonNull TextView titleTextview, @NonNull TextView descriptionTextview) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleTextview = titleTextview;
    this.descriptionTextview = descriptionTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to inflate while leaving attachToRoot false still lets the root's layout
    // parameters come from parent; the actual attach happens in addView.
    View root = inflater.inflate(R.layout.item_home_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: if both title_textview and description_textview are
      // missing, the message names title_textview, since the break happens at the first null.
      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.description_textview;
      TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemHomeToolsBinding((LinearLayout) rootView, iconView, titleTextview, descriptionTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  /**
   * Converts character pairs to bytes with two 4-bit lookups, XORs the first byte with a fixed
   * constant, and chains the rest through key2 ^ 0x2a and the previous result. Any exception is
   * printed and an empty string is returned.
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
