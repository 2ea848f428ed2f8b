package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import f.h.a.o.f_2;

/** Stand-in for QMUI's tip/loading dialog (QMUI is unavailable here). */
public class e_2 extends Dialog {
    public e_2(Context context) { super(context); }

    /** A padded vertical layout for the dialogs of this package. */
    static LinearLayout box(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = f_2.a(context, 16);
        box.setPadding(pad, pad, pad, pad);
        return box;
    }

    /** Builder: icon type 1 puts a ProgressBar above the tip text. */
    public static class a {
        private final Context context;
        private int iconType;
        private CharSequence tip;

        public a(Context context) { this.context = context; }
        public a f(int iconType) { this.iconType = iconType; return this; }
        public a g(CharSequence tipWord) { tip = tipWord; return this; }

        public e_2 a() {
            e_2 dialog = new e_2(context);
            LinearLayout box = box(context);
            if (iconType == 1) {
                box.addView(new ProgressBar(context));
            }
            TextView text = new TextView(context);
            text.setText(tip);
            box.addView(text);
            dialog.setContentView(box);
            return dialog;
        }
    }
}
