/*
 * Connects the home fragment's layout to eight bindable values and pushes their changes into the
 * views. Each setter stores its value, marks one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the instance lock, derives drawables,
 * checked ids and visibilities only for the values whose bits are set, and writes them into the
 * matching views. Views are located once in the constructor from the 36-slot array that
 * mapBindings fills using sViewsWithIds and the layout's tags, and invalidateAll forces the first
 * full pass.
 */
package com.app.btaregak.user.features.home.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.btaregak.user.features.home.presentation.BR;
import com.app.btaregak.user.features.home.presentation.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered this way, so the progress-bar include at slot 11 is
        // found by its id like any other view.
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array: slots 11 to 35 come from here,
        // while slots 0 to 10 are the views that carry binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_progress_bar_with_text, 11);
        sViewsWithIds.put(R.id.appCompatImageView, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.textview_delivery_type_label, 14);
        sViewsWithIds.put(R.id.text_input_layout_delivery_type, 15);
        sViewsWithIds.put(R.id.edit_text_delivery_type, 16);
        sViewsWithIds.put(R.id.textview_vehicle_type_label, 17);
        sViewsWithIds.put(R.id.text_input_layout_vehicle_type, 18);
        sViewsWithIds.put(R.id.edit_text_vehicle_type, 19);
        sViewsWithIds.put(R.id.textview_location_from_label, 20);
        sViewsWithIds.put(R.id.edit_text_branches, 21);
        sViewsWithIds.put(R.id.textview_Quantity_label, 22);
        sViewsWithIds.put(R.id.constraint_quantity, 23);
        sViewsWithIds.put(R.id.recycler_view_to_locations, 24);
        sViewsWithIds.put(R.id.textview_order_price_label, 25);
        sViewsWithIds.put(R.id.text_input_layout_order_price, 26);
        sViewsWithIds.put(R.id.edit_text_order_price, 27);
        sViewsWithIds.put(R.id.textview_delivery_price_label, 28);
        sViewsWithIds.put(R.id.text_input_layout_delivery_price, 29);
        sViewsWithIds.put(R.id.edit_text_delivery_price, 30);
        sViewsWithIds.put(R.id.textview_add_notes_label, 31);
        sViewsWithIds.put(R.id.text_input_layout_add_notes, 32);
        sViewsWithIds.put(R.id.edit_text_add_notes, 33);
        sViewsWithIds.put(R.id.textview_send_request_button, 34);
        sViewsWithIds.put(R.id.progress_lottie, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Together with mboundView0 (slot 0), this slot-1 container is held only so its tag can be
     * cleared in the constructor; no value binds to either.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root hierarchy and returns 36 slots, one more than the highest index
     * used, and any slot it does not find stays null.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable objects are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (bindings[11] != null) ? com.app.btaregak.user.core.component.databinding.ProgressBarWithTextBinding.bind((android.view.View) bindings[11]) : null
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[13]
            );
        // The tagged views have their tags cleared once they are mapped; textInputLayoutBranches
        // gets a new tag later in executeBindings.
        this.editTextFromLocation.setTag(null);
        this.imageviewMinusQuantity.setTag(null);
        this.imageviewPlusQuantity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.radioButtonDirect.setTag(null);
        this.radioButtonSchedule.setTag(null);
        this.radioGroupDelivery.setTag(null);
        this.textInputLayoutBranches.setTag(null);
        this.textInputLayoutLocationFrom.setTag(null);
        this.textviewQuantityNumber.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Ensures the first binding pass writes every bound view even before any setter runs,
        // replacing the all-ones starting value of mDirtyFlags with 0x100.
        invalidateAll();
    }

    /**
     * 0x100 is the full-refresh bit and is part of every test in executeBindings, so one pass
     * updates every view; assigning instead of OR-ing loses no pending work for that reason.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, whether from a setter, invalidateAll or the all-ones
     * initial value; executeBindings resets it to zero.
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
     * Dispatches by BR id to the typed setter. An unknown id returns false and changes nothing,
     * while a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.enableMinus == variableId) {
            setEnableMinus((java.lang.Boolean) variable);
        }
        else if (BR.registeredLocation == variableId) {
            setRegisteredLocation((java.lang.String) variable);
        }
        else if (BR.isScheduled == variableId) {
            setIsScheduled((java.lang.Boolean) variable);
        }
        else if (BR.enablePlus == variableId) {
            setEnablePlus((java.lang.Boolean) variable);
        }
        else if (BR.isLoggedIn == variableId) {
            setIsLoggedIn((java.lang.Boolean) variable);
        }
        else if (BR.quantity == variableId) {
            setQuantity((java.lang.String) variable);
        }
        else if (BR.isDirect == variableId) {
            setIsDirect((java.lang.Boolean) variable);
        }
        else if (BR.isCompany == variableId) {
            setIsCompany((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All eight setters follow this pattern: store the field, set its bit under the lock
     * (enableMinus 0x1, registeredLocation 0x2, isScheduled 0x4, enablePlus 0x8, isLoggedIn 0x10,
     * quantity 0x20, isDirect 0x40, isCompany 0x80), notify listeners, then request a rebind. The
     * field is written outside the lock, so the binding pass reads whatever value is current when
     * it runs.
     */
    @Override
    public void setEnableMinus(@Nullable java.lang.Boolean EnableMinus) {
        this.mEnableMinus = EnableMinus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enableMinus);
        super.requestRebind();
    }
    @Override
    public void setRegisteredLocation(@Nullable java.lang.String RegisteredLocation) {
        this.mRegisteredLocation = RegisteredLocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.registeredLocation);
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
    public void setEnablePlus(@Nullable java.lang.Boolean EnablePlus) {
        this.mEnablePlus = EnablePlus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.enablePlus);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(@Nullable java.lang.Boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLoggedIn);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable java.lang.String Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.quantity);
        super.requestRebind();
    }
    @Override
    public void setIsDirect(@Nullable java.lang.Boolean IsDirect) {
        this.mIsDirect = IsDirect;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isDirect);
        super.requestRebind();
    }
    @Override
    public void setIsCompany(@Nullable java.lang.Boolean IsCompany) {
        this.mIsCompany = IsCompany;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isCompany);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there are no field changes to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step; a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so every view in this pass sees the same value.
        java.lang.Boolean enableMinus = mEnableMinus;
        java.lang.String registeredLocation = mRegisteredLocation;
        java.lang.Boolean isScheduled = mIsScheduled;
        java.lang.Boolean enablePlus = mEnablePlus;
        java.lang.Boolean isLoggedIn = mIsLoggedIn;
        java.lang.String quantity = mQuantity;
        java.lang.Boolean isDirect = mIsDirect;
        java.lang.Boolean isCompany = mIsCompany;
        // Bits from 0x200 to 0x100000 are set on the local copy only and record which branch each
        // boolean took; of these, only 0x800 is read again further down.
        boolean enableMinusBoolean = false;
        android.graphics.drawable.Drawable enableMinusDrawable = null;
        boolean isScheduledBoolean = false;
        boolean enablePlusBoolean = false;
        android.graphics.drawable.Drawable enablePlusDrawable = null;
        boolean isLoggedInBoolean = false;
        boolean isDirectBoolean = false;
        boolean isCompanyBoolean = false;
        int isCompanyVisibility = 0;
        int isScheduledCheckedId = 0;
        int checkedButtonId = 0;

        // safeUnbox turns a null Boolean into false, so an unset enableMinus shows the disabled
        // minus drawable.
        if ((dirtyFlags & 0x101L) != 0) {
                // read safeUnbox(enableMinus)
                enableMinusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enableMinus);
            if((dirtyFlags & 0x101L) != 0) {
                if(enableMinusBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read safeUnbox(enableMinus) ? @drawable/ic_minus_quantity_enabled : @drawable/ic_minus_quantity_disabled
                enableMinusDrawable = enableMinusBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageviewMinusQuantity.getContext(), R.drawable.ic_minus_quantity_enabled) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageviewMinusQuantity.getContext(), R.drawable.ic_minus_quantity_disabled);
        }
        if ((dirtyFlags & 0x104L) != 0) {
                // read safeUnbox(isScheduled)
                isScheduledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isScheduled);
            if((dirtyFlags & 0x800L) != 0) {
                if(isScheduledBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
                // read safeUnbox(enablePlus)
                enablePlusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enablePlus);
            if((dirtyFlags & 0x108L) != 0) {
                if(enablePlusBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read safeUnbox(enablePlus) ? @drawable/ic_plus_quantity_enabled : @drawable/ic_plus_quantity_disabled
                enablePlusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageviewPlusQuantity.getContext(), enablePlusBoolean ? R.drawable.ic_plus_quantity_enabled : R.drawable.ic_plus_quantity_disabled);
        }
        if ((dirtyFlags & 0x112L) != 0) {
                // read safeUnbox(isLoggedIn)
                isLoggedInBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoggedIn);
            if((dirtyFlags & 0x112L) != 0) {
                if(isLoggedInBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // This block must run before the 0x800 block below: isDirect false sets 0x800, and that
        // bit is what makes the isScheduled-based checked id get computed. Example: with
        // isDirect=false and isScheduled=true, 0x800 is set and isScheduledCheckedId becomes
        // radio_button_schedule.
        if ((dirtyFlags & 0x144L) != 0) {
                // read safeUnbox(isDirect)
                isDirectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDirect);
            if((dirtyFlags & 0x144L) != 0) {
                if(isDirectBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // A company user gets the location-from field set to INVISIBLE, which keeps its layout
        // space; a null isCompany unboxes to false and leaves the field VISIBLE.
        if ((dirtyFlags & 0x180L) != 0) {
                // read safeUnbox(isCompany)
                isCompanyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isCompany);
            if((dirtyFlags & 0x180L) != 0) {
                if(isCompanyBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read safeUnbox(isCompany) ? View.INVISIBLE : View.VISIBLE
                isCompanyVisibility = isCompanyBoolean ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Reached only when isDirect unboxed to false in this pass; when isDirect is true,
        // isScheduledCheckedId stays 0 and is never used.
        if ((dirtyFlags & 0x800L) != 0) {
                // read safeUnbox(isScheduled)
                isScheduledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isScheduled);
            if((dirtyFlags & 0x800L) != 0) {
                if(isScheduledBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read safeUnbox(isScheduled) ? @id/radio_button_schedule : @id/radio_button_direct
                isScheduledCheckedId = isScheduledBoolean ? R.id.radio_button_schedule : R.id.radio_button_direct;
        }
        // Direct takes precedence: isDirect true selects radio_button_direct whatever isScheduled
        // is. Otherwise the scheduled choice applies, which falls back to radio_button_direct when
        // isScheduled is false or null.
        if ((dirtyFlags & 0x144L) != 0) {
                // read safeUnbox(isDirect) ? @id/radio_button_direct : (safeUnbox(isScheduled) ? @id/radio_button_schedule : @id/radio_button_direct)
                checkedButtonId = isDirectBoolean ? R.id.radio_button_direct : isScheduledCheckedId;
        }
        // when logged out, the hint falls back to the select-location prompt
        if ((dirtyFlags & 0x112L) != 0) {
            // When the user is logged in, the hint is registeredLocation exactly as it was set,
            // which may be null.
            if (!isLoggedInBoolean) {
                registeredLocation = editTextFromLocation.getResources().getString(R.string.select_location);
            }
        }
        else {
            // The local is cleared when neither isLoggedIn, registeredLocation nor a full refresh
            // is dirty; the hint is not written in that case, so the cleared value goes unused.
            registeredLocation = null;
        }
        if ((dirtyFlags & 0x112L) != 0) {
            this.editTextFromLocation.setHint(registeredLocation);
        }
        // The drawable and the enabled state follow the same boolean, so the minus icon and its
        // enabled state change together.
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageviewMinusQuantity, enableMinusDrawable);
            com.app.btaregak.user.core.component.binding.BindingAdapterKt.setIsEnable(this.imageviewMinusQuantity, enableMinusBoolean);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageviewPlusQuantity, enablePlusDrawable);
            com.app.btaregak.user.core.component.binding.BindingAdapterKt.setIsEnable(this.imageviewPlusQuantity, enablePlusBoolean);
        }
        // The direct button's visibility follows isDirect alone (0x40 or a full refresh), unlike
        // the checked id, which also depends on isScheduled.
        if ((dirtyFlags & 0x140L) != 0) {
            com.app.btaregak.user.core.component.binding.BindingAdapterKt.setVisibility(this.radioButtonDirect, isDirectBoolean);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            com.app.btaregak.user.core.component.binding.BindingAdapterKt.setVisibility(this.radioButtonSchedule, isScheduledBoolean);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroupDelivery, checkedButtonId);
        }
        // Runs only on a full refresh: the tag is a constant, so it is set at construction and
        // again after any invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            this.textInputLayoutBranches.setTag(com.app.btaregak.user.core.network.exceptions.FieldErrorTag.BRANCH.getTag());
        }
        // Both fields are driven by isCompany in opposite directions: the branches field receives
        // the boolean through the adapter, and location-from receives the computed visibility.
        if ((dirtyFlags & 0x180L) != 0) {
            com.app.btaregak.user.core.component.binding.BindingAdapterKt.setVisibility(this.textInputLayoutBranches, isCompanyBoolean);
            this.textInputLayoutLocationFrom.setVisibility(isCompanyVisibility);
        }
        // Example: setQuantity("3") sets 0x20, the pass matches 0x120, and only this text view is
        // rewritten.
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewQuantityNumber, quantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
