/*
 * Gives typed access to the five text views of a driver request row and to its two bound values,
 * an order model and a number string. The view references are fixed in the constructor. The model
 * and number are held in protected fields that the getters return and that the abstract setters,
 * implemented in ItemDriverRequestBindingImpl, fill before the row is rebound. Static inflate and
 * bind methods create or attach the binding for the item_driver_request layout.
 */
package com.app.btaregak.user.features.myorders.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel;
import com.app.btaregak.user.features.myorders.presentation.R;

public abstract class ItemDriverRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView textviewAcceptButton;

  @NonNull
  public final AppCompatTextView textviewDeclineButton;

  @NonNull
  public final AppCompatTextView textviewNewDeliveryPrice;

  @NonNull
  public final AppCompatTextView textviewOrderNumberValue;

  /**
   * Order model for the row, null by default. getModel reads it back without copying.
   */
  @Bindable
  protected MyOrdersModel mModel;

  /**
   * ItemDriverRequestBindingImpl formats this number into the text of textviewOrderNumberValue.
   */
  @Bindable
  protected String mNumber;

  /**
   * The view arguments must arrive in this order. ItemDriverRequestBindingImpl passes binding
   * slots 3, 4, 5, 2 and 1 for them.
   */
  protected ItemDriverRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView4, AppCompatTextView textviewAcceptButton,
      AppCompatTextView textviewDeclineButton, AppCompatTextView textviewNewDeliveryPrice,
      AppCompatTextView textviewOrderNumberValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView4 = appCompatTextView4;
    this.textviewAcceptButton = textviewAcceptButton;
    this.textviewDeclineButton = textviewDeclineButton;
    this.textviewNewDeliveryPrice = textviewNewDeliveryPrice;
    this.textviewOrderNumberValue = textviewOrderNumberValue;
  }

  /**
   * Implemented in ItemDriverRequestBindingImpl, which stores the model and schedules a rebind of
   * the price text.
   */
  public abstract void setModel(@Nullable MyOrdersModel _model);

  @Nullable
  public MyOrdersModel getModel() {
    return mModel;
  }

  public abstract void setNumber(@Nullable String _number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  @NonNull
  public static ItemDriverRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDriverRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters for the row root, and
    // the view is not added to it.
    return ViewDataBinding.<ItemDriverRequestBinding>inflateInternal(inflater, R.layout.item_driver_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriverRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDriverRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDriverRequestBinding>inflateInternal(inflater, R.layout.item_driver_request, null, false, component);
  }

  public static ItemDriverRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDriverRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view is the root inflated from item_driver_request.
    return (ItemDriverRequestBinding)bind(component, view, R.layout.item_driver_request);
  }
}
