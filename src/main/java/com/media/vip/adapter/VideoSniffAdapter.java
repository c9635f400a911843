/*
 * Lists video entries, each showing a name, a fixed content line and a formatted size, plus a
 * thumbnail frame taken from the video in the background. Each bind gives a task to a newly
 * created cached thread pool. That task calls CommonUtils.extractVideoFrame and posts setBitmap
 * back through the Activity's UI thread, so the inherited context must be an Activity. The static
 * showBitmap and loadThumbnail only forward to the private versions.
 */
package com.media.vip.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemVideoSniffBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class VideoSniffAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VideoSniffAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    public static void showBitmap(ItemVideoSniffBinding view, Bitmap bitmap) {
        setBitmap(view, bitmap);
    }

    private static void setBitmap(ItemVideoSniffBinding view, Bitmap bitmap) {
        view.image.setImageBitmap(bitmap);
    }

    // Runs off the UI thread; posts the extracted frame back to the UI thread.
    public static void loadThumbnail(VideoSniffAdapter adapter, HashMap item, ItemVideoSniffBinding binding) {
        adapter.loadThumbnailAsync(item, binding);
    }

    private void loadThumbnailAsync(HashMap<String, Object> item, ItemVideoSniffBinding binding) {
        // Runs on the worker thread started in onBindView. The bitmap is handed to runOnUiThread
        // rather than set here, because the view must be changed on the UI thread, and a context
        // that is not an Activity fails the cast.
        Bitmap bitmap = CommonUtils.extractVideoFrame(String.valueOf(item.get(stringDecrypt("", 85))));

        ((Activity) context).runOnUiThread(() -> setBitmap(binding, bitmap));
    }

    // Decodes a hex string with a rolling XOR keyed by i.
    public static String stringDecrypt(String aux, int i) {
        try {
            int len = aux.length() / 2;

            char[] key = aux.toCharArray();

            byte[] dec = new byte[len];

            for (int ix = 0; ix < dec.length; ix++) {
                int j = ix * 2;

                int k1 = "".indexOf(key[j]);

                int k2 = "".indexOf(key[j + 1]);

                dec[ix] = (byte) (k1 << 4 | k2);
            }


            // The calls with 85 get a chaining key of 85 ^ 104 = 61.
            byte k = (byte) (i ^ 'h');

            dec[0] = (byte) (dec[0] ^ 18);

            for (int idx = 1; idx < dec.length; idx++) {
                dec[idx] = (byte) ((dec[idx] ^ dec[idx - 1]) ^ k);
            }

            return new String(dec, "");
        } catch (Exception e) {
            e.printStackTrace();

            return "";
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Returns the position itself, so every row has a distinct view type.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoSniffBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemVideoSniffBinding view = (ItemVideoSniffBinding) binding;

        // The lambda captures this row's item and binding, so the late result targets the binding
        // from this bind call.
        Runnable runnable = () -> loadThumbnailAsync(item, view);

        // A new pool is created on each bind and the bind returns at once. The text fields below
        // are filled before the thumbnail arrives.
        Executors.newCachedThreadPool().execute(runnable);

        view.name.setText(String.valueOf(item.get(stringDecrypt("", 85))));

        // The content line is a decoded constant, the same for every row.
        view.content.setText(stringDecrypt("", 85));

        // One decoded substring of the size value is replaced by another. The value is then parsed
        // as a decimal and rounded before formatting, so "2048.4" becomes 2048. A non-numeric
        // value throws a NumberFormatException out of the bind.
        view.size.setText(CommonUtils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("", 85))).replace(stringDecrypt("", 85), stringDecrypt("", 85))))));
    }
}
