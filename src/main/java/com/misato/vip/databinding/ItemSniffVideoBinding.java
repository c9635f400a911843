/*
 * Gives typed access to the views of item_sniff_video: a card root with a content chip, icon card,
 * image, name text, play card and size chip. A layout comes in through inflate, which always
 * inflates detached and adds the root to the parent only on request, or through bind for a root
 * inflated elsewhere. bind resolves the six children by id in a fixed order and throws on the
 * first one that is absent. The exception message is stringDecrypt's output followed by that
 * view's resource name.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.media.vip.R;

public final class ItemSniffVideoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialCardView playCard;

  @NonNull
  public final Chip size;

  @NonNull
  public final Chip content;

  /**
   * iconCard and playCard are both MaterialCardViews, so their order here must match the call in
   * bind.
   */
  private ItemSniffVideoBinding(@NonNull MaterialCardView rootView, @NonNull Chip content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull MaterialCardView playCard, @NonNull Chip size) {
    this.rootView = rootView;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
    this.playCard = playCard;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSniffVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSniffVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sniff_video, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSniffVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      Chip content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_card;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = R.id.size;
      Chip size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView; any other root type throws ClassCastException
      // here.
      return new ItemSniffVideoBinding((MaterialCardView) rootView, content, iconCard, image, name,
          playCard, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 84).concat(missingId));
  }


  /**
   * The first byte is XORed with 0x60 ^ 0x75 = 0x15. Each later byte is XORed with the already
   * decoded byte before it and with num ^ 0x30, which for num 84 is 0x54 ^ 0x30 = 0x64, so one
   * wrong byte spoils every byte after it.
   */
  public static String stringDecrypt(String str, int num) {
    try {
      byte[] arr = new byte[str.length() / 2];//每两个字符转换为一个字节
      char[] cr = str.toCharArray();
      for (int i = 0; i < arr.length; i++) {//遍历 作转换
        arr[i] =
                (byte)((("").indexOf(cr[i * 2]) << 4) | (("").indexOf(cr[i * 2 + 1])));
      }
      //为第一位解密
      arr[0] = (byte)(arr[0] ^ (byte)(0x60 ^ 0x75));
      //为其余位解密
      for (int i = 1; i < arr.length; i++) {
        //迭代异或：每位与上一位结果及由 num 导出的秘钥异或
        arr[i] = (byte)(arr[i] ^ arr[i - 1] ^ (byte)(num ^ 0x30));
      }
      //返回 字符串
      return new String(arr, "");
    } catch (Exception e) {//捕获异常并返回空串
      // Any failure while decoding is printed, and an empty string is returned instead of
      // throwing.
      e.printStackTrace();
      return "";
    }
  }
}
