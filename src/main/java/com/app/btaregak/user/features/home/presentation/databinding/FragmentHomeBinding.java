/*
 * Holds the views of the fragment_home layout together with eight bindable values (delivery mode,
 * login and company flags, quantity text, plus and minus enablement and a registered location)
 * that its layout expressions can read. The constructor only stores the view references; the
 * bindable fields start as null and change through the abstract setters, which a concrete subclass
 * supplies. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_home. Every bind overload ends in ViewDataBinding.bind with the same layout
 * id, using DataBindingUtil's default component unless one is given.
 */
package com.app.btaregak.user.features.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.btaregak.user.core.component.databinding.ProgressBarWithTextBinding;
import com.app.btaregak.user.features.home.presentation.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout constraintQuantity;

  @NonNull
  public final TextInputEditText editTextAddNotes;

  @NonNull
  public final TextInputEditText editTextBranches;

  @NonNull
  public final TextInputEditText editTextDeliveryPrice;

  @NonNull
  public final TextInputEditText editTextDeliveryType;

  @NonNull
  public final TextInputEditText editTextFromLocation;

  @NonNull
  public final TextInputEditText editTextOrderPrice;

  @NonNull
  public final TextInputEditText editTextVehicleType;

  @NonNull
  public final AppCompatImageView imageviewMinusQuantity;

  @NonNull
  public final AppCompatImageView imageviewPlusQuantity;

  /**
   * A nested binding for an included layout rather than a single view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final ProgressBarWithTextBinding includeProgressBarWithText;

  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final AppCompatRadioButton radioButtonDirect;

  @NonNull
  public final AppCompatRadioButton radioButtonSchedule;

  @NonNull
  public final RadioGroup radioGroupDelivery;

  @NonNull
  public final RecyclerView recyclerViewToLocations;

  @NonNull
  public final TextInputLayout textInputLayoutAddNotes;

  @NonNull
  public final TextInputLayout textInputLayoutBranches;

  @NonNull
  public final TextInputLayout textInputLayoutDeliveryPrice;

  @NonNull
  public final TextInputLayout textInputLayoutDeliveryType;

  @NonNull
  public final TextInputLayout textInputLayoutLocationFrom;

  @NonNull
  public final TextInputLayout textInputLayoutOrderPrice;

  @NonNull
  public final TextInputLayout textInputLayoutVehicleType;

  @NonNull
  public final AppCompatTextView textviewAddNotesLabel;

  @NonNull
  public final AppCompatTextView textviewDeliveryPriceLabel;

  @NonNull
  public final AppCompatTextView textviewDeliveryTypeLabel;

  @NonNull
  public final AppCompatTextView textviewLocationFromLabel;

  @NonNull
  public final AppCompatTextView textviewOrderPriceLabel;

  @NonNull
  public final AppCompatTextView textviewQuantityLabel;

  @NonNull
  public final AppCompatTextView textviewQuantityNumber;

  @NonNull
  public final AppCompatTextView textviewSendRequestButton;

  @NonNull
  public final AppCompatTextView textviewVehicleTypeLabel;

  /**
   * A plain View reference named view; no narrower type is declared for it.
   */
  @NonNull
  public final View view;

  /**
   * The bindable values are boxed Boolean and String, so each can be null as well as true or
   * false; none is set in the constructor, so all read null until a setter runs.
   */
  @Bindable
  protected Boolean mIsDirect;

  @Bindable
  protected Boolean mIsScheduled;

  @Bindable
  protected Boolean mIsLoggedIn;

  /**
   * Quantity is kept as display text, not a number, so any arithmetic on it happens outside this
   * class.
   */
  @Bindable
  protected String mQuantity;

  @Bindable
  protected Boolean mEnablePlus;

  @Bindable
  protected Boolean mEnableMinus;

  @Bindable
  protected Boolean mIsCompany;

  @Bindable
  protected String mRegisteredLocation;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, and the view parameters must arrive in
   * this exact order because each is stored into the field of the same name.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, ConstraintLayout constraintQuantity,
      TextInputEditText editTextAddNotes, TextInputEditText editTextBranches,
      TextInputEditText editTextDeliveryPrice, TextInputEditText editTextDeliveryType,
      TextInputEditText editTextFromLocation, TextInputEditText editTextOrderPrice,
      TextInputEditText editTextVehicleType, AppCompatImageView imageviewMinusQuantity,
      AppCompatImageView imageviewPlusQuantity,
      ProgressBarWithTextBinding includeProgressBarWithText, LottieAnimationView progressLottie,
      AppCompatRadioButton radioButtonDirect, AppCompatRadioButton radioButtonSchedule,
      RadioGroup radioGroupDelivery, RecyclerView recyclerViewToLocations,
      TextInputLayout textInputLayoutAddNotes, TextInputLayout textInputLayoutBranches,
      TextInputLayout textInputLayoutDeliveryPrice, TextInputLayout textInputLayoutDeliveryType,
      TextInputLayout textInputLayoutLocationFrom, TextInputLayout textInputLayoutOrderPrice,
      TextInputLayout textInputLayoutVehicleType, AppCompatTextView textviewAddNotesLabel,
      AppCompatTextView textviewDeliveryPriceLabel, AppCompatTextView textviewDeliveryTypeLabel,
      AppCompatTextView textviewLocationFromLabel, AppCompatTextView textviewOrderPriceLabel,
      AppCompatTextView textviewQuantityLabel, AppCompatTextView textviewQuantityNumber,
      AppCompatTextView textviewSendRequestButton, AppCompatTextView textviewVehicleTypeLabel,
      View view) {
    // The superclass constructor must run first, as Java requires, before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.constraintQuantity = constraintQuantity;
    this.editTextAddNotes = editTextAddNotes;
    this.editTextBranches = editTextBranches;
    this.editTextDeliveryPrice = editTextDeliveryPrice;
    this.editTextDeliveryType = editTextDeliveryType;
    this.editTextFromLocation = editTextFromLocation;
    this.editTextOrderPrice = editTextOrderPrice;
    this.editTextVehicleType = editTextVehicleType;
    this.imageviewMinusQuantity = imageviewMinusQuantity;
    this.imageviewPlusQuantity = imageviewPlusQuantity;
    this.includeProgressBarWithText = includeProgressBarWithText;
    this.progressLottie = progressLottie;
    this.radioButtonDirect = radioButtonDirect;
    this.radioButtonSchedule = radioButtonSchedule;
    this.radioGroupDelivery = radioGroupDelivery;
    this.recyclerViewToLocations = recyclerViewToLocations;
    this.textInputLayoutAddNotes = textInputLayoutAddNotes;
    this.textInputLayoutBranches = textInputLayoutBranches;
    this.textInputLayoutDeliveryPrice = textInputLayoutDeliveryPrice;
    this.textInputLayoutDeliveryType = textInputLayoutDeliveryType;
    this.textInputLayoutLocationFrom = textInputLayoutLocationFrom;
    this.textInputLayoutOrderPrice = textInputLayoutOrderPrice;
    this.textInputLayoutVehicleType = textInputLayoutVehicleType;
    this.textviewAddNotesLabel = textviewAddNotesLabel;
    this.textviewDeliveryPriceLabel = textviewDeliveryPriceLabel;
    this.textviewDeliveryTypeLabel = textviewDeliveryTypeLabel;
    this.textviewLocationFromLabel = textviewLocationFromLabel;
    this.textviewOrderPriceLabel = textviewOrderPriceLabel;
    this.textviewQuantityLabel = textviewQuantityLabel;
    this.textviewQuantityNumber = textviewQuantityNumber;
    this.textviewSendRequestButton = textviewSendRequestButton;
    this.textviewVehicleTypeLabel = textviewVehicleTypeLabel;
    this.view = view;
  }

  /**
   * Abstract here; getIsDirect only returns mIsDirect, so a new value shows through the getter
   * only once an implementation stores it in that field.
   */
  public abstract void setIsDirect(@Nullable Boolean isDirect);

  /**
   * Returns the stored field as is, which is null before any setIsDirect call.
   */
  @Nullable
  public Boolean getIsDirect() {
    return mIsDirect;
  }

  public abstract void setIsScheduled(@Nullable Boolean isScheduled);

  @Nullable
  public Boolean getIsScheduled() {
    return mIsScheduled;
  }

  public abstract void setIsLoggedIn(@Nullable Boolean isLoggedIn);

  @Nullable
  public Boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  /**
   * Takes the quantity as text; null is allowed by the annotation, and getQuantity returns
   * whatever was last stored.
   */
  public abstract void setQuantity(@Nullable String quantity);

  @Nullable
  public String getQuantity() {
    return mQuantity;
  }

  /**
   * Together with setEnableMinus this holds one flag per quantity button; the class itself does
   * not relate either flag to the quantity value.
   */
  public abstract void setEnablePlus(@Nullable Boolean enablePlus);

  @Nullable
  public Boolean getEnablePlus() {
    return mEnablePlus;
  }

  public abstract void setEnableMinus(@Nullable Boolean enableMinus);

  @Nullable
  public Boolean getEnableMinus() {
    return mEnableMinus;
  }

  public abstract void setIsCompany(@Nullable Boolean isCompany);

  @Nullable
  public Boolean getIsCompany() {
    return mIsCompany;
  }

  /**
   * The registered location is also kept as plain text and may be null.
   */
  public abstract void setRegisteredLocation(@Nullable String registeredLocation);

  @Nullable
  public String getRegisteredLocation() {
    return mRegisteredLocation;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need not pass one; attachToParent true
   * adds the inflated root to parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload above, but still the one that does the work: it lets a
   * caller pass its own component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return a FragmentHomeBinding without a cast
    // at this call.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false keeps the new root unattached whichever component is
    // used.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated fragment_home layout.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general binding object, so it is cast to this type; the layout
    // id tells it which layout the view belongs to.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
