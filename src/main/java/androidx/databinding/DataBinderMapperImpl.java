/*
 * Turns a layout resource id into a new binding object, and a root view's tag string back into
 * that id, so the data-binding runtime can bind an inflated view to the right generated class. A
 * static block runs put once per layout at class load, which fills two tables together: BINDERS
 * maps an id to a constructor reference and LAYOUTS maps a tag to an id. getDataBinder reads
 * BINDERS and getLayoutId reads LAYOUTS. Neither table is written after class initialisation,
 * because put is private and only that block calls it.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.app.btaregak.user.R;
import com.app.btaregak.user.core.component.databinding.DialogErrorBindingImpl;
import com.app.btaregak.user.features.auth.presentation.databinding.FragmentCheckPhoneToRegisterBindingImpl;
import com.app.btaregak.user.features.auth.presentation.databinding.FragmentMyProfileBindingImpl;
import com.app.btaregak.user.features.auth.presentation.databinding.FragmentVerificationCodeBindingImpl;
import com.app.btaregak.user.features.common.presentation.databinding.FragmentSearchListBindingImpl;
import com.app.btaregak.user.features.common.presentation.databinding.ItemSearchListBindingImpl;
import com.app.btaregak.user.features.home.presentation.databinding.FragmentHomeBindingImpl;
import com.app.btaregak.user.features.home.presentation.databinding.ItemHomeToLocationBindingImpl;
import com.app.btaregak.user.features.more.presentation.databinding.FragmentMoreBindingImpl;
import com.app.btaregak.user.features.myorders.presentation.databinding.BottomSheetOrderDetailsLocationsBindingImpl;
import com.app.btaregak.user.features.myorders.presentation.databinding.FragmentDriversRequestsBindingImpl;
import com.app.btaregak.user.features.myorders.presentation.databinding.FragmentOrderDetailsBindingImpl;
import com.app.btaregak.user.features.myorders.presentation.databinding.ItemDriverRequestBindingImpl;
import com.app.btaregak.user.features.myorders.presentation.databinding.ItemMyOrdersBindingImpl;
import com.app.btaregak.user.features.myorders.presentation.databinding.ItemOrderDetailsLocationsBindingImpl;
import com.app.btaregak.user.features.whatsnew.presentation.databinding.ItemWhatsNewPagerBindingImpl;

import java.util.HashMap;

/**
 * The app's mapper, as the data-binding compiler would write it: joins each data-binding layout,
 * whose root carries the tag "layout/NAME_0", to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Matches the (component, root) constructor that each BindingImpl registered below has, so a
   * reference such as DialogErrorBindingImpl::new can be stored and called later.
   */
  private interface Binder {
    ViewDataBinding bind(DataBindingComponent component, View root);
  }

  /**
   * Keyed by int layout id; SparseArray stores int keys without boxing them.
   */
  private static final SparseArray<Binder> BINDERS = new SparseArray<>();
  /**
   * Keyed by the full tag string, for the reverse lookup that getLayoutId does.
   */
  private static final HashMap<String, Integer> LAYOUTS = new HashMap<>();

  /**
   * Adds both directions at once, so each registered id also has a tag that maps back to it; for
   * example, the name "fragment_home" gives the key "layout/fragment_home_0". If an id or tag is
   * repeated, the later call overwrites the earlier entry in that table.
   */
  private static void put(int layoutId, String name, Binder binder) {
    BINDERS.put(layoutId, binder);
    LAYOUTS.put("layout/" + name + "_0", layoutId);
  }

  static {
    // Sixteen layouts are registered here; a layout left off this list has no entry, so
    // getDataBinder returns null for it.
    put(R.layout.dialog_error, "dialog_error", DialogErrorBindingImpl::new);
    put(R.layout.fragment_check_phone_to_register, "fragment_check_phone_to_register", FragmentCheckPhoneToRegisterBindingImpl::new);
    put(R.layout.fragment_my_profile, "fragment_my_profile", FragmentMyProfileBindingImpl::new);
    put(R.layout.fragment_verification_code, "fragment_verification_code", FragmentVerificationCodeBindingImpl::new);
    put(R.layout.fragment_search_list, "fragment_search_list", FragmentSearchListBindingImpl::new);
    put(R.layout.item_search_list, "item_search_list", ItemSearchListBindingImpl::new);
    put(R.layout.fragment_home, "fragment_home", FragmentHomeBindingImpl::new);
    put(R.layout.item_home_to_location, "item_home_to_location", ItemHomeToLocationBindingImpl::new);
    put(R.layout.fragment_more, "fragment_more", FragmentMoreBindingImpl::new);
    put(R.layout.bottom_sheet_order_details_locations, "bottom_sheet_order_details_locations", BottomSheetOrderDetailsLocationsBindingImpl::new);
    put(R.layout.fragment_drivers_requests, "fragment_drivers_requests", FragmentDriversRequestsBindingImpl::new);
    put(R.layout.fragment_order_details, "fragment_order_details", FragmentOrderDetailsBindingImpl::new);
    put(R.layout.item_driver_request, "item_driver_request", ItemDriverRequestBindingImpl::new);
    put(R.layout.item_my_orders, "item_my_orders", ItemMyOrdersBindingImpl::new);
    put(R.layout.item_order_details_locations, "item_order_details_locations", ItemOrderDetailsLocationsBindingImpl::new);
    put(R.layout.item_whats_new_pager, "item_whats_new_pager", ItemWhatsNewPagerBindingImpl::new);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Binder binder = BINDERS.get(layoutId);
    // SparseArray.get gives null for an id that was never put, so an unknown layout yields a null
    // binding rather than an exception.
    return binder == null ? null : binder.bind(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the lookup. A null or unregistered tag returns 0, which is not a valid
    // resource id, as the "not found" result.
    Integer layoutId = tag == null ? null : LAYOUTS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
