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

import com.app.btaregak.user.core.network.models.searchlist.SearchListData;
import com.app.btaregak.user.features.common.presentation.R;

/**
 * Holds the views of one item_search_list row and the item shown in it.
 */
public abstract class ItemSearchListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageviewSelected;

  @NonNull
  public final AppCompatTextView textviewSearchListLabel;

  /**
   * The item currently shown. It may be null; the subclass then writes empty text and hides the
   * selection mark.
   */
  @Bindable
  protected SearchListData mData;

  protected ItemSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageviewSelected, AppCompatTextView textviewSearchListLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewSelected = imageviewSelected;
    this.textviewSearchListLabel = textviewSearchListLabel;
  }

  /**
   * Implementations store the item and schedule a rebind.
   */
  public abstract void setData(@Nullable SearchListData data);

  @Nullable
  public SearchListData getData() {
    return mData;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, R.layout.item_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, R.layout.item_search_list, null, false, component);
  }

  public static ItemSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchListBinding)bind(component, view, R.layout.item_search_list);
  }
}
