package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for Glide's request builder (Glide is unavailable here): decodes off the main thread, shows on it. */
public class RequestBuilder {
    /**
     * Counts entries rather than bytes, and bitmaps are decoded at full size, whereas Glide bounds
     * its memory cache by size and downsamples to the view.
     */
    private static final LruCache<Object, Bitmap> CACHE = new LruCache<>(24);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService POOL = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });
    private final Context context;
    private Object model;
    private int placeholder;
    private boolean skipCache;
    DiskCacheStrategy diskCache;

    RequestBuilder(Context context) { this.context = context; }
    public RequestBuilder load(Object model) { this.model = model; return this; }
    public RequestBuilder placeholder(int placeholderResId) { placeholder = placeholderResId; return this; }
    public RequestBuilder skipMemoryCache(boolean skipMemoryCache) { skipCache = skipMemoryCache; return this; }
    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) { diskCache = strategy; return this; }

    public void into(ImageView view) {
        Object m = model;
        boolean cache = !skipCache;
        view.setTag(m);
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        Bitmap hit = m == null || !cache ? null : CACHE.get(m);
        if (hit != null) {
            view.setImageBitmap(hit);
            return;
        }
        if (m == null) {
            return;
        }
        POOL.execute(() -> {
            Bitmap bitmap = load(m.toString());
            if (bitmap == null) {
                return;
            }
            if (cache) {
                CACHE.put(m, bitmap);
            }
            MAIN.post(() -> {
                if (view.getTag() == m) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    private Bitmap load(String s) {
        // Assets, http(s) (URL.openConnection gives an HttpURLConnection), else a file path.
        try (InputStream in = s.startsWith("file:///android_asset/") ? context.getAssets().open(s.substring(22))
                : s.startsWith("http://") || s.startsWith("https://") ? new URL(s).openConnection().getInputStream()
                : new FileInputStream(s)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // A failed load leaves the placeholder in place with no error drawable or callback in
            // this stub.
            return null;
        }
    }
}
