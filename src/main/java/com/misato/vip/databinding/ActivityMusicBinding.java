/*
 * Binds the views of the activity_music layout to typed final fields so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and hand its root to bind, which
 * looks up nineteen child views by id in a fixed order and builds the object only when every
 * lookup succeeds. If any lookup finds no view, its resource name is thrown in a
 * NullPointerException whose message prefix comes from stringDecrypt. getRoot returns the
 * top-level CoordinatorLayout.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.media.vip.R;

public final class ActivityMusicBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; bind casts the given root to
   * CoordinatorLayout, so it has that type whenever an instance exists.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView singerName;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final TextView max;

  @NonNull
  public final MaterialButton prevButton;

  @NonNull
  public final FloatingActionButton playFab;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton switchButton;

  @NonNull
  public final MaterialButton listButton;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final ConstraintLayout sheetLayout;

  @NonNull
  public final AppCompatImageView sheetIcon;

  @NonNull
  public final TextView sheetName;

  @NonNull
  public final TextView sheetSubname;

  @NonNull
  public final MaterialButton sheetPlayButton;

  @NonNull
  public final MaterialButton sheetListButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so instances come only from bind, which has already checked that every argument is a
   * non-null view under the root; the constructor only stores them.
   */
  private ActivityMusicBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView imageBack, @NonNull TextView songName, @NonNull TextView singerName, @NonNull Slider seekbar, @NonNull TextView max, @NonNull MaterialButton prevButton, @NonNull FloatingActionButton playFab, @NonNull MaterialButton nextButton, @NonNull MaterialButton switchButton, @NonNull MaterialButton listButton, @NonNull CircularProgressIndicator progressCircular, @NonNull ConstraintLayout sheetLayout, @NonNull AppCompatImageView sheetIcon, @NonNull TextView sheetName, @NonNull TextView sheetSubname, @NonNull MaterialButton sheetPlayButton, @NonNull MaterialButton sheetListButton, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.songName = songName;
    this.singerName = singerName;
    this.seekbar = seekbar;
    this.max = max;
    this.prevButton = prevButton;
    this.playFab = playFab;
    this.nextButton = nextButton;
    this.switchButton = switchButton;
    this.listButton = listButton;
    this.progressCircular = progressCircular;
    this.sheetLayout = sheetLayout;
    this.sheetIcon = sheetIcon;
    this.sheetName = sheetName;
    this.sheetSubname = sheetSubname;
    this.sheetPlayButton = sheetPlayButton;
    this.sheetListButton = sheetListButton;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is then used to
   * add the root.
   */
  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view, so the inflated layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view and never returns a partly bound object; the lookups search
   * below rootView, not rootView itself.
   */
  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the id that was not found.
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed; for
      // example, if song_name is missing, id equals R.id.song_name, and image_back has already
      // been found.
      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.song_name;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.singer_name;
      TextView singerName = ViewBindings.findChildViewById(rootView, id);
      if (singerName == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.prev_button;
      MaterialButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.play_fab;
      FloatingActionButton playFab = ViewBindings.findChildViewById(rootView, id);
      if (playFab == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.switch_button;
      MaterialButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.list_button;
      MaterialButton listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.sheet_layout;
      ConstraintLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetLayout == null) {
        break missingId;
      }

      id = R.id.sheet_icon;
      AppCompatImageView sheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (sheetIcon == null) {
        break missingId;
      }

      id = R.id.sheet_name;
      TextView sheetName = ViewBindings.findChildViewById(rootView, id);
      if (sheetName == null) {
        break missingId;
      }

      id = R.id.sheet_subname;
      TextView sheetSubname = ViewBindings.findChildViewById(rootView, id);
      if (sheetSubname == null) {
        break missingId;
      }

      id = R.id.sheet_play_button;
      MaterialButton sheetPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetPlayButton == null) {
        break missingId;
      }

      id = R.id.sheet_list_button;
      MaterialButton sheetListButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetListButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityMusicBinding((CoordinatorLayout) rootView, imageBack, songName, singerName, seekbar, max, prevButton, playFab, nextButton, switchButton, listButton, progressCircular, sheetLayout, sheetIcon, sheetName, sheetSubname, sheetPlayButton, sheetListButton, toolbar, viewPager);
    }
    // Turns the numeric id into its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  /**
   * Reads the input as two characters per byte. Each pair is mapped through a lookup string to a
   * high and a low nibble, the bytes are unchained with XOR and then converted with a named
   * charset. Any exception is printed and turns into an empty string.
   */
  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        // The even-indexed character supplies the upper four bits of byte i and the character
        // after it supplies the lower four.
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // Only the low eight bits count; for key2 = 113, 0x71 ^ 0x2a = 0x5b, which is 91.
      byte key = (byte) (key2 ^ 0x2a);
      // The first byte has no predecessor to chain with, so a fixed mask replaces the key here.
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        // bytes[i - 1] was already decoded on the previous pass, so each byte depends on the
        // decoded byte before it, and the loop must run from low to high index.
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
