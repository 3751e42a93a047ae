/*
 * Binds an inflated fragment_static_page layout to typed references for its toolbar and web view.
 * The inflate overloads always inflate unattached, add the root to the parent by hand when asked
 * and pass it to bind. bind looks up the toolbar and then the web view by id and returns a binding
 * only if both are found, otherwise throwing NullPointerException with the missing id's resource
 * name.
 */
package com.app.btaregak.user.features.more.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.btaregak.user.features.more.presentation.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for fragment_static_page: the toolbar and the web view.
 */
public final class FragmentStaticPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebView webViewStaticPage;

    private FragmentStaticPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialToolbar toolbar,
            @NonNull WebView webViewStaticPage) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webViewStaticPage = webViewStaticPage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_static_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStaticPageBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id so the error can name it.
        int id;
        // The toolbar is checked first, so when both views are missing the error names toolbar.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.web_view_static_page;
            WebView webViewStaticPage = ViewBindings.findChildViewById(rootView, id);
            if (webViewStaticPage == null) {
                break missingId;
            }

            // Unchecked cast: the root must be a ConstraintLayout.
            return new FragmentStaticPageBinding((ConstraintLayout) rootView, toolbar, webViewStaticPage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
