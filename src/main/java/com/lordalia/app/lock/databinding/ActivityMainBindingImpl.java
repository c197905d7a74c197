/*
 * Links the activity_main view tree to the six fields of ActivityMainBinding. The constructor maps
 * the tree into a seven-slot array, casts each slot to its widget type, tags the root with this
 * binding and marks bindings pending. No variables are bound and no fields are observed, so a
 * rebind only clears the dirty flag.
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
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets a fixed slot. For example, R.id.animView is slot 1, so bindings[1] is cast to
    // LottieAnimationView and becomes animView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animView, 1);
    sViewsWithIds.put(R.id.imageViewGetStarted, 2);
    sViewsWithIds.put(R.id.ad_default_layout, 3);
    sViewsWithIds.put(R.id.nativeContainer, 4);
    sViewsWithIds.put(R.id.bannerContainer, 5);
    sViewsWithIds.put(R.id.loadAdLayout, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 7: slot 0 for the root FrameLayout plus the six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order. adDefaultLayout is slot
    // 3 but comes first, and animView (slot 1) comes second.
    super(bindingComponent, root, 0,
        (ShimmerFrameLayout) bindings[3],
        (LottieAnimationView) bindings[1],
        (FrameLayout) bindings[5],
        (ImageView) bindings[2],
        (LinearLayout) bindings[6],
        (TemplateView) bindings[4]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll runs last so the fields are assigned before the first rebind is requested.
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
    // Nothing is stored for any variable id; the call only returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the superclass is 0, so no observed field is registered to
    // report a change here.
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
