/*
 * Gives typed access to the no-internet dialog's views. inflate builds the tree and passes its
 * root to bind, which looks up the retry button by id and throws a NullPointerException naming
 * that id when the button is absent. A successful bind wraps the root and the button, and getRoot
 * returns that root.
 */
package com.app.btaregak.user.core.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.btaregak.user.core.component.R;

/**
 * View binding for R.layout.dialog_no_internet: the root and its retry button, both required.
 */
public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textviewRetryButton;

  private DialogNoInternetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textviewRetryButton) {
    this.rootView = rootView;
    this.textviewRetryButton = textviewRetryButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the layout's root rather than the parent;
    // the root is added to the parent by hand when asked.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a found button returns inside it, and a missing one breaks out to the error
    // path below.
    missingId: {
      id = R.id.textview_retry_button;
      AppCompatTextView textviewRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewRetryButton == null) {
        break missingId;
      }

      return new DialogNoInternetBinding((LinearLayoutCompat) rootView, textviewRetryButton);
    }
    // getResourceName gives the full name, in the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
