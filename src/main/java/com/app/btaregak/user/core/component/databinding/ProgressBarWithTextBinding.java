/*
 * Holds the progress_bar_with_text layout, whose only bound view is its root, so bind needs no
 * child lookup and rootView and progressBarWithText refer to the same object.
 */
package com.app.btaregak.user.core.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.btaregak.user.core.component.R;

/**
 * View binding for R.layout.progress_bar_with_text. The root itself is progressBarWithText, so an
 * include's own id may replace the root's id.
 */
public final class ProgressBarWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat progressBarWithText;

  private ProgressBarWithTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat progressBarWithText) {
    this.rootView = rootView;
    this.progressBarWithText = progressBarWithText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; the root is then added to the
    // parent only when asked.
    View root = inflater.inflate(R.layout.progress_bar_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarWithTextBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayoutCompat throws ClassCastException here.
    LinearLayoutCompat progressBarWithText = (LinearLayoutCompat) rootView;

    return new ProgressBarWithTextBinding((LinearLayoutCompat) rootView, progressBarWithText);
  }
}
