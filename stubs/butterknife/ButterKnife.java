package butterknife;

import android.app.Activity;
import android.view.View;
import java.lang.reflect.InvocationTargetException;

/** Stand-in for ButterKnife (ButterKnife is unavailable here): runs the target's generated _ViewBinding. */
public final class ButterKnife {
    public static Unbinder bind(Activity target) { return bind(target, target.getWindow().getDecorView()); }

    public static Unbinder bind(Object target, View source) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                break;
            }
            try {
                Class<?> binding = Class.forName(name + "_ViewBinding", true, c.getClassLoader());
                return (Unbinder) binding.getConstructor(c, View.class).newInstance(target, source);
            } catch (ClassNotFoundException e) {
                // No binding for this class: try its superclass.
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        // When no binding is found, this stub returns a new empty Unbinder each time, where
        // ButterKnife returns its shared Unbinder.EMPTY.
        return new Unbinder() { };
    }
}
