package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidX FragmentTransaction (AndroidX is unavailable here): commit applies the replaces at once. */
public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        ops.add(() -> show(containerViewId, fragment));
        return this;
    }

    public int commit() {
        // Each replace runs as soon as commit is called in this stub, unlike AndroidX, where
        // commit only schedules the transaction to run later on the main thread.
        ops.forEach(Runnable::run);
        ops.clear();
        return -1;
    }

    private void show(int id, Fragment f) {
        FragmentActivity a = manager.activity;
        ViewGroup container = a.findViewById(id);
        Fragment old = manager.shown.put(id, f);
        if (old != null && old.view != null) {
            container.removeView(old.view);
            old.view = null;
        }
        if (!a.fragments.contains(f)) {
            f.onAttach(a);
            a.fragments.add(f);
        }
        View v = f.onCreateView(LayoutInflater.from(a), container, null);
        f.view = v;
        if (v != null) {
            container.addView(v);
            f.onViewCreated(v, null);
        }
    }
}
