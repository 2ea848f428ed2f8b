package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (unavailable here). */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data;
    private Context context;
    private OnItemClickListener listener;

    public BaseQuickAdapter(int layoutResId) { this(layoutResId, null); }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(VH holder, T item);
    protected Context getContext() { return context; }
    public void setOnItemClickListener(OnItemClickListener listener) { this.listener = listener; }
    public T getItem(int position) { return data.get(position); }
    public int getItemPosition(T item) { return data.indexOf(item); }
    public List<T> getData() { return data; }

    public void setList(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() { return data.size(); }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Always builds a plain BaseViewHolder here, while the library creates the adapter's own
        // VH subclass.
        return (VH) new BaseViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, data.get(position));
        // Reports the position captured at bind time, while the library reads the holder's
        // position when the click happens.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(this, v, position);
        });
    }
}
