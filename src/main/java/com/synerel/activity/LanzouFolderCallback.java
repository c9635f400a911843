/*
 * Receives the result of a paged folder load for LanzouFolderActivity and appends the parsed items
 * to its list. A successful response is parsed from JSON into a map stored on the activity. The
 * entry under a decoded key becomes app detail entries, and the new rows are animated into the
 * RecyclerView. An error response rolls the activity's page counter back by one, and both failure
 * paths end the load-more indicator with false.
 */
package com.synerel.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.misato.vip.fragment.TwoFragment;
import com.misato.vip.service.domain.AppDetailsEntity;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class LanzouFolderCallback extends DecodingConverter {
  public final LanzouFolderActivity owner;

  public LanzouFolderCallback(LanzouFolderActivity lanzouFolderActivity) {
    super(1);
    this.owner = lanzouFolderActivity;
  }

  /**
   * Rebuilds a short key at run time. Hex pairs become bytes, the first byte is XORed with one
   * constant, and each later byte is XORed with the already-decoded previous byte and a second
   * constant. The result is read as UTF-8, the work is repeated on every call, and any error
   * yields an empty string.
   */
  public static String decryptString() {
    try {
      String hex = "0123456789abcdef";
      char[] chars = "0e6d6170".toCharArray();
      byte[] bytes = new byte[4];
      for (int i = 0; i < 4; i++) {
        bytes[i] = (byte) (((hex.indexOf(chars[i * 2]) << 4) | hex.indexOf(chars[(i * 2) + 1])) & 255);
      }
      byte key = (byte) 124;
      bytes[0] = (byte) ((bytes[0] ^ 122) & 255);
      for (int i = 1; i < 4; i++) {
        bytes[i] = (byte) (((bytes[i] ^ bytes[i - 1]) ^ key) & 255);
      }
      return new String(bytes, "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  @Override
  public final void onSuccess(Object s) {
    RecyclerView.Adapter adapter;
    String response = (String) s;
    LanzouFolderActivity owner = this.owner;
    try {
      LanzouFolderActivity activity = owner;
      // finishLoadMore(true) runs before parsing, so a parse failure below calls finishLoadMore a
      // second time, with false.
      activity.binding.srl.finishLoadMore(true);
      LanzouFolderActivity.setMap1(activity, (HashMap) new Gson().fromJson(response,
          new LanzouFolderMapToken3().getType()));
      ArrayList<AppDetailsEntity> parseAppDetials = TwoFragment
          .parseAppDetials(LanzouFolderActivity.getMap1(activity)
              .get(LanzouFolderCallback.decryptString()));
      TransitionManager.beginDelayedTransition(activity.binding.rv,
          new Slide(80).setDuration(400L));
      LanzouFolderActivity.getListmap(activity).addAll(parseAppDetials);
      adapter = activity.binding.rv.getAdapter();
      Objects.requireNonNull(adapter);
      // The insert start is the list size after adding minus the number added; for example, 20
      // existing rows plus 10 new ones give a range starting at 20 with 10 items.
      adapter.notifyItemRangeInserted(LanzouFolderActivity.getListmap(activity).size() -
          parseAppDetials.size(), parseAppDetials.size());
    } catch (JsonSyntaxException | NullPointerException e) {
      e.printStackTrace();
      owner.binding.srl.finishLoadMore(false);
    }
  }

  @Override
  public final void onError(Exception e) {
    // The page is stored as a string, so it is parsed, decremented and written back; a non-numeric
    // page throws NumberFormatException here.
    LanzouFolderActivity.setPg(this.owner, String.valueOf(Integer.parseInt(LanzouFolderActivity.getPg(this.owner)) - 1));
    this.owner.binding.srl.finishLoadMore(false);
  }
}
