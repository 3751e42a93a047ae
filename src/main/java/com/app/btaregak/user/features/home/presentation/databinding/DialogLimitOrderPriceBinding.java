/*
 * Wraps the dialog_limit_order_price layout so callers can reach its root ConstraintLayout and
 * three text views through one object instead of separate lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by id in a fixed order and
 * either returns a filled instance or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.app.btaregak.user.features.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.btaregak.user.features.home.presentation.R;

public final class DialogLimitOrderPriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatTextView textviewContactUsButton;

    @NonNull
    public final AppCompatTextView textviewUpdateAvailable;

    private DialogLimitOrderPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView textviewContactUsButton,
            @NonNull AppCompatTextView textviewUpdateAvailable) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.textviewContactUsButton = textviewContactUsButton;
        this.textviewUpdateAvailable = textviewUpdateAvailable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLimitOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLimitOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params sized for it, and attachment is
        // done by hand below; a true attachToParent therefore needs a non-null parent, or addView
        // throws.
        View root = inflater.inflate(R.layout.dialog_limit_order_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLimitOrderPriceBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id so the error can name it.
        int id;
        // Lookups run in declaration order, so when several children are absent only the first one
        // checked is reported.
        missingId: {
            id = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.textview_contact_us_button;
            AppCompatTextView textviewContactUsButton = ViewBindings.findChildViewById(rootView, id);
            if (textviewContactUsButton == null) {
                break missingId;
            }

            id = R.id.textview_update_available;
            AppCompatTextView textviewUpdateAvailable = ViewBindings.findChildViewById(rootView, id);
            if (textviewUpdateAvailable == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other root type
            // throws ClassCastException rather than the missing-view error.
            return new DialogLimitOrderPriceBinding((ConstraintLayout) rootView, appCompatTextView,
                    textviewContactUsButton, textviewUpdateAvailable);
        }
        // id still holds the value assigned just before the failing lookup, so the resource name
        // here is the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
