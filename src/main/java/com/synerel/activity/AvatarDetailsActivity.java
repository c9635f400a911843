package com.synerel.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.concurrent.futures.ufeafufeb5u62aufedd;
import com.media.vip.http.HttpRequest;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.ClickHandler;
import com.gyf.immersionbar.ImmersionBar;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.media.vip.adapter.AvatarDetailsAdapter;
import com.media.vip.base.BaseActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ActivityAvatarDetailsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AvatarDetailsActivity extends BaseActivity<ActivityAvatarDetailsBinding> {

    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    public static String stringDecrypt(String data, int key) {
        try {
            int length = data.length() / 2;
            char[] charArray = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++)
                bytes[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[(i * 2) + 1]));
            byte mask = (byte) (key ^ 96);
            bytes[0] = (byte) (bytes[0] ^ 126);//首个字节的密钥
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) ((((bytes[i]) ^ mask) ^ bytes[i - 1]) & 255);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decodeDetailText(String data) {
        try {
            int length = data.length() / 2;
            char[] charArray = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++)
                bytes[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[(i * 2) + 1]));
            byte mask = (byte) 102;
            bytes[0] = (byte) (bytes[0] ^ 23);//首个字节的密钥
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) ((((bytes[i]) ^ mask) ^ bytes[i - 1]) & 255);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 50);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Immersionbar
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        // Toolbar
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 50)));
        binding.ctl.setSubtitle("");
        binding.toolbar.setNavigationOnClickListener(this::onBackButtonClick);

        // Apply window insets padding
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        // Set item view cache size
        binding.rv.setItemViewCacheSize(999);

        HttpRequest request = ufeafufeb5u62aufedd.ثيغه(context);
        request.url = getIntent().getStringExtra(stringDecrypt("", 50));
        request.build().enqueue(new DecodingConverter(1) {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onSuccess(Object result) {
                String response = (String) result;
                CommonUtils.dismissLoadingDialog();
                CommonUtils.showConfirmDialog(context, "", response);
                try {
                    List myList = Arrays.asList(CommonUtils
                            .substringBetween(response, decodeDetailText(""), decodeDetailText(""))
                            .split(decodeDetailText("")));
                    // 把截取字符串放入到ArrayList
                    list = new ArrayList<>(myList);
                    // 遍历ArrayList
                    for (int i=0 ; i<list.size() ; i++) {
                        map = new HashMap<>();
                        // 截取单个字符串添加到HashMap
                        map.put(decodeDetailText(""),decodeDetailText("").concat(CommonUtils.substringBetween(list.get(i),decodeDetailText(""),decodeDetailText(""))));
                        // 把HashMap放入到ArrayList
                        listmap.add(map);
                    }
                    // 把ArrayList放入到BaseAdapter
                    BaseAdapter adapter = new AvatarDetailsAdapter(listmap);
                    adapter.setOnItemClickListener(new ClickHandler(this, 1));
                    // Enable AnimationTransition
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    // Title and subtitle from the response
                    binding.ctl.setSubtitle(CommonUtils.substringBetween(response,decodeDetailText(""),decodeDetailText("")));
                    binding.ctl.setTitle(CommonUtils.substringBetween(response,decodeDetailText(""),decodeDetailText("")));
                    binding.rv.setAdapter(adapter);

                }catch (Exception e){e.printStackTrace();}
            }
            @Override
            public void onFailure(Exception error) {
                CommonUtils.dismissLoadingDialog();
            }
        });
    }
}
