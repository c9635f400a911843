/*
 * Shows recommended apps as a row of icons with names. Icon URLs go through
 * PayloadEncoder.resolveUrl with a second argument from stringDecrypt before Glide loads them.
 * Horizontal padding depends on the row's position, so the outer edges of the list get no gap.
 */
package com.media.vip.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemAppRecommendBinding;
import com.misato.vip.service.domain.AppDetailsEntity;
import com.core.vip.utils.PayloadEncoder;

import java.util.ArrayList;

public class AppRecommendAdapter  extends BaseAdapter<AppDetailsEntity> {


    public AppRecommendAdapter(ArrayList<AppDetailsEntity> data) {
        // The inherited data field is assigned directly. The implicit super() runs first, so
        // BaseAdapter's no-argument constructor must exist.
        this.data = data;
    }

    @Override
    public int getItemViewType(int position,@NonNull AppDetailsEntity item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAppRecommendBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, AppDetailsEntity item, int position, int itemCount, ArrayList<AppDetailsEntity> data) {
        ItemAppRecommendBinding bind  = ((ItemAppRecommendBinding) binding);
        // Glide is bound to the image view's own context, which ties the request to that view's
        // lifecycle.
        Glide.with(bind.appImage.getContext())
                .load(PayloadEncoder.resolveUrl(String.valueOf(item.getIco()), stringDecrypt("", 43)))
                .into(bind.appImage);
        bind.appTextLast.setText(item.getName_all());
        // The first item gets no start gap and the last no end gap. With three items the paddings
        // are (0,25), (25,25) and (25,0); a single item gets (0,0).
        int paddingLeft = (position > 0) ? 25 : 0;
        int paddingRight = (position >= (data.size() - 1)) ? 0 : 25;
        // Relative padding puts the gaps at start and end, so they swap sides in right-to-left
        // layouts.
        bind.circular.setPaddingRelative(paddingLeft,0,paddingRight,0);
    }

    /**
     * Each character pair becomes one byte through the lookup string. The bytes are then unchained
     * with a key from startKey using constants 98 and 117. Exceptions are printed and an empty
     * string is returned.
     */
    public static String stringDecrypt(String content, int startKey) {
        try{
            int n = content.length() / 2;
            char[] array = content.toCharArray();
            byte[] bytes2 = new byte[n];
            for (int j = 0; j < n; j++) {
                int n2 = j * 2;
                int n3 = "".indexOf(array[n2]) << 4;
                bytes2[j] = (byte) ("".indexOf(array[n2 + 1]) | n3);
            }
            byte b3 = (byte) (startKey ^ 98);
            byte b = (byte) (bytes2[0] ^ 117);
            bytes2[0] = b;
            // each byte is chained with the previously decoded byte and the key
            for (int j = 1; j < n; j++) {
                b = (byte) (b ^ bytes2[j] ^ b3);
                bytes2[j] = b;
            }
            return new String(bytes2, "");
        }catch (Exception exception){
            exception.printStackTrace();
            return "";
        }
    }


}
