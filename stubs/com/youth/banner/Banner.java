package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.adapter.BannerAdapter;

/** Stand-in for the Banner library's Banner (unavailable here): one page at a time. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Banner extends FrameLayout {
    private BannerAdapter adapter;
    private RecyclerView.ViewHolder holder;
    private OnBannerListener listener;
    private int pos;
    // Zero until setLoopTime is called, so nothing turns by itself; the library's Banner loops by
    // default.
    private long loop;
    // Pages change only on this timer; there is no swiping, unlike the library's ViewPager2 pager.
    private final Runnable turn = () -> {
        show(pos + 1);
        postDelayed(this.turn, loop);
    };

    public Banner(Context context) { super(context); }
    public Banner(Context context, AttributeSet attrs) { super(context, attrs); }

    public Banner setAdapter(BannerAdapter adapter) {
        removeAllViews();
        this.adapter = adapter;
        holder = adapter.onCreateHolder(this, 0);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null && adapter.getRealCount() > 0) listener.OnBannerClick(adapter.getData(pos), pos);
        });
        addView(holder.itemView);
        show(0);
        return this;
    }

    public Banner setLoopTime(long millis) {
        loop = millis;
        start();
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    private void show(int p) {
        int size = adapter == null ? 0 : adapter.getRealCount();
        if (size == 0) return;
        pos = p % size;
        adapter.onBindView(holder, adapter.getData(pos), pos, size);
    }

    private void start() {
        removeCallbacks(turn);
        if (loop > 0 && isAttachedToWindow()) postDelayed(turn, loop);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    public interface OnBannerListener<T> {
        void OnBannerClick(T data, int position);
    }
}
