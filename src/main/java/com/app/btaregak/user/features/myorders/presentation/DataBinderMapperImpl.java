package com.app.btaregak.user.features.myorders.presentation;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.btaregak.user.features.myorders.presentation.databinding.BottomSheetOrderDetailsLocationsBindingImpl;
import com.app.btaregak.user.features.myorders.presentation.databinding.FragmentDriversRequestsBindingImpl;
import com.app.btaregak.user.features.myorders.presentation.databinding.FragmentOrderDetailsBindingImpl;
import com.app.btaregak.user.features.myorders.presentation.databinding.ItemDriverRequestBindingImpl;
import com.app.btaregak.user.features.myorders.presentation.databinding.ItemMyOrdersBindingImpl;
import com.app.btaregak.user.features.myorders.presentation.databinding.ItemOrderDetailsLocationsBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = layoutName(layoutId);
    if (name == null) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.bottom_sheet_order_details_locations) {
      return new BottomSheetOrderDetailsLocationsBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_drivers_requests) {
      return new FragmentDriversRequestsBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_order_details) {
      return new FragmentOrderDetailsBindingImpl(component, view);
    }
    if (layoutId == R.layout.item_driver_request) {
      return new ItemDriverRequestBindingImpl(component, view);
    }
    if (layoutId == R.layout.item_my_orders) {
      return new ItemMyOrdersBindingImpl(component, view);
    }
    return new ItemOrderDetailsLocationsBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/bottom_sheet_order_details_locations_0":
        return R.layout.bottom_sheet_order_details_locations;
      case "layout/fragment_drivers_requests_0":
        return R.layout.fragment_drivers_requests;
      case "layout/fragment_order_details_0":
        return R.layout.fragment_order_details;
      case "layout/item_driver_request_0":
        return R.layout.item_driver_request;
      case "layout/item_my_orders_0":
        return R.layout.item_my_orders;
      case "layout/item_order_details_locations_0":
        return R.layout.item_order_details_locations;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  // The layout's name as the root tag spells it, or null for a layout of another package.
  private static String layoutName(int layoutId) {
    if (layoutId == R.layout.bottom_sheet_order_details_locations) {
      return "bottom_sheet_order_details_locations";
    }
    if (layoutId == R.layout.fragment_drivers_requests) {
      return "fragment_drivers_requests";
    }
    if (layoutId == R.layout.fragment_order_details) {
      return "fragment_order_details";
    }
    if (layoutId == R.layout.item_driver_request) {
      return "item_driver_request";
    }
    if (layoutId == R.layout.item_my_orders) {
      return "item_my_orders";
    }
    if (layoutId == R.layout.item_order_details_locations) {
      return "item_order_details_locations";
    }
    return null;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.expandOrderDates, "expandOrderDates");
      sKeys.put(BR.fromLocation, "fromLocation");
      sKeys.put(BR.isMultiToLocation, "isMultiToLocation");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.number, "number");
      sKeys.put(BR.orderNumber, "orderNumber");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.toLocation, "toLocation");
    }
  }
}
