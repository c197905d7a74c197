/*
 * Wraps the activity_search_apps layout and keeps an EditText named inputSearch, a RecyclerView, a
 * ShimmerFrameLayout, a banner FrameLayout and a TemplateView as final fields. The static inflate
 * and bind methods are how an instance is obtained: the short overloads add DataBindingUtil's
 * default component and call the deprecated ones, which go through ViewDataBinding for this layout
 * id.
 */
package com.lordalia.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;

public abstract class ActivitySearchAppsBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout adDefaultLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final TemplateView nativeContainer;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Parameters keep the field order and the subclass supplies them from array slots, so a new view
   * in the layout needs a field, a parameter and an assignment here.
   */
  protected ActivitySearchAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout adDefaultLayout,
      FrameLayout bannerContainer,
      EditText inputSearch,
      TemplateView nativeContainer,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDefaultLayout = adDefaultLayout;
    this.bannerContainer = bannerContainer;
    this.inputSearch = inputSearch;
    this.nativeContainer = nativeContainer;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivitySearchAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the root's layout parameters are resolved against it; it is added as a
    // child only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchAppsBinding>inflateInternal(inflater, R.layout.activity_search_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root view's XML layout parameters unapplied until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchAppsBinding>inflateInternal(inflater, R.layout.activity_search_apps, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search_apps layout, for example the content
   * view already set on an activity.
   */
  public static ActivitySearchAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAppsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchAppsBinding)bind(component, view, R.layout.activity_search_apps);
  }
}
