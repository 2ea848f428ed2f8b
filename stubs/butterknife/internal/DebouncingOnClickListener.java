package butterknife.internal;

import android.view.View;

/** Stand-in for ButterKnife's debouncing listener (ButterKnife is unavailable here): drops taps until the next loop turn. */
public abstract class DebouncingOnClickListener implements View.OnClickListener {
    static boolean enabled = true;
    private static final Runnable ENABLE = () -> enabled = true;

    @Override
    public void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(ENABLE);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
