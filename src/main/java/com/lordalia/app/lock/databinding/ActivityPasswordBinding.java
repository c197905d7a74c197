/*
 * Exposes the activity_password views as public final fields and creates this binding through
 * static factories keyed to that layout id. Inflate calls end in inflateInternal, bind calls end
 * in the library's bind, and both results are cast to this type. The constructor stores the eleven
 * views it receives in the order of its parameters. The component-free overloads supply
 * DataBindingUtil's default component.
 */
package com.lordalia.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout adDefaultLayout;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView buttonClear;

  @NonNull
  public final TextView buttonNext;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView displayHeader;

  @NonNull
  public final ImageView fingerPrintDefaultIcon;

  @NonNull
  public final ImageView lockBackground;

  @NonNull
  public final TemplateView nativeContainer;

  @NonNull
  public final EditText userInput;

  /**
   * Parameters run alphabetically by field name, from adDefaultLayout to userInput. Both userInput
   * (EditText) and displayHeader (TextView) are text views, so a subclass that passes arguments
   * out of this order can put a view in the wrong field without failing a cast.
   */
  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout adDefaultLayout,
      LinearLayout adLayout,
      FrameLayout bannerContainer,
      TextView buttonClear,
      TextView buttonNext,
      LinearLayout contentLayout,
      TextView displayHeader,
      ImageView fingerPrintDefaultIcon,
      ImageView lockBackground,
      TemplateView nativeContainer,
      EditText userInput) {
    // Only the local field count is passed to the base class; the view fields are set afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.adDefaultLayout = adDefaultLayout;
    this.adLayout = adLayout;
    this.bannerContainer = bannerContainer;
    this.buttonClear = buttonClear;
    this.buttonNext = buttonNext;
    this.contentLayout = contentLayout;
    this.displayHeader = displayHeader;
    this.fingerPrintDefaultIcon = fingerPrintDefaultIcon;
    this.lockBackground = lockBackground;
    this.nativeContainer = nativeContainer;
    this.userInput = userInput;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwarding the default component keeps this overload equivalent to the deprecated one with a
    // component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root is
    // used only to supply layout parameters.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the tree stays unattached and its root layout parameters are dropped.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
  }

  public static ActivityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_password, since binding is done by that
    // layout id.
    return (ActivityPasswordBinding)bind(component, view, R.layout.activity_password);
  }
}
