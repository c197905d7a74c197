/*
 * Supplies the two pages of a fragment pager, unlocked apps first and locked apps second, and
 * creates a new fragment each time the state adapter asks for one.
 */
package com.lordalia.app.lock.apps.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lordalia.app.lock.apps.fragment.LockedAppsFragment;
import com.lordalia.app.lock.apps.fragment.UnlockedAppsFragment;

public class MyPager extends FragmentStatePagerAdapter {


    public MyPager(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 1, including 0, gives the unlocked page.
        if (position == 1) {
            return new LockedAppsFragment();
        } else {
            return new UnlockedAppsFragment();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
