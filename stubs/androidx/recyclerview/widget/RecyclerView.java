package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for RecyclerView (unavailable here): one bound child per item, no recycling. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager lm;
    private final List<ItemDecoration> decos = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) { super(context); }
    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdapter(Adapter a) {
        adapter = a;
        if (a != null) a.rv = this;
        rebuild();
    }

    public Adapter getAdapter() { return adapter; }

    public void setLayoutManager(LayoutManager l) {
        lm = l;
        requestLayout();
    }

    public void addItemDecoration(ItemDecoration d) {
        decos.add(d);
        requestLayout();
    }

    public int getChildAdapterPosition(View child) {
        return indexOfChild(child); // children are the item views in item order
    }

    void rebuild() {
        removeAllViews();
        holders.clear();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            ViewHolder h = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holders.add(h);
            adapter.onBindViewHolder(h, i);
            addView(h.itemView);
        }
    }

    void rebind(int p) {
        if (p < 0 || p >= holders.size()) return;
        adapter.onBindViewHolder(holders.get(p), p);
        requestLayout();
    }

    Rect offsets(View child) {
        Rect sum = new Rect();
        for (ItemDecoration d : decos) {
            Rect r = new Rect();
            d.getItemOffsets(r, child, this, new State());
            sum.set(sum.left + r.left, sum.top + r.top, sum.right + r.right, sum.bottom + r.bottom);
        }
        return sum;
    }

    @Override
    protected void onMeasure(int ws, int hs) {
        // Measures every item and asks for the full content size, so nothing scrolls in this stub,
        // unlike AndroidX, which lays out only the visible items and scrolls the rest.
        Point p = lm == null ? new Point() : lm.fill(this, MeasureSpec.getSize(ws), false);
        setMeasuredDimension(resolveSize(p.x, ws), resolveSize(p.y, hs));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (lm != null) lm.fill(this, r - l, true);
    }

    public static abstract class ViewHolder {
        public final View itemView;
        public ViewHolder(View itemView) { this.itemView = itemView; }
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        RecyclerView rv;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);
        public abstract int getItemCount();
        public int getItemViewType(int position) { return 0; }
        /**
         * In this stub this drops every item view and creates and binds a new holder for each
         * item, where AndroidX reuses its holders.
         */
        public final void notifyDataSetChanged() { if (rv != null) rv.rebuild(); }
        public final void notifyItemChanged(int position) { if (rv != null) rv.rebind(position); }
    }

    public static abstract class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.setEmpty();
        }
    }

    public static class State {}

    public static abstract class LayoutManager {
        /** Measures (or places) rv's children for width w; returns the size needed. */
        abstract Point fill(RecyclerView rv, int w, boolean place);

        static int exact(int size) { return MeasureSpec.makeMeasureSpec(Math.max(0, size), MeasureSpec.EXACTLY); }

        static int want(int lpSize) {
            return lpSize >= 0 ? exact(lpSize) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }

        static void put(View c, Rect o, int x, int y, int ws, int hs, boolean place) {
            if (!place) c.measure(ws, hs);
            else c.layout(x + o.left, y + o.top, x + o.left + c.getMeasuredWidth(), y + o.top + c.getMeasuredHeight());
        }
    }
}
