/*
 * Holds typed references to the views of the my-orders screen: an empty-result panel, a
 * not-logged-in panel with a login text, a swipe-refresh recycler list, a Lottie progress
 * animation and a toolbar. inflate creates the layout and passes it to bind. bind looks up each
 * required child by id and builds the holder only when all fourteen are found; otherwise it throws
 * with the missing view's resource name. The root must be a ConstraintLayout, and getRoot returns
 * it.
 */
package com.app.btaregak.user.features.myorders.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.btaregak.user.features.myorders.presentation.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentMyOrdersBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ConstraintLayout constraintLayoutEmptyResult;

  @NonNull
  public final ConstraintLayout constraintLayoutNotLoggedIn;

  @NonNull
  public final AppCompatImageView imageviewEmpty;

  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final RecyclerView recyclerViewMyOrders;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshRequests;

  @NonNull
  public final AppCompatTextView textviewEmptySubTitle;

  @NonNull
  public final AppCompatTextView textviewEmptyTitle;

  @NonNull
  public final AppCompatTextView textviewLoginButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentMyOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView appCompatTextView2,
      @NonNull ConstraintLayout constraintLayoutEmptyResult,
      @NonNull ConstraintLayout constraintLayoutNotLoggedIn,
      @NonNull AppCompatImageView imageviewEmpty, @NonNull LottieAnimationView progressLottie,
      @NonNull RecyclerView recyclerViewMyOrders, @NonNull SwipeRefreshLayout swipeRefreshRequests,
      @NonNull AppCompatTextView textviewEmptySubTitle,
      @NonNull AppCompatTextView textviewEmptyTitle,
      @NonNull AppCompatTextView textviewLoginButton, @NonNull MaterialToolbar toolbar,
      @NonNull View view) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.constraintLayoutEmptyResult = constraintLayoutEmptyResult;
    this.constraintLayoutNotLoggedIn = constraintLayoutNotLoggedIn;
    this.imageviewEmpty = imageviewEmpty;
    this.progressLottie = progressLottie;
    this.recyclerViewMyOrders = recyclerViewMyOrders;
    this.swipeRefreshRequests = swipeRefreshRequests;
    this.textviewEmptySubTitle = textviewEmptySubTitle;
    this.textviewEmptyTitle = textviewEmptyTitle;
    this.textviewLoginButton = textviewLoginButton;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so the view passed to bind
    // is the layout's own root rather than the parent; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are absent the error names the first
      // one checked.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      // Both state panels are required children like the rest, so a layout lacking either one
      // fails here.
      id = R.id.constraint_layout_empty_result;
      ConstraintLayout constraintLayoutEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEmptyResult == null) {
        break missingId;
      }

      id = R.id.constraint_layout_not_logged_in;
      ConstraintLayout constraintLayoutNotLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNotLoggedIn == null) {
        break missingId;
      }

      id = R.id.imageview_empty;
      AppCompatImageView imageviewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageviewEmpty == null) {
        break missingId;
      }

      // findChildViewById returns the view typed to the declared variable, so a view of another
      // class under this id throws ClassCastException at the assignment.
      id = R.id.progress_lottie;
      LottieAnimationView progressLottie = ViewBindings.findChildViewById(rootView, id);
      if (progressLottie == null) {
        break missingId;
      }

      id = R.id.recycler_view_my_orders;
      RecyclerView recyclerViewMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyOrders == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_requests;
      SwipeRefreshLayout swipeRefreshRequests = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshRequests == null) {
        break missingId;
      }

      id = R.id.textview_empty_sub_title;
      AppCompatTextView textviewEmptySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmptySubTitle == null) {
        break missingId;
      }

      id = R.id.textview_empty_title;
      AppCompatTextView textviewEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmptyTitle == null) {
        break missingId;
      }

      id = R.id.textview_login_button;
      AppCompatTextView textviewLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all fourteen lookups succeeded.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException even when every child is present.
      return new FragmentMyOrdersBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView, appCompatTextView2, constraintLayoutEmptyResult,
          constraintLayoutNotLoggedIn, imageviewEmpty, progressLottie, recyclerViewMyOrders,
          swipeRefreshRequests, textviewEmptySubTitle, textviewEmptyTitle, textviewLoginButton,
          toolbar, view);
    }
    // Reached only through a break. For example, if textview_login_button is absent, id holds
    // R.id.textview_login_button, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
