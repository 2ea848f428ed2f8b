package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

/** Stand-in for QMUI's base fragment (QMUI is unavailable here): onCreateView() builds the view, onViewCreated(view) follows. */
public abstract class QMUIFragment extends Fragment {
    protected abstract View onCreateView();

    protected void onViewCreated(View view) { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return onCreateView(); }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) { onViewCreated(view); }
}
