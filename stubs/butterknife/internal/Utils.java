package butterknife.internal;

import android.view.View;

/** Stand-in for ButterKnife's binding helpers (ButterKnife is unavailable here). */
public final class Utils {
    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            // Gives the numeric id only, where ButterKnife also names the id's resource entry.
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found");
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View " + who + " with ID " + id + " was of the wrong type", e);
        }
    }
}
