/*
 * Holds the host activity and a map of shown fragments.
 */
package androidx.fragment.app;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for AndroidX FragmentManager (AndroidX is unavailable here). */
public class FragmentManager {
    final FragmentActivity activity;
    final Map<Integer, Fragment> shown = new HashMap<>();

    FragmentManager(FragmentActivity activity) { this.activity = activity; }
    public FragmentTransaction beginTransaction() { return new FragmentTransaction(this); }
}
