/*
 * Shows a wallpaper screen whose header and toolbar are styled on creation. A network request is
 * sent only when CommonUtils.hasVpnInterface returns false, and its reply goes to a
 * WallpaperOneActivity$1 callback. A search item in the options menu opens
 * WallpaperSearchActivity. Static helpers take the activity as an explicit argument to read or
 * replace its map and list fields and to forward a view click to its private back action.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.concurrent.futures.HttpRequestFactory;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityWallpaperOneBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

@Inverse("")
public class WallpaperOneActivity extends BaseActivity<ActivityWallpaperOneBinding> {

	/**
	 * Both fields start empty and can be replaced wholesale through the static setters, so code
	 * that keeps an old reference will not see a later set.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	private void onBackClick(View v) {
		onBackPressed();
	}

	// Decodes an obfuscated hex string; each byte is chained with the previous one and the key.
	public static String stringDecrypt(String hex, int k) {
		try {
			final byte[] bts = new byte[hex.length() / 2];
			for (int i = 0; i < bts.length; i++) {
				bts[i] = (byte) ("".indexOf(hex.charAt(2 * i)) << 4 | "".indexOf(hex.charAt(2 * i + 1)));
			}
			// The key comes from k, so each call's second argument selects the decoding. Every
			// later byte is combined with the byte already decoded before it, so the loop must run
			// forward from index 0.
			Byte key = (byte) (k ^ 62);
			bts[0] = (byte) (bts[0] ^ 65);
			for (int i = 1; i < bts.length; i++) {
				bts[i] = (byte) (bts[i - 1] ^ (bts[i] ^ key));
			}
			return new String(bts, "");
		}catch (Exception e) {
			// Any failure is logged and falls through to the empty-string return.
			e.printStackTrace();
		}
		return "";
	}

	public static ArrayList getListmap(WallpaperOneActivity inverseinstance) {
		return inverseinstance.listmap;
	}

	/**
	 * Raw parameter types let any map or list be stored here without a generic check.
	 */
	public static void setMap(WallpaperOneActivity inverseinstance, HashMap map) {
		inverseinstance.map = map;
	}

	public static void setListmap(WallpaperOneActivity inverseinstance, ArrayList listmap) {
		inverseinstance.listmap = listmap;
	}

	public static HashMap getMap(WallpaperOneActivity inverseinstance) {
		return inverseinstance.map;
	}

	public static void onWallpaperClick(WallpaperOneActivity inverseinstance, View v) {
		inverseinstance.onBackClick(v);
	}

	@Override
	public String getPageName() {
		return stringDecrypt("", 125);
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		// Status and navigation icons are dark unless uiMode equals exactly 33, so a night
		// configuration with other mode bits set still gets dark icons.
		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 125));
		binding.ctl.setSubtitle(stringDecrypt("", 125));
		binding.toolbar.setNavigationOnClickListener(new ToolMenuClickListener(this, 6));
		CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
		// Keeping up to 999 off-screen item views avoids rebinding while scrolling, at the cost of
		// holding them in memory.
		binding.rv.setItemViewCacheSize(999);
		// With a VPN interface present, no request is made, so nothing from the callback fills the
		// list.
		if (!CommonUtils.hasVpnInterface()) {
			HttpRequest request = HttpRequestFactory.newRequest(context);
			request.url = stringDecrypt("", 125);
			request.execute().addCallback(new WallpaperOneActivity$1(this));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Id 0 is the value onOptionsItemSelected matches, and show-as-action 2 keeps the item on
		// the toolbar instead of the overflow menu.
		menu.add(0, 0, 0, stringDecrypt("", 125)).setIcon(R.drawable.ic_search_black_24dp).setShowAsAction(2);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem _item) {
		switch (_item.getItemId()) {
			case 0:
				startActivity(new Intent(context, WallpaperSearchActivity.class));
				break;
			default:
				break;
		}
		// Super is called even after handling, so the base class still sees every selection.
		return super.onOptionsItemSelected(_item);
	}
}
