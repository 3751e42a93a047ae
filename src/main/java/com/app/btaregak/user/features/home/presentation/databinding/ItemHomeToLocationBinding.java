/*
 * Declares the views and bindable values for one destination row of the item_home_to_location
 * layout: seven views, an order number, a ToLocationModel and a scheduled flag. The setters are
 * abstract, so an implementing class decides how the values reach the views, while the getters
 * just return the stored fields. The static inflate and bind methods resolve that layout through
 * DataBindingUtil, falling back to the default component when none is given, and return the result
 * typed as this class.
 */
package com.app.btaregak.user.features.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.btaregak.user.features.home.domain.models.ToLocationModel;
import com.app.btaregak.user.features.home.presentation.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemHomeToLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editTextCity;

  @NonNull
  public final TextInputEditText editTextNeighborhood;

  @NonNull
  public final TextInputEditText editTextTime;

  @NonNull
  public final TextInputLayout textInputLayoutCity;

  @NonNull
  public final TextInputLayout textInputLayoutNeighborhood;

  @NonNull
  public final TextInputLayout textInputLayoutTime;

  @NonNull
  public final AppCompatTextView textviewToLocationLabel;

  @Bindable
  protected String mOrderNumber;

  @Bindable
  protected ToLocationModel mModel;

  @Bindable
  protected Boolean mIsScheduled;

  /**
   * The views arrive already located from the layout, so the constructor only stores them and
   * passes _localFieldCount on to the base class.
   */
  protected ItemHomeToLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editTextCity, TextInputEditText editTextNeighborhood,
      TextInputEditText editTextTime, TextInputLayout textInputLayoutCity,
      TextInputLayout textInputLayoutNeighborhood, TextInputLayout textInputLayoutTime,
      AppCompatTextView textviewToLocationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextCity = editTextCity;
    this.editTextNeighborhood = editTextNeighborhood;
    this.editTextTime = editTextTime;
    this.textInputLayoutCity = textInputLayoutCity;
    this.textInputLayoutNeighborhood = textInputLayoutNeighborhood;
    this.textInputLayoutTime = textInputLayoutTime;
    this.textviewToLocationLabel = textviewToLocationLabel;
  }

  /**
   * Abstract, so how an order number reaches the row's views is decided by the implementing class.
   */
  public abstract void setOrderNumber(@Nullable String orderNumber);

  @Nullable
  public String getOrderNumber() {
    return mOrderNumber;
  }

  public abstract void setModel(@Nullable ToLocationModel model);

  @Nullable
  public ToLocationModel getModel() {
    return mModel;
  }

  public abstract void setIsScheduled(@Nullable Boolean isScheduled);

  @Nullable
  public Boolean getIsScheduled() {
    return mIsScheduled;
  }

  /**
   * Uses the default component and no parent, so the row is created detached.
   */
  @NonNull
  public static ItemHomeToLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeToLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent and attachToRoot go straight to inflateInternal together with the
   * item_home_to_location layout id.
   */
  @NonNull
  @Deprecated
  public static ItemHomeToLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeToLocationBinding>inflateInternal(inflater, R.layout.item_home_to_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeToLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeToLocationBinding>inflateInternal(inflater, R.layout.item_home_to_location, null, false, component);
  }

  /**
   * Binds to a view that already exists rather than inflating a new one, using the default
   * component.
   */
  public static ItemHomeToLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeToLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is narrowed here to this type.
    return (ItemHomeToLocationBinding)bind(component, view, R.layout.item_home_to_location);
  }
}
