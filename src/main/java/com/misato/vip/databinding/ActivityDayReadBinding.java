/*
 * Collects the app bar, collapsing toolbar, toolbar, scroll view and text view of one layout into
 * typed fields. A caller inflates the layout, or supplies an already built tree, and bind resolves
 * every child by id before the private constructor stores them. If any child is missing, bind
 * throws an exception that names the missing id.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.media.vip.R;

public final class ActivityDayReadBinding implements ViewBinding {
  /**
   * Root view of the layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Holds a TextView, even though its id is linear.
   */
  @NonNull
  public final TextView linear;

  private ActivityDayReadBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar,
      @NonNull NestedScrollView nsv, @NonNull TextView linear) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.nsv = nsv;
    this.linear = linear;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout parameters only; attaching is handled afterwards.
    View root = inflater.inflate(R.layout.activity_day_read, parent, false);
    // If attachToParent is true while parent is null, addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayReadBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, which is the failing one when control breaks out of the block.
    int id;
    missingId: {
      id = R.id.appbar;
      // Children are looked up one at a time, in the order of the fields. The first miss stops the
      // search.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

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

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.linear;
      TextView linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityDayReadBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar, nsv, linear);
    }
    // Maps the id back to its resource name, so the thrown message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 82).concat(missingId));
  }

  public static String stringDecrypt(String str, int key2) {
    try {
      // Halves the input length: two characters encode one byte.
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        // The index of the even-position character fills bits 4 to 7, and the index of the
        // odd-position one fills bits 0 to 3.
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // bind passes 82, which gives a key of 0x52 ^ 0x2a = 0x78.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        // Uses the already decoded previous byte, so the order of the loop matters.
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Errors are printed and an empty string is returned in place of the decoded text.
      e.printStackTrace();
      return "";
    }
  }
}
