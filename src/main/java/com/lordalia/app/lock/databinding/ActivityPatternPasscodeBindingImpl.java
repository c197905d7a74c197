/*
 * Maps the activity_pattern_passcode tree into the six fields of ActivityPatternPasscodeBinding.
 * The library fills a seven-slot array from sViewsWithIds, and the private constructor casts the
 * slots, tags the root and marks bindings pending. Nothing is bound or observed, so
 * executeBindings only clears the flag.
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
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;
import com.reginald.patternlockview.PatternLockView;

public class ActivityPatternPasscodeBindingImpl extends ActivityPatternPasscodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots here follow alphabetical field order, with lock_view_dot becoming lockViewDot. Slot 0
    // is left for the root FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerContainer, 1);
    sViewsWithIds.put(R.id.displayHeader, 2);
    sViewsWithIds.put(R.id.fingerPrintDefaultIcon, 3);
    sViewsWithIds.put(R.id.lockBackground, 4);
    sViewsWithIds.put(R.id.lock_view_dot, 5);
    sViewsWithIds.put(R.id.nativeContainer, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityPatternPasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root slot plus the six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityPatternPasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Because slots were assigned alphabetically, bindings[1] to bindings[6] line up in sequence
    // with the superclass parameters.
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1],
        (TextView) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (PatternLockView) bindings[5],
        (TemplateView) bindings[6]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Removes the tag the root view carried in the layout after mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the fields are set, so the first requested rebind sees them all.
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
    // Nothing is stored; any id returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock that invalidateAll uses keeps a set and a clear from
      // interleaving.
      mDirtyFlags = 0;
    }
  }
}
