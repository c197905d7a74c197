/*
 * Gives typed access to the language layout's four id-bearing views: a shimmer placeholder, a
 * banner FrameLayout, a native ad template view and a RecyclerView. The layout declares no data
 * variables. The inflate overloads build the view tree and the bind overloads wrap an existing
 * one. The non-deprecated versions pass the default component to the deprecated ones, which call
 * into ViewDataBinding with this layout's id. A subclass fills each field through the protected
 * constructor.
 */
package com.lordalia.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout adDefaultLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TemplateView nativeContainer;

  /**
   * A RecyclerView shows no rows until the caller gives it both an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow the field names alphabetically, not their positions in the layout.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout adDefaultLayout,
      FrameLayout bannerContainer,
      TemplateView nativeContainer,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDefaultLayout = adDefaultLayout;
    this.bannerContainer = bannerContainer;
    this.nativeContainer = nativeContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout parameters are dropped and nothing is attached.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it to this type.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
