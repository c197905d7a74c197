/*
 * Holds one app's display name, icon and package name together with a lock flag. Only the flag can
 * change after construction.
 */
package com.lordalia.app.lock.apps.model;

import android.graphics.drawable.Drawable;

public class MobileApp {
    private final String name;
    private final Drawable icon;
    private final String packageName;
    /**
     * The only mutable field. setLocked changes it in place, so every holder of this object sees
     * the new state.
     */
    private boolean locked;

    public MobileApp(String name, Drawable icon, String packageName, boolean locked) {
        this.name = name;
        this.icon = icon;
        this.packageName = packageName;
        this.locked = locked;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
