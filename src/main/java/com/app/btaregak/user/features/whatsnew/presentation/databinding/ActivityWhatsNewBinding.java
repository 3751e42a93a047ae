/*
 * Holds typed references to the root ConstraintLayout, tab indicator, next text view and pager of
 * the activity_whats_new layout. inflate builds the view tree and passes it to bind, and bind
 * looks up the three children in a fixed order, throwing on the first one missing. Since only bind
 * calls the private constructor, each instance has every reference set.
 */
package com.app.btaregak.user.features.whatsnew.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.btaregak.user.features.whatsnew.presentation.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWhatsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabIndicatorWhatsNew;

  @NonNull
  public final AppCompatTextView textviewNext;

  @NonNull
  public final ViewPager2 viewPagerWhatsNew;

  private ActivityWhatsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabIndicatorWhatsNew, @NonNull AppCompatTextView textviewNext,
      @NonNull ViewPager2 viewPagerWhatsNew) {
    this.rootView = rootView;
    this.tabIndicatorWhatsNew = tabIndicatorWhatsNew;
    this.textviewNext = textviewNext;
    this.viewPagerWhatsNew = viewPagerWhatsNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so that inflate returns the layout
    // root rather than the parent; addView below attaches it instead.
    View root = inflater.inflate(R.layout.activity_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tab indicator, then next button, then pager; on a break, id keeps the ID of the
    // first child not found, and later children are not checked.
    missingId: {
      id = R.id.tab_indicator_whats_new;
      TabLayout tabIndicatorWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorWhatsNew == null) {
        break missingId;
      }

      id = R.id.textview_next;
      AppCompatTextView textviewNext = ViewBindings.findChildViewById(rootView, id);
      if (textviewNext == null) {
        break missingId;
      }

      id = R.id.view_pager_whats_new;
      ViewPager2 viewPagerWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWhatsNew == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityWhatsNewBinding((ConstraintLayout) rootView, tabIndicatorWhatsNew,
          textviewNext, viewPagerWhatsNew);
    }
    // Reports the missing child by resource name rather than by its number, which is easier to
    // trace back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
