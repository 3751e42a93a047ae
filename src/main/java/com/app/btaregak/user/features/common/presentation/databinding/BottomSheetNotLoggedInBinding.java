/*
 * Gives the not-logged-in bottom sheet typed access to its root and its single login button.
 * inflate builds the tree from bottom_sheet_not_logged_in, adds it to a parent only when asked,
 * and passes the root to bind. bind finds the button by id and then calls the private constructor,
 * so every instance holds both views.
 */
package com.app.btaregak.user.features.common.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.btaregak.user.features.common.presentation.R;

/**
 * View binding for bottom_sheet_not_logged_in: the login button.
 */
public final class BottomSheetNotLoggedInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textviewLoginButton;

    /**
     * Private; bind calls it only after the button is found.
     */
    private BottomSheetNotLoggedInBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView textviewLoginButton) {
        this.rootView = rootView;
        this.textviewLoginButton = textviewLoginButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetNotLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetNotLoggedInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached during inflation, so root stays the sheet's own root; attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_not_logged_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetNotLoggedInBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.textview_login_button;
            AppCompatTextView textviewLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (textviewLoginButton == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new BottomSheetNotLoggedInBinding((ConstraintLayout) rootView, textviewLoginButton);
        }
        // Names the missing view in package:type/name form, ending with id/textview_login_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
