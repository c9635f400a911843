// Stand-in for EasyAdapter's MultiItemTypeAdapter (com.lxj.easyadapter.MultiItemTypeAdapter): passes item clicks to its listener.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiItemTypeAdapter extends RecyclerView.Adapter<ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public OnItemClickListener onItemClickListener;

    /** an item view's click */
    public static void dispatchItemClick(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        if (adapter.onItemClickListener != null)
            adapter.onItemClickListener.onItemClick(view, holder, holder.getBindingAdapterPosition());
    }
}
