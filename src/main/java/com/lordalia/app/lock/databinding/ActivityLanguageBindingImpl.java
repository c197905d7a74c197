/*
 * Connects the inflated language-screen view tree to the four view fields of
 * ActivityLanguageBinding. The public constructor has the data-binding library walk the tree once
 * and fill an array whose slots come from sViewsWithIds. The private constructor then casts those
 * slots into the superclass fields. No variables or observed fields are bound, so the only state
 * is the dirty flag: construction sets it and the first executeBindings pass clears it.
 */
package com.lordalia.app.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to a slot in the bindings array. Slot 0 is kept for the root LinearLayout,
    // so numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.ad_default_layout, 2);
    sViewsWithIds.put(R.id.nativeContainer, 3);
    sViewsWithIds.put(R.id.bannerContainer, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is the root slot plus the four mapped ids. Adding an id needs a new slot and a
    // larger size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ShimmerFrameLayout) bindings[2],
        (FrameLayout) bindings[4],
        (TemplateView) bindings[3],
        (RecyclerView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the tag the root view carried in the layout once mapping has used it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks bindings as pending. hasPendingBindings reports true until
      // executeBindings resets the flag to 0.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
