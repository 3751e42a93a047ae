/*
 * Declares the binding for the drivers requests screen. It holds a toolbar, a plain view, a
 * swipe-refresh container with a recycler list and a Lottie progress animation, plus four bindable
 * variables: an orders model, from and to location strings, and a multi-destination flag.
 * Subclasses implement the setters, while the getters here return whatever was last stored. The
 * static inflate and bind methods resolve fragment_drivers_requests through the data binding
 * library, and the component-free overloads use DataBindingUtil's default component.
 */
package com.app.btaregak.user.features.myorders.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel;
import com.app.btaregak.user.features.myorders.presentation.R;
import com.google.android.material.appbar.MaterialToolbar;

public  abstract class FragmentDriversRequestsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final RecyclerView recyclerViewDriversRequests;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshRequests;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view;

  /**
   * The last model passed to setModel; null until it is set.
   */
  @Bindable
  protected MyOrdersModel mModel;

  @Bindable
  protected String mFromLocation;

  @Bindable
  protected String mToLocation;

  /**
   * A boxed Boolean, so the unset state is null rather than false, and callers reading it must
   * handle three states.
   */
  @Bindable
  protected Boolean mIsMultiToLocation;

  protected FragmentDriversRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView progressLottie,
      RecyclerView recyclerViewDriversRequests, SwipeRefreshLayout swipeRefreshRequests,
      MaterialToolbar toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLottie = progressLottie;
    this.recyclerViewDriversRequests = recyclerViewDriversRequests;
    this.swipeRefreshRequests = swipeRefreshRequests;
    this.toolbar = toolbar;
    this.view = view;
  }

  /**
   * Implemented by the subclass; these four setters are the targets that setVariable dispatches to
   * by variable id.
   */
  public abstract void setModel(@Nullable MyOrdersModel model);

  @Nullable
  public MyOrdersModel getModel() {
    return mModel;
  }

  public abstract void setFromLocation(@Nullable String fromLocation);

  @Nullable
  public String getFromLocation() {
    return mFromLocation;
  }

  public abstract void setToLocation(@Nullable String toLocation);

  @Nullable
  public String getToLocation() {
    return mToLocation;
  }

  public abstract void setIsMultiToLocation(@Nullable Boolean isMultiToLocation);

  @Nullable
  public Boolean getIsMultiToLocation() {
    return mIsMultiToLocation;
  }

  @NonNull
  public static FragmentDriversRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument version with the default component; when root is given, it
    // supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriversRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriversRequestsBinding>inflateInternal(inflater, R.layout.fragment_drivers_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriversRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriversRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result has no parent and no layout parameters taken from one.
    return ViewDataBinding.<FragmentDriversRequestsBinding>inflateInternal(inflater, R.layout.fragment_drivers_requests, null, false, component);
  }

  public static FragmentDriversRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriversRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // returns it as this type.
    return (FragmentDriversRequestsBinding)bind(component, view, R.layout.fragment_drivers_requests);
  }
}
