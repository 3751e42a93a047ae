/*
 * Concrete binding for item_whats_new_pager that copies a WhatsNewModel's title, subtitle and
 * image into three views. mDirtyFlags, guarded by synchronized(this), records what changed:
 * setModel ORs in 0x1, and invalidateAll sets 0x2. Both then request a rebind, and the rebind runs
 * executeBindings. That method reads and clears the flags, then writes to the views when either
 * bit was set. The model is the only variable; no observable fields are watched, so later changes
 * inside a model are not picked up until setModel or invalidateAll runs again.
 */
package com.app.btaregak.user.features.whatsnew.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.btaregak.user.features.whatsnew.presentation.BR;

public class ItemWhatsNewPagerBindingImpl extends ItemWhatsNewPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included layouts and no views that are found by ID alone;
        // every bound view comes from its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWhatsNewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views; mapBindings returns them with index 0 the root, 1
        // the title, 2 the subtitle and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWhatsNewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view, so the tags are free again
        // after mapping.
        this.appCompatImageView2.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewSubTitleWhatsNew.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current model, even a
        // null one, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced; no update is lost,
                // since executeBindings treats 0x1 and 0x2 the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model ID is accepted; for any other ID it returns false, and an argument of the
        // wrong type fails with ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.app.btaregak.user.features.whatsnew.presentation.models.WhatsNewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.btaregak.user.features.whatsnew.presentation.models.WhatsNewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty before observers are told and a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable fields are registered and a change here never forces a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear happens under the lock, so a setModel that arrives during binding sets a
        // new bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.btaregak.user.features.whatsnew.presentation.models.WhatsNewModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.Integer modelImageSrc = null;
        android.graphics.drawable.Drawable appCompatImageView2AndroidDrawableModelImageSrc = null;
        java.lang.String modelSubTitle = null;

        // The 0x3 mask covers both flags; after setModel, for example, 0x1 & 0x3 = 1, so the
        // values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, title and subtitle stay null, so both text views are given
                // null text.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subTitle
                    modelSubTitle = model.getSubTitle();
                    // read model.imageSrc
                    modelImageSrc = model.getImageSrc();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.imageSrc)
                appCompatImageView2AndroidDrawableModelImageSrc = getRoot().getContext().getDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelImageSrc));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the drawable and both texts together, guarded by the same 0x3 mask as the
            // reads above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appCompatImageView2, appCompatImageView2AndroidDrawableModelImageSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView2, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewSubTitleWhatsNew, modelSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
