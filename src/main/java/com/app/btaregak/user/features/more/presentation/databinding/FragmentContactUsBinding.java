/*
 * Binds an inflated fragment_contact_us layout to typed references for three text inputs, two
 * contact value labels, the send button, the toolbar and a nested binding for the included
 * progress bar. inflate always inflates unattached, adds the root to the parent by hand when asked
 * and then calls bind, which resolves each child by id in a fixed order. Instances come only from
 * bind, and only when every lookup has succeeded, so each public field holds a view.
 */
package com.app.btaregak.user.features.more.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.btaregak.user.core.component.databinding.ProgressBarWithTextBinding;
import com.app.btaregak.user.features.more.presentation.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding for fragment_contact_us. The input layouts carry the field tags
 * handleFieldsErrorMessage looks for, and have no ids of their own.
 */
public final class FragmentContactUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText editTextFullName;

    @NonNull
    public final TextInputEditText editTextMessage;

    @NonNull
    public final TextInputEditText editTextPhoneNumber;

    /**
     * Nested binding for the included layout; its root is found by the include tag's id and its
     * inner views are typed by ProgressBarWithTextBinding.
     */
    @NonNull
    public final ProgressBarWithTextBinding includeProgressBarWithText;

    @NonNull
    public final AppCompatTextView textviewContactEmailValue;

    @NonNull
    public final AppCompatTextView textviewContactNumberValue;

    @NonNull
    public final AppCompatTextView textviewSendButton;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private: bind is the only caller and passes only non-null views.
     */
    private FragmentContactUsBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText editTextFullName,
            @NonNull TextInputEditText editTextMessage,
            @NonNull TextInputEditText editTextPhoneNumber,
            @NonNull ProgressBarWithTextBinding includeProgressBarWithText,
            @NonNull AppCompatTextView textviewContactEmailValue,
            @NonNull AppCompatTextView textviewContactNumberValue,
            @NonNull AppCompatTextView textviewSendButton,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.editTextFullName = editTextFullName;
        this.editTextMessage = editTextMessage;
        this.editTextPhoneNumber = editTextPhoneNumber;
        this.includeProgressBarWithText = includeProgressBarWithText;
        this.textviewContactEmailValue = textviewContactEmailValue;
        this.textviewContactNumberValue = textviewContactNumberValue;
        this.textviewSendButton = textviewSendButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for an unattached inflate with no parent, so the root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root; a true attachToParent needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactUsBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id so the error can name it.
        int id;
        // Checks run in this order, so the first missing view is the one named: with both the
        // message field and the toolbar absent, the error names edit_text_message.
        missingId: {
            id = R.id.edit_text_full_name;
            TextInputEditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
            if (editTextFullName == null) {
                break missingId;
            }

            id = R.id.edit_text_message;
            TextInputEditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
            if (editTextMessage == null) {
                break missingId;
            }

            id = R.id.edit_text_phone_number;
            TextInputEditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhoneNumber == null) {
                break missingId;
            }

            id = R.id.include_progress_bar_with_text;
            // Found as a plain View because only the include's root is looked up here;
            // ProgressBarWithTextBinding.bind on the next line builds the nested binding from it.
            View includeProgressBarWithText = ViewBindings.findChildViewById(rootView, id);
            if (includeProgressBarWithText == null) {
                break missingId;
            }
            ProgressBarWithTextBinding binding_includeProgressBarWithText = ProgressBarWithTextBinding.bind(includeProgressBarWithText);

            id = R.id.textview_contact_email_value;
            AppCompatTextView textviewContactEmailValue = ViewBindings.findChildViewById(rootView, id);
            if (textviewContactEmailValue == null) {
                break missingId;
            }

            id = R.id.textview_contact_number_value;
            AppCompatTextView textviewContactNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (textviewContactNumberValue == null) {
                break missingId;
            }

            id = R.id.textview_send_button;
            AppCompatTextView textviewSendButton = ViewBindings.findChildViewById(rootView, id);
            if (textviewSendButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast unchecked, so bind expects the LinearLayout root of this layout.
            return new FragmentContactUsBinding((LinearLayout) rootView, editTextFullName, editTextMessage, editTextPhoneNumber, binding_includeProgressBarWithText, textviewContactEmailValue, textviewContactNumberValue, textviewSendButton, toolbar);
        }
        // getResourceName turns the numeric id into its full resource name, with package, type and
        // entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
