/*
 * Holds typed references to the root layout and the two language-choice text views of the
 * activity_default_language layout. A caller either inflates the layout through inflate, which
 * passes the new view on to bind, or hands an existing view straight to bind. The constructor is
 * private and is called only after bind has found both children, so every instance has all three
 * references non-null.
 */
package com.app.btaregak.user.features.whatsnew.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.btaregak.user.features.whatsnew.presentation.R;

public final class ActivityDefaultLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textviewContinueInArabicButton;

  @NonNull
  public final AppCompatTextView textviewContinueInEnglishButton;

  private ActivityDefaultLanguageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textviewContinueInArabicButton,
      @NonNull AppCompatTextView textviewContinueInEnglishButton) {
    this.rootView = rootView;
    this.textviewContinueInArabicButton = textviewContinueInArabicButton;
    this.textviewContinueInEnglishButton = textviewContinueInEnglishButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is left to addView below, so root
    // stays the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_default_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed,
    // so the code after the block can name it.
    missingId: {
      id = R.id.textview_continue_in_arabic_button;
      AppCompatTextView textviewContinueInArabicButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewContinueInArabicButton == null) {
        break missingId;
      }

      id = R.id.textview_continue_in_english_button;
      AppCompatTextView textviewContinueInEnglishButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewContinueInEnglishButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityDefaultLanguageBinding((LinearLayoutCompat) rootView,
          textviewContinueInArabicButton, textviewContinueInEnglishButton);
    }
    // Turns the numeric ID into its package:type/entry resource name, for example ending in
    // id/textview_continue_in_english_button when only the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
