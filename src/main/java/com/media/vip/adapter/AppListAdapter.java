/*
 * Binds app entries to list rows showing name, size, a time text, an icon and a slanted corner
 * label. onBindView works in two passes over the same views. The first picks the time text and,
 * from it, how the icon URL is loaded and whether the button shows. The second may reload the icon
 * and sets the label's visibility, text and colour, overriding what the first pass set. Every
 * comparison string and replacement comes from stringDecrypt, which works like the routines in the
 * sibling adapters but uses its own constants.
 */
package com.media.vip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.DiskCacheOptions;
import com.haozhang.lib.SlantedTextView;
import com.media.vip.R;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemAppListBinding;
import com.misato.vip.service.domain.AppDetailsEntity;
import com.core.vip.utils.StringUtils;
import com.core.vip.utils.TimeAgoFormatter;
import com.core.vip.utils.PayloadEncoder;

import java.util.ArrayList;

public class AppListAdapter extends BaseAdapter<AppDetailsEntity> {

    public AppListAdapter(ArrayList<AppDetailsEntity> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, @NonNull AppDetailsEntity item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAppListBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, AppDetailsEntity item, int position, int itemCount, ArrayList<AppDetailsEntity> data) {
        ItemAppListBinding bind = ((ItemAppListBinding) binding);
        // nvl replaces a null name with an empty string before the cast, so replace never runs on
        // null.
        bind.name.setText(
                ((String) StringUtils.nvl(item.getName_all(), ""))
                     .replace(stringDecrypt("",29),"")
        );
        bind.size.setText(StringUtils.nvl(item.getSize(), ""));

         String createTime = item.getLCreateTime();
         // With an empty LCreateTime the raw time text is used. Otherwise the value is parsed as a
         // long and formatted as relative time, and a non-numeric value throws
         // NumberFormatException, which nothing here catches.
         String content = StringUtils.nvl(StringUtils.isEmpty(createTime) ? item.getTime()
                 : TimeAgoFormatter.formatTimeAgo(Long.valueOf(createTime)), "");

         if(StringUtils.isNotEmpty(content)){
                bind.content.setText(content);
               // A time text containing the marker loads the icon URL as given and hides the
               // button. Any other text sends the URL through PayloadEncoder.resolveUrl and shows
               // the button.
               if(StringUtils.nvl(item.getTime(),"").contains(stringDecrypt("",29))){
                   // Integer.MIN_VALUE is Glide's original-size value, so the image is not
                   // downscaled before centerCrop.
                   DiskCacheOptions.cacheAllOnDisk(Glide.with(context)
                           .load(String.valueOf(item.getIco()))
                           .centerCrop()
                           .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                           .priority(Priority.IMMEDIATE))
                           .into(bind.imageview1);
                   // Visibility is set explicitly in every branch, because a recycled row may
                   // still carry the state of an earlier item.
                   bind.materialbutton1.setVisibility(View.GONE);
               }else{
                   DiskCacheOptions.cacheAllOnDisk(Glide.with(context)
                           .load(PayloadEncoder.resolveUrl(String.valueOf(item.getIco()), stringDecrypt("", 29)))
                           .centerCrop()
                           .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                           .priority(Priority.IMMEDIATE))
                           .into(bind.imageview1);
                   bind.materialbutton1.setVisibility(View.VISIBLE);
               }
         }else{
               // An empty time text takes the same path as a text without the marker: resolved URL
               // and a visible button.
               DiskCacheOptions.cacheAllOnDisk(Glide.with(context)
                       .load(PayloadEncoder.resolveUrl(String.valueOf(item.getIco()), stringDecrypt("", 29)))
                       .centerCrop()
                       .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                       .priority(Priority.IMMEDIATE))
                       .into(bind.imageview1);
               bind.materialbutton1.setVisibility(View.VISIBLE);
         }

         // This second pass can replace the icon chosen above. An empty size combined with a time
         // text lacking the marker reloads the raw icon URL and shows both the button and the
         // label.
         if(StringUtils.isEmpty(item.getSize()) && !StringUtils.nvl(item.getTime(),"").contains(stringDecrypt("",29))){
             DiskCacheOptions.cacheAllOnDisk(Glide.with(context)
                     .load(String.valueOf(item.getIco()))
                     .centerCrop()
                     .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                     .priority(Priority.IMMEDIATE))
                     .into(bind.imageview1);
             bind.materialbutton1.setVisibility(View.VISIBLE);
             bind.st.setVisibility(View.VISIBLE);
             SlantedTextView st = bind.st;
             // The field is written directly, so postInvalidate is needed to redraw the view on
             // the UI thread.
             st.slantedText = stringDecrypt("", 29);
             st.postInvalidate();
             // The chained assignment stores the colour in slantedBackgroundColor and passes the
             // same value to bandPaint, so the field and the paint agree.
             int color = st.slantedBackgroundColor = ContextCompat.getColor(context,R.color.color_time_027dff);
             st.bandPaint.setColor(color);
             st.postInvalidate();
         }else{
             // content is the text chosen above. When it is empty or lacks the marker, the label
             // is hidden.
             if(content.contains(stringDecrypt("",29)) || content.contains(stringDecrypt("",29))){
                 bind.st.setVisibility(View.VISIBLE);
                 SlantedTextView st = bind.st;
                 st.slantedText = stringDecrypt("", 29);
                 st.postInvalidate();
             }else{
                 // Hiding the label clears any label left from an earlier item bound to this
                 // recycled row.
                 bind.st.setVisibility(View.GONE);
             }
         }
    }

    /**
     * Builds one byte from each character pair through the lookup string, then unchains the bytes
     * with a key from startKey. This instance uses constants 13 and 110. Any exception prints a
     * stack trace and returns an empty string.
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
            // Example of one chain step: previous 0x10, input 0x22 and key 0x01 give 0x10 ^ 0x22 ^
            // 0x01 = 0x33.
            byte b3 = (byte) (startKey ^ 13);
            byte b = (byte) (bytes2[0] ^ 110);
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
