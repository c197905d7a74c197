/*
 * Constructs the concrete binding for the PIN unlock settings layout. mapBindings collects the
 * views into a 10-slot array using the id-to-slot table built once in the static block, and the
 * constructor passes those slots to the parent in its field order. With no variables to bind,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.lordalia.app.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

public class ActivityPinUnLockSettingBindingImpl extends ActivityPinUnLockSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers differ from field order: layoutSelectPattern is slot 1 and bannerContainer slot
    // 9, so the array needs 10 entries, counting the root at 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutSelectPattern, 1);
    sViewsWithIds.put(R.id.layoutSelectPassword, 2);
    sViewsWithIds.put(R.id.changePinLock, 3);
    sViewsWithIds.put(R.id.shuffle_switchOn, 4);
    sViewsWithIds.put(R.id.shuffle_switchOff, 5);
    sViewsWithIds.put(R.id.inputHint, 6);
    sViewsWithIds.put(R.id.ad_default_layout, 7);
    sViewsWithIds.put(R.id.nativeContainer, 8);
    sViewsWithIds.put(R.id.bannerContainer, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityPinUnLockSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityPinUnLockSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders slots into the parent's parameter order: inputHint, the fourth parameter, reads
    // bindings[6], and shuffleSwitchOn, the last, reads bindings[4].
    super(bindingComponent, root, 0,
        (ShimmerFrameLayout) bindings[7],
        (FrameLayout) bindings[9],
        (LinearLayout) bindings[3],
        (EditText) bindings[6],
        (LinearLayout) bindings[2],
        (LinearLayout) bindings[1],
        (TemplateView) bindings[8],
        (ImageView) bindings[5],
        (ImageView) bindings[4]);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id while keeping nothing, because no variable fields exist here.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view is written during a pass because there are no expressions to
      // evaluate.
      mDirtyFlags = 0;
    }
  }
}
