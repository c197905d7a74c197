/*
 * Checks MainActivity on Robolectric's paused main looper: where its timer sends each kind of
 * user, how the ad area falls back without a native ad, and that remote ad config is copied into
 * MyConstant. runSplash moves the clock past the consent point, clicks get-started, then moves it
 * far enough for the timer to finish, so each routing test only sets the stored flags beforehand.
 * The remote-config test points the system property "remoteconfig.file" at a temporary JSON file
 * and clears it in finally, so later tests do not read it.
 */
package com.lordalia.app.lock;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import com.lordalia.app.lock.language.LanguageActivity;
import com.lordalia.app.lock.password.PasswordActivity;
import com.lordalia.app.lock.switchpassword.SwitchPasswordActivity;
import com.lordalia.app.lock.util.GlobalMethod;
import com.lordalia.app.lock.util.MyConstant;

import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTest {

    /** First run: the timer asks for consent at 6 s, then get-started runs the timer to its end. */
    private void runSplash() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // The get-started view must be visible before the click; the 12 s that follow are left for
        // the rest of the timer.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageViewGetStarted).getVisibility());
        activity.findViewById(R.id.imageViewGetStarted).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
    }

    @Test
    public void timerRoutesFirstRunToLanguage() {
        runSplash();
        // With no first-language flag saved, the timer sends the user to the language screen,
        // tagged "splash".
        Intent intent = started(LanguageActivity.class);
        assertEquals("splash", intent.getStringExtra("tag"));
    }

    @Test
    public void timerRoutesToLockCreationWithoutLock() {
        // Language already chosen and no lock mode saved, so the timer opens lock creation.
        GlobalMethod.saveFirstLang(app, true);
        runSplash();
        started(SwitchPasswordActivity.class);
    }

    @Test
    public void timerRoutesToSavedPasswordLock() {
        GlobalMethod.saveFirstLang(app, true);
        // The saved "Password" mode sends the timer to the password lock screen.
        GlobalMethod.savePasswordMode(app, "Password");
        runSplash();
        started(PasswordActivity.class);
    }

    @Test
    public void splashNativeAdFallsBackToBannerWithoutAnAd() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no ad loaded, the native container stays gone, and the default layout shows a
        // banner AdView as its first child.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.nativeContainer).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_default_layout).getVisibility());
        FrameLayout banner = activity.findViewById(R.id.bannerContainer);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void splashCopiesRemoteAdConfig() throws Exception {
        // Each slot has an enable flag and a unit id. The whole object is stored as a string under
        // "ad_script", so the app reads JSON nested inside JSON.
        JSONObject script = new JSONObject().put("splash_enable", true).put("splash_interstitial", "unit-s")
                .put("language_enable", true).put("language_interstitial", "unit-l")
                .put("setting_click_enable", true).put("setting_click_interstitial", "unit-c")
                .put("theme_click_enable", true).put("theme_click_interstitial", "unit-t")
                .put("switch_lock_enable", true).put("switch_lock_interstitial", "unit-u");
        File file = File.createTempFile("remote", ".json");
        Files.write(file.toPath(), new JSONObject().put("ad_script", script.toString()).toString().getBytes("UTF-8"));
        System.setProperty("remoteconfig.file", file.getPath());
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("remoteconfig.file");
        }
        // The switch_lock keys land in the UnLocked_Apps fields.
        assertTrue(MyConstant.SPLASH_ENABLE && MyConstant.UnLocked_Apps_ENABLE);
        assertEquals("unit-s", MyConstant.SPLASH_INTERSTITIAL_ID);
        assertEquals("unit-l", MyConstant.LANGUAGE_INTERSTITIAL_ID);
        assertEquals("unit-c", MyConstant.SETTING_INTERSTITIAL_ID);
        assertEquals("unit-t", MyConstant.THEME_INTERSTITIAL_ID);
        assertEquals("unit-u", MyConstant.UnLocked_Apps_INTERSTITIAL_ID);
    }
}
