/*
 * Handles a fetched page by cutting out the text between two markers. If that yields a URL, Glide
 * loads it as a bitmap into binding.img. If nothing is found, the loading dialog is dismissed and
 * a short toast is shown. A failed request only dismisses the dialog. stringDecryptLocal supplies
 * the markers and the toast text.
 */
package com.synerel.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

/** Response of the article page: loads the cover picture found in it into the page. */
public class WechatCoverActivity$2 extends DecodingConverter {
	public final WechatCoverActivity this$0;

	public WechatCoverActivity$2(WechatCoverActivity activity) {
		super(1);
		this.this$0 = activity;
	}

				
				@Override
				public final void onSuccess(final Object object) {
					
					String respMessage = (String) object;
					// TextUtils.isEmpty below treats a null and an empty result alike.
					String okHttpUrl = CommonUtils.substringBetween(respMessage, stringDecryptLocal(""), stringDecryptLocal(""));
					if (TextUtils.isEmpty(okHttpUrl)) {
						CommonUtils.dismissLoadingDialog();
						Toast.makeText(this$0.context, stringDecryptLocal(""), Toast.LENGTH_SHORT).show();
					} else {
						com.bumptech.glide.RequestBuilder<Bitmap> okHttpResponse = com.bumptech.glide.Glide.with(this$0.context).asBitmap().load(okHttpUrl);
						// The loading dialog is left open on this path; BitmapLoadTarget receives
						// this callback and the image view.
						okHttpResponse.into(new BitmapLoadTarget(this, this$0.binding.img));
					}
				}
				// Decodes a hex-encoded, XOR-chained string.
				public static String stringDecryptLocal(String str) {
					
					String result;
					try {
						int length = str.length() / 2;
						char[] charArray = str.toCharArray();
						byte[] bytes = new byte[length];
						int i = 0;
						while (i < length) {
							int pos = i * 2;
							// The first character of each pair gives the high four bits and the
							// second the low four bits, each from its position in the lookup
							// string.
							bytes[i] = (byte) ("".indexOf(charArray[pos + 1]) | ("".indexOf(charArray[pos]) << 4));
							i++;
						}
						byte b = (byte) 109;
						bytes[0] = (byte) (bytes[0] ^ 90);
						for (int i2 = 1; i2 < length; i2++) {
							// The decoding is in place: when byte i2 is processed, bytes[i2 - 1]
							// already holds the decoded previous byte.
							bytes[i2] = (byte) (bytes[i2 - 1] ^ bytes[i2] ^ b);
						}
						result = new String(bytes, "");
					} catch (Exception e) {
						e.printStackTrace();
						// Any exception is printed and gives an empty string.
						result = "";
					}
					return result;
				}
				
				@Override
				public final void onFailure(final Exception e) {
					CommonUtils.dismissLoadingDialog();
				}
}
