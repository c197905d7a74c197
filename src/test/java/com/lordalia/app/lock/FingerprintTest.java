/*
 * Robolectric tests for fingerprint unlock. The enable toggles on two settings screens must name
 * the first missing device requirement in a dialog before they offer Yes. Opening the fingerprint
 * screen must record a one-time flag. On the password lock screen, a matched finger must be routed
 * by the `tag` extra. The helpers share the fingerprint system service and its Robolectric shadow,
 * which the tests use to add hardware and enrolled fingers and to fire scan results. `tap` reads
 * the most recent dialog. `Lock` records which finish method closed the screen, so
 * `unlockByFinger` can report how the screen was left.
 */
package com.lordalia.app.lock;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.TextView;

import com.lordalia.app.lock.apps.activity.DisplayAppsActivity;
import com.lordalia.app.lock.fingerprint.FingerprintActivity;
import com.lordalia.app.lock.fingerprint.FingerprintHandler;
import com.lordalia.app.lock.fingerprint.FingerprintHelper;
import com.lordalia.app.lock.fingerprint.FingerprintSettingActivity;
import com.lordalia.app.lock.password.PasswordActivity;
import com.lordalia.app.lock.password.PasswordHelper;
import com.lordalia.app.lock.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.lang.ref.WeakReference;

