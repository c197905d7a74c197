/*
 * Gives typed access to four views of the fragment_password layout, an EditText and three
 * TextViews, held in final public fields. Instances come from the static inflate factories, which
 * inflate R.layout.fragment_password, or from bind, which wraps a view already inflated from it.
 * Every path ends in ViewDataBinding, with either the given component or
 * DataBindingUtil.getDefaultComponent().
 */
package com.lordalia.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lordalia.app.lock.R;

public abstract class FragmentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonClear;

  @NonNull
  public final TextView buttonNext;

  @NonNull
  public final TextView displayHeader;

  @NonNull
  public final EditText userInput;

  /**
   * The arguments are in alphabetical order of field name: buttonClear, buttonNext, displayHeader,
   * userInput. Callers must keep that order when passing casts.
   */
  protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonClear,
      TextView buttonNext,
      TextView displayHeader,
      EditText userInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClear = buttonClear;
    this.buttonNext = buttonNext;
    this.displayHeader = displayHeader;
    this.userInput = userInput;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
  }

  public static FragmentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of view under the fragment_password layout id and casts
    // the result to this type.
    return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
  }
}
