/*
 * Gives typed access to the views of the fragment_my_profile layout and carries one bindable
 * AuthUserInfo model for the layout's expressions. A subclass stores the views once through the
 * protected constructor and also implements setModel; getModel only returns the stored field. The
 * static inflate and bind overloads without a component fetch DataBindingUtil's default component.
 * They forward to the deprecated Object-taking versions, which name R.layout.fragment_my_profile.
 */
package com.app.btaregak.user.features.auth.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.btaregak.user.core.network.models.auth.AuthUserInfo;
import com.app.btaregak.user.features.auth.presentation.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  /**
   * Unlike the check-phone binding, every view reference here is marked non-null, so the layout is
   * expected to contain each of these views.
   */
  @NonNull
  public final TextInputEditText editTextCity;

  @NonNull
  public final TextInputEditText editTextFullName;

  @NonNull
  public final TextInputEditText editTextLocation;

  @NonNull
  public final TextInputEditText editTextNeighborhood;

  @NonNull
  public final TextInputEditText editTextPersonalImage;

  @NonNull
  public final TextInputEditText editTextPhoneNumber;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as LottieAnimationView, so its animation is driven through the Lottie library's methods
   * rather than a progress bar API.
   */
  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final TextInputLayout textInputLayoutCity;

  @NonNull
  public final TextInputLayout textInputLayoutFullName;

  @NonNull
  public final TextInputLayout textInputLayoutLocation;

  @NonNull
  public final TextInputLayout textInputLayoutNeighborhood;

  @NonNull
  public final TextInputLayout textInputLayoutPersonalImage;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNumber;

  @NonNull
  public final MaterialTextView textViewDeleteAccountLabel;

  @NonNull
  public final AppCompatTextView textviewCityLabel;

  @NonNull
  public final MaterialTextView textviewDeleteAccount;

  @NonNull
  public final AppCompatTextView textviewFullNameLabel;

  @NonNull
  public final AppCompatTextView textviewLocationLabel;

  @NonNull
  public final AppCompatTextView textviewNeighborhoodLabel;

  @NonNull
  public final AppCompatTextView textviewNoteEditInfo;

  @NonNull
  public final AppCompatTextView textviewPersonalIdLabel;

  @NonNull
  public final AppCompatTextView textviewPhoneNumberLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view;

  @Bindable
  protected AuthUserInfo mModel;

  /**
   * _localFieldCount comes from the subclass and tells the base class how many observable objects
   * it watches. The view arguments must arrive in exactly this order, since each is assigned to
   * the field at the same position.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editTextCity, TextInputEditText editTextFullName,
      TextInputEditText editTextLocation, TextInputEditText editTextNeighborhood,
      TextInputEditText editTextPersonalImage, TextInputEditText editTextPhoneNumber,
      NestedScrollView nestedScrollView, LottieAnimationView progressLottie,
      TextInputLayout textInputLayoutCity, TextInputLayout textInputLayoutFullName,
      TextInputLayout textInputLayoutLocation, TextInputLayout textInputLayoutNeighborhood,
      TextInputLayout textInputLayoutPersonalImage, TextInputLayout textInputLayoutPhoneNumber,
      MaterialTextView textViewDeleteAccountLabel, AppCompatTextView textviewCityLabel,
      MaterialTextView textviewDeleteAccount, AppCompatTextView textviewFullNameLabel,
      AppCompatTextView textviewLocationLabel, AppCompatTextView textviewNeighborhoodLabel,
      AppCompatTextView textviewNoteEditInfo, AppCompatTextView textviewPersonalIdLabel,
      AppCompatTextView textviewPhoneNumberLabel, MaterialToolbar toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextCity = editTextCity;
    this.editTextFullName = editTextFullName;
    this.editTextLocation = editTextLocation;
    this.editTextNeighborhood = editTextNeighborhood;
    this.editTextPersonalImage = editTextPersonalImage;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.nestedScrollView = nestedScrollView;
    this.progressLottie = progressLottie;
    this.textInputLayoutCity = textInputLayoutCity;
    this.textInputLayoutFullName = textInputLayoutFullName;
    this.textInputLayoutLocation = textInputLayoutLocation;
    this.textInputLayoutNeighborhood = textInputLayoutNeighborhood;
    this.textInputLayoutPersonalImage = textInputLayoutPersonalImage;
    this.textInputLayoutPhoneNumber = textInputLayoutPhoneNumber;
    this.textViewDeleteAccountLabel = textViewDeleteAccountLabel;
    this.textviewCityLabel = textviewCityLabel;
    this.textviewDeleteAccount = textviewDeleteAccount;
    this.textviewFullNameLabel = textviewFullNameLabel;
    this.textviewLocationLabel = textviewLocationLabel;
    this.textviewNeighborhoodLabel = textviewNeighborhoodLabel;
    this.textviewNoteEditInfo = textviewNoteEditInfo;
    this.textviewPersonalIdLabel = textviewPersonalIdLabel;
    this.textviewPhoneNumberLabel = textviewPhoneNumberLabel;
    this.toolbar = toolbar;
    this.view = view;
  }

  /**
   * Abstract so the implementing class decides how storing the model schedules a rebind. Null is
   * permitted.
   */
  public abstract void setModel(@Nullable AuthUserInfo Model);

  @Nullable
  public AuthUserInfo getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and handed on unchanged to inflateInternal along with the
    // layout id.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is attached nowhere and gets no parent-derived
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, the combination the parentless overload relies
    // on.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  public static FragmentMyProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast requires the view to come from fragment_my_profile.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
