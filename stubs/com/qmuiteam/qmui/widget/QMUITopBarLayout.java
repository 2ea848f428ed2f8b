package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/** Stand-in for QMUI's top bar (QMUI is unavailable here): centred title, back button left, text buttons right. */
public class QMUITopBarLayout extends RelativeLayout {
    private TextView title;

    public QMUITopBarLayout(Context context) { this(context, null); }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(QMUIDisplayHelper.dp2px(context, 56));
    }

    public TextView setTitle(String text) {
        if (title == null) {
            title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            add(title, CENTER_IN_PARENT);
        }
        title.setText(text);
        return title;
    }

    public QMUIAlphaImageButton addLeftBackImageButton() {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        // Platform icon here; QMUI draws its own back arrow.
        button.setImageResource(android.R.drawable.ic_menu_revert);
        add(button, ALIGN_PARENT_LEFT);
        return button;
    }

    public Button addRightTextButton(String text, int id) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setId(id);
        // Every right button gets ALIGN_PARENT_RIGHT, so several of them overlap; QMUI puts each
        // new one to the left of the last.
        add(button, ALIGN_PARENT_RIGHT);
        return button;
    }

    private void add(View child, int rule) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(rule);
        addView(child, lp);
    }
}
