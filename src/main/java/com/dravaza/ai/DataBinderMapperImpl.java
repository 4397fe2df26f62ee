/*
 * Maps the app's data-binding layouts to the binding classes that wrap their inflated views, and
 * answers the reverse and name lookups the androidx data binding runtime asks of a mapper. A
 * layout resource id from R.layout is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, which checks the root view's tag
 * against one exact string and builds the matching BindingImpl. getLayoutId runs the other way,
 * from that same tag string back to the resource id, through a separate table. The two tables and
 * the switch must list the same layouts with the same tag strings, or a layout inflates but fails
 * to bind.
 */
package com.dravaza.ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.databinding.ActivityAccountSecurityBindingImpl;
import com.dravaza.ai.databinding.ActivityAddOtpBindingImpl;
import com.dravaza.ai.databinding.ActivityBackupRestoreBindingImpl;
import com.dravaza.ai.databinding.ActivityBindContactBindingImpl;
import com.dravaza.ai.databinding.ActivityChallengeCodeBindingImpl;
import com.dravaza.ai.databinding.ActivityChangeMasterPasswordBindingImpl;
import com.dravaza.ai.databinding.ActivityChangePinBindingImpl;
import com.dravaza.ai.databinding.ActivityDeleteAccountBindingImpl;
import com.dravaza.ai.databinding.ActivityLanguageBindingImpl;
import com.dravaza.ai.databinding.ActivityLoginBindingImpl;
import com.dravaza.ai.databinding.ActivityLoginConfirmPinBindingImpl;
import com.dravaza.ai.databinding.ActivityLoginMergeBindingImpl;
import com.dravaza.ai.databinding.ActivityLoginMethodsBindingImpl;
import com.dravaza.ai.databinding.ActivityLoginPinBindingImpl;
import com.dravaza.ai.databinding.ActivityOtpDetailBindingImpl;
import com.dravaza.ai.databinding.ActivityPersonalInfoBindingImpl;
import com.dravaza.ai.databinding.ActivityPinManagementBindingImpl;
import com.dravaza.ai.databinding.ActivityReceiveShareConfirmBindingImpl;
import com.dravaza.ai.databinding.ActivityResetPinBindingImpl;
import com.dravaza.ai.databinding.ActivityRestoreBackupBindingImpl;
import com.dravaza.ai.databinding.ActivitySelectRegionBindingImpl;
import com.dravaza.ai.databinding.ActivitySetMasterPasswordBindingImpl;
import com.dravaza.ai.databinding.ActivityShareManagementBindingImpl;
import com.dravaza.ai.databinding.ActivityShareResultBindingImpl;
import com.dravaza.ai.databinding.ActivitySharedOtpBindingImpl;
import com.dravaza.ai.databinding.ActivityThirdPartyAccountsBindingImpl;
import com.dravaza.ai.databinding.ActivityThirdPartyOpenAppBindingImpl;
import com.dravaza.ai.databinding.ActivityVerifyPinBindingImpl;
import com.dravaza.ai.databinding.ActivityVerifyRequestBindingImpl;
import com.dravaza.ai.databinding.ActivityVerifyResetPinBindingImpl;
import com.dravaza.ai.databinding.ActivityVerifyResultBindingImpl;
import com.dravaza.ai.databinding.DialogBaseBottomSheetBindingImpl;
import com.dravaza.ai.databinding.DialogLoadingBindingImpl;
import com.dravaza.ai.databinding.DialogOptionPickerBindingImpl;
import com.dravaza.ai.databinding.FragmentHomeContentBindingImpl;
import com.dravaza.ai.databinding.FragmentMineBindingImpl;
import com.dravaza.ai.databinding.FragmentThirdPartyBindingImpl;
import com.dravaza.ai.databinding.ItemGuestMergeOtpBindingImpl;
import com.dravaza.ai.databinding.ItemHomeAccountBindingImpl;
import com.dravaza.ai.databinding.ItemPinKeyBindingImpl;
import com.dravaza.ai.databinding.ItemRegionCountryRowBindingImpl;
import com.dravaza.ai.databinding.ItemRegionGroupBindingImpl;
import com.dravaza.ai.databinding.ItemRegionHeaderBindingImpl;
import com.dravaza.ai.databinding.ItemShareManagementBindingImpl;
import com.dravaza.ai.databinding.ItemThirdPartyAccountDetailBindingImpl;
import com.dravaza.ai.databinding.ItemThirdPartyAccountMoreBindingImpl;
import com.dravaza.ai.databinding.ItemThirdPartyAccountRowBindingImpl;
import com.dravaza.ai.databinding.ItemThirdPartyAppBindingImpl;
import com.dravaza.ai.databinding.LayoutHomeEmptyOtpBindingImpl;
import com.dravaza.ai.databinding.ViewAuthTitleBarBindingImpl;
import com.dravaza.ai.databinding.ViewIconFrameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Layout-to-binding mapper for this module; its tables hold no per-instance state, so every
 * instance answers the same way. The runtime also consults the mappers returned by
 * collectDependencies, so layouts from the base-adapters module are not listed here. Adding a
 * data-binding layout means a new LAYOUT_ constant, a put in the static block below, a switch case
 * in getDataBinder, a tag entry in InnerLayoutIdLookup and an import of its BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run without gaps from 1 to 51, one per layout, and are only used inside
   * this class as switch labels. Numbering starts at 1, not 0, because SparseIntArray.get answers
   * 0 for a missing key. getDataBinder relies on that to tell a known layout (result above 0) from
   * an unknown one. A new layout takes the next free number, 52, and every value must stay unique,
   * or two layouts would share a switch case.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 1;

  private static final int LAYOUT_ACTIVITYADDOTP = 2;

  private static final int LAYOUT_ACTIVITYBACKUPRESTORE = 3;

  private static final int LAYOUT_ACTIVITYBINDCONTACT = 4;

  private static final int LAYOUT_ACTIVITYCHALLENGECODE = 5;

  private static final int LAYOUT_ACTIVITYCHANGEMASTERPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 7;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 8;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYLOGINCONFIRMPIN = 11;

  private static final int LAYOUT_ACTIVITYLOGINMERGE = 12;

  private static final int LAYOUT_ACTIVITYLOGINMETHODS = 13;

  private static final int LAYOUT_ACTIVITYLOGINPIN = 14;

  private static final int LAYOUT_ACTIVITYOTPDETAIL = 15;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 16;

  private static final int LAYOUT_ACTIVITYPINMANAGEMENT = 17;

  private static final int LAYOUT_ACTIVITYRECEIVESHARECONFIRM = 18;

  private static final int LAYOUT_ACTIVITYRESETPIN = 19;

  private static final int LAYOUT_ACTIVITYRESTOREBACKUP = 20;

  private static final int LAYOUT_ACTIVITYSELECTREGION = 21;

  private static final int LAYOUT_ACTIVITYSETMASTERPASSWORD = 22;

  private static final int LAYOUT_ACTIVITYSHAREMANAGEMENT = 23;

  private static final int LAYOUT_ACTIVITYSHARERESULT = 24;

  private static final int LAYOUT_ACTIVITYSHAREDOTP = 25;

  private static final int LAYOUT_ACTIVITYTHIRDPARTYACCOUNTS = 26;

  private static final int LAYOUT_ACTIVITYTHIRDPARTYOPENAPP = 27;

  private static final int LAYOUT_ACTIVITYVERIFYPIN = 28;

  private static final int LAYOUT_ACTIVITYVERIFYREQUEST = 29;

  private static final int LAYOUT_ACTIVITYVERIFYRESETPIN = 30;

  private static final int LAYOUT_ACTIVITYVERIFYRESULT = 31;

  private static final int LAYOUT_DIALOGBASEBOTTOMSHEET = 32;

  private static final int LAYOUT_DIALOGLOADING = 33;

  private static final int LAYOUT_DIALOGOPTIONPICKER = 34;

  private static final int LAYOUT_FRAGMENTHOMECONTENT = 35;

  private static final int LAYOUT_FRAGMENTMINE = 36;

  private static final int LAYOUT_FRAGMENTTHIRDPARTY = 37;

  private static final int LAYOUT_ITEMGUESTMERGEOTP = 38;

  private static final int LAYOUT_ITEMHOMEACCOUNT = 39;

  private static final int LAYOUT_ITEMPINKEY = 40;

  private static final int LAYOUT_ITEMREGIONCOUNTRYROW = 41;

  private static final int LAYOUT_ITEMREGIONGROUP = 42;

  private static final int LAYOUT_ITEMREGIONHEADER = 43;

  private static final int LAYOUT_ITEMSHAREMANAGEMENT = 44;

  private static final int LAYOUT_ITEMTHIRDPARTYACCOUNTDETAIL = 45;

  private static final int LAYOUT_ITEMTHIRDPARTYACCOUNTMORE = 46;

  private static final int LAYOUT_ITEMTHIRDPARTYACCOUNTROW = 47;

  private static final int LAYOUT_ITEMTHIRDPARTYAPP = 48;

  private static final int LAYOUT_LAYOUTHOMEEMPTYOTP = 49;

  private static final int LAYOUT_VIEWAUTHTITLEBAR = 50;

  private static final int LAYOUT_VIEWICONFRAME = 51;

  /**
   * Resource-id-to-local-number table, sized for the 51 entries put into it below. Lookups on it
   * run through a binary search over its sorted keys. A key that was never put returns 0 rather
   * than throwing, which is what makes the "greater than 0" test in getDataBinder work as a
   * membership check.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Fills the table once, when the class is initialised, before any getDataBinder call can read
    // it. Each R.layout id is paired with the local number of the same layout; pairing one with
    // the wrong constant would send that layout to another binding's case, where the tag check
    // then throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_otp, LAYOUT_ACTIVITYADDOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_restore, LAYOUT_ACTIVITYBACKUPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_contact, LAYOUT_ACTIVITYBINDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_code, LAYOUT_ACTIVITYCHALLENGECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_master_password, LAYOUT_ACTIVITYCHANGEMASTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_confirm_pin, LAYOUT_ACTIVITYLOGINCONFIRMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_merge, LAYOUT_ACTIVITYLOGINMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_methods, LAYOUT_ACTIVITYLOGINMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_pin, LAYOUT_ACTIVITYLOGINPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_detail, LAYOUT_ACTIVITYOTPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_management, LAYOUT_ACTIVITYPINMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_share_confirm, LAYOUT_ACTIVITYRECEIVESHARECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pin, LAYOUT_ACTIVITYRESETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_backup, LAYOUT_ACTIVITYRESTOREBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_region, LAYOUT_ACTIVITYSELECTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_master_password, LAYOUT_ACTIVITYSETMASTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_management, LAYOUT_ACTIVITYSHAREMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_result, LAYOUT_ACTIVITYSHARERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shared_otp, LAYOUT_ACTIVITYSHAREDOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_party_accounts, LAYOUT_ACTIVITYTHIRDPARTYACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_party_open_app, LAYOUT_ACTIVITYTHIRDPARTYOPENAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_pin, LAYOUT_ACTIVITYVERIFYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_request, LAYOUT_ACTIVITYVERIFYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_reset_pin, LAYOUT_ACTIVITYVERIFYRESETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_result, LAYOUT_ACTIVITYVERIFYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_bottom_sheet, LAYOUT_DIALOGBASEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_option_picker, LAYOUT_DIALOGOPTIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_content, LAYOUT_FRAGMENTHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_party, LAYOUT_FRAGMENTTHIRDPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest_merge_otp, LAYOUT_ITEMGUESTMERGEOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_account, LAYOUT_ITEMHOMEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pin_key, LAYOUT_ITEMPINKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_country_row, LAYOUT_ITEMREGIONCOUNTRYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_group, LAYOUT_ITEMREGIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_header, LAYOUT_ITEMREGIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_management, LAYOUT_ITEMSHAREMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_party_account_detail, LAYOUT_ITEMTHIRDPARTYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_party_account_more, LAYOUT_ITEMTHIRDPARTYACCOUNTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_party_account_row, LAYOUT_ITEMTHIRDPARTYACCOUNTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_party_app, LAYOUT_ITEMTHIRDPARTYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_empty_otp, LAYOUT_LAYOUTHOMEEMPTYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auth_title_bar, LAYOUT_VIEWAUTHTITLEBAR);
    // Last of the 51 entries; the count here, the constants above and the switch cases below must
    // all agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_frame, LAYOUT_VIEWICONFRAME);
  }

  /**
   * Builds the binding for a layout whose inflated root is the single view given. The resource id
   * is mapped to a local number, the root's tag is read, and the case for that number compares the
   * tag with the one string it accepts. A match constructs the BindingImpl with the component and
   * view; a mismatch throws. A layout id this class does not know yields null, which lets the
   * runtime try the dependency mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids, including layouts from other modules or ones without data binding, come
    // back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Tag checks and construction happen only for layouts listed in the table; any other id skips
    // straight to the final return of null.
    if(localizedLayoutId > 0) {
      // The tag on the root view is what identifies which layout variant was inflated, so it is
      // checked before any binding is built.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this fails with a
      // RuntimeException instead of returning null, which would look like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 51 local numbers has its own case and no default exists. Since the table above
      // only holds values from 1 to 51, a positive number always lands in one of these cases.
      switch(localizedLayoutId) {
        // Example: for R.layout.activity_account_security the table gives 1, this case runs, and a
        // root tagged "layout/activity_account_security_0" produces an
        // ActivityAccountSecurityBindingImpl.
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          // equals is called on the literal, not on the tag, so a tag object of any type is
          // compared without a cast. A non-String tag simply fails the match and reaches the throw
          // below.
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          // A tag that is present but differs from the expected string is reported with the
          // received value, so a root view carrying another layout's tag shows up here rather than
          // being bound with the wrong class.
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDOTP: {
          if ("layout/activity_add_otp_0".equals(tag)) {
            return new ActivityAddOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKUPRESTORE: {
          if ("layout/activity_backup_restore_0".equals(tag)) {
            return new ActivityBackupRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDCONTACT: {
          if ("layout/activity_bind_contact_0".equals(tag)) {
            return new ActivityBindContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGECODE: {
          if ("layout/activity_challenge_code_0".equals(tag)) {
            return new ActivityChallengeCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenge_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMASTERPASSWORD: {
          if ("layout/activity_change_master_password_0".equals(tag)) {
            return new ActivityChangeMasterPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_master_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPIN: {
          if ("layout/activity_change_pin_0".equals(tag)) {
            return new ActivityChangePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_login maps to 10; a root tagged "layout/activity_login_0"
        // gives an ActivityLoginBindingImpl, while one tagged "layout/activity_login_pin_0"
        // throws, even though that tag is valid for case 14.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCONFIRMPIN: {
          if ("layout/activity_login_confirm_pin_0".equals(tag)) {
            return new ActivityLoginConfirmPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_confirm_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMERGE: {
          if ("layout/activity_login_merge_0".equals(tag)) {
            return new ActivityLoginMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMETHODS: {
          if ("layout/activity_login_methods_0".equals(tag)) {
            return new ActivityLoginMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPIN: {
          if ("layout/activity_login_pin_0".equals(tag)) {
            return new ActivityLoginPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPDETAIL: {
          if ("layout/activity_otp_detail_0".equals(tag)) {
            return new ActivityOtpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINMANAGEMENT: {
          if ("layout/activity_pin_management_0".equals(tag)) {
            return new ActivityPinManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVESHARECONFIRM: {
          if ("layout/activity_receive_share_confirm_0".equals(tag)) {
            return new ActivityReceiveShareConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_share_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPIN: {
          if ("layout/activity_reset_pin_0".equals(tag)) {
            return new ActivityResetPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTOREBACKUP: {
          if ("layout/activity_restore_backup_0".equals(tag)) {
            return new ActivityRestoreBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTREGION: {
          if ("layout/activity_select_region_0".equals(tag)) {
            return new ActivitySelectRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETMASTERPASSWORD: {
          if ("layout/activity_set_master_password_0".equals(tag)) {
            return new ActivitySetMasterPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_master_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREMANAGEMENT: {
          if ("layout/activity_share_management_0".equals(tag)) {
            return new ActivityShareManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARERESULT: {
          if ("layout/activity_share_result_0".equals(tag)) {
            return new ActivityShareResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREDOTP: {
          if ("layout/activity_shared_otp_0".equals(tag)) {
            return new ActivitySharedOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shared_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDPARTYACCOUNTS: {
          if ("layout/activity_third_party_accounts_0".equals(tag)) {
            return new ActivityThirdPartyAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_party_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDPARTYOPENAPP: {
          if ("layout/activity_third_party_open_app_0".equals(tag)) {
            return new ActivityThirdPartyOpenAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_party_open_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPIN: {
          if ("layout/activity_verify_pin_0".equals(tag)) {
            return new ActivityVerifyPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYREQUEST: {
          if ("layout/activity_verify_request_0".equals(tag)) {
            return new ActivityVerifyRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYRESETPIN: {
          if ("layout/activity_verify_reset_pin_0".equals(tag)) {
            return new ActivityVerifyResetPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_reset_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYRESULT: {
          if ("layout/activity_verify_result_0".equals(tag)) {
            return new ActivityVerifyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_result is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same single-root path as activities; the caller passes the
        // dialog's inflated root view.
        case  LAYOUT_DIALOGBASEBOTTOMSHEET: {
          if ("layout/dialog_base_bottom_sheet_0".equals(tag)) {
            return new DialogBaseBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIONPICKER: {
          if ("layout/dialog_option_picker_0".equals(tag)) {
            return new DialogOptionPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTENT: {
          if ("layout/fragment_home_content_0".equals(tag)) {
            return new FragmentHomeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDPARTY: {
          if ("layout/fragment_third_party_0".equals(tag)) {
            return new FragmentThirdPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_party is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUESTMERGEOTP: {
          if ("layout/item_guest_merge_otp_0".equals(tag)) {
            return new ItemGuestMergeOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guest_merge_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEACCOUNT: {
          if ("layout/item_home_account_0".equals(tag)) {
            return new ItemHomeAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_account is invalid. Received: " + tag);
        }
        // Item layouts, such as this one, are bound in the same way, once per inflated item view,
        // so each item gets its own binding instance.
        case  LAYOUT_ITEMPINKEY: {
          if ("layout/item_pin_key_0".equals(tag)) {
            return new ItemPinKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pin_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGIONCOUNTRYROW: {
          if ("layout/item_region_country_row_0".equals(tag)) {
            return new ItemRegionCountryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_region_country_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGIONGROUP: {
          if ("layout/item_region_group_0".equals(tag)) {
            return new ItemRegionGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_region_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGIONHEADER: {
          if ("layout/item_region_header_0".equals(tag)) {
            return new ItemRegionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_region_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREMANAGEMENT: {
          if ("layout/item_share_management_0".equals(tag)) {
            return new ItemShareManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHIRDPARTYACCOUNTDETAIL: {
          if ("layout/item_third_party_account_detail_0".equals(tag)) {
            return new ItemThirdPartyAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_party_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHIRDPARTYACCOUNTMORE: {
          if ("layout/item_third_party_account_more_0".equals(tag)) {
            return new ItemThirdPartyAccountMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_party_account_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHIRDPARTYACCOUNTROW: {
          if ("layout/item_third_party_account_row_0".equals(tag)) {
            return new ItemThirdPartyAccountRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_party_account_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHIRDPARTYAPP: {
          if ("layout/item_third_party_app_0".equals(tag)) {
            return new ItemThirdPartyAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_party_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEEMPTYOTP: {
          if ("layout/layout_home_empty_otp_0".equals(tag)) {
            return new LayoutHomeEmptyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_empty_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTHTITLEBAR: {
          if ("layout/view_auth_title_bar_0".equals(tag)) {
            return new ViewAuthTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_auth_title_bar is invalid. Received: " + tag);
        }
        // Last case, local number 51; a layout added later needs a case after it using its new
        // constant.
        case  LAYOUT_VIEWICONFRAME: {
          if ("layout/view_icon_frame_0".equals(tag)) {
            return new ViewIconFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_icon_frame is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table, since every known number either
    // returns a binding or throws in its case. Null tells the caller this mapper has no binding
    // for the id.
    return null;
  }

  /**
   * Variant for layouts whose inflated content is several root views. Only the first view's tag is
   * examined, and only for a layout listed in the table. No binding is constructed along any path:
   * the result is null whenever no exception is thrown, so none of the 51 layouts is bound through
   * this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before views[0] is read, which would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload; 0 marks a layout this mapper does not
    // know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout with an untagged first view is an error rather
      // than an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A tagged first view, an unknown layout and a known one all end here with null.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout resource id. The tag must match
   * one of the exact strings getDataBinder accepts, including the "layout/" prefix and "_0"
   * suffix. Any other input, and null, gives 0, which is never a valid id in R.layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because HashMap accepts a null key, so a null lookup would otherwise go
    // through the map and give 0 only by way of the missing-entry branch.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here builds its map on first use, through Java's lazy
    // initialisation of nested classes. Example: "layout/fragment_mine_0" returns
    // R.layout.fragment_mine, while "layout/fragment_mine" without the suffix returns null here
    // and 0 from the method.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found id; a missing key becomes 0 instead of a NullPointerException during
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-property id into its name through the InnerBrLookup table. Ids 0 to 4 have
   * names; any other id makes SparseArray.get return null, which is passed straight back to the
   * caller. Example: 4 gives "viewModel" and 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use of InnerBrLookup initialises its table, so this lookup costs nothing until a name
    // is actually asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the runtime must also consult. Layouts and property ids not handled
   * above, such as those of the androidx base adapters, are answered by the mapper returned here.
   * Each call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it shares the simple name DataBinderMapperImpl with this class; an
    // import would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding properties, held in a nested class so that it is filled only when
   * convertBrIdToString first touches it. Its five ids run from 0 to 4 without gaps, and the
   * capacity of 5 matches that count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all"; the names for ids 1 to 4 are the property names as written in the layouts'
      // expressions.
      sKeys.put(0, "_all");
      sKeys.put(1, "country");
      sKeys.put(2, "header");
      sKeys.put(3, "showDivider");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId, loaded lazily like InnerBrLookup. Its 51 keys
   * must be exactly the strings the getDataBinder cases compare against. A tag listed here but
   * spelled differently in a case would map to a layout whose binding then throws
   * IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", paired with that same layout's
      // R.layout id; for example this entry maps the account-security tag back to
      // R.layout.activity_account_security.
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_add_otp_0", R.layout.activity_add_otp);
      sKeys.put("layout/activity_backup_restore_0", R.layout.activity_backup_restore);
      sKeys.put("layout/activity_bind_contact_0", R.layout.activity_bind_contact);
      sKeys.put("layout/activity_challenge_code_0", R.layout.activity_challenge_code);
      sKeys.put("layout/activity_change_master_password_0", R.layout.activity_change_master_password);
      sKeys.put("layout/activity_change_pin_0", R.layout.activity_change_pin);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_confirm_pin_0", R.layout.activity_login_confirm_pin);
      sKeys.put("layout/activity_login_merge_0", R.layout.activity_login_merge);
      sKeys.put("layout/activity_login_methods_0", R.layout.activity_login_methods);
      sKeys.put("layout/activity_login_pin_0", R.layout.activity_login_pin);
      sKeys.put("layout/activity_otp_detail_0", R.layout.activity_otp_detail);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_pin_management_0", R.layout.activity_pin_management);
      sKeys.put("layout/activity_receive_share_confirm_0", R.layout.activity_receive_share_confirm);
      sKeys.put("layout/activity_reset_pin_0", R.layout.activity_reset_pin);
      sKeys.put("layout/activity_restore_backup_0", R.layout.activity_restore_backup);
      sKeys.put("layout/activity_select_region_0", R.layout.activity_select_region);
      sKeys.put("layout/activity_set_master_password_0", R.layout.activity_set_master_password);
      sKeys.put("layout/activity_share_management_0", R.layout.activity_share_management);
      sKeys.put("layout/activity_share_result_0", R.layout.activity_share_result);
      sKeys.put("layout/activity_shared_otp_0", R.layout.activity_shared_otp);
      sKeys.put("layout/activity_third_party_accounts_0", R.layout.activity_third_party_accounts);
      sKeys.put("layout/activity_third_party_open_app_0", R.layout.activity_third_party_open_app);
      sKeys.put("layout/activity_verify_pin_0", R.layout.activity_verify_pin);
      sKeys.put("layout/activity_verify_request_0", R.layout.activity_verify_request);
      sKeys.put("layout/activity_verify_reset_pin_0", R.layout.activity_verify_reset_pin);
      sKeys.put("layout/activity_verify_result_0", R.layout.activity_verify_result);
      sKeys.put("layout/dialog_base_bottom_sheet_0", R.layout.dialog_base_bottom_sheet);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_option_picker_0", R.layout.dialog_option_picker);
      sKeys.put("layout/fragment_home_content_0", R.layout.fragment_home_content);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_third_party_0", R.layout.fragment_third_party);
      sKeys.put("layout/item_guest_merge_otp_0", R.layout.item_guest_merge_otp);
      sKeys.put("layout/item_home_account_0", R.layout.item_home_account);
      sKeys.put("layout/item_pin_key_0", R.layout.item_pin_key);
      sKeys.put("layout/item_region_country_row_0", R.layout.item_region_country_row);
      sKeys.put("layout/item_region_group_0", R.layout.item_region_group);
      sKeys.put("layout/item_region_header_0", R.layout.item_region_header);
      sKeys.put("layout/item_share_management_0", R.layout.item_share_management);
      sKeys.put("layout/item_third_party_account_detail_0", R.layout.item_third_party_account_detail);
      sKeys.put("layout/item_third_party_account_more_0", R.layout.item_third_party_account_more);
      sKeys.put("layout/item_third_party_account_row_0", R.layout.item_third_party_account_row);
      sKeys.put("layout/item_third_party_app_0", R.layout.item_third_party_app);
      sKeys.put("layout/layout_home_empty_otp_0", R.layout.layout_home_empty_otp);
      sKeys.put("layout/view_auth_title_bar_0", R.layout.view_auth_title_bar);
      // Last of the 51 entries, matching the last LAYOUT_ constant and the last switch case.
      sKeys.put("layout/view_icon_frame_0", R.layout.view_icon_frame);
    }
  }
}
