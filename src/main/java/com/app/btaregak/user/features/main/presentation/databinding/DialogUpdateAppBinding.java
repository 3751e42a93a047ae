/*
 * Binds an inflated dialog_update_app layout to typed references for its root and two text
 * buttons. Both inflate overloads inflate the layout unattached, add it to the parent by hand when
 * asked, and hand the root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when every lookup succeeds.
 */
package com.app.btaregak.user.features.main.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.btaregak.user.features.main.presentation.R;

/**
 * Holds the update dialog's root and its later and update buttons, all required.
 */
public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textviewLaterButton;

  @NonNull
  public final AppCompatTextView textviewUpdateButton;

  private DialogUpdateAppBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textviewLaterButton,
      @NonNull AppCompatTextView textviewUpdateButton) {
    this.rootView = rootView;
    this.textviewLaterButton = textviewLaterButton;
    this.textviewUpdateButton = textviewUpdateButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself; when attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id it searched for, e.g.
    // a missing update button leaves R.id.textview_update_button for the error.
    missingId: {
      id = R.id.textview_later_button;
      AppCompatTextView textviewLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewLaterButton == null) {
        break missingId;
      }

      id = R.id.textview_update_button;
      AppCompatTextView textviewUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpdateButton == null) {
        break missingId;
      }

      // The root is cast unchecked, so bind expects the LinearLayoutCompat root of this layout.
      return new DialogUpdateAppBinding((LinearLayoutCompat) rootView, textviewLaterButton,
          textviewUpdateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
