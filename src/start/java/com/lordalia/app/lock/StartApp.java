/*
 * One Robolectric test walks the first two screens. start() runs the startup provider, builds the
 * launcher activity, advances the paused main looper by fixed spans of virtual time, and follows
 * the first activity the splash started. show() prints the visible texts gathered by collect(),
 * and writes the PNG only when the graphics mode system property is NATIVE.
 */
package com.lordalia.app.lock;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as Android would on a fresh install: the application, the
 * manifest's providers, then the launcher activity. The main looper runs the splash; when it waits
 * for the user, the get-started button is tapped. Each screen shown is printed, with a PNG where
 * Robolectric can draw on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Run before the activity is built, so the startup initializers have already run when
        // MainActivity's code starts.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lordalia.app.lock.androidx-startup");
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(splash, "1-splash");
        // idleFor advances Robolectric's clock and runs the tasks due within those 7 seconds
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        View getStarted = splash.findViewById(R.id.imageViewGetStarted);
        if (getStarted.getVisibility() == View.VISIBLE) {
            System.out.println("The splash waits for the user: tapping get-started.");
            getStarted.performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        // Returns the oldest started intent not yet read and removes it, so only the first screen
        // the splash opened is followed.
        android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            System.out.println("The splash opened no other screen.");
            return;
        }
        // Relies on an explicit component; the activity is rebuilt with the same intent so its
        // extras reach the new screen.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        show(Robolectric.buildActivity(screen, next).setup().get(), "2-next");
    }

    private void show(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getName() + "\n  texts:" + texts);
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View root = activity.getWindow().getDecorView();
            // Math.max keeps both sides at least 1, since a zero-sized bitmap cannot be created; a
            // root that was never measured gives a 1 by 1 picture.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            File file = new File("target/start-" + name + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture: " + file.getAbsolutePath());
        } else {
            System.out.println("  (no picture: Robolectric's native graphics are not available on this machine)");
        }
    }

    private void collect(View view, StringBuilder texts) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n    \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
