/*
 * Binds the activity_search layout: a CoordinatorLayout with an app bar, a search edit field and
 * text, a switch button, tabs, a ViewPager2, and a switch frame, card and RecyclerView. inflate
 * builds the tree, and bind resolves the nine children in declaration order. It constructs the
 * binding only if all of them are present. The first absent id ends the search and is reported
 * through a NullPointerException.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.media.vip.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final MaterialButton switchButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final FrameLayout switchLayout;

  @NonNull
  public final MaterialCardView switchCard;

  @NonNull
  public final RecyclerView switchRv;

  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull AppCompatEditText searchEdit, @NonNull TextView searchText, @NonNull MaterialButton switchButton, @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager, @NonNull FrameLayout switchLayout, @NonNull MaterialCardView switchCard, @NonNull RecyclerView switchRv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.searchEdit = searchEdit;
    this.searchText = searchText;
    this.switchButton = switchButton;
    this.tabs = tabs;
    this.viewpager = viewpager;
    this.switchLayout = switchLayout;
    this.switchCard = switchCard;
    this.switchRv = switchRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root layout params without attaching it, so the returned view is the layout
    // root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Attaches before bind runs, so if bind throws, the view stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is how a null lookup jumps to the error path with id unchanged.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Declared as AppCompatEditText, so a view with this id of another type fails with
      // ClassCastException on assignment rather than being treated as missing.
      id = R.id.search_edit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.switch_button;
      MaterialButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      FrameLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.switch_card;
      MaterialCardView switchCard = ViewBindings.findChildViewById(rootView, id);
      if (switchCard == null) {
        break missingId;
      }

      id = R.id.switch_rv;
      RecyclerView switchRv = ViewBindings.findChildViewById(rootView, id);
      if (switchRv == null) {
        break missingId;
      }

      // The root cast happens last, so a non-CoordinatorLayout root fails only after all nine
      // children were found.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, appBarLayout, searchEdit, searchText, switchButton, tabs, viewpager, switchLayout, switchCard, switchRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt prefix joined with the name from getResourceName.
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  /**
   * Every two input characters become one byte, and an odd last character is ignored.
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
      // The XOR is chained in place: bytes[i-1] is already decoded when bytes[i] is computed.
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
