/*
 * Exposes 24 views of the activity_pin_passcode layout as final fields: ten TextViews named for
 * the digits zero to nine, an ImageView named buttonClear, a header TextView, four pairs of active
 * and inactive images, and single fingerprint, background, banner and TemplateView views. Static
 * inflate and bind methods produce an instance. The overloads without a component argument fetch
 * DataBindingUtil's default component and defer to the deprecated overloads, which call
 * ViewDataBinding with this layout id. The concrete subclass receives the located views and passes
 * them to the protected constructor.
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
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;

public abstract class ActivityPinPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Typed as ImageView, while the digit fields below are TextViews, so code that treats all of
   * them through one type has to go through View.
   */
  @NonNull
  public final ImageView buttonClear;

  /**
   * Digit fields are ordered alphabetically by name (Eight, Five, Four, Nine, One…), not by value,
   * so code that maps a digit to its view must list the pairs explicitly instead of relying on
   * declaration order.
   */
  @NonNull
  public final TextView buttonEight;

  @NonNull
  public final TextView buttonFive;

  @NonNull
  public final TextView buttonFour;

  @NonNull
  public final TextView buttonNine;

  @NonNull
  public final TextView buttonOne;

  @NonNull
  public final TextView buttonSeven;

  @NonNull
  public final TextView buttonSix;

  @NonNull
  public final TextView buttonThree;

  @NonNull
  public final TextView buttonTwo;

  @NonNull
  public final TextView buttonZero;

  @NonNull
  public final TextView displayHeader;

  @NonNull
  public final ImageView fingerPrintDefaultIcon;

  /**
   * Indicator images come as ActiveN and InActiveN fields for positions One to Four. Each position
   * uses two separate views, so the state shown is decided by whatever code sets their visibility.
   */
  @NonNull
  public final ImageView imageViewActiveFour;

  @NonNull
  public final ImageView imageViewActiveOne;

  @NonNull
  public final ImageView imageViewActiveThree;

  @NonNull
  public final ImageView imageViewActiveTwo;

  @NonNull
  public final ImageView imageViewInActiveFour;

  @NonNull
  public final ImageView imageViewInActiveOne;

  @NonNull
  public final ImageView imageViewInActiveThree;

  @NonNull
  public final ImageView imageViewInActiveTwo;

  @NonNull
  public final ImageView lockBackground;

  @NonNull
  public final TemplateView nativeContainer;

  /**
   * Parameter order must match the field list exactly. Eleven TextView parameters in a row accept
   * each other's views without a compile error, so a swap such as buttonEight for buttonFive would
   * only show at runtime.
   */
  protected ActivityPinPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer,
      ImageView buttonClear,
      TextView buttonEight,
      TextView buttonFive,
      TextView buttonFour,
      TextView buttonNine,
      TextView buttonOne,
      TextView buttonSeven,
      TextView buttonSix,
      TextView buttonThree,
      TextView buttonTwo,
      TextView buttonZero,
      TextView displayHeader,
      ImageView fingerPrintDefaultIcon,
      ImageView imageViewActiveFour,
      ImageView imageViewActiveOne,
      ImageView imageViewActiveThree,
      ImageView imageViewActiveTwo,
      ImageView imageViewInActiveFour,
      ImageView imageViewInActiveOne,
      ImageView imageViewInActiveThree,
      ImageView imageViewInActiveTwo,
      ImageView lockBackground,
      TemplateView nativeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.buttonClear = buttonClear;
    this.buttonEight = buttonEight;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonNine = buttonNine;
    this.buttonOne = buttonOne;
    this.buttonSeven = buttonSeven;
    this.buttonSix = buttonSix;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.buttonZero = buttonZero;
    this.displayHeader = displayHeader;
    this.fingerPrintDefaultIcon = fingerPrintDefaultIcon;
    this.imageViewActiveFour = imageViewActiveFour;
    this.imageViewActiveOne = imageViewActiveOne;
    this.imageViewActiveThree = imageViewActiveThree;
    this.imageViewActiveTwo = imageViewActiveTwo;
    this.imageViewInActiveFour = imageViewInActiveFour;
    this.imageViewInActiveOne = imageViewInActiveOne;
    this.imageViewInActiveThree = imageViewInActiveThree;
    this.imageViewInActiveTwo = imageViewInActiveTwo;
    this.lockBackground = lockBackground;
    this.nativeContainer = nativeContainer;
  }

  @NonNull
  public static ActivityPinPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is returned unattached, but a non-null root still
    // supplies layout parameters for it.
    return ViewDataBinding.<ActivityPinPasscodeBinding>inflateInternal(inflater, R.layout.activity_pin_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the result is a detached tree whose root layout_ attributes
    // were not applied.
    return ViewDataBinding.<ActivityPinPasscodeBinding>inflateInternal(inflater, R.layout.activity_pin_passcode, null, false, component);
  }

  public static ActivityPinPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.activity_pin_passcode being of this
    // type.
    return (ActivityPinPasscodeBinding)bind(component, view, R.layout.activity_pin_passcode);
  }
}
