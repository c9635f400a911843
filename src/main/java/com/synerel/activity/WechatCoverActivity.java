/*
 * Screen where the user types an article link, sends an HTTP request to it and saves the cover
 * image shown in the image view to shared storage. The request carries the WebView default user
 * agent, and its response goes to a WechatCoverActivity$2 built with this activity. Saving starts
 * a new thread behind a loading dialog. saveCover writes the bitmap and asks the media scanner to
 * index it, and onScanned then broadcasts the Uri, closes the dialog and posts a runnable with the
 * path. Static methods forward to the private handlers so the separate listener and task classes
 * can reach them.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.concurrent.futures.HttpRequestFactory;

import com.google.android.exoplayer2.source.WechatCoverSaveTask;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityWechatCoverBinding;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.text.SimpleDateFormat;
import java.util.Date;

@Inverse("微信文章封面获取")
public class WechatCoverActivity extends BaseActivity<ActivityWechatCoverBinding> {
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		// uiMode 33 is UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES (32), so light bar icons are
		// used only for exactly that value. Any other configuration, including night mode with a
		// different type, gets dark icons.
		ImmersionBar.with(this)
		.transparentBar()
		.titleBar(binding.toolbar)
		.statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
		.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
		.init();
		
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 95));
		binding.ctl.setSubtitle(stringDecrypt("", 95));
		binding.toolbar.setNavigationOnClickListener(new ActivityClickDispatcher(this, 5));
		CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
		binding.button1.setOnClickListener(new ActivityClickRouter(this, 7));
		binding.button2.setOnClickListener(new SwitchClickListener(this, 8));
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				// Any edit clears the error that requestCover sets for an empty field.
				binding.textInputLayout.setErrorEnabled(false);
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
	}
	
	private void goBack(View view) {
		onBackPressed();
	}
	private void requestCover(View view) {
		// TextUtils.isEmpty treats null and zero length alike; either shows an error on the layout
		// and sends no request.
		if (!TextUtils.isEmpty(binding.textInputEditText.getText())) {
			HttpRequest okHttpRequest = HttpRequestFactory.newRequest(context);
			// The typed text becomes the URL as it stands, with no trimming or checks here.
			okHttpRequest.url = String.valueOf(binding.textInputEditText.getText());
			okHttpRequest.setHeader(stringDecrypt("", 95), WebSettings.getDefaultUserAgent(context));
			// The response is handled by the WechatCoverActivity$2 created with this activity.
			okHttpRequest.execute().enqueue(new WechatCoverActivity$2(this));
		} else {
			binding.textInputLayout.setError(stringDecrypt("", 95));
			binding.textInputLayout.setErrorEnabled(true);
		}
	}
	private void showResult(String str) {
		// The toast joins a prefix with the part of str that substringBetween picks out starting
		// at the base storage directory, so the user sees the path from that directory on.
		Toast.makeText(context, stringDecrypt("", 95) + CommonUtils.substringBetween(str, StorageUtils.getBaseDir(), ""), Toast.LENGTH_SHORT).show();
	}
	/**
	 * After the scan completes, this broadcasts an intent carrying the scanned Uri, closes the
	 * loading dialog and posts a runnable holding the saved path. runOnUiThread keeps that
	 * runnable on the main thread whichever thread delivered the scan result.
	 */
	private void onScanned(final String path, final String scannedPath, final Uri uri) {
		Intent intent = new Intent(stringDecrypt("", 95));
		intent.setData(uri);
		context.sendBroadcast(intent);
		CommonUtils.dismissLoadingDialog();
		runOnUiThread(new ActivityTaskRunnable(this, path, 1));
	}
	private void saveCover() {
		// The image view's drawable must be a BitmapDrawable, or the cast fails. The folder
		// argument includes StorageUtils.Keys.folderName, and the file name includes the current
		// time formatted by a SimpleDateFormat.
		final String path = CommonUtils.saveBitmap(this, ((BitmapDrawable)binding.img.getDrawable()).getBitmap(), stringDecrypt("", 95) + StorageUtils.Keys.folderName + stringDecrypt("", 95), stringDecrypt("", 95) + new SimpleDateFormat(stringDecrypt("", 95)).format(new Date()) + stringDecrypt("", 95));
		// A null path means the save failed and no scan will follow, so the dialog has to be
		// closed here.
		if (path != null) {
			// On success the dialog stays open until the scan finishes, and onScanned closes it.
			MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScanListener(this, path, 1));
		} else {
			CommonUtils.dismissLoadingDialog();
		}
	}
	private void startBackgroundTask(View view) {
		// The dialog is shown before the thread starts. Every ending of the save must dismiss it,
		// as both branches of saveCover and onScanned do.
		CommonUtils.showLoadingDialog(context);
		new Thread(new WechatCoverSaveTask(this, 2)).start();
	}
	// Decodes a hex-encoded, XOR-chained string.
	public static String stringDecrypt(String str, int key) {
		String result;
		try {
			// Two characters make one byte, so a trailing odd character is ignored.
			int length = str.length() / 2;
			char[] charArray = str.toCharArray();
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; i++) {
				int pos = i * 2;
				// The first character's position in the lookup alphabet gives the high four bits
				// and the second gives the low four.
				bytes[i] = (byte) ("".indexOf(charArray[pos + 1]) | ("".indexOf(charArray[pos]) << 4));
			}
			// The key is folded with a fixed constant into one mask byte used for every position
			// after the first.
			byte b = (byte) (key ^ 0x6c);
			// The first byte is unmasked with its own constant instead of the key mask.
			bytes[0] = (byte) (bytes[0] ^ 0x6e);
			for (int i2 = 1; i2 < length; i2++) {
				// Each byte is XORed with the previous decoded byte and the mask. Decoding must
				// therefore run front to back, and one wrong byte corrupts all bytes after it.
				bytes[i2] = (byte) (bytes[i2 - 1] ^ bytes[i2] ^ b);
			}
			result = new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			result = "";
		}
		return result;
	}
	/**
	 * These static methods let classes outside this one call the private handlers, passing their
	 * arguments through unchanged.
	 */
	public static void handleBackClick(WechatCoverActivity activity, View view) {
		activity.goBack(view);
	}
	public static void onMediaScanned(WechatCoverActivity activity, String path, String scannedPath, Uri uri) {
		activity.onScanned(path, scannedPath, uri);
	}
	public static void showToast(WechatCoverActivity activity, String str) {
		activity.showResult(str);
	}
	public static void saveCoverImage(WechatCoverActivity activity) {
		activity.saveCover();
	}
	public static void fetchCover(WechatCoverActivity activity, View view) {
		activity.requestCover(view);
	}
	public static void runInBackground(WechatCoverActivity activity, View view) {
		activity.startBackgroundTask(view);
	}
	/**
	 * The page name is decoded with key 95, like every string in this class.
	 */
	@Override
	public String getPageName() {
		return stringDecrypt("", 95);
	}
	
	
	
	
}
