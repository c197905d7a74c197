/*
 * Concrete binding for fragment_password. The constructor has mapBindings fill a five-slot array,
 * root LinearLayout first, and casts slots 1 to 4 into the superclass's text and input fields.
 * Afterwards the class only keeps mDirtyFlags consistent: invalidateAll sets it to 1 and requests
 * a rebind, executeBindings clears it to 0, and hasPendingBindings reads it.
 */
package com.lordalia.app.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lordalia.app.lock.R;

public class FragmentPasswordBindingImpl extends FragmentPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.displayHeader, 1);
    sViewsWithIds.put(R.id.userInput, 2);
    sViewsWithIds.put(R.id.buttonClear, 3);
    sViewsWithIds.put(R.id.buttonNext, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: buttonClear is slot 3 and userInput is slot 2.
    // Reordering the ids in the static block therefore requires updating these indexes as well.
    super(bindingComponent, root, 0,
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[1],
        (EditText) bindings[2]);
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
      // This is true from construction until the first executeBindings, since mDirtyFlags starts
      // at -1 and invalidateAll sets it to 1.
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
