/*
 * Holds the view tree inflated from the activity_game_browser layout, whose root LinearLayout is
 * the only view it keeps. inflate builds the tree and passes it to bind, which looks up no
 * children and only casts the root.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.vip.R;

public final class ActivityGameBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityGameBrowserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the parent only supplies layout params.
    // Attaching is done afterwards by addView, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBrowserBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout root = (LinearLayout) rootView;
    return new ActivityGameBrowserBinding((LinearLayout) rootView, root);
  }
}
