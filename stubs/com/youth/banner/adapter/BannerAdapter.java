package com.youth.banner.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/** Stand-in for the Banner library's BannerAdapter (unavailable here). */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> {
    /**
     * Unlike the library's, not a RecyclerView.Adapter.
     */
    private final List<T> datas;

    public BannerAdapter(List<T> datas) { this.datas = datas; }
    public abstract VH onCreateHolder(ViewGroup parent, int viewType);
    public abstract void onBindView(VH holder, T data, int position, int size);
    public T getData(int position) { return datas.get(position); }
    public int getRealCount() { return datas.size(); }
}
