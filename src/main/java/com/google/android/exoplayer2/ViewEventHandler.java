/*
 * Wraps one host object for four callback interfaces, and each method casts host to the type it
 * needs. It forwards player events, window insets and load errors to the host's handlers. On an
 * item click it shows a loading dialog and sends an HTTP request for the clicked entry.
 */
package com.google.android.exoplayer2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.internal.ViewUtils;
import com.synerel.activity.HistoryActivity;
import com.synerel.activity.PictureNineActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.fragment.MusicTwoFragment$3;
import com.misato.vip.fragment.MusicTwoLoadCallback;
import com.core.vip.utils.CommonUtils;

import java.util.HashMap;

public final class ViewEventHandler implements ListenerSet.IterationFinishedEvent,ViewUtils.OnApplyWindowInsetsListener,java.util.function.Consumer,BaseAdapter.ItemClickListener{
	
	/**
	 * Each method expects a different type here, so only the callbacks that match the host's
	 * actual type can run without a ClassCastException.
	 */
	public final Object host;

	public ViewEventHandler(Object host) {
		this.host = host;
	}

	/**
	 * The flags are wrapped in a new Player.Events on each listener call, and host is passed as
	 * the player.
	 */
	@Override
	public void invoke(Object listener, FlagSet flags) {
		
		((Player.Listener)listener).onEvents((ExoPlayerImpl)host,
		 new Player.Events(flags));
	}
	
	
	@Override
	public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat newInsets, ViewUtils.RelativePadding relativePadding) {
		return HistoryActivity.applyWindowInsets(((HistoryActivity)host), 
		v, newInsets, relativePadding);
	}
	
		
	@Override
	public void onItemClick(View view, int position, Object datum) {
		
		final HashMap<String,Object> data = (HashMap<String,Object>)datum;
		  final MusicTwoFragment$3 owner = 
		  (MusicTwoFragment$3)host;
		
	                // The dialog is shown before the request is built, so a parse failure below
	                // throws while it is already open.
	                CommonUtils.showLoadingDialog(owner.fragment.context);
                        // Builds the request from the clicked entry and sends it with a load callback.
                        final com.media.vip.http.HttpRequest request = new com.media.vip.http.HttpRequest();
                        request.url=MusicTwoFragment$3.decryptString("4f130f0b451a0f4d17091505424710405b4342030d4d4908050e12584d17091505");
                        // The id is read as a number and rounded: a stored 12.0 becomes "12" and
                        // 2.5 becomes "3", while a missing value reads as "null" and makes
                        // parseDouble throw NumberFormatException.
                        request.add(MusicTwoFragment$3.decryptString("4e02"), 
                            String.valueOf(Math.round(Double.parseDouble(String.valueOf(data.get(MusicTwoFragment$3.decryptString("4e02")))))));
                        request.add(MusicTwoFragment$3.decryptString("5302061a"), 
                            MusicTwoFragment$3.decryptString("49041e1e0b1d19"));
                        // MusicTwoLoadCallback receives the owner and the clicked map to handle
                        // the response.
                        request.build().enqueue(new MusicTwoLoadCallback(owner,data));
                    
	}

	@Override
	public void accept(Object error) {
		// error must be a Throwable; it is passed to the host activity's onLoadError together with
		// the host.
		PictureNineActivity.onLoadError(((PictureNineActivity)host),(Throwable)error);
		
	}

}
