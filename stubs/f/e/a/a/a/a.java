package f.e.a.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (unavailable here). */
public abstract class a<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data;
    private Context context;
    private OnItemClickListener listener;

    public a(int layoutResId) { this(layoutResId, null); }

    public a(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void f(VH holder, T item);
    protected Context m() { return context; }
    public void N(OnItemClickListener listener) { this.listener = listener; }
    public T u(int position) { return data.get(position); }
    public int v(T item) { return data.indexOf(item); }
    public List<T> getData() { return data; }

    public void J(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() { return data.size(); }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return (VH) new BaseViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        f(holder, data.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(this, v, position);
        });
    }

    public interface OnItemClickListener {
        void onItemClick(a<?, ?> adapter, View view, int position);
    }
}
