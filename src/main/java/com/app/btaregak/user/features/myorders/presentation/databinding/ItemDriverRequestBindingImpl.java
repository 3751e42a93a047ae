/*
 * Implements the driver request row binding by tracking changed values in a bit mask and rewriting
 * only the affected text views. Each setter stores its value, sets its dirty bit under a lock and
 * requests a rebind. executeBindings later snapshots and clears the mask. It then formats the
 * model's delivery price request and the number through string resources and writes the results
 * into two text views. A third bit, set by invalidateAll, forces both texts to refresh, and the
 * constructor relies on it for the first pass.
 */
package com.app.btaregak.user.features.myorders.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.btaregak.user.features.myorders.presentation.BR;
import com.app.btaregak.user.features.myorders.presentation.R;

public class ItemDriverRequestBindingImpl extends ItemDriverRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots for the three views that have no expressions. Slots 0, 1
        // and 2, the root and the two bound text views, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView4, 3);
        sViewsWithIds.put(R.id.textview_accept_button, 4);
        sViewsWithIds.put(R.id.textview_decline_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDriverRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots, indexes 0 to 5, from the root and sViewsWithIds,
        // and the private constructor then reads the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDriverRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the two bound text views once they have been mapped.
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.textviewNewDeliveryPrice.setTag(null);
        this.textviewOrderNumberValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both texts, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit shared by both masks in executeBindings: 0x4 & 0x5 = 0x4 and 0x4
                // & 0x6 = 0x4, so both branches run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a value changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // makes the cast throw ClassCastException, while null passes through.
        if (BR.model == variableId) {
            setModel((com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel) variable);
        }
        else if (BR.number == variableId) {
            setNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x5, so a new model refreshes the price text and
            // leaves the number text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0x6, so only the number text is rebuilt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets new bits for the next pass to see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel model = mModel;
        java.lang.String number = mNumber;
        java.lang.String modelDeliveryPriceRequestRootContextGetStringRModelDeliveryPriceRequestString = null;
        java.lang.String javaLangStringNumber = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, the price stays null and is still passed to getString as the
                // format argument.
                if (model != null) {
                    // read model.deliveryPriceRequest
                    modelDeliveryPriceRequestRootContextGetStringRModelDeliveryPriceRequestString = model.getDeliveryPriceRequest();
                }
                modelDeliveryPriceRequestRootContextGetStringRModelDeliveryPriceRequestString = getRoot().getContext().getString(R.string.number_with_currency, modelDeliveryPriceRequestRootContextGetStringRModelDeliveryPriceRequestString);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The number goes into the format exactly as stored, including null.
                javaLangStringNumber = getRoot().getContext().getString(R.string.driver_dynamic_num, number);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewNewDeliveryPrice, modelDeliveryPriceRequestRootContextGetStringRModelDeliveryPriceRequestString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewOrderNumberValue, javaLangStringNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): number
        flag 2 (0x4L): null
    flag mapping end*/
}
