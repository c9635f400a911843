/*
 * Collects the eleven child views of the video-parse layout, including a VideoView and a
 * RecyclerView, behind final fields on one object. The static inflate methods create the view tree
 * and forward its root to bind. bind resolves every id in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find. The ids and view types
 * bound here must match those in the layout.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.media.vip.R;
import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityVideoParsseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final VideoView videoview;

  @NonNull
  public final RecyclerView moviesRv;

  @NonNull
  public final FloatingActionButton fab;

  private ActivityVideoParsseBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linear, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull LinearLayout layout, @NonNull VideoView videoview, @NonNull RecyclerView moviesRv, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.textInputLayout = textInputLayout;
    this.textInputEditText = textInputEditText;
    this.button1 = button1;
    this.button2 = button2;
    this.layout = layout;
    this.videoview = videoview;
    this.moviesRv = moviesRv;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoParsseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoParsseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is passed only so the inflater can compute layout parameters, and
    // attaching is always done by hand in the next step. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_parsse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoParsseBinding bind(@NonNull View rootView) {
    int id;
    // Every step follows the same pattern: set id, look up the view, and break to the error path
    // on null. So whenever the block is left early, id names the failing lookup.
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

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text;
      // The found view is assigned to the declared type without a check. If the view with this id
      // is not a TextInputEditText, a ClassCastException is thrown here rather than the missing-id
      // exception.
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.movies_rv;
      RecyclerView moviesRv = ViewBindings.findChildViewById(rootView, id);
      if (moviesRv == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // All eleven lookups passed, so every argument is non-null. The root itself is cast to
      // CoordinatorLayout, which fails for any other root type.
      return new ActivityVideoParsseBinding((CoordinatorLayout) rootView, ctl, toolbar, linear, textInputLayout, textInputEditText, button1, button2, layout, videoview, moviesRv, fab);
    }
    // Resolves the first missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // For the call in bind, key2 = 113 gives key = 113 ^ 42 = 91.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      // The chain uses the previous byte after it has been decoded, so reordering this loop would
      // change the output.
      for (int i = 1; i < bytes.length; i++) {
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Any failure during decoding is printed rather than thrown, so bind can still build its
      // message and throw its own exception.
      e.printStackTrace();
      return "";
    }
  }
}
