/** Stand-in for RxLife's ObservableLife (RxLife is unavailable here): runs on RxJava's io threads, answers on the main thread while its Activity is neither finishing nor destroyed. */
package com.rxjava.rxlife;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ObservableLife<T> {
    private static final Scheduler MAIN = Schedulers.from(new Handler(Looper.getMainLooper())::post);
    private final Observable<T> upstream;
    private final Activity owner;

    ObservableLife(Observable<T> upstream, Activity owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public void subscribe(Observer<? super T> observer) {
        // Adds subscribeOn(io); RxLife's toMain only switches to the main thread.
        upstream.subscribeOn(Schedulers.io()).observeOn(MAIN).subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T value) {
                // Drops late events without disposing upstream; RxLife disposes it.
                if (!isGone()) observer.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                if (!isGone()) observer.onError(e);
            }

            @Override
            public void onComplete() {
                if (!isGone()) observer.onComplete();
            }
        });
    }

    private boolean isGone() {
        return owner.isFinishing() || owner.isDestroyed();
    }
}
