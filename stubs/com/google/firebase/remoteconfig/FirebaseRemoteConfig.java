// Stand-in for Firebase Remote Config, which no registry here serves: its "server" is the local JSON file named by
// the system property remoteconfig.file (top-level keys are parameter names); with none set or unreadable, fetches fail as offline.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    private Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads every parameter from the file and activates them; the task fails when the file can't be read. */
    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return Tasks.forException(new IOException("No remote config source: " + FILE_PROPERTY + " is not set"));
        }
        try {
            JSONObject json = new JSONObject(readFile(path));
            Map<String, String> fetched = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                fetched.put(key, json.optString(key));
            }
            activated = fetched;
            return Tasks.forResult(true);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }

    private static String readFile(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
