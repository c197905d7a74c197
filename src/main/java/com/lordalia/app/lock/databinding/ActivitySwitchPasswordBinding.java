/*
 * Gives typed access to the five id-bearing views of the activity_switch_password layout, each
 * held in a final public field that the constructor sets once. Instances are obtained through the
 * static inflate and bind factories, which pass the layout id to ViewDataBinding and yield the
 * concrete subclass. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one.
 */
package com.lordalia.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;

public abstract class ActivitySwitchPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout adDefaultLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView buttonSwitch;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final TemplateView nativeContainer;

  /**
   * The view parameters come in alphabetical order of field name. A subclass must therefore place
   * each cast array slot by name, not by that view's index in the layout.
   */
  protected ActivitySwitchPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout adDefaultLayout,
      FrameLayout bannerContainer,
      TextView buttonSwitch,
      FrameLayout fragContainer,
      TemplateView nativeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDefaultLayout = adDefaultLayout;
    this.bannerContainer = bannerContainer;
    this.buttonSwitch = buttonSwitch;
    this.fragContainer = fragContainer;
    this.nativeContainer = nativeContainer;
  }

  @NonNull
  public static ActivitySwitchPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout parameters to the new view. If attachToRoot is true, the
    // view is also added to root.
    return ViewDataBinding.<ActivitySwitchPasswordBinding>inflateInternal(inflater, R.layout.activity_switch_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the returned root view is detached, and the caller must add it
    // to a parent itself.
    return ViewDataBinding.<ActivitySwitchPasswordBinding>inflateInternal(inflater, R.layout.activity_switch_password, null, false, component);
  }

  public static ActivitySwitchPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySwitchPasswordBinding)bind(component, view, R.layout.activity_switch_password);
  }
}
