/*
 * Binds the display-apps layout. The static table gives each of the eleven view ids a slot from 1
 * to 11, and mapBindings fills a 12-slot array from the root view, with the DrawerLayout root in
 * slot 0. The constructor casts each slot into its base field. With no variables or observed
 * fields, the dirty flag only tracks whether a rebind is pending: invalidateAll sets it and
 * requestRebind schedules executeBindings, which clears it.
 */
package com.lordalia.app.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.navigation.NavigationView;
import com.lordalia.app.lock.R;

public class ActivityDisplayAppsBindingImpl extends ActivityDisplayAppsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageDrawer, 1);
    sViewsWithIds.put(R.id.imageSearch, 2);
    sViewsWithIds.put(R.id.unlockedApps, 3);
    sViewsWithIds.put(R.id.lockedApps, 4);
    sViewsWithIds.put(R.id.fragmentContainer, 5);
    sViewsWithIds.put(R.id.ad_default_layout, 6);
    sViewsWithIds.put(R.id.nativeContainer, 7);
    sViewsWithIds.put(R.id.bannerContainer, 8);
    sViewsWithIds.put(R.id.theme, 9);
    sViewsWithIds.put(R.id.setting, 10);
    sViewsWithIds.put(R.id.navigationView, 11);
  }

  /**
   * Starts at -1 so hasPendingBindings reports true before the first invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ActivityDisplayAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 12 covers slot 0 plus the eleven mapped ids; adding a view id needs a new
    // slot and a larger count here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityDisplayAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ShimmerFrameLayout) bindings[6],
        (FrameLayout) bindings[8],
        (DrawerLayout) bindings[0],
        (FrameLayout) bindings[5],
        (ImageView) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[4],
        (TemplateView) bindings[7],
        (NavigationView) bindings[11],
        (TextView) bindings[10],
        (TextView) bindings[9],
        (TextView) bindings[3]);
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id without storing anything, since this layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
