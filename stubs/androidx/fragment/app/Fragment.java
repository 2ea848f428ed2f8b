/*
 * This stub allows registerForActivityResult at any time and gives each launcher a code counting
 * up from 0x7000. AndroidX throws IllegalStateException when a fragment registers after it has
 * been created.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/** Stand-in for AndroidX Fragment (AndroidX is unavailable here): a view owner shown in a FragmentActivity. */
public class Fragment {
    private static int nextCode = 0x7000;
    FragmentActivity activity;
    View view;

    public FragmentActivity getActivity() { return activity; }
    public Context getContext() { return activity; }
    public View getView() { return view; }
    public boolean isAdded() { return activity != null; }
    public void onAttach(Context context) { activity = (FragmentActivity) context; }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void onViewCreated(View view, Bundle savedInstanceState) { }
    public void onDestroy() { }
    public void startActivity(Intent intent) { activity.startActivity(intent); }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        int code = nextCode++;
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                activity.launchers.put(code, (rc, data) -> callback.onActivityResult(contract.parseResult(rc, data)));
                activity.startActivityForResult(contract.createIntent(activity, input), code);
            }
        };
    }
}
