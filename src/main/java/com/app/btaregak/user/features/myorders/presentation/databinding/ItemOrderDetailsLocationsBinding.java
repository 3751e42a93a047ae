/*
 * Holds typed references to the views of the item_order_details_locations layout and two bound
 * values, a ToLocationDetailsModel and an order number string. It also supplies static factories
 * that inflate or bind that layout. Factory overloads without a component fetch DataBindingUtil's
 * default component and forward to the overload that takes one. Both setters are abstract, so the
 * subclass decides how each value reaches the views, and the getters only return the stored
 * fields.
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

import com.app.btaregak.user.features.common.domain.models.orders.ToLocationDetailsModel;
import com.app.btaregak.user.features.myorders.presentation.R;

public abstract class ItemOrderDetailsLocationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView textviewTimeLabel;

  @NonNull
  public final AppCompatTextView textviewTimeValue;

  @NonNull
  public final AppCompatTextView textviewToLocationValue;

  @Bindable
  protected ToLocationDetailsModel mModel;

  /**
   * The order number is kept apart from the model, so it can be set on its own and may be null.
   */
  @Bindable
  protected String mOrderNumber;

  /**
   * Views arrive in field order. The four text view arguments share one type, so swapping two of
   * them would still compile but bind the wrong view.
   */
  protected ItemOrderDetailsLocationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2,
      AppCompatTextView appCompatTextView3, AppCompatTextView textviewTimeLabel,
      AppCompatTextView textviewTimeValue, AppCompatTextView textviewToLocationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.textviewTimeLabel = textviewTimeLabel;
    this.textviewTimeValue = textviewTimeValue;
    this.textviewToLocationValue = textviewToLocationValue;
  }

  @Nullable
  public ToLocationDetailsModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable ToLocationDetailsModel model);

  @Nullable
  public String getOrderNumber() {
    return mOrderNumber;
  }

  public abstract void setOrderNumber(@Nullable String orderNumber);

  @NonNull
  public static ItemOrderDetailsLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailsLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailsLocationsBinding>inflateInternal(inflater, R.layout.item_order_details_locations, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailsLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailsLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached, so no parent layout parameters
    // apply.
    return ViewDataBinding.<ItemOrderDetailsLocationsBinding>inflateInternal(inflater, R.layout.item_order_details_locations, null, false, component);
  }

  public static ItemOrderDetailsLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailsLocationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_order_details_locations layout, and the
    // component is passed through even when it is null.
    return (ItemOrderDetailsLocationsBinding)bind(component, view, R.layout.item_order_details_locations);
  }
}
