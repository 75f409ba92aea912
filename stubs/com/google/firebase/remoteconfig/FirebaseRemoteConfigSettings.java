// Stand-in for the outside library Firebase Remote Config (com.google.firebase:firebase-config),
// written for this app because no package registry reachable here serves it. Only what the app
// calls is provided: the minimum fetch interval and its builder.
package com.google.firebase.remoteconfig;

/** Settings for {@link FirebaseRemoteConfig}; immutable, made with {@link Builder}. */
public class FirebaseRemoteConfigSettings {

    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** The shortest time, in seconds, between two fetches. */
    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    /** Builds {@link FirebaseRemoteConfigSettings}; the interval defaults to 12 hours. */
    public static class Builder {
        private long minimumFetchIntervalInSeconds = 12L * 60L * 60L;

        public Builder() {
        }

        /** Sets the shortest time between fetches; a negative value is rejected. */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. "
                                + seconds + " is an invalid argument");
            }
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        /**
         * Only the interval is held; Firebase's settings also carry a fetch timeout, which this
         * stub cannot set or read.
         */
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
