/*
 * Gives typed access to the views of the fragment_check_phone_to_register layout, and builds the
 * binding either by inflating the layout or from an existing view. Each inflate and bind overload
 * without a component argument fetches DataBindingUtil's default component. It then forwards to
 * its deprecated Object-taking counterpart, which calls ViewDataBinding.inflateInternal or bind
 * with the layout resource id. This abstract class only stores the view references; a subclass
 * supplies the binding logic and fills these fields through the protected constructor.
 */
package com.app.btaregak.user.features.auth.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.btaregak.user.core.component.databinding.ProgressBarWithTextBinding;
import com.app.btaregak.user.features.auth.presentation.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCheckPhoneToRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final TextInputEditText editTextPhoneNumber;

  /**
   * The only nullable view field: the subclass passes null when the included progress bar layout
   * is absent from the view tree, so check it before use.
   */
  @Nullable
  public final ProgressBarWithTextBinding includeProgressBarWithText;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNumber;

  @NonNull
  public final AppCompatTextView textviewCheckPhoneButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view;

  /**
   * Receives views already located by the subclass, in this exact order. _localFieldCount tells
   * the ViewDataBinding base how many observable fields it tracks.
   */
  protected FragmentCheckPhoneToRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, ConstraintLayout constraintParent,
      TextInputEditText editTextPhoneNumber, ProgressBarWithTextBinding includeProgressBarWithText,
      TextInputLayout textInputLayoutPhoneNumber, AppCompatTextView textviewCheckPhoneButton,
      MaterialToolbar toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.constraintParent = constraintParent;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.includeProgressBarWithText = includeProgressBarWithText;
    this.textInputLayoutPhoneNumber = textInputLayoutPhoneNumber;
    this.textviewCheckPhoneButton = textviewCheckPhoneButton;
    this.toolbar = toolbar;
    this.view = view;
  }

  @NonNull
  public static FragmentCheckPhoneToRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckPhoneToRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckPhoneToRegisterBinding>inflateInternal(inflater, R.layout.fragment_check_phone_to_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckPhoneToRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckPhoneToRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckPhoneToRegisterBinding>inflateInternal(inflater, R.layout.fragment_check_phone_to_register, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating new views.
   */
  public static FragmentCheckPhoneToRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCheckPhoneToRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // fragment_check_phone_to_register.
    return (FragmentCheckPhoneToRegisterBinding)bind(component, view, R.layout.fragment_check_phone_to_register);
  }
}
