package androidx.activity.result;

/** Stand-in for AndroidX ActivityResultCallback (AndroidX is unavailable here). */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
