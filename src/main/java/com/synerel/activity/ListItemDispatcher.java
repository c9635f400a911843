/*
 * Implements a slider label formatter, an adapter item-click listener and a palette callback over
 * one untyped target, so each interface expects a different target class. Palette results expect
 * an ItemHistoryBinding, formatting expects a MusicSearchActivity, and item clicks use kind to
 * choose between a wallpaper list owner and an AppListFragment.
 */
package com.synerel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.palette.graphics.Palette;

import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemHistoryBinding;
import com.misato.vip.fragment.AppListFragment;
import com.misato.vip.service.domain.AppDetailsEntity;

import java.util.HashMap;
import java.util.Objects;

import com.google.android.material.slider.LabelFormatter;

public final class ListItemDispatcher implements LabelFormatter, BaseAdapter.ItemClickListener , Palette.PaletteAsyncListener {
    public final int kind;
         public final Object target;

    public ListItemDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGenerated(Palette palette) {
		((ItemHistoryBinding) target).layout.setCardBackgroundColor(Objects.requireNonNull(palette).getMutedColor(Integer.MIN_VALUE));
	}

    @Override
    public void onItemClick(View v, int i, Object data) {
        switch (kind) {
            case 1:
				HashMap<String, Object> item = (HashMap<String, Object>) data;
				WallpaperOneActivity$1 owner = (WallpaperOneActivity$1) this.target;
				Intent intent = new Intent();
				Context context = owner.this$0;
//使用显式意图调用WallpaperTwoActivity
				intent.setClass(context, WallpaperTwoActivity.class);
				// Both extras come from the clicked map via String.valueOf, so a missing key
				// arrives as the text "null" rather than being absent.
				intent.putExtra(WallpaperOneActivity$1.decodeString("6c65"), String.valueOf(item.get(WallpaperOneActivity$1.decodeString("607c7f7b"))));
				intent.putExtra(WallpaperOneActivity$1.decodeString("677e"), String.valueOf(item.get(WallpaperOneActivity$1.decodeString("677e"))));
				context.startActivity(intent);
                break;
            default:
				AppListFragment.onItemClick((AppListFragment) target, v, (AppDetailsEntity) data, i);
                break;
    }
}

    @Override
    public String getFormattedValue(float data) {
		return MusicSearchActivity.formatValue((MusicSearchActivity) target, data);
	}
}
