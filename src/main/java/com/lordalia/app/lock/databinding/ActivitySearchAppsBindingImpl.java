/*
 * Creates the search-apps binding. mapBindings fills a six-slot array from the id table, with slot
 * 0 being the root LinearLayout, and the constructor passes slots 1 to 5 to the parent in its
 * field order. No data is bound, so executeBindings does nothing but clear the dirty flag that
 * invalidateAll set.
 */
package com.lordalia.app.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;

public class ActivitySearchAppsBindingImpl extends ActivitySearchAppsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // inputSearch takes slot 1 and bannerContainer slot 5; the constructor reads bindings[3] first
    // because adDefaultLayout, slot 3, is the parent's first field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inputSearch, 1);
    sViewsWithIds.put(R.id.recyclerview, 2);
    sViewsWithIds.put(R.id.ad_default_layout, 3);
    sViewsWithIds.put(R.id.nativeContainer, 4);
    sViewsWithIds.put(R.id.bannerContainer, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivitySearchAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the highest slot, 5, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySearchAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ShimmerFrameLayout) bindings[3],
        (FrameLayout) bindings[5],
        (EditText) bindings[1],
        (TemplateView) bindings[4],
        (RecyclerView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // A non-zero value means a rebind pass has been requested and has not run yet.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the count passed up is 0, so no change is ever
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
