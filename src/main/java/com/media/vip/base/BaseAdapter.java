/*
 * Generic RecyclerView adapter over an ArrayList. Subclasses pick a view type per item, name a
 * ViewBinding class per type and fill the binding. onCreateViewHolder calls that class's static
 * inflate through reflection. onBindViewHolder wires click and long-click handlers that look the
 * item up by its current position, then passes control to onBindView. The list is shared with the
 * caller and changed in place by the add and remove helpers, which send the matching change
 * notices.
 */
package com.media.vip.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.function.Consumer;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    /**
     * Must be set before the RecyclerView asks for a count, because getItemCount reads its size.
     */
    public ArrayList<T> data;
    /**
     * Set only in onAttachedToRecyclerView, so it is null until the adapter is attached.
     */
    public Context context;
    private ItemClickListener itemClickListener;
    private OnItemDataClickListener<T> longItemClickListener;

    public BaseAdapter() {
    }

    public BaseAdapter(ArrayList<T> data) {
        this.data = data;
    }

    public abstract int getItemViewType(int position, T item);

    /**
     * Returns a class, not an instance; it must declare a static inflate(LayoutInflater,
     * ViewGroup, boolean), as generated bindings do.
     */
    public abstract Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType);

    public abstract void onBindView(ViewBinding binding, T item, int position, int viewType, ArrayList<T> data);

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // inflate is static, so invoke gets null as its target; false leaves it to the
            // RecyclerView to attach the root.
            return new ViewHolder((ViewBinding) onCreateView(parent, viewType)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(parent.getContext()), parent, false));
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, such as a binding class without that inflate, is rethrown as
            // an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, because the position bound earlier goes stale
            // after inserts or removals; NO_POSITION means the holder is no longer bound.
            int p = holder.getBindingAdapterPosition();
            if (itemClickListener != null && p != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, p, data.get(p));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            // Returning false leaves the long press unconsumed when no listener is set.
            if (longItemClickListener == null || p == RecyclerView.NO_POSITION) return false;
            longItemClickListener.onItemClick(v, data.get(p), p);
            return true;
        });
        onBindView(holder.binding, data.get(position), position, holder.getItemViewType(), data);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * An OnItemDataClickListener is already an ItemClickListener and is stored as it is; its
     * default method puts the arguments in its own order.
     */
    public void setOnItemClickListener(OnItemDataClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Adapts the two-argument listener by dropping the item.
        itemClickListener = (view, position, item) -> listener.onItemClick(view, position);
    }

    public void setOnItemClickListener(Consumer<View> listener) {
        itemClickListener = (view, position, item) -> listener.accept(view);
    }

    public void setOnLongItemClickListener(OnItemDataClickListener<T> listener) {
        longItemClickListener = listener;
    }

    public ArrayList<T> getData() {
        return data;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshData(ArrayList<T> data) {
        setData(data);
        refresh();
    }

    public void addData(T item) {
        data.add(item);
        // The new item sits at the end, so its index is the new size minus one.
        notifyItemInserted(data.size() - 1);
    }

    public void removeData(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        // Items after the removed one shift down by one, so their positions are rebound. Example:
        // removing index 2 from 5 items leaves 4 and rebinds positions 2 and 3.
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void removeDataAll() {
        data.clear();
        refresh();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, Object item);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /** A click on an item given as (view, item, position); its own subtype so implicit lambdas pick it. */
    public interface OnItemDataClickListener<T> extends ItemClickListener {
        void onItemClick(View view, T item, int position);

        @Override
        @SuppressWarnings("unchecked")
        default void onItemClick(View view, int position, Object item) {
            // The cast is unchecked; the click handler above passes data.get(p), so item is a T.
            onItemClick(view, (T) item, position);
        }
    }

    public interface OnSelectListener {
        void onSelect(RefreshLayout refreshLayout);
    }
}
