/*
 * Binds the activity_music_search layout: inflate builds the tree and bind fetches six child views
 * by id and stores them in final fields of an object rooted at a CoordinatorLayout. The first id
 * that is not found makes bind throw a NullPointerException naming that resource, with a prefix
 * from stringDecrypt. No state outside the returned instance is kept.
 */
package com.misato.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.media.vip.R;

public final class ActivityMusicSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final MaterialCardView playCard;

  /**
   * Typed AppCompatImageView here, although another binding uses the same R.id.play for a
   * FloatingActionButton; ids are resolved per inflated tree, so each layout can place its own
   * view type under it.
   */
  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final MaterialCardView downCard;

  private ActivityMusicSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv, @NonNull LinearProgressIndicator progressBar, @NonNull LinearLayoutCompat bottom, @NonNull MaterialCardView playCard, @NonNull AppCompatImageView play, @NonNull MaterialCardView downCard) {
    this.rootView = rootView;
    this.rv = rv;
    this.progressBar = progressBar;
    this.bottom = bottom;
    this.playCard = playCard;
    this.play = play;
    this.downCard = downCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params; adding to the parent happens separately below,
   * before binding.
   */
  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_music_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.play_card;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.down_card;
      MaterialCardView downCard = ViewBindings.findChildViewById(rootView, id);
      if (downCard == null) {
        break missingId;
      }

      // Runs only after all six views are found; the cast requires the inflated root to be a
      // CoordinatorLayout.
      return new ActivityMusicSearchBinding((CoordinatorLayout) rootView, rv, progressBar, bottom, playCard, play, downCard);
    }
    // getResourceName gives the full name, which makes the message readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 113).concat(missingId));
  }

  /**
   * The input must hold two characters per byte; halving its length with integer division drops a
   * trailing odd character.
   */
  public static String stringDecrypt(String str, int key2) {
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
      }
      // The int key is XORed with 0x2a and then truncated to a byte; 113 gives 91.
      byte key = (byte) (key2 ^ 0x2a);
      bytes[0] = (byte) (bytes[0] ^ 0x34);
      for (int i = 1; i < bytes.length; i++) {
        bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
      }
      // The decoded bytes become a String with a named charset; if that or any earlier step
      // throws, the catch returns an empty string.
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
