/*
 * Gives typed access to the item_home_one_tool layout: a card, two image views (music_back and
 * icon) and the name and content text views, all under a LinearLayout root. Inflating goes through
 * bind, which resolves the five ids in declaration order. It constructs the binding only when all
 * five are found, otherwise it throws naming the first absent id. Fields are final and set once,
 * so a binding keeps the views that were present at bind time.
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
import com.media.vip.R;

public final class ItemHomeOneToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView musicBack;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView content;

  private ItemHomeOneToolBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card, @NonNull AppCompatImageView musicBack, @NonNull AppCompatImageView icon, @NonNull TextView name, @NonNull TextView content) {
    this.rootView = rootView;
    this.card = card;
    this.musicBack = musicBack;
    this.icon = icon;
    this.name = name;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOneToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root view are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOneToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_one_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOneToolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card, music_back, icon, name, content. If, say, icon is missing, id is left at
    // R.id.icon, the break skips name and content, and the message names icon.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.music_back;
      AppCompatImageView musicBack = ViewBindings.findChildViewById(rootView, id);
      if (musicBack == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // Every lookup succeeded to reach this point, so each argument passed to the constructor is
      // non-null.
      return new ItemHomeOneToolBinding((LinearLayout) rootView, card, musicBack, icon, name, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the converted prefix concatenated with the resource name; no binding is
    // constructed on this path.
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  /**
   * Each output byte after the first is its input byte XOR the derived key XOR the previous output
   * byte, so changing one input byte changes every output byte after it.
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
