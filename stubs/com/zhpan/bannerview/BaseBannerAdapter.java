// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview.BaseBannerAdapter): binds banner pages and passes page clicks on.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    protected final List<T> mList = new ArrayList<>();

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    /** a page's click */
    public static void dispatchPageClick(BaseBannerAdapter adapter, BaseViewHolder holder, View view) {
        adapter.onPageClick(view, holder.getBindingAdapterPosition());
    }

    protected void onPageClick(View clickedView, int position) {
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        bindData(holder, mList.get(position), position, mList.size());
        holder.itemView.setOnClickListener(v -> dispatchPageClick(this, holder, v));
    }

    @Override
    public int getItemCount() {
        // Always the plain list size here; BannerViewPager's adapter reports a far larger count
        // when looping is on, so pages repeat.
        return mList.size();
    }
}
