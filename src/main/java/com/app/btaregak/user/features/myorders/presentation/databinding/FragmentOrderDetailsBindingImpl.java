/*
 * Binds an order-details screen to five variables: a from-location string, a to-location string, a
 * dates-expanded flag, a MyOrdersModel and a multi-destination flag. Each setter, or setVariable,
 * stores its value, ORs its own bit into mDirtyFlags and requests a rebind; executeBindings later
 * takes and clears those bits and rewrites only the views that depend on the changed variables.
 * Inside that pass, extra high bits ORed into a local copy record which branch each condition
 * took, and later steps test them to decide which derived values, such as the order-status colour,
 * need computing. Construction maps the inflated view tree into a 57-slot array and calls
 * invalidateAll, so the first pass writes every bound view.
 */
package com.app.btaregak.user.features.myorders.presentation.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.btaregak.user.core.component.binding.BindingAdapterKt;
import com.app.btaregak.user.core.component.views.SpannableObject;
import com.app.btaregak.user.core.network.models.searchlist.SearchListData;
import com.app.btaregak.user.features.common.domain.models.orders.DriverModel;
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel;
import com.app.btaregak.user.features.common.domain.models.orders.OrderStatusEnum;
import com.app.btaregak.user.features.common.domain.models.orders.OrderStatusModel;
import com.app.btaregak.user.features.common.domain.models.orders.ToLocationDetailsModel;
import com.app.btaregak.user.features.myorders.presentation.BR;
import com.app.btaregak.user.features.myorders.presentation.R;

import java.util.List;

