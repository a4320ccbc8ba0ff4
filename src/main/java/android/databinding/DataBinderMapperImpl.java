/*
 * Links each layout resource in this program to its data binding class. Given a layout id and an
 * inflated root view, getDataBinder checks that the view's tag is the expected "layout/<name>_0"
 * string before building that layout's binding over the view. getLayoutId runs the lookup the
 * other way, from such a tag string back to the layout id. The two methods share no state and
 * agree only because both switches list the same 35 tag strings and layout ids, so adding,
 * removing or renaming a layout means editing both in step. The overload that takes an array of
 * views returns null for every id, so multi-view requests get no binding from this mapper.
 */
package android.databinding;

import android.view.View;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.ActivityCardLinkBinding;
import com.teltelin.swagbuckslocal.databinding.ActivityCardPleaBinding;
import com.teltelin.swagbuckslocal.databinding.ActivityCongratulationBinding;
import com.teltelin.swagbuckslocal.databinding.ActivityHoldUpBinding;
import com.teltelin.swagbuckslocal.databinding.ActivityHomeBinding;
import com.teltelin.swagbuckslocal.databinding.ActivityInviteFriendsBinding;
import com.teltelin.swagbuckslocal.databinding.ActivityLoginBinding;
import com.teltelin.swagbuckslocal.databinding.ActivityMerchantdetailsBinding;
import com.teltelin.swagbuckslocal.databinding.ActivityOnboardingBinding;
import com.teltelin.swagbuckslocal.databinding.ActivitySignupBinding;
import com.teltelin.swagbuckslocal.databinding.ActivityUpdateBinding;
import com.teltelin.swagbuckslocal.databinding.ActivityWebContentBinding;
import com.teltelin.swagbuckslocal.databinding.CardDeleteLayoutBinding;
import com.teltelin.swagbuckslocal.databinding.EditCardNameBinding;
import com.teltelin.swagbuckslocal.databinding.FragmentActivityBinding;
import com.teltelin.swagbuckslocal.databinding.FragmentAvtivatedOffersBinding;
import com.teltelin.swagbuckslocal.databinding.FragmentListBinding;
import com.teltelin.swagbuckslocal.databinding.FragmentMapBinding;
import com.teltelin.swagbuckslocal.databinding.FragmentMyCardBinding;
import com.teltelin.swagbuckslocal.databinding.FragmentOnBoarding1Binding;
import com.teltelin.swagbuckslocal.databinding.FragmentOnboarding2Binding;
import com.teltelin.swagbuckslocal.databinding.FragmentOnboarding3Binding;
import com.teltelin.swagbuckslocal.databinding.FragmentOnboarding4Binding;
import com.teltelin.swagbuckslocal.databinding.FragmentOnboarding5Binding;
import com.teltelin.swagbuckslocal.databinding.FragmentRewardsBinding;
import com.teltelin.swagbuckslocal.databinding.FragmentWebContentBinding;
import com.teltelin.swagbuckslocal.databinding.GpsLayoutBinding;
import com.teltelin.swagbuckslocal.databinding.ItemCardRowBinding;
import com.teltelin.swagbuckslocal.databinding.NavDrawerHeaderBinding;
import com.teltelin.swagbuckslocal.databinding.NavDrawerHeaderNologBinding;
import com.teltelin.swagbuckslocal.databinding.NetworkWaitingDialogBinding;
import com.teltelin.swagbuckslocal.databinding.OkDialogLayoutBinding;
import com.teltelin.swagbuckslocal.databinding.PopupWinLayoutBinding;
import com.teltelin.swagbuckslocal.databinding.RowLayoutBinding;
import com.teltelin.swagbuckslocal.databinding.UrbanAlertDialogLayoutBinding;

