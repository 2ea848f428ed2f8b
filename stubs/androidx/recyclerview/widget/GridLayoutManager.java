package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/** Stand-in for GridLayoutManager (unavailable here): a vertical grid. */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    private final int span;

    /**
     * A span count below 1 silently becomes 1 here, whereas AndroidX rejects it with an
     * IllegalArgumentException.
     */
    public GridLayoutManager(Context context, int spanCount) { span = Math.max(1, spanCount); }

    @Override
    Point fill(RecyclerView rv, int w, boolean place) {
        int left = rv.getPaddingLeft(), cell = (w - left - rv.getPaddingRight()) / span;
        int y = rv.getPaddingTop(), rowH = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            Rect o = rv.offsets(c);
            if (i % span == 0) {
                y += rowH;
                rowH = 0;
            }
            put(c, o, left + i % span * cell, y, exact(cell - o.left - o.right), want(c.getLayoutParams().height), place);
            rowH = Math.max(rowH, c.getMeasuredHeight() + o.top + o.bottom);
        }
        return new Point(w, y + rowH + rv.getPaddingBottom());
    }
}
