/*
 * Inflates dialog_blocked_user and wraps its root. bind does no child lookups, so it only checks
 * for null and casts.
 */
package com.app.btaregak.user.features.main.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.btaregak.user.features.main.presentation.R;

/**
 * Holds only the blocked-user dialog's root; its texts have no ids.
 */
public final class DialogBlockedUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private DialogBlockedUserBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_blocked_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockedUserBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, this check runs at runtime, so a null view fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayoutCompat or the cast throws a ClassCastException.
    return new DialogBlockedUserBinding((LinearLayoutCompat) rootView);
  }
}
