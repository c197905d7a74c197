/*
 * Fills ActivityPassTypeBinding's twelve view fields from one walk of the inflated tree.
 * sViewsWithIds assigns each id a slot in a thirteen-element array. The private constructor casts
 * each slot and passes it in the superclass's alphabetical parameter order, then tags the root and
 * requests the first rebind. No variables or observed fields exist, so executeBindings only clears
 * the dirty flag.
 */
package com.lordalia.app.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;

public class ActivityPassTypeBindingImpl extends ActivityPassTypeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow the order set in this map. pattern is 1, and the root FrameLayout keeps slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pattern, 1);
    sViewsWithIds.put(R.id.tickOne, 2);
    sViewsWithIds.put(R.id.pin, 3);
    sViewsWithIds.put(R.id.tickTwo, 4);
    sViewsWithIds.put(R.id.password, 5);
    sViewsWithIds.put(R.id.tickThree, 6);
    sViewsWithIds.put(R.id.ad_default_layout, 7);
    sViewsWithIds.put(R.id.nativeContainer, 8);
    sViewsWithIds.put(R.id.bannerContainer, 9);
    sViewsWithIds.put(R.id.home, 10);
    sViewsWithIds.put(R.id.theme, 11);
    sViewsWithIds.put(R.id.loadAdLayout, 12);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityPassTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root slot plus the twelve ids in the map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityPassTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot numbers jump because arguments follow parameter order. For example, tickTwo is slot
    // 4 but the last argument, and tickThree (slot 6) is the one before it, so swapping these two
    // casts would still compile.
    super(bindingComponent, root, 0,
        (ShimmerFrameLayout) bindings[7],
        (FrameLayout) bindings[9],
        (TextView) bindings[10],
        (LinearLayout) bindings[12],
        (TemplateView) bindings[8],
        (LinearLayout) bindings[5],
        (LinearLayout) bindings[1],
        (LinearLayout) bindings[3],
        (TextView) bindings[11],
        (CheckBox) bindings[2],
        (CheckBox) bindings[6],
        (CheckBox) bindings[4]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag the root view carried in the layout once mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, so the rebind it requests sees a complete binding.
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
      // This stays true from construction until the first executeBindings pass, because
      // invalidateAll sets the flag to 1.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The call stores nothing and reports success for any variable id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole rebind, since no expressions read the views.
      mDirtyFlags = 0;
    }
  }
}
