/*
 * Binds the movie screen: a CoordinatorLayout root with a TabLayout, a text input, a button, two
 * ViewPager2 views, a RecyclerView and a SearchView. Both inflate overloads end in bind. bind
 * resolves the seven children by id in declaration order and throws at the first one missing, so
 * every field of a returned binding is set.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.search.SearchView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.media.vip.R;

public final class ActivityMovieBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RecyclerView flRv;

  /**
   * A second ViewPager2, distinct from viewPager, bound to the viewpager id rather than
   * view_pager.
   */
  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final SearchView searchView;

  private ActivityMovieBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tab, @NonNull TextInputEditText textInputEditText1, @NonNull MaterialButton button2, @NonNull ViewPager2 viewPager, @NonNull RecyclerView flRv, @NonNull ViewPager2 viewpager, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.tab = tab;
    this.textInputEditText1 = textInputEditText1;
    this.button2 = button2;
    this.viewPager = viewPager;
    this.flRv = flRv;
    this.viewpager = viewpager;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added to parent by hand only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id holding the failing id. The return is
    // reached only when all seven views were found.
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // view_pager and viewpager are separate ids. Renaming either in the layout changes which
      // field gets which pager, or makes bind throw.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.fl_rv;
      RecyclerView flRv = ViewBindings.findChildViewById(rootView, id);
      if (flRv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The SearchView is resolved like the others, by id anywhere under the root.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityMovieBinding((CoordinatorLayout) rootView, tab, textInputEditText1, button2, viewPager, flRv, viewpager, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result for key 113, followed by the full resource name of
    // the missing id.
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // For key 113 (0x71), XOR with 0x2a gives 0x5B.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        // Each byte is XORed with the key and the preceding, already transformed byte, so the
        // order of the loop matters.
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // On any exception the stack trace is printed and an empty string is returned.
      e.printStackTrace();
      return "";
    }
  }
}