import javax.crypto.Cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FingerprintTest extends AppTest {

    private FingerprintManager manager() {
        return (FingerprintManager) app.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /**
     * The shadow wraps the same manager that the app reads, so setting hardware or fingers here
     * changes what the screens see.
     */
    private ShadowFingerprintManager sensor() {
        return Shadow.extract(manager());
    }

    private void keyguardSecure() {
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
    }

    /** Taps a toggle view and checks the dialog's text and whether it offers Yes. */
    private Dialog tap(Activity a, int toggle, String says, boolean yes) {
        a.findViewById(toggle).performClick();
        // The latest dialog is the one that the click just opened.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(says, ((TextView) d.findViewById(R.id.displayText)).getText().toString());
        // Yes is treated as offered only when it is `VISIBLE`.
        assertEquals(yes, d.findViewById(R.id.displayYes).getVisibility() == View.VISIBLE);
        return d;
    }

    /**
     * Both `INVISIBLE` and `GONE` count as hidden.
     */
    private boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** In the "Enable Fingerprint" dialog, the disable image turns fingerprint off and the enable image turns it on. */
    private void dialogImages(Activity a, int offView, int onView) {
        // Tapping the off view opens the dialog. Its disable image saves false and keeps the off
        // view shown. Its enable image saves true and swaps in the on view.
        tap(a, offView, "Enable Fingerprint", true).findViewById(R.id.fingerprint_disable).performClick();
        assertFalse(FingerprintHelper.getFingerprint(app));
        assertTrue(shown(a, offView) && !shown(a, onView));
        tap(a, offView, "Enable Fingerprint", true).findViewById(R.id.fingerprint_enable).performClick();
        assertTrue(FingerprintHelper.getFingerprint(app));
        assertTrue(shown(a, onView) && !shown(a, offView));
    }

    @Test
    public void settingToggleChecksDeviceThenYesAndImagesSave() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each tap must name the next missing requirement, in this order: no sensor, no
        // permission, no enrolled finger, then an insecure lock screen. None of these dialogs
        // offers Yes, and nothing is saved.
        tap(a, R.id.switchOff, "Your Device does not have a Fingerprint Sensor", false);
        sensor().setIsHardwareDetected(true);
        tap(a, R.id.switchOff, "Fingerprint authentication permission not enabled", false);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        tap(a, R.id.switchOff, "To use fingerprint lock, please open phone Settings, add fingerprint first.", false);
        sensor().setDefaultFingerprints(1);
        tap(a, R.id.switchOff, "Lock screen security not enabled in Settings", false);
        assertFalse(FingerprintHelper.getFingerprint(app));
        keyguardSecure();
        // Only after all four requirements are met does the dialog offer Yes. Pressing it saves
        // the setting and swaps `switchOff` for `switchOn`.
        tap(a, R.id.switchOff, "Enable Fingerprint", true).findViewById(R.id.displayYes).performClick();
        assertTrue(FingerprintHelper.getFingerprint(app));
        assertTrue(shown(a, R.id.switchOn) && !shown(a, R.id.switchOff));
        // Tapping the on view turns fingerprint off with no dialog step in between.
        a.findViewById(R.id.switchOn).performClick();
        assertFalse(FingerprintHelper.getFingerprint(app));
        assertTrue(shown(a, R.id.switchOff));
        dialogImages(a, R.id.switchOff, R.id.switchOn);
    }

    @Test
    public void fingerprintSettingScreenChecksDeviceThenYesAndImagesSave() {
        FingerprintSettingActivity a = Robolectric.buildActivity(FingerprintSettingActivity.class).setup().get();
        tap(a, R.id.fingerprint_disable, "Your Device does not have a Fingerprint Sensor", false);
        assertFalse(FingerprintHelper.getFingerprint(app));
        sensor().setIsHardwareDetected(true);
        // All four requirements are met together here, after the first dialog has shown that the
        // sensor is missing.
        sensor().setDefaultFingerprints(1);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        keyguardSecure();
        tap(a, R.id.fingerprint_disable, "Enable Fingerprint", true).findViewById(R.id.displayYes).performClick();
        assertTrue(FingerprintHelper.getFingerprint(app));
        // A fresh screen shows that the saved setting alone decides which image is visible when
        // the screen is created.
        a = Robolectric.buildActivity(FingerprintSettingActivity.class).setup().get();
        assertTrue(shown(a, R.id.fingerprint_enable) && !shown(a, R.id.fingerprint_disable));
        a.findViewById(R.id.fingerprint_enable).performClick();
        assertFalse(FingerprintHelper.getFingerprint(app));
        dialogImages(a, R.id.fingerprint_disable, R.id.fingerprint_enable);
    }

    @Test
    public void fingerprintScreenRecordsItsVisitAndCloses() {
        FingerprintActivity a = Robolectric.buildActivity(FingerprintActivity.class).setup().get();
        // Opening the screen alone sets the one-time flag; the Okay image then only closes the
        // screen.
        assertTrue(FingerprintHelper.getFingerprintOneTime(app));
        a.findViewById(R.id.imageViewOkay).performClick();
        assertTrue(a.isFinishing());
    }

    /** The password lock screen, noting how it was closed. */
    public static class Lock extends PasswordActivity {
        /**
         * `closed` stays null until the screen calls `finish` or `finishAffinity`.
         */
        String closed;

        @Override
        public void finish() {
            closed = "finish";
            super.finish();
        }

        @Override
        public void finishAffinity() {
            closed = "finishAffinity";
            super.finishAffinity();
        }
    }

    /** Opens the lock screen with the tag, hands the scan to FingerprintHandler as the screen does, and a finger matches. */
    private String unlockByFinger(String tag) throws Exception {
        Intent intent = new Intent(app, Lock.class);
        // With a null tag, no extra is added, and `getStringExtra` later passes null on to the
        // handler.
        if (tag != null) intent.putExtra("tag", tag);
        Lock lock = Robolectric.buildActivity(Lock.class, intent).setup().get();
        // The fingerprint icon must show because a password and the fingerprint setting are saved
        // and the sensor has an enrolled finger.
        assertTrue(shown(lock, R.id.fingerPrintDefaultIcon));
        // The scan is handed to the handler with the lock's own intent tag, and with only a weak
        // reference to the screen.
        FingerprintHandler.getInstance().startAuth(manager(), new FingerprintManager.CryptoObject(Cipher.getInstance("AES/CBC/PKCS5Padding")),
                new WeakReference<>(lock), lock.getIntent().getStringExtra("tag"), new CancellationSignal());
        // A failed scan must leave the screen open; only the successful scan may close it.
        sensor().authenticationFails();
        assertNull(lock.closed);
        sensor().authenticationSucceeds();
        // Returns the name of the close method that ran, or null if the screen stayed open.
        return lock.closed;
    }

    @Test
    public void matchedFingerRoutesByTag() throws Exception {
        PasswordHelper.savePassword(app, "abcd");
        FingerprintHelper.saveFingerprint(app, true);
        sensor().setIsHardwareDetected(true);
        sensor().setDefaultFingerprints(1);
        // With `splash`, the screen is not closed; instead the app list starts, carrying the same
        // tag.
        assertNull(unlockByFinger("splash"));
        assertEquals("splash", started(DisplayAppsActivity.class).getStringExtra("tag"));
        // `MyApplication` closes with `finish`, a missing tag closes with `finishAffinity`, and
        // neither starts another activity.
        assertEquals("finish", unlockByFinger("MyApplication"));
        assertEquals("finishAffinity", unlockByFinger(null));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
