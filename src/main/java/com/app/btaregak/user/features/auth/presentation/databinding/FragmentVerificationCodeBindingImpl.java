/*
 * Binds the verification-code screen's views to three variables: an error message, a phone number
 * and a flag for the resend timer. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later copies and clears the bits under a lock and updates
 * only the views whose inputs changed. Bit 0x8 is set only by invalidateAll, which the constructor
 * calls, and it also drives tagging the four input layouts with the OTP error tag.
 */
package com.app.btaregak.user.features.auth.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.btaregak.user.core.network.exceptions.FieldErrorTag;
import com.app.btaregak.user.features.auth.presentation.BR;
import com.app.btaregak.user.features.auth.presentation.R;

public class FragmentVerificationCodeBindingImpl extends FragmentVerificationCodeBinding {

    /**
     * There are no included-layout entries, so the progress-bar include at slot 9 is bound by hand
     * in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 16 of the bindings array. Slots 0 to 8 hold the root and the
     * views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.include_progress_bar_with_text, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.edit_text_one, 12);
        sViewsWithIds.put(R.id.edit_text_two, 13);
        sViewsWithIds.put(R.id.edit_text_three, 14);
        sViewsWithIds.put(R.id.edit_text_four, 15);
        sViewsWithIds.put(R.id.textview_verify_button, 16);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 must exceed the highest slot used, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which agrees with onFieldChange always
        // returning false. Casts are by slot, so they must follow the parent constructor's
        // parameter order. If no view is found at slot 9, the include binding is null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , bindings[9] != null ? com.app.btaregak.user.core.component.databinding.ProgressBarWithTextBinding.bind((android.view.View) bindings[9]) : null
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Clears the tags on the views that were found by tag. The four input layouts get a new
        // tag in executeBindings once bit 0x8 is set.
        this.appCompatTextView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayoutFour.setTag(null);
        this.textInputLayoutOne.setTag(null);
        this.textInputLayoutThree.setTag(null);
        this.textInputLayoutTwo.setTag(null);
        this.textViewError.setTag(null);
        this.textviewResendOtp.setTag(null);
        this.textviewResendTimer.setTag(null);
        setRootTag(root);
        // Makes the first bind run every block, because bit 0x8 overwrites the field's all-ones
        // start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because setters and executeBindings may run on different
        // threads.
        synchronized(this) {
                // 0x8 alone is enough: each mask tested later (0x9, 0xa, 0xc, 0x8) includes bit
                // 0x8, so all blocks run. For example, 0xa & 0x8 = 0x8, which is nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. There are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id and casts the value. A wrong type throws
        // ClassCastException, and an unknown id returns false without changing anything.
        if (BR.errorValidationMessage == variableId) {
            setErrorValidationMessage((java.lang.String) variable);
        }
        else if (BR.phoneNumber == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (BR.showResendTimer == variableId) {
            setShowResendTimer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorValidationMessage(@Nullable java.lang.String ErrorValidationMessage) {
        this.mErrorValidationMessage = ErrorValidationMessage;
        synchronized(this) {
            // Bit 0x1 is matched by mask 0x9, which refreshes the error text and its visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorValidationMessage);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            // Bit 0x2 is matched by mask 0xa, which re-formats the subtitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }
    @Override
    public void setShowResendTimer(@Nullable java.lang.Boolean ShowResendTimer) {
        this.mShowResendTimer = ShowResendTimer;
        synchronized(this) {
            // Bit 0x4 is matched by mask 0xc, which swaps the resend label and timer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showResendTimer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setter that runs during the bind sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorValidationMessage = mErrorValidationMessage;
        java.lang.String phoneNumber = mPhoneNumber;
        java.lang.Boolean showResendTimer = mShowResendTimer;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowResendTimer = false;
        boolean verifyTextErrorAndroidStringIsNotNull = false;
        java.lang.String appCompatTextView4AndroidStringSubTitleVerificationCodeWithDynamicNumberPhoneNumber = null;
        boolean viewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxShowResendTimer = false;
        java.lang.String errorTagOverrideBindingAdapterOTPTag = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // The error view is shown whenever the message is non-null, including an empty
                // string.
                verifyTextErrorAndroidStringIsNotNull = errorValidationMessage != null;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Formats the subtitle resource with the current phone number as its argument.
                appCompatTextView4AndroidStringSubTitleVerificationCodeWithDynamicNumberPhoneNumber = getRoot().getContext().getString(R.string.sub_title_verification_code_with_dynamic_number, phoneNumber);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // safeUnbox turns null into false, so a null flag behaves the same as false.
                androidxDatabindingViewDataBindingSafeUnboxShowResendTimer = androidx.databinding.ViewDataBinding.safeUnbox(showResendTimer);
                // The resend label gets the opposite of the timer flag. For example, true shows
                // the timer and hides the label, while false or null does the reverse.
                viewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxShowResendTimer = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxShowResendTimer);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // The OTP tag depends on no variable, so it is read only on a full invalidation.
                errorTagOverrideBindingAdapterOTPTag = (FieldErrorTag.OTP.getTag());
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView4, appCompatTextView4AndroidStringSubTitleVerificationCodeWithDynamicNumberPhoneNumber);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewError, errorValidationMessage);
            com.app.btaregak.user.core.component.binding.BindingAdapterKt.setVisibility(this.textViewError, verifyTextErrorAndroidStringIsNotNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.app.btaregak.user.core.component.binding.BindingAdapterKt.setVisibility(this.textviewResendOtp, viewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxShowResendTimer);
            com.app.btaregak.user.core.component.binding.BindingAdapterKt.setVisibility(this.textviewResendTimer, androidxDatabindingViewDataBindingSafeUnboxShowResendTimer);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // All four input layouts share the same OTP tag, and they are re-tagged only when bit
            // 0x8 was set.
            this.textInputLayoutFour.setTag(errorTagOverrideBindingAdapterOTPTag);
            this.textInputLayoutOne.setTag(errorTagOverrideBindingAdapterOTPTag);
            this.textInputLayoutThree.setTag(errorTagOverrideBindingAdapterOTPTag);
            this.textInputLayoutTwo.setTag(errorTagOverrideBindingAdapterOTPTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorValidationMessage
        flag 1 (0x2L): phoneNumber
        flag 2 (0x4L): showResendTimer
        flag 3 (0x8L): null
    flag mapping end*/
}
