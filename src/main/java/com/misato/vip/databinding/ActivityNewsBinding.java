/*
 * Binds the activity_news layout, whose root is a CoordinatorLayout, to twelve final view fields.
 * inflate inflates the layout and, only when asked, adds it to the given parent before passing the
 * root to bind. bind fetches each view by id in declaration order and either returns a fully
 * populated instance or throws a NullPointerException naming the first id with no view. The
 * exception message is the stringDecrypt output for key 113 followed by that resource name.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.media.vip.R;

public final class ActivityNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete CoordinatorLayout type, which callers can use without a
   * cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView news;

  @NonNull
  public final TextView weiyu;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final ImageView image;

  /**
   * Called only from bind after every lookup succeeded, so none of the stored references is null.
   */
  private ActivityNewsBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linear, @NonNull MaterialButtonToggleGroup toggle, @NonNull LinearLayout linear1, @NonNull ImageView img, @NonNull TextView date, @NonNull TextView name, @NonNull TextView news, @NonNull TextView weiyu, @NonNull LinearLayout linear2, @NonNull ImageView image) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.toggle = toggle;
    this.linear1 = linear1;
    this.img = img;
    this.date = date;
    this.name = name;
    this.news = news;
    this.weiyu = weiyu;
    this.linear2 = linear2;
    this.image = image;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, for callers that set the root as content
   * themselves.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the error path; a normal run ends at
    // the return inside it.
    missingId: {
      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.news;
      TextView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      // Each lookup repeats the same pattern: store the id, search, break when nothing is found,
      // so a missing weiyu is reported only after ctl through news have been found.
      id = R.id.weiyu;
      TextView weiyu = ViewBindings.findChildViewById(rootView, id);
      if (weiyu == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the many same-typed TextViews
      // and LinearLayouts would be swapped silently if reordered.
      return new ActivityNewsBinding((CoordinatorLayout) rootView, ctl, toolbar, linear, toggle, linear1, img, date, name, news, weiyu, linear2, image);
    }
    // Runs only after a break, when id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  /**
   * Each character pair becomes one byte through a lookup string, high nibble first; the first
   * byte is XORed with 0x34 and every later byte with (key2 ^ 0x2a) and the byte decoded before
   * it. The bytes are then turned into a String, and any exception yields an empty string after
   * its stack trace is printed.
   */
  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        // Order matters: bytes[i - 1] is the decoded value from the previous pass, not the raw
        // input byte.
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
