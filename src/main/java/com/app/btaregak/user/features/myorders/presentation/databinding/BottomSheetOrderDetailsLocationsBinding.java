/*
 * Declares the binding for the order-details locations bottom sheet: a close image, a title text
 * and a recycler list, plus a bindable title string. The static inflate and bind methods resolve
 * the layout through the data binding library and return the concrete subclass it builds. The
 * overloads without a component pass DataBindingUtil's default component, and the subclass
 * supplies setTitle.
 */
package com.app.btaregak.user.features.myorders.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.btaregak.user.features.myorders.presentation.R;

public  abstract class BottomSheetOrderDetailsLocationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerViewFilterSearchList;

  @NonNull
  public final AppCompatTextView textviewTitle;

  /**
   * Holds the last value passed to setTitle, which getTitle returns; null until a title is set.
   */
  @Bindable
  protected String mTitle;

  protected BottomSheetOrderDetailsLocationsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppCompatImageView imageViewClose,
      RecyclerView recyclerViewFilterSearchList,
      AppCompatTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.recyclerViewFilterSearchList = recyclerViewFilterSearchList;
    this.textviewTitle = textviewTitle;
  }

  /**
   * Implemented by the subclass, which also decides whether a new title ever reaches the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static BottomSheetOrderDetailsLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when root is given, it supplies layout parameters for
    // the inflated view even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOrderDetailsLocationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetOrderDetailsLocationsBinding>inflateInternal(inflater, R.layout.bottom_sheet_order_details_locations, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetOrderDetailsLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOrderDetailsLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result has no parent, gets no layout parameters from one and
    // stays detached.
    return ViewDataBinding.<BottomSheetOrderDetailsLocationsBinding>inflateInternal(inflater, R.layout.bottom_sheet_order_details_locations, null, false, component);
  }

  public static BottomSheetOrderDetailsLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetOrderDetailsLocationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, and the result
    // is cast to this type.
    return (BottomSheetOrderDetailsLocationsBinding)bind(component, view, R.layout.bottom_sheet_order_details_locations);
  }
}
