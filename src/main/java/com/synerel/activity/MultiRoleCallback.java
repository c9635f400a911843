package com.synerel.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.fragment.GameFragment;
import com.misato.vip.fragment.GameFragment$2;

import java.util.HashMap;

/**
 * One list-item click and activity-result callback, shared by several screens, that picks its
 * behaviour by kind. Kind 0 shows a confirm dialog with the trimmed text of the clicked history
 * entry. Kind 1 forwards to the song click handler. Kind 3 builds a three-button dialog showing a
 * wallpaper value. Any other kind, including 2, opens GameBrowserActivity with a URL made from a
 * prefix and the clicked game's value. Activity results go to PictureCompressActivity whatever the
 * kind.
 */
public final class MultiRoleCallback implements BaseAdapter.ItemClickListener, ActivityResultCallback {
	public final int kind;
	public final Object owner;
	public MultiRoleCallback(final Object owner, final int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	@Override
	public void onItemClick(View v, int position, Object data) {
		switch (kind) {
			case 0:
				final HashMap<String, Object> historyItem = (HashMap<String, Object>) data;
				final HistoryActivity historyActivity = (HistoryActivity) owner;
				historyActivity.getClass();
				// The entry is read from the activity's own history list at position, not from the
				// data argument, so the list and the adapter positions must agree.
				String value = String.valueOf(((HashMap) HistoryActivity.getHistoryList(historyActivity).get(position)).get(
				decryptText("0459"))).trim();
				com.core.vip.utils.CommonUtils.showConfirmDialog(historyActivity, decryptText("870b643a0a58051571323666"), value);
				break;
			case 1:
				@SuppressWarnings("unchecked")
				final HashMap<String, Object> paramIssue = (HashMap<String, Object>) data;
				MusicNetEaseActivity.onSongItemClick(
				(MusicNetEaseActivity) owner, v, paramIssue, position);
				break;
			case 3:
				@SuppressWarnings("unchecked")
				final HashMap<String, Object> wallpaper = (HashMap<String, Object>) data;
				final WallpaperTwoActivity$3 wallpaperListener = (WallpaperTwoActivity$3) owner;
				final MaterialAlertDialogBuilder all = new MaterialAlertDialogBuilder(wallpaperListener.this$0.context).setNeutralButton(WallpaperTwoActivity$3.decodeString("cf650d4c491a"), null);
				final AlertDialog alertDialog = all.setNegativeButton(WallpaperTwoActivity$3.decodeString("ce7817477124"), null)
				.setPositiveButton(WallpaperTwoActivity$3.decodeString("cc4b3e527d18"), null).create();
				alertDialog.setTitle(WallpaperTwoActivity$3.decodeString("cc513a4d7d055e540b787d17"));
				alertDialog.setMessage(String.valueOf(wallpaper.get(WallpaperTwoActivity$3.decodeString("5d23"))));
				alertDialog.setOnShowListener(new DialogShowListener6(wallpaperListener, alertDialog, wallpaper, 2));
				alertDialog.show();
				break;
			default:
				final HashMap<String, Object> gameItem = (HashMap<String, Object>) data;
				final GameFragment$2 gameListener = (GameFragment$2) owner;
				gameListener.getClass();
				Intent 项目名 = new Intent();
				String extraKey = GameFragment$2.decodeText("b70b7d25294c");
				String prefix = GameFragment$2.decodeText("384d515552184451095151080641535712115a40");
				GameFragment fragment = gameListener.fragment;
				// The value comes from the fragment's list at position and is appended to the
				// decoded prefix; a missing key appends the text "null".
				项目名.putExtra(extraKey, prefix + ((HashMap) GameFragment.getListmap(fragment).get(position)).get(GameFragment$2.decodeText("25564f")));
				项目名.setClass(fragment.context, GameBrowserActivity.class);
				fragment.startActivity(项目名);
		}
	}
	// Decodes a hex-encoded string whose bytes are XOR-chained with the history callback's key.
	private static String decryptText(String s) {
		try {
			int length = s.length() / 2;
			char[] chars = s.toCharArray();
			byte[] bytes = new byte[length];
			for (int index = 0; index < length; index++) {
				int pos = index * 2;
				int high = "".indexOf(chars[pos]) << 4;
				bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
			}
			byte mask = (byte) 16;
			byte value = (byte) (bytes[0] ^ 0x6d);
			bytes[0] = value;
			for (int index = 1; index < length; index++) {
				value = (byte) (value ^ bytes[index] ^ mask);
				bytes[index] = value;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	@Override
	public void onActivityResult(Object result) {
		// The owner must be a PictureCompressActivity here, and the result is cast to Uri before
		// it is handed to the static handler.
		PictureCompressActivity.onPictureResult((PictureCompressActivity) owner, (Uri) result);
	}
}