/**
 * Holds no fields, so every result depends only on the arguments passed in, and any instance
 * answers exactly like any other.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * No setup is needed because each lookup is a switch over constants fixed at build time.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds a fresh binding on every matching call and caches nothing, so asking twice for the same
   * view creates two separate binding objects over it. Worked trace: layoutId
   * R.layout.fragment_map with a view tagged "layout/fragment_map_0" returns a new
   * FragmentMapBinding. The same id with a view tagged "layout/fragment_list_0" throws
   * IllegalArgumentException naming fragment_map and showing the received tag. A view with no tag
   * throws RuntimeException for any of the listed ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The tag is only required for layouts this mapper knows; unknown ids yield null.
    final Object tag = view.getTag();
    // Using R.layout fields as case labels is only legal because they are compile-time constants
    // in this module; the case order has no effect on which binding is chosen.
    switch(layoutId) {
      // Every case below follows the same three steps: reject a missing tag, accept only the exact
      // tag string for this layout, otherwise reject the tag. Both exceptions are unchecked, so
      // callers are not forced to catch them and a mismatch ends the inflation path.
      case  R.layout.card_delete_layout: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Calling equals on the literal keeps the comparison from throwing when the tag is some
        // object other than a String; such a tag simply fails the match and reaches the
        // IllegalArgumentException below.
        if ("layout/card_delete_layout_0".equals(tag)) {
          return new CardDeleteLayoutBinding(bindingComponent, view);
        }
        // The message is built by string concatenation, which uses the tag's toString, so a
        // non-String tag still appears in the error text.
        throw new IllegalArgumentException("The tag for card_delete_layout is invalid. Received: " + tag);
      }
      case  R.layout.ok_dialog_layout: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/ok_dialog_layout_0".equals(tag)) {
          return new OkDialogLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ok_dialog_layout is invalid. Received: " + tag);
      }
      case  R.layout.urban_alert_dialog_layout: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/urban_alert_dialog_layout_0".equals(tag)) {
          return new UrbanAlertDialogLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for urban_alert_dialog_layout is invalid. Received: " + tag);
      }
      case  R.layout.activity_card_link: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_card_link_0".equals(tag)) {
          return new ActivityCardLinkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_link is invalid. Received: " + tag);
      }
      case  R.layout.activity_card_plea: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_card_plea_0".equals(tag)) {
          return new ActivityCardPleaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_plea is invalid. Received: " + tag);
      }
      case  R.layout.activity_congratulation: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_congratulation_0".equals(tag)) {
          return new ActivityCongratulationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_congratulation is invalid. Received: " + tag);
      }
      case  R.layout.activity_hold_up: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_hold_up_0".equals(tag)) {
          return new ActivityHoldUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hold_up is invalid. Received: " + tag);
      }
      // A view carrying the correct tag for another layout, such as "layout/activity_login_0"
      // here, is rejected rather than silently bound with the wrong class.
      case  R.layout.activity_home: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  R.layout.activity_invite_friends: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_invite_friends_0".equals(tag)) {
          return new ActivityInviteFriendsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
      }
      case  R.layout.activity_login: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  R.layout.activity_merchantdetails: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_merchantdetails_0".equals(tag)) {
          return new ActivityMerchantdetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchantdetails is invalid. Received: " + tag);
      }
      case  R.layout.activity_onboarding: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  R.layout.activity_signup: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  R.layout.activity_update: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_update_0".equals(tag)) {
          return new ActivityUpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      case  R.layout.activity_web_content: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_web_content_0".equals(tag)) {
          return new ActivityWebContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_content is invalid. Received: " + tag);
      }
      case  R.layout.edit_card_name: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/edit_card_name_0".equals(tag)) {
          return new EditCardNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_card_name is invalid. Received: " + tag);
      }
      case  R.layout.fragment_activity: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_activity_0".equals(tag)) {
          return new FragmentActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
      }
      // The tag, the layout name and the binding class all keep the spelling "avtivated", and the
      // tag comparison is exact, so a tag spelled any other way fails.
      case  R.layout.fragment_avtivated_offers: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_avtivated_offers_0".equals(tag)) {
          return new FragmentAvtivatedOffersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_avtivated_offers is invalid. Received: " + tag);
      }
      case  R.layout.fragment_list: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  R.layout.fragment_map: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  R.layout.fragment_my_card: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_my_card_0".equals(tag)) {
          return new FragmentMyCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_card is invalid. Received: " + tag);
      }
      // This layout name has an underscore in "on_boarding1", unlike onboarding2 to onboarding5
      // below, and the expected tag keeps that underscore; "layout/fragment_onboarding1_0" would
      // be rejected.
      case  R.layout.fragment_on_boarding1: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_on_boarding1_0".equals(tag)) {
          return new FragmentOnBoarding1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding1 is invalid. Received: " + tag);
      }
      case  R.layout.fragment_onboarding2: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_onboarding2_0".equals(tag)) {
          return new FragmentOnboarding2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding2 is invalid. Received: " + tag);
      }
      case  R.layout.fragment_onboarding3: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_onboarding3_0".equals(tag)) {
          return new FragmentOnboarding3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding3 is invalid. Received: " + tag);
      }
      case  R.layout.fragment_onboarding4: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_onboarding4_0".equals(tag)) {
          return new FragmentOnboarding4Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding4 is invalid. Received: " + tag);
      }
      case  R.layout.fragment_onboarding5: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_onboarding5_0".equals(tag)) {
          return new FragmentOnboarding5Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding5 is invalid. Received: " + tag);
      }
      case  R.layout.fragment_rewards: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new FragmentRewardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      case  R.layout.fragment_web_content: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_web_content_0".equals(tag)) {
          return new FragmentWebContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_content is invalid. Received: " + tag);
      }
      case  R.layout.gps_layout: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/gps_layout_0".equals(tag)) {
          return new GpsLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gps_layout is invalid. Received: " + tag);
      }
      // The match is on the whole tag string, suffix included, so a tag ending in "_1" instead of
      // "_0" throws here even though the layout name is right.
      case  R.layout.item_card_row: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_card_row_0".equals(tag)) {
          return new ItemCardRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card_row is invalid. Received: " + tag);
      }
      case  R.layout.nav_drawer_header: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/nav_drawer_header_0".equals(tag)) {
          return new NavDrawerHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_header is invalid. Received: " + tag);
      }
      case  R.layout.nav_drawer_header_nolog: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/nav_drawer_header_nolog_0".equals(tag)) {
          return new NavDrawerHeaderNologBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_header_nolog is invalid. Received: " + tag);
      }
      case  R.layout.network_waiting_dialog: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/network_waiting_dialog_0".equals(tag)) {
          return new NetworkWaitingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for network_waiting_dialog is invalid. Received: " + tag);
      }
      case  R.layout.popup_win_layout: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/popup_win_layout_0".equals(tag)) {
          return new PopupWinLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_win_layout is invalid. Received: " + tag);
      }
      case  R.layout.row_layout: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_layout_0".equals(tag)) {
          return new RowLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_layout is invalid. Received: " + tag);
      }
    }
    // Each case above either returns or throws, so control never falls out of a case to this
    // point; only a layout id absent from every case label arrives here.
    return null;
  }

  /**
   * Ignores all three arguments and returns null for every layout id, including ids the
   * single-view method binds, so callers must treat null as no binding available.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverses the tag format checked by getDataBinder. Worked trace: "layout/gps_layout_0" returns
   * R.layout.gps_layout, while "layout/gps_layout_1" or "gps_layout" matches no case and returns
   * 0. Zero serves as the not-found value because Android never assigns 0 as a resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Needed because a switch on a null String throws NullPointerException; checking first turns a
    // missing tag into the same 0 as an unknown one.
    if (tag == null) {
      return 0;
    }
    // A String switch compares with equals, so matching is exact and case-sensitive, and the order
    // of the labels has no effect on the result. The labels list the same 35 layouts as
    // getDataBinder, in a different order.
    switch(tag) {
      // Each label here must be character for character the tag that getDataBinder accepts for the
      // same layout; if the two drift apart, a tag could resolve to a layout id whose binding then
      // rejects that same tag.
      case "layout/popup_win_layout_0":
        return R.layout.popup_win_layout;
      case "layout/nav_drawer_header_0":
        return R.layout.nav_drawer_header;
      case "layout/activity_onboarding_0":
        return R.layout.activity_onboarding;
      case "layout/activity_hold_up_0":
        return R.layout.activity_hold_up;
      case "layout/activity_web_content_0":
        return R.layout.activity_web_content;
      case "layout/row_layout_0":
        return R.layout.row_layout;
      case "layout/ok_dialog_layout_0":
        return R.layout.ok_dialog_layout;
      case "layout/fragment_activity_0":
        return R.layout.fragment_activity;
      case "layout/nav_drawer_header_nolog_0":
        return R.layout.nav_drawer_header_nolog;
      case "layout/fragment_list_0":
        return R.layout.fragment_list;
      case "layout/network_waiting_dialog_0":
        return R.layout.network_waiting_dialog;
      case "layout/activity_merchantdetails_0":
        return R.layout.activity_merchantdetails;
      case "layout/activity_invite_friends_0":
        return R.layout.activity_invite_friends;
      case "layout/activity_signup_0":
        return R.layout.activity_signup;
      case "layout/fragment_map_0":
        return R.layout.fragment_map;
      case "layout/activity_login_0":
        return R.layout.activity_login;
      case "layout/fragment_rewards_0":
        return R.layout.fragment_rewards;
      case "layout/fragment_web_content_0":
        return R.layout.fragment_web_content;
      case "layout/fragment_onboarding2_0":
        return R.layout.fragment_onboarding2;
      case "layout/fragment_onboarding3_0":
        return R.layout.fragment_onboarding3;
      case "layout/fragment_onboarding4_0":
        return R.layout.fragment_onboarding4;
      case "layout/fragment_onboarding5_0":
        return R.layout.fragment_onboarding5;
      case "layout/item_card_row_0":
        return R.layout.item_card_row;
      case "layout/activity_home_0":
        return R.layout.activity_home;
      case "layout/gps_layout_0":
        return R.layout.gps_layout;
      case "layout/activity_update_0":
        return R.layout.activity_update;
      case "layout/activity_card_link_0":
        return R.layout.activity_card_link;
      case "layout/activity_card_plea_0":
        return R.layout.activity_card_plea;
      case "layout/fragment_my_card_0":
        return R.layout.fragment_my_card;
      case "layout/edit_card_name_0":
        return R.layout.edit_card_name;
      case "layout/activity_congratulation_0":
        return R.layout.activity_congratulation;
      case "layout/fragment_avtivated_offers_0":
        return R.layout.fragment_avtivated_offers;
      case "layout/urban_alert_dialog_layout_0":
        return R.layout.urban_alert_dialog_layout;
      case "layout/fragment_on_boarding1_0":
        return R.layout.fragment_on_boarding1;
      case "layout/card_delete_layout_0":
        return R.layout.card_delete_layout;
      // Unmatched tags leave the switch here instead of returning directly, so the not-found
      // result is produced in one place below.
      default:
        break;
    }
    // Reached for any non-null tag outside the list, including tags that differ only in letter
    // case or suffix.
    return 0;
  }
}
