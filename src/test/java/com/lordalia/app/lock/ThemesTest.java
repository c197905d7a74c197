/*
 * Follows a theme from the gallery to the lock screen. The theme list must hold one item per file
 * in the "themes" asset folder, and tapping the second item opens the apply screen with that
 * file's name. Applying saves the name, and the password lock screen then loads a background
 * image. loads waits on Glide by reading the request Glide keeps in the view's tag and idling the
 * main looper until it completes.
 */
package com.lordalia.app.lock;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.lordalia.app.lock.password.PasswordActivity;
import com.lordalia.app.lock.password.PasswordHelper;
import com.lordalia.app.lock.themes.ThemesHelper;
import com.lordalia.app.lock.themes.activity.ApplyThemeActivity;
import com.lordalia.app.lock.themes.activity.ThemesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ThemesTest extends AppTest {

    /** Idles the main looper until Glide's request on the view has completed (5 s at most). */
    private void loads(ImageView view) throws InterruptedException {
        Request request = null;
        // 50 passes of 100 ms give the 5 s limit. The tag is read again on each pass because it
        // may still be empty before Glide has started the load.
        for (int i = 0; i < 50 && (request == null || !request.isComplete()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            request = (Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        }
        assertTrue("no image loaded", request != null && request.isComplete());
    }

    @Test
    public void appliedThemeBecomesLockBackground() throws Exception {
        String[] assets = app.getAssets().list("themes");
        ThemesActivity themes = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = themes.findViewById(R.id.recyclerView);
        assertEquals(assets.length, list.getAdapter().getItemCount());
        // The child at index 1 must carry assets[1], so the list keeps the asset order.
        ImageView second = list.getChildAt(1).findViewById(R.id.item_view_themeImage);
        loads(second);
        second.performClick();
        Intent intent = started(ApplyThemeActivity.class);
        String name = assets[1];
        assertEquals(name, intent.getStringExtra("IntentPath"));

        ApplyThemeActivity apply = Robolectric.buildActivity(ApplyThemeActivity.class, intent).setup().get();
        // The preview must finish loading before Apply is clicked.
        loads(apply.findViewById(R.id.imageTheme));
        apply.findViewById(R.id.buttonApply).performClick();
        assertEquals(name, ThemesHelper.getThemeName(app));

        // A saved password lets the password lock screen open, and its background must load after
        // the theme is applied.
        PasswordHelper.savePassword(app, "abcd");
        PasswordActivity lock = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        loads(lock.findViewById(R.id.lockBackground));
    }
}
