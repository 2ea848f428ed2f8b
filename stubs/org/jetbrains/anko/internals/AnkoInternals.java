package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.io.Serializable;
import kotlin.Pair;

/** Stand-in for Anko's intent helpers (Anko is unavailable here): starts an activity with extras. */
public class AnkoInternals {
    public static void internalStartActivity(Context context, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activity);
        for (Pair<String, ?> p : params) {
            Object v = p.getSecond();
            // Integer, Long, String and Boolean are Serializable too; the extras map keeps their type.
            if (!(v instanceof Serializable)) {
                throw new IllegalArgumentException("Intent extra " + p.getFirst() + " has wrong type " + (v == null ? null : v.getClass().getName()));
            }
            intent.putExtra(p.getFirst(), (Serializable) v);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
