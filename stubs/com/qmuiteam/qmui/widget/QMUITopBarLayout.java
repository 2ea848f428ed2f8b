package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import f.h.a.o.f_2;

/** Stand-in for QMUI's top bar (QMUI is unavailable here): centred title, back button left, text buttons right. */
public class QMUITopBarLayout extends RelativeLayout {
    private TextView title;

    public QMUITopBarLayout(Context context) { this(context, null); }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(f_2.a(context, 56));
    }

    public TextView r(String text) {
        if (title == null) {
            title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            add(title, CENTER_IN_PARENT);
        }
        title.setText(text);
        return title;
    }

    public QMUIAlphaImageButton h() {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        button.setImageResource(android.R.drawable.ic_menu_revert);
        add(button, ALIGN_PARENT_LEFT);
        return button;
    }

    public Button q(String text, int id) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setId(id);
        add(button, ALIGN_PARENT_RIGHT);
        return button;
    }

    private void add(View child, int rule) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(rule);
        addView(child, lp);
    }
}
