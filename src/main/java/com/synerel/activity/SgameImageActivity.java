package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.SgameImageAdapter;
import com.media.vip.adapter.SgameQueryAdapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivitySgameImageBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

@Inverse("")
public class SgameImageActivity extends BaseActivity<ActivitySgameImageBinding> {

    private String[] skin_name;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String data, int key) {
        try {
            int nHalfLen = data.length() / 2;
            byte[] bAllTmp = new byte[nHalfLen];

            int nTmp = "".indexOf(data.charAt(0)) << 4 | "".indexOf(data.charAt(1));
            bAllTmp[0] = (byte) (0x48 ^ (byte) nTmp);

            for (int idx = 1; idx < nHalfLen; idx++) {
                byte nOri = (byte) ("".indexOf(data.charAt(idx * 2)) << 4 | "".indexOf(data.charAt(idx * 2 + 1)));
                bAllTmp[idx] = (byte) (bAllTmp[idx - 1] ^ nOri ^ ((byte) key ^ 0x66));
            }

            return new String(bAllTmp, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 17);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 17));
        binding.ctl.setSubtitle(stringDecrypt("", 17));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        CommonUtils.applyWindowInsetsPadding(binding.rv1, 10);
        if (!CommonUtils.hasVpnInterface()) {

            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 17);
            request.setHeader(stringDecrypt("", 17), WebSettings.getDefaultUserAgent(context));
            request.build().enqueue(new DecodingConverter(1) {
                @Override
                public final void onSuccess(Object response) {
                    try {
                        var gson = new Gson();
                        var listHero = (gson.<ArrayList<HashMap<String, Object>>>fromJson(((String) response), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType()));
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        var itemView = new SgameQueryAdapter(listHero);
                        itemView.setOnItemClickListener(new Consumer<View>() {
                            @Override
                            public final void accept(View responseObj) {

                            }
                        });
                        binding.rv.setItemViewCacheSize(listHero.size());
                        binding.rv.setAdapter(itemView);
                        getImage(stringDecrypt("", 17) + String.valueOf(listHero.get(0).get(stringDecrypt("", 17))).replace(stringDecrypt("", 17), "") + stringDecrypt("", 17));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception exception) {
                    CommonUtils.dismissLoadingDialog();
                }
            });
        }
    }

    private void getImage(String url) {
        binding.srl.setOnRefreshListener(responseObj -> {
            if (!CommonUtils.hasVpnInterface()) {

                HttpRequest request = new HttpRequest();
                request.url = url;
                request.setHeader(stringDecrypt("", 17), WebSettings.getDefaultUserAgent(context));
                request.build().enqueue(new DecodingConverter(1) {
                    @Override
                    public final void onSuccess(Object responseObj) {
                        binding.srl.finishRefresh(true);
                        try {
                            listmap1.clear();
                            skin_name = CommonUtils.substringBetween(((String) responseObj), stringDecrypt("", 17), stringDecrypt("", 17)).split(stringDecrypt("", 17));
                            for (int _repeatIndex = 0; _repeatIndex < skin_name.length; _repeatIndex++) {
                                var map = new HashMap<String, Object>();
                                map.put(stringDecrypt("", 17), stringDecrypt("", 17) + CommonUtils.substringBetween(url, stringDecrypt("", 17), stringDecrypt("", 17)) + stringDecrypt("", 17) + CommonUtils.substringBetween(url, stringDecrypt("", 17), stringDecrypt("", 17)) + stringDecrypt("", 17) + String.valueOf((_repeatIndex + 1)) + stringDecrypt("", 17));
                                map.put(stringDecrypt("", 17), skin_name[_repeatIndex]);
                                listmap1.add(map);
                            }
                            TransitionManager.beginDelayedTransition(binding.rv1, new AutoTransition());
                            var itemView = new SgameImageAdapter(listmap1);
                            itemView.setOnItemClickListener(new Consumer<View>() {
                                @Override
                                public final void accept(View responseObj) {

                                }
                            });
                            binding.rv1.setItemViewCacheSize(listmap1.size());
                            binding.rv1.setAdapter(itemView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onFailure(Exception exception) {
                        binding.srl.finishRefresh(false);
                    }
                });
            }
        });
        binding.srl.autoRefresh(0);
    }
}
