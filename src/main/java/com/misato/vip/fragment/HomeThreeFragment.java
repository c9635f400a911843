/*
 * Shows the saved tools list read from ConfigDbCache under the TOOLS key name as a two-column
 * grid, and pull-to-refresh rebuilds the adapter from that cache. A long press opens a
 * confirmation dialog at 80 percent of screen width. Its second button removes the entry by
 * position from both the cached list, which is written back, and the adapter. Visible text comes
 * from stringDecrypt, which chains bytes like HlxSqAppFragment's helper but with its own keys.
 */
package com.misato.vip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.synerel.activity.MyCollectionActivity;
import com.synerel.activity.DialogClickListener3;
import com.media.vip.adapter.StarButtonAdapter;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.DialogPermissionBinding;
import com.misato.vip.databinding.FragmentHomeThreeBinding;
import com.misato.vip.service.db.ConfigDbCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class HomeThreeFragment extends BaseFragment<FragmentHomeThreeBinding> {
    private StarButtonAdapter adapter;
    @SuppressWarnings("unchecked")
    private ArrayList<HashMap<String, Object>> getToolsList() {
        // Reads the entry stored under the TOOLS key name; the unchecked cast assumes it holds a
        // list of maps, the same kind deleteTool writes back.
        return (ArrayList<HashMap<String, Object>>) ConfigDbCache.get(new ArrayList<>(), MyCollectionActivity.CollectionKey.TOOLS.name());
    }
    private void deleteTool(AlertDialog dialog, int position, View view) {
        dialog.dismiss();
        androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());
        // Rereads the cache, removes the same position from it and from the adapter, then writes
        // the shorter list back under the same key.
        ArrayList<HashMap<String, Object>> list = getToolsList();
        list.remove(position);
        adapter.removeData(position);
        ConfigDbCache.put(list, MyCollectionActivity.CollectionKey.TOOLS.name());
        Toast.makeText(context, stringDecrypt("", 48), Toast.LENGTH_SHORT).show();
    }
    @Override
    public String getPageName() {
        return stringDecrypt("", 48);
    }
    @SuppressLint("RestrictedApi")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeThreeBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(999);
        // A refresh rebuilds from the cache rather than from the network, and initTool ends the
        // refresh itself.
        binding.srl.setOnRefreshListener(refreshLayout -> initTool());
        // Loads immediately at view setup, so lazyLoad has nothing left to do.
        initTool();
    }
    @Override
    public void lazyLoad() {}
    public void initTool() {
        // The refresh is finished before the rebuild because reading the cache happens
        // synchronously here.
        binding.srl.finishRefresh(true);
        // A new adapter on each build picks up anything written to the cache since the last build.
        adapter = new StarButtonAdapter(getToolsList());
        adapter.setOnItemClickListener((view, map, position) -> {
        });
        // A long press opens the delete confirmation for that item's position.
        adapter.setOnLongItemClickListener((view, map, position) -> showToolDialog(view, map, position));
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);
    }
    /**
     * Static entry point that forwards to the private showToolDialog.
     */
    public static void invokeShowToolDialog(HomeThreeFragment fragment, View view, HashMap map, int position) {
        fragment.showToolDialog(view, map, position);
    }

    private void showToolDialog(View view, HashMap<String, Object> map, int position) {
        DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
        dialog.show();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Integer division sets the width to 80 percent of the screen, e.g. 1080 px gives 1080 /
        // 10 * 8 = 864 px.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        dialog.getWindow().setAttributes(layoutParams);
        binding.lottie.setAnimation(stringDecrypt("", 48));
        binding.title.setText(stringDecrypt("", 48));
        // The subtitle places the map value found under a decoded key between two decoded pieces
        // of text.
        binding.subTitle.setText(stringDecrypt("", 48) + map.get(stringDecrypt("", 48)) + stringDecrypt("", 48));
        binding.button1.setText(stringDecrypt("", 48));
        binding.button2.setText(stringDecrypt("", 48));
        binding.button1.setOnClickListener(new DialogClickListener3(dialog, 2));
        // button2 deletes the entry at the long-pressed position, and deleteTool dismisses the
        // dialog first.
        binding.button2.setOnClickListener(v -> deleteTool(dialog, position, v));
    }
    /**
     * Dismisses the given dialog; the view argument is not used.
     */
    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Uses the same chained decoding as HlxSqAppFragment.stringDecrypt, but with first-byte key 6
     * and secret XOR 0x7c, so secret 48 gives 0x30 ^ 0x7c = 0x4c; failures return the empty
     * string.
     */
    public static String stringDecrypt(String encryptedHex, int secret) {
        try {
            // 将编码字符串解码为字节数组
            int length = encryptedHex.length() / 2;
            char[] hexChars = encryptedHex.toCharArray();
            byte[] encryptedBytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                encryptedBytes[i] = (byte) (("".indexOf(hexChars[pos]) << 4) | "".indexOf(hexChars[pos + 1]));
            }

            // 定义解密密钥和首字节密钥
            byte secretKey = (byte) (secret ^ 0x7c);
            byte encryptionKey = (byte) 6;

            // 在原始字节数组上进行解密
            byte prev = (byte) (encryptionKey ^ encryptedBytes[0]);
            encryptedBytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (prev ^ encryptedBytes[i] ^ secretKey);
                encryptedBytes[i] = prev;
            }

            // 将解密后的字节数组转换为字符串并返回
            return new String(encryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
