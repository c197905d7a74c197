/*
 * Exposes the main screen's views as public final fields and builds them from activity_main
 * through static factories. Each inflate overload ends in inflateInternal with that layout id.
 * Both bind overloads go through the library's bind with the same id. The object the library
 * returns is cast to this type, and its constructor only stores the views it is handed. Overloads
 * without a component argument use DataBindingUtil's default component.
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
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout adDefaultLayout;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView imageViewGetStarted;

  @NonNull
  public final LinearLayout loadAdLayout;

  @NonNull
  public final TemplateView nativeContainer;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The views are stored
   * exactly as the subclass passes them and are not looked up here.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout adDefaultLayout,
      LottieAnimationView animView,
      FrameLayout bannerContainer,
      ImageView imageViewGetStarted,
      LinearLayout loadAdLayout,
      TemplateView nativeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDefaultLayout = adDefaultLayout;
    this.animView = animView;
    this.bannerContainer = bannerContainer;
    this.imageViewGetStarted = imageViewGetStarted;
    this.loadAdLayout = loadAdLayout;
    this.nativeContainer = nativeContainer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplying the default component makes this overload behave like the deprecated one with the
    // component passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is not attached anywhere. LayoutInflater
    // also ignores the root's layout parameters because there is no parent to resolve them
    // against.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds by the activity_main layout id, and the result is cast to this type, so
    // the view is expected to be the root of that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
