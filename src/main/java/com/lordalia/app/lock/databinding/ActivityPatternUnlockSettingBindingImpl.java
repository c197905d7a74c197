/*
 * Builds the concrete binding for the pattern-unlock settings layout. A static table assigns each
 * view id a slot number, mapBindings walks the inflated tree to fill an array of those slots, and
 * the private constructor hands the slots to the parent's fields. The layout binds no variables or
 * observable fields, so the dirty-flag methods only mark a pass as pending and clear it when the
 * pass runs, without touching any view.
 */
package com.lordalia.app.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;

public class ActivityPatternUnlockSettingBindingImpl extends ActivityPatternUnlockSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, so ids start at 1; the array size of 11 passed to mapBindings is one
    // more than the highest slot, 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutSelectPin, 1);
    sViewsWithIds.put(R.id.layoutSelectPassword, 2);
    sViewsWithIds.put(R.id.changePatternLock, 3);
    sViewsWithIds.put(R.id.visible_switchOn, 4);
    sViewsWithIds.put(R.id.visible_switchOff, 5);
    sViewsWithIds.put(R.id.vibrate_switchOn, 6);
    sViewsWithIds.put(R.id.vibrate_switchOff, 7);
    sViewsWithIds.put(R.id.ad_default_layout, 8);
    sViewsWithIds.put(R.id.nativeContainer, 9);
    sViewsWithIds.put(R.id.bannerContainer, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityPatternUnlockSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityPatternUnlockSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field order, not slot order: adDefaultLayout comes first but
    // reads bindings[8], the slot given to R.id.ad_default_layout.
    super(bindingComponent, root, 0,
        (ShimmerFrameLayout) bindings[8],
        (FrameLayout) bindings[10],
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[2],
        (LinearLayout) bindings[1],
        (TemplateView) bindings[9],
        (ImageView) bindings[7],
        (ImageView) bindings[6],
        (ImageView) bindings[5],
        (ImageView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root so a later lookup on
    // that view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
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
