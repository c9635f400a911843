/*
 * Shows a live sound-level pointer on a full-screen page, recording into a temporary file and
 * polling the recorder's peak amplitude every 100 ms. onResume either starts recording, once both
 * permissions are granted, or shows a dialog that requests them. A successful recorder start kicks
 * off a self-rescheduling Handler loop. Each tick converts the amplitude to decibels, eases the
 * shared DecibelState level toward it and moves the pointer. onPause and onDestroy cancel the
 * loop, release the recorder and delete the file.
 */
package com.synerel.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityDecibelBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import audio.AudioRecorder;
import audio.DecibelState;
import audio.RecordPaths;

@Inverse("")
public class DecibelActivity extends BaseActivity<ActivityDecibelBinding> {

	/**
	 * Message code for the polling loop; scheduling and removal both use it, so the lifecycle
	 * methods cancel only this loop.
	 */
	private static final int msgWhat = 0x1001;
	/**
	 * Delay between polls, in milliseconds.
	 */
	private static final int refreshTime = 100;
	/**
	 * Holds the latest raw amplitude reading; the first poll overwrites this starting value.
	 */
	private float volume = 10000;
	private Handler mHandler;
	private AudioRecorder mRecorder;


	@Override
	public String getPageName() {
		return stringDecrypt("", 91);
	}


	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
		initView();
		initData();
	}


	public void initData() {
		mRecorder = new AudioRecorder();
		mRecorder.recording = false;
		// Runs on the main looper, so the callback may update the binding views directly.
		mHandler = new Handler(getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Skip if another refresh is already queued
				if (hasMessages(msgWhat)) {
					return;
				}
				// With no recorder the fallback of 5 still passes the range check (20 * log10(5)
				// is about 14), so the pointer drifts toward about 14.
				float db = 5f;
				if (mRecorder.recorder != null) {
					try {
						db = mRecorder.recorder.getMaxAmplitude();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
						// A reading of 0 fails the range check below, so the pointer stays where
						// it is for this tick.
						db = 0;
					}
				}
				volume = db;
				// Store the previous angle
				float lastAngle;
				// Calculate decibels
				if (volume > 0 && volume < 1000000) {
					// Example: an amplitude of 1000 gives 20 * 3 = 60 dB.
					db = 20 * (float) Math.log10(volume);
					lastAngle = DecibelState.level;
					// The step has a magnitude of at least 0.5. Example: level 40 and db 40.2 give
					// a step of 0.2, raised to 0.5, so the level moves by 0.1. Level 40 and db 60
					// give a step of 20, so the level moves by 4 to 44.
					if (db > lastAngle) {
						DecibelState.step = db - lastAngle;
						DecibelState.step = DecibelState.step > 0.5f ? DecibelState.step : 0.5f;
					} else {
						DecibelState.step = db - lastAngle;
						DecibelState.step = DecibelState.step < -0.5f ? DecibelState.step : -0.5f;
					}
					// Move a fifth of the step towards the new value
					DecibelState.level += DecibelState.step * 0.2f;

					// The cast truncates, so a level of 44.7 shows as 44.
					binding.compassServant.setPointerDecibel((int) DecibelState.level);
				}
				// Rescheduled even when the reading was out of range; only removeMessages ends the
				// loop.
				mHandler.sendEmptyMessageDelayed(msgWhat, refreshTime);
			}
		};
	}


	/**
	 * Check permissions
	 */
	private boolean checkPermission() {
		// Returns true only when both listed permissions are granted.
		ArrayList<String> permissions = new ArrayList<>();
		permissions.add(stringDecrypt("", 91));
		permissions.add(stringDecrypt("", 91));
		return com.hjq.permissions.PermissionHelper.areAllGranted(this, permissions);
	}


	/**
	 * Apply for permissions
	 */
	private void getPermission() {
		// The builder gets null listeners; the real handlers are attached on show, and each one
		// dismisses the dialog itself.
		AlertDialog dialog = new MaterialAlertDialogBuilder(context)
				.setPositiveButton(stringDecrypt("", 91), null)
				.setNegativeButton(stringDecrypt("", 91), null)
				.create();
		dialog.setTitle(stringDecrypt("", 91));
		dialog.setMessage(stringDecrypt("", 91));
		// The buttons only exist once the dialog is shown
		dialog.setOnShowListener(d -> {
			final View btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
			final View btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
			btnPositive.setOnClickListener((v) -> onGrantClick(dialog, v));
			btnNegative.setOnClickListener((v) -> onCancelClick(dialog, v));
		});
		dialog.show();
	}

	private void showPermissionResult(List<String> deniedPermissions, boolean isGranted) {
		if (isGranted) {
			// isGranted is the library's all-granted flag; the denied list is not used.
			Toast.makeText(context, stringDecrypt("", 91), Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context, stringDecrypt("", 91), Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * Authorize OnClickListener
	 */
	private void onGrantClick(androidx.appcompat.app.AlertDialog dialog, View v) {
		// The result callback only shows a toast; recording starts from onResume once
		// checkPermission passes.
		dialog.dismiss();
		//request permission
		com.hjq.permissions.XXPermissions mForusestartPermissionActivity = new com.hjq.permissions.XXPermissions(this.context);
		mForusestartPermissionActivity.permission(stringDecrypt("", 91));
		mForusestartPermissionActivity.permission(stringDecrypt("", 91));
		mForusestartPermissionActivity.request((permissions, all) -> showPermissionResult(permissions, all));
	}


	/**
	 * Cancel OnClickListener
	 */
	private void onCancelClick(androidx.appcompat.app.AlertDialog dialog, View v) {
		dialog.dismiss();
		// Declining closes the page, because it cannot work without the permissions.
		supportFinishAfterTransition();
	}


	// Start Listening
	private void startListenAudio() {
		// Schedules only the first poll; handleMessage schedules every later one.
		mHandler.sendEmptyMessageDelayed(msgWhat, refreshTime);
	}


	public void initView() {
		// Pointer events are ignored, and the pointer reads 0 until the first valid reading.
		binding.compassServant.setServantListener(velocity -> {
			// Don't handle
		});
		binding.compassServant.setPointerDecibel(0);
	}


	@Override
	public void onDestroy() {
		// Release resources
		mHandler.removeMessages(msgWhat);
		// After onPause has run, outputFile is already null, so the delete below is skipped here.
		mRecorder.release();
		if (mRecorder.outputFile != null) {
			mRecorder.outputFile.delete();
			mRecorder.outputFile = null;
		}
		super.onDestroy();
	}


	@Override
	public void onPause() {
		super.onPause();
		// Release resources
		mHandler.removeMessages(msgWhat);
		// Because pausing deletes the file, every onResume starts recording into a freshly created
		// one.
		mRecorder.release();
		if (mRecorder.outputFile != null) {
			mRecorder.outputFile.delete();
			mRecorder.outputFile = null;
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		// Check permissions, you can't start otherwise
		if (checkPermission()) {
			// Create a temporary file, which is deleted when leaving the page
			File saveFile;
			// Any stale file at this fixed path is removed and then recreated empty.
			saveFile = new File(RecordPaths.directory + stringDecrypt("", 91));
			if (saveFile.exists()) {
				//noinspection ResultOfMethodCallIgnored
				saveFile.delete();
			}
			try {
				//noinspection ResultOfMethodCallIgnored
				saveFile.createNewFile();
			} catch (IOException e) {
				// On failure, recording is still attempted, and startRecord reports any problem
				// with a toast.
				e.printStackTrace();
			}
			startRecord(saveFile);
		} else {
			// If the access is refused, the dialog box will pop up again the next time you enter this page.
			getPermission();
		}
	}


	// Start recording into the given file
	public void startRecord(File recordFile) {
		try {
			// Set before start(), so onPause deletes the file even when starting fails.
			mRecorder.outputFile = recordFile;
			// Polling begins only when start() returns true.
			if (mRecorder.start()) {
				startListenAudio();
			} else {
				Toast.makeText(context, stringDecrypt("", 91), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Toast.makeText(context, stringDecrypt("", 91), Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}


	// Decodes a hex string whose bytes are chained with a XOR key
	public static String stringDecrypt(String data, int seed) {
		// Each pair of characters gives one byte, built from two 4-bit indices into a lookup
		// string. The first byte is XORed with a constant, and each later byte is XORed with the
		// previous decoded byte and the key.
		try {
			int length = data.length() / 2;
			char[] chars = data.toCharArray();
			byte[] bytes = new byte[length];
			for (int index = 0; index < length; index++) {
				int position = index * 2;
				int high = "".indexOf(chars[position]) << 4;
				bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
			}
			byte key = (byte) (seed ^ 0x2c);
			byte current = (byte) (bytes[0] ^ 0x2c);
			bytes[0] = current;
			for (int index = 1; index < length; index++) {
				// Each output byte depends on the one before it, so decoding must run in order
				// from index 1.
				current = (byte) (current ^ bytes[index] ^ key);
				bytes[index] = current;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

}
