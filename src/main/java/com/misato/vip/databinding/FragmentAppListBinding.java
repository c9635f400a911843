/*
 * Binds the fragment_app_list layout, a LinearLayout root, to typed fields for two nested linear
 * layouts, a MarqueeView, a query input, two buttons, a SmartRefreshLayout and a RecyclerView.
 * Callers get an instance from either inflate method or from bind on an existing view. bind looks
 * up all eight children in a fixed order and throws a NullPointerException with the resource name
 * of the first id it cannot find. Every field is non-null once construction succeeds and is never
 * reassigned.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.media.vip.R;
import com.misato.vip.widget.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAppListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout twoGdgg;

  /**
   * Project view class looked up by id; bind only checks that it exists.
   */
  @NonNull
  public final MarqueeView gdtz;

  @NonNull
  public final TextInputEditText textQueryApp;

  @NonNull
  public final MaterialButton sx;

  @NonNull
  public final MaterialButton xl;

  @NonNull
  public final LinearLayout layout;

  /**
   * SmartRefreshLayout found by id; refresh behaviour is configured by callers.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RecyclerView rv;

  private FragmentAppListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout twoGdgg,
      @NonNull MarqueeView gdtz, @NonNull TextInputEditText textQueryApp,
      @NonNull MaterialButton sx, @NonNull MaterialButton xl, @NonNull LinearLayout layout,
      @NonNull SmartRefreshLayout srl, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.twoGdgg = twoGdgg;
    this.gdtz = gdtz;
    this.textQueryApp = textQueryApp;
    this.sx = sx;
    this.xl = xl;
    this.layout = layout;
    this.srl = srl;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root that bind needs; the
    // attach step below is optional.
    View root = inflater.inflate(R.layout.fragment_app_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id naming the missing child; the eight lookups run in
    // field order, so only the first gap is reported.
    missingId: {
      id = R.id.two_gdgg;
      LinearLayout twoGdgg = ViewBindings.findChildViewById(rootView, id);
      if (twoGdgg == null) {
        break missingId;
      }

      id = R.id.gdtz;
      MarqueeView gdtz = ViewBindings.findChildViewById(rootView, id);
      if (gdtz == null) {
        break missingId;
      }

      id = R.id.text_query_app;
      TextInputEditText textQueryApp = ViewBindings.findChildViewById(rootView, id);
      if (textQueryApp == null) {
        break missingId;
      }

      id = R.id.sx;
      MaterialButton sx = ViewBindings.findChildViewById(rootView, id);
      if (sx == null) {
        break missingId;
      }

      id = R.id.xl;
      MaterialButton xl = ViewBindings.findChildViewById(rootView, id);
      if (xl == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAppListBinding((LinearLayout) rootView, twoGdgg, gdtz, textQueryApp, sx, xl, layout, srl, rv);
    }
    // Resolves the missing id into its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result followed by that resource name.
    throw new NullPointerException(stringDecrypt("", 49).concat(missingId));
  }

  /**
   * Turns character pairs into bytes, XORs the first with 0x34, and XORs each later byte with the
   * key and the decoded byte before it. Errors are caught, printed, and answered with an empty
   * string.
   */
  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // With key2 49 the key is 0x31 ^ 0x2a = 0x1b, which is 27.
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
