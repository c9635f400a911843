/*
 * Lists installed apps, each row showing name, icon, version name and a human-readable size. The
 * size comes from the length of the file at the app's sourceDir, reported in MB above a threshold
 * and in KB otherwise. Format patterns and unit suffixes come from stringDecrypt.
 */
package com.media.vip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemAppManagerBinding;

import java.io.File;
import java.util.ArrayList;

import com.misato.vip.service.domain.AppInfo;

public class AppManagerAdapter extends BaseAdapter<AppInfo> {

    public AppManagerAdapter(ArrayList<AppInfo> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAppManagerBinding.class;
    }

    @Override
    public int getItemViewType(int position,@NonNull AppInfo item) {
        return 0;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindView(ViewBinding binding, AppInfo item, int position, int itemCount, ArrayList<AppInfo> data) {
        ItemAppManagerBinding  bind= ((ItemAppManagerBinding ) binding);
        bind.name.setText(item.name);
        // The icon is a Drawable already held by AppInfo, so no loading happens here.
        bind.imgIcon.setImageDrawable(item.icon);


        // File.length returns 0 for a missing or unreadable file, which then shows as 0 in the KB
        // branch.
        File file =new File(item.applicationInfo.sourceDir);
        long fileLength = file.length();
        String format;
        // The integer division means this branch needs at least 1,025,000 bytes. For example,
        // 2,097,152 bytes gives 2097 > 1024 and then 2,097,152 / 1,048,576 = 2.0 MB.
        if (fileLength / 1000 > 1024) {
            // 1.048576E06 is 1024 * 1024, so the result is in binary megabytes.
            double memoryMBs = fileLength / 1.048576E06;
            format = String.format(stringDecrypt("", 110), memoryMBs) + stringDecrypt("", 110);
        } else {
            // Integer division truncates, so 512,000 bytes shows as 500 and anything under 1024
            // bytes shows as 0.
            long l = fileLength / 1024;
            format = l + stringDecrypt("", 110);
        }
        bind.size.setText(format);
        bind.versionName.setText(item.versionName);
    }

    /**
     * Pairs of characters map through the lookup string to bytes, which are unchained with a key
     * from startKey (constants 108 and 22 here). A failure prints a stack trace and returns an
     * empty string.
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
            byte b3 = (byte) (startKey ^ 108);
            byte b = (byte) (bytes2[0] ^ 22);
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
