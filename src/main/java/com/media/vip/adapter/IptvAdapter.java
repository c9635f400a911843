/*
 * Binds maps to ItemIptvBinding rows, each holding a title and a nested RecyclerView. onBindView
 * takes a nested value from the row's map and turns it into a list of maps by writing it to JSON
 * with Gson and parsing it back. It then sets a freshly built ButtonAdapter over that list on the
 * inner list. Each position reports its own view type.
 */
package com.media.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemIptvBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class IptvAdapter extends BaseAdapter<HashMap<String, Object>> {

    public IptvAdapter(ArrayList<HashMap<String, Object>> datas) {
        super(datas);
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String hexString, int key) {
        try {
            int len = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // Key 112 gives 112 ^ 5 = 0x75 as the mask for later bytes; the first byte is unmasked
            // with 0x62.
            byte k = (byte) (key ^ 5);
            byte last = (byte) (data[0] ^ 0x62);
            data[0] = last;
            for (int i = 1; i < len; i++) {
                last = (byte) (data[i] ^ k ^ last);
                data[i] = last;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemIptvBinding.class;
    }

    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> datas) {
        ItemIptvBinding binding = (ItemIptvBinding) _binding;
        
        binding.title.setText(String.valueOf(item.get(stringDecrypt("", 112))));
        
        // The JSON round trip converts whatever object is stored into ArrayList<HashMap<String,
        // Object>>. Gson reads numbers in such maps as Double, so 3 comes back as 3.0. A missing
        // value serializes to null, and fromJson then returns null.
        ArrayList<HashMap<String, Object>> fromJson = new Gson().fromJson(
            new Gson().toJson(item.get(stringDecrypt("", 112))), 
            new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()
        );
        
        // A new adapter is built on every bind, so nothing carries over from the row this view
        // showed before.
        ButtonAdapter adapter = new ButtonAdapter(fromJson);
        // The click listener is registered but does nothing with the click.
        adapter.setOnItemClickListener((clickedView, clickedItem, clickedPosition) -> {});

        // Lets the inner list keep up to 999 off-screen item views before recycling them.
        binding.rv.setItemViewCacheSize(999);
        binding.rv.setAdapter(adapter);
        
    }

}
