// Stand-in for Firebase Remote Config, which no registry here serves: its "server" is the local JSON file named by
// the system property remoteconfig.file (top-level keys are parameter names); with none set or unreadable, fetches fail as offline.
// Every fetch reads the file, so the fetch interval is not kept.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
