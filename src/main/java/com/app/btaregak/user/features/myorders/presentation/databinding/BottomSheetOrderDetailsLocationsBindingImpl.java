/*
 * Maps the views of the locations bottom sheet into the parent's typed fields and tracks whether a
 * rebind is pending. The constructor collects the views into an array by index, passes them up,
 * records itself on the root and marks everything dirty. setTitle only stores the value, and
 * executeBindings only clears the flags.
 */
package com.app.btaregak.user.features.myorders.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.btaregak.user.features.myorders.presentation.BR;
import com.app.btaregak.user.features.myorders.presentation.R;

public  class BottomSheetOrderDetailsLocationsBindingImpl extends BottomSheetOrderDetailsLocationsBinding  {
  @Nullable  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static  {
    // Gives each view id its slot in the bindings array; the root holds slot 0, so
    // image_view_close lands in slot 2 and becomes imageViewClose.
    sViewsWithIds.put(R.id.textview_title, 1);
    sViewsWithIds.put(R.id.image_view_close, 2);
    sViewsWithIds.put(R.id.recycler_view_filter_search_list, 3);
  };
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BottomSheetOrderDetailsLocationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BottomSheetOrderDetailsLocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, so onFieldChange has
    // nothing to react to.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's plain tag is cleared, and setRootTag then records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending, so hasPendingBindings returns true from
        // construction until executeBindings resets the flags to 0.
        mDirtyFlags = 0x2L;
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
    // Only BR.title is accepted; any other id returns false, and a non-String value throws
    // ClassCastException at the cast.
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
