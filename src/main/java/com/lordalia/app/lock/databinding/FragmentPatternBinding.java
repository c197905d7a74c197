/*
 * Gives typed access to three views of the fragment_pattern layout, a TextView, an ImageView and a
 * PatternLockView, each stored once in a final public field. The inflate overloads create the view
 * tree from R.layout.fragment_pattern, and the bind overloads wrap an existing tree. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.lordalia.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lordalia.app.lock.R;
import com.reginald.patternlockview.PatternLockView;

public abstract class FragmentPatternBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayHeader;

  @NonNull
  public final ImageView fingerPrintDefaultIcon;

  @NonNull
  public final PatternLockView lockViewDot;

  /**
   * Views arrive as displayHeader, fingerPrintDefaultIcon, lockViewDot, alphabetical by field
   * name. The subclass must match this order when casting its array slots.
   */
  protected FragmentPatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView displayHeader,
      ImageView fingerPrintDefaultIcon,
      PatternLockView lockViewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayHeader = displayHeader;
    this.fingerPrintDefaultIcon = fingerPrintDefaultIcon;
    this.lockViewDot = lockViewDot;
  }

  @NonNull
  public static FragmentPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater accepts attachToRoot true with a null root and ignores the flag, leaving the
    // view detached.
    return ViewDataBinding.<FragmentPatternBinding>inflateInternal(inflater, R.layout.fragment_pattern, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentPatternBinding>inflateInternal(inflater, R.layout.fragment_pattern, null, false, component);
  }

  public static FragmentPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatternBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPatternBinding)bind(component, view, R.layout.fragment_pattern);
  }
}
