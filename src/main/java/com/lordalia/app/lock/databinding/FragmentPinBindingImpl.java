/*
 * Concrete binding for fragment_pin that resolves all twenty-one id-bearing views once, in its
 * constructor. mapBindings fills a twenty-two-slot array from the root, the private constructor
 * casts each slot into the superclass's alphabetically ordered parameters, and the root
 * LinearLayout goes into mboundView0. The dirty-flag overrides then keep the rebind cycle
 * consistent without binding data: invalidateAll marks work and requests it, and executeBindings
 * clears the mark.
 */
package com.lordalia.app.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lordalia.app.lock.R;

public class FragmentPinBindingImpl extends FragmentPinBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow the order of these entries, 1 through 21. The icon and header come
    // first, then the four inactive and active image pairs, then buttonOne to buttonZero, and
    // buttonClear last at 21.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fingerPrintDefaultIcon, 1);
    sViewsWithIds.put(R.id.displayHeader, 2);
    sViewsWithIds.put(R.id.imageViewInActiveOne, 3);
    sViewsWithIds.put(R.id.imageViewActiveOne, 4);
    sViewsWithIds.put(R.id.imageViewInActiveTwo, 5);
    sViewsWithIds.put(R.id.imageViewActiveTwo, 6);
    sViewsWithIds.put(R.id.imageViewInActiveThree, 7);
    sViewsWithIds.put(R.id.imageViewActiveThree, 8);
    sViewsWithIds.put(R.id.imageViewInActiveFour, 9);
    sViewsWithIds.put(R.id.imageViewActiveFour, 10);
    sViewsWithIds.put(R.id.buttonOne, 11);
    sViewsWithIds.put(R.id.buttonTwo, 12);
    sViewsWithIds.put(R.id.buttonThree, 13);
    sViewsWithIds.put(R.id.buttonFour, 14);
    sViewsWithIds.put(R.id.buttonFive, 15);
    sViewsWithIds.put(R.id.buttonSix, 16);
    sViewsWithIds.put(R.id.buttonSeven, 17);
    sViewsWithIds.put(R.id.buttonEight, 18);
    sViewsWithIds.put(R.id.buttonNine, 19);
    sViewsWithIds.put(R.id.buttonZero, 20);
    sViewsWithIds.put(R.id.buttonClear, 21);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the root's slot 0 plus the 21 mapped ids, so this count must grow with any id added
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot assigned above: the first argument, buttonClear, reads slot 21 as
    // an ImageView, buttonEight reads 18, and displayHeader reads 2. A wrong index still compiles
    // when both views are TextViews, but it wires the field to the wrong view.
    super(bindingComponent, root, 0,
        (ImageView) bindings[21],
        (TextView) bindings[18],
        (TextView) bindings[15],
        (TextView) bindings[14],
        (TextView) bindings[19],
        (TextView) bindings[11],
        (TextView) bindings[17],
        (TextView) bindings[16],
        (TextView) bindings[13],
        (TextView) bindings[12],
        (TextView) bindings[20],
        (TextView) bindings[2],
        (ImageView) bindings[1],
        (ImageView) bindings[10],
        (ImageView) bindings[4],
        (ImageView) bindings[8],
        (ImageView) bindings[6],
        (ImageView) bindings[9],
        (ImageView) bindings[3],
        (ImageView) bindings[7],
        (ImageView) bindings[5]);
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
    // Accepts every id and stores nothing, since this class has no variable fields.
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
