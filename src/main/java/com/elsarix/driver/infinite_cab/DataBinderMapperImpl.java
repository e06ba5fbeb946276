/*
 * Turns an inflated layout's root view into its typed binding object for 21 layouts. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to
 * 21. getDataBinder then switches on that number and checks the root view's tag against the one
 * string expected for that layout before constructing the matching BindingImpl. getLayoutId runs
 * the other way, from tag string to layout resource id, and convertBrIdToString turns a BR
 * variable id back into its name. Both reverse tables sit in nested classes and are filled only
 * when first used.
 */
package com.elsarix.driver.infinite_cab;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsarix.driver.infinite_cab.databinding.ActivityBookedTripDetailsBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.ActivityCallingBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.ActivityEwalletHistoryBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.ActivityLoginBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.ActivityMainBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.ActivityMyEarningsBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.ActivityOtpVerificationBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.ActivityProfileBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.ActivityReferFriendBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.ActivityRegistrationBasicBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.ActivityRegistrationBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.ActivitySplashBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.ActivitySuggestTripBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.ActivitySuggestedTripDetailsBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.ActivityTripCompletionBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.ActivityTripHistoryBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.FragmentBankInfoBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.FragmentPastTripsBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.FragmentRegBasicDetailsBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.FragmentRegCabInfoBindingImpl;
import com.elsarix.driver.infinite_cab.databinding.FragmentUpcomingTripsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run 1 through 21. Zero is left unused because SparseIntArray.get returns
   * 0 for a missing key, which getDataBinder treats as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBOOKEDTRIPDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCALLING = 2;

  private static final int LAYOUT_ACTIVITYEWALLETHISTORY = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMYEARNINGS = 6;

  private static final int LAYOUT_ACTIVITYOTPVERIFICATION = 7;

  private static final int LAYOUT_ACTIVITYPROFILE = 8;

  private static final int LAYOUT_ACTIVITYREFERFRIEND = 9;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 10;

  private static final int LAYOUT_ACTIVITYREGISTRATIONBASIC = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  /**
   * This is numbered 14 while the next constant is 13. Declaration order does not matter; each
   * value only has to be unique and match its case in the switch.
   */
  private static final int LAYOUT_ACTIVITYSUGGESTEDTRIPDETAILS = 14;

  private static final int LAYOUT_ACTIVITYSUGGESTTRIP = 13;

  private static final int LAYOUT_ACTIVITYTRIPCOMPLETION = 15;

  private static final int LAYOUT_ACTIVITYTRIPHISTORY = 16;

  private static final int LAYOUT_FRAGMENTBANKINFO = 17;

  private static final int LAYOUT_FRAGMENTPASTTRIPS = 18;

  private static final int LAYOUT_FRAGMENTREGBASICDETAILS = 19;

  private static final int LAYOUT_FRAGMENTREGCABINFO = 20;

  private static final int LAYOUT_FRAGMENTUPCOMINGTRIPS = 21;

  /**
   * Maps R.layout resource ids to the local numbers above. It is sized for its 21 entries and
   * filled once, in the static block, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Every layout handled in getDataBinder must be put here. If a layout is missing from this
    // table, getDataBinder returns null for it instead of a binding, even when its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booked_trip_details, LAYOUT_ACTIVITYBOOKEDTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calling, LAYOUT_ACTIVITYCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ewallet_history, LAYOUT_ACTIVITYEWALLETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_earnings, LAYOUT_ACTIVITYMYEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_verification, LAYOUT_ACTIVITYOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refer_friend, LAYOUT_ACTIVITYREFERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_basic, LAYOUT_ACTIVITYREGISTRATIONBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggested_trip_details, LAYOUT_ACTIVITYSUGGESTEDTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggest_trip, LAYOUT_ACTIVITYSUGGESTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_completion, LAYOUT_ACTIVITYTRIPCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_history, LAYOUT_ACTIVITYTRIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_info, LAYOUT_FRAGMENTBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_trips, LAYOUT_FRAGMENTPASTTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg_basic_details, LAYOUT_FRAGMENTREGBASICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg_cab_info, LAYOUT_FRAGMENTREGCABINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_trips, LAYOUT_FRAGMENTUPCOMINGTRIPS);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.activity_login looks
   * up to 4, the view's tag must be exactly layout/activity_login_0, and an
   * ActivityLoginBindingImpl is returned. An unknown layout id gives null, an untagged view throws
   * RuntimeException, and a mismatched tag throws IllegalArgumentException naming the received
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0, the SparseIntArray default, and skip straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a missing tag fails for any known layout before
      // any per-layout string comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKEDTRIPDETAILS: {
          // Calling equals on the literal works for a tag of any type; a tag that is not this
          // exact string falls through to the exception.
          if ("layout/activity_booked_trip_details_0".equals(tag)) {
            return new ActivityBookedTripDetailsBindingImpl(component, view);
          }
          // Reached when the tag is set but names a different layout, for example a view inflated
          // from another layout but passed with this layout id.
          throw new IllegalArgumentException("The tag for activity_booked_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLING: {
          if ("layout/activity_calling_0".equals(tag)) {
            return new ActivityCallingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEWALLETHISTORY: {
          if ("layout/activity_ewallet_history_0".equals(tag)) {
            return new ActivityEwalletHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ewallet_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYEARNINGS: {
          if ("layout/activity_my_earnings_0".equals(tag)) {
            return new ActivityMyEarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_earnings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPVERIFICATION: {
          if ("layout/activity_otp_verification_0".equals(tag)) {
            return new ActivityOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERFRIEND: {
          if ("layout/activity_refer_friend_0".equals(tag)) {
            return new ActivityReferFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refer_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONBASIC: {
          if ("layout/activity_registration_basic_0".equals(tag)) {
            return new ActivityRegistrationBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // This case and the next appear in swapped numeric order (14 before 13). A switch matches
        // by value, so the order has no effect.
        case  LAYOUT_ACTIVITYSUGGESTEDTRIPDETAILS: {
          if ("layout/activity_suggested_trip_details_0".equals(tag)) {
            return new ActivitySuggestedTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggested_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTTRIP: {
          if ("layout/activity_suggest_trip_0".equals(tag)) {
            return new ActivitySuggestTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggest_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPCOMPLETION: {
          if ("layout/activity_trip_completion_0".equals(tag)) {
            return new ActivityTripCompletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_completion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPHISTORY: {
          if ("layout/activity_trip_history_0".equals(tag)) {
            return new ActivityTripHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKINFO: {
          if ("layout/fragment_bank_info_0".equals(tag)) {
            return new FragmentBankInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTTRIPS: {
          if ("layout/fragment_past_trips_0".equals(tag)) {
            return new FragmentPastTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_past_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGBASICDETAILS: {
          if ("layout/fragment_reg_basic_details_0".equals(tag)) {
            return new FragmentRegBasicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reg_basic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGCABINFO: {
          if ("layout/fragment_reg_cab_info_0".equals(tag)) {
            return new FragmentRegCabInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reg_cab_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMINGTRIPS: {
          if ("layout/fragment_upcoming_trips_0".equals(tag)) {
            return new FragmentUpcomingTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming_trips is invalid. Received: " + tag);
        }
      }
    }
    // Every local number from 1 to 21 has a case above, so only layout ids absent from the lookup
    // table end up here.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array gives null. For a known
   * layout, only the first view's tag is required to be non-null. No layout here has a multi-root
   * case, so apart from that exception the method always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the other elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: maps a root view's tag string to its R.layout id.
   * For example, layout/activity_splash_0 gives R.layout.activity_splash, while a null or
   * unrecognized tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup here is what builds its map. The unboxing below happens
    // only after the null check, so a missing key cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of the BR field with that id; for example, 8 gives onClickListener. Ids
   * outside 0 to 21 yield null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list with one entry, the data binding library's base adapters mapper, as the only
   * dependency of this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for BR ids, held in a nested class so it is built only when convertBrIdToString
   * first runs. Its 22 entries must stay in step with the BR class: each key here equals the value
   * of the BR field with that name.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 23 covers the 22 entries; a SparseArray still grows if more are put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "otpViewmodel");
      sKeys.put(2, "cabInfoModel");
      sKeys.put(3, "historyVirewModel");
      sKeys.put(4, "registrationViewModel");
      sKeys.put(5, "earningsViewmodel");
      sKeys.put(6, "callingViewodel");
      sKeys.put(7, "splashViewModel");
      sKeys.put(8, "onClickListener");
      sKeys.put(9, "tripcompletionViewModel");
      sKeys.put(10, "registrationBasicModel");
      sKeys.put(11, "mainViewModel");
      sKeys.put(12, "tripHistoryViewModel");
      sKeys.put(13, "loginViewmodel");
      sKeys.put(14, "pastTripViewModel");
      sKeys.put(15, "detailsViewModel");
      sKeys.put(16, "bankInfoModel");
      sKeys.put(17, "upcomingViewModel");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "suggestedViewmodel");
      sKeys.put(20, "basicRegistrationModel");
      sKeys.put(21, "profileViewModel");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, also built only on first use. Its keys are exactly the 21
   * tag strings that getDataBinder compares against. Adding a layout therefore means updating this
   * map, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Values are full R.layout resource ids, not the local numbers, so getDataBinder still has
      // to pass them through INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_booked_trip_details_0", com.elsarix.driver.infinite_cab.R.layout.activity_booked_trip_details);
      sKeys.put("layout/activity_calling_0", com.elsarix.driver.infinite_cab.R.layout.activity_calling);
      sKeys.put("layout/activity_ewallet_history_0", com.elsarix.driver.infinite_cab.R.layout.activity_ewallet_history);
      sKeys.put("layout/activity_login_0", com.elsarix.driver.infinite_cab.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.elsarix.driver.infinite_cab.R.layout.activity_main);
      sKeys.put("layout/activity_my_earnings_0", com.elsarix.driver.infinite_cab.R.layout.activity_my_earnings);
      sKeys.put("layout/activity_otp_verification_0", com.elsarix.driver.infinite_cab.R.layout.activity_otp_verification);
      sKeys.put("layout/activity_profile_0", com.elsarix.driver.infinite_cab.R.layout.activity_profile);
      sKeys.put("layout/activity_refer_friend_0", com.elsarix.driver.infinite_cab.R.layout.activity_refer_friend);
      sKeys.put("layout/activity_registration_0", com.elsarix.driver.infinite_cab.R.layout.activity_registration);
      sKeys.put("layout/activity_registration_basic_0", com.elsarix.driver.infinite_cab.R.layout.activity_registration_basic);
      sKeys.put("layout/activity_splash_0", com.elsarix.driver.infinite_cab.R.layout.activity_splash);
      sKeys.put("layout/activity_suggest_trip_0", com.elsarix.driver.infinite_cab.R.layout.activity_suggest_trip);
      sKeys.put("layout/activity_suggested_trip_details_0", com.elsarix.driver.infinite_cab.R.layout.activity_suggested_trip_details);
      sKeys.put("layout/activity_trip_completion_0", com.elsarix.driver.infinite_cab.R.layout.activity_trip_completion);
      sKeys.put("layout/activity_trip_history_0", com.elsarix.driver.infinite_cab.R.layout.activity_trip_history);
      sKeys.put("layout/fragment_bank_info_0", com.elsarix.driver.infinite_cab.R.layout.fragment_bank_info);
      sKeys.put("layout/fragment_past_trips_0", com.elsarix.driver.infinite_cab.R.layout.fragment_past_trips);
      sKeys.put("layout/fragment_reg_basic_details_0", com.elsarix.driver.infinite_cab.R.layout.fragment_reg_basic_details);
      sKeys.put("layout/fragment_reg_cab_info_0", com.elsarix.driver.infinite_cab.R.layout.fragment_reg_cab_info);
      sKeys.put("layout/fragment_upcoming_trips_0", com.elsarix.driver.infinite_cab.R.layout.fragment_upcoming_trips);
    }
  }
}
