/*
 * Wraps the app's private SharedPreferences file. The constructor opens it from a Context,
 * putValue writes Boolean, String or Integer values by their runtime type, and the getters read
 * booleans and ints back with a caller-given default.
 */
package app.colorcode;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefs {

    public static SharedPrefs instance;
    public SharedPreferences preferences;

    public final void putValue(
        String key,
        Object value
    ) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Each write opens its own editor and ends with apply(), which updates memory at once and
        // writes to disk in the background. Values of any other type, such as Long, are ignored
        // without error.
        if(value instanceof Boolean) {
            this.preferences.edit().putBoolean(key, (Boolean)value).apply();
        } else if(value instanceof String) {
            this.preferences.edit().putString(key, (String)value).apply();
        } else if(value instanceof Integer) {
            this.preferences.edit().putInt(key, (Integer)value).apply();
        }
    }

    public final boolean getBoolean(
        String key,
        boolean defValue
    ) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns defValue when the key is absent; SharedPreferences throws ClassCastException if
        // the key holds a value of another type.
        return this.preferences.getBoolean(key, defValue);
    }

    public final int getInt(
        String key,
        int defValue
    ) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.preferences.getInt(key, defValue);
    }

    public SharedPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses one preferences file named after the app package.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }
}
