/*
 * Hosts the fragments for the stub's manager. A result whose code a launcher stored goes to that
 * launcher's callback, and any other result goes to every hosted fragment.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/** Stand-in for AndroidX FragmentActivity (AndroidX is unavailable here): hosts fragments and routes results. */
public class FragmentActivity extends Activity {
    final List<Fragment> fragments = new ArrayList<>();
    final Map<Integer, BiConsumer<Integer, Intent>> launchers = new HashMap<>();
    private FragmentManager manager;

    public FragmentManager getSupportFragmentManager() {
        if (manager == null) {
            manager = new FragmentManager(this);
        }
        return manager;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BiConsumer<Integer, Intent> launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.accept(resultCode, data);
            return;
        }
        for (Fragment f : new ArrayList<>(fragments)) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (Fragment f : new ArrayList<>(fragments)) {
            f.onDestroy();
        }
    }
}
