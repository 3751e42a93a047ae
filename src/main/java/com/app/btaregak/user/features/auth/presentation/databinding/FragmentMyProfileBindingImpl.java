/*
 * Binds one variable, model, to the six text fields of the profile layout. setModel stores the
 * model, sets bit 0x1 under synchronized(this) and requests a rebind. executeBindings then reads
 * the name, phone number, city, neighborhood, latitude and personal image id and writes six texts;
 * two of them are fixed strings chosen by whether a value is present. The constructor maps the
 * inflated tree into 26 slots, passes them to FragmentMyProfileBinding, clears the tags and calls
 * invalidateAll. mDirtyFlags is shared by setModel, invalidateAll and executeBindings, and after
 * construction it changes only inside synchronized(this).
 */
package com.app.btaregak.user.features.auth.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.btaregak.user.core.network.models.auth.AuthUserInfo;
import com.app.btaregak.user.core.network.models.searchlist.SearchListData;
import com.app.btaregak.user.features.auth.presentation.BR;
import com.app.btaregak.user.features.auth.presentation.R;

/**
 * Fills the read-only profile fields from the AuthUserInfo model.
 */
public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Slots 0 to 6 are the root and the six fields that receive values; the rest are found by
        // id only.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each pair maps a view id to a slot; mapBindings puts the view with that id into bindings
        // at that slot, for example R.id.toolbar into bindings[7].
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.progress_lottie, 9);
        sViewsWithIds.put(R.id.nested_scroll_view, 10);
        sViewsWithIds.put(R.id.textview_full_name_label, 11);
        sViewsWithIds.put(R.id.text_input_layout_full_name, 12);
        sViewsWithIds.put(R.id.textview_phone_number_label, 13);
        sViewsWithIds.put(R.id.text_input_layout_phone_number, 14);
        sViewsWithIds.put(R.id.textview_city_label, 15);
        sViewsWithIds.put(R.id.text_input_layout_city, 16);
        sViewsWithIds.put(R.id.textview_neighborhood_label, 17);
        sViewsWithIds.put(R.id.text_input_layout_neighborhood, 18);
        sViewsWithIds.put(R.id.textview_location_label, 19);
        sViewsWithIds.put(R.id.text_input_layout_location, 20);
        sViewsWithIds.put(R.id.textview_personal_id_label, 21);
        sViewsWithIds.put(R.id.text_input_layout_personal_image, 22);
        sViewsWithIds.put(R.id.textview_note_edit_info, 23);
        sViewsWithIds.put(R.id.text_view_delete_account_label, 24);
        sViewsWithIds.put(R.id.textview_delete_account, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, one more than the highest index (25) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the six tagged edit
        // texts come first as slots 3, 1, 5, 4, 6, 2, then the views found by id. The 0 local
        // fields match onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Binding tags are cleared from the six bound edit texts and the root once mapping is
        // done; setRootTag then stores this binding on the root view.
        this.editTextCity.setTag(null);
        this.editTextFullName.setTag(null);
        this.editTextLocation.setTag(null);
        this.editTextNeighborhood.setTag(null);
        this.editTextPersonalImage.setTag(null);
        this.editTextPhoneNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every field even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it replaces any pending 0x1, and nothing
                // is lost, because executeBindings tests both bits with the single mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, whether from setModel or invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false, and a value that is not an
        // AuthUserInfo fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.app.btaregak.user.core.network.models.auth.AuthUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.btaregak.user.core.network.models.auth.AuthUserInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock that executeBindings uses to copy and clear the flags, so the bit
            // cannot be wiped unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // notifyPropertyChanged informs this binding's property listeners, and requestRebind
        // schedules executeBindings rather than binding at once, so repeated setModel calls before
        // a frame lead to one pass.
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
            // Copy and clear happen in one locked step; a setModel after this leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read after the lock is released, so a model set mid-pass can already show here
        // while its bit still causes one more pass.
        AuthUserInfo model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelPhoneNumber = null;
        java.lang.String modelCityLabel = null;
        java.lang.String modelNeighborhoodLabel = null;
        java.lang.String locationText = null;
        java.lang.String personalImageText = null;

        // Mask 0x3 is model (0x1) or full refresh (0x2). Example: after construction the flags are
        // 0x2, and setModel adds 0x1 to make 0x3; in either case the reads and writes below run
        // once per pass.
        if ((dirtyFlags & 0x3L) != 0) {
            SearchListData modelCity = null;
            SearchListData modelNeighborhood = null;
            java.lang.String modelLatitude = null;
            java.lang.String modelPersonalImageId = null;

            // A null model leaves every local null, so each of the six fields gets null text,
            // which a TextView shows as empty.
            if (model != null) {
                modelName = model.getName();
                modelPhoneNumber = model.getPhoneNumber();
                modelCity = model.getCity();
                modelNeighborhood = model.getNeighborhood();
                modelLatitude = model.getLatitude();
                modelPersonalImageId = model.getPersonalImageId();
            }
            // City and neighborhood are SearchListData objects; the field shows their label, and a
            // missing object leaves the text null.
            if (modelCity != null) {
                modelCityLabel = modelCity.getLabel();
            }
            if (modelNeighborhood != null) {
                modelNeighborhoodLabel = modelNeighborhood.getLabel();
            }
            // The location and the personal id are shown as set or not, not as their values.
            locationText = modelLatitude != null ? editTextLocation.getResources().getString(R.string.the_location_has_been_selected) : null;
            // The text comes from the field's own resources, so it follows that context's locale;
            // a null personal image id gives null text.
            personalImageText = modelPersonalImageId != null ? editTextPersonalImage.getResources().getString(R.string.the_personal_id_has_been_uploaded) : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The same mask guards the reads above, so one pass writes all six fields or none of
            // them.
            TextViewBindingAdapter.setText(this.editTextCity, modelCityLabel);
            TextViewBindingAdapter.setText(this.editTextFullName, modelName);
            TextViewBindingAdapter.setText(this.editTextLocation, locationText);
            TextViewBindingAdapter.setText(this.editTextNeighborhood, modelNeighborhoodLabel);
            TextViewBindingAdapter.setText(this.editTextPersonalImage, personalImageText);
            TextViewBindingAdapter.setText(this.editTextPhoneNumber, modelPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
