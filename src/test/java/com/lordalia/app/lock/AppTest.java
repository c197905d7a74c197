package com.lordalia.app.lock;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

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
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lordalia.app.lock.androidx-startup");
    }

    @After
    public void resetWorkManager() throws Exception {
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    protected Context prefsContext() {
        return app;
    }

    /** The next activity the app started, checked by class. */
    protected Intent started(Class<?> expected) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
