/*
 * RecyclerView adapter over a list of string-keyed maps, using one view type bound through
 * ItemMusicKwBinding. It remembers one selected position and redraws the old and new rows when the
 * selection changes. onBindView checks which keys a row's map holds to choose the title, subtitle,
 * artwork source and whether a small icon is shown. The more button passes the row's map to an
 * optional listener. Keys and URL parts are resolved with stringDecrypt using the number 13.
 */
package com.misato.vip.music.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.DiskCacheOptions;
import com.google.android.material.color.MaterialColors;
import com.media.vip.R;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemMusicKwBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Selected row position, where -1, the constructor's value, means no row is selected.
     */
    private int selected;

    /**
     * Read when each row is bound, so rows bound before it is set get no more-button listener.
     */
    private OnMoreClickListener onMoreClickListener;

    public MusicAdapter(final ArrayList<HashMap<String, Object>> datas) {
        super(datas);
        this.selected = -1;
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from the given number.
    public static String stringDecrypt(final String text, final int key) {
        String string;
        try {
            final byte[] bytes = new byte[text.length() / 2];
            final char[] chars = text.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                final int pos = i * 2;
                bytes[i] = (byte) (("".indexOf(chars[pos]) << 4)
                        | "".indexOf(chars[pos + 1]));
            }
            bytes[0] = (byte) (3 ^ bytes[0]);
            for (int j = 1; j < bytes.length; j++) {
                bytes[j] = (byte) ((bytes[j - 1] ^ bytes[j]) ^ (key ^ 66));
            }
            string = new String(bytes, "");
        } catch (final Exception e) {
            e.printStackTrace();
            string = "";
        }
        return string;
    }

    @Override
    public int getItemViewType(final int position, final HashMap<String, Object> data) {
        // Every row uses view type 0, whatever its data.
        return 0;
    }

    public int getSelection() {
        return this.selected;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(final ViewGroup parent, final int viewType) {
        // Returns the binding class rather than an inflated binding.
        return ItemMusicKwBinding.class;
    }

    public void setOnMoreClickListener(final OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(final int i) {
        // Setting the current selection again does nothing. Otherwise the old row is redrawn, then
        // the field changes, then the new row is redrawn.
        if (this.selected != i) {
            notifyItemChanged(this.selected);
            this.selected = i;
            notifyItemChanged(i);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(
            ViewBinding baseBinding,
            final HashMap<String, Object> data,
            final int position,
            final int type,
            final ArrayList<HashMap<String, Object>> datas
    ) {
        final ItemMusicKwBinding binding = (ItemMusicKwBinding) baseBinding;
        // When the map lacks the checked key, text comes from map values and the artwork is a URL
        // built from a prefix plus a map value, or the default art.
        if (!data.containsKey(stringDecrypt("", 13))) {
            binding.name.setText(String.valueOf(data.get(stringDecrypt("", 13))));
            binding.content.setText(String.valueOf(data.get(stringDecrypt("", 13))));
            // The URL branch runs when the key is present or its value is non-empty. A null value
            // becomes "" through Objects.toString.
            if (data.containsKey(stringDecrypt("", 13)) || !TextUtils.isEmpty(Objects.toString(data.get(stringDecrypt("", 13)), ""))) {
                // If the value contains the marked substring, that part is replaced before the
                // prefix is added. Otherwise the raw value is appended to the prefix.
                if (String.valueOf(data.get(stringDecrypt("", 13))).contains(stringDecrypt("", 13))) {
                    // Each request caches all on disk, center-crops, loads at original size
                    // (Integer.MIN_VALUE in Glide) and runs at immediate priority.
                    DiskCacheOptions.cacheAllOnDisk(Glide.with(context)
                            .load(stringDecrypt("", 13) + String.valueOf(data.get(stringDecrypt("", 13))).replace(stringDecrypt("", 13), stringDecrypt("", 13)))
                            .centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .priority(Priority.IMMEDIATE))
                            .into(binding.image);
                } else {
                    DiskCacheOptions.cacheAllOnDisk(Glide.with(context)
                            .load(stringDecrypt("", 13) + data.get(stringDecrypt("", 13)))
                            .centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .priority(Priority.IMMEDIATE))
                            .into(binding.image);
                }
            } else {
                // The default art is used only when the key is absent and its value is empty.
                // Otherwise the same two URL rules as above apply.
                if (!data.containsKey(stringDecrypt("", 13)) && TextUtils.isEmpty(Objects.toString(data.get(stringDecrypt("", 13)), ""))) {
                    DiskCacheOptions.cacheAllOnDisk(Glide.with(context)
                            .load(R.drawable.default_art_2)
                            .centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .priority(Priority.IMMEDIATE))
                            .into(binding.image);
                } else if (String.valueOf(data.get(stringDecrypt("", 13))).contains(stringDecrypt("", 13))) {
                    DiskCacheOptions.cacheAllOnDisk(Glide.with(context)
                            .load(stringDecrypt("", 13) + String.valueOf(data.get(stringDecrypt("", 13))).replace(stringDecrypt("", 13), stringDecrypt("", 13)))
                            .centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .priority(Priority.IMMEDIATE))
                            .into(binding.image);
                } else {
                    DiskCacheOptions.cacheAllOnDisk(Glide.with(context)
                            .load(stringDecrypt("", 13) + data.get(stringDecrypt("", 13)))
                            .centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .priority(Priority.IMMEDIATE))
                            .into(binding.image);
                }
            }
        } else {
            // When the key is present, the row's text and main image come straight from map
            // values, with no prefix.
            binding.name.setText(String.valueOf(data.get(stringDecrypt("", 13))));
            binding.content.setText(String.valueOf(data.get(stringDecrypt("", 13))));
            DiskCacheOptions.cacheAllOnDisk(Glide.with(context)
                    .load(String.valueOf(data.get(stringDecrypt("", 13))))
                    .centerCrop()
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .priority(Priority.IMMEDIATE))
                    .into(binding.image);
            // The small icon card is shown and loaded only if its key exists. Otherwise it is
            // hidden, so a recycled row doesn't keep an earlier icon.
            if (data.containsKey(stringDecrypt("", 13))) {
                binding.iconCard.setVisibility(View.VISIBLE);
                DiskCacheOptions.cacheAllOnDisk(Glide.with(context)
                        .load(String.valueOf(data.get(stringDecrypt("", 13))))
                        .centerCrop()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE))
                        .into(binding.icon);
            } else {
                binding.iconCard.setVisibility(View.GONE);
            }
        }
        // Text colors are set on every bind so recycled rows always use the theme's on-background
        // color, falling back to hinted_text_color.
        binding.name.setTextColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnBackground, R.color.hinted_text_color));
        binding.content.setTextColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnBackground, R.color.hinted_text_color));
        if (onMoreClickListener != null) {
            // The lambda captures this row's map, so the listener receives the data bound at this
            // moment.
            binding.more.setOnClickListener(view ->
                    this.onMoreClickListener.onMoreClick(data)
            );
        }
    }

    /**
     * Callback for the row's more button, given the row's whole data map.
     */
    public interface OnMoreClickListener {
        void onMoreClick(HashMap data);
    }
}
