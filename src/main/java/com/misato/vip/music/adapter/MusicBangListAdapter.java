/*
 * Binds one numbered row per map entry, showing a title, an artist and the 1-based position, and
 * keeps track of one selected row. The keys for each row map are built with stringDecrypt at bind
 * time. The more button is wired only when a listener was set before the row is bound. Its click
 * casts that listener through AudioPickAndClickCallbacks to reach the owning MusicListFragment,
 * then hands the row's value, that fragment's context and the activity's sheet layout to
 * CommonUtils.sendRequest. setSelection rebinds both the previously and the newly selected rows.
 */
package com.misato.vip.music.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.AudioPickAndClickCallbacks;
import com.google.android.material.color.MaterialColors;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemMusicBangListBinding;
import com.misato.vip.music.activity.MusicActivity;
import com.media.vip.music.fragment.MusicListFragment;
import com.media.vip.music.fragment.MusicListFragment$3;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicBangListAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Must be an AudioPickAndClickCallbacks whose target is a MusicListFragment$3, because
     * onMoreClicked casts it that way.
     */
    private OnMoreClickListener onMoreClickListener;
    /**
     * -1 means no row has been selected yet.
     */
    private int selected = -1;
    public MusicBangListAdapter(ArrayList<HashMap<String, Object>> data) {super(data);}
    // Opens the sheet of the fragment that registered the listener
    private void onMoreClicked(HashMap<String, Object> item) {
        // The callback's target holds the fragment's listener object, and its this$0 field holds
        // the MusicListFragment itself.
        MusicListFragment fragment = ((MusicListFragment$3) ((AudioPickAndClickCallbacks) onMoreClickListener).target).this$0;
        // requireActivity() is cast to MusicActivity to reach its sheetLayout, so the fragment
        // must be attached to a MusicActivity when the button is clicked.
        CommonUtils.sendRequest(fragment.context,
                String.valueOf(item.get(MusicListFragment$3.decrypt(""))),
                ((MusicActivity) fragment.requireActivity()).getBinding().sheetLayout, fragment.requireActivity());
    }
    // Hex pairs to bytes, then a chained XOR
    public static String stringDecrypt(String str, int key){
        try{
            // len is half the input length, so a trailing odd character is ignored.
            int len = str.length()/2;
            char[] cArray = str.toCharArray();
            byte[] xb = new byte[len];
            for (int u = 0;u < len;u++){
                int pos = u * 2;
                // Each pair of chars becomes one byte: the first char's index gives the high four
                // bits and the second's gives the low four.
                xb[u] = (byte)("".indexOf(cArray[pos + 1]) | ("".indexOf(cArray[pos]) << 4));
            }
            // With key 100, which every caller here passes, xorKey is 100 ^ 6 = 98.
            byte xorKey = (byte)(key ^ 6);
            byte main = (byte)(xb[0] ^ 0x64);
            xb[0] = main;
            for (int u = 1;u < len;u++){
                // Each output byte is the previous output byte XOR the current input byte XOR
                // xorKey, so bytes must be produced in order from index 1 upward.
                main = (byte)(main ^ xb[u] ^ xorKey);
                xb[u] = main;
            }
            return new String(xb, "");
        }catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    @Override
    public int getItemViewType(int position,HashMap<String, Object> item) {
        // All rows share one layout, so the type is always 0.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup,int viewType) {
        return ItemMusicBangListBinding.class;
    }

    /**
     * Declares no methods; onMoreClicked relies only on the concrete type behind it.
     */
    public interface OnMoreClickListener {
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }
    public int getSelection(){
        return selected;
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position){
        // Selecting the current position again does nothing; otherwise both the old row and the
        // new row are rebound.
        if (selected!= position){
            notifyItemChanged(selected);
            selected = position;
            notifyItemChanged(selected);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding ui, HashMap<String, Object> item, int position,int viewType,ArrayList<HashMap<String, Object>> data) {
        ItemMusicBangListBinding binding = ((ItemMusicBangListBinding) ui);
        // String.valueOf turns a missing value into the text "null" instead of throwing.
        String title = item.containsKey(stringDecrypt("",100))
                ? String.valueOf(item.get(stringDecrypt("",100)))
                : String.valueOf(item.get(stringDecrypt("",100)));
        String artist = item.containsKey(stringDecrypt("",100))
                ? String.valueOf(item.get(stringDecrypt("",100)))
                : String.valueOf(item.get(stringDecrypt("",100)));
        binding.name.setText(title);
        binding.content.setText(artist);
        // The shown number is 1-based, so position 0 displays "1".
        binding.text.setText(String.valueOf(position+1));
        // Uses the theme's colorOnBackground, or the literal int given as default when the
        // attribute is not set.
        binding.name.setTextColor(MaterialColors.getColor(context,com.google.android.material.R.attr.colorOnBackground,2131035436));
        binding.content.setTextColor(MaterialColors.getColor(context,com.google.android.material.R.attr.colorOnBackground,2131035436));
        // Rows bound before setOnMoreClickListener was called get no click handler until they are
        // bound again.
        if (onMoreClickListener != null) {binding.more.setOnClickListener(view -> onMoreClicked(item));}
    }
}
