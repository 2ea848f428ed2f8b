package com.qmuiteam.qmui.widget.dialog;

/** Stand-in for QMUI's dialog action (QMUI is unavailable here). */
public class QMUIDialogAction {
    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
