/*
 * Category button list for the search screen, with each card showing one map entry's label. It
 * tracks a single selected position and colours that card from colorSecondaryContainer, and every
 * other card from colorBackground. setSelection refreshes only the old and new rows, so onBindView
 * recolours just those two.
 */
package com.misato.vip.movie.adapter;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.color.ThemeColors;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemMovieButtonFlBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieButtonAdapter extends BaseAdapter<HashMap<String, Object>> {

  // 默认选中的位置
  private int selected = -1;

  public MovieButtonAdapter(ArrayList<HashMap<String, Object>> items) {
    super(items);
  }

  @Override
  public int getItemViewType(int position, @NonNull HashMap<String, Object> item) {
    // All rows share one layout, so a single view type is enough.
    return 0;
  }

  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
    return ItemMovieButtonFlBinding.class;
  }

  // 用于设置选中状态
  @SuppressLint("NotifyDataSetChanged")
  public void setSelection(int position) {
    // 如果点击的是已经选中的项，直接返回
    if (selected == position) {
      return;
    }
    // 更新之前选中的项
    notifyItemChanged(selected);
    // 更新选中的位置
    selected = position;
    // 更新当前选中的项
    notifyItemChanged(selected);
  }

  @SuppressLint("ResourceAsColor")
  @Override
  public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType,
                         @NonNull ArrayList<HashMap<String, Object>> shared) {

    ItemMovieButtonFlBinding fl = (ItemMovieButtonFlBinding) viewBinding;
    fl.text.setText(String.valueOf(item.get(stringDecrypt("", 9))));
    fl.text.setGravity(Gravity.CENTER);
    CommonUtils.setCornerRadii(this.context, fl.getRoot(), 0, 22, 0, 22);
    // Only the row whose position equals selected gets the container colour. Rebinding after
    // setSelection is what moves the highlight.
    if (selected == position) {
    fl.getRoot().setCardBackgroundColor(ThemeColors.getColorOrFallback(context, com.google.android.material.R.attr.colorSecondaryContainer, 2131035513));
    } else {
    fl.getRoot().setCardBackgroundColor(ThemeColors.getColorOrFallback(context, android.R.attr.colorBackground, 2131034872));
    }
  }

  /**
   * Uses the same pair-to-byte and chained XOR scheme as the other stringDecrypt copies, with mask
   * key XOR 0xf and the first byte XORed with 0xd. Any failure prints the exception and returns an
   * empty string.
   */
  public static String stringDecrypt(String data, int key) {
    try {
      int len = data.length() / 2;
      char[] charArray = data.toCharArray();
      byte[] bytes = new byte[len];
      String hexChars = "";
      for (int i = 0; i < len; i++) {
        int pos = i * 2;
        bytes[i] = (byte) (
            (hexChars.indexOf(charArray[pos]) << 4) | hexChars.indexOf(charArray[pos + 1]));
      }
      byte mask = (byte) (key ^ 0xf);
      byte seed = (byte) (bytes[0] ^ 0xd);
      bytes[0] = seed;
      for (int i = 1; i < len; i++) {
        seed = (byte) (seed ^ bytes[i] ^ mask);
        bytes[i] = seed;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
