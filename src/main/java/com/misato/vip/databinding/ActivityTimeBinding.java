/*
 * Binds the views of the time layout, rooted in a LinearLayout, into one object of final fields.
 * The inflate overloads inflate that layout and call bind. bind finds seven child views by id,
 * stops at the first one that is absent, and reports it by resource name in a
 * NullPointerException. getRoot returns the LinearLayout that holds them all.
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
import com.robinhood.ticker.TickerView;

public final class ActivityTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialButton minus;

  @NonNull
  public final MaterialButton add;

  @NonNull
  public final MaterialCardView color;

  @NonNull
  public final AppCompatImageView colorImg;

  private ActivityTimeBinding(@NonNull LinearLayout rootView, @NonNull TickerView tickerView, @NonNull TextView textView, @NonNull LinearLayout layout, @NonNull MaterialButton minus, @NonNull MaterialButton add, @NonNull MaterialCardView color, @NonNull AppCompatImageView colorImg) {
    this.rootView = rootView;
    this.tickerView = tickerView;
    this.textView = textView;
    this.layout = layout;
    this.minus = minus;
    this.add = add;
    this.color = color;
    this.colorImg = colorImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView runs afterwards. The inflater is never asked to
    // attach, so this call always returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out to the shared error path below, carrying the id of the view that
    // failed. For example, if minus and add were both absent, id would be R.id.minus, because
    // minus is checked first.
    missingId: {
      id = R.id.ticker_view;
      TickerView tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.minus;
      MaterialButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.add;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.color;
      MaterialCardView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_img;
      AppCompatImageView colorImg = ViewBindings.findChildViewById(rootView, id);
      if (colorImg == null) {
        break missingId;
      }

      // The cast ties bind to layouts whose root is a LinearLayout; the lookups above search only
      // beneath that root.
      return new ActivityTimeBinding((LinearLayout) rootView, tickerView, textView, layout, minus, add, color, colorImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the missing view's resource name, appended to the
    // stringDecrypt prefix.
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // key2 is XORed with 0x2a to give the key byte. The call above passes 113, which gives 0x71
      // ^ 0x2a = 0x5b.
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
