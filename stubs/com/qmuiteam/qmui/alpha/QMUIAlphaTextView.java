package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for QMUI's alpha text view (QMUI is unavailable here): half transparent while pressed. */
public class QMUIAlphaTextView extends TextView {
    public QMUIAlphaTextView(Context context) { super(context); }
    public QMUIAlphaTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void setPressed(boolean pressed) { super.setPressed(pressed); setAlpha(pressed ? 0.5f : 1f); }
}
