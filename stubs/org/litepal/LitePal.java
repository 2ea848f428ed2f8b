package org.litepal;

import android.content.ContentValues;

/**
 * Stand-in for LitePal (unavailable here). The app keeps no LitePal tables (its data
 * come from asset files), so no row can change: update, like LitePal with empty values, does
 * nothing and returns 0 rows.
 */
public class LitePal {
    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return 0;
    }
}
