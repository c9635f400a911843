/*
 * Adapter item-click listener that casts the clicked item to a HashMap. It forwards that map, the
 * view, the position and a fixed string array captured at construction to
 * DownActivity.onItemClick.
 */
package com.synerel.activity;

import android.view.View;

import com.media.vip.base.BaseAdapter;

import java.util.HashMap;

public final class DownItemClickListener implements BaseAdapter.ItemClickListener{
	public final DownActivity activity;
	public final String[] items;

	public DownItemClickListener(DownActivity downActivity, String[] strArr) {
		this.activity = downActivity;
		this.items = strArr;
	}
	@Override
	public final void onItemClick(View view, int i, Object obj) {
		String[] strArr = this.items;
		HashMap map = (HashMap) obj;
		DownActivity.onItemClick(this.activity, strArr, view, map, i);
	}
}
