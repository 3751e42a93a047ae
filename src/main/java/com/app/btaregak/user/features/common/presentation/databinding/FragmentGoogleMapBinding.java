/*
 * Wraps an inflated fragment_google_map tree with typed, non-null references to its map,
 * confirm-location text and toolbar. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each child by id and builds the binding only when all three are found;
 * otherwise it throws with the missing id's resource name.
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
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for fragment_google_map: the map, the toolbar and the confirm button.
 */
public final class FragmentGoogleMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This binding forwards no lifecycle calls to the MapView; it only holds the reference.
     */
    @NonNull
    public final MapView map;

    @NonNull
    public final AppCompatTextView textviewConfirmLocation;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentGoogleMapBinding(@NonNull ConstraintLayout rootView,
            @NonNull MapView map,
            @NonNull AppCompatTextView textviewConfirmLocation,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.map = map;
        this.textviewConfirmLocation = textviewConfirmLocation;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attaching happens separately below, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_google_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoogleMapBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id so the error can name it.
        int id;
        // Children are checked in the order map, confirm text, toolbar, so the id held at the
        // break is the first one missing.
        missingId: {
            id = R.id.map;
            MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.textview_confirm_location;
            AppCompatTextView textviewConfirmLocation = ViewBindings.findChildViewById(rootView, id);
            if (textviewConfirmLocation == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails this cast with a
            // ClassCastException.
            return new FragmentGoogleMapBinding((ConstraintLayout) rootView, map, textviewConfirmLocation, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
