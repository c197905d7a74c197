/*
 * Exposes the eight identified views of the activity_setting layout as final fields: three
 * LinearLayouts named themes, unlockSetting and securitySetting, an on/off ImageView pair, and
 * three containers including a ShimmerFrameLayout and a TemplateView. Callers get an instance
 * through static inflate or bind. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with this
 * layout id.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout adDefaultLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TemplateView nativeContainer;

  @NonNull
  public final LinearLayout securitySetting;

  /**
   * switchOff and switchOn are separate views with no shared flag here, so the state on screen is
   * whatever the owning code last made visible.
   */
  @NonNull
  public final ImageView switchOff;

  @NonNull
  public final ImageView switchOn;

  @NonNull
  public final LinearLayout themes;

  @NonNull
  public final LinearLayout unlockSetting;

  /**
   * The order is alphabetical; three LinearLayout parameters accept one another's views, so a swap
   * between, say, themes and unlockSetting would compile unnoticed.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout adDefaultLayout,
      FrameLayout bannerContainer,
      TemplateView nativeContainer,
      LinearLayout securitySetting,
      ImageView switchOff,
      ImageView switchOn,
      LinearLayout themes,
      LinearLayout unlockSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDefaultLayout = adDefaultLayout;
    this.bannerContainer = bannerContainer;
    this.nativeContainer = nativeContainer;
    this.securitySetting = securitySetting;
    this.switchOff = switchOff;
    this.switchOn = switchOn;
    this.themes = themes;
    this.unlockSetting = unlockSetting;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached while root still
    // shapes its layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached tree without its root layout_ attributes applied.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.activity_setting being of this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
