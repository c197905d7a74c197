/*
 * Holds the view references for the activity_pass_type layout and creates them through static
 * inflate and bind factories. Each inflate overload reaches inflateInternal with that layout id,
 * and each bind overload reaches the library's bind with it; the result is cast to this type. The
 * constructor only copies the twelve views it receives into public final fields. Subclasses must
 * pass them in the constructor's parameter order. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.lordalia.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;

public abstract class ActivityPassTypeBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout adDefaultLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView home;

  @NonNull
  public final LinearLayout loadAdLayout;

  @NonNull
  public final TemplateView nativeContainer;

  @NonNull
  public final LinearLayout password;

  @NonNull
  public final LinearLayout pattern;

  @NonNull
  public final LinearLayout pin;

  @NonNull
  public final TextView theme;

  @NonNull
  public final CheckBox tickOne;

  @NonNull
  public final CheckBox tickThree;

  @NonNull
  public final CheckBox tickTwo;

  /**
   * Parameters follow the field names in alphabetical order, which puts tickThree before tickTwo.
   * A caller must match this order, not the order of ids in the layout, or views of the same type
   * would land in the wrong field without any cast error.
   */
  protected ActivityPassTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout adDefaultLayout,
      FrameLayout bannerContainer,
      TextView home,
      LinearLayout loadAdLayout,
      TemplateView nativeContainer,
      LinearLayout password,
      LinearLayout pattern,
      LinearLayout pin,
      TextView theme,
      CheckBox tickOne,
      CheckBox tickThree,
      CheckBox tickTwo) {
    // The base class gets the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adDefaultLayout = adDefaultLayout;
    this.bannerContainer = bannerContainer;
    this.home = home;
    this.loadAdLayout = loadAdLayout;
    this.nativeContainer = nativeContainer;
    this.password = password;
    this.pattern = pattern;
    this.pin = pin;
    this.theme = theme;
    this.tickOne = tickOne;
    this.tickThree = tickThree;
    this.tickTwo = tickTwo;
  }

  @NonNull
  public static ActivityPassTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This forwards with the default component and is equivalent to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassTypeBinding>inflateInternal(inflater, R.layout.activity_pass_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is returned unattached and its root layout parameters are
    // not applied.
    return ViewDataBinding.<ActivityPassTypeBinding>inflateInternal(inflater, R.layout.activity_pass_type, null, false, component);
  }

  public static ActivityPassTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against the activity_pass_type layout id, and the result is cast to this
    // type.
    return (ActivityPassTypeBinding)bind(component, view, R.layout.activity_pass_type);
  }
}
