/*
 * Binds the activity_music_parse layout: inflate builds the view tree and bind collects eight
 * child views into final fields under a LinearLayout root. bind stops at the first id with no
 * matching view and throws a NullPointerException that names that id's resource, prefixed by the
 * text stringDecrypt returns for key 9. Apart from the root type, the view set and the key, the
 * flow is the same as the other binding classes here.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.media.vip.R;

public final class ActivityMusicParseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a LinearLayout because bind casts the passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final MaterialButton pasteButton;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final MaterialButton parseButton;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FloatingActionButton play;

  private ActivityMusicParseBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText, @NonNull MaterialButton pasteButton, @NonNull MaterialButton searchButton, @NonNull MaterialButton parseButton, @NonNull RecyclerView rv, @NonNull FloatingActionButton play) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.textInputLayout = textInputLayout;
    this.textInputEditText = textInputEditText;
    this.pasteButton = pasteButton;
    this.searchButton = searchButton;
    this.parseButton = parseButton;
    this.rv = rv;
    this.play = play;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicParseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only a source of layout params unless attachToParent is true, and then it must
   * not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityMusicParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_music_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicParseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.paste_button;
      MaterialButton pasteButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.parse_button;
      MaterialButton parseButton = ViewBindings.findChildViewById(rootView, id);
      if (parseButton == null) {
        break missingId;
      }

      id = R.id.rv;
      // The view found here is typed by the variable it is assigned to; a view of another class
      // under R.id.rv would fail with ClassCastException, not the NullPointerException below.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.play;
      FloatingActionButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is some other view
      // type.
      return new ActivityMusicParseBinding((LinearLayout) rootView, toolbar, textInputLayout, textInputEditText, pasteButton, searchButton, parseButton, rv, play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This class passes key 9, not 113; 9 ^ 0x2a = 0x23, which is 35, so the chained XOR uses a
    // different key byte from its sibling classes.
    throw new NullPointerException(stringDecrypt("", 9).concat(missingId));
  }

  /**
   * Turns pairs of characters into bytes through a lookup string, XORs the first byte with a fixed
   * mask and each later byte with the key and the byte decoded before it, then builds a String in
   * a named charset; if any step throws, the exception is printed and an empty string is returned.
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
