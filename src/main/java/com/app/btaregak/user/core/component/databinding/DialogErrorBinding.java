/*
 * Declares the dialog_error layout's four views and three bindable values, and leaves the setters
 * abstract so that DialogErrorBindingImpl can store each value and schedule a rebind in one call.
 * Every inflate and bind helper ends in ViewDataBinding with R.layout.dialog_error. The forms
 * without a component argument pass DataBindingUtil's default component. The getters return the
 * stored field, so they show the last value set even before the views catch up.
 */
package com.app.btaregak.user.core.component.databinding;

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

import com.app.btaregak.user.core.component.R;

/**
 * Binding for the error dialog. title and subTitle drive the two texts and visibleContactUs the
 * contact-us button.
 */
public abstract class DialogErrorBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the subclass maps; imageviewClose is found by id
   * and the three texts by their binding tags.
   */
  @NonNull
  public final AppCompatImageView imageviewClose;

  @NonNull
  public final AppCompatTextView textviewContactUsButton;

  @NonNull
  public final AppCompatTextView textviewSubTitle;

  @NonNull
  public final AppCompatTextView textviewTitle;

  /**
   * Protected so the subclass setters can write these fields and executeBindings can read them.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected Boolean mVisibleContactUs;

  /**
   * _localFieldCount is the number of observable objects the binding watches;
   * DialogErrorBindingImpl passes 0.
   */
  protected DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView imageviewClose, @NonNull AppCompatTextView textviewContactUsButton,
      @NonNull AppCompatTextView textviewSubTitle, @NonNull AppCompatTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewClose = imageviewClose;
    this.textviewContactUsButton = textviewContactUsButton;
    this.textviewSubTitle = textviewSubTitle;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setVisibleContactUs(@Nullable Boolean visibleContactUs);

  @Nullable
  public Boolean getVisibleContactUs() {
    return mVisibleContactUs;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null when
    // nothing is to be attached.
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater does not resolve the XML root's layout parameters against a
    // container.
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, null, false, component);
  }

  public static DialogErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast down to this type.
    return (DialogErrorBinding)bind(component, view, R.layout.dialog_error);
  }
}
