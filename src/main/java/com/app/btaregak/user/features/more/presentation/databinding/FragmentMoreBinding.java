/*
 * Abstract data binding for fragment_more that keeps typed references to eight views and the last
 * values of two bindable variables, login state and current language. The constructor only stores
 * the views handed over by a subclass, and the setters are abstract, so storing a value and
 * refreshing the views is left to the subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with fragment_more, using
 * DataBindingUtil's default component when none is given.
 */
package com.app.btaregak.user.features.more.presentation.databinding;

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

import com.app.btaregak.user.features.more.presentation.R;

/**
 * Typed references to the views of fragment_more plus the bindable login state and language; the
 * subclass fills them and runs the bindings.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContactUs;

  @NonNull
  public final ConstraintLayout constraintMyProfile;

  @NonNull
  public final ConstraintLayout constraintPrivacy;

  @NonNull
  public final ConstraintLayout constraintTerms;

  @NonNull
  public final AppCompatTextView textviewButtonAr;

  @NonNull
  public final AppCompatTextView textviewButtonEn;

  @NonNull
  public final AppCompatTextView textviewLoginButton;

  @NonNull
  public final AppCompatTextView textviewLogout;

  /**
   * Null until a setter stores a value; the getter returns it as stored.
   */
  @Bindable
  protected Boolean mIsUserLoggedIn;

  @Bindable
  protected String mCurrentLanguage;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, passed on to
   * ViewDataBinding.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContactUs, ConstraintLayout constraintMyProfile,
      ConstraintLayout constraintPrivacy, ConstraintLayout constraintTerms,
      AppCompatTextView textviewButtonAr, AppCompatTextView textviewButtonEn,
      AppCompatTextView textviewLoginButton, AppCompatTextView textviewLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContactUs = constraintContactUs;
    this.constraintMyProfile = constraintMyProfile;
    this.constraintPrivacy = constraintPrivacy;
    this.constraintTerms = constraintTerms;
    this.textviewButtonAr = textviewButtonAr;
    this.textviewButtonEn = textviewButtonEn;
    this.textviewLoginButton = textviewLoginButton;
    this.textviewLogout = textviewLogout;
  }

  public abstract void setIsUserLoggedIn(@Nullable Boolean isUserLoggedIn);

  @Nullable
  public Boolean getIsUserLoggedIn() {
    return mIsUserLoggedIn;
  }

  public abstract void setCurrentLanguage(@Nullable String currentLanguage);

  @Nullable
  public String getCurrentLanguage() {
    return mCurrentLanguage;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_more into root, attaching when attachToRoot is true, and
    // returns the binding created for that layout, cast to this type.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attaching.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated: the layout id tells ViewDataBinding.bind which binding
    // to create for it, and the result is cast to this type.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
