/*
 * Holds typed references to the views of the item_my_orders layout and to the MyOrdersModel shown
 * in them. It also supplies static factories that inflate that layout or attach to one that is
 * already inflated. Each factory overload without a component argument looks up DataBindingUtil's
 * default component and forwards to the overload that takes one, which passes
 * R.layout.item_my_orders to ViewDataBinding. How a new model becomes view updates is left to the
 * subclass through the abstract setModel, while getModel only returns whatever was last stored in
 * mModel.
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

/**
 * A subclass must hand every view to the constructor and implement setModel; because the view
 * fields are final, the set of views is fixed once the binding exists.
 */
public abstract class ItemMyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textviewCancelOrderButton;

  @NonNull
  public final AppCompatTextView textviewCategoryLabel;

  @NonNull
  public final AppCompatTextView textviewCategoryValue;

  @NonNull
  public final AppCompatTextView textviewDeliveryPriceLabel;

  @NonNull
  public final AppCompatTextView textviewDeliveryPriceValue;

  @NonNull
  public final AppCompatTextView textviewDeliveryTypeLabel;

  @NonNull
  public final AppCompatTextView textviewDeliveryTypeValue;

  @NonNull
  public final AppCompatTextView textviewDetailsButton;

  @NonNull
  public final AppCompatTextView textviewOrderNumberLabel;

  @NonNull
  public final AppCompatTextView textviewOrderNumberValue;

  @NonNull
  public final AppCompatTextView textviewOrderPriceLabel;

  @NonNull
  public final AppCompatTextView textviewOrderPriceValue;

  @NonNull
  public final AppCompatTextView textviewOrderStatusLabel;

  @NonNull
  public final AppCompatTextView textviewOrderStatusValue;

  @NonNull
  public final AppCompatTextView textviewQuantityLabel;

  @NonNull
  public final AppCompatTextView textviewQuantityValue;

  @NonNull
  public final AppCompatTextView textviewVehicleTypeLabel;

  @NonNull
  public final AppCompatTextView textviewVehicleTypeValue;

  /**
   * These two are plain View references rather than text views, and nothing in this class reads or
   * writes them.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected MyOrdersModel mModel;

  /**
   * Arguments arrive in the same order as the field list. All but the last two share one type, so
   * swapping two of them would still compile but bind the wrong view. _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected ItemMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textviewCancelOrderButton, AppCompatTextView textviewCategoryLabel,
      AppCompatTextView textviewCategoryValue, AppCompatTextView textviewDeliveryPriceLabel,
      AppCompatTextView textviewDeliveryPriceValue, AppCompatTextView textviewDeliveryTypeLabel,
      AppCompatTextView textviewDeliveryTypeValue, AppCompatTextView textviewDetailsButton,
      AppCompatTextView textviewOrderNumberLabel, AppCompatTextView textviewOrderNumberValue,
      AppCompatTextView textviewOrderPriceLabel, AppCompatTextView textviewOrderPriceValue,
      AppCompatTextView textviewOrderStatusLabel, AppCompatTextView textviewOrderStatusValue,
      AppCompatTextView textviewQuantityLabel, AppCompatTextView textviewQuantityValue,
      AppCompatTextView textviewVehicleTypeLabel, AppCompatTextView textviewVehicleTypeValue,
      View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewCancelOrderButton = textviewCancelOrderButton;
    this.textviewCategoryLabel = textviewCategoryLabel;
    this.textviewCategoryValue = textviewCategoryValue;
    this.textviewDeliveryPriceLabel = textviewDeliveryPriceLabel;
    this.textviewDeliveryPriceValue = textviewDeliveryPriceValue;
    this.textviewDeliveryTypeLabel = textviewDeliveryTypeLabel;
    this.textviewDeliveryTypeValue = textviewDeliveryTypeValue;
    this.textviewDetailsButton = textviewDetailsButton;
    this.textviewOrderNumberLabel = textviewOrderNumberLabel;
    this.textviewOrderNumberValue = textviewOrderNumberValue;
    this.textviewOrderPriceLabel = textviewOrderPriceLabel;
    this.textviewOrderPriceValue = textviewOrderPriceValue;
    this.textviewOrderStatusLabel = textviewOrderStatusLabel;
    this.textviewOrderStatusValue = textviewOrderStatusValue;
    this.textviewQuantityLabel = textviewQuantityLabel;
    this.textviewQuantityValue = textviewQuantityValue;
    this.textviewVehicleTypeLabel = textviewVehicleTypeLabel;
    this.textviewVehicleTypeValue = textviewVehicleTypeValue;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Nullable
  public MyOrdersModel getModel() {
    return mModel;
  }

  /**
   * The subclass stores the value and schedules a rebind. Null is accepted, and it leaves the
   * views with empty text or fallback resource strings.
   */
  public abstract void setModel(@Nullable MyOrdersModel model);

  @NonNull
  public static ItemMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrdersBinding>inflateInternal(inflater, R.layout.item_my_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached, so no parent layout parameters are
    // applied to it.
    return ViewDataBinding.<ItemMyOrdersBinding>inflateInternal(inflater, R.layout.item_my_orders, null, false, component);
  }

  public static ItemMyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_my_orders layout, and the component argument is
    // passed straight through even when it is null.
    return (ItemMyOrdersBinding)bind(component, view, R.layout.item_my_orders);
  }
}
