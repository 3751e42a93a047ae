/*
 * Builds the binding for one destination row from eight slots and rewrites only the views whose
 * inputs changed. Each setter stores its variable, sets that variable's bit and requests a rebind.
 * executeBindings then copies and clears the flags under the lock and uses three masks to decide
 * which reads and view writes to run. The model fills the city, neighborhood and delivery time
 * texts, the order number fills a formatted label, and the scheduled flag drives the time layout's
 * visibility.
 */
package com.app.btaregak.user.features.home.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.btaregak.user.features.home.domain.models.ToLocationModel;
import com.app.btaregak.user.features.home.presentation.BR;
import com.app.btaregak.user.features.home.presentation.R;

/**
 * Binds a ToLocationModel, an order number and the scheduled flag onto one destination row of the
 * home form. Each variable owns a bit in mDirtyFlags, and 0x8 rebinds everything.
 */
public class ItemHomeToLocationBindingImpl extends ItemHomeToLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The city and neighborhood layouts are found by id in slots 6 and 7. Slots 1 to 5 hold
        // the tagged views and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_input_layout_city, 6);
        sViewsWithIds.put(R.id.text_input_layout_neighborhood, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeToLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five tagged views and the two input layouts looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeToLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the views found by tag have their tags cleared; the two layouts found by id carry
        // no binding tag to clear.
        this.editTextCity.setTag(null);
        this.editTextNeighborhood.setTag(null);
        this.editTextTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayoutTime.setTag(null);
        this.textviewToLocationLabel.setTag(null);
        setRootTag(root);
        // Sets the all bit 0x8 so the first pass writes every view from whatever has been set so
        // far.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Matches the variable id against the three supported ids. An unknown id returns false and
        // changes nothing, and a value of the wrong type fails the cast.
        if (BR.model == variableId) {
            setModel((ToLocationModel) variable);
        }
        else if (BR.orderNumber == variableId) {
            setOrderNumber((java.lang.String) variable);
        }
        else if (BR.isScheduled == variableId) {
            // A Boolean is expected here and null is allowed; executeBindings later unboxes null
            // to false.
            setIsScheduled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ToLocationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setOrderNumber(@Nullable java.lang.String OrderNumber) {
        this.mOrderNumber = OrderNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderNumber);
        super.requestRebind();
    }
    @Override
    public void setIsScheduled(@Nullable java.lang.Boolean IsScheduled) {
        this.mIsScheduled = IsScheduled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isScheduled);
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
            // Because the flags are copied and cleared under the lock, a setter called during this
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        ToLocationModel model = mModel;
        java.lang.String orderNumber = mOrderNumber;
        java.lang.Boolean isScheduled = mIsScheduled;
        java.lang.String modelCity = null;
        java.lang.String modelNeighborhood = null;
        java.lang.String modelDeliveryTime = null;
        java.lang.String stringToLocationOrderNumber = null;
        boolean isScheduledBoolean = false;

        // 0x9 is the model bit 0x1 plus the all bit 0x8. With a null model the three texts stay
        // null and the fields are given null text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.city
                    modelCity = model.getCity();
                    // read model.neighborhood
                    modelNeighborhood = model.getNeighborhood();
                    // read model.deliveryTime
                    modelDeliveryTime = model.getDeliveryTime();
                }
        }
        // 0xa is the orderNumber bit 0x2 plus 0x8. The string resource is formatted with
        // orderNumber as its argument, even when it is null.
        if ((dirtyFlags & 0xaL) != 0) {
                // read @string/to_location_dynamic_num(orderNumber)
                stringToLocationOrderNumber = getRoot().getContext().getString(com.app.btaregak.user.core.component.R.string.to_location_dynamic_num, orderNumber);
        }
        // 0xc is the isScheduled bit 0x4 plus 0x8, and safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(isScheduled)
                isScheduledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isScheduled);
        }
        // Worked example: after only setOrderNumber the flags are 0x2, so 0x2 & 0x9 and 0x2 & 0xc
        // are zero and only the label below is rewritten. After invalidateAll the flags are 0x8
        // and every block runs.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCity, modelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNeighborhood, modelNeighborhood);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTime, modelDeliveryTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.app.btaregak.user.core.component.binding.BindingAdapterKt.setVisibility(this.textInputLayoutTime, isScheduledBoolean);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewToLocationLabel, stringToLocationOrderNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): orderNumber
        flag 2 (0x4L): isScheduled
        flag 3 (0x8L): null
    flag mapping end*/
}
