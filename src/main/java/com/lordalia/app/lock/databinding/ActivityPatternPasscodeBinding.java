/*
 * Exposes the activity_pattern_passcode views, including a PatternLockView, as public final fields
 * built by static factories tied to that layout id. Inflate overloads reach inflateInternal, bind
 * overloads reach the library's bind, and both results are cast to this type. The constructor only
 * stores the six views in its parameter order. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.lordalia.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;
import com.reginald.patternlockview.PatternLockView;

public abstract class ActivityPatternPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView displayHeader;

  @NonNull
  public final ImageView fingerPrintDefaultIcon;

  @NonNull
  public final ImageView lockBackground;

  @NonNull
  public final PatternLockView lockViewDot;

  @NonNull
  public final TemplateView nativeContainer;

  /**
   * Parameters are in alphabetical field order. Both ImageViews, fingerPrintDefaultIcon and
   * lockBackground, come in that order, so swapping them would compile but assign each to the
   * other's field.
   */
  protected ActivityPatternPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer,
      TextView displayHeader,
      ImageView fingerPrintDefaultIcon,
      ImageView lockBackground,
      PatternLockView lockViewDot,
      TemplateView nativeContainer) {
    // Passes only the local field count up; the view fields are set afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.displayHeader = displayHeader;
    this.fingerPrintDefaultIcon = fingerPrintDefaultIcon;
    this.lockBackground = lockBackground;
    this.lockViewDot = lockViewDot;
    this.nativeContainer = nativeContainer;
  }

  @NonNull
  public static ActivityPatternPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component makes this overload equivalent to the deprecated one that takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatternPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityPatternPasscodeBinding>inflateInternal(inflater, R.layout.activity_pattern_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatternPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatternPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the tree unattached and drops its root layout parameters.
    return ViewDataBinding.<ActivityPatternPasscodeBinding>inflateInternal(inflater, R.layout.activity_pattern_passcode, null, false, component);
  }

  public static ActivityPatternPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatternPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is done by the activity_pattern_passcode layout id, so the view is expected to be
    // that layout's root.
    return (ActivityPatternPasscodeBinding)bind(component, view, R.layout.activity_pattern_passcode);
  }
}
