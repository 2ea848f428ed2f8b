package com.qmuiteam.qmui.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/** Stand-in for QMUI's view animation helper (QMUI is unavailable here): slides a view in or out. */
public class QMUIViewHelper {
    public static void slideIn(View view, int duration, Animation.AnimationListener listener, boolean isNeedAnimation, QMUIDirection direction) {
        slide(view, duration, listener, isNeedAnimation, direction, true);
    }

    public static void slideOut(View view, int duration, Animation.AnimationListener listener, boolean isNeedAnimation, QMUIDirection direction) {
        slide(view, duration, listener, isNeedAnimation, direction, false);
    }

    /**
     * Every path calls the listener, so a null listener throws here; QMUI's helper skips the
     * callback when it is null.
     */
    private static void slide(View view, int ms, Animation.AnimationListener l, boolean animate, QMUIDirection d, boolean in) {
        if (!animate) {
            view.setVisibility(in ? View.VISIBLE : View.GONE);
            l.onAnimationEnd(null);
            return;
        }
        // The side the direction starts at, in view sizes; sliding out ends at the opposite side.
        float x = d == QMUIDirection.LEFT_TO_RIGHT ? -1 : d == QMUIDirection.RIGHT_TO_LEFT ? 1 : 0;
        float y = d == QMUIDirection.TOP_TO_BOTTOM ? -1 : d == QMUIDirection.BOTTOM_TO_TOP ? 1 : 0;
        int s = Animation.RELATIVE_TO_SELF;
        Animation a = in ? new TranslateAnimation(s, x, s, 0, s, y, s, 0) : new TranslateAnimation(s, 0, s, -x, s, 0, s, -y);
        a.setDuration(ms);
        if (in) {
            view.setVisibility(View.VISIBLE);
            a.setAnimationListener(l);
        } else {
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation an) { l.onAnimationStart(an); }

                @Override
                public void onAnimationEnd(Animation an) { view.setVisibility(View.GONE); l.onAnimationEnd(an); }

                @Override
                public void onAnimationRepeat(Animation an) { l.onAnimationRepeat(an); }
            });
        }
        view.startAnimation(a);
    }
}
