/*
 * Creates the concrete PIN passcode binding. A static table gives each of the 24 view ids a slot,
 * mapBindings fills a 25-entry array by walking the inflated tree, and the private constructor
 * casts each slot to the parent's field type. Because the layout declares no variables or
 * observable fields, the rebind cycle comes down to setting one dirty bit in invalidateAll,
 * reporting it in hasPendingBindings and clearing it in executeBindings.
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

public class ActivityPinPasscodeBindingImpl extends ActivityPinPasscodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Here the slots follow the parent's alphabetical field order, 1 for bannerContainer through
    // 24 for nativeContainer, so the constructor reads bindings[1] to bindings[24] in sequence;
    // slot 0 is the root FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerContainer, 1);
    sViewsWithIds.put(R.id.buttonClear, 2);
    sViewsWithIds.put(R.id.buttonEight, 3);
    sViewsWithIds.put(R.id.buttonFive, 4);
    sViewsWithIds.put(R.id.buttonFour, 5);
    sViewsWithIds.put(R.id.buttonNine, 6);
    sViewsWithIds.put(R.id.buttonOne, 7);
    sViewsWithIds.put(R.id.buttonSeven, 8);
    sViewsWithIds.put(R.id.buttonSix, 9);
    sViewsWithIds.put(R.id.buttonThree, 10);
    sViewsWithIds.put(R.id.buttonTwo, 11);
    sViewsWithIds.put(R.id.buttonZero, 12);
    sViewsWithIds.put(R.id.displayHeader, 13);
    sViewsWithIds.put(R.id.fingerPrintDefaultIcon, 14);
    sViewsWithIds.put(R.id.imageViewActiveFour, 15);
    sViewsWithIds.put(R.id.imageViewActiveOne, 16);
    sViewsWithIds.put(R.id.imageViewActiveThree, 17);
    sViewsWithIds.put(R.id.imageViewActiveTwo, 18);
    sViewsWithIds.put(R.id.imageViewInActiveFour, 19);
    sViewsWithIds.put(R.id.imageViewInActiveOne, 20);
    sViewsWithIds.put(R.id.imageViewInActiveThree, 21);
    sViewsWithIds.put(R.id.imageViewInActiveTwo, 22);
    sViewsWithIds.put(R.id.lockBackground, 23);
    sViewsWithIds.put(R.id.nativeContainer, 24);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1, so hasPendingBindings is already true before the constructor's invalidateAll
   * narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public ActivityPinPasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 25 is the highest slot, 24, plus one for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityPinPasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class in the layout, or construction throws
    // ClassCastException: bindings[2] becomes the ImageView buttonClear, while bindings[3] becomes
    // the TextView buttonEight.
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[12],
        (TextView) bindings[13],
        (ImageView) bindings[14],
        (ImageView) bindings[15],
        (ImageView) bindings[16],
        (ImageView) bindings[17],
        (ImageView) bindings[18],
        (ImageView) bindings[19],
        (ImageView) bindings[20],
        (ImageView) bindings[21],
        (ImageView) bindings[22],
        (ImageView) bindings[23],
        (TemplateView) bindings[24]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first executeBindings pass is scheduled.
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
    // Accepts any variable id and stores nothing, since this class has no variable fields.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, because the local field count passed up is 0, so no change is ever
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
