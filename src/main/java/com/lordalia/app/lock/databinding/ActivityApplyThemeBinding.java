/*
 * Gives typed access to the apply-theme layout's two id-bearing views, a text button and an image,
 * and carries no data variables. The inflate overloads build the view tree and the bind overloads
 * wrap an existing one. The non-deprecated versions pass the default component to the deprecated
 * ones, which call into ViewDataBinding with this layout's id. A concrete subclass fills both
 * fields through the protected constructor.
 */
package com.lordalia.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lordalia.app.lock.R;

public abstract class ActivityApplyThemeBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final ImageView imageTheme;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected ActivityApplyThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonApply,
      ImageView imageTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.imageTheme = imageTheme;
  }

  @NonNull
  public static ActivityApplyThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyThemeBinding>inflateInternal(inflater, R.layout.activity_apply_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout parameters are dropped and nothing is attached.
    return ViewDataBinding.<ActivityApplyThemeBinding>inflateInternal(inflater, R.layout.activity_apply_theme, null, false, component);
  }

  public static ActivityApplyThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyThemeBinding)bind(component, view, R.layout.activity_apply_theme);
  }
}
