/** Stand-in for RxLife (RxLife is unavailable here): ties an Observable to an Activity, answering on the main thread. */
package com.rxjava.rxlife;

import android.app.Activity;
import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {
    private RxLife() {
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(Activity owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
