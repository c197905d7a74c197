/*
 * Holds the nine identified views of the activity_pin_un_lock_setting layout as final fields,
 * among them an EditText named inputHint and an on/off pair of shuffle images. Instances come from
 * the static inflate and bind methods. Their short overloads add DataBindingUtil's default
 * component and forward to the deprecated ones, which call ViewDataBinding with this layout id.
 * The library then builds the concrete subclass, which fills the fields through the protected
 * constructor.
 */
package com.lordalia.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;

public abstract class ActivityPinUnLockSettingBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout adDefaultLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout changePinLock;

  /**
   * The field keeps the EditText itself, not its text; reading the current input means calling
   * getText on it each time.
   */
  @NonNull
  public final EditText inputHint;

  @NonNull
  public final LinearLayout layoutSelectPassword;

  @NonNull
  public final LinearLayout layoutSelectPattern;

  @NonNull
  public final TemplateView nativeContainer;

  /**
   * On and off are two separate ImageViews, so this class holds no shuffle flag; whoever uses the
   * binding decides which one shows.
   */
  @NonNull
  public final ImageView shuffleSwitchOff;

  @NonNull
  public final ImageView shuffleSwitchOn;

  /**
   * The order is alphabetical and must match the subclass's argument list; three LinearLayouts and
   * two ImageViews sit among the parameters, so a swapped pair would still compile.
   */
  protected ActivityPinUnLockSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout adDefaultLayout,
      FrameLayout bannerContainer,
      LinearLayout changePinLock,
      EditText inputHint,
      LinearLayout layoutSelectPassword,
      LinearLayout layoutSelectPattern,
      TemplateView nativeContainer,
      ImageView shuffleSwitchOff,
      ImageView shuffleSwitchOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDefaultLayout = adDefaultLayout;
    this.bannerContainer = bannerContainer;
    this.changePinLock = changePinLock;
    this.inputHint = inputHint;
    this.layoutSelectPassword = layoutSelectPassword;
    this.layoutSelectPattern = layoutSelectPattern;
    this.nativeContainer = nativeContainer;
    this.shuffleSwitchOff = shuffleSwitchOff;
    this.shuffleSwitchOn = shuffleSwitchOn;
  }

  @NonNull
  public static ActivityPinUnLockSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, which stays null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinUnLockSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPinUnLockSettingBinding>inflateInternal(inflater, R.layout.activity_pin_un_lock_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinUnLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinUnLockSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the layout's root LayoutParams are dropped; attach the view later with
    // explicit parameters if they matter.
    return ViewDataBinding.<ActivityPinUnLockSettingBinding>inflateInternal(inflater, R.layout.activity_pin_un_lock_setting, null, false, component);
  }

  public static ActivityPinUnLockSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinUnLockSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPinUnLockSettingBinding)bind(component, view, R.layout.activity_pin_un_lock_setting);
  }
}
