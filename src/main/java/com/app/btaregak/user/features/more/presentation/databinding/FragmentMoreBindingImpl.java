/*
 * Concrete binding for fragment_more that turns the login state and language into view state. The
 * constructor maps nine view slots, hands eight to the base class, clears the lookup tags and
 * marks everything dirty. Each setter then stores its value, sets its own dirty bit, notifies
 * listeners and asks for a rebind. executeBindings later takes the dirty bits under a lock and
 * updates only the views whose inputs changed.
 */
package com.app.btaregak.user.features.more.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.btaregak.user.core.component.binding.BindingAdapterKt;
import com.app.btaregak.user.features.more.presentation.BR;
import com.app.btaregak.user.features.more.presentation.R;

/**
 * Login shows only while logged out; logout and my profile only while logged in. The button of
 * the current language is marked selected.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 (root and the bound views) are found by tag; the ids take 6 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_contact_us, 6);
        sViewsWithIds.put(R.id.constraint_terms, 7);
        sViewsWithIds.put(R.id.constraint_privacy, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-entry array from the tags and the id table above; each index
        // then feeds one cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; slot 6 is contact us, 5 my profile, 8 privacy, 7 terms, 1
        // textviewButtonAr, 2 textviewButtonEn, 3 login and 4 logout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were needed only by mapBindings to find these views, so they are cleared
        // afterward.
        this.mboundView0.setTag(null);
        this.constraintMyProfile.setTag(null);
        this.textviewButtonAr.setTag(null);
        this.textviewButtonEn.setTag(null);
        this.textviewLoginButton.setTag(null);
        this.textviewLogout.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row can share one pass.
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
        // Ids come from BR; an unknown id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.isUserLoggedIn == variableId) {
            setIsUserLoggedIn((java.lang.Boolean) variable);
        }
        else if (BR.currentLanguage == variableId) {
            setCurrentLanguage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUserLoggedIn(@Nullable java.lang.Boolean IsUserLoggedIn) {
        this.mIsUserLoggedIn = IsUserLoggedIn;
        synchronized(this) {
            // Bit 0x1 marks the login state; setCurrentLanguage uses 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isUserLoggedIn);
        super.requestRebind();
    }

    @Override
    public void setCurrentLanguage(@Nullable java.lang.String CurrentLanguage) {
        this.mCurrentLanguage = CurrentLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentLanguage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a setter running during this pass sets
            // its bit again for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUserLoggedIn = mIsUserLoggedIn;
        java.lang.String currentLanguage = mCurrentLanguage;
        boolean isUserLoggedInUnboxed = false;
        boolean isArabic = false;
        boolean isEnglish = false;
        // 0x5 is the login bit 0x1 plus the all bit 0x4; after only setCurrentLanguage the flags
        // are 0x2, 0x2 & 0x5 is 0, and visibility is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null login state counts as logged out.
            isUserLoggedInUnboxed = ViewDataBinding.safeUnbox(isUserLoggedIn);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // equals on the literal is false for null, so a null language selects neither button.
            isArabic = "ar".equals(currentLanguage);
            isEnglish = "en".equals(currentLanguage);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.setVisibility(this.constraintMyProfile, isUserLoggedInUnboxed);
            BindingAdapterKt.setVisibility(this.textviewLoginButton, !isUserLoggedInUnboxed);
            BindingAdapterKt.setVisibility(this.textviewLogout, isUserLoggedInUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapterKt.setBindingSelected(this.textviewButtonAr, isArabic);
            BindingAdapterKt.setBindingSelected(this.textviewButtonEn, isEnglish);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
