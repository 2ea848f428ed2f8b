package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

/** Stand-in for QMUI's base fragment (QMUI is unavailable here): O() builds the view, Z(view) follows. */
public abstract class QMUIFragment extends Fragment {
    protected abstract View O();

    protected void Z(View view) { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return O(); }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) { Z(view); }
}
