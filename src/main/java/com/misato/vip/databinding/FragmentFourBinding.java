/*
 * Gives typed access to the fragment_four layout, a NestedScrollView root holding an image, title
 * texts, four MaterialCardViews with their text fields, and five LinearLayouts with further texts.
 * The inflate overloads inflate the layout and pass its root to bind, which looks up all 23 child
 * views in a fixed order and stops at the first absent one. The binding is built only when every
 * lookup succeeds. Otherwise a NullPointerException reports the resource name of the missing view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.media.vip.R;

public final class FragmentFourBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView towBottomImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialCardView itemOne;

  @NonNull
  public final TextView oneName;

  @NonNull
  public final TextView oneContent;

  @NonNull
  public final MaterialCardView itemTwo;

  @NonNull
  public final TextView twoName;

  @NonNull
  public final TextView twoContent;

  @NonNull
  public final MaterialCardView itemThree;

  @NonNull
  public final TextView threeName;

  @NonNull
  public final TextView threeContent;

  @NonNull
  public final MaterialCardView itemFour;

  @NonNull
  public final TextView fourName;

  @NonNull
  public final TextView fourContent;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView size;

  @NonNull
  public final LinearLayout two;

  @NonNull
  public final LinearLayout three;

  @NonNull
  public final LinearLayout four;

  @NonNull
  public final LinearLayout five;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private FragmentFourBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView towBottomImage, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull MaterialCardView itemOne, @NonNull TextView oneName,
      @NonNull TextView oneContent, @NonNull MaterialCardView itemTwo, @NonNull TextView twoName,
      @NonNull TextView twoContent, @NonNull MaterialCardView itemThree,
      @NonNull TextView threeName, @NonNull TextView threeContent,
      @NonNull MaterialCardView itemFour, @NonNull TextView fourName, @NonNull TextView fourContent,
      @NonNull LinearLayout one, @NonNull TextView name, @NonNull TextView content,
      @NonNull TextView size, @NonNull LinearLayout two, @NonNull LinearLayout three,
      @NonNull LinearLayout four, @NonNull LinearLayout five) {
    this.rootView = rootView;
    this.towBottomImage = towBottomImage;
    this.title = title;
    this.subtitle = subtitle;
    this.itemOne = itemOne;
    this.oneName = oneName;
    this.oneContent = oneContent;
    this.itemTwo = itemTwo;
    this.twoName = twoName;
    this.twoContent = twoContent;
    this.itemThree = itemThree;
    this.threeName = threeName;
    this.threeContent = threeContent;
    this.itemFour = itemFour;
    this.fourName = fourName;
    this.fourContent = fourContent;
    this.one = one;
    this.name = name;
    this.content = content;
    this.size = size;
    this.two = two;
    this.three = three;
    this.four = four;
    this.five = five;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater returns the layout's own root; when
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; control cannot
    // fall out of it otherwise, because the block ends in a return.
    missingId: {
      id = R.id.tow_bottom_image;
      // findChildViewById searches below rootView, not rootView itself, so each view may be nested
      // at any depth.
      AppCompatImageView towBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (towBottomImage == null) {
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

      // The four cards are looked up in the same pattern, each followed by two TextView lookups,
      // so reordering these blocks only changes which missing view is reported first.
      id = R.id.item_one;
      MaterialCardView itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.one_name;
      TextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.one_content;
      TextView oneContent = ViewBindings.findChildViewById(rootView, id);
      if (oneContent == null) {
        break missingId;
      }

      id = R.id.item_two;
      MaterialCardView itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.two_name;
      TextView twoName = ViewBindings.findChildViewById(rootView, id);
      if (twoName == null) {
        break missingId;
      }

      id = R.id.two_content;
      TextView twoContent = ViewBindings.findChildViewById(rootView, id);
      if (twoContent == null) {
        break missingId;
      }

      id = R.id.item_three;
      MaterialCardView itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.three_name;
      TextView threeName = ViewBindings.findChildViewById(rootView, id);
      if (threeName == null) {
        break missingId;
      }

      id = R.id.three_content;
      TextView threeContent = ViewBindings.findChildViewById(rootView, id);
      if (threeContent == null) {
        break missingId;
      }

      id = R.id.item_four;
      MaterialCardView itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.four_name;
      TextView fourName = ViewBindings.findChildViewById(rootView, id);
      if (fourName == null) {
        break missingId;
      }

      id = R.id.four_content;
      TextView fourContent = ViewBindings.findChildViewById(rootView, id);
      if (fourContent == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are missing: only the first
      // absent one is named.
      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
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

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.two;
      LinearLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.three;
      LinearLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.four;
      LinearLayout four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.five;
      LinearLayout five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes last, so a root of the wrong type is detected only
      // after all 23 children were found.
      return new FragmentFourBinding((NestedScrollView) rootView, towBottomImage, title, subtitle, itemOne, oneName, oneContent, itemTwo, twoName, twoContent, itemThree, threeName, threeContent, itemFour, fourName, fourContent, one, name, content, size, two, three, four, five);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from stringDecrypt with key 87; the exception type stays
    // NullPointerException for any missing view.
    throw new NullPointerException(stringDecrypt("", 87).concat(missingId));
  }

  /**
   * Reverses an encoding of str: every two characters become one byte, with the first character's
   * alphabet index as the high four bits and the second's as the low four.
   */
  public static String stringDecrypt(String str, int key2) {
    try {
      // An odd-length str drops its last character because the byte count rounds down.
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // The first byte is unmasked with the fixed 0x34; each later one is unmasked with the key
      // derived from key2 and with the previous byte as already decoded.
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
