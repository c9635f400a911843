/*
 * Holds typed references to the views of the dialog_inform layout so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated view to bind directly. bind finds each required child by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. The finished object
 * exposes the views as public final fields and the root through getRoot.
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
import com.google.android.material.card.MaterialCardView;
import com.media.vip.R;

public final class DialogInformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageTag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  private DialogInformBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull MaterialCardView imageCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView imageTag, @NonNull TextView title, @NonNull TextView subTitle,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialButton button3) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.imageCard = imageCard;
    this.image = image;
    this.imageTag = imageTag;
    this.title = title;
    this.subTitle = subTitle;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. With attach true
    // the inflater would return parent instead of the layout root, and bind needs the root. Here
    // parent only supplies layout parameters, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_inform, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out while id still holds the id it was searching for,
    // so the code after the block can name it. Lookups run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      // Throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.image_card;
      // findChildViewById searches the children of rootView and returns null when none has this
      // id.
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_tag;
      AppCompatImageView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every field is non-null.
      return new DialogInformBinding((LinearLayout) rootView, activityMain, imageCard, image, imageTag, title, subTitle, button1, button2, button3);
    }
    // Converts the numeric id left by the failed lookup into its resource name, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the stringDecrypt result followed by that resource name.
    throw new NullPointerException(stringDecrypt("", 96).concat(missingId));
  }

  /**
   * Reads str as pairs of characters and turns each pair into one byte, then undoes a chained XOR.
   * The first byte is XORed with 0x34, and each later byte with the key and the already decoded
   * byte before it. Any exception is caught, its stack trace printed, and an empty string
   * returned.
   */
  public static String stringDecrypt(String str, int key2) {
    try {
      // One byte per two characters; a trailing odd character is dropped by the integer division.
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        // The second character of a pair supplies the low four bits, the first the high four bits.
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // With key2 96, the key is 0x60 ^ 0x2a = 0x4a, which is 74.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        // bytes[i - 1] was already decoded on the previous pass, so the loop must run front to
        // back.
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
