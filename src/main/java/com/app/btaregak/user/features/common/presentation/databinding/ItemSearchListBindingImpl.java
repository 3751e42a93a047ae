/*
 * Concrete binding for one item_search_list row. It finds the root, label and selection mark by
 * their tags and binds them from the current SearchListData. setData stores the item, sets a dirty
 * bit and requests a rebind. executeBindings then reads the label and the selected flag once and
 * applies all three view updates together.
 */
package com.app.btaregak.user.features.common.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.btaregak.user.core.component.binding.BindingAdapterKt;
import com.app.btaregak.user.core.network.models.searchlist.SearchListData;
import com.app.btaregak.user.features.common.presentation.BR;

/**
 * Writes the item's label, bold when it is the current choice, and shows the selection mark for
 * that choice.
 */
public class ItemSearchListBindingImpl extends ItemSearchListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot (root 0, label 1, mark 2) is found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled, and there is no id table, so each view must carry a binding tag
        // in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The lookup tags are cleared once the views are found, and setRootTag links the root to
        // this binding.
        this.mboundView0.setTag(null);
        this.imageviewSelected.setTag(null);
        this.textviewSearchListLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if setData is never called, passing a
        // null label and false to the adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" bit.
                mDirtyFlags = 0x2L;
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
        // Only the data id is accepted; other ids return false without changing state. A value
        // that is not a SearchListData fails the cast.
        if (BR.data == variableId) {
            setData((SearchListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SearchListData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; it is set under the lock that executeBindings
            // uses to take the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchListData data = mData;
        java.lang.String dataLabel = null;
        // These defaults stand when data is null: the label stays null and the selected flag stays
        // false.
        boolean dataIsSelected = false;
        // 0x3 combines the data bit 0x1 and the all bit 0x2. For example, after setData the flags
        // are 0x1, and 0x1 & 0x3 is non-zero, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataLabel = data.getLabel();
                dataIsSelected = data.isSelected();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.setVisibility(this.imageviewSelected, dataIsSelected);
            TextViewBindingAdapter.setText(this.textviewSearchListLabel, dataLabel);
            // The same selected flag drives both the mark's visibility and the label's bold state,
            // so the two always change together.
            BindingAdapterKt.setBold(this.textviewSearchListLabel, dataIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
