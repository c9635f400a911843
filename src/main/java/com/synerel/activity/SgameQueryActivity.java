package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import com.core.vip.utils.DecodingConverter;
import android.os.Bundle;
import android.view.View;

import androidx.concurrent.futures.ufeafufeb5u62aufedd;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.ufeddu641ufef1u647_2;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.SgameQueryAdapter;
import com.media.vip.base.BaseActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ActivitySgameQueryBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SgameQueryActivity extends BaseActivity<ActivitySgameQueryBinding> {
    private String[] skin_name;
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private void onBackClicked(View v) {
        onBackPressed();
    }

    // Entry point used by the toolbar navigation click listener
    public static void dispatchBackClick(SgameQueryActivity activity, View view) {
        activity.onBackClicked(view);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 121);
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key
    public static String stringDecrypt(String s, int key) {
        try {
            int len = s.length() / 2;
            byte[] baKeyWord = new byte[len];
            char[] chars = s.toCharArray();
            for (int i = 0; i < len; ++i) {
                baKeyWord[i] = (byte) (0xff & (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1])));
            }
            byte k = (byte) (0x75 ^ key);
            baKeyWord[0] ^= 0x71;
            for (int i = 1; i < len; ++i) {
                baKeyWord[i] ^= baKeyWord[i - 1] ^ k;
            }
            return new String(baKeyWord, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 121));
        binding.ctl.setSubtitle(stringDecrypt("", 121));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickRouter(this, 4));
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        binding.rv.setItemViewCacheSize(999);

        if (!CommonUtils.hasVpnInterface()) {
            HttpRequest request = ufeafufeb5u62aufedd.ثيغه(context);
            request.url = stringDecrypt("", 121);
            request.build().enqueue(new DecodingConverter(1) {
                public static String decryptString(String input) {
                    try {
                        int lenght = input.length() / 2;
                        byte[] baKeyWord = new byte[lenght];
                        char[] chars_key = input.toCharArray();
                        for (int j = 0; j < lenght; j++) {
                            baKeyWord[j] = (byte) (0xff & (("".indexOf(chars_key[j * 2]) << 4) | "".indexOf(chars_key[j * 2 + 1])));
                        }
                        byte byteValue = (byte) 57;
                        int i0 = baKeyWord[0] ^ 89;
                        baKeyWord[0] = (byte) i0;
                        for (int i = 1; i < lenght; i++) {
                            baKeyWord[i] = (byte) (baKeyWord[i] ^ baKeyWord[i - 1] ^ byteValue);
                        }
                        return new String(baKeyWord, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object result) {
                    String s = (String) result;
                    CommonUtils.dismissLoadingDialog();
                    try {
                        ArrayList list = (ArrayList) new Gson().fromJson(s, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BaseAdapter adapter = new SgameQueryAdapter(list);
                        adapter.setOnItemClickListener(new ufeddu641ufef1u647_2(this, 7));
                        binding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Exception e) {
                    CommonUtils.dismissLoadingDialog();
                }
            });
        }
    }
}
