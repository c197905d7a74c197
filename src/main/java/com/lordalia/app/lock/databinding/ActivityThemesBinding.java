/*
 * Gives typed access to seven id-bearing views of the activity_themes layout, among them a
 * RecyclerView, a TemplateView and a ShimmerFrameLayout, each in a final public field set once by
 * the protected constructor. Callers obtain an instance through the static inflate and bind
 * factories, which pass R.layout.activity_themes to ViewDataBinding. The no-component overloads
 * fetch DataBindingUtil.getDefaultComponent() and forward to their component-taking counterparts,
 * which are marked deprecated.
 */
package com.lordalia.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;

public abstract class ActivityThemesBinding extends ViewDataBinding {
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
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView setting;

  /**
   * The seven view arguments follow the fields' alphabetical order, adDefaultLayout through
   * setting. That order differs from their slot numbers in the bindings array the subclass
   * supplies.
   */
  protected ActivityThemesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout adDefaultLayout,
      FrameLayout bannerContainer,
      TextView home,
      LinearLayout loadAdLayout,
      TemplateView nativeContainer,
      RecyclerView recyclerView,
      TextView setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDefaultLayout = adDefaultLayout;
    this.bannerContainer = bannerContainer;
    this.home = home;
    this.loadAdLayout = loadAdLayout;
    this.nativeContainer = nativeContainer;
    this.recyclerView = recyclerView;
    this.setting = setting;
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. When it is not, it provides layout parameters, and attachToRoot decides
    // whether the inflated view is also added to it.
    return ViewDataBinding.<ActivityThemesBinding>inflateInternal(inflater, R.layout.activity_themes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityThemesBinding>inflateInternal(inflater, R.layout.activity_themes, null, false, component);
  }

  public static ActivityThemesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_themes hierarchy, because the cast relies on the
    // returned binding being an ActivityThemesBinding.
    return (ActivityThemesBinding)bind(component, view, R.layout.activity_themes);
  }
}
