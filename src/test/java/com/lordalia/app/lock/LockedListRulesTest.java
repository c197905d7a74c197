/*
 * Checks the locked-app list kept by GlobalMethod and the name filter of AppsAdapter. The list
 * keeps insertion order, and removing an absent name, or removing a name twice, leaves it
 * unchanged. The test reads filter results from the list it handed to the adapter. Filtering
 * publishes asynchronously, so each result is awaited with SearchAppsTest.until.
 */
package com.lordalia.app.lock;

import com.lordalia.app.lock.apps.adapter.AppsAdapter;
import com.lordalia.app.lock.apps.model.MobileApp;
import com.lordalia.app.lock.util.GlobalMethod;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LockedListRulesTest extends AppTest {

    @Test
    public void lockedListAddsRemovesAndIgnoresAbsentNames() {
        // Each test starts with no locked apps.
        assertTrue(GlobalMethod.getLockedList(app).isEmpty());
        GlobalMethod.addToLockedList(app, "com.a");
        GlobalMethod.addToLockedList(app, "com.b");
        assertEquals(Arrays.asList("com.a", "com.b"), GlobalMethod.getLockedList(app));
        // An absent name is ignored without error and without touching the other entries.
        GlobalMethod.removeFromBlockList(app, "com.absent");
        GlobalMethod.removeFromBlockList(app, "com.a");
        assertEquals(Collections.singletonList("com.b"), GlobalMethod.getLockedList(app));
        GlobalMethod.removeFromBlockList(app, "com.b");
        // The second removal of com.b is a no-op.
        GlobalMethod.removeFromBlockList(app, "com.b");
        assertTrue(GlobalMethod.getLockedList(app).isEmpty());
    }

    @Test
    public void filterMatchesNamesIgnoringCaseAndEmptyQueryRestoresAll() throws Exception {
        List<MobileApp> shown = new ArrayList<>(Arrays.asList(
                new MobileApp("Alpha", null, "com.a", false), new MobileApp("Beta", null, "com.b", true)));
        AppsAdapter adapter = new AppsAdapter(shown, (pos, view) -> { });
        // "alP" matches "Alpha" regardless of case, but not "Beta".
        adapter.getFilter().filter("alP");
        SearchAppsTest.until(Collections.singletonList("com.a"), () -> packages(shown));
        adapter.getFilter().filter("zzz");
        SearchAppsTest.until(Collections.emptyList(), () -> packages(shown));
        // An empty query brings back both apps in their first order, and the item count agrees.
        adapter.getFilter().filter("");
        SearchAppsTest.until(Arrays.asList("com.a", "com.b"), () -> packages(shown));
        assertEquals(2, adapter.getItemCount());
    }

    private static List<String> packages(List<MobileApp> apps) {
        // Collects package names from the list the adapter filters, in list order, so the
        // comparisons also check order.
        List<String> names = new ArrayList<>();
        for (MobileApp app : apps) names.add(app.getPackageName());
        return names;
    }
}
