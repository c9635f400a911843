/*
 * Binds the item_switch_list layout, a card root holding content and name text views. The root
 * card is exposed twice, through getRoot and as cardview. bind finds the two text views by id and
 * throws a NullPointerException naming the first missing one. inflate passes through bind after
 * optionally attaching the root.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.media.vip.R;

public final class ItemSwitchListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialCardView cardview;

  private ItemSwitchListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_switch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardview is the root itself rather than a looked-up child, so it is always the same object
      // getRoot returns. A root that isn't a MaterialCardView throws ClassCastException before any
      // lookup.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // Lookups run in this order, so if both text views are absent the error names content.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemSwitchListBinding((MaterialCardView) rootView, cardview, content, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 10).concat(missingId));
  }

  /**
   * Decodes str at two characters per byte. The first byte is XORed with 0x6F ^ 0x55 = 0x3A, and
   * each later byte with its decoded predecessor and num ^ 0x4, which for num 10 is 0x0E.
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
      arr[0] = (byte)(arr[0] ^ (byte)(0x6F ^ 0x55));
      //为其余位解密
      for (int i = 1; i < arr.length; i++) {
        //迭代异或：每位与上一位结果及由 num 导出的秘钥异或
        arr[i] = (byte)(arr[i] ^ arr[i - 1] ^ (byte)(num ^ 0x4));
      }
      //返回 字符串
      return new String(arr, "");
    } catch (Exception e) {//捕获异常并返回空串
      // Failures are printed and yield an empty string rather than an exception.
      e.printStackTrace();
      return "";
    }
  }
}
