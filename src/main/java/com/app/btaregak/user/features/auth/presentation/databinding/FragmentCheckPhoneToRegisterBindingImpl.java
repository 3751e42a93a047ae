/*
 * Implements the check-phone binding. It maps the layout's views into an array and hands them to
 * the base class. On each rebind it sets the highlighted welcome text and the phone input layout's
 * tag. A single dirty bit is the only mutable state: invalidateAll sets it and executeBindings
 * clears it, both while synchronized on the instance. There are no binding variables or observable
 * fields.
 */
package com.app.btaregak.user.features.auth.presentation.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.btaregak.user.core.component.databinding.ProgressBarWithTextBinding;
import com.app.btaregak.user.core.component.views.SpannableObject;
import com.app.btaregak.user.core.network.exceptions.FieldErrorTag;
import com.app.btaregak.user.features.auth.presentation.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentCheckPhoneToRegisterBindingImpl extends FragmentCheckPhoneToRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are left out because
        // mapBindings finds those views by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_progress_bar_with_text, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.appCompatImageView, 6);
        sViewsWithIds.put(R.id.appCompatTextView2, 7);
        sViewsWithIds.put(R.id.edit_text_phone_number, 8);
        sViewsWithIds.put(R.id.textview_check_phone_button, 9);
    }

    public FragmentCheckPhoneToRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCheckPhoneToRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type. Slot 3 is wrapped in its own included binding, or
        // passed as null when missing. 0 is the local field count because nothing observable is
        // tracked.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[8]
            , (bindings[3] != null) ? ProgressBarWithTextBinding.bind((View) bindings[3]) : null
            , (TextInputLayout) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (MaterialToolbar) bindings[4]
            , (View) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views, so no marker is left on them.
        this.appCompatTextView.setTag(null);
        this.constraintParent.setTag(null);
        this.textInputLayoutPhoneNumber.setTag(null);
        // Associates this binding with the root view, so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings checks. Setting it forces the welcome text
                // and the phone tag to be recomputed on the next rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidateAll arriving during the
            // rest of this method schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String phoneTag = null;
        SpannableString welcomeText = null;
        if ((dirtyFlags & 0x1L) != 0) {
            phoneTag = FieldErrorTag.PHONE.getTag();
            String highlighted = getRoot().getContext().getString(R.string.btareqak_spannable);
            String welcome = getRoot().getContext().getString(R.string.welcome_to_btareqak_app);
            // highlight the app name inside the welcome text
            welcomeText = SpannableObject.INSTANCE.setMainColorSpannable(getRoot().getContext(), welcome, highlighted);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.appCompatTextView, welcomeText);
            this.textInputLayoutPhoneNumber.setTag(phoneTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
