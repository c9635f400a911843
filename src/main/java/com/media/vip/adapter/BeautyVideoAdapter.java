package com.media.vip.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.media.vip.R;
import com.misato.vip.widget.TikTokView;

import java.util.ArrayList;
import java.util.HashMap;

public class BeautyVideoAdapter extends RecyclerView.Adapter<BeautyVideoAdapter.VideoHolder> {

    /**
     * Holds the caller's list reference; the adapter does not copy it, and getItemCount reads its
     * current size.
     */
    private ArrayList<HashMap<String, Object>> videos;
    /**
     * Computed once when the class loads.
     */
    private static final String TAG = stringDecrypt("", 7);

    public BeautyVideoAdapter(ArrayList<HashMap<String, Object>> videos) {
        this.videos = videos;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_beauty_video,parent,false);

        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoHolder holder, @SuppressLint("RecyclerView") int position) {

        // Set visible on each bind because a recycled holder may have been hidden by other code.
        holder.mTikTokView.setVisibility(View.VISIBLE);
        //获取当前的position
        holder.mPosition = position;

    }

    @Override
    public int getItemCount() {
        // A null list would throw here, so the constructor argument must not be null.
        return videos.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoHolder holder) {
        // Only the superclass behaviour runs; nothing is released on detach.
        super.onViewDetachedFromWindow(holder);

    }

    /**
     * thumb and title are searched inside the TikTokView, so the layout must nest them there. The
     * player container is looked up on the whole item view.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder{

        public TikTokView mTikTokView;
        private AppCompatImageView thumb;
        public AppCompatTextView title;
        public FrameLayout mPlayerContainer;
        /**
         * Position at the last bind. It goes stale if items move without a rebind, which is what
         * the suppressed RecyclerView lint warning is about.
         */
        public int mPosition;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);

            mTikTokView = itemView.findViewById(R.id.videos);
            thumb = mTikTokView.findViewById(R.id.thumb);
            title =  mTikTokView.findViewById(R.id.title);

            mPlayerContainer = itemView.findViewById(R.id.player_container);




            // Lets code that only has the item view reach this holder with getTag.
            itemView.setTag(this);
        }

    }

    // Decodes a two-chars-per-byte string with a chained XOR key.
    public static String stringDecrypt(String cipherText, int key) {
        try {
            // Pairs of chars become bytes; an odd final char is skipped.
            int bufLen = cipherText.length()/2;
            char[] buf = cipherText.toCharArray();
            byte[] mbyte = new byte[bufLen];

            for(int i = 0; i < bufLen; ++i) {
                int iindex = i*2;
                int idex = "".indexOf(buf[iindex])<<4;
                char iend = buf[iindex+1];
                mbyte[i] =(byte)(idex|"".indexOf(iend));
            }

            // Mixing in a class constant means the same key gives a different effective key here
            // than in the other adapters.
            key = 24 ^ key;
            mbyte[0] =(byte)((30 ^ mbyte[0]));

            // Each step uses the previous decoded byte, so the order is fixed.
            for(int i = 1; i < bufLen; ++i) {
                mbyte[i] = (byte)(mbyte[i-1] ^ (mbyte[i] ^ key));
            }

            return new String(mbyte,"");
        } catch (Exception ex) {
            // The exception is printed and an empty string is returned, so the static TAG
            // initialiser never fails.
            ex.printStackTrace();
        }
        return "";
    }

}
