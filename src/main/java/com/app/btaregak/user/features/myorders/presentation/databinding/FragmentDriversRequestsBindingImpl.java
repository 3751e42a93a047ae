/*
 * Builds the drivers requests binding from the inflated layout. The constructor locates the five
 * mapped views, hands them to the parent fields, records itself on the root and marks bindings
 * pending. setVariable routes the four variable ids to setters that only store the value.
 * executeBindings just clears the dirty flags, so no variable is written to a view here.
 */
package com.app.btaregak.user.features.myorders.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel;
import com.app.btaregak.user.features.myorders.presentation.BR;
import com.app.btaregak.user.features.myorders.presentation.R;

public  class FragmentDriversRequestsBindingImpl extends FragmentDriversRequestsBinding  {
  @Nullable  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static  {
    // Slot numbers in the bindings array; the root takes slot 0, so toolbar is slot 1 and
    // progress_lottie is slot 5, which matches the casts in the constructor.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.swipe_refresh_requests, 3);
    sViewsWithIds.put(R.id.recycler_view_drivers_requests, 4);
    sViewsWithIds.put(R.id.progress_lottie, 5);
  };
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDriversRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentDriversRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.airbnb.lottie.LottieAnimationView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
      , (android.view.View) bindings[2]
      );
    // Slot 0 is the root layout; its plain tag is cleared, and setRootTag then records this
    // binding on it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks bindings pending, so hasPendingBindings stays true from
        // construction until executeBindings resets the flags to 0.
        mDirtyFlags = 0x10L;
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
    // Checks the ids in order and returns true for the first match; an unknown id returns false,
    // and a value of the wrong type throws ClassCastException at the cast.
    if (BR.model == variableId) {
      setModel((MyOrdersModel) variable);
    }
    else if (BR.fromLocation == variableId) {
      setFromLocation((String) variable);
    }
    else if (BR.toLocation == variableId) {
      setToLocation((String) variable);
    }
    else if (BR.isMultiToLocation == variableId) {
      setIsMultiToLocation((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable MyOrdersModel Model) {
    this.mModel = Model;
  }
  public void setFromLocation(@Nullable String FromLocation) {
    this.mFromLocation = FromLocation;
  }
  public void setToLocation(@Nullable String ToLocation) {
    this.mToLocation = ToLocation;
  }
  public void setIsMultiToLocation(@Nullable Boolean IsMultiToLocation) {
    this.mIsMultiToLocation = IsMultiToLocation;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so nothing triggers a
    // rebind through here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
