package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/** Stand-in for QMUI's tip/loading dialog (QMUI is unavailable here). */
public class QMUITipDialog extends Dialog {
    public QMUITipDialog(Context context) { super(context); }

    /** A padded vertical layout for the dialogs of this package. */
    static LinearLayout box(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = QMUIDisplayHelper.dp2px(context, 16);
        box.setPadding(pad, pad, pad, pad);
        return box;
    }

    /** Builder: icon type 1 puts a ProgressBar above the tip text. */
    public static class Builder {
        private final Context context;
        private int iconType;
        private CharSequence tip;

        public Builder(Context context) { this.context = context; }
        public Builder setIconType(int iconType) { this.iconType = iconType; return this; }
        public Builder setTipWord(CharSequence tipWord) { tip = tipWord; return this; }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            LinearLayout box = box(context);
            // Only type 1 (loading) gets an icon here. QMUI also draws icons for its success, fail
            // and info types, which show text alone in this stub.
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
