package com.lordalia.app.lock;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lordalia.app.lock.language.LanguageActivity;
import com.lordalia.app.lock.password.PasswordActivity;
import com.lordalia.app.lock.switchpassword.SwitchPasswordActivity;
import com.lordalia.app.lock.util.GlobalMethod;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTest {

    /** First run: the timer asks for consent at 6 s, then get-started runs the timer to its end. */
    private void runSplash() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageViewGetStarted).getVisibility());
        activity.findViewById(R.id.imageViewGetStarted).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
    }

    @Test
    public void timerRoutesFirstRunToLanguage() {
        runSplash();
        Intent intent = started(LanguageActivity.class);
        assertEquals("splash", intent.getStringExtra("tag"));
    }

    @Test
    public void timerRoutesToLockCreationWithoutLock() {
        GlobalMethod.saveFirstLang(app, true);
        runSplash();
        started(SwitchPasswordActivity.class);
    }

    @Test
    public void timerRoutesToSavedPasswordLock() {
        GlobalMethod.saveFirstLang(app, true);
        GlobalMethod.savePasswordMode(app, "Password");
        runSplash();
        started(PasswordActivity.class);
    }
}
