/*
 * Gives typed access to the display-apps layout's twelve id-bearing views: the DrawerLayout root
 * and its NavigationView, two image views, four text views, a fragment host FrameLayout, a shimmer
 * placeholder, a native ad template view and a banner FrameLayout. The layout declares no data
 * variables. The non-deprecated inflate and bind overloads pass the default component to the
 * deprecated ones, which call into ViewDataBinding with this layout's id. A subclass fills every
 * field through the protected constructor.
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
import androidx.drawerlayout.widget.DrawerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.navigation.NavigationView;
import com.lordalia.app.lock.R;

public abstract class ActivityDisplayAppsBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout adDefaultLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * This is the layout root; the subclass takes it from binding slot 0 rather than from a separate
   * id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageDrawer;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final TextView lockedApps;

  @NonNull
  public final TemplateView nativeContainer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView unlockedApps;

  /**
   * Parameters follow the field names alphabetically, not their positions in the layout. Swapping
   * two arguments of the same type, such as the two ImageViews or the four TextViews, still
   * compiles but wires the wrong view to each field.
   */
  protected ActivityDisplayAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout adDefaultLayout,
      FrameLayout bannerContainer,
      DrawerLayout drawerLayout,
      FrameLayout fragmentContainer,
      ImageView imageDrawer,
      ImageView imageSearch,
      TextView lockedApps,
      TemplateView nativeContainer,
      NavigationView navigationView,
      TextView setting,
      TextView theme,
      TextView unlockedApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDefaultLayout = adDefaultLayout;
    this.bannerContainer = bannerContainer;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.imageDrawer = imageDrawer;
    this.imageSearch = imageSearch;
    this.lockedApps = lockedApps;
    this.nativeContainer = nativeContainer;
    this.navigationView = navigationView;
    this.setting = setting;
    this.theme = theme;
    this.unlockedApps = unlockedApps;
  }

  @NonNull
  public static ActivityDisplayAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root, or whether root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityDisplayAppsBinding>inflateInternal(inflater, R.layout.activity_display_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplayAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout parameters are dropped and nothing is attached.
    return ViewDataBinding.<ActivityDisplayAppsBinding>inflateInternal(inflater, R.layout.activity_display_apps, null, false, component);
  }

  public static ActivityDisplayAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisplayAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (ActivityDisplayAppsBinding)bind(component, view, R.layout.activity_display_apps);
  }
}
