/*
 * Declares the typed view fields and the bindable title for fragment_search_list, and leaves
 * setTitle and the actual binding work to a subclass. The static inflate and bind overloads all go
 * through ViewDataBinding with this layout id. The overloads without a component fill in
 * DataBindingUtil's default component, and the data binding runtime decides which concrete class
 * is returned.
 */
package com.app.btaregak.user.features.common.presentation.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.btaregak.user.features.common.presentation.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Typed references to the views of fragment_search_list and the bindable toolbar title; the
 * subclass fills them and runs the bindings.
 */
public abstract class FragmentSearchListBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editTextSearchList;

  @NonNull
  public final AppCompatImageView imageviewCloseSearch;

  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final RecyclerView recyclerviewSearchList;

  @NonNull
  public final AppCompatTextView textviewNoResult;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected String mTitle;

  /**
   * The subclass supplies the views it located in the inflated tree, and each is stored once in a
   * final field.
   */
  protected FragmentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editTextSearchList, AppCompatImageView imageviewCloseSearch,
      LottieAnimationView progressLottie, RecyclerView recyclerviewSearchList,
      AppCompatTextView textviewNoResult, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearchList = editTextSearchList;
    this.imageviewCloseSearch = imageviewCloseSearch;
    this.progressLottie = progressLottie;
    this.recyclerviewSearchList = recyclerviewSearchList;
    this.textviewNoResult = textviewNoResult;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the title and schedule a rebind that writes it to the toolbar.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last stored title, which may be null.
    return mTitle;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and binds it in one step. The result is cast to this type, so the
    // layout id must map to this binding.
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout params.
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, null, false, component);
  }

  public static FragmentSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_search_list, because the layout id passed here
    // tells the runtime which binding to build.
    return (FragmentSearchListBinding)bind(component, view, R.layout.fragment_search_list);
  }
}
