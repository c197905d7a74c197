/*
 * Gives typed access to the item_row_themes layout, whose one exposed view is the ImageView
 * itemViewThemeImage. Inflate overloads without a component supply DataBindingUtil's default
 * component and delegate to the overloads that take one, which inflate through
 * ViewDataBinding.inflateInternal. bind attaches a binding to a view already inflated from that
 * layout. ItemRowThemesBindingImpl does the view lookup and holds the binding state.
 */
package com.lordalia.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lordalia.app.lock.R;

public abstract class ItemRowThemesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemViewThemeImage;

  protected ItemRowThemesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemViewThemeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemViewThemeImage = itemViewThemeImage;
  }

  @NonNull
  public static ItemRowThemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowThemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<ItemRowThemesBinding>inflateInternal(inflater, R.layout.item_row_themes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowThemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRowThemesBinding>inflateInternal(inflater, R.layout.item_row_themes, null, false, component);
  }

  public static ItemRowThemesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowThemesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_row_themes, since the lookup is
    // made for that layout id.
    return (ItemRowThemesBinding)bind(component, view, R.layout.item_row_themes);
  }
}
