package com.qmuiteam.qmui.util;

/** Stand-in for QMUI's slide direction (QMUI is unavailable here). */
public enum QMUIDirection {
    LEFT_TO_RIGHT, TOP_TO_BOTTOM, RIGHT_TO_LEFT, BOTTOM_TO_TOP
}
