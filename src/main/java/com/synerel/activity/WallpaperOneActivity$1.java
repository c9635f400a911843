/*
 * Handles a wallpaper list response for WallpaperOneActivity. onSuccess parses the response into
 * the activity's map, then narrows that map to one nested entry. It reads a list of maps from the
 * narrowed map through the static accessors, then shows it with a WallpaperOneAdapter whose clicks
 * go to ListItemDispatcher. Both outcomes close the loading dialog first. decodeString supplies
 * the two entry keys.
 */
package com.synerel.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.media.vip.adapter.WallpaperOneAdapter;
import com.media.vip.base.BaseAdapter;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;

public final class WallpaperOneActivity$1 extends DecodingConverter {
	public final WallpaperOneActivity this$0;

	public WallpaperOneActivity$1(WallpaperOneActivity activity) {
		super(1);
		this$0 = activity;
	}

	@Override
	public final void onSuccess(Object value) {
		String src = (String) value;
		WallpaperOneActivity activity = this$0;
		CommonUtils.dismissLoadingDialog();
		try {
			WallpaperOneActivity.setMap(activity, new Gson().fromJson(src, new TypeToken<HashMap<String, Object>>() {
			}.getType()));
			// This get reads from the whole-response map set just above, and its result replaces
			// that map. The next step therefore reads from the nested object, so the order of
			// these lines matters.
			WallpaperOneActivity.setMap(activity, new Gson().fromJson(new Gson().toJson(WallpaperOneActivity.getMap(activity).get(decodeString(""))), new TypeToken<HashMap<String, Object>>() {
			}.getType()));
			// Re-serializing and parsing again turns the nested value into an ArrayList of
			// HashMaps. A missing entry gives a null list.
			WallpaperOneActivity.setListmap(activity, new Gson().fromJson(new Gson().toJson(WallpaperOneActivity.getMap(activity).get(decodeString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
			}.getType()));
			TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
			BaseAdapter adapter = new WallpaperOneAdapter(WallpaperOneActivity.getListmap(activity));
			adapter.setOnItemClickListener(new ListItemDispatcher(this, 1));
			activity.binding.rv.setAdapter(adapter);
		} catch (JsonSyntaxException | NullPointerException e) {
			// Malformed JSON, or a missing level that makes a get run on null, ends here and
			// leaves the previous adapter.
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(Exception error) {
		CommonUtils.dismissLoadingDialog();
	}

	public static String decodeString(String hex) {
		try {
			final byte[] bts = new byte[hex.length() / 2];
			for (int i = 0; i < bts.length; i++) {
				// Each character pair becomes one byte: the first character's table index is the
				// high nibble and the second's the low nibble.
				bts[i] = (byte) ("".indexOf(hex.charAt(2 * i)) << 4 | "".indexOf(hex.charAt(2 * i + 1)));
			}
			Byte key = (byte) 115;
			// The first byte is XORed with 14. Each later byte is XORed with 115 and with the
			// previous decoded byte, unboxed from the Byte key on each use.
			bts[0] = (byte) (bts[0] ^ 14);
			for (int i = 1; i < bts.length; i++) {
				bts[i] = (byte) (bts[i - 1] ^ (bts[i] ^ key));
			}
			return new String(bts, "");
		}catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
