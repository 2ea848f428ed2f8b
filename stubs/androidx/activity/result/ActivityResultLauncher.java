package androidx.activity.result;

/** Stand-in for AndroidX ActivityResultLauncher (AndroidX is unavailable here). */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
