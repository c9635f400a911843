package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;

import androidx.concurrent.futures.HttpRequestFactory;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityAvatarOneBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

@Inverse("")
public class AvatarOneActivity extends BaseActivity<ActivityAvatarOneBinding> {
	
	HashMap<String, Object> map = new HashMap<>();
	ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	public static String stringDecrypt(String str, int seed) {
		try {
			int length = str.length() / 2;
			byte[] data = new byte[length];
			char[] chars = str.toCharArray();
            for (int i = 0; i < length; i++) {
				int high = "".indexOf(chars[i * 2]) << 4;
				int low = "".indexOf(chars[i * 2 + 1]);
				data[i] = (byte) (high | low);
            }
			
			// Calculate initial key and IV
			byte k = (byte) (seed ^ 0x53);
			byte iv = (byte) (data[0] ^ 0xf);
			data[0] = iv;
			for (int i = 1; i < length; i++) {
				int xor = k & 0xFF ^ data[i] & 0xFF;
				final int block = xor ^ iv & 0xFF;
				iv = (byte) block;
				data[i] = iv;
			}
			return new String(data,"");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	@Override
	public String getPageName() {
		return stringDecrypt("", 111);
	}
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this)
				.transparentBar()
				.titleBar(binding.toolbar)
				.statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
				.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
				.init();
			setSupportActionBar(binding.toolbar);
			binding.ctl.setTitle(stringDecrypt("", 111));
			binding.ctl.setSubtitle(stringDecrypt("", 111));
			binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
			CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
		binding.rv.setItemViewCacheSize(999);
		if (!CommonUtils.hasVpnInterface()) {
			HttpRequest request = HttpRequestFactory.newRequest(context);
			request.url = stringDecrypt("", 111);
			request.execute().enqueue(new AvatarOneActivity$1(this));
		}
	}
}
