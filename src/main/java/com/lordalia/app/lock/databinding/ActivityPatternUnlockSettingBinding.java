/*
 * Holds the views of the activity_pattern_unlock_setting layout as final fields and provides
 * static ways to get them, either by inflating the layout or by attaching to a view that already
 * contains it. Every overload without a component argument reads DataBindingUtil's default
 * component and forwards to the overload that takes one, which calls into ViewDataBinding. That
 * library code creates the concrete subclass, which passes the located views to the protected
 * constructor. Nothing else is stored, so these view references are the whole state.
 */
package com.lordalia.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;

public abstract class ActivityPatternUnlockSettingBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; inflating the layout again yields a new
   * binding with new views rather than updating this one.
   */
  @NonNull
  public final ShimmerFrameLayout adDefaultLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout changePatternLock;

  @NonNull
  public final LinearLayout layoutSelectPassword;

  @NonNull
  public final LinearLayout layoutSelectPin;

  @NonNull
  public final TemplateView nativeContainer;

  @NonNull
  public final ImageView vibrateSwitchOff;

  @NonNull
  public final ImageView vibrateSwitchOn;

  @NonNull
  public final ImageView visibleSwitchOff;

  @NonNull
  public final ImageView visibleSwitchOn;

  /**
   * Parameters run in the same alphabetical order as the fields, not in layout order, and several
   * share a type, so a caller that passes views by position gets no compile error if two
   * LinearLayouts or two ImageViews are swapped.
   */
  protected ActivityPatternUnlockSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout adDefaultLayout,
      FrameLayout bannerContainer,
      LinearLayout changePatternLock,
      LinearLayout layoutSelectPassword,
      LinearLayout layoutSelectPin,
      TemplateView nativeContainer,
      ImageView vibrateSwitchOff,
      ImageView vibrateSwitchOn,
      ImageView visibleSwitchOff,
      ImageView visibleSwitchOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDefaultLayout = adDefaultLayout;
    this.bannerContainer = bannerContainer;
    this.changePatternLock = changePatternLock;
    this.layoutSelectPassword = layoutSelectPassword;
    this.layoutSelectPin = layoutSelectPin;
    this.nativeContainer = nativeContainer;
    this.vibrateSwitchOff = vibrateSwitchOff;
    this.vibrateSwitchOn = vibrateSwitchOn;
    this.visibleSwitchOff = visibleSwitchOff;
    this.visibleSwitchOn = visibleSwitchOn;
  }

  @NonNull
  public static ActivityPatternUnlockSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever was installed with setDefaultComponent, or null if
    // nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatternUnlockSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater resolve the layout's root LayoutParams against that parent
    // even when attachToRoot is false; with attachToRoot true the inflated tree is also added to
    // root.
    return ViewDataBinding.<ActivityPatternUnlockSettingBinding>inflateInternal(inflater, R.layout.activity_pattern_unlock_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatternUnlockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root view's layout_ attributes, so the caller
    // has to set layout parameters when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatternUnlockSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatternUnlockSettingBinding>inflateInternal(inflater, R.layout.activity_pattern_unlock_setting, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_pattern_unlock_setting layout, for
   * example the content view set on an activity.
   */
  public static ActivityPatternUnlockSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatternUnlockSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPatternUnlockSettingBinding)bind(component, view, R.layout.activity_pattern_unlock_setting);
  }
}
