/** Stand-in for RxLife's scope (shrunk name; RxLife unavailable here): gone once its Activity is finishing or destroyed. */
package com.rxjava.rxlife;

import android.app.Activity;

public final class h_2 {
    private final Activity owner;

    private h_2(Activity owner) {
        this.owner = owner;
    }

    public static h_2 c(Activity owner) {
        return new h_2(owner);
    }

    public boolean isGone() {
        return owner.isFinishing() || owner.isDestroyed();
    }
}
