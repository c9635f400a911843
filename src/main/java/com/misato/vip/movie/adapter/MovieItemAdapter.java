/*
 * Cells for individual movies inside a hot-list section, each showing a text, an optional badge
 * and a poster image loaded with Glide. Items are plain string-keyed maps as parsed from the
 * section's JSON response, and every cell uses one layout.
 */
package com.misato.vip.movie.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.DiskCacheOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemMovieOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 影视adapter
 */
public class MovieItemAdapter extends BaseAdapter<HashMap<String, Object>> {

  public MovieItemAdapter(ArrayList<HashMap<String, Object>> items) {
    super(items);
  }

  @Override
  public int getItemViewType(int position, @NonNull HashMap<String, Object> item) {
    return 0;
  }

  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
    return ItemMovieOneBinding.class;
  }

  @SuppressLint("")
  @Override
  public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType,
                         @NonNull ArrayList<HashMap<String, Object>> shared) {

    ItemMovieOneBinding one = (ItemMovieOneBinding) viewBinding;
    // String.valueOf makes a missing key show the text null instead of throwing.
    one.text.setText(String.valueOf(item.get(stringDecrypt("", 75))));
    // The badge shows the first non-empty of two values, and the second one is shown with a fixed
    // suffix. When both are empty, GONE hides the badge so it takes no space in the cell.
    if (!TextUtils.isEmpty(String.valueOf(item.get(stringDecrypt("", 75))))) {
      one.position.setVisibility(View.VISIBLE);
      one.position.setText(String.valueOf(item.get(stringDecrypt("", 75))));
    } else if (!TextUtils.isEmpty(String.valueOf(item.get(stringDecrypt("", 75))))) {
      one.position.setVisibility(View.VISIBLE);
      one.position.setText(item.get(stringDecrypt("", 75)) + stringDecrypt("", 75));
    } else {
      one.position.setVisibility(View.GONE);
    }
    // Integer.MIN_VALUE for both override sizes is Glide's Target.SIZE_ORIGINAL, so the poster is
    // fetched at full size. It is then centre-cropped at IMMEDIATE priority, and cacheAllOnDisk
    // wraps the request before it is bound to one.image.
    DiskCacheOptions.cacheAllOnDisk((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context)
        .load(
            String.valueOf(item.get(stringDecrypt("", 75))))
        .centerCrop())
        .override(
            Integer.MIN_VALUE,
            Integer.MIN_VALUE))
        .priority(Priority.IMMEDIATE))
        .into(one.image);

  }

  /**
   * Uses the same chained XOR scheme, with mask key XOR '*' and the first byte XORed with 'I'. Any
   * exception is printed and an empty string is returned.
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
      byte mask = (byte) (key ^ '*');
      byte seed = (byte) (bytes[0] ^ 'I');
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
