/*
 * Turns a MyOrdersModel into the text, text color and visibility of one order row, using views
 * located once at construction. setModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under a lock, and if either of the two
 * low bits is set it recomputes every displayed value. Further bits are set only on the local copy
 * inside executeBindings, each recording which side of a status or flag test was taken, so that
 * later blocks run only for the branch they belong to.
 */
package com.app.btaregak.user.features.myorders.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.btaregak.user.core.network.models.searchlist.SearchListData;
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel;
import com.app.btaregak.user.features.common.domain.models.orders.OrderStatusEnum;
import com.app.btaregak.user.features.common.domain.models.orders.OrderStatusModel;
import com.app.btaregak.user.features.myorders.presentation.BR;
import com.app.btaregak.user.features.myorders.presentation.R;

public class ItemMyOrdersBindingImpl extends ItemMyOrdersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound value to slots 10 to 20 of the array that
     * mapBindings fills. Slots 0 to 9 hold the root and the nine views whose values this class
     * writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textview_order_number_label, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.textview_category_label, 12);
        sViewsWithIds.put(R.id.textview_delivery_type_label, 13);
        sViewsWithIds.put(R.id.textview_vehicle_type_label, 14);
        sViewsWithIds.put(R.id.view3, 15);
        sViewsWithIds.put(R.id.textview_order_price_label, 16);
        sViewsWithIds.put(R.id.textview_quantity_label, 17);
        sViewsWithIds.put(R.id.textview_delivery_price_label, 18);
        sViewsWithIds.put(R.id.textview_order_status_label, 19);
        sViewsWithIds.put(R.id.textview_details_button, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Fills an array of 21 slots, one for the root, one for each written view and one for each
     * id-mapped view, before the private constructor picks views out of it.
     */
    public ItemMyOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemMyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot of the view with the matching role, for example the cancel
        // button from slot 9 and the category label from slot 12. The 0 means no observed fields,
        // which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout marks slots 0 to 9 by tag so mapBindings can find them; once the views sit in
        // fields, those tags are cleared.
        this.mboundView0.setTag(null);
        this.textviewCancelOrderButton.setTag(null);
        this.textviewCategoryValue.setTag(null);
        this.textviewDeliveryPriceValue.setTag(null);
        this.textviewDeliveryTypeValue.setTag(null);
        this.textviewOrderNumberValue.setTag(null);
        this.textviewOrderPriceValue.setTag(null);
        this.textviewOrderStatusValue.setTag(null);
        this.textviewQuantityValue.setTag(null);
        this.textviewVehicleTypeValue.setTag(null);
        // Stores this binding on the root view so that a later bind on that view returns it.
        setRootTag(root);
        // Forces one full pass even if setModel is never called, so the row starts out showing the
        // null-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 alone still matches the 0x3 test in executeBindings, so a full
                // invalidate recomputes every value just as a model change does. It replaces the
                // flags rather than OR-ing into them, but the 0x3 mask covers a pending model bit
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit set by setModel or invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is recognized; any other id returns false and changes nothing. A value of
        // the wrong class for BR.model throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel Model) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about BR.model first, but the views only change once the
        // requested executeBindings runs.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setModel that lands during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyOrdersModel model = mModel;
        OrderStatusModel modelOrderStatus = null;
        OrderStatusEnum modelOrderStatusValue = null;
        java.lang.String modelDeliveryTypeLabel = null;
        java.lang.String modelOrderNumber = null;
        java.lang.String modelOrderStatusLabel = null;
        java.lang.String stringValueOfModelQuantityOfOrders = null;
        java.lang.String modelVehicleTypeLabel = null;
        java.lang.String orderPriceText = null;
        java.lang.String deliveryPriceText = null;
        java.lang.String scheduledText = null;
        boolean booleanModelIsDirect = false;
        boolean isPending = false;
        boolean modelVehicleTypeLabelIsNull = false;
        boolean isNeedApproval = false;
        boolean isDelivering = false;
        boolean isCompleted = false;
        boolean isAccepted = false;
        int cancelOrderButtonVisibility = 0;

        // Bit 0x1 comes from setModel and 0x2 from invalidateAll. When neither is set, nothing
        // below changes any view.
        if ((dirtyFlags & 0x3L) != 0) {
            SearchListData modelDeliveryType = null;
            java.lang.Integer modelQuantityOfOrders = null;
            SearchListData modelVehicleType = null;
            java.lang.String modelItemPrice = null;
            java.lang.Boolean modelIsDirect = null;
            java.lang.String modelDeliveryPrice = null;

            if (model != null) {
                modelDeliveryType = model.getDeliveryType();
                modelOrderNumber = model.getOrderNumber();
                modelOrderStatus = model.getOrderStatus();
                modelQuantityOfOrders = model.getQuantityOfOrders();
                modelVehicleType = model.getVehicleType();
                modelItemPrice = model.getItemPrice();
                modelIsDirect = model.isDirect();
                modelDeliveryPrice = model.getDeliveryPrice();
            }

            if (modelDeliveryType != null) {
                modelDeliveryTypeLabel = modelDeliveryType.getLabel();
            }
            if (modelOrderStatus != null) {
                modelOrderStatusLabel = modelOrderStatus.getLabel();
                modelOrderStatusValue = modelOrderStatus.getValue();
            }
            if (modelQuantityOfOrders != null) {
                stringValueOfModelQuantityOfOrders = modelQuantityOfOrders.toString();
            }
            if (modelVehicleType != null) {
                modelVehicleTypeLabel = modelVehicleType.getLabel();
            }

            // Both prices go through the number_with_currency format with a single argument, which
            // is null whenever the model or that price is null.
            orderPriceText = getRoot().getContext().getString(R.string.number_with_currency, modelItemPrice);
            // safeUnbox turns a null isDirect into false, so a missing flag is treated as not
            // direct.
            booleanModelIsDirect = ViewDataBinding.safeUnbox(modelIsDirect);
            deliveryPriceText = getRoot().getContext().getString(R.string.number_with_currency, modelDeliveryPrice);
            // 0x20000 marks a direct order and 0x10000 a non-direct one; only the non-direct bit
            // leads to the scheduled check below.
            if (booleanModelIsDirect) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }

            if (modelOrderStatusValue != null) {
                isPending = modelOrderStatusValue.equals(OrderStatusEnum.STATUS_PENDING);
            }
            // A non-pending order sets 0x4, which opens the need-approval test. A pending order
            // sets 0x8 instead and skips every other status test, because the main color overrides
            // them at the end.
            if (isPending) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x100000L;
            }

            // When the vehicle type or its label is missing, the view falls back to the
            // R.string.all text once the views are written.
            modelVehicleTypeLabelIsNull = modelVehicleTypeLabel == null;
            if (modelVehicleTypeLabelIsNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

            // The cancel button shows only for pending orders; otherwise it is GONE rather than
            // INVISIBLE, so it takes no space in the layout.
            cancelOrderButtonVisibility = isPending ? View.VISIBLE : View.GONE;
        }

        // 0x10004 is the union of not direct (0x10000) and not pending (0x4), and each inner test
        // checks its own bit.
        if ((dirtyFlags & 0x10004L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0) {
                // not direct: show scheduled text when the order is scheduled
                boolean booleanModelIsScheduled = ViewDataBinding.safeUnbox(model != null ? model.isScheduled() : null);
                // A null model or a null isScheduled counts as not scheduled, which leaves
                // scheduledText null, so the delivery type view then gets null text.
                if (booleanModelIsScheduled) {
                        dirtyFlags |= 0x80000L;
                        scheduledText = textviewDeliveryTypeValue.getResources().getString(R.string.scheduled_my_orders);
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Each status test runs only when the previous one failed: not pending, then need
            // approval (0x80 yes, 0x40 no), delivering (0x20 or 0x10), completed (0x8000 or
            // 0x4000) and accepted (0x200 or 0x100).
            if ((dirtyFlags & 0x4L) != 0) {
                if (model != null) {
                    // Re-reads the status. With a null model, status or value the equals check is
                    // skipped and the flag stays false, so a null status falls through the whole
                    // chain.
                    modelOrderStatus = model.getOrderStatus();
                }
                if (modelOrderStatus != null) {
                    modelOrderStatusValue = modelOrderStatus.getValue();
                }
                if (modelOrderStatusValue != null) {
                    isNeedApproval = modelOrderStatusValue.equals(OrderStatusEnum.STATUS_NEED_APPROVAL);
                }
                if (isNeedApproval) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        java.lang.String vehicleTypeText = null;
        java.lang.String deliveryTypeText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            vehicleTypeText = modelVehicleTypeLabelIsNull ? textviewVehicleTypeValue.getResources().getString(R.string.all) : modelVehicleTypeLabel;
            // For a direct order the resource text is used; otherwise scheduledText is used, which
            // is null unless the order is scheduled.
            deliveryTypeText = booleanModelIsDirect ? textviewDeliveryTypeValue.getResources().getString(R.string.direct_my_orders) : scheduledText;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            if (model != null) {
                modelOrderStatus = model.getOrderStatus();
            }
            if (modelOrderStatus != null) {
                modelOrderStatusValue = modelOrderStatus.getValue();
            }
            if (modelOrderStatusValue != null) {
                isDelivering = modelOrderStatusValue.equals(OrderStatusEnum.STATUS_DELIVERING);
            }
            if (isDelivering) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            if (model != null) {
                modelOrderStatus = model.getOrderStatus();
            }
            if (modelOrderStatus != null) {
                modelOrderStatusValue = modelOrderStatus.getValue();
            }
            if (modelOrderStatusValue != null) {
                isCompleted = modelOrderStatusValue.equals(OrderStatusEnum.STATUS_COMPLETED);
            }
            if (isCompleted) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

        if ((dirtyFlags & 0x4000L) != 0) {
            if (model != null) {
                modelOrderStatus = model.getOrderStatus();
            }
            if (modelOrderStatus != null) {
                modelOrderStatusValue = modelOrderStatus.getValue();
            }
            if (modelOrderStatusValue != null) {
                isAccepted = modelOrderStatusValue.equals(OrderStatusEnum.STATUS_ACCEPTED);
            }
            if (isAccepted) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // This is true only when the accepted test failed (0x100) and the status is
        // GOING_TO_CUSTOMER, and it shares the blue color with an accepted order.
        boolean isAcceptedOrGoingToCustomer = (dirtyFlags & 0x100L) != 0 && modelOrderStatusValue != null
                && modelOrderStatusValue.equals(OrderStatusEnum.STATUS_GOING_TO_CUSTOMER);

        // Status color cascade: need approval -> orange, delivering -> yellow,
        // completed -> green, accepted / going to customer -> blue, otherwise red.
        int statusColor;
        // The blocks run from the last status test back to the first, so a color chosen by an
        // earlier test overwrites a later one. For example, DELIVERING sets 0x4, 0x40 and 0x20 but
        // not 0x10, so the first two blocks leave statusColor at 0, the third assigns yellow, and
        // the need-approval block keeps it.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (isAccepted) {
                isAcceptedOrGoingToCustomer = true;
            }
            if (isAcceptedOrGoingToCustomer) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // Red is reached only when every test from pending through going-to-customer failed. A
            // null model is one such case: it is not pending, not awaiting approval, not
            // delivering, not completed and not accepted, so the row gets red.
            statusColor = getColorFromResource(textviewOrderStatusValue, isAcceptedOrGoingToCustomer ? R.color.blue : R.color.red);
        }
        else {
            statusColor = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (isCompleted) {
                statusColor = getColorFromResource(textviewOrderStatusValue, R.color.green);
            }
        }
        else {
            // This reset happens only when the chain stopped earlier. In that case a block further
            // down supplies the color, or the pending override replaces it.
            statusColor = 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (isDelivering) {
                statusColor = getColorFromResource(textviewOrderStatusValue, R.color.yellow);
            }
        }
        else {
            statusColor = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (isNeedApproval) {
                statusColor = getColorFromResource(textviewOrderStatusValue, R.color.orange);
            }
        }
        else {
            statusColor = 0;
        }

        int textviewOrderStatusValueColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A pending order overrides the cascade with R.color.main. For example, STATUS_PENDING
            // sets 0x8 only, so every cascade block resets statusColor to 0 and the main color is
            // used instead.
            textviewOrderStatusValueColor = isPending ? getColorFromResource(textviewOrderStatusValue, R.color.main) : statusColor;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All nine written views are updated together in this block, while the label views and
            // the two plain views are never touched here.
            this.textviewCancelOrderButton.setVisibility(cancelOrderButtonVisibility);
            TextViewBindingAdapter.setText(this.textviewCategoryValue, modelDeliveryTypeLabel);
            TextViewBindingAdapter.setText(this.textviewDeliveryPriceValue, deliveryPriceText);
            TextViewBindingAdapter.setText(this.textviewDeliveryTypeValue, deliveryTypeText);
            TextViewBindingAdapter.setText(this.textviewOrderNumberValue, modelOrderNumber);
            TextViewBindingAdapter.setText(this.textviewOrderPriceValue, orderPriceText);
            TextViewBindingAdapter.setText(this.textviewOrderStatusValue, modelOrderStatusLabel);
            this.textviewOrderStatusValue.setTextColor(textviewOrderStatusValueColor);
            TextViewBindingAdapter.setText(this.textviewQuantityValue, stringValueOfModelQuantityOfOrders);
            TextViewBindingAdapter.setText(this.textviewVehicleTypeValue, vehicleTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
