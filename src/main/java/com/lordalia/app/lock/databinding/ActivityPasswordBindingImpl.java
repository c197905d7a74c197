/*
 * Maps the inflated activity_password tree into the eleven fields of ActivityPasswordBinding. The
 * public constructor has the library fill a twelve-slot array using sViewsWithIds. The private
 * constructor casts each slot in the superclass's alphabetical parameter order, tags the root and
 * sets the dirty flag. Since nothing is bound or observed, executeBindings only resets that flag.
 */
package com.lordalia.app.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a fixed slot, with slot 0 kept for the root FrameLayout. For example,
    // R.id.userInput is slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lockBackground, 1);
    sViewsWithIds.put(R.id.contentLayout, 2);
    sViewsWithIds.put(R.id.fingerPrintDefaultIcon, 3);
    sViewsWithIds.put(R.id.displayHeader, 4);
    sViewsWithIds.put(R.id.userInput, 5);
    sViewsWithIds.put(R.id.buttonClear, 6);
    sViewsWithIds.put(R.id.buttonNext, 7);
    sViewsWithIds.put(R.id.ad_default_layout, 8);
    sViewsWithIds.put(R.id.nativeContainer, 9);
    sViewsWithIds.put(R.id.bannerContainer, 10);
    sViewsWithIds.put(R.id.adLayout, 11);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root slot plus the eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow parameter order, not slot order. For example, adLayout is slot 11 but the
    // second argument, and userInput is slot 5 cast to EditText and passed last.
    super(bindingComponent, root, 0,
        (ShimmerFrameLayout) bindings[8],
        (LinearLayout) bindings[11],
        (FrameLayout) bindings[10],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (LinearLayout) bindings[2],
        (TextView) bindings[4],
        (ImageView) bindings[3],
        (ImageView) bindings[1],
        (TemplateView) bindings[9],
        (EditText) bindings[5]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Removes the tag the root view carried in the layout after mapping has used it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 1 marks bindings pending, and requestRebind then schedules executeBindings to
      // clear the flag.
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
    // The call stores nothing; it returns true for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observed field is registered to change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
