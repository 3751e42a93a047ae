/*
 * Declares the data-binding surface of the verification code screen: the four code boxes with
 * their input layouts, the error, timer, resend and verify texts, the toolbar, and three bindable
 * values for the error message, the phone number and whether the resend timer shows. The getters
 * read the protected m fields, which only the setters of a concrete subclass fill, so each getter
 * returns null until its setter has run. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the static ViewDataBinding.bind with this layout's id, using
 * DataBindingUtil's default component when the caller gives none, and casts the result to this
 * type.
 */
package com.app.btaregak.user.features.auth.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.btaregak.user.core.component.databinding.ProgressBarWithTextBinding;
import com.app.btaregak.user.features.auth.presentation.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the views of fragment_verification_code plus its three variables; the
 * subclass supplies the setters and runs the bindings.
 */
public abstract class FragmentVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final TextInputEditText editTextFour;

  @NonNull
  public final TextInputEditText editTextOne;

  @NonNull
  public final TextInputEditText editTextThree;

  @NonNull
  public final TextInputEditText editTextTwo;

  /**
   * The only view reference marked nullable, so callers reach it with a safe call, as the fragment
   * does when showing and hiding progress.
   */
  @Nullable
  public final ProgressBarWithTextBinding includeProgressBarWithText;

  @NonNull
  public final TextInputLayout textInputLayoutFour;

  @NonNull
  public final TextInputLayout textInputLayoutOne;

  @NonNull
  public final TextInputLayout textInputLayoutThree;

  @NonNull
  public final TextInputLayout textInputLayoutTwo;

  @NonNull
  public final AppCompatTextView textViewError;

  @NonNull
  public final AppCompatTextView textviewResendOtp;

  @NonNull
  public final AppCompatTextView textviewResendTimer;

  @NonNull
  public final AppCompatTextView textviewVerifyButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view;

  /**
   * Null until setErrorValidationMessage runs; the fragment sets it to null on every box edit and
   * to the server's message on an HTTP error.
   */
  @Bindable
  protected String mErrorValidationMessage;

  /**
   * Set once from the fragment's phoneNumber argument, which is an empty string rather than null
   * when the argument is missing.
   */
  @Bindable
  protected String mPhoneNumber;

  /**
   * A boxed Boolean, so it is null rather than false before the first call; the fragment sets it
   * to true when the countdown starts and to false when it ends.
   */
  @Bindable
  protected Boolean mShowResendTimer;

  protected FragmentVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView4, TextInputEditText editTextFour,
      TextInputEditText editTextOne, TextInputEditText editTextThree, TextInputEditText editTextTwo,
      ProgressBarWithTextBinding includeProgressBarWithText, TextInputLayout textInputLayoutFour,
      TextInputLayout textInputLayoutOne, TextInputLayout textInputLayoutThree,
      TextInputLayout textInputLayoutTwo, AppCompatTextView textViewError,
      AppCompatTextView textviewResendOtp, AppCompatTextView textviewResendTimer,
      AppCompatTextView textviewVerifyButton, MaterialToolbar toolbar, View view) {
    // The base class receives the root view and how many local fields it observes; the view
    // references below are stored as given, with no lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView4 = appCompatTextView4;
    this.editTextFour = editTextFour;
    this.editTextOne = editTextOne;
    this.editTextThree = editTextThree;
    this.editTextTwo = editTextTwo;
    this.includeProgressBarWithText = includeProgressBarWithText;
    this.textInputLayoutFour = textInputLayoutFour;
    this.textInputLayoutOne = textInputLayoutOne;
    this.textInputLayoutThree = textInputLayoutThree;
    this.textInputLayoutTwo = textInputLayoutTwo;
    this.textViewError = textViewError;
    this.textviewResendOtp = textviewResendOtp;
    this.textviewResendTimer = textviewResendTimer;
    this.textviewVerifyButton = textviewVerifyButton;
    this.toolbar = toolbar;
    this.view = view;
  }

  public abstract void setErrorValidationMessage(@Nullable String errorValidationMessage);

  @Nullable
  public String getErrorValidationMessage() {
    return mErrorValidationMessage;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setShowResendTimer(@Nullable Boolean showResendTimer);

  @Nullable
  public Boolean getShowResendTimer() {
    return mShowResendTimer;
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding that the library maps to
    // that id, cast to this type.
    return ViewDataBinding.<FragmentVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root itself.
    return ViewDataBinding.<FragmentVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_verification_code, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static FragmentVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_verification_code, since the static
    // bind returns whatever binding matches that layout id.
    return (FragmentVerificationCodeBinding)bind(component, view, R.layout.fragment_verification_code);
  }
}
