package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for QMUI's dialog (QMUI is unavailable here): a message and action buttons. */
public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context) { super(context); }

    /** Message dialog builder; show() creates and shows the dialog. */
    public static class MessageDialogBuilder {
        private final Context context;
        private CharSequence message;
        private final List<CharSequence> texts = new ArrayList<>();
        private final List<QMUIDialogAction.ActionListener> listeners = new ArrayList<>();

        public MessageDialogBuilder(Context context) { this.context = context; }
        public MessageDialogBuilder setMessage(CharSequence message) { this.message = message; return this; }

        public MessageDialogBuilder addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
            texts.add(text);
            listeners.add(listener);
            return this;
        }

        public QMUIDialog show() {
            QMUIDialog dialog = new QMUIDialog(context);
            LinearLayout box = QMUITipDialog.box(context);
            TextView text = new TextView(context);
            text.setText(message);
            box.addView(text);
            for (int i = 0; i < texts.size(); i++) {
                int index = i;
                Button button = new Button(context);
                button.setText(texts.get(i));
                button.setOnClickListener(v -> listeners.get(index).onClick(dialog, index));
                box.addView(button);
            }
            dialog.setContentView(box);
            dialog.show();
            return dialog;
        }
    }
}
