/*
 * Binds the item_tab_item layout, a LinearLayoutCompat root with the tvTabCount and tvTabTitle
 * text views. inflate creates the root without attaching, adds it to the parent only when asked,
 * and passes it to bind. bind finds both text views by id and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.vip.R;

public final class ItemTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTabCount;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  /**
   * Both children are AppCompatTextViews, so this count-then-title argument order must match the
   * call in bind.
   */
  private ItemTabItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTabCount, @NonNull AppCompatTextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabCount = tvTabCount;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTabCount;
      AppCompatTextView tvTabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount == null) {
        break missingId;
      }

      // Reached only after tvTabCount was found, so a message naming tvTabTitle means the count
      // view exists.
      id = R.id.tvTabTitle;
      AppCompatTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new ItemTabItemBinding((LinearLayoutCompat) rootView, tvTabCount, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 97).concat(missingId));
  }
  /**
   * Pairs of characters form bytes. The first byte is XORed with 0x68, and every later byte with
   * the decoded byte before it and num ^ 0x58, which for num 97 is 0x61 ^ 0x58 = 0x39.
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
      arr[0] = (byte)(arr[0] ^ (byte)0x68);
      //为其余位解密
      for (int i = 1; i < arr.length; i++) {
        //迭代异或：每位与上一位结果及由 num 导出的秘钥异或
        arr[i] = (byte)(arr[i] ^ arr[i - 1] ^ (byte)(num ^ 0x58));
      }
      //返回 字符串
      return new String(arr, "");
    } catch (Exception e) {//捕获异常并返回空串
      // A decoding failure is printed, and an empty string comes back instead.
      e.printStackTrace();
      return "";
    }
  }
}