/**
 * Holds the five bound values in the superclass fields mFromLocation, mToLocation,
 * mExpandOrderDates, mModel and mIsMultiToLocation. mDirtyFlags records which of them changed
 * since the last executeBindings pass; every read and write of it happens under a lock on this
 * object.
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding  {

    /**
     * No included sub-layouts exist, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to fixed slots 30 to 56 of the
     * bindings array; views with expressions fill slots 0 to 29.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once per class load and shared by every instance; only read after this point.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.view, 31);
        sViewsWithIds.put(R.id.constraint_order_number, 32);
        sViewsWithIds.put(R.id.textview_order_number_label, 33);
        sViewsWithIds.put(R.id.textview_category_label, 34);
        sViewsWithIds.put(R.id.textview_delivery_type_label, 35);
        sViewsWithIds.put(R.id.textview_vehicle_type_label, 36);
        sViewsWithIds.put(R.id.view3, 37);
        sViewsWithIds.put(R.id.textview_order_price_label, 38);
        sViewsWithIds.put(R.id.textview_quantity_label, 39);
        sViewsWithIds.put(R.id.textview_delivery_price_label, 40);
        sViewsWithIds.put(R.id.constraint_order_status, 41);
        sViewsWithIds.put(R.id.textview_order_status_label, 42);
        sViewsWithIds.put(R.id.constraint_order_dates, 43);
        sViewsWithIds.put(R.id.textview_dates_label, 44);
        sViewsWithIds.put(R.id.textview_created_at_label, 45);
        sViewsWithIds.put(R.id.textview_accepted_at_label, 46);
        sViewsWithIds.put(R.id.textview_going_to_customer_at_label, 47);
        sViewsWithIds.put(R.id.textview_delivering_at_label, 48);
        sViewsWithIds.put(R.id.textview_completed_at_label, 49);
        sViewsWithIds.put(R.id.view4, 50);
        sViewsWithIds.put(R.id.textview_from_label, 51);
        sViewsWithIds.put(R.id.textview_to_label, 52);
        sViewsWithIds.put(R.id.view5, 53);
        sViewsWithIds.put(R.id.appCompatTextView2, 54);
        sViewsWithIds.put(R.id.appCompatTextView3, 55);
        sViewsWithIds.put(R.id.progress_lottie, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The arrow image that flips between up and down as the dates section expands; it has no id,
     * so it is kept only here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the root's tree and returns a 57-element array, one
     * slot per view index used by the private constructor.
     */
    public FragmentOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the superclass each view from its fixed slot, then keeps the root (slot 0) and the
     * arrow image (slot 9) locally. The 0 passed to super is the count of observable fields to
     * watch, which is why onFieldChange has no cases.
     */
    private FragmentOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.airbnb.lottie.LottieAnimationView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[53]
            );
        // Clears the tag that mapBindings used to find each expression-bound view, leaving the
        // view's tag free for other use.
        this.appCompatTextView4.setTag(null);
        this.constraintDriverInfo.setTag(null);
        this.constraintLayoutDates.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textviewAcceptedAtValue.setTag(null);
        this.textviewCancelOrderButton.setTag(null);
        this.textviewCategoryValue.setTag(null);
        this.textviewCompletedAtValue.setTag(null);
        this.textviewContactUsButton.setTag(null);
        this.textviewContactusLabel.setTag(null);
        this.textviewCreatedAtValue.setTag(null);
        this.textviewDeliveringAtValue.setTag(null);
        this.textviewDeliveryPriceValue.setTag(null);
        this.textviewDeliveryTypeValue.setTag(null);
        this.textviewDriverPhone.setTag(null);
        this.textviewDriversRequestsButton.setTag(null);
        this.textviewFromValue.setTag(null);
        this.textviewGoingToCustomerAtValue.setTag(null);
        this.textviewNotesLabel.setTag(null);
        this.textviewNotesValue.setTag(null);
        this.textviewOrderNumberValue.setTag(null);
        this.textviewOrderPriceValue.setTag(null);
        this.textviewOrderStatusValue.setTag(null);
        this.textviewQuantityValue.setTag(null);
        this.textviewTimeLabel.setTag(null);
        this.textviewTimeValue.setTag(null);
        this.textviewToMultiple.setTag(null);
        this.textviewToValue.setTag(null);
        this.textviewVehicleTypeValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last: it marks everything dirty, so the first pass writes every bound view
        // once all the fields above are assigned.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which every mask tested in executeBindings includes (for example 0x21,
     * 0x28, 0x38), so the next pass recomputes and applies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so any earlier per-variable bits are dropped; 0x20
                // alone already covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any variable bit or the invalidate-all bit is still unapplied;
     * executeBindings zeroes the flags at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id from BR to the matching typed setter and returns false for an id
     * this layout does not declare. The cast means a value of the wrong type for a known id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fromLocation == variableId) {
            setFromLocation((java.lang.String) variable);
        }
        else if (BR.toLocation == variableId) {
            setToLocation((java.lang.String) variable);
        }
        else if (BR.expandOrderDates == variableId) {
            setExpandOrderDates((java.lang.Boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel) variable);
        }
        else if (BR.isMultiToLocation == variableId) {
            setIsMultiToLocation((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value first, then set its bit under the lock,
     * notify listeners of the BR id, and schedule a rebind. Scheduling rather than binding at once
     * lets setters called together share one executeBindings pass. fromLocation uses bit 0x1.
     */
    public void setFromLocation(@Nullable java.lang.String FromLocation) {
        this.mFromLocation = FromLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fromLocation);
        super.requestRebind();
    }
    /**
     * Bit 0x2; only the to-location text depends on it.
     */
    public void setToLocation(@Nullable java.lang.String ToLocation) {
        this.mToLocation = ToLocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toLocation);
        super.requestRebind();
    }
    /**
     * Bit 0x4; drives the dates section visibility and the arrow image.
     */
    public void setExpandOrderDates(@Nullable java.lang.Boolean ExpandOrderDates) {
        this.mExpandOrderDates = ExpandOrderDates;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expandOrderDates);
        super.requestRebind();
    }
    /**
     * Bit 0x8; almost every text, colour and visibility on the screen depends on the model.
     */
    public void setModel(@Nullable com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x10; drives which to-location view is shown and whether the delivery-time row appears.
     */
    public void setIsMultiToLocation(@Nullable java.lang.Boolean IsMultiToLocation) {
        this.mIsMultiToLocation = IsMultiToLocation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isMultiToLocation);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to and the
     * method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs on the rebind request. It snapshots and clears the flags, computes derived values in
     * dependency order, and then applies them in groups gated by the same masks (0x28 for the
     * model, 0x24 for dates, 0x21, 0x22 and 0x30 for locations), so a change to one variable
     * touches only its views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fromLocation = mFromLocation;
        java.lang.String toLocation = mToLocation;
        java.lang.Boolean expandOrderDates = mExpandOrderDates;
        MyOrdersModel model = mModel;
        java.lang.Boolean isMultiToLocation = mIsMultiToLocation;

        SpannableString fromLocationUnderlined = null;
        // 0x21 means fromLocation changed or everything was invalidated; only then is the
        // underlined text rebuilt.
        if ((dirtyFlags & 0x21L) != 0) {
            fromLocationUnderlined = SpannableObject.INSTANCE.setUnderLineTextSpannable(fromLocation);
        }

        boolean expandOrderDatesUnboxed = false;
        Drawable expandOrderDatesArrow = null;
        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null flag shows the dates collapsed
            // with the down arrow.
            expandOrderDatesUnboxed = ViewDataBinding.safeUnbox(expandOrderDates);
            // Records which branch was taken in the local flags; the view updates below test the
            // 0x24 mask, not these bits.
            dirtyFlags |= expandOrderDatesUnboxed ? 0x8000L : 0x4000L;
            if (expandOrderDatesUnboxed) {
                expandOrderDatesArrow = AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_arrow_up);
            } else {
                expandOrderDatesArrow = AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_arrow_down);
            }
        }

        OrderStatusModel modelOrderStatus = null;
        OrderStatusEnum modelOrderStatusValue = null;
        java.lang.String modelOrderNumber = null;
        java.lang.String modelCompletedAt = null;
        java.lang.String modelDeliveryPrice = null;
        java.lang.String modelGoingToCustomerAt = null;
        java.lang.String modelCreatedAt = null;
        java.lang.String modelDeliveringAt = null;
        java.lang.String modelNote = null;
        java.lang.String modelItemPrice = null;
        java.lang.String modelAcceptedAt = null;
        java.lang.String modelDeliveryTypeLabel = null;
        java.lang.String modelOrderStatusLabel = null;
        java.lang.String modelQuantityOfOrdersString = null;
        java.lang.String driverPhoneNumber = null;
        java.lang.String driverName = null;
        java.lang.String vehicleTypeLabel = null;
        java.lang.String deliveryTimeLabel = null;
        java.lang.String contactUsLabelText = null;
        boolean modelHasChangePrice = false;
        boolean modelIsDirect = false;
        boolean modelNoteNotNull = false;
        boolean driverPhoneNotNull = false;
        boolean vehicleTypeLabelNull = false;
        boolean statusPending = false;
        boolean statusNeedApproval = false;
        boolean statusNotPending = false;
        int cancelButtonVisibility = 0;
        // Model block: reads every field once into locals, defaulting to null or false when the
        // model or a nested object is null. It also sets branch bits that the later status and
        // visibility steps rely on.
        if ((dirtyFlags & 0x28L) != 0) {
            DriverModel modelDriver = null;
            java.lang.Boolean modelHasChangePriceBoxed = null;
            SearchListData modelDeliveryType = null;
            java.lang.Integer modelQuantityOfOrders = null;
            java.lang.Boolean modelIsDirectBoxed = null;
            List<ToLocationDetailsModel> modelToLocationList = null;
            SearchListData modelVehicleType = null;
            if (model != null) {
                modelOrderNumber = model.getOrderNumber();
                modelDriver = model.getDriver();
                modelHasChangePriceBoxed = model.getHasChangePrice();
                modelCompletedAt = model.getCompletedAt();
                modelDeliveryPrice = model.getDeliveryPrice();
                modelGoingToCustomerAt = model.getGoingToCustomerAt();
                modelCreatedAt = model.getCreatedAt();
                modelDeliveryType = model.getDeliveryType();
                modelDeliveringAt = model.getDeliveringAt();
                modelOrderStatus = model.getOrderStatus();
                modelQuantityOfOrders = model.getQuantityOfOrders();
                modelNote = model.getNote();
                modelToLocationList = model.getToLocationList();
                modelVehicleType = model.getVehicleType();
                modelItemPrice = model.getItemPrice();
                modelAcceptedAt = model.getAcceptedAt();
                modelIsDirectBoxed = model.isDirect();
            }
            if (modelDriver != null) {
                driverPhoneNumber = modelDriver.getPhoneNumber();
                driverName = modelDriver.getName();
            }
            // A null hasChangePrice or isDirect unboxes to false, hiding the driver-requests
            // button and skipping the direct-delivery text.
            modelHasChangePrice = ViewDataBinding.safeUnbox(modelHasChangePriceBoxed);
            modelNoteNotNull = modelNote != null;
            modelIsDirect = ViewDataBinding.safeUnbox(modelIsDirectBoxed);
            // Note branch: 0x200000000 when the note is non-null, which later gates the
            // empty-string check; 0x100000000 otherwise.
            dirtyFlags |= modelNoteNotNull ? 0x200000000L : 0x100000000L;
            dirtyFlags |= modelIsDirect ? 0x20000L : 0x10000L;
            if (modelDeliveryType != null) {
                modelDeliveryTypeLabel = modelDeliveryType.getLabel();
            }
            if (modelOrderStatus != null) {
                modelOrderStatusLabel = modelOrderStatus.getLabel();
                modelOrderStatusValue = modelOrderStatus.getValue();
            }
            if (modelQuantityOfOrders != null) {
                modelQuantityOfOrdersString = modelQuantityOfOrders.toString();
            }
            ToLocationDetailsModel modelToLocationListFirst = null;
            if (modelToLocationList != null) {
                // Only the first destination is used; its delivery time supplies the time value
                // shown for the order.
                modelToLocationListFirst = modelToLocationList.get(0);
            }
            if (modelVehicleType != null) {
                vehicleTypeLabel = modelVehicleType.getLabel();
            }
            driverPhoneNotNull = driverPhoneNumber != null;
            vehicleTypeLabelNull = vehicleTypeLabel == null;
            // 0x200000 (phone present) gates building the underlined phone text; 0x80000000
            // records that the vehicle label is missing and must fall back.
            dirtyFlags |= driverPhoneNotNull ? 0x200000L : 0x100000L;
            dirtyFlags |= vehicleTypeLabelNull ? 0x80000000L : 0x40000000L;
            if (modelOrderStatusValue != null) {
                statusPending = modelOrderStatusValue.equals(OrderStatusEnum.STATUS_PENDING);
                statusNeedApproval = modelOrderStatusValue.equals(OrderStatusEnum.STATUS_NEED_APPROVAL);
            }
            // The pending branch bit 0x80 or the not-pending bit 0x40 is what the colour cascade
            // checks: with 0x40 set, need-approval picks 0x800 or 0x400, and 0x400 then opens the
            // delivering check.
            if (statusPending) {
                dirtyFlags |= 0x80L | 0x8000000000L;
            } else {
                dirtyFlags |= 0x40L | 0x4000000000L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= statusNeedApproval ? 0x800L : 0x400L;
            }
            dirtyFlags |= statusNeedApproval ? 0x8000000L : 0x4000000L;
            SearchListData deliveryTime = null;
            if (modelToLocationListFirst != null) {
                deliveryTime = modelToLocationListFirst.getDeliveryTime();
            }
            statusNotPending = !statusPending;
            // The cancel button shows only for a pending order; with a null model or null status
            // statusPending stays false and the button is hidden.
            cancelButtonVisibility = statusPending ? View.VISIBLE : View.GONE;
            // Picks the contact-us message: the approval text for an order needing approval, the
            // cancel-by-contact text for every other status.
            contactUsLabelText = textviewContactusLabel.getResources()
                    .getString(statusNeedApproval
                    ? R.string.the_price_of_your_order_is_higher_than_what_the_admin_allows_please_contact_us_to_give_you_approval_for_the_order
                    : R.string.to_cancel_the_order_please_contact_us);
            // 0x2000 (not pending) later enables the cancelled check that feeds
            // statusNotCancelled.
            dirtyFlags |= statusNotPending ? 0x2000L : 0x1000L;
            if (deliveryTime != null) {
                deliveryTimeLabel = deliveryTime.getLabel();
            }
        }

        boolean isMultiToLocationUnboxed = false;
        boolean notMultiToLocation = false;
        boolean notMultiToLocationUnboxed = false;
        // 0x38 means the model, the multi-destination flag, or everything changed; any of these
        // can alter the delivery-time row.
        if ((dirtyFlags & 0x38L) != 0) {
            isMultiToLocationUnboxed = ViewDataBinding.safeUnbox(isMultiToLocation);
            notMultiToLocation = !isMultiToLocationUnboxed;
            // 0x20000000 (single destination) later forces the scheduled flag to be read, because
            // the time row depends on it.
            dirtyFlags |= notMultiToLocation ? 0x20000000L : 0x10000000L;
            if ((dirtyFlags & 0x30L) != 0) {
                // Has the same value as notMultiToLocation; it is taken only when the multi flag
                // itself changed (0x30) and then drives the to-value visibility.
                notMultiToLocationUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(notMultiToLocation));
            }
        }

        SpannableString driverPhoneUnderlined = null;
        // Set only when the model pass found a phone number, so a null number is never underlined.
        if ((dirtyFlags & 0x200000L) != 0) {
            driverPhoneUnderlined = SpannableObject.INSTANCE.setUnderLineTextSpannable(driverPhoneNumber);
        }

        boolean modelIsScheduled = false;
        boolean statusDelivering = false;
        // becomes "not pending and not cancelled" further below
        boolean statusNotCancelled = false;
        java.lang.String deliveryTypeText = null;
        // Opens when the order is single-destination (0x20000000), not direct (0x10000), not
        // pending and not needing approval (0x400), or not pending (0x2000).
        if ((dirtyFlags & 0x20012400L) != 0) {
            if ((dirtyFlags & 0x20010000L) != 0) {
                // A null model or a null isScheduled unboxes to false.
                modelIsScheduled = ViewDataBinding.safeUnbox(model != null ? model.isScheduled() : null);
                if ((dirtyFlags & 0x10000L) != 0) {
                    dirtyFlags |= modelIsScheduled ? 0x80000L : 0x40000L;
                    // Only a non-direct order reaches this: scheduled gives the scheduled text and
                    // anything else gives null. A direct order has its text set further down, so
                    // direct wins when both flags are true.
                    deliveryTypeText = modelIsScheduled
                            ? textviewDeliveryTypeValue.getResources().getString(R.string.scheduled_my_orders)
                            : null;
                }
            }
            if ((dirtyFlags & 0x2400L) != 0) {
                if (model != null) {
                    modelOrderStatus = model.getOrderStatus();
                }
                if (modelOrderStatus != null) {
                    modelOrderStatusValue = modelOrderStatus.getValue();
                }
                // Reached only when the status is neither pending nor need-approval; 0x400000 (not
                // delivering) then lets the completed check run.
                if ((dirtyFlags & 0x400L) != 0) {
                    statusDelivering = modelOrderStatusValue != null
                            ? modelOrderStatusValue.equals(OrderStatusEnum.STATUS_DELIVERING) : false;
                    dirtyFlags |= statusDelivering ? 0x800000L : 0x400000L;
                }
                // Only for a non-pending order: true unless the status is cancelled, and a null
                // status counts as not cancelled.
                if ((dirtyFlags & 0x2000L) != 0) {
                    statusNotCancelled = !(modelOrderStatusValue != null
                            ? modelOrderStatusValue.equals(OrderStatusEnum.STATUS_CANCELLED) : false);
                }
            }
        }

        // Falls back to the "all" string when the vehicle type or its label is null, so the
        // vehicle field is never left blank.
        if ((dirtyFlags & 0x28L) != 0) {
            if (vehicleTypeLabelNull) {
                vehicleTypeLabel = textviewVehicleTypeValue.getResources().getString(R.string.all);
            }
        }

        boolean noteNotEmpty = false;
        // Runs only for a non-null note. Example: note "" gives false, note "Leave at door" gives
        // true.
        if ((dirtyFlags & 0x200000000L) != 0) {
            noteNotEmpty = !(modelNote != null ? modelNote.isEmpty() : false);
        }

        SpannableString driverPhoneText = null;
        if ((dirtyFlags & 0x28L) != 0) {
            // For a pending order statusNotCancelled was never computed; forcing it false keeps
            // contact-us hidden while the cancel button is shown.
            if (!statusNotPending) {
                statusNotCancelled = false;
            }
            if (modelIsDirect) {
                deliveryTypeText = textviewDeliveryTypeValue.getResources().getString(R.string.direct_my_orders);
            }
            driverPhoneText = driverPhoneNotNull ? driverPhoneUnderlined : null;
            // A null note hides both notes views.
            if (!modelNoteNotNull) {
                noteNotEmpty = false;
            }
            // 0x200 lets the completed check below compute statusNotCompleted for contact-us
            // visibility.
            dirtyFlags |= statusNotCancelled ? 0x200L : 0x100L;
        } else {
            // Nothing from the model is applied when the model is not dirty, so these locals go
            // back to neutral values.
            noteNotEmpty = false;
            driverPhoneText = null;
            deliveryTypeText = null;
            statusNotCancelled = false;
        }

        // The time row shows only for a single-destination scheduled order. Example:
        // isMultiToLocation null unboxes to false, so with isScheduled true the row is visible.
        boolean showDeliveryTime = (dirtyFlags & 0x38L) != 0 ? (notMultiToLocation ? modelIsScheduled : false) : false;

        boolean statusCompleted = false;
        boolean statusNotCompleted = false;
        // 0x400000 or 0x200 means the status is not pending, and not delivering or not cancelled;
        // only then is the completed check needed.
        if ((dirtyFlags & 0x400200L) != 0) {
            if (model != null) {
                modelOrderStatus = model.getOrderStatus();
            }
            if (modelOrderStatus != null) {
                modelOrderStatusValue = modelOrderStatus.getValue();
            }
            statusCompleted = modelOrderStatusValue != null
                    ? modelOrderStatusValue.equals(OrderStatusEnum.STATUS_COMPLETED) : false;
            if ((dirtyFlags & 0x400000L) != 0) {
                // Only a status that is not completed (0x1000000000) goes on to the accepted and
                // going-to-customer checks.
                dirtyFlags |= statusCompleted ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                statusNotCompleted = !statusCompleted;
            }
        }

        // Contact-us shows only when the status is not pending, not cancelled and not completed.
        // Example: status delivering gives not-cancelled true and not-completed true, so it shows;
        // status completed hides it. A null model or null status also passes all three tests and
        // shows it.
        boolean showContactUs = (dirtyFlags & 0x28L) != 0 ? (statusNotCancelled ? statusNotCompleted : false) : false;

        boolean statusAccepted = false;
        // Reached only for a status that is not pending, need-approval, delivering or completed.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (model != null) {
                modelOrderStatus = model.getOrderStatus();
            }
            modelOrderStatusValue = modelOrderStatus != null ? modelOrderStatus.getValue() : modelOrderStatusValue;
            statusAccepted = modelOrderStatusValue != null
                    ? modelOrderStatusValue.equals(OrderStatusEnum.STATUS_ACCEPTED) : false;
            dirtyFlags |= statusAccepted ? 0x2000000L : 0x1000000L;
        }

        boolean statusGoingToCustomer = false;
        // Checked only when the status is not accepted, so the two share the blue colour branch
        // below.
        if ((dirtyFlags & 0x1000000L) != 0 && modelOrderStatusValue != null) {
            statusGoingToCustomer = modelOrderStatusValue.equals(OrderStatusEnum.STATUS_GOING_TO_CUSTOMER);
        }

        // status colour: pending -> main, need approval -> orange, delivering -> yellow,
        // completed -> green, accepted / going to customer -> blue, otherwise red
        int orderStatusColor = 0;
        // First stage of the colour cascade: blue or red for statuses past completed. A later
        // stage only overrides when its own status matches, and its else branch resets the colour
        // to 0 when an earlier status had already matched. Example: delivering never sets
        // 0x400000, so the colour is reset to 0 and then set to yellow at the 0x400 stage.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            boolean statusAcceptedOrGoingToCustomer = statusAccepted || statusGoingToCustomer;
            dirtyFlags |= statusAcceptedOrGoingToCustomer ? 0x800000000L : 0x400000000L;
            orderStatusColor = getColorFromResource(textviewOrderStatusValue,
                    statusAcceptedOrGoingToCustomer ? R.color.blue : R.color.red);
        }
        // Completed sets 0x400000 but not 0x1000000000, so the colour starts at 0 and green is set
        // here.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (statusCompleted) {
                orderStatusColor = getColorFromResource(textviewOrderStatusValue, R.color.green);
            }
        } else {
            orderStatusColor = 0;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (statusDelivering) {
                orderStatusColor = getColorFromResource(textviewOrderStatusValue, R.color.yellow);
            }
        } else {
            orderStatusColor = 0;
        }
        // Need-approval leaves 0x400 and 0x400000 unset, so both earlier stages zero the colour
        // and orange is set here; a pending order leaves 0x40 unset and the colour is 0.
        if ((dirtyFlags & 0x40L) != 0) {
            if (statusNeedApproval) {
                orderStatusColor = getColorFromResource(textviewOrderStatusValue, R.color.orange);
            }
        } else {
            orderStatusColor = 0;
        }
        // Pending takes the main colour directly, because the cascade leaves 0 for it.
        int orderStatusTextColor = (dirtyFlags & 0x28L) != 0
                ? (statusPending ? getColorFromResource(textviewOrderStatusValue, R.color.main) : orderStatusColor)
                : 0;

        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // The driver name is written even when no phone number is present, but the surrounding
            // driver block is then hidden.
            TextViewBindingAdapter.setText(this.appCompatTextView4, driverName);
            // The driver block shows only when a phone number exists.
            BindingAdapterKt.setVisibility(this.constraintDriverInfo, driverPhoneNotNull);
            TextViewBindingAdapter.setText(this.textviewAcceptedAtValue, modelAcceptedAt);
            this.textviewCancelOrderButton.setVisibility(cancelButtonVisibility);
            TextViewBindingAdapter.setText(this.textviewCategoryValue, modelDeliveryTypeLabel);
            TextViewBindingAdapter.setText(this.textviewCompletedAtValue, modelCompletedAt);
            BindingAdapterKt.setVisibility(this.textviewContactUsButton, showContactUs);
            TextViewBindingAdapter.setText(this.textviewContactusLabel, contactUsLabelText);
            BindingAdapterKt.setVisibility(this.textviewContactusLabel, showContactUs);
            TextViewBindingAdapter.setText(this.textviewCreatedAtValue, modelCreatedAt);
            TextViewBindingAdapter.setText(this.textviewDeliveringAtValue, modelDeliveringAt);
            TextViewBindingAdapter.setText(this.textviewDeliveryPriceValue, modelDeliveryPrice);
            TextViewBindingAdapter.setText(this.textviewDeliveryTypeValue, deliveryTypeText);
            // Null when there is no phone number, which clears the text.
            TextViewBindingAdapter.setText(this.textviewDriverPhone, driverPhoneText);
            // The driver-requests button shows only when the model reports a price change.
            BindingAdapterKt.setVisibility(this.textviewDriversRequestsButton, modelHasChangePrice);
            TextViewBindingAdapter.setText(this.textviewGoingToCustomerAtValue, modelGoingToCustomerAt);
            BindingAdapterKt.setVisibility(this.textviewNotesLabel, noteNotEmpty);
            TextViewBindingAdapter.setText(this.textviewNotesValue, modelNote);
            BindingAdapterKt.setVisibility(this.textviewNotesValue, noteNotEmpty);
            TextViewBindingAdapter.setText(this.textviewOrderNumberValue, modelOrderNumber);
            TextViewBindingAdapter.setText(this.textviewOrderPriceValue, modelItemPrice);
            TextViewBindingAdapter.setText(this.textviewOrderStatusValue, modelOrderStatusLabel);
            // Applies the colour from the cascade, or the main colour for pending; a 0 from the
            // cascade writes a fully transparent colour.
            this.textviewOrderStatusValue.setTextColor(orderStatusTextColor);
            TextViewBindingAdapter.setText(this.textviewQuantityValue, modelQuantityOfOrdersString);
            TextViewBindingAdapter.setText(this.textviewTimeValue, deliveryTimeLabel);
            TextViewBindingAdapter.setText(this.textviewVehicleTypeValue, vehicleTypeLabel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Expanded shows the dates section with the up arrow; collapsed or null hides it with
            // the down arrow.
            BindingAdapterKt.setVisibility(this.constraintLayoutDates, expandOrderDatesUnboxed);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, expandOrderDatesArrow);
        }
        // Written on its own mask, so changing the from location redraws only this view.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.textviewFromValue, fromLocationUnderlined);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapterKt.setVisibility(this.textviewTimeLabel, showDeliveryTime);
            BindingAdapterKt.setVisibility(this.textviewTimeValue, showDeliveryTime);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Exactly one of these two is visible: the multiple-destinations view when the flag is
            // true, the single to-value otherwise, with null counting as false.
            BindingAdapterKt.setVisibility(this.textviewToMultiple, isMultiToLocationUnboxed);
            BindingAdapterKt.setVisibility(this.textviewToValue, notMultiToLocationUnboxed);
        }
        // Unlike the from location, the to-location is set as plain text without underlining.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.textviewToValue, toLocation);
        }
    }

}
