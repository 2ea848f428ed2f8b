package com.qmuiteam.qmui.arch;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for QMUI's base activity (QMUI is unavailable here). */
public class QMUIActivity extends FragmentActivity {
}
