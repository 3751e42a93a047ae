/*
 * Wraps the inflated activity_main tree with typed, non-null references to the bottom navigation,
 * the navigation host container and a plain divider view. The inflate overloads inflate the layout
 * and defer to bind. bind resolves each child by id in a fixed order and throws with the first id
 * it cannot find.
 */
package com.app.btaregak.user.features.main.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.btaregak.user.features.main.presentation.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the main screen's root, bottom navigation, navigation host and divider, all required.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationActivityMain;

  @NonNull
  public final FragmentContainerView fragmentActivityMainNavigation;

  /**
   * Typed only as View, so this binding assumes nothing widget-specific about this child.
   */
  @NonNull
  public final View viewNavigation;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationActivityMain,
      @NonNull FragmentContainerView fragmentActivityMainNavigation,
      @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.bottomNavigationActivityMain = bottomNavigationActivityMain;
    this.fragmentActivityMainNavigation = fragmentActivityMainNavigation;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; parent must be non-null when attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id being looked up,
    // and the code after the block turns that id into a resource name for the error.
    missingId: {
      id = R.id.bottom_navigation_activity_main;
      BottomNavigationView bottomNavigationActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationActivityMain == null) {
        break missingId;
      }

      id = R.id.fragment_activity_main_navigation;
      FragmentContainerView fragmentActivityMainNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityMainNavigation == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationActivityMain,
          fragmentActivityMainNavigation, viewNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
