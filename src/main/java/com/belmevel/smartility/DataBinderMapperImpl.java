/*
 * Turns layout resource ids and root-view tags into data-binding objects for this app's layouts. A
 * resource id is first mapped to a dense internal number from 1 to 108 through a sparse table. The
 * root view's tag must then equal the "layout/<name>_0" string for that layout before the matching
 * binding class is built. Numbers 1 to 50 are handled inline, and higher numbers go to two helper
 * methods chosen by arithmetic on the number. Two nested tables, filled on first use, answer the
 * reverse questions: tag string to layout resource id, and binding-variable id to its name.
 * Layouts this mapper does not know yield null or 0, and collectDependencies returns two further
 * mappers from other packages.
 */
package com.belmevel.smartility;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.databinding.ActivityAddDailyHealperBindingImpl;
import com.belmevel.smartility.databinding.ActivityAllPostBindingImpl;
import com.belmevel.smartility.databinding.ActivityComplaintSuccessBindingImpl;
import com.belmevel.smartility.databinding.ActivityComplaintsBindingImpl;
import com.belmevel.smartility.databinding.ActivityCreateComplaintBindingImpl;
import com.belmevel.smartility.databinding.ActivityCreateInviteBindingImpl;
import com.belmevel.smartility.databinding.ActivityCreateNoticeBindingImpl;
import com.belmevel.smartility.databinding.ActivityCreatePassBindingImpl;
import com.belmevel.smartility.databinding.ActivityCreatePostBindingImpl;
import com.belmevel.smartility.databinding.ActivityDailyHelperBindingImpl;
import com.belmevel.smartility.databinding.ActivityDashboardBindingImpl;
import com.belmevel.smartility.databinding.ActivityDelinkedUserBindingImpl;
import com.belmevel.smartility.databinding.ActivityImagePreviewBindingImpl;
import com.belmevel.smartility.databinding.ActivityInvitedVisitorsBindingImpl;
import com.belmevel.smartility.databinding.ActivityInvoiceBindingImpl;
import com.belmevel.smartility.databinding.ActivityJoinBindingImpl;
import com.belmevel.smartility.databinding.ActivityJoiningRequestBindingImpl;
import com.belmevel.smartility.databinding.ActivityLoginBindingImpl;
import com.belmevel.smartility.databinding.ActivityNoticeBoardBindingImpl;
import com.belmevel.smartility.databinding.ActivityNotificationSettingsBindingImpl;
import com.belmevel.smartility.databinding.ActivityOfflinePaidReceiptBindingImpl;
import com.belmevel.smartility.databinding.ActivityPassHoldersBindingImpl;
import com.belmevel.smartility.databinding.ActivityPaymentBindingImpl;
import com.belmevel.smartility.databinding.ActivityPaymentResultBindingImpl;
import com.belmevel.smartility.databinding.ActivityPaymentSuccessBindingImpl;
import com.belmevel.smartility.databinding.ActivityPendingApprovalBindingImpl;
import com.belmevel.smartility.databinding.ActivityPostsBindingImpl;
import com.belmevel.smartility.databinding.ActivityProfileBindingImpl;
import com.belmevel.smartility.databinding.ActivityProfileEditBindingImpl;
import com.belmevel.smartility.databinding.ActivityQrCodeBindingImpl;
import com.belmevel.smartility.databinding.ActivitySplashBindingImpl;
import com.belmevel.smartility.databinding.ActivityUpdatePaymentBindingImpl;
import com.belmevel.smartility.databinding.ActivityVisitorAlertBindingImpl;
import com.belmevel.smartility.databinding.ActivityVisitorsBindingImpl;
import com.belmevel.smartility.databinding.ActivityWelcomeBindingImpl;
import com.belmevel.smartility.databinding.BottomsheetComplaintBindingImpl;
import com.belmevel.smartility.databinding.DialogAppUpdateBindingImpl;
import com.belmevel.smartility.databinding.DialogCreateComplaintsBindingImpl;
import com.belmevel.smartility.databinding.DialogDeleteDailyHelperBindingImpl;
import com.belmevel.smartility.databinding.DialogDelinkUserBindingImpl;
import com.belmevel.smartility.databinding.DialogFeedbackBindingImpl;
import com.belmevel.smartility.databinding.DialogInfoBindingImpl;
import com.belmevel.smartility.databinding.DialogSwitchUnitBindingImpl;
import com.belmevel.smartility.databinding.DialogSwitchUnitProfileBindingImpl;
import com.belmevel.smartility.databinding.DialogUnitOccupancyBindingImpl;
import com.belmevel.smartility.databinding.FragmentDashboardBottomsheetBindingImpl;
import com.belmevel.smartility.databinding.FragmentInvoiceDueBindingImpl;
import com.belmevel.smartility.databinding.FragmentInvoiceHistoryBindingImpl;
import com.belmevel.smartility.databinding.FragmentNoticeActiveBindingImpl;
import com.belmevel.smartility.databinding.FragmentNoticeDraftsBindingImpl;
import com.belmevel.smartility.databinding.FragmentNoticeExpiredBindingImpl;
import com.belmevel.smartility.databinding.FragmentSupportClosedBindingImpl;
import com.belmevel.smartility.databinding.FragmentSupportOpenBindingImpl;
import com.belmevel.smartility.databinding.HeaderNavigation2BindingImpl;
import com.belmevel.smartility.databinding.HeaderNavigationBindingImpl;
import com.belmevel.smartility.databinding.ItemAddDailyHelperBindingImpl;
import com.belmevel.smartility.databinding.ItemAmenitiesBindingImpl;
import com.belmevel.smartility.databinding.ItemAmenityBookingBindingImpl;
import com.belmevel.smartility.databinding.ItemCommentMineBindingImpl;
import com.belmevel.smartility.databinding.ItemCommentOthersBindingImpl;
import com.belmevel.smartility.databinding.ItemCommunityBindingImpl;
import com.belmevel.smartility.databinding.ItemCommunityMaidBindingImpl;
import com.belmevel.smartility.databinding.ItemComplaintBindingImpl;
import com.belmevel.smartility.databinding.ItemComplaintDashboardBindingImpl;
import com.belmevel.smartility.databinding.ItemDailyHelperBindingImpl;
import com.belmevel.smartility.databinding.ItemDailyHelperCategoryBindingImpl;
import com.belmevel.smartility.databinding.ItemDelinkedUserBindingImpl;
import com.belmevel.smartility.databinding.ItemFileBindingImpl;
import com.belmevel.smartility.databinding.ItemForPaymentBindingImpl;
import com.belmevel.smartility.databinding.ItemInviteStatBindingImpl;
import com.belmevel.smartility.databinding.ItemInvitedVisitorDetailsBindingImpl;
import com.belmevel.smartility.databinding.ItemInvoiceBindingImpl;
import com.belmevel.smartility.databinding.ItemInvoiceDetailBindingImpl;
import com.belmevel.smartility.databinding.ItemInvoiceDueBindingImpl;
import com.belmevel.smartility.databinding.ItemInvoiceHistoryBindingImpl;
import com.belmevel.smartility.databinding.ItemInvoicePaidBindingImpl;
import com.belmevel.smartility.databinding.ItemInvoicePaidReceiptBindingImpl;
import com.belmevel.smartility.databinding.ItemIvrPhoneBindingImpl;
import com.belmevel.smartility.databinding.ItemJoiningRequestDetailsBindingImpl;
import com.belmevel.smartility.databinding.ItemMaidBindingImpl;
import com.belmevel.smartility.databinding.ItemMenuDrawerBindingImpl;
import com.belmevel.smartility.databinding.ItemMyVisitorDetailsBindingImpl;
import com.belmevel.smartility.databinding.ItemNoticeBindingImpl;
import com.belmevel.smartility.databinding.ItemNoticeDashboardBindingImpl;
import com.belmevel.smartility.databinding.ItemPaidLineItemBindingImpl;
import com.belmevel.smartility.databinding.ItemPassDetailsBindingImpl;
import com.belmevel.smartility.databinding.ItemPaymentBindingImpl;
import com.belmevel.smartility.databinding.ItemPendingApprovalBindingImpl;
import com.belmevel.smartility.databinding.ItemPendingApproveBindingImpl;
import com.belmevel.smartility.databinding.ItemPostBindingImpl;
import com.belmevel.smartility.databinding.ItemReceiptPaidBindingImpl;
import com.belmevel.smartility.databinding.ItemResidentBindingImpl;
import com.belmevel.smartility.databinding.ItemReviewBindingImpl;
import com.belmevel.smartility.databinding.ItemSwitchUnitBindingImpl;
import com.belmevel.smartility.databinding.ItemTicketBindingImpl;
import com.belmevel.smartility.databinding.ItemTodayVisitorBindingImpl;
import com.belmevel.smartility.databinding.ItemUnitBindingImpl;
import com.belmevel.smartility.databinding.ItemUnitMemberBindingImpl;
import com.belmevel.smartility.databinding.ItemUpdatePaymentBindingImpl;
import com.belmevel.smartility.databinding.ItemVehicleBindingImpl;
import com.belmevel.smartility.databinding.ItemVisitorStatBindingImpl;
import com.belmevel.smartility.databinding.PopupInvoiceReceiptBindingImpl;
import com.belmevel.smartility.databinding.PopupPaymentReceiptBindingImpl;
import com.belmevel.smartility.databinding.ProfileFragmentBindingImpl;
import com.belmevel.smartility.databinding.ProgressbarBindingImpl;
import com.belmevel.smartility.databinding.RegistrationCompleteFragmentBindingImpl;
import com.belmevel.smartility.databinding.UnitFragmentBindingImpl;
import com.belmevel.smartility.databinding.VerificationFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; all lookup data is static. The outer table is filled when this class
 * initializes. The two nested holder classes fill their tables only when first read, so the tag
 * map and the name map cost nothing until getLayoutId or convertBrIdToString runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 108 with no gaps. The value 0 is left unused on purpose:
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats only values above 0
   * as layouts it knows.
   */
  private static final int LAYOUT_ACTIVITYADDDAILYHEALPER = 1;

  private static final int LAYOUT_ACTIVITYALLPOST = 2;

  /**
   * Value 4 is declared ahead of the constant holding 3. The numbers follow the alphabetical order
   * of layout names, where complaint_success sorts before complaints. Switch labels match by
   * value, so declaration order has no effect.
   */
  private static final int LAYOUT_ACTIVITYCOMPLAINTS = 4;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSUCCESS = 3;

  private static final int LAYOUT_ACTIVITYCREATECOMPLAINT = 5;

  private static final int LAYOUT_ACTIVITYCREATEINVITE = 6;

  private static final int LAYOUT_ACTIVITYCREATENOTICE = 7;

  private static final int LAYOUT_ACTIVITYCREATEPASS = 8;

  private static final int LAYOUT_ACTIVITYCREATEPOST = 9;

  private static final int LAYOUT_ACTIVITYDAILYHELPER = 10;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 11;

  private static final int LAYOUT_ACTIVITYDELINKEDUSER = 12;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 13;

  private static final int LAYOUT_ACTIVITYINVITEDVISITORS = 14;

  private static final int LAYOUT_ACTIVITYINVOICE = 15;

  private static final int LAYOUT_ACTIVITYJOIN = 16;

  private static final int LAYOUT_ACTIVITYJOININGREQUEST = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYNOTICEBOARD = 19;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYOFFLINEPAIDRECEIPT = 21;

  private static final int LAYOUT_ACTIVITYPASSHOLDERS = 22;

  private static final int LAYOUT_ACTIVITYPAYMENT = 23;

  private static final int LAYOUT_ACTIVITYPAYMENTRESULT = 24;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESS = 25;

  private static final int LAYOUT_ACTIVITYPENDINGAPPROVAL = 26;

  private static final int LAYOUT_ACTIVITYPOSTS = 27;

  private static final int LAYOUT_ACTIVITYPROFILE = 28;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 29;

  private static final int LAYOUT_ACTIVITYQRCODE = 30;

  private static final int LAYOUT_ACTIVITYSPLASH = 31;

  private static final int LAYOUT_ACTIVITYUPDATEPAYMENT = 32;

  private static final int LAYOUT_ACTIVITYVISITORALERT = 33;

  private static final int LAYOUT_ACTIVITYVISITORS = 34;

  private static final int LAYOUT_ACTIVITYWELCOME = 35;

  private static final int LAYOUT_BOTTOMSHEETCOMPLAINT = 36;

  private static final int LAYOUT_DIALOGAPPUPDATE = 37;

  private static final int LAYOUT_DIALOGCREATECOMPLAINTS = 38;

  private static final int LAYOUT_DIALOGDELETEDAILYHELPER = 39;

  private static final int LAYOUT_DIALOGDELINKUSER = 40;

  private static final int LAYOUT_DIALOGFEEDBACK = 41;

  private static final int LAYOUT_DIALOGINFO = 42;

  private static final int LAYOUT_DIALOGSWITCHUNIT = 43;

  private static final int LAYOUT_DIALOGSWITCHUNITPROFILE = 44;

  private static final int LAYOUT_DIALOGUNITOCCUPANCY = 45;

  private static final int LAYOUT_FRAGMENTDASHBOARDBOTTOMSHEET = 46;

  private static final int LAYOUT_FRAGMENTINVOICEDUE = 47;

  private static final int LAYOUT_FRAGMENTINVOICEHISTORY = 48;

  private static final int LAYOUT_FRAGMENTNOTICEACTIVE = 49;

  /**
   * Id 50 is the last one the inline switch in getDataBinder owns. (50 - 1) / 50 = 0, so it never
   * needs the block dispatch.
   */
  private static final int LAYOUT_FRAGMENTNOTICEDRAFTS = 50;

  /**
   * Id 51 is the first sent to internalGetViewDataBinding0: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTNOTICEEXPIRED = 51;

  private static final int LAYOUT_FRAGMENTSUPPORTCLOSED = 52;

  private static final int LAYOUT_FRAGMENTSUPPORTOPEN = 53;

  /**
   * header_navigation takes 54 and header_navigation_2 takes 55, because the shorter name sorts
   * first. Their tags differ only in the "_2" part, and the tag check compares the whole string.
   */
  private static final int LAYOUT_HEADERNAVIGATION = 54;

  private static final int LAYOUT_HEADERNAVIGATION2 = 55;

  private static final int LAYOUT_ITEMADDDAILYHELPER = 56;

  private static final int LAYOUT_ITEMAMENITIES = 57;

  private static final int LAYOUT_ITEMAMENITYBOOKING = 58;

  private static final int LAYOUT_ITEMCOMMENTMINE = 59;

  private static final int LAYOUT_ITEMCOMMENTOTHERS = 60;

  private static final int LAYOUT_ITEMCOMMUNITY = 61;

  private static final int LAYOUT_ITEMCOMMUNITYMAID = 62;

  private static final int LAYOUT_ITEMCOMPLAINT = 63;

  private static final int LAYOUT_ITEMCOMPLAINTDASHBOARD = 64;

  private static final int LAYOUT_ITEMDAILYHELPER = 65;

  private static final int LAYOUT_ITEMDAILYHELPERCATEGORY = 66;

  private static final int LAYOUT_ITEMDELINKEDUSER = 67;

  private static final int LAYOUT_ITEMFILE = 68;

  private static final int LAYOUT_ITEMFORPAYMENT = 69;

  private static final int LAYOUT_ITEMINVITESTAT = 70;

  private static final int LAYOUT_ITEMINVITEDVISITORDETAILS = 71;

  private static final int LAYOUT_ITEMINVOICE = 72;

  private static final int LAYOUT_ITEMINVOICEDETAIL = 73;

  private static final int LAYOUT_ITEMINVOICEDUE = 74;

  private static final int LAYOUT_ITEMINVOICEHISTORY = 75;

  private static final int LAYOUT_ITEMINVOICEPAID = 76;

  private static final int LAYOUT_ITEMINVOICEPAIDRECEIPT = 77;

  private static final int LAYOUT_ITEMIVRPHONE = 78;

  private static final int LAYOUT_ITEMJOININGREQUESTDETAILS = 79;

  private static final int LAYOUT_ITEMMAID = 80;

  private static final int LAYOUT_ITEMMENUDRAWER = 81;

  private static final int LAYOUT_ITEMMYVISITORDETAILS = 82;

  private static final int LAYOUT_ITEMNOTICE = 83;

  private static final int LAYOUT_ITEMNOTICEDASHBOARD = 84;

  private static final int LAYOUT_ITEMPAIDLINEITEM = 85;

  private static final int LAYOUT_ITEMPASSDETAILS = 86;

  private static final int LAYOUT_ITEMPAYMENT = 87;

  /**
   * pending_approval (88) and pending_approve (89) are separate layouts with separate tags and
   * binding classes. A view from one passed with the other's resource id fails the tag test and
   * throws.
   */
  private static final int LAYOUT_ITEMPENDINGAPPROVAL = 88;

  private static final int LAYOUT_ITEMPENDINGAPPROVE = 89;

  private static final int LAYOUT_ITEMPOST = 90;

  private static final int LAYOUT_ITEMRECEIPTPAID = 91;

  private static final int LAYOUT_ITEMRESIDENT = 92;

  private static final int LAYOUT_ITEMREVIEW = 93;

  private static final int LAYOUT_ITEMSWITCHUNIT = 94;

  private static final int LAYOUT_ITEMTICKET = 95;

  private static final int LAYOUT_ITEMTODAYVISITOR = 96;

  private static final int LAYOUT_ITEMUNIT = 97;

  private static final int LAYOUT_ITEMUNITMEMBER = 98;

  private static final int LAYOUT_ITEMUPDATEPAYMENT = 99;

  /**
   * Id 100 is the last one for internalGetViewDataBinding0: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMVEHICLE = 100;

  /**
   * Id 101 starts the second block: (101 - 1) / 50 = 2, which routes it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMVISITORSTAT = 101;

  private static final int LAYOUT_POPUPINVOICERECEIPT = 102;

  private static final int LAYOUT_POPUPPAYMENTRECEIPT = 103;

  private static final int LAYOUT_PROFILEFRAGMENT = 104;

  private static final int LAYOUT_PROGRESSBAR = 105;

  private static final int LAYOUT_REGISTRATIONCOMPLETEFRAGMENT = 106;

  private static final int LAYOUT_UNITFRAGMENT = 107;

  /**
   * Id 108 is the highest, and (108 - 1) / 50 = 2. A new layout numbered 109 would still compute
   * index 2 and belong in internalGetViewDataBinding1. Only ids above 150 would compute index 3,
   * which the block switch has no case for, so getDataBinder would return null for them.
   */
  private static final int LAYOUT_VERIFICATIONFRAGMENT = 108;

  /**
   * Keys are R.layout resource ids, which are large and scattered integers, so a sparse map is
   * used instead of an array indexed by id. Capacity 108 equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // Each put pairs one resource id with its internal number. If a layout's put were missing,
    // getDataBinder would read 0 and return null for that layout. A repeated resource id would
    // overwrite the earlier pair.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_daily_healper, LAYOUT_ACTIVITYADDDAILYHEALPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_post, LAYOUT_ACTIVITYALLPOST);
    // Internal number 3 is stored before 4, mirroring the constant values rather than the order
    // the constants were declared in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_success, LAYOUT_ACTIVITYCOMPLAINTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaints, LAYOUT_ACTIVITYCOMPLAINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_complaint, LAYOUT_ACTIVITYCREATECOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_invite, LAYOUT_ACTIVITYCREATEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_notice, LAYOUT_ACTIVITYCREATENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_pass, LAYOUT_ACTIVITYCREATEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_post, LAYOUT_ACTIVITYCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_helper, LAYOUT_ACTIVITYDAILYHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delinked_user, LAYOUT_ACTIVITYDELINKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invited_visitors, LAYOUT_ACTIVITYINVITEDVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join, LAYOUT_ACTIVITYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_joining_request, LAYOUT_ACTIVITYJOININGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_board, LAYOUT_ACTIVITYNOTICEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_paid_receipt, LAYOUT_ACTIVITYOFFLINEPAIDRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_holders, LAYOUT_ACTIVITYPASSHOLDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_result, LAYOUT_ACTIVITYPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_success, LAYOUT_ACTIVITYPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_approval, LAYOUT_ACTIVITYPENDINGAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_posts, LAYOUT_ACTIVITYPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_payment, LAYOUT_ACTIVITYUPDATEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_alert, LAYOUT_ACTIVITYVISITORALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitors, LAYOUT_ACTIVITYVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_complaint, LAYOUT_BOTTOMSHEETCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_complaints, LAYOUT_DIALOGCREATECOMPLAINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_daily_helper, LAYOUT_DIALOGDELETEDAILYHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delink_user, LAYOUT_DIALOGDELINKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_unit, LAYOUT_DIALOGSWITCHUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_unit_profile, LAYOUT_DIALOGSWITCHUNITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unit_occupancy, LAYOUT_DIALOGUNITOCCUPANCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_bottomsheet, LAYOUT_FRAGMENTDASHBOARDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_due, LAYOUT_FRAGMENTINVOICEDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_history, LAYOUT_FRAGMENTINVOICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_active, LAYOUT_FRAGMENTNOTICEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_drafts, LAYOUT_FRAGMENTNOTICEDRAFTS);
    // Id 51 is the first entry whose binding is built outside getDataBinder's inline switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_expired, LAYOUT_FRAGMENTNOTICEEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_closed, LAYOUT_FRAGMENTSUPPORTCLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_open, LAYOUT_FRAGMENTSUPPORTOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_navigation, LAYOUT_HEADERNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_navigation_2, LAYOUT_HEADERNAVIGATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_daily_helper, LAYOUT_ITEMADDDAILYHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amenities, LAYOUT_ITEMAMENITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amenity_booking, LAYOUT_ITEMAMENITYBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_mine, LAYOUT_ITEMCOMMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_others, LAYOUT_ITEMCOMMENTOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community, LAYOUT_ITEMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_maid, LAYOUT_ITEMCOMMUNITYMAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint, LAYOUT_ITEMCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_dashboard, LAYOUT_ITEMCOMPLAINTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_helper, LAYOUT_ITEMDAILYHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_helper_category, LAYOUT_ITEMDAILYHELPERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delinked_user, LAYOUT_ITEMDELINKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_payment, LAYOUT_ITEMFORPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_stat, LAYOUT_ITEMINVITESTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invited_visitor_details, LAYOUT_ITEMINVITEDVISITORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_detail, LAYOUT_ITEMINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_due, LAYOUT_ITEMINVOICEDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_history, LAYOUT_ITEMINVOICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_paid, LAYOUT_ITEMINVOICEPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_paid_receipt, LAYOUT_ITEMINVOICEPAIDRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ivr_phone, LAYOUT_ITEMIVRPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_joining_request_details, LAYOUT_ITEMJOININGREQUESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maid, LAYOUT_ITEMMAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_drawer, LAYOUT_ITEMMENUDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_visitor_details, LAYOUT_ITEMMYVISITORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_dashboard, LAYOUT_ITEMNOTICEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paid_line_item, LAYOUT_ITEMPAIDLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pass_details, LAYOUT_ITEMPASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_approval, LAYOUT_ITEMPENDINGAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_approve, LAYOUT_ITEMPENDINGAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt_paid, LAYOUT_ITEMRECEIPTPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resident, LAYOUT_ITEMRESIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_unit, LAYOUT_ITEMSWITCHUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket, LAYOUT_ITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_visitor, LAYOUT_ITEMTODAYVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unit, LAYOUT_ITEMUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unit_member, LAYOUT_ITEMUNITMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_payment, LAYOUT_ITEMUPDATEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle, LAYOUT_ITEMVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitor_stat, LAYOUT_ITEMVISITORSTAT);
    // popup_invoice_receipt (102) and popup_payment_receipt (103) both fall in the second helper
    // block: 101 / 50 = 2 and 102 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_invoice_receipt, LAYOUT_POPUPINVOICERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_payment_receipt, LAYOUT_POPUPPAYMENTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_complete_fragment, LAYOUT_REGISTRATIONCOMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_fragment, LAYOUT_UNITFRAGMENT);
    // Last of 108 puts; its value 108 is the top of the internal range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_fragment, LAYOUT_VERIFICATIONFRAGMENT);
  }

  /**
   * Resolves one root view. The resource id gives the internal number, the view's tag is checked
   * against that layout's expected string, and then the binding is constructed with the component
   * and view passed through unchanged. Unknown layouts give null. A known layout with a missing or
   * mismatched tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id with no entry, so every id not listed in the
    // static block skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once a layout is known. The same tag value is then passed to the
      // helper methods, which never read it from the view again.
      final Object tag = view.getTag();
      // A null tag cannot match any expected string. It fails here with a RuntimeException, before
      // any per-layout IllegalArgumentException could be raised.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case in this switch either returns a binding or throws. Control therefore reaches
      // the block dispatch below only for ids 51 to 108.
      switch(localizedLayoutId) {
        // Id 1. equals is called on the literal with the tag as argument, so a tag of another type
        // or with other text compares false and falls to the throw.
        case  LAYOUT_ACTIVITYADDDAILYHEALPER: {
          if ("layout/activity_add_daily_healper_0".equals(tag)) {
            return new ActivityAddDailyHealperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_daily_healper is invalid. Received: " + tag);
        }
        // Id 2. A view inflated from some other layout but passed with this resource id carries a
        // different tag, so it ends in the IllegalArgumentException rather than getting the wrong
        // binding.
        case  LAYOUT_ACTIVITYALLPOST: {
          if ("layout/activity_all_post_0".equals(tag)) {
            return new ActivityAllPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_post is invalid. Received: " + tag);
        }
        // Id 3 appears before id 4 here, in the same alphabetical order used for numbering. Switch
        // labels are constants, so the order of cases never changes which branch runs.
        case  LAYOUT_ACTIVITYCOMPLAINTSUCCESS: {
          if ("layout/activity_complaint_success_0".equals(tag)) {
            return new ActivityComplaintSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_success is invalid. Received: " + tag);
        }
        // Id 4. The exception text names the layout without the "layout/" prefix and "_0" suffix,
        // while the tag it prints is the raw value received.
        case  LAYOUT_ACTIVITYCOMPLAINTS: {
          if ("layout/activity_complaints_0".equals(tag)) {
            return new ActivityComplaintsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaints is invalid. Received: " + tag);
        }
        // Id 5. The component argument is handed straight to the binding constructor; this method
        // neither checks nor keeps it.
        case  LAYOUT_ACTIVITYCREATECOMPLAINT: {
          if ("layout/activity_create_complaint_0".equals(tag)) {
            return new ActivityCreateComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_complaint is invalid. Received: " + tag);
        }
        // Id 6. By this point the tag is known to be non-null, because the check above the switch
        // throws first.
        case  LAYOUT_ACTIVITYCREATEINVITE: {
          if ("layout/activity_create_invite_0".equals(tag)) {
            return new ActivityCreateInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_invite is invalid. Received: " + tag);
        }
        // Id 7. A wrong tag on a known layout throws instead of returning null. That keeps it
        // distinct from the null that means this mapper does not know the layout at all.
        case  LAYOUT_ACTIVITYCREATENOTICE: {
          if ("layout/activity_create_notice_0".equals(tag)) {
            return new ActivityCreateNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_notice is invalid. Received: " + tag);
        }
        // Id 8. Each call builds a new binding object; this class keeps no cache of bindings per
        // view.
        case  LAYOUT_ACTIVITYCREATEPASS: {
          if ("layout/activity_create_pass_0".equals(tag)) {
            return new ActivityCreatePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_pass is invalid. Received: " + tag);
        }
        // Id 9. Both inputs must agree: layoutId must map to 9, and the view's tag must be the
        // activity_create_post string.
        case  LAYOUT_ACTIVITYCREATEPOST: {
          if ("layout/activity_create_post_0".equals(tag)) {
            return new ActivityCreatePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_post is invalid. Received: " + tag);
        }
        // Id 10. (10 - 1) / 50 = 0, one of the ids from 1 to 50 that this inline switch owns.
        case  LAYOUT_ACTIVITYDAILYHELPER: {
          if ("layout/activity_daily_helper_0".equals(tag)) {
            return new ActivityDailyHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_helper is invalid. Received: " + tag);
        }
        // Id 11. String equality is case-sensitive, so a tag differing only in letter case still
        // throws.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        // Id 12. The message joins the received tag by string concatenation, which uses its
        // toString form.
        case  LAYOUT_ACTIVITYDELINKEDUSER: {
          if ("layout/activity_delinked_user_0".equals(tag)) {
            return new ActivityDelinkedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delinked_user is invalid. Received: " + tag);
        }
        // Id 13. The returned type is the general ViewDataBinding, while the object built is the
        // layout's own binding class, which a caller can cast back to.
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        // Id 14. No break follows these braces, because both paths leave the method. A new case
        // must keep that shape, or it would fall into the next label.
        case  LAYOUT_ACTIVITYINVITEDVISITORS: {
          if ("layout/activity_invited_visitors_0".equals(tag)) {
            return new ActivityInvitedVisitorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invited_visitors is invalid. Received: " + tag);
        }
        // Id 15. activity_invoice is separate from item_invoice (72). Each has its own tag, so
        // one's binding is never built over the other's view.
        case  LAYOUT_ACTIVITYINVOICE: {
          if ("layout/activity_invoice_0".equals(tag)) {
            return new ActivityInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
        }
        // Id 16. activity_join comes before activity_joining_request (17) in both numbering and
        // tags; equals compares the full string, so neither tag matches the other.
        case  LAYOUT_ACTIVITYJOIN: {
          if ("layout/activity_join_0".equals(tag)) {
            return new ActivityJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join is invalid. Received: " + tag);
        }
        // Id 17. A view tagged "layout/activity_join_0" but passed with this resource id is
        // rejected, even though its text is a near match.
        case  LAYOUT_ACTIVITYJOININGREQUEST: {
          if ("layout/activity_joining_request_0".equals(tag)) {
            return new ActivityJoiningRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joining_request is invalid. Received: " + tag);
        }
        // Id 18. The binding is built over the view given; a view tree from another layout would
        // carry another tag and be stopped before construction.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Id 19. Like every inline case, it is reached only when the resource id was found in the
        // sparse table.
        case  LAYOUT_ACTIVITYNOTICEBOARD: {
          if ("layout/activity_notice_board_0".equals(tag)) {
            return new ActivityNoticeBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_board is invalid. Received: " + tag);
        }
        // Id 20. The literal and the put for this layout's tag map must stay identical; otherwise
        // getLayoutId and this check would disagree on the same view.
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
          if ("layout/activity_notification_settings_0".equals(tag)) {
            return new ActivityNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
        }
        // Id 21. A mismatched tag raises IllegalArgumentException, an unchecked exception, so
        // callers are not forced to catch it.
        case  LAYOUT_ACTIVITYOFFLINEPAIDRECEIPT: {
          if ("layout/activity_offline_paid_receipt_0".equals(tag)) {
            return new ActivityOfflinePaidReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_paid_receipt is invalid. Received: " + tag);
        }
        // Id 22. (22 - 1) / 50 = 0, still inside the inline block.
        case  LAYOUT_ACTIVITYPASSHOLDERS: {
          if ("layout/activity_pass_holders_0".equals(tag)) {
            return new ActivityPassHoldersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pass_holders is invalid. Received: " + tag);
        }
        // Id 23. activity_payment, activity_payment_result (24) and activity_payment_success (25)
        // share a prefix, but each needs its own full tag.
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        // Id 24. A view tagged for activity_payment_success and passed with this layout's resource
        // id throws, with that other tag shown in the message.
        case  LAYOUT_ACTIVITYPAYMENTRESULT: {
          if ("layout/activity_payment_result_0".equals(tag)) {
            return new ActivityPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_result is invalid. Received: " + tag);
        }
        // Id 25. The constructor receives the same component and view given to getDataBinder, with
        // nothing substituted.
        case  LAYOUT_ACTIVITYPAYMENTSUCCESS: {
          if ("layout/activity_payment_success_0".equals(tag)) {
            return new ActivityPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_success is invalid. Received: " + tag);
        }
        // Id 26. activity_pending_approval is distinct from item_pending_approval (88), which is
        // resolved in internalGetViewDataBinding0.
        case  LAYOUT_ACTIVITYPENDINGAPPROVAL: {
          if ("layout/activity_pending_approval_0".equals(tag)) {
            return new ActivityPendingApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pending_approval is invalid. Received: " + tag);
        }
        // Id 27. Exact match on the tag string; surrounding whitespace or a different suffix
        // number fails.
        case  LAYOUT_ACTIVITYPOSTS: {
          if ("layout/activity_posts_0".equals(tag)) {
            return new ActivityPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_posts is invalid. Received: " + tag);
        }
        // Id 28. activity_profile (28) and activity_profile_edit (29) are adjacent ids with
        // separate binding classes.
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        // Id 29. The tag test runs before construction, so no binding is created for a rejected
        // view.
        case  LAYOUT_ACTIVITYPROFILEEDIT: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        // Id 30. Falls in the inline block because (30 - 1) / 50 = 0.
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qr_code_0".equals(tag)) {
            return new ActivityQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
        }
        // Id 31. Same contract as the other cases: return the binding on an exact tag match, throw
        // on anything else.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Id 32. activity_update_payment and item_update_payment (99) have separate tags and
        // separate cases.
        case  LAYOUT_ACTIVITYUPDATEPAYMENT: {
          if ("layout/activity_update_payment_0".equals(tag)) {
            return new ActivityUpdatePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_payment is invalid. Received: " + tag);
        }
        // Id 33. A null tag never reaches this comparison; it is stopped by the RuntimeException
        // above the switch.
        case  LAYOUT_ACTIVITYVISITORALERT: {
          if ("layout/activity_visitor_alert_0".equals(tag)) {
            return new ActivityVisitorAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_alert is invalid. Received: " + tag);
        }
        // Id 34. activity_visitors and activity_visitor_alert (33) differ in name and tag, and
        // each builds its own binding class.
        case  LAYOUT_ACTIVITYVISITORS: {
          if ("layout/activity_visitors_0".equals(tag)) {
            return new ActivityVisitorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitors is invalid. Received: " + tag);
        }
        // Id 35, the last activity_ layout. Ids 36 onward cover bottom sheets, dialogs, fragments
        // and items.
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Id 36. Numbered right after the activity_ layouts because "bottomsheet_" sorts after
        // "activity_".
        case  LAYOUT_BOTTOMSHEETCOMPLAINT: {
          if ("layout/bottomsheet_complaint_0".equals(tag)) {
            return new BottomsheetComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_complaint is invalid. Received: " + tag);
        }
        // Id 37, the first dialog_ layout. A mismatched tag throws with the dialog's resource name
        // in the message.
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        // Id 38. dialog_create_complaints is a separate layout from activity_create_complaint (5),
        // with its own tag.
        case  LAYOUT_DIALOGCREATECOMPLAINTS: {
          if ("layout/dialog_create_complaints_0".equals(tag)) {
            return new DialogCreateComplaintsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_complaints is invalid. Received: " + tag);
        }
        // Id 39. The constructor is reached only after the full tag string matches.
        case  LAYOUT_DIALOGDELETEDAILYHELPER: {
          if ("layout/dialog_delete_daily_helper_0".equals(tag)) {
            return new DialogDeleteDailyHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_daily_helper is invalid. Received: " + tag);
        }
        // Id 40. The tag test alone decides between building the binding and throwing; layoutId
        // was already used to pick this case.
        case  LAYOUT_DIALOGDELINKUSER: {
          if ("layout/dialog_delink_user_0".equals(tag)) {
            return new DialogDelinkUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delink_user is invalid. Received: " + tag);
        }
        // Id 41. (41 - 1) / 50 = 0, inside the inline block.
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new DialogFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        // Id 42. The view's tag is compared as an Object; only a String with exactly this text
        // returns true.
        case  LAYOUT_DIALOGINFO: {
          if ("layout/dialog_info_0".equals(tag)) {
            return new DialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        // Id 43. dialog_switch_unit and dialog_switch_unit_profile (44) share a prefix but need
        // distinct full tags.
        case  LAYOUT_DIALOGSWITCHUNIT: {
          if ("layout/dialog_switch_unit_0".equals(tag)) {
            return new DialogSwitchUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_unit is invalid. Received: " + tag);
        }
        // Id 44. A tag for dialog_switch_unit on this layout throws rather than silently building
        // the other dialog's binding.
        case  LAYOUT_DIALOGSWITCHUNITPROFILE: {
          if ("layout/dialog_switch_unit_profile_0".equals(tag)) {
            return new DialogSwitchUnitProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_unit_profile is invalid. Received: " + tag);
        }
        // Id 45, the last dialog_ layout in the numbering.
        case  LAYOUT_DIALOGUNITOCCUPANCY: {
          if ("layout/dialog_unit_occupancy_0".equals(tag)) {
            return new DialogUnitOccupancyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unit_occupancy is invalid. Received: " + tag);
        }
        // Id 46, the first fragment_ layout. The inline block continues until id 50.
        case  LAYOUT_FRAGMENTDASHBOARDBOTTOMSHEET: {
          if ("layout/fragment_dashboard_bottomsheet_0".equals(tag)) {
            return new FragmentDashboardBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_bottomsheet is invalid. Received: " + tag);
        }
        // Id 47. fragment_invoice_due and item_invoice_due (74) are different layouts resolved in
        // different methods.
        case  LAYOUT_FRAGMENTINVOICEDUE: {
          if ("layout/fragment_invoice_due_0".equals(tag)) {
            return new FragmentInvoiceDueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_due is invalid. Received: " + tag);
        }
        // Id 48. (48 - 1) / 50 = 0, still inline.
        case  LAYOUT_FRAGMENTINVOICEHISTORY: {
          if ("layout/fragment_invoice_history_0".equals(tag)) {
            return new FragmentInvoiceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_history is invalid. Received: " + tag);
        }
        // Id 49. Its sibling fragment_notice_expired is 51 and is resolved in
        // internalGetViewDataBinding0, although the names are neighbours.
        case  LAYOUT_FRAGMENTNOTICEACTIVE: {
          if ("layout/fragment_notice_active_0".equals(tag)) {
            return new FragmentNoticeActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_active is invalid. Received: " + tag);
        }
        // Id 50, the last inline case. After it, the switch ends and only ids from 51 up continue
        // to the dispatch below.
        case  LAYOUT_FRAGMENTNOTICEDRAFTS: {
          if ("layout/fragment_notice_drafts_0".equals(tag)) {
            return new FragmentNoticeDraftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_drafts is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are resolved in blocks of 50
      int index = (localizedLayoutId - 1) / 50;
      // For example, id 75 gives (75 - 1) / 50 = 1 and goes to internalGetViewDataBinding0, while
      // id 105 gives 104 / 50 = 2 and goes to internalGetViewDataBinding1. Index 0 never arrives
      // here, because ids 1 to 50 have already returned or thrown.
      switch(index) {
        case 1: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id maps to 0, meaning it is not one of the 108 layouts listed in
    // the static block; null then tells the caller this mapper has no binding for it.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, the block getDataBinder selects with index 1. It expects the
   * caller to have rejected a null tag already, and it uses the tag handed in.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels cover 51 to 100 only; any other id matches no case and reaches the null return.
    switch(internalId) {
      // Id 51, the first case outside the inline switch: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTNOTICEEXPIRED: {
        if ("layout/fragment_notice_expired_0".equals(tag)) {
          return new FragmentNoticeExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_expired is invalid. Received: " + tag);
      }
      // Id 52. fragment_support_closed and fragment_support_open (53) differ only in the last word
      // of the tag.
      case  LAYOUT_FRAGMENTSUPPORTCLOSED: {
        if ("layout/fragment_support_closed_0".equals(tag)) {
          return new FragmentSupportClosedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_closed is invalid. Received: " + tag);
      }
      // Id 53. A view tagged for fragment_support_closed throws here, with that tag shown in the
      // message.
      case  LAYOUT_FRAGMENTSUPPORTOPEN: {
        if ("layout/fragment_support_open_0".equals(tag)) {
          return new FragmentSupportOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_open is invalid. Received: " + tag);
      }
      // Id 54. "layout/header_navigation_0" is the only accepted tag; the "_2" variant belongs to
      // id 55.
      case  LAYOUT_HEADERNAVIGATION: {
        if ("layout/header_navigation_0".equals(tag)) {
          return new HeaderNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_navigation is invalid. Received: " + tag);
      }
      // Id 55. The "_2" is part of the layout name, so the expected tag reads header_navigation_2
      // followed by "_0".
      case  LAYOUT_HEADERNAVIGATION2: {
        if ("layout/header_navigation_2_0".equals(tag)) {
          return new HeaderNavigation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_navigation_2 is invalid. Received: " + tag);
      }
      // Id 56, the first item_ layout. item_add_daily_helper is separate from
      // activity_add_daily_healper (1), and the two spell the name differently.
      case  LAYOUT_ITEMADDDAILYHELPER: {
        if ("layout/item_add_daily_helper_0".equals(tag)) {
          return new ItemAddDailyHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_daily_helper is invalid. Received: " + tag);
      }
      // Id 57. item_amenities and item_amenity_booking (58) are separate layouts with separate
      // tags.
      case  LAYOUT_ITEMAMENITIES: {
        if ("layout/item_amenities_0".equals(tag)) {
          return new ItemAmenitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amenities is invalid. Received: " + tag);
      }
      // Id 58. The tag test runs before construction, so a rejected view never gets a partly built
      // binding.
      case  LAYOUT_ITEMAMENITYBOOKING: {
        if ("layout/item_amenity_booking_0".equals(tag)) {
          return new ItemAmenityBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amenity_booking is invalid. Received: " + tag);
      }
      // Id 59. item_comment_mine and item_comment_others (60) need distinct tags, so a view from
      // one layout cannot be bound as the other.
      case  LAYOUT_ITEMCOMMENTMINE: {
        if ("layout/item_comment_mine_0".equals(tag)) {
          return new ItemCommentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_mine is invalid. Received: " + tag);
      }
      // Id 60. (60 - 1) / 50 = 1, which is why this case sits in this helper.
      case  LAYOUT_ITEMCOMMENTOTHERS: {
        if ("layout/item_comment_others_0".equals(tag)) {
          return new ItemCommentOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_others is invalid. Received: " + tag);
      }
      // Id 61. item_community and item_community_maid (62) share a prefix, but equals checks the
      // whole tag.
      case  LAYOUT_ITEMCOMMUNITY: {
        if ("layout/item_community_0".equals(tag)) {
          return new ItemCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community is invalid. Received: " + tag);
      }
      // Id 62. A mismatched tag throws IllegalArgumentException, just as in the inline block.
      case  LAYOUT_ITEMCOMMUNITYMAID: {
        if ("layout/item_community_maid_0".equals(tag)) {
          return new ItemCommunityMaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_maid is invalid. Received: " + tag);
      }
      // Id 63. item_complaint and item_complaint_dashboard (64) are separate bindings, picked by
      // both layoutId and tag.
      case  LAYOUT_ITEMCOMPLAINT: {
        if ("layout/item_complaint_0".equals(tag)) {
          return new ItemComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint is invalid. Received: " + tag);
      }
      // Id 64. Each successful call returns a newly constructed binding.
      case  LAYOUT_ITEMCOMPLAINTDASHBOARD: {
        if ("layout/item_complaint_dashboard_0".equals(tag)) {
          return new ItemComplaintDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint_dashboard is invalid. Received: " + tag);
      }
      // Id 65. item_daily_helper is distinct from activity_daily_helper (10), which is resolved
      // inline.
      case  LAYOUT_ITEMDAILYHELPER: {
        if ("layout/item_daily_helper_0".equals(tag)) {
          return new ItemDailyHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_helper is invalid. Received: " + tag);
      }
      // Id 66. The category layout has its own tag ending in "_category_0".
      case  LAYOUT_ITEMDAILYHELPERCATEGORY: {
        if ("layout/item_daily_helper_category_0".equals(tag)) {
          return new ItemDailyHelperCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_helper_category is invalid. Received: " + tag);
      }
      // Id 67. item_delinked_user and activity_delinked_user (12) are resolved in different
      // methods with different tags.
      case  LAYOUT_ITEMDELINKEDUSER: {
        if ("layout/item_delinked_user_0".equals(tag)) {
          return new ItemDelinkedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delinked_user is invalid. Received: " + tag);
      }
      // Id 68. The view and component go to the constructor unchanged.
      case  LAYOUT_ITEMFILE: {
        if ("layout/item_file_0".equals(tag)) {
          return new ItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
      // Id 69. (69 - 1) / 50 = 1, inside this block.
      case  LAYOUT_ITEMFORPAYMENT: {
        if ("layout/item_for_payment_0".equals(tag)) {
          return new ItemForPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_payment is invalid. Received: " + tag);
      }
      // Id 70. item_invite_stat and item_invited_visitor_details (71) differ early in the name,
      // and each needs its full tag.
      case  LAYOUT_ITEMINVITESTAT: {
        if ("layout/item_invite_stat_0".equals(tag)) {
          return new ItemInviteStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_stat is invalid. Received: " + tag);
      }
      // Id 71. A wrong tag throws, with the layout name and the received tag in the message.
      case  LAYOUT_ITEMINVITEDVISITORDETAILS: {
        if ("layout/item_invited_visitor_details_0".equals(tag)) {
          return new ItemInvitedVisitorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invited_visitor_details is invalid. Received: " + tag);
      }
      // Id 72. This is the first of the item_invoice family (72 to 77), and each of those layouts
      // has its own tag.
      case  LAYOUT_ITEMINVOICE: {
        if ("layout/item_invoice_0".equals(tag)) {
          return new ItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
      }
      // Id 73. A tag for item_invoice (72) on this layout throws, even though the names overlap.
      case  LAYOUT_ITEMINVOICEDETAIL: {
        if ("layout/item_invoice_detail_0".equals(tag)) {
          return new ItemInvoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_detail is invalid. Received: " + tag);
      }
      // Id 74. A separate layout from fragment_invoice_due (47), which is resolved inline.
      case  LAYOUT_ITEMINVOICEDUE: {
        if ("layout/item_invoice_due_0".equals(tag)) {
          return new ItemInvoiceDueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_due is invalid. Received: " + tag);
      }
      // Id 75. (75 - 1) / 50 = 1; this is the example id traced in getDataBinder.
      case  LAYOUT_ITEMINVOICEHISTORY: {
        if ("layout/item_invoice_history_0".equals(tag)) {
          return new ItemInvoiceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_history is invalid. Received: " + tag);
      }
      // Id 76. item_invoice_paid and item_invoice_paid_receipt (77) must not share a tag, since
      // equals compares the whole string.
      case  LAYOUT_ITEMINVOICEPAID: {
        if ("layout/item_invoice_paid_0".equals(tag)) {
          return new ItemInvoicePaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_paid is invalid. Received: " + tag);
      }
      // Id 77, the last of the item_invoice family.
      case  LAYOUT_ITEMINVOICEPAIDRECEIPT: {
        if ("layout/item_invoice_paid_receipt_0".equals(tag)) {
          return new ItemInvoicePaidReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_paid_receipt is invalid. Received: " + tag);
      }
      // Id 78. The binding is constructed only on an exact tag match.
      case  LAYOUT_ITEMIVRPHONE: {
        if ("layout/item_ivr_phone_0".equals(tag)) {
          return new ItemIvrPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ivr_phone is invalid. Received: " + tag);
      }
      // Id 79. Same contract as every case: build the binding on a matching tag, throw on any
      // other.
      case  LAYOUT_ITEMJOININGREQUESTDETAILS: {
        if ("layout/item_joining_request_details_0".equals(tag)) {
          return new ItemJoiningRequestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_joining_request_details is invalid. Received: " + tag);
      }
      // Id 80. item_maid is separate from item_community_maid (62).
      case  LAYOUT_ITEMMAID: {
        if ("layout/item_maid_0".equals(tag)) {
          return new ItemMaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maid is invalid. Received: " + tag);
      }
      // Id 81. The tag is compared as an Object, so a non-String tag fails the test and throws.
      case  LAYOUT_ITEMMENUDRAWER: {
        if ("layout/item_menu_drawer_0".equals(tag)) {
          return new ItemMenuDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_drawer is invalid. Received: " + tag);
      }
      // Id 82. A distinct layout from item_invited_visitor_details (71), with its own tag.
      case  LAYOUT_ITEMMYVISITORDETAILS: {
        if ("layout/item_my_visitor_details_0".equals(tag)) {
          return new ItemMyVisitorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_visitor_details is invalid. Received: " + tag);
      }
      // Id 83. item_notice and item_notice_dashboard (84) need distinct full tags.
      case  LAYOUT_ITEMNOTICE: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      // Id 84. (84 - 1) / 50 = 1, in this helper's range.
      case  LAYOUT_ITEMNOTICEDASHBOARD: {
        if ("layout/item_notice_dashboard_0".equals(tag)) {
          return new ItemNoticeDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_dashboard is invalid. Received: " + tag);
      }
      // Id 85. No break is needed, since both paths leave the method; a new case must keep that
      // shape.
      case  LAYOUT_ITEMPAIDLINEITEM: {
        if ("layout/item_paid_line_item_0".equals(tag)) {
          return new ItemPaidLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paid_line_item is invalid. Received: " + tag);
      }
      // Id 86. item_pass_details builds its own binding class, apart from activity_create_pass
      // (8).
      case  LAYOUT_ITEMPASSDETAILS: {
        if ("layout/item_pass_details_0".equals(tag)) {
          return new ItemPassDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pass_details is invalid. Received: " + tag);
      }
      // Id 87. item_payment is not activity_payment (23); each is matched by its own tag.
      case  LAYOUT_ITEMPAYMENT: {
        if ("layout/item_payment_0".equals(tag)) {
          return new ItemPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
      }
      // Id 88. A view tagged "layout/item_pending_approve_0" arriving with this layout's resource
      // id throws.
      case  LAYOUT_ITEMPENDINGAPPROVAL: {
        if ("layout/item_pending_approval_0".equals(tag)) {
          return new ItemPendingApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval is invalid. Received: " + tag);
      }
      // Id 89. It sorts after id 88 because "approval" comes before "approve".
      case  LAYOUT_ITEMPENDINGAPPROVE: {
        if ("layout/item_pending_approve_0".equals(tag)) {
          return new ItemPendingApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approve is invalid. Received: " + tag);
      }
      // Id 90. (90 - 1) / 50 = 1.
      case  LAYOUT_ITEMPOST: {
        if ("layout/item_post_0".equals(tag)) {
          return new ItemPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
      }
      // Id 91. item_receipt_paid differs from item_invoice_paid_receipt (77) in both word order
      // and tag.
      case  LAYOUT_ITEMRECEIPTPAID: {
        if ("layout/item_receipt_paid_0".equals(tag)) {
          return new ItemReceiptPaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receipt_paid is invalid. Received: " + tag);
      }
      // Id 92. The binding is built only when both the resource id and the tag point to
      // item_resident.
      case  LAYOUT_ITEMRESIDENT: {
        if ("layout/item_resident_0".equals(tag)) {
          return new ItemResidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resident is invalid. Received: " + tag);
      }
      // Id 93. A mismatched tag throws instead of returning null.
      case  LAYOUT_ITEMREVIEW: {
        if ("layout/item_review_0".equals(tag)) {
          return new ItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      }
      // Id 94. item_switch_unit is distinct from the two dialog_switch_unit layouts (43 and 44).
      case  LAYOUT_ITEMSWITCHUNIT: {
        if ("layout/item_switch_unit_0".equals(tag)) {
          return new ItemSwitchUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_unit is invalid. Received: " + tag);
      }
      // Id 95. The binding type is the layout's own class, returned as the general
      // ViewDataBinding.
      case  LAYOUT_ITEMTICKET: {
        if ("layout/item_ticket_0".equals(tag)) {
          return new ItemTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
      }
      // Id 96. (96 - 1) / 50 = 1, still in this block.
      case  LAYOUT_ITEMTODAYVISITOR: {
        if ("layout/item_today_visitor_0".equals(tag)) {
          return new ItemTodayVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_today_visitor is invalid. Received: " + tag);
      }
      // Id 97. item_unit and item_unit_member (98) share a prefix, but each needs its complete
      // tag.
      case  LAYOUT_ITEMUNIT: {
        if ("layout/item_unit_0".equals(tag)) {
          return new ItemUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unit is invalid. Received: " + tag);
      }
      // Id 98. A view tagged for item_unit is rejected here.
      case  LAYOUT_ITEMUNITMEMBER: {
        if ("layout/item_unit_member_0".equals(tag)) {
          return new ItemUnitMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unit_member is invalid. Received: " + tag);
      }
      // Id 99. Separate from activity_update_payment (32), which is resolved inline.
      case  LAYOUT_ITEMUPDATEPAYMENT: {
        if ("layout/item_update_payment_0".equals(tag)) {
          return new ItemUpdatePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_update_payment is invalid. Received: " + tag);
      }
      // Id 100, the top of this helper's range: (100 - 1) / 50 = 1. Id 101 moves to the next
      // helper.
      case  LAYOUT_ITEMVEHICLE: {
        if ("layout/item_vehicle_0".equals(tag)) {
          return new ItemVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle is invalid. Received: " + tag);
      }
    }
    // From getDataBinder only ids 51 to 100 arrive, and each has a case above; null here answers
    // any other id passed in.
    return null;
  }

  /**
   * Handles internal ids 101 to 108, selected with index 2, since (101 - 1) / 50 = 2 and (108 - 1)
   * / 50 = 2. New layouts numbered up to 150 would also compute index 2 and land here.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Eight labels, 101 to 108; other ids reach the null return.
    switch(internalId) {
      // Id 101, the first case of the second block.
      case  LAYOUT_ITEMVISITORSTAT: {
        if ("layout/item_visitor_stat_0".equals(tag)) {
          return new ItemVisitorStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitor_stat is invalid. Received: " + tag);
      }
      // Id 102. popup_invoice_receipt and popup_payment_receipt (103) need distinct tags.
      case  LAYOUT_POPUPINVOICERECEIPT: {
        if ("layout/popup_invoice_receipt_0".equals(tag)) {
          return new PopupInvoiceReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_invoice_receipt is invalid. Received: " + tag);
      }
      // Id 103. A tag for the invoice popup on this layout throws.
      case  LAYOUT_POPUPPAYMENTRECEIPT: {
        if ("layout/popup_payment_receipt_0".equals(tag)) {
          return new PopupPaymentReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_payment_receipt is invalid. Received: " + tag);
      }
      // Id 104. profile_fragment is separate from activity_profile (28) and activity_profile_edit
      // (29).
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      // Id 105. (105 - 1) / 50 = 2; this is the example id traced in getDataBinder.
      case  LAYOUT_PROGRESSBAR: {
        if ("layout/progressbar_0".equals(tag)) {
          return new ProgressbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progressbar is invalid. Received: " + tag);
      }
      // Id 106. The tag must read exactly "layout/registration_complete_fragment_0".
      case  LAYOUT_REGISTRATIONCOMPLETEFRAGMENT: {
        if ("layout/registration_complete_fragment_0".equals(tag)) {
          return new RegistrationCompleteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_complete_fragment is invalid. Received: " + tag);
      }
      // Id 107. The binding is built only after an exact tag match.
      case  LAYOUT_UNITFRAGMENT: {
        if ("layout/unit_fragment_0".equals(tag)) {
          return new UnitFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unit_fragment is invalid. Received: " + tag);
      }
      // Id 108, the highest internal id, and the last case in the mapper.
      case  LAYOUT_VERIFICATIONFRAGMENT: {
        if ("layout/verification_fragment_0".equals(tag)) {
          return new VerificationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_fragment is invalid. Received: " + tag);
      }
    }
    // For ids 101 to 108 from getDataBinder this is never reached; it covers any other id.
    return null;
  }

  /**
   * Variant for several root views. Null or empty input gives null. A known layout must have a tag
   * on its first view, or a RuntimeException is thrown. No case here builds a binding, so every
   * call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness check comes before views[0] is read, so an empty array cannot cause an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, an unknown resource id reads as 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later views in the array are not read.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag fails here, just as in the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts with a tagged first view alike.
    return null;
  }

  /**
   * Maps a root view's tag string back to its layout resource id. The first call initializes
   * InnerLayoutIdLookup, so its 108-entry map is built only on demand.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching the map, which is the same value returned for
    // any tag with no entry.
    if (tag == null) {
      return 0;
    }
    // Values are boxed Integers, and an unknown tag yields null, which must be checked before
    // unboxing or a NullPointerException would follow.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/item_unit_0" gives R.layout.item_unit, while "layout/item_unit_1" has
    // no entry and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Ids 0 to 30 have names; any other id gives null from
   * the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys initializes InnerBrLookup on first use. For example, 14 gives "loginViewModel"
    // and 31 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. Each call creates a new list and new mapper
   * instances, in a fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the androidx data binding library is added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second mapper comes from another package listed by its full name, added after the
    // androidx one.
    result.add(new paytm.assist.easypay.easypay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs the first time sKeys is read. The 31 names are therefore
   * built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 30 are consecutive, so capacity 31 holds every entry without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 is "_all". The other names follow in alphabetical order with increasing ids: amenity
      // is 1, complaint is 2, and so on.
      sKeys.put(0, "_all");
      sKeys.put(1, "amenity");
      sKeys.put(2, "complaint");
      // "complaint" (2) comes before "complaintViewModel" (3) because the shorter string sorts
      // first.
      sKeys.put(3, "complaintViewModel");
      sKeys.put(4, "createComplaintViewModel");
      sKeys.put(5, "dailyHelper");
      sKeys.put(6, "dailyHelperStats");
      sKeys.put(7, "delinkedUser");
      sKeys.put(8, "easyPassDetails");
      sKeys.put(9, "entryViewModel");
      sKeys.put(10, "file");
      sKeys.put(11, "homeViewModel");
      sKeys.put(12, "joiningReqDetail");
      sKeys.put(13, "joiningViewModel");
      sKeys.put(14, "loginViewModel");
      // The ids here are the keys convertBrIdToString receives; 14 maps to "loginViewModel".
      sKeys.put(15, "maid");
      sKeys.put(16, "notice");
      sKeys.put(17, "post");
      sKeys.put(18, "profile");
      sKeys.put(19, "profileEditViewModel");
      sKeys.put(20, "rating");
      sKeys.put(21, "resident");
      sKeys.put(22, "stats");
      sKeys.put(23, "ticket");
      sKeys.put(24, "unitMember");
      sKeys.put(25, "unitViewModel");
      sKeys.put(26, "units");
      sKeys.put(27, "vehicle");
      sKeys.put(28, "verificationViewModel");
      sKeys.put(29, "visitorDetails");
      // Id 30 is the last; any higher id misses the table and gives null.
      sKeys.put(30, "welcomeViewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map, built on the first read from getLayoutId. Each key is the
   * exact string getDataBinder compares against, so the two lists must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are boxed layout resource ids, one entry for each of the 108
     * layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(108);

    static {
      // Every key starts with "layout/" and ends in "_0", the same form the binding methods check.
      // A tag in any other form finds no entry.
      sKeys.put("layout/activity_add_daily_healper_0", com.belmevel.smartility.R.layout.activity_add_daily_healper);
      sKeys.put("layout/activity_all_post_0", com.belmevel.smartility.R.layout.activity_all_post);
      sKeys.put("layout/activity_complaint_success_0", com.belmevel.smartility.R.layout.activity_complaint_success);
      sKeys.put("layout/activity_complaints_0", com.belmevel.smartility.R.layout.activity_complaints);
      sKeys.put("layout/activity_create_complaint_0", com.belmevel.smartility.R.layout.activity_create_complaint);
      sKeys.put("layout/activity_create_invite_0", com.belmevel.smartility.R.layout.activity_create_invite);
      sKeys.put("layout/activity_create_notice_0", com.belmevel.smartility.R.layout.activity_create_notice);
      sKeys.put("layout/activity_create_pass_0", com.belmevel.smartility.R.layout.activity_create_pass);
      sKeys.put("layout/activity_create_post_0", com.belmevel.smartility.R.layout.activity_create_post);
      sKeys.put("layout/activity_daily_helper_0", com.belmevel.smartility.R.layout.activity_daily_helper);
      sKeys.put("layout/activity_dashboard_0", com.belmevel.smartility.R.layout.activity_dashboard);
      sKeys.put("layout/activity_delinked_user_0", com.belmevel.smartility.R.layout.activity_delinked_user);
      sKeys.put("layout/activity_image_preview_0", com.belmevel.smartility.R.layout.activity_image_preview);
      sKeys.put("layout/activity_invited_visitors_0", com.belmevel.smartility.R.layout.activity_invited_visitors);
      sKeys.put("layout/activity_invoice_0", com.belmevel.smartility.R.layout.activity_invoice);
      sKeys.put("layout/activity_join_0", com.belmevel.smartility.R.layout.activity_join);
      sKeys.put("layout/activity_joining_request_0", com.belmevel.smartility.R.layout.activity_joining_request);
      sKeys.put("layout/activity_login_0", com.belmevel.smartility.R.layout.activity_login);
      sKeys.put("layout/activity_notice_board_0", com.belmevel.smartility.R.layout.activity_notice_board);
      sKeys.put("layout/activity_notification_settings_0", com.belmevel.smartility.R.layout.activity_notification_settings);
      sKeys.put("layout/activity_offline_paid_receipt_0", com.belmevel.smartility.R.layout.activity_offline_paid_receipt);
      sKeys.put("layout/activity_pass_holders_0", com.belmevel.smartility.R.layout.activity_pass_holders);
      sKeys.put("layout/activity_payment_0", com.belmevel.smartility.R.layout.activity_payment);
      sKeys.put("layout/activity_payment_result_0", com.belmevel.smartility.R.layout.activity_payment_result);
      sKeys.put("layout/activity_payment_success_0", com.belmevel.smartility.R.layout.activity_payment_success);
      sKeys.put("layout/activity_pending_approval_0", com.belmevel.smartility.R.layout.activity_pending_approval);
      sKeys.put("layout/activity_posts_0", com.belmevel.smartility.R.layout.activity_posts);
      sKeys.put("layout/activity_profile_0", com.belmevel.smartility.R.layout.activity_profile);
      sKeys.put("layout/activity_profile_edit_0", com.belmevel.smartility.R.layout.activity_profile_edit);
      sKeys.put("layout/activity_qr_code_0", com.belmevel.smartility.R.layout.activity_qr_code);
      sKeys.put("layout/activity_splash_0", com.belmevel.smartility.R.layout.activity_splash);
      sKeys.put("layout/activity_update_payment_0", com.belmevel.smartility.R.layout.activity_update_payment);
      sKeys.put("layout/activity_visitor_alert_0", com.belmevel.smartility.R.layout.activity_visitor_alert);
      sKeys.put("layout/activity_visitors_0", com.belmevel.smartility.R.layout.activity_visitors);
      sKeys.put("layout/activity_welcome_0", com.belmevel.smartility.R.layout.activity_welcome);
      // Keys are ordered here to match the internal numbering, though a HashMap ignores insertion
      // order.
      sKeys.put("layout/bottomsheet_complaint_0", com.belmevel.smartility.R.layout.bottomsheet_complaint);
      sKeys.put("layout/dialog_app_update_0", com.belmevel.smartility.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_create_complaints_0", com.belmevel.smartility.R.layout.dialog_create_complaints);
      sKeys.put("layout/dialog_delete_daily_helper_0", com.belmevel.smartility.R.layout.dialog_delete_daily_helper);
      sKeys.put("layout/dialog_delink_user_0", com.belmevel.smartility.R.layout.dialog_delink_user);
      sKeys.put("layout/dialog_feedback_0", com.belmevel.smartility.R.layout.dialog_feedback);
      sKeys.put("layout/dialog_info_0", com.belmevel.smartility.R.layout.dialog_info);
      sKeys.put("layout/dialog_switch_unit_0", com.belmevel.smartility.R.layout.dialog_switch_unit);
      sKeys.put("layout/dialog_switch_unit_profile_0", com.belmevel.smartility.R.layout.dialog_switch_unit_profile);
      sKeys.put("layout/dialog_unit_occupancy_0", com.belmevel.smartility.R.layout.dialog_unit_occupancy);
      sKeys.put("layout/fragment_dashboard_bottomsheet_0", com.belmevel.smartility.R.layout.fragment_dashboard_bottomsheet);
      sKeys.put("layout/fragment_invoice_due_0", com.belmevel.smartility.R.layout.fragment_invoice_due);
      sKeys.put("layout/fragment_invoice_history_0", com.belmevel.smartility.R.layout.fragment_invoice_history);
      sKeys.put("layout/fragment_notice_active_0", com.belmevel.smartility.R.layout.fragment_notice_active);
      sKeys.put("layout/fragment_notice_drafts_0", com.belmevel.smartility.R.layout.fragment_notice_drafts);
      // This tag belongs to internal id 51, the first layout bound outside the inline switch; the
      // map itself has no such split.
      sKeys.put("layout/fragment_notice_expired_0", com.belmevel.smartility.R.layout.fragment_notice_expired);
      sKeys.put("layout/fragment_support_closed_0", com.belmevel.smartility.R.layout.fragment_support_closed);
      sKeys.put("layout/fragment_support_open_0", com.belmevel.smartility.R.layout.fragment_support_open);
      sKeys.put("layout/header_navigation_0", com.belmevel.smartility.R.layout.header_navigation);
      sKeys.put("layout/header_navigation_2_0", com.belmevel.smartility.R.layout.header_navigation_2);
      sKeys.put("layout/item_add_daily_helper_0", com.belmevel.smartility.R.layout.item_add_daily_helper);
      sKeys.put("layout/item_amenities_0", com.belmevel.smartility.R.layout.item_amenities);
      sKeys.put("layout/item_amenity_booking_0", com.belmevel.smartility.R.layout.item_amenity_booking);
      sKeys.put("layout/item_comment_mine_0", com.belmevel.smartility.R.layout.item_comment_mine);
      sKeys.put("layout/item_comment_others_0", com.belmevel.smartility.R.layout.item_comment_others);
      sKeys.put("layout/item_community_0", com.belmevel.smartility.R.layout.item_community);
      sKeys.put("layout/item_community_maid_0", com.belmevel.smartility.R.layout.item_community_maid);
      sKeys.put("layout/item_complaint_0", com.belmevel.smartility.R.layout.item_complaint);
      sKeys.put("layout/item_complaint_dashboard_0", com.belmevel.smartility.R.layout.item_complaint_dashboard);
      sKeys.put("layout/item_daily_helper_0", com.belmevel.smartility.R.layout.item_daily_helper);
      sKeys.put("layout/item_daily_helper_category_0", com.belmevel.smartility.R.layout.item_daily_helper_category);
      sKeys.put("layout/item_delinked_user_0", com.belmevel.smartility.R.layout.item_delinked_user);
      sKeys.put("layout/item_file_0", com.belmevel.smartility.R.layout.item_file);
      sKeys.put("layout/item_for_payment_0", com.belmevel.smartility.R.layout.item_for_payment);
      sKeys.put("layout/item_invite_stat_0", com.belmevel.smartility.R.layout.item_invite_stat);
      sKeys.put("layout/item_invited_visitor_details_0", com.belmevel.smartility.R.layout.item_invited_visitor_details);
      sKeys.put("layout/item_invoice_0", com.belmevel.smartility.R.layout.item_invoice);
      sKeys.put("layout/item_invoice_detail_0", com.belmevel.smartility.R.layout.item_invoice_detail);
      sKeys.put("layout/item_invoice_due_0", com.belmevel.smartility.R.layout.item_invoice_due);
      sKeys.put("layout/item_invoice_history_0", com.belmevel.smartility.R.layout.item_invoice_history);
      sKeys.put("layout/item_invoice_paid_0", com.belmevel.smartility.R.layout.item_invoice_paid);
      sKeys.put("layout/item_invoice_paid_receipt_0", com.belmevel.smartility.R.layout.item_invoice_paid_receipt);
      sKeys.put("layout/item_ivr_phone_0", com.belmevel.smartility.R.layout.item_ivr_phone);
      sKeys.put("layout/item_joining_request_details_0", com.belmevel.smartility.R.layout.item_joining_request_details);
      sKeys.put("layout/item_maid_0", com.belmevel.smartility.R.layout.item_maid);
      sKeys.put("layout/item_menu_drawer_0", com.belmevel.smartility.R.layout.item_menu_drawer);
      sKeys.put("layout/item_my_visitor_details_0", com.belmevel.smartility.R.layout.item_my_visitor_details);
      sKeys.put("layout/item_notice_0", com.belmevel.smartility.R.layout.item_notice);
      sKeys.put("layout/item_notice_dashboard_0", com.belmevel.smartility.R.layout.item_notice_dashboard);
      sKeys.put("layout/item_paid_line_item_0", com.belmevel.smartility.R.layout.item_paid_line_item);
      sKeys.put("layout/item_pass_details_0", com.belmevel.smartility.R.layout.item_pass_details);
      sKeys.put("layout/item_payment_0", com.belmevel.smartility.R.layout.item_payment);
      sKeys.put("layout/item_pending_approval_0", com.belmevel.smartility.R.layout.item_pending_approval);
      sKeys.put("layout/item_pending_approve_0", com.belmevel.smartility.R.layout.item_pending_approve);
      sKeys.put("layout/item_post_0", com.belmevel.smartility.R.layout.item_post);
      sKeys.put("layout/item_receipt_paid_0", com.belmevel.smartility.R.layout.item_receipt_paid);
      sKeys.put("layout/item_resident_0", com.belmevel.smartility.R.layout.item_resident);
      sKeys.put("layout/item_review_0", com.belmevel.smartility.R.layout.item_review);
      sKeys.put("layout/item_switch_unit_0", com.belmevel.smartility.R.layout.item_switch_unit);
      sKeys.put("layout/item_ticket_0", com.belmevel.smartility.R.layout.item_ticket);
      sKeys.put("layout/item_today_visitor_0", com.belmevel.smartility.R.layout.item_today_visitor);
      sKeys.put("layout/item_unit_0", com.belmevel.smartility.R.layout.item_unit);
      sKeys.put("layout/item_unit_member_0", com.belmevel.smartility.R.layout.item_unit_member);
      sKeys.put("layout/item_update_payment_0", com.belmevel.smartility.R.layout.item_update_payment);
      sKeys.put("layout/item_vehicle_0", com.belmevel.smartility.R.layout.item_vehicle);
      // Internal id 101, the first layout resolved by internalGetViewDataBinding1.
      sKeys.put("layout/item_visitor_stat_0", com.belmevel.smartility.R.layout.item_visitor_stat);
      sKeys.put("layout/popup_invoice_receipt_0", com.belmevel.smartility.R.layout.popup_invoice_receipt);
      sKeys.put("layout/popup_payment_receipt_0", com.belmevel.smartility.R.layout.popup_payment_receipt);
      sKeys.put("layout/profile_fragment_0", com.belmevel.smartility.R.layout.profile_fragment);
      sKeys.put("layout/progressbar_0", com.belmevel.smartility.R.layout.progressbar);
      sKeys.put("layout/registration_complete_fragment_0", com.belmevel.smartility.R.layout.registration_complete_fragment);
      sKeys.put("layout/unit_fragment_0", com.belmevel.smartility.R.layout.unit_fragment);
      // The last of 108 entries; it pairs with internal id 108 in the sparse table.
      sKeys.put("layout/verification_fragment_0", com.belmevel.smartility.R.layout.verification_fragment);
    }
  }
}
