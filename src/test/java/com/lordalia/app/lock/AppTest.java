/*
 * Base of the Robolectric tests. Before each test it takes the test Application, clears the
 * startup and view-model-factory singletons, then runs InitializationProvider. After each test it
 * clears WorkManager's singletons. started() lets subclasses assert which activity the app
 * launched next.
 */
package com.lordalia.app.lock;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the host does before the app's code runs: the manifest's providers, as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;

    @Before
    public void startHost() {
        app = RuntimeEnvironment.getApplication();
        // Cleared before the provider runs, so the initializers bind to this test's Application
        // rather than a previous one.
        resetStatic(AppInitializer.class, "sInstance");
        resetStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lordalia.app.lock.androidx-startup");
    }

    @After
    public void resetWorkManager() {
        // Both fields are nulled so the next test's startup creates WorkManager anew.
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            resetStatic(WorkManagerImpl.class, name);
        }
    }

    /** Startup, the view model factory and WorkManager keep statics (and the first test's Application) across tests. */
    private static void resetStatic(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A field renamed in the library fails the test here instead of leaving stale state.
            throw new AssertionError(e);
        }
    }

    /** The next activity the app started, checked by class. */
    protected Intent started(Class<?> expected) {
        // Idling first runs posted work, so a launch the app only scheduled is recorded before the
        // check; the check then compares class names.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
