/*
 * Binds a ToLocationDetailsModel and an order number to one row of the order-details locations
 * list. Setters store a value, set its dirty bit and request a rebind. executeBindings later takes
 * and clears the bits under a lock, then updates only the views whose inputs changed. From the
 * model it shows the delivery time label and a city-plus-neighborhood line. From the order number
 * it builds a formatted header, and the time label and value are shown only when a delivery time
 * label exists.
 */
package com.app.btaregak.user.features.myorders.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.btaregak.user.features.common.domain.models.orders.ToLocationDetailsModel;
import com.app.btaregak.user.features.myorders.presentation.BR;
import com.app.btaregak.user.features.myorders.presentation.R;

public class ItemOrderDetailsLocationsBindingImpl extends ItemOrderDetailsLocationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view has an id-only entry; it is stored at slot 5 of the bindings array,
        // after the root and the four text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemOrderDetailsLocationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: slot 0 is the root and slots 1 to 5 are the views passed to the
        // superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailsLocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match the layout's tagged order: 1 is the order-number header, 2 the
        // to-location value, 3 the time label and 4 the time value.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.appCompatTextView3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textviewTimeLabel.setTag(null);
        this.textviewTimeValue.setTag(null);
        this.textviewToLocationValue.setTag(null);
        // Tags are cleared and the root tagged before invalidateAll so the first bind runs on a
        // fully wired row.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies in both masks used by executeBindings, 0x5 and 0x6, so a full
                // invalidate refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter that has not rebound yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave state untouched and return false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((ToLocationDetailsModel) variable);
        }
        else if (BR.orderNumber == variableId) {
            setOrderNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ToLocationDetailsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps bits from earlier calls that have not been bound yet.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither bound value is observed, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during binding sets a
            // fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToLocationDetailsModel model = mModel;
        java.lang.String orderNumber = mOrderNumber;
        java.lang.String modelNeighborhoodCityModelLabelModelCityModelLabelModelDeliveryTimeModelLabel = null;
        java.lang.String stringOrderDetailsToLocationOrderNumber = null;
        java.lang.String modelDeliveryTimeLabel = null;
        boolean modelLabelNotNull = false;
        java.lang.String modelCityModelLabel = null;
        java.lang.String modelNeighborhoodCityModelLabel = null;
        com.app.btaregak.user.core.network.models.searchlist.SearchListData modelCity = null;
        com.app.btaregak.user.core.network.models.searchlist.SearchListData modelNeighborhood = null;
        com.app.btaregak.user.core.network.models.searchlist.SearchListData modelDeliveryTime = null;

        // For example, after only setModel the flags are 0x1: 0x1 & 0x5 is nonzero so this block
        // runs, while 0x1 & 0x6 is 0 and the header is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            int stringCityValueWithNeighborhoodValue = com.app.btaregak.user.core.component.R.string.city_value_with_neighborhood_value;

            // A null model leaves all three labels null, so the time views get false visibility
            // and the location line is formatted with null city and neighborhood.
            if (model != null) {
                modelDeliveryTime = model.getDeliveryTime();
                modelNeighborhood = model.getNeighborhood();
                modelCity = model.getCity();
            }

            if (modelDeliveryTime != null) {
                // read model.deliveryTime.label
                modelDeliveryTimeLabel = modelDeliveryTime.getLabel();
            }
            if (modelNeighborhood != null) {
                // read model.neighborhood.label
                modelNeighborhoodCityModelLabel = modelNeighborhood.getLabel();
            }
            if (modelCity != null) {
                // read model.city.label
                modelCityModelLabel = modelCity.getLabel();
            }


            // read model.deliveryTime.label != null
            modelLabelNotNull = (modelDeliveryTimeLabel) != (null);

            // The city label is the first format argument and the neighborhood label the second.
            modelNeighborhoodCityModelLabelModelCityModelLabelModelDeliveryTimeModelLabel = getRoot().getContext().getString(stringCityValueWithNeighborhoodValue, modelCityModelLabel, modelNeighborhoodCityModelLabel);
        }
        // Runs for setOrderNumber (0x2) or invalidateAll (0x4), but not for a model change alone.
        if ((dirtyFlags & 0x6L) != 0) {
            int stringToLocationDynamicNum = com.app.btaregak.user.core.component.R.string.to_location_dynamic_num;

            stringOrderDetailsToLocationOrderNumber = getRoot().getContext().getString(stringToLocationDynamicNum, orderNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, stringOrderDetailsToLocationOrderNumber);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The time label and value share one flag, so they are shown or hidden together.
            com.app.btaregak.user.core.component.binding.BindingAdapterKt.setVisibility(this.textviewTimeLabel, modelLabelNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTimeValue, modelDeliveryTimeLabel);
            com.app.btaregak.user.core.component.binding.BindingAdapterKt.setVisibility(this.textviewTimeValue, modelLabelNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewToLocationValue, modelNeighborhoodCityModelLabelModelCityModelLabelModelDeliveryTimeModelLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): orderNumber
        flag 2 (0x4L): null
    flag mapping end*/
}
