package f.h.a.o;

import android.content.Context;

/** Stand-in for QMUI's display helper (QMUI is unavailable here): dp to pixels. */
public class f_2 {
    public static int a(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
