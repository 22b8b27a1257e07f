/*
 * Turns a layout id plus an inflated view into this module's binding object, and answers the
 * reverse lookups the data binding library asks for: root tag to layout id, and variable id to
 * variable name. Two tables drive it. INTERNAL_LAYOUT_ID_LOOKUP maps a resource id to a small
 * local number that selects a switch case, and the lazily built InnerLayoutIdLookup maps a root
 * tag string back to the resource id. The two tables and the switch must list the same thirteen
 * layouts with the same tag strings; a layout missing from any of them is not found, and the
 * lookup yields null or 0.
 */
package com.soldalix.vts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalix.vts.databinding.ChangePasswordFragmentBindingImpl;
import com.soldalix.vts.databinding.ContactUsFragmentBindingImpl;
import com.soldalix.vts.databinding.CurrentStatusItemBindingImpl;
import com.soldalix.vts.databinding.DailyActivityFragmentBindingImpl;
import com.soldalix.vts.databinding.DailySummaryFragmentBindingImpl;
import com.soldalix.vts.databinding.DailySummaryItemBindingImpl;
import com.soldalix.vts.databinding.DeviceTrackFragmentBindingImpl;
import com.soldalix.vts.databinding.EmptyViewLayoutBindingImpl;
import com.soldalix.vts.databinding.LoginActivityBindingImpl;
import com.soldalix.vts.databinding.ProfileFragmentBindingImpl;
import com.soldalix.vts.databinding.ProgressLayoutBindingImpl;
import com.soldalix.vts.databinding.RegistrationActivityBindingImpl;
import com.soldalix.vts.databinding.TripSummaryItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each of this module's data binding layouts to its generated binding by layout id or root
 * tag. Bindings of the core module and of the base adapters are reached through
 * collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean the layout is not one of this module's; the numbers only need to be distinct and to
   * match the switch cases.
   */
  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 1;

  private static final int LAYOUT_CONTACTUSFRAGMENT = 2;

  private static final int LAYOUT_CURRENTSTATUSITEM = 3;

  private static final int LAYOUT_DAILYACTIVITYFRAGMENT = 4;

  private static final int LAYOUT_DAILYSUMMARYFRAGMENT = 5;

  private static final int LAYOUT_DAILYSUMMARYITEM = 6;

  private static final int LAYOUT_DEVICETRACKFRAGMENT = 7;

  private static final int LAYOUT_EMPTYVIEWLAYOUT = 8;

  private static final int LAYOUT_LOGINACTIVITY = 9;

  private static final int LAYOUT_PROFILEFRAGMENT = 10;

  private static final int LAYOUT_PROGRESSLAYOUT = 11;

  private static final int LAYOUT_REGISTRATIONACTIVITY = 12;

  private static final int LAYOUT_TRIPSUMMARYITEM = 13;

  /**
   * Resource id of each layout to its local number; the capacity of 13 equals the number of
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Filled once when the class is initialised, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldalix.vts.R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldalix.vts.R.layout.contact_us_fragment, LAYOUT_CONTACTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldalix.vts.R.layout.current_status_item, LAYOUT_CURRENTSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldalix.vts.R.layout.daily_activity_fragment, LAYOUT_DAILYACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldalix.vts.R.layout.daily_summary_fragment, LAYOUT_DAILYSUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldalix.vts.R.layout.daily_summary_item, LAYOUT_DAILYSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldalix.vts.R.layout.device_track_fragment, LAYOUT_DEVICETRACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldalix.vts.R.layout.empty_view_layout, LAYOUT_EMPTYVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldalix.vts.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldalix.vts.R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldalix.vts.R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldalix.vts.R.layout.registration_activity, LAYOUT_REGISTRATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldalix.vts.R.layout.trip_summary_item, LAYOUT_TRIPSUMMARYITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.login_activity gives 9 and selects the LAYOUT_LOGINACTIVITY case, while
    // a layout of another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout's root must carry its tag; a view with no tag at all stops here with a
      // RuntimeException and never reaches the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGEPASSWORDFRAGMENT: {
          // The tag has to equal this exact string; a tag of any other form throws
          // IllegalArgumentException naming the expected layout and the tag received. Every case
          // below follows the same pattern.
          if ("layout/change_password_fragment_0".equals(tag)) {
            return new ChangePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSFRAGMENT: {
          if ("layout/contact_us_fragment_0".equals(tag)) {
            return new ContactUsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTSTATUSITEM: {
          if ("layout/current_status_item_0".equals(tag)) {
            return new CurrentStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYACTIVITYFRAGMENT: {
          if ("layout/daily_activity_fragment_0".equals(tag)) {
            return new DailyActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYSUMMARYFRAGMENT: {
          if ("layout/daily_summary_fragment_0".equals(tag)) {
            return new DailySummaryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_summary_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYSUMMARYITEM: {
          if ("layout/daily_summary_item_0".equals(tag)) {
            return new DailySummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_summary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICETRACKFRAGMENT: {
          if ("layout/device_track_fragment_0".equals(tag)) {
            return new DeviceTrackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_track_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWLAYOUT: {
          if ("layout/empty_view_layout_0".equals(tag)) {
            return new EmptyViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLAYOUT: {
          if ("layout/progress_layout_0".equals(tag)) {
            return new ProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONACTIVITY: {
          if ("layout/registration_activity_0".equals(tag)) {
            return new RegistrationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPSUMMARYITEM: {
          if ("layout/trip_summary_item_0".equals(tag)) {
            return new TripSummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_summary_item is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. It only checks that views[0] of a known
   * layout has a tag, and returns null in every case, so this module never builds a binding from a
   * view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the layout tables: maps a root tag back to a layout resource id. A null tag or any
   * tag not listed gives 0; for example "layout/profile_fragment_0" gives
   * R.layout.profile_fragment.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Name of a binding variable id, for example 1 gives "itemModel". An id not listed gives null,
   * because SparseArray.get returns null for a missing key. The ids must agree with BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers consulted for layouts this one does not know: the base adapters' mapper and the core
   * module's. The capacity of 2 matches the two mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belrolin.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: sKeys is built only when convertBrIdToString first reads it, because a nested
   * class is initialised on its first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Built on the first getLayoutId call. Its keys are the same tag strings the switch in
   * getDataBinder checks, so the two methods agree on which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/change_password_fragment_0", com.soldalix.vts.R.layout.change_password_fragment);
      sKeys.put("layout/contact_us_fragment_0", com.soldalix.vts.R.layout.contact_us_fragment);
      sKeys.put("layout/current_status_item_0", com.soldalix.vts.R.layout.current_status_item);
      sKeys.put("layout/daily_activity_fragment_0", com.soldalix.vts.R.layout.daily_activity_fragment);
      sKeys.put("layout/daily_summary_fragment_0", com.soldalix.vts.R.layout.daily_summary_fragment);
      sKeys.put("layout/daily_summary_item_0", com.soldalix.vts.R.layout.daily_summary_item);
      sKeys.put("layout/device_track_fragment_0", com.soldalix.vts.R.layout.device_track_fragment);
      sKeys.put("layout/empty_view_layout_0", com.soldalix.vts.R.layout.empty_view_layout);
      sKeys.put("layout/login_activity_0", com.soldalix.vts.R.layout.login_activity);
      sKeys.put("layout/profile_fragment_0", com.soldalix.vts.R.layout.profile_fragment);
      sKeys.put("layout/progress_layout_0", com.soldalix.vts.R.layout.progress_layout);
      sKeys.put("layout/registration_activity_0", com.soldalix.vts.R.layout.registration_activity);
      sKeys.put("layout/trip_summary_item_0", com.soldalix.vts.R.layout.trip_summary_item);
    }
  }
}
