// Stand-in for the outside library Firebase Remote Config (com.google.firebase:firebase-config),
// written for this app because no package registry reachable here serves it. Only what the app
// calls is provided. There is no Remote Config server here, so a fetch never finds new values and
// nothing is ever activated: getString returns the in-app default for a key, or "".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** One shared instance holding the in-app defaults and the settings. */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> defaults = Collections.emptyMap();
    private volatile FirebaseRemoteConfigSettings settings =
            new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    /** The shared instance, made on first use. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        // Unlike Firebase, this stub needs no initialised default FirebaseApp; Firebase's
        // getInstance throws if that app has not been initialised.
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The value for {@code key}: its in-app default if one was set, else "". */
    public String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : "";
    }

    /**
     * Fetches and activates new values. With no server to ask, the fetch finds nothing new, so
     * the task completes successfully with {@code false} and nothing changes.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /**
     * Replaces the in-app defaults with {@code defaults}; each value is stored as a string
     * (byte arrays are read as UTF-8 text). Entries with a null key or value are skipped.
     */
    public Task<Void> setDefaultsAsync(Map<String, ? extends Object> defaults) {
        Map<String, String> copy = new HashMap<>();
        if (defaults != null) {
            for (Map.Entry<String, ? extends Object> entry : defaults.entrySet()) {
                Object value = entry.getValue();
                if (entry.getKey() == null || value == null) {
                    continue;
                }
                String text = value instanceof byte[]
                        ? new String((byte[]) value, StandardCharsets.UTF_8)
                        : String.valueOf(value);
                copy.put(entry.getKey(), text);
            }
        }
        this.defaults = Collections.unmodifiableMap(copy);
        return Tasks.forResult(null);
    }

    /** Stores {@code settings} for later fetches. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        if (settings != null) {
            // The settings are never read in this stub, so the minimum fetch interval has no
            // effect, unlike Firebase, where it throttles fetches.
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }
}
