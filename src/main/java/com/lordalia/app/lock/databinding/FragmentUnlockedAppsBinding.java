/*
 * Gives typed access to the fragment_unlocked_apps layout, whose one exposed view is its
 * RecyclerView. Each inflate overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. That overload inflates the layout through
 * ViewDataBinding.inflateInternal. bind wraps a view already inflated from that layout in the same
 * way, and FragmentUnlockedAppsBindingImpl does the view lookup and holds the binding state.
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

public abstract class FragmentUnlockedAppsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Subclasses pass in the RecyclerView they looked up, and the final field keeps that view for
   * the life of the binding.
   */
  protected FragmentUnlockedAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentUnlockedAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnlockedAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnlockedAppsBinding>inflateInternal(inflater, R.layout.fragment_unlocked_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnlockedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnlockedAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentUnlockedAppsBinding>inflateInternal(inflater, R.layout.fragment_unlocked_apps, null, false, component);
  }

  public static FragmentUnlockedAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnlockedAppsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnlockedAppsBinding)bind(component, view, R.layout.fragment_unlocked_apps);
  }
}
