/** Stand-in for RxLife's scoped observable (shrunk name; RxJava unavailable here): calls on a shared pool, answers on the main thread. */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class f_2<T> {
    private static final Executor POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "rxhttp");
        t.setDaemon(true);
        return t;
    });
    private final Callable<T> call;
    private volatile h_2 scope;

    public f_2(Callable<T> call) {
        this.call = call;
    }

    public f_2<T> g(h_2 scope) {
        this.scope = scope;
        return this;
    }

    public void a(g.a.a.g.a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        POOL.execute(() -> {
            Runnable answer;
            try {
                T v = call.call();
                answer = () -> {
                    observer.g(v);
                    observer.a();
                };
            } catch (Exception e) {
                answer = () -> observer.f(e);
            }
            Runnable r = answer;
            main.post(() -> {
                h_2 s = scope;
                if (s == null || !s.isGone()) r.run();
            });
        });
    }
}
