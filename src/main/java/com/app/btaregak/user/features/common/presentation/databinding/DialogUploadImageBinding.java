/*
 * Gives the upload image dialog typed access to its root, its close icon and its two choices, take
 * photo and browse gallery. inflate builds the tree from dialog_upload_image, attaches it to a
 * parent only on request, and passes the root to bind. bind looks up the close icon, the gallery
 * text and the take-photo text in that order and stops at the first one missing, so an instance is
 * built only when all three are present.
 */
package com.app.btaregak.user.features.common.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.btaregak.user.features.common.presentation.R;

/**
 * View binding for dialog_upload_image: the close icon and the camera and gallery choices.
 */
public final class DialogUploadImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageViewClose;

    @NonNull
    public final AppCompatTextView textviewBrowseGalleryButton;

    @NonNull
    public final AppCompatTextView textviewTakePhoto;

    /**
     * Private; bind is the only caller, and it calls this only after all three lookups succeed.
     */
    private DialogUploadImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageViewClose,
            @NonNull AppCompatTextView textviewBrowseGalleryButton,
            @NonNull AppCompatTextView textviewTakePhoto) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.textviewBrowseGalleryButton = textviewBrowseGalleryButton;
        this.textviewTakePhoto = textviewTakePhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view by hand, so bind always searches the dialog's own
        // root; attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_upload_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUploadImageBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id so the error can name it.
        int id;
        missingId: {
            // When two views are missing, the earlier lookup is the one reported, since the first
            // failure stops the search.
            id = R.id.image_view_close;
            AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.textview_browse_gallery_button;
            AppCompatTextView textviewBrowseGalleryButton = ViewBindings.findChildViewById(rootView, id);
            if (textviewBrowseGalleryButton == null) {
                break missingId;
            }

            id = R.id.textview_take_photo;
            AppCompatTextView textviewTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (textviewTakePhoto == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new DialogUploadImageBinding((ConstraintLayout) rootView, imageViewClose, textviewBrowseGalleryButton, textviewTakePhoto);
        }
        // Reports the missing view by its full resource name, such as one ending with
        // id/textview_take_photo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
