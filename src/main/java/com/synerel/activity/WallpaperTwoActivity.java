package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.concurrent.futures.ufeafufeb5u62aufedd;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.adapter.WallpaperThreeAdapter;
import com.media.vip.adapter.WallpaperTwoAdapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ActivityWallpaperTwoBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

@Inverse("")
public class WallpaperTwoActivity extends BaseActivity<ActivityWallpaperTwoBinding> {

    public static String stringDecrypt(String input, int key) { // 解密字符串
        try {
            int keyLen = input.length() / 2;
            char[] data = input.toCharArray();
            byte[] keyBytes = new byte[keyLen];
            for (int i = 0; i < keyLen; i++) {
                keyBytes[i] = (byte) (("".indexOf(data[i * 2])) << 4 | "".indexOf(data[i * 2 + 1]));
            }
            byte[] result = new byte[keyLen];
            result[0] = (byte) (keyBytes[0] ^ 0x1f);
            for (int i = 1; i < keyLen; i++) {
                result[i] = (byte) (keyBytes[i] ^ result[i - 1] ^ (key ^ 115));
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public String getPageName() {
        return stringDecrypt("", 52);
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

        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 52)) + stringDecrypt("", 52));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);

        if (!CommonUtils.hasVpnInterface()) {
            HttpRequest req = ufeafufeb5u62aufedd.ثيغه(context);
            req.url = stringDecrypt("", 52) + getIntent().getStringExtra(stringDecrypt("", 52)) + stringDecrypt("", 52) + ye + stringDecrypt("", 52) + sort;
            req.send().enqueue(new DecodingConverter(1) {
                // 解密字符串
                public static String decode_string(String input) {
                    try {
                        int keyLen = input.length() / 2;
                        char[] data = input.toCharArray();
                        byte[] keyBytes = new byte[keyLen];
                        for (int i = 0; i < keyLen; i++) {
                            keyBytes[i] = (byte) (("".indexOf(data[i * 2])) << 4 | "".indexOf(data[i * 2 + 1]));
                        }
                        byte[] result = new byte[keyLen];
                        result[0] = (byte) (keyBytes[0] ^ 0x75);
                        for (int i = 1; i < keyLen; i++) {
                            result[i] = (byte) (keyBytes[i] ^ result[i - 1] ^ 83);
                        }
                        return new String(result, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";
                }

                @SuppressLint("SimpleDateFormat")
                @Override
                public void onSuccess(Object response) {
                    CommonUtils.dismissLoadingDialog();
                    try {
                        map = new Gson().fromJson((String) response, new WallpaperTwoActivity$1$1().getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get(decode_string(""))), new WallpaperTwoActivity$1$2().getType());
                        listmap = new Gson().fromJson(new Gson().toJson(map.get(decode_string(""))), new WallpaperTwoActivity$1$3().getType());
                        binding.rv.setItemViewCacheSize(listmap.size());

                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BaseAdapter mRvAdapter = new WallpaperTwoAdapter(listmap);
                        mRvAdapter.setOnItemClickListener(new com.google.android.exoplayer2.u633u64au642ufec9_2(this, 5));
                        binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                        binding.rv.setAdapter(mRvAdapter);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception ignored) {
                    CommonUtils.dismissLoadingDialog();
                }
            });
        }
        binding.srl.setOnRefreshListener(this::handleRefresh);
        binding.srl.setOnLoadMoreListener(this::handleLoadMore);
        // 选择排序方式
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.btn_1 && isChecked) {
                sort = stringDecrypt("", 52);

                binding.srl.autoRefresh(Base64.DEFAULT);
            }
            if (checkedId == R.id.btn_2 && isChecked) {
                sort = stringDecrypt("", 52);

                binding.srl.autoRefresh(Base64.DEFAULT);
            }
        });
        // 选择是否竖版
        binding.toggle2.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.btn_3 && isChecked) {
                vertical = true;

                binding.srl.autoRefresh(Base64.DEFAULT);
            }
            if (checkedId == R.id.btn_4 && isChecked) {
                vertical = false;

                binding.srl.autoRefresh(Base64.DEFAULT);
            }
        });
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private int ye = 0;
    private boolean vertical = true;
    private String sort = stringDecrypt("", 52);

    private void handleRefresh(RefreshLayout event) {
        if (vertical) {
            if (!CommonUtils.hasVpnInterface()) {
                // 重置偏移量
                ye = 0;

                HttpRequest req = new HttpRequest();
                req.url = stringDecrypt("", 52) + getIntent().getStringExtra(stringDecrypt("", 52)) + stringDecrypt("", 52) + ye + stringDecrypt("", 52) + sort;
                req.send().enqueue(new DecodingConverter(1) {
                    // 解密字符串
                    public static String decode_string(String input) {
                        try {
                            int keyLen = input.length() / 2;
                            char[] data = input.toCharArray();
                            byte[] keyBytes = new byte[keyLen];
                            for (int i = 0; i < keyLen; i++) {
                                keyBytes[i] = (byte) (("".indexOf(data[i * 2])) << 4 | "".indexOf(data[i * 2 + 1]));
                            }
                            byte[] result = new byte[keyLen];
                            result[0] = (byte) (keyBytes[0] ^ 0x2a);
                            for (int i = 1; i < keyLen; i++) {
                                result[i] = (byte) (keyBytes[i] ^ result[i - 1] ^ 36);
                            }
                            return new String(result, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }

                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onSuccess(Object response) {
                        binding.srl.finishRefresh(true);
                        try {
                            map = new Gson().fromJson((String) response, new WallpaperTwoActivity$2$1().getType());
                            map = new Gson().fromJson(new Gson().toJson(map.get(decode_string(""))), new WallpaperTwoActivity$2$2().getType());
                            listmap = new Gson().fromJson(new Gson().toJson(map.get(decode_string(""))), new WallpaperTwoActivity$2$3().getType());
                            binding.rv.setItemViewCacheSize(listmap.size());

                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            BaseAdapter mRvAdapter = new WallpaperTwoAdapter(listmap);
                            mRvAdapter.setOnItemClickListener(new MultiRoleCallback(this, 3));
                            binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                            binding.rv.setAdapter(mRvAdapter);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception ignored) {
                        binding.srl.finishRefresh(false);
                    }
                });
            }
        } else {
            if (!CommonUtils.hasVpnInterface()) {
                // 重置偏移量
                ye = 0;

                HttpRequest req = new HttpRequest();
                req.url = stringDecrypt("", 52) + getIntent().getStringExtra(stringDecrypt("", 52)) + stringDecrypt("", 52) + ye + stringDecrypt("", 52) + sort;
                req.addParam(stringDecrypt("", 52), stringDecrypt("", 52));
                req.addParam(stringDecrypt("", 52), stringDecrypt("", 52));
                req.send().enqueue(new DecodingConverter(1) {
                    // 解密字符串
                    public static String decode_string(String input) {
                        try {
                            int keyLen = input.length() / 2;
                            char[] data = input.toCharArray();
                            byte[] keyBytes = new byte[keyLen];
                            for (int i = 0; i < keyLen; i++) {
                                keyBytes[i] = (byte) (("".indexOf(data[i * 2])) << 4 | "".indexOf(data[i * 2 + 1]));
                            }
                            byte[] result = new byte[keyLen];
                            result[0] = (byte) (keyBytes[0] ^ 0x49);
                            for (int i = 1; i < keyLen; i++) {
                                result[i] = (byte) (keyBytes[i] ^ result[i - 1] ^ 13);
                            }
                            return new String(result, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }

                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onSuccess(Object response) {
                        binding.srl.finishRefresh(true);
                        try {
                            map = new Gson().fromJson((String) response, new WallpaperTwoActivity$3$1().getType());
                            map = new Gson().fromJson(new Gson().toJson(map.get(decode_string(""))), new WallpaperTwoActivity$3$2().getType());
                            listmap = new Gson().fromJson(new Gson().toJson(map.get(decode_string(""))), new WallpaperTwoActivity$3$3().getType());
                            binding.rv.setItemViewCacheSize(listmap.size());

                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            BaseAdapter mRvAdapter = new WallpaperThreeAdapter(listmap);
                            mRvAdapter.setOnItemClickListener(new com.google.android.exoplayer2.u648u643ufe9dufead_2(this));
                            binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
                            binding.rv.setAdapter(mRvAdapter);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception ignored) {
                        binding.srl.finishRefresh(false);
                    }
                });
            }
        }
    }

    private void handleLoadMore(RefreshLayout event) {
        if (vertical) {
            if (!CommonUtils.hasVpnInterface()) {
                // 增加偏移量
                ye += 60 / 2;

                HttpRequest req = new HttpRequest();
                req.url = stringDecrypt("", 52) + getIntent().getStringExtra(stringDecrypt("", 52)) + stringDecrypt("", 52) + ye + stringDecrypt("", 52) + sort;
                req.send().enqueue(new DecodingConverter(1) {
                    // 解密字符串
                    public static String decode_string(String input) {
                        try {
                            int keyLen = input.length() / 2;
                            char[] data = input.toCharArray();
                            byte[] keyBytes = new byte[keyLen];
                            for (int i = 0; i < keyLen; i++) {
                                keyBytes[i] = (byte) (("".indexOf(data[i * 2])) << 4 | "".indexOf(data[i * 2 + 1]));
                            }
                            byte[] result = new byte[keyLen];
                            result[0] = (byte) (keyBytes[0] ^ 0x29);
                            for (int i = 1; i < keyLen; i++) {
                                result[i] = (byte) (keyBytes[i] ^ result[i - 1] ^ 47);
                            }
                            return new String(result, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }

                    @Override
                    public void onSuccess(Object response) {
                        binding.srl.finishLoadMore(true);
                        try {
                            map = new Gson().fromJson((String) response, new WallpaperTwoActivity$4$1().getType());
                            map = new Gson().fromJson(new Gson().toJson(map.get(decode_string(""))), new WallpaperTwoActivity$4$2().getType());
                            listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decode_string(""))), new WallpaperTwoActivity$4$3().getType());
                            listmap.addAll(listmap1);
                            binding.rv.setItemViewCacheSize(listmap.size());
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeChanged(listmap.size() - listmap1.size(), listmap1.size());
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception ignored) {
                        binding.srl.finishLoadMore(false);
                    }
                });
            }
        } else {
            if (!CommonUtils.hasVpnInterface()) {
                // 增加偏移量
                ye += 60 / 2;

                HttpRequest req = new HttpRequest();
                req.url = stringDecrypt("", 52) + getIntent().getStringExtra(stringDecrypt("", 52)) + stringDecrypt("", 52) + ye + stringDecrypt("", 52) + sort;
                req.addParam(stringDecrypt("", 52), stringDecrypt("", 52));
                req.addParam(stringDecrypt("", 52), stringDecrypt("", 52));
                req.send().enqueue(new DecodingConverter(1) {
                    // 解密字符串
                    public static String decode_string(String input) {
                        try {
                            int keyLen = input.length() / 2;
                            char[] data = input.toCharArray();
                            byte[] keyBytes = new byte[keyLen];
                            for (int i = 0; i < keyLen; i++) {
                                keyBytes[i] = (byte) (("".indexOf(data[i * 2])) << 4 | "".indexOf(data[i * 2 + 1]));
                            }
                            byte[] result = new byte[keyLen];
                            result[0] = (byte) (keyBytes[0] ^ 0xc);
                            for (int i = 1; i < keyLen; i++) {
                                result[i] = (byte) (keyBytes[i] ^ result[i - 1] ^ 121);
                            }
                            return new String(result, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }

                    @Override
                    public void onSuccess(Object response) {
                        binding.srl.finishLoadMore(true);
                        try {
                            map = new Gson().fromJson((String) response, new WallpaperTwoActivity$5$1().getType());
                            map = new Gson().fromJson(new Gson().toJson(map.get(decode_string(""))), new WallpaperTwoActivity$5$2().getType());
                            listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decode_string(""))), new WallpaperTwoActivity$5$3().getType());
                            listmap.addAll(listmap1);
                            binding.rv.setItemViewCacheSize(listmap.size());
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeChanged(listmap.size() - listmap1.size(), listmap1.size());
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception ignored) {
                        binding.srl.finishLoadMore(false);
                    }
                });
            }
        }
    }

}
