/*
 * Shows the saved app collection read from ConfigDbCache as a single-column list, with
 * pull-to-refresh reloading it from the cache. Tapping a row opens AppDetailsActivity with the
 * entry passed as JSON. Long-pressing a row opens a confirm dialog, and confirming writes the
 * collection back without that entry and removes the row from the adapter. All labels, extra keys
 * and the page name come from stringDecrypt.
 */
package com.misato.vip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.google.gson.Gson;
import com.synerel.activity.AppDetailsActivity;
import com.synerel.activity.MyCollectionActivity;
import com.media.vip.adapter.AppListAdapter;
import com.media.vip.adapter.StarButtonAdapter;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.DialogPermissionBinding;
import com.misato.vip.databinding.FragmentHomeThreeBinding;
import com.misato.vip.service.db.ConfigDbCache;
import com.misato.vip.service.domain.AppDetailsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class CollectionSoftwareFragment extends BaseFragment<FragmentHomeThreeBinding> {
    /**
     * Reads the list stored under the COLLECTION key, with an empty ArrayList as the default, and
     * passes it through TwoFragment.parseAppDetials before returning it.
     */
    private ArrayList<AppDetailsEntity> getCollection() {
        ArrayList<AppDetailsEntity> collectionData = (ArrayList) ConfigDbCache.get(new ArrayList<>(), MyCollectionActivity.CollectionKey.COLLECTION.name());
        return TwoFragment.parseAppDetials(collectionData);
    }

    private StarButtonAdapter adapter;

    /**
     * The position extra comes from entity.getPosition() rather than the adapter's position
     * argument.
     */
    private void startAppDetails(View view, AppDetailsEntity entity, int position) {
        Intent intent = new Intent(requireContext(), AppDetailsActivity.class);
        intent.putExtra(stringDecrypt("", 54), new Gson().toJson(entity));
        intent.putExtra(stringDecrypt("", 54), String.valueOf(entity.getPosition()));
        startActivity(intent);
    }

    // Decodes an obfuscated string constant; returns "" when decoding fails
    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Reads s as character pairs, each pair looked up as two 4-bit indexes and joined into one
     * byte, high nibble first. The first byte is XORed with 0x60, and each later byte is XORed
     * with the previous result and with i ^ 6 (for i = 54 that is 48). Any exception prints a
     * stack trace and yields "".
     */
    public static String stringDecrypt(String s, int i) {
        try {
            int i1 = s.length() / 2;
            char[] cs = s.toCharArray();
            byte[] bs = new byte[i1];
            for (int i2 = 0; i2 < i1; i2++) {
                int i3 = i2 * 2;
                int i4 = "".indexOf(cs[i3]) << 4;
                bs[i2] = (byte) ("".indexOf(cs[i3 + 1]) | i4);
            }
            byte b = (byte) (i ^ 6);
            byte b1 = (byte) (bs[0] ^ 0x60);
            bs[0] = b1;
            for (int i2 = 1; i2 < i1; i2++) {
                b1 = (byte) (b1 ^ bs[i2] ^ b);
                bs[i2] = b1;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 54);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeThreeBinding binding, FragmentActivity activity) {
        // Keeps up to 999 offscreen row views bound instead of recycling them.
        binding.rv.setItemViewCacheSize(999);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());

        // This local adapter, not the field, is the one wired to the RecyclerView.
        var list = getCollection();
        AppListAdapter adapter = new AppListAdapter(list);
        adapter.setOnItemClickListener(this::startAppDetails);
        // Ends the refresh animation at once, then reloads synchronously from the cache.
        binding.srl.setOnRefreshListener(v -> {
            binding.srl.finishRefresh(true);
            adapter.setData(getCollection());
            adapter.refresh();
        });
        adapter.setOnLongItemClickListener(((view, data, position) -> {
            DialogPermissionBinding dialogBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(dialogBinding.getRoot()).create();
            dialog.show();
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // dialog takes 80% of the screen width
            attributes.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
            // Dividing before multiplying truncates, e.g. 1085 px gives 108 * 8 = 864.
            dialog.getWindow().setAttributes(attributes);
            dialogBinding.lottie.setAnimation(stringDecrypt("", 54));
            dialogBinding.title.setText(stringDecrypt("", 54));
            dialogBinding.subTitle.setText(stringDecrypt("", 54) + data.getName_all().replace(stringDecrypt("", 54), "") + stringDecrypt("", 54));
            dialogBinding.button1.setText(stringDecrypt("", 54));
            dialogBinding.button2.setText(stringDecrypt("", 54));
            dialogBinding.button1.setOnClickListener(v -> dialog.dismiss());
            dialogBinding.button2.setOnClickListener(v -> {
                dialog.dismiss();
                androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());
                // Re-reads the stored list so the filter works on current data. It drops every
                // entry whose name_all equals the pressed one, duplicates included, and
                // StringUtils.equals treats two nulls as equal.
                var collection = getCollection();
                List<AppDetailsEntity> newCollectionList = collection.stream().filter(appDetailsEntity -> !StringUtils.equals(appDetailsEntity.getName_all(), data.getName_all())).collect(Collectors.toList());
                ConfigDbCache.put(newCollectionList, MyCollectionActivity.CollectionKey.COLLECTION.name());
                // Removes by the position captured at long-press time, while the cache was
                // filtered by name.
                adapter.removeData(position);
                Toast.makeText(context, stringDecrypt("", 54), Toast.LENGTH_SHORT).show();
            });
        }));
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);
    }

    /**
     * Has no deferred loading, since onInitView loads everything.
     */
    @Override
    public void lazyLoad() {

    }
}
