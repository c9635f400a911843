/*
 * Outer list of hot-movie sections. Each row gets a title and, through its own HTTP request, a
 * nested movie list that MovieHotAdapter$1 fills in. onBindView picks a path segment and a title
 * from the row's map, builds the request URL from fixed parts, that segment and another map value,
 * sends the WebView default user agent, and queues the request. Each bind sends a fresh request,
 * so rebinding a row fetches its list again.
 */
package com.misato.vip.movie.adapter;

import com.media.vip.http.HttpRequest;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemMovieHotBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieHotAdapter extends BaseAdapter<HashMap<String, Object>> {

  public MovieHotAdapter(ArrayList<HashMap<String, Object>> items) {
    super(items);
  }

  @Override
  public int getItemViewType(int position, @NonNull HashMap<String, Object> item) {
    // Returning the position gives each row its own view type, so a view holder is never recycled
    // into a different position.
    return position;
  }

  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
    return ItemMovieHotBinding.class;
  }

  /**
   * Public bridge used by HotNewGoClickListener to reach the private handler.
   */
  public static void onNewGoClick(View v) {
    handleNewGoClick(v);
  }

  // 点击不做任何处理
  private static void handleNewGoClick(View v) {
  }

  @SuppressLint({"RestrictedApi", ""})
  @Override
  public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType,
                         @NonNull ArrayList<HashMap<String, Object>> shared) {

    ItemMovieHotBinding binding = (ItemMovieHotBinding) viewBinding;
    // 设置自定义缓存
    binding.rv.setItemViewCacheSize(99);
    // 设置点击事件
    binding.newGo.setOnClickListener(new HotNewGoClickListener());
    // 标题
    String str = stringDecrypt("", 112);
    // There are two row kinds. The first takes its title from two joined values, and the second
    // from one value. A row matching neither keeps the default segment in str and leaves the title
    // unchanged.
    if (String.valueOf(item.get(stringDecrypt("", 112)))
        .equals(stringDecrypt("", 112))) {
      str = stringDecrypt("", 112);
      binding.title.setText("" + item.get(stringDecrypt("", 112))
          + item.get(stringDecrypt("", 112)));
    } else if (String.valueOf(item.get(stringDecrypt("", 112)))
        .equals(stringDecrypt("", 112))) {
      str = stringDecrypt("", 112);
      binding.title.setText(String.valueOf(item.get(stringDecrypt("", 112))));
    }

    // 影视接口访问
    HttpRequest req = new HttpRequest();
    // The URL joins fixed parts with str and one value from the row. A missing value is inserted
    // as the text null by string concatenation.
    String url = stringDecrypt("", 112) + str
        + stringDecrypt("", 112)
        + item.get(stringDecrypt("", 112))
        + stringDecrypt("", 112);
    req.url = url;
    req.addHeader(stringDecrypt("", 112), WebSettings.getDefaultUserAgent(context));
    // The callback receives this adapter and this row's binding, so the response fills the nested
    // list of the row that sent it.
    req.build().enqueue(new MovieHotAdapter$1(this, binding));
  }

  /**
   * Uses the same chained XOR scheme, with mask key XOR 0x18 and the first byte XORed with 0x7c.
   * On any exception it prints it and returns an empty string.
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
      byte mask = (byte) (key ^ 0x18);
      byte seed = (byte) (bytes[0] ^ 0x7c);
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
