/*
 * Exposes the single id-bearing RecyclerView of the fragment_locked_apps layout as the final field
 * recyclerview. The static inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Each no-component overload supplies DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.lordalia.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lordalia.app.lock.R;

public abstract class FragmentLockedAppsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  protected FragmentLockedAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentLockedAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockedAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the view takes root's layout parameters but is
    // not added to it.
    return ViewDataBinding.<FragmentLockedAppsBinding>inflateInternal(inflater, R.layout.fragment_locked_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockedAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the layout_ attributes on the layout's root element are not
    // applied until the caller places the view in a container.
    return ViewDataBinding.<FragmentLockedAppsBinding>inflateInternal(inflater, R.layout.fragment_locked_apps, null, false, component);
  }

  public static FragmentLockedAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockedAppsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLockedAppsBinding)bind(component, view, R.layout.fragment_locked_apps);
  }
}
