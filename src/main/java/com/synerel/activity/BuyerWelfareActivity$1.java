/*
 * OkHttp callback for the image request: both outcomes dismiss the loading dialog, and a response
 * is turned into an image address that is posted to a UI-thread task with mode 3. The body is
 * parsed as a JSON map, and three looked-up values pick the address. If parsing or lookup fails,
 * the request's own URL is used instead.
 */
package com.synerel.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.core.vip.utils.StringUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Response;

public final class BuyerWelfareActivity$1 implements okhttp3.Callback {
	public final BuyerWelfareActivity activity;

	public BuyerWelfareActivity$1(BuyerWelfareActivity activity) {
		this.activity = activity;
	}

	@Override // okhttp3.Callback
	public void onFailure(okhttp3.Call call, IOException e) {
		e.printStackTrace();
		com.core.vip.utils.CommonUtils.dismissLoadingDialog();
	}

	@Override // okhttp3.Callback
	public void onResponse(okhttp3.Call call, Response response) {
		com.core.vip.utils.CommonUtils.dismissLoadingDialog();
		try {
			// Starts as the request URL, so a non-JSON body or missing keys still yields an
			// address to load.
			String image_url = response.request().url().toString();
			try {
				Map<String, Object> resultJson = (Map<String, Object>) new Gson().fromJson(new String(response.body().bytes()), new BuyerWelfareActivity$1$1().getType());
				Object obj = resultJson.get(decryptKey(""));
				Object obj2 = resultJson.get(decryptKey(""));
				Object obj3 = resultJson.get(decryptKey(""));
				// If the nested nvl chain gives null, toString throws, and the empty catch keeps
				// the request URL.
				image_url = StringUtils.nvl(StringUtils.nvl(obj, obj2), obj3).toString();
			} catch (Exception e) {
			}
			// OkHttp runs callbacks on a background thread, so the view update is posted to the UI
			// thread.
			this.activity.runOnUiThread(new androidx.core.location.UiTasks(3, this, image_url));
		} catch (JsonSyntaxException | NullPointerException e2) {
			e2.printStackTrace();
		}
	}

	/**
	 * Decodes each pair of characters into one byte, using the two positions in the lookup string
	 * as high and low nibbles. The first byte is XORed with 60. Each later byte is XORed with the
	 * already decoded previous byte and k (36), so decoding must run left to right. An odd final
	 * character is dropped. Any exception is logged and an empty string is returned.
	 */
	public static String decryptKey(String tata) {
		try {
			int len = tata.length() / 2;
			char[] chars = tata.toCharArray();

			byte[] bytes = new byte[len];

			for (int i = 0; i < len; i++) {
				int pos = i * 2;
				bytes[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
			}

			byte k = (byte) (36);
			bytes[0] = (byte) (bytes[0] ^ 60);
			for (int i = 1; i < len; i++) {
				bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ k);
			}

			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
