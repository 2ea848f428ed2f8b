package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for LinearLayoutManager (unavailable here): a vertical or horizontal list. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0, VERTICAL = 1;
    private final int orientation;
    private final boolean reverse;

    public LinearLayoutManager(Context context) { this(context, VERTICAL, false); }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Any orientation other than VERTICAL is laid out horizontally in this stub, whereas
        // AndroidX throws an IllegalArgumentException for an invalid orientation.
        this.orientation = orientation;
        reverse = reverseLayout;
    }

    @Override
    Point fill(RecyclerView rv, int w, boolean place) {
        int n = rv.getChildCount(), x = rv.getPaddingLeft(), y = rv.getPaddingTop(), maxH = 0;
        for (int k = 0; k < n; k++) {
            View c = rv.getChildAt(reverse ? n - 1 - k : k);
            Rect o = rv.offsets(c);
            ViewGroup.LayoutParams lp = c.getLayoutParams();
            if (orientation == VERTICAL) {
                put(c, o, x, y, exact(w - x - rv.getPaddingRight() - o.left - o.right), want(lp.height), place);
                y += c.getMeasuredHeight() + o.top + o.bottom;
            } else {
                put(c, o, x, y, want(lp.width), want(lp.height), place);
                x += c.getMeasuredWidth() + o.left + o.right;
                maxH = Math.max(maxH, c.getMeasuredHeight() + o.top + o.bottom);
            }
        }
        int b = rv.getPaddingBottom();
        return orientation == VERTICAL ? new Point(w, y + b) : new Point(x + rv.getPaddingRight(), y + maxH + b);
    }
}
