/*
 * Declares the data-binding contract for the item_whats_new_pager layout: three view references
 * plus a bindable model variable that a concrete subclass fills in through setModel. Static
 * inflate and bind overloads reach ViewDataBinding and DataBindingUtil, passing the default
 * binding component when none is given. The instance they return is a subclass, and its type is
 * chosen by the data-binding runtime from the layout ID.
 */
package com.app.btaregak.user.features.whatsnew.presentation.databinding;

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

import com.app.btaregak.user.features.whatsnew.presentation.R;
import com.app.btaregak.user.features.whatsnew.presentation.models.WhatsNewModel;

public abstract class ItemWhatsNewPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView textviewSubTitleWhatsNew;

  @Bindable
  protected WhatsNewModel mModel;

  /**
   * _localFieldCount is the number of observable fields this binding tracks, passed on unchanged
   * to the base class.
   */
  protected ItemWhatsNewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView textviewSubTitleWhatsNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView2 = appCompatTextView2;
    this.textviewSubTitleWhatsNew = textviewSubTitleWhatsNew;
  }

  public abstract void setModel(@Nullable WhatsNewModel model);

  @Nullable
  public WhatsNewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemWhatsNewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhatsNewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID picks the concrete binding class, and attachToRoot follows LayoutInflater's
    // meaning: when true, the view is added to root.
    return ViewDataBinding.<ItemWhatsNewPagerBinding>inflateInternal(inflater, R.layout.item_whats_new_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhatsNewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhatsNewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemWhatsNewPagerBinding>inflateInternal(inflater, R.layout.item_whats_new_pager, null, false, component);
  }

  public static ItemWhatsNewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhatsNewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against item_whats_new_pager; the cast holds only if the
    // view was inflated from that layout.
    return (ItemWhatsNewPagerBinding)bind(component, view, R.layout.item_whats_new_pager);
  }
}
