/*
 * Each setter stores its value, sets one dirty bit under synchronized(this) and asks for a rebind.
 * executeBindings later copies the values into the views, touching only the views whose own bit or
 * the full-refresh bit is set. The constructor maps the inflated tree into five slots and calls
 * invalidateAll, so the first pass writes every view. mDirtyFlags is the state shared by the
 * setters and executeBindings; after construction it is changed only inside synchronized(this)
 * blocks.
 */
package com.app.btaregak.user.core.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.btaregak.user.core.component.BR;
import com.app.btaregak.user.core.component.R;

/**
 * mDirtyFlags: 0x1 title, 0x2 subTitle, 0x4 visibleContactUs, 0x8 full refresh.
 */
public class DialogErrorBindingImpl extends DialogErrorBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview_close, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 title, 2 subtitle, 3 contact-us button by tag; 4 close image by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the close image, contact-us, subtitle and title in that order, so the
        // slots go in as 4, 3, 2, 1. The 0 local fields match onFieldChange, which never reports a
        // change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping is done, the binding tags are cleared from the bound views, and setRootTag
        // then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.textviewContactUsButton.setTag(null);
        this.textviewSubTitle.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: bit 0x8 alone stands for every variable, because each mask
                // tested in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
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
        // Each id is checked against BR. An unknown id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subTitle == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (BR.visibleContactUs == variableId) {
            setVisibleContactUs((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses when it copies and
            // clears the flags, so the bit cannot be wiped unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }
    public void setVisibleContactUs(@Nullable java.lang.Boolean VisibleContactUs) {
        this.mVisibleContactUs = VisibleContactUs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visibleContactUs);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step; a bit set after this waits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock, so a value set during a pass may show now while
        // its bit still triggers one more pass.
        java.lang.String title = mTitle;
        java.lang.String subTitle = mSubTitle;
        java.lang.Boolean visibleContactUs = mVisibleContactUs;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleContactUs = false;

        // 0xc is visibleContactUs (0x4) or full refresh (0x8); safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0xcL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(visibleContactUs)
                androidxDatabindingViewDataBindingSafeUnboxVisibleContactUs = androidx.databinding.ViewDataBinding.safeUnbox(visibleContactUs);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.app.btaregak.user.core.component.binding.BindingAdapterKt.setVisibility(this.textviewContactUsButton, androidxDatabindingViewDataBindingSafeUnboxVisibleContactUs);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewSubTitle, subTitle);
        }
        // Example: after only setTitle, the flags are 0x1, so 0x1 & 0xc and 0x1 & 0xa are both 0
        // and only this title branch runs. After invalidateAll, 0x8 passes all three tests.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subTitle
        flag 2 (0x4L): visibleContactUs
        flag 3 (0x8L): null
    flag mapping end*/
}
