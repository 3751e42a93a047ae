/*
 * Gives typed access to the views of the order details layout and to five values that layout is
 * bound to: an order model, from and to location strings, and two nullable Boolean switches. Each
 * view reference is handed in once through the constructor and kept in a final field. The bound
 * values live in protected fields that the getters read directly. Setters are abstract, so an
 * implementing subclass decides how a new value is stored and how the views are refreshed. Static
 * inflate and bind methods are the entry points: they create or attach a binding for this one
 * layout, with or without an explicit binding component.
 */
package com.app.btaregak.user.features.myorders.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel;
import com.app.btaregak.user.features.myorders.presentation.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Callers hold this abstract type and never construct it directly, since the only constructor is
 * protected; inflate and bind obtain the instance for this layout through the data binding
 * library.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  /**
   * Every view field from here down is final and set only in the constructor, so these references
   * stay fixed for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final ConstraintLayout constraintDriverInfo;

  @NonNull
  public final ConstraintLayout constraintLayoutDates;

  @NonNull
  public final ConstraintLayout constraintOrderDates;

  @NonNull
  public final ConstraintLayout constraintOrderNumber;

  @NonNull
  public final ConstraintLayout constraintOrderStatus;

  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final AppCompatTextView textviewAcceptedAtLabel;

  @NonNull
  public final AppCompatTextView textviewAcceptedAtValue;

  @NonNull
  public final AppCompatTextView textviewCancelOrderButton;

  @NonNull
  public final AppCompatTextView textviewCategoryLabel;

  @NonNull
  public final AppCompatTextView textviewCategoryValue;

  @NonNull
  public final AppCompatTextView textviewCompletedAtLabel;

  @NonNull
  public final AppCompatTextView textviewCompletedAtValue;

  @NonNull
  public final AppCompatTextView textviewContactUsButton;

  @NonNull
  public final AppCompatTextView textviewContactusLabel;

  @NonNull
  public final AppCompatTextView textviewCreatedAtLabel;

  @NonNull
  public final AppCompatTextView textviewCreatedAtValue;

  @NonNull
  public final AppCompatTextView textviewDatesLabel;

  @NonNull
  public final AppCompatTextView textviewDeliveringAtLabel;

  @NonNull
  public final AppCompatTextView textviewDeliveringAtValue;

  @NonNull
  public final AppCompatTextView textviewDeliveryPriceLabel;

  @NonNull
  public final AppCompatTextView textviewDeliveryPriceValue;

  @NonNull
  public final AppCompatTextView textviewDeliveryTypeLabel;

  @NonNull
  public final AppCompatTextView textviewDeliveryTypeValue;

  @NonNull
  public final AppCompatTextView textviewDriverPhone;

  @NonNull
  public final AppCompatTextView textviewDriversRequestsButton;

  @NonNull
  public final AppCompatTextView textviewFromLabel;

  @NonNull
  public final AppCompatTextView textviewFromValue;

  @NonNull
  public final AppCompatTextView textviewGoingToCustomerAtLabel;

  @NonNull
  public final AppCompatTextView textviewGoingToCustomerAtValue;

  @NonNull
  public final AppCompatTextView textviewNotesLabel;

  @NonNull
  public final AppCompatTextView textviewNotesValue;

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
  public final AppCompatTextView textviewTimeLabel;

  @NonNull
  public final AppCompatTextView textviewTimeValue;

  @NonNull
  public final AppCompatTextView textviewToLabel;

  @NonNull
  public final AppCompatTextView textviewToMultiple;

  @NonNull
  public final AppCompatTextView textviewToValue;

  @NonNull
  public final AppCompatTextView textviewVehicleTypeLabel;

  @NonNull
  public final AppCompatTextView textviewVehicleTypeValue;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * These four are typed only as View, so callers can use only View methods on them unless they
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Bound order model: it starts as null, the Java default, and getModel reads it back.
   */
  @Bindable
  protected MyOrdersModel mModel;

  @Bindable
  protected String mFromLocation;

  @Bindable
  protected String mToLocation;

  /**
   * Boxed Boolean rather than boolean, so it can be null as well as true or false. A caller that
   * unboxes the result of getIsMultiToLocation must handle null first, or Java throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mIsMultiToLocation;

  /**
   * Same three-state Boolean as above, and null until a subclass setter stores a value.
   */
  @Bindable
  protected Boolean mExpandOrderDates;

  /**
   * Receives the binding component, the root, the count of observed local fields and every view in
   * a fixed order. An implementing subclass must pass the views in exactly this parameter order,
   * because the types alone cannot catch two swapped AppCompatTextView arguments.
   */
  protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView4, ConstraintLayout constraintDriverInfo,
      ConstraintLayout constraintLayoutDates, ConstraintLayout constraintOrderDates,
      ConstraintLayout constraintOrderNumber, ConstraintLayout constraintOrderStatus,
      LottieAnimationView progressLottie, AppCompatTextView textviewAcceptedAtLabel,
      AppCompatTextView textviewAcceptedAtValue, AppCompatTextView textviewCancelOrderButton,
      AppCompatTextView textviewCategoryLabel, AppCompatTextView textviewCategoryValue,
      AppCompatTextView textviewCompletedAtLabel, AppCompatTextView textviewCompletedAtValue,
      AppCompatTextView textviewContactUsButton, AppCompatTextView textviewContactusLabel,
      AppCompatTextView textviewCreatedAtLabel, AppCompatTextView textviewCreatedAtValue,
      AppCompatTextView textviewDatesLabel, AppCompatTextView textviewDeliveringAtLabel,
      AppCompatTextView textviewDeliveringAtValue, AppCompatTextView textviewDeliveryPriceLabel,
      AppCompatTextView textviewDeliveryPriceValue, AppCompatTextView textviewDeliveryTypeLabel,
      AppCompatTextView textviewDeliveryTypeValue, AppCompatTextView textviewDriverPhone,
      AppCompatTextView textviewDriversRequestsButton, AppCompatTextView textviewFromLabel,
      AppCompatTextView textviewFromValue, AppCompatTextView textviewGoingToCustomerAtLabel,
      AppCompatTextView textviewGoingToCustomerAtValue, AppCompatTextView textviewNotesLabel,
      AppCompatTextView textviewNotesValue, AppCompatTextView textviewOrderNumberLabel,
      AppCompatTextView textviewOrderNumberValue, AppCompatTextView textviewOrderPriceLabel,
      AppCompatTextView textviewOrderPriceValue, AppCompatTextView textviewOrderStatusLabel,
      AppCompatTextView textviewOrderStatusValue, AppCompatTextView textviewQuantityLabel,
      AppCompatTextView textviewQuantityValue, AppCompatTextView textviewTimeLabel,
      AppCompatTextView textviewTimeValue, AppCompatTextView textviewToLabel,
      AppCompatTextView textviewToMultiple, AppCompatTextView textviewToValue,
      AppCompatTextView textviewVehicleTypeLabel, AppCompatTextView textviewVehicleTypeValue,
      MaterialToolbar toolbar, View view, View view3, View view4, View view5) {
    // The base ViewDataBinding keeps the component, the root and the field count. Java requires
    // this call to come first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.constraintDriverInfo = constraintDriverInfo;
    this.constraintLayoutDates = constraintLayoutDates;
    this.constraintOrderDates = constraintOrderDates;
    this.constraintOrderNumber = constraintOrderNumber;
    this.constraintOrderStatus = constraintOrderStatus;
    this.progressLottie = progressLottie;
    this.textviewAcceptedAtLabel = textviewAcceptedAtLabel;
    this.textviewAcceptedAtValue = textviewAcceptedAtValue;
    this.textviewCancelOrderButton = textviewCancelOrderButton;
    this.textviewCategoryLabel = textviewCategoryLabel;
    this.textviewCategoryValue = textviewCategoryValue;
    this.textviewCompletedAtLabel = textviewCompletedAtLabel;
    this.textviewCompletedAtValue = textviewCompletedAtValue;
    this.textviewContactUsButton = textviewContactUsButton;
    this.textviewContactusLabel = textviewContactusLabel;
    this.textviewCreatedAtLabel = textviewCreatedAtLabel;
    this.textviewCreatedAtValue = textviewCreatedAtValue;
    this.textviewDatesLabel = textviewDatesLabel;
    this.textviewDeliveringAtLabel = textviewDeliveringAtLabel;
    this.textviewDeliveringAtValue = textviewDeliveringAtValue;
    this.textviewDeliveryPriceLabel = textviewDeliveryPriceLabel;
    this.textviewDeliveryPriceValue = textviewDeliveryPriceValue;
    this.textviewDeliveryTypeLabel = textviewDeliveryTypeLabel;
    this.textviewDeliveryTypeValue = textviewDeliveryTypeValue;
    this.textviewDriverPhone = textviewDriverPhone;
    this.textviewDriversRequestsButton = textviewDriversRequestsButton;
    this.textviewFromLabel = textviewFromLabel;
    this.textviewFromValue = textviewFromValue;
    this.textviewGoingToCustomerAtLabel = textviewGoingToCustomerAtLabel;
    this.textviewGoingToCustomerAtValue = textviewGoingToCustomerAtValue;
    this.textviewNotesLabel = textviewNotesLabel;
    this.textviewNotesValue = textviewNotesValue;
    this.textviewOrderNumberLabel = textviewOrderNumberLabel;
    this.textviewOrderNumberValue = textviewOrderNumberValue;
    this.textviewOrderPriceLabel = textviewOrderPriceLabel;
    this.textviewOrderPriceValue = textviewOrderPriceValue;
    this.textviewOrderStatusLabel = textviewOrderStatusLabel;
    this.textviewOrderStatusValue = textviewOrderStatusValue;
    this.textviewQuantityLabel = textviewQuantityLabel;
    this.textviewQuantityValue = textviewQuantityValue;
    this.textviewTimeLabel = textviewTimeLabel;
    this.textviewTimeValue = textviewTimeValue;
    this.textviewToLabel = textviewToLabel;
    this.textviewToMultiple = textviewToMultiple;
    this.textviewToValue = textviewToValue;
    this.textviewVehicleTypeLabel = textviewVehicleTypeLabel;
    this.textviewVehicleTypeValue = textviewVehicleTypeValue;
    this.toolbar = toolbar;
    this.view = view;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  public abstract void setModel(@Nullable MyOrdersModel _model);

  /**
   * Returns the stored field itself, so the caller gets the same object that was last stored, or
   * null.
   */
  @Nullable
  public MyOrdersModel getModel() {
    return mModel;
  }

  public abstract void setFromLocation(@Nullable String _fromLocation);

  @Nullable
  public String getFromLocation() {
    return mFromLocation;
  }

  public abstract void setToLocation(@Nullable String _toLocation);

  @Nullable
  public String getToLocation() {
    return mToLocation;
  }

  public abstract void setIsMultiToLocation(@Nullable Boolean _isMultiToLocation);

  @Nullable
  public Boolean getIsMultiToLocation() {
    return mIsMultiToLocation;
  }

  public abstract void setExpandOrderDates(@Nullable Boolean _expandOrderDates);

  @Nullable
  public Boolean getExpandOrderDates() {
    return mExpandOrderDates;
  }

  /**
   * Inflates the layout under an optional parent with the default component taken from
   * DataBindingUtil. attachToRoot decides whether the new root view is added to that parent at
   * once.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form. inflateInternal inflates
    // fragment_order_details and returns the binding matched to that layout id.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: it passes the default component on to the overload that inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached and no parent layout
    // parameters are applied to its root.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
  }

  public static FragmentOrderDetailsBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the result is cast to this
    // type, so the view passed in should be the root of fragment_order_details.
    return (FragmentOrderDetailsBinding)bind(component, view, R.layout.fragment_order_details);
  }
}
