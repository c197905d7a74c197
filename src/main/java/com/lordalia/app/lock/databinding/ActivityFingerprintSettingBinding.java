/*
 * Gives typed access to the fingerprint-setting layout's two image views, named enable and
 * disable, and carries no data variables. The inflate overloads build the view tree and the bind
 * overloads wrap an existing one. The non-deprecated versions pass the default component to the
 * deprecated ones, which call into ViewDataBinding with this layout's id. A subclass fills both
 * fields through the protected constructor.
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

public abstract class ActivityFingerprintSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fingerprintDisable;

  @NonNull
  public final ImageView fingerprintEnable;

  /**
   * Parameters run disable, then enable, in alphabetical order. Since both are ImageViews, a swap
   * still compiles.
   */
  protected ActivityFingerprintSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fingerprintDisable,
      ImageView fingerprintEnable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerprintDisable = fingerprintDisable;
    this.fingerprintEnable = fingerprintEnable;
  }

  @NonNull
  public static ActivityFingerprintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerprintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFingerprintSettingBinding>inflateInternal(inflater, R.layout.activity_fingerprint_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFingerprintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerprintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout parameters are dropped and nothing is attached.
    return ViewDataBinding.<ActivityFingerprintSettingBinding>inflateInternal(inflater, R.layout.activity_fingerprint_setting, null, false, component);
  }

  public static ActivityFingerprintSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFingerprintSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it to this type.
    return (ActivityFingerprintSettingBinding)bind(component, view, R.layout.activity_fingerprint_setting);
  }
}
