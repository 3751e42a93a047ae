/*
 * Gives the registration screen typed access to its layout: the city, full name, location,
 * neighborhood and personal image fields, the neighborhood label and its input layout, the
 * create-account text, the toolbar and the included progress layout. inflate builds the view tree
 * from fragment_register and passes its root to bind. bind looks up each child by id in
 * declaration order and calls the private constructor only after that, so an instance exists only
 * with every field filled. getRoot hands back the same root for the caller to place on screen.
 */
package com.app.btaregak.user.features.auth.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.btaregak.user.core.component.databinding.ProgressBarWithTextBinding;
import com.app.btaregak.user.features.auth.presentation.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for R.layout.fragment_register. Every listed view is required, and bind throws if
 * any one is absent.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind; it is kept private and reached through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextCity;

  @NonNull
  public final TextInputEditText editTextFullName;

  @NonNull
  public final TextInputEditText editTextLocation;

  @NonNull
  public final TextInputEditText editTextNeighborhood;

  @NonNull
  public final TextInputEditText editTextPersonalImage;

  /**
   * Holds a binding, not a view: bind wraps the root of the included progress layout, so its
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ProgressBarWithTextBinding includeProgressBarWithText;

  @NonNull
  public final TextInputLayout textInputLayoutNeighborhood;

  @NonNull
  public final AppCompatTextView textviewCreateAccountButton;

  @NonNull
  public final AppCompatTextView textviewNeighborhoodLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way in, and bind calls it only after all ten lookups have
   * returned a view.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextCity,
      @NonNull TextInputEditText editTextFullName,
      @NonNull TextInputEditText editTextLocation,
      @NonNull TextInputEditText editTextNeighborhood,
      @NonNull TextInputEditText editTextPersonalImage,
      @NonNull ProgressBarWithTextBinding includeProgressBarWithText,
      @NonNull TextInputLayout textInputLayoutNeighborhood,
      @NonNull AppCompatTextView textviewCreateAccountButton,
      @NonNull AppCompatTextView textviewNeighborhoodLabel,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.editTextCity = editTextCity;
    this.editTextFullName = editTextFullName;
    this.editTextLocation = editTextLocation;
    this.editTextNeighborhood = editTextNeighborhood;
    this.editTextPersonalImage = editTextPersonalImage;
    this.includeProgressBarWithText = includeProgressBarWithText;
    this.textInputLayoutNeighborhood = textInputLayoutNeighborhood;
    this.textviewCreateAccountButton = textviewCreateAccountButton;
    this.textviewNeighborhoodLabel = textviewNeighborhoodLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, then adds the root by
    // hand, so root is always the layout's own root and bind can search it; passing attachToParent
    // true with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the block ends normally
    // only by returning a finished binding.
    missingId: {
      id = R.id.edit_text_city;
      TextInputEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.edit_text_full_name;
      TextInputEditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
        break missingId;
      }

      id = R.id.edit_text_location;
      TextInputEditText editTextLocation = ViewBindings.findChildViewById(rootView, id);
      if (editTextLocation == null) {
        break missingId;
      }

      id = R.id.edit_text_neighborhood;
      TextInputEditText editTextNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (editTextNeighborhood == null) {
        break missingId;
      }

      id = R.id.edit_text_personal_image;
      TextInputEditText editTextPersonalImage = ViewBindings.findChildViewById(rootView, id);
      if (editTextPersonalImage == null) {
        break missingId;
      }

      id = R.id.include_progress_bar_with_text;
      // Found as a plain View because it is the root of an included layout; the binding built from
      // it on the next step gives it a type.
      View includeProgressBarWithText = ViewBindings.findChildViewById(rootView, id);
      if (includeProgressBarWithText == null) {
        break missingId;
      }
      ProgressBarWithTextBinding binding_includeProgressBarWithText = ProgressBarWithTextBinding.bind(includeProgressBarWithText);

      id = R.id.text_input_layout_neighborhood;
      TextInputLayout textInputLayoutNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNeighborhood == null) {
        break missingId;
      }

      id = R.id.textview_create_account_button;
      AppCompatTextView textviewCreateAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreateAccountButton == null) {
        break missingId;
      }

      id = R.id.textview_neighborhood_label;
      AppCompatTextView textviewNeighborhoodLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewNeighborhoodLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another view type fails
      // here with ClassCastException.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, editTextCity,
          editTextFullName, editTextLocation, editTextNeighborhood, editTextPersonalImage,
          binding_includeProgressBarWithText, textInputLayoutNeighborhood,
          textviewCreateAccountButton, textviewNeighborhoodLabel, toolbar);
    }
    // Turns the numeric id into its package:type/name resource name; if edit_text_city is absent,
    // the message ends with id/edit_text_city after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
