/*
 * Checks the search screen: typing narrows the installed-app list by name, tapping an unlocked app
 * adds it to the locked list, and tapping a locked one asks for confirmation before removing it.
 * Helpers from AppsListTest install packages and read or tap rows. until is shared with
 * LockedListRulesTest.
 */
package com.lordalia.app.lock;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.app.lock.apps.activity.SearchAppsActivity;
import com.lordalia.app.lock.util.GlobalMethod;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchAppsTest extends AppTest {

    /** Runs the main looper until the filter's background pass has published what we expect. */
    static <T> void until(T expected, Supplier<T> actual) throws InterruptedException {
        // Sleeps 10 ms and idles the main looper up to 300 times, about 3 s, stopping early once
        // the supplier matches; the final assert reports the last value if it never matched.
        for (int i = 0; i < 300 && !expected.equals(actual.get()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, actual.get());
    }

    @Test
    public void typingFiltersByNameTapLocksAndLockedTapAsksThenUnlocks() throws Exception {
        AppsListTest.install(app, AppsListTest.ALPHA, "Alpha");
        AppsListTest.install(app, AppsListTest.BETA, "Beta");
        SearchAppsActivity activity = Robolectric.buildActivity(SearchAppsActivity.class).setup().get();
        AppsListTest.awaitLoads();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(AppsListTest.names(list).containsAll(Arrays.asList("Alpha", "Beta")));

        ((EditText) activity.findViewById(R.id.inputSearch)).setText("BET");
        until(Collections.singletonList("Beta"), () -> AppsListTest.names(list));

        AppsListTest.tap(list, "Beta");
        assertEquals(Collections.singletonList(AppsListTest.BETA), GlobalMethod.getLockedList(app));

        // A second tap on a now-locked row asks first, and only the confirmation empties the list.
        AppsListTest.tap(list, "Beta");
        AppsListTest.confirmUnlock();
        List<String> locked = GlobalMethod.getLockedList(app);
        assertTrue(locked.toString(), locked.isEmpty());
    }
}
