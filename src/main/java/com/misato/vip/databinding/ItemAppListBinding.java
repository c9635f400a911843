/*
 * Wraps the item_app_list layout, a LinearLayout row holding an image, three text views, a
 * material button and a SlantedTextView. inflate creates the row, optionally adds it to a parent,
 * and hands it to bind; bind can also take a row that is already inflated. bind looks up the six
 * children in a fixed order and builds the binding only when every one is found, so each public
 * field is non-null after construction.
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

import com.google.android.material.button.MaterialButton;
import com.haozhang.lib.SlantedTextView;
import com.media.vip.R;

public final class ItemAppListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView content;

  @NonNull
  public final MaterialButton materialbutton1;

  @NonNull
  public final SlantedTextView st;

  private ItemAppListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageview1, @NonNull TextView name, @NonNull TextView size, @NonNull TextView content, @NonNull MaterialButton materialbutton1, @NonNull SlantedTextView st) {
    this.rootView = rootView;
    this.imageview1 = imageview1;
    this.name = name;
    this.size = size;
    this.content = content;
    this.materialbutton1 = materialbutton1;
    this.st = st;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it shape the layout params; the row is added
    // afterward only on request, and a request with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the first missing child, since
    // lookups stop at the first null.
    int id;
    missingId: {
      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.materialbutton1;
      MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton1 == null) {
        break missingId;
      }

      id = R.id.st;
      SlantedTextView st = ViewBindings.findChildViewById(rootView, id);
      if (st == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // after all six children were found.
      return new ItemAppListBinding((LinearLayout) rootView, imageview1, name, size, content, materialbutton1, st);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  /**
   * Each pair of characters in str becomes one byte: the first character's index in the lookup
   * string gives the high nibble and the second's gives the low nibble. A trailing odd character
   * is dropped by the halved length.
   */
  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // With key2 113, key is 113 ^ 0x2a = 91.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        // Chains on the previous byte after that byte has been decoded, so the loop must run front
        // to back.
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
