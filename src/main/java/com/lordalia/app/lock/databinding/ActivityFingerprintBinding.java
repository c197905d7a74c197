/*
 * Gives typed access to the fingerprint layout's two image views, named cancel and okay, and
 * carries no data variables. The inflate overloads build the view tree and the bind overloads wrap
 * an existing one. The non-deprecated versions pass the default component to the deprecated ones,
 * which call into ViewDataBinding with this layout's id. A subclass fills both fields through the
 * protected constructor.
 */
package com.lordalia.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lordalia.app.lock.R;

public abstract class ActivityFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCancel;

  @NonNull
  public final ImageView imageViewOkay;

  /**
   * Both views are ImageViews, so a swapped argument order still compiles but attaches the wrong
   * view to each field.
   */
  protected ActivityFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCancel,
      ImageView imageViewOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCancel = imageViewCancel;
    this.imageViewOkay = imageViewOkay;
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityFingerprintBinding>inflateInternal(inflater, R.layout.activity_fingerprint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFingerprintBinding>inflateInternal(inflater, R.layout.activity_fingerprint, null, false, component);
  }

  public static ActivityFingerprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFingerprintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFingerprintBinding)bind(component, view, R.layout.activity_fingerprint);
  }
}
