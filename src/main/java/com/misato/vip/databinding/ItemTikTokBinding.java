/*
 * Binds the item_tik_tok layout, a FrameLayout root holding a TikTokView. The root is exposed
 * twice, through getRoot and as container. bind throws a NullPointerException with the resource
 * name when the TikTokView id is absent. inflate attaches the root to a parent only on request,
 * then binds.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.vip.R;
import com.misato.vip.widget.TikTokView;

public final class ItemTikTokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TikTokView tiktokView;

  private ItemTikTokBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TikTokView tiktokView) {
    this.rootView = rootView;
    this.container = container;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTikTokBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root cast rather than a child lookup, so it and getRoot are the same
      // FrameLayout; any other root type throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tiktok_view;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      return new ItemTikTokBinding((FrameLayout) rootView, container, tiktokView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 79).concat(missingId));
  }

  /**
   * Each two characters yield one byte. The first byte is XORed with 0x54 ^ 0x75 = 0x21, and each
   * later byte with the previous decoded byte and num ^ 0x7, which for num 79 is 0x4F ^ 0x07 =
   * 0x48.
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
      arr[0] = (byte)(arr[0] ^ (byte)(0x54 ^ 0x75));
      //为其余位解密
      for (int i = 1; i < arr.length; i++) {
        //迭代异或：每位与上一位结果及由 num 导出的秘钥异或
        arr[i] = (byte)(arr[i] ^ arr[i - 1] ^ (byte)(num ^ 0x7));
      }
      //返回 字符串
      return new String(arr, "");
    } catch (Exception e) {//捕获异常并返回空串
      // Errors during decoding are printed, and an empty string is returned.
      e.printStackTrace();
      return "";
    }
  }
}
