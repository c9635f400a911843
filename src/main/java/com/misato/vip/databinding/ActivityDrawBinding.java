/*
 * Gives typed access to the views of a drawing layout: a toolbar, a container, a PaletteView, a
 * bottom bar and five cards. inflate builds the tree and hands its root to bind. bind looks up
 * nine children by id, in the same order as the fields, and passes them to the private
 * constructor. The first child that cannot be found stops the search and makes bind throw with
 * that child's resource name. Once built, the binding only stores references and never searches
 * the tree again.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.media.vip.R;
import com.misato.vip.widget.PaletteView;

public final class ActivityDrawBinding implements ViewBinding {
  /**
   * Root view, cast from the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linear;

  /**
   * A PaletteView widget, bound like any other child by its id.
   */
  @NonNull
  public final PaletteView paletteView;

  @NonNull
  public final LinearLayoutCompat bottom;

  /**
   * card1 to card5 are five distinct MaterialCardView children, each found by its own id.
   */
  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final MaterialCardView card5;

  private ActivityDrawBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout linear, @NonNull PaletteView paletteView,
      @NonNull LinearLayoutCompat bottom, @NonNull MaterialCardView card1,
      @NonNull MaterialCardView card2, @NonNull MaterialCardView card3,
      @NonNull MaterialCardView card4, @NonNull MaterialCardView card5) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.linear = linear;
    this.paletteView = paletteView;
    this.bottom = bottom;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off here. A non-null parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_draw, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup, so after a break it identifies the missing child.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The nine lookups run in sequence. The first null result leaves the block and skips the
      // rest.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.palette_view;
      PaletteView paletteView = ViewBindings.findChildViewById(rootView, id);
      if (paletteView == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.card1;
      // The five card lookups follow the same pattern. A missing card2, for example, leaves id set
      // to R.id.card2 for the error message.
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      MaterialCardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      MaterialCardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      // All nine children are present. The root must be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new ActivityDrawBinding((CoordinatorLayout) rootView, toolbar, linear, paletteView, bottom, card1, card2, card3, card4, card5);
    }
    // Reports the missing child by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 49).concat(missingId));
  }

  public static String stringDecrypt(String str, int key2) {
    try {
      // Two input characters encode each byte, so an odd trailing character is ignored.
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        // The index of the first character in a pair gives the high four bits of the byte, and the
        // second gives the low four.
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // With the 49 passed by bind, the key is 0x31 ^ 0x2a = 0x1b.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        // The byte decoded just before is mixed into each step, so the loop must run from left to
        // right.
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Any exception is printed, and the method then returns an empty string.
      e.printStackTrace();
      return "";
    }
  }
}
