/*
 * Routes a layout id and its inflated root view to the matching ViewDataBinding subclass for 103
 * layouts, and answers the reverse lookups that a DataBinderMapper must provide. getDataBinder
 * first turns the caller's layout id into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then switches on that code and checks that the root view's tag equals the exact string that
 * layout expects before it constructs the binding. getLayoutId goes the other way, from such a tag
 * string to the layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All tables are static and are filled once during class initialization; no shown
 * method writes to them afterwards, so instances carry no state of their own.
 */
package com.lorvelix;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvelix.databinding.ActBillBindingImpl;
import com.lorvelix.databinding.ActivityAuthorDetailsBindingImpl;
import com.lorvelix.databinding.ActivityBaseTitleRecyclerviewBindingImpl;
import com.lorvelix.databinding.ActivityBindingPhoneBindingImpl;
import com.lorvelix.databinding.ActivityBookCatalogBindingImpl;
import com.lorvelix.databinding.ActivityBookDetailsBindingImpl;
import com.lorvelix.databinding.ActivityBookDetailsFansBindingImpl;
import com.lorvelix.databinding.ActivityBookNameDetailsBindingImpl;
import com.lorvelix.databinding.ActivityBookPostDetailsBindingImpl;
import com.lorvelix.databinding.ActivityBookReadBindingImpl;
import com.lorvelix.databinding.ActivityBookReadNewBindingImpl;
import com.lorvelix.databinding.ActivityBookSingleAddWorksBindingImpl;
import com.lorvelix.databinding.ActivityBookSingleBindingImpl;
import com.lorvelix.databinding.ActivityBookSingleCommentBindingImpl;
import com.lorvelix.databinding.ActivityBookSingleDetailsBindingImpl;
import com.lorvelix.databinding.ActivityBookshelvesPlusBooksBindingImpl;
import com.lorvelix.databinding.ActivityClassificationDetailsBindingImpl;
import com.lorvelix.databinding.ActivityClearCacheBindingImpl;
import com.lorvelix.databinding.ActivityCommentDetailsBindingImpl;
import com.lorvelix.databinding.ActivityCountryListBindingImpl;
import com.lorvelix.databinding.ActivityCustomDownloadBindingImpl;
import com.lorvelix.databinding.ActivityDialogCommentBindingImpl;
import com.lorvelix.databinding.ActivityEssenceNewDetailsBindingImpl;
import com.lorvelix.databinding.ActivityEssenceNewestBindingImpl;
import com.lorvelix.databinding.ActivityEstablishBookSingleBindingImpl;
import com.lorvelix.databinding.ActivityFeedbackBindingImpl;
import com.lorvelix.databinding.ActivityFeedbackCategoryBindingImpl;
import com.lorvelix.databinding.ActivityFeedbackDetailsBindingImpl;
import com.lorvelix.databinding.ActivityForgetThePasswordBindingImpl;
import com.lorvelix.databinding.ActivityFullClassificationBindingImpl;
import com.lorvelix.databinding.ActivityHomeSearchBindingImpl;
import com.lorvelix.databinding.ActivityHomeSearchDataBindingImpl;
import com.lorvelix.databinding.ActivityLoginBindingImpl;
import com.lorvelix.databinding.ActivityMainBindingImpl;
import com.lorvelix.databinding.ActivityMakeComplaintsBindingImpl;
import com.lorvelix.databinding.ActivityMemberCenterBindingImpl;
import com.lorvelix.databinding.ActivityMembershipCenterBindingImpl;
import com.lorvelix.databinding.ActivityModifyMailboxBindingImpl;
import com.lorvelix.databinding.ActivityModifyNickNameBindingImpl;
import com.lorvelix.databinding.ActivityMyAccountBindingImpl;
import com.lorvelix.databinding.ActivityMyBookSingleBindingImpl;
import com.lorvelix.databinding.ActivityMyGradeBindingImpl;
import com.lorvelix.databinding.ActivityMyMissionBindingImpl;
import com.lorvelix.databinding.ActivityMyRedPackageBindingImpl;
import com.lorvelix.databinding.ActivityNewGroupingBindingImpl;
import com.lorvelix.databinding.ActivityPageTurningReadBindingImpl;
import com.lorvelix.databinding.ActivityPaymentCenterBindingImpl;
import com.lorvelix.databinding.ActivityPersonalInformationBindingImpl;
import com.lorvelix.databinding.ActivityPostinvitationDialogsBindingImpl;
import com.lorvelix.databinding.ActivityPublishCommentsBindingImpl;
import com.lorvelix.databinding.ActivityPublishDialogBindingImpl;
import com.lorvelix.databinding.ActivityRankingListBindingImpl;
import com.lorvelix.databinding.ActivityRechargeBindingImpl;
import com.lorvelix.databinding.ActivityRedPackageDetailsBindingImpl;
import com.lorvelix.databinding.ActivityRedPackageSquareBindingImpl;
import com.lorvelix.databinding.ActivityRegisterBindingImpl;
import com.lorvelix.databinding.ActivityReplacePhoneBindingImpl;
import com.lorvelix.databinding.ActivitySearchBookSingleBindingImpl;
import com.lorvelix.databinding.ActivitySetUpBindingImpl;
import com.lorvelix.databinding.ActivitySignBindingImpl;
import com.lorvelix.databinding.ActivityStartUpBindingImpl;
import com.lorvelix.databinding.ActivitySubmitFeedbackBindingImpl;
import com.lorvelix.databinding.ActivityTypeFaceBindingImpl;
import com.lorvelix.databinding.ActivityWebUrlBindingImpl;
import com.lorvelix.databinding.ActivityWriterDetailsBindingImpl;
import com.lorvelix.databinding.BaseHeadTitleBindingImpl;
import com.lorvelix.databinding.BaseHeadTitleNoColorBindingImpl;
import com.lorvelix.databinding.BaseHeadTitleWitBindingImpl;
import com.lorvelix.databinding.BaseItemActivityListBindingImpl;
import com.lorvelix.databinding.BaseRecyclerviewLayoutBindingImpl;
import com.lorvelix.databinding.BookMoreDialogBindingImpl;
import com.lorvelix.databinding.BookMoreGroupingDialogBindingImpl;
import com.lorvelix.databinding.DemoActivityBindingImpl;
import com.lorvelix.databinding.DialogBookDetailsDownloadBindingImpl;
import com.lorvelix.databinding.DialogBottomGroupingNameBindingImpl;
import com.lorvelix.databinding.DlgBookdetailsBindingImpl;
import com.lorvelix.databinding.ExtraIreaderBottomBarBindingImpl;
import com.lorvelix.databinding.FragmentBaseRecyviewBindingImpl;
import com.lorvelix.databinding.FragmentBookBaseDialogBindingImpl;
import com.lorvelix.databinding.FragmentBookReviewBindingImpl;
import com.lorvelix.databinding.FragmentBookshelfBindingImpl;
import com.lorvelix.databinding.FragmentEssenceSpecialBindingImpl;
import com.lorvelix.databinding.FragmentFindBindingImpl;
import com.lorvelix.databinding.FragmentGoldListDataBindingImpl;
import com.lorvelix.databinding.FragmentGoldListDataInsBindingImpl;
import com.lorvelix.databinding.FragmentGoldListDatainBindingImpl;
import com.lorvelix.databinding.FragmentHomeBindingImpl;
import com.lorvelix.databinding.FragmentHomeOriginalBindingImpl;
import com.lorvelix.databinding.FragmentHomeSpecialBindingImpl;
import com.lorvelix.databinding.FragmentLayoutmanagerBindingImpl;
import com.lorvelix.databinding.FragmentMockIreaderBindingImpl;
import com.lorvelix.databinding.FragmentMonthlyTicketBindingImpl;
import com.lorvelix.databinding.FragmentMyBindingImpl;
import com.lorvelix.databinding.FragmentMyRedPackageBindingImpl;
import com.lorvelix.databinding.FragmentRankGeneralListBindingImpl;
import com.lorvelix.databinding.FragmentViewpagerBindingImpl;
import com.lorvelix.databinding.FrgRedpacketBindingImpl;
import com.lorvelix.databinding.HeadBookSingleDetailsBindingImpl;
import com.lorvelix.databinding.ItemBookNameFansBindingImpl;
import com.lorvelix.databinding.ItemIReaderFolderBindingImpl;
import com.lorvelix.databinding.MessLayInsBindingImpl;
import com.lorvelix.databinding.StubClassifyHhBindingImpl;
import com.lorvelix.databinding.StubClassifyHvBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places that must agree: a code constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a key in
 * InnerLayoutIdLookup. Adding a layout to only some of them changes behavior without any error.
 * Without the put, getDataBinder returns null for it. Without the case, its known code also falls
 * through to null. Without the key, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only codes above 0 as known, so a constant of 0 would make its layout
   * unreachable. Each code must also be unique, since a switch cannot hold two equal case labels
   * and the class would not compile.
   */
  private static final int LAYOUT_ACTBILL = 1;

  /**
   * Codes follow the alphabetical order of the layout names, from 1 for act_bill up to 103 for
   * stub_classify_hv. Nothing in this class depends on that order, only on each code being
   * distinct and above zero.
   */
  private static final int LAYOUT_ACTIVITYAUTHORDETAILS = 2;

  /**
   * The tag accepted for code 3 is layout/activity_base_title_recyclerview_0, which is the layout
   * name with layout/ in front and _0 after it. Every case in the switch follows this form, and
   * the same strings are the keys of InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBASETITLERECYCLERVIEW = 3;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 4;

  private static final int LAYOUT_ACTIVITYBOOKCATALOG = 5;

  /**
   * LAYOUT_ACTIVITYBOOKDETAILS (6) and LAYOUT_ACTIVITYBOOKDETAILSFANS (7) share a name prefix. The
   * switch compares whole codes and the tag checks compare whole strings, so neither layout can be
   * mistaken for the other.
   */
  private static final int LAYOUT_ACTIVITYBOOKDETAILS = 6;

  private static final int LAYOUT_ACTIVITYBOOKDETAILSFANS = 7;

  private static final int LAYOUT_ACTIVITYBOOKNAMEDETAILS = 8;

  private static final int LAYOUT_ACTIVITYBOOKPOSTDETAILS = 9;

  private static final int LAYOUT_ACTIVITYBOOKREAD = 10;

  /**
   * Codes 10 and 11 belong to activity_book_read and activity_book_read_new. Each has its own
   * binding class and its own tag, so the _new layout never receives the binding built for code
   * 10.
   */
  private static final int LAYOUT_ACTIVITYBOOKREADNEW = 11;

  private static final int LAYOUT_ACTIVITYBOOKSINGLE = 12;

  private static final int LAYOUT_ACTIVITYBOOKSINGLEADDWORKS = 13;

  private static final int LAYOUT_ACTIVITYBOOKSINGLECOMMENT = 14;

  private static final int LAYOUT_ACTIVITYBOOKSINGLEDETAILS = 15;

  private static final int LAYOUT_ACTIVITYBOOKSHELVESPLUSBOOKS = 16;

  private static final int LAYOUT_ACTIVITYCLASSIFICATIONDETAILS = 17;

  private static final int LAYOUT_ACTIVITYCLEARCACHE = 18;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAILS = 19;

  private static final int LAYOUT_ACTIVITYCOUNTRYLIST = 20;

  private static final int LAYOUT_ACTIVITYCUSTOMDOWNLOAD = 21;

  private static final int LAYOUT_ACTIVITYDIALOGCOMMENT = 22;

  private static final int LAYOUT_ACTIVITYESSENCENEWDETAILS = 23;

  private static final int LAYOUT_ACTIVITYESSENCENEWEST = 24;

  private static final int LAYOUT_ACTIVITYESTABLISHBOOKSINGLE = 25;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 26;

  private static final int LAYOUT_ACTIVITYFEEDBACKCATEGORY = 27;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAILS = 28;

  private static final int LAYOUT_ACTIVITYFORGETTHEPASSWORD = 29;

  private static final int LAYOUT_ACTIVITYFULLCLASSIFICATION = 30;

  private static final int LAYOUT_ACTIVITYHOMESEARCH = 31;

  private static final int LAYOUT_ACTIVITYHOMESEARCHDATA = 32;

  /**
   * activity_login maps to 33, and the case for 33 expects the tag layout/activity_login_0; this
   * pair is the worked example traced through getDataBinder below.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 33;

  /**
   * Code 34 pairs with activity_main. Like every code here it is private and read only inside this
   * class, so a renumbering changes no outside behavior as long as the constant, the put and the
   * case change together.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 34;

  private static final int LAYOUT_ACTIVITYMAKECOMPLAINTS = 35;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER = 36;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPCENTER = 37;

  private static final int LAYOUT_ACTIVITYMODIFYMAILBOX = 38;

  private static final int LAYOUT_ACTIVITYMODIFYNICKNAME = 39;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 40;

  private static final int LAYOUT_ACTIVITYMYBOOKSINGLE = 41;

  private static final int LAYOUT_ACTIVITYMYGRADE = 42;

  private static final int LAYOUT_ACTIVITYMYMISSION = 43;

  private static final int LAYOUT_ACTIVITYMYREDPACKAGE = 44;

  private static final int LAYOUT_ACTIVITYNEWGROUPING = 45;

  private static final int LAYOUT_ACTIVITYPAGETURNINGREAD = 46;

  private static final int LAYOUT_ACTIVITYPAYMENTCENTER = 47;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 48;

  private static final int LAYOUT_ACTIVITYPOSTINVITATIONDIALOGS = 49;

  private static final int LAYOUT_ACTIVITYPUBLISHCOMMENTS = 50;

  private static final int LAYOUT_ACTIVITYPUBLISHDIALOG = 51;

  private static final int LAYOUT_ACTIVITYRANKINGLIST = 52;

  private static final int LAYOUT_ACTIVITYRECHARGE = 53;

  private static final int LAYOUT_ACTIVITYREDPACKAGEDETAILS = 54;

  private static final int LAYOUT_ACTIVITYREDPACKAGESQUARE = 55;

  private static final int LAYOUT_ACTIVITYREGISTER = 56;

  private static final int LAYOUT_ACTIVITYREPLACEPHONE = 57;

  private static final int LAYOUT_ACTIVITYSEARCHBOOKSINGLE = 58;

  /**
   * LAYOUT_ACTIVITYSETUP (59) stands for activity_set_up. The underscore between set and up is
   * gone from the constant but kept in the tag layout/activity_set_up_0 and in the
   * InnerLayoutIdLookup key.
   */
  private static final int LAYOUT_ACTIVITYSETUP = 59;

  private static final int LAYOUT_ACTIVITYSIGN = 60;

  private static final int LAYOUT_ACTIVITYSTARTUP = 61;

  private static final int LAYOUT_ACTIVITYSUBMITFEEDBACK = 62;

  private static final int LAYOUT_ACTIVITYTYPEFACE = 63;

  private static final int LAYOUT_ACTIVITYWEBURL = 64;

  /**
   * Code 65 is the last of the codes whose layouts start with activity_. Code 1 (act_bill) and
   * codes 66 onward cover the other name prefixes.
   */
  private static final int LAYOUT_ACTIVITYWRITERDETAILS = 65;

  /**
   * Codes 66 to 70 cover the five layouts whose names start with base_. Each still needs a tagged
   * root view, exactly like every other layout here.
   */
  private static final int LAYOUT_BASEHEADTITLE = 66;

  private static final int LAYOUT_BASEHEADTITLENOCOLOR = 67;

  private static final int LAYOUT_BASEHEADTITLEWIT = 68;

  private static final int LAYOUT_BASEITEMACTIVITYLIST = 69;

  private static final int LAYOUT_BASERECYCLERVIEWLAYOUT = 70;

  /**
   * Codes 71 and 72 go to book_more_dialog and book_more_grouping_dialog. The tag check compares
   * the whole string, so layout/book_more_dialog_0 never matches the grouping layout's case.
   */
  private static final int LAYOUT_BOOKMOREDIALOG = 71;

  private static final int LAYOUT_BOOKMOREGROUPINGDIALOG = 72;

  /**
   * Code 73, demo_activity, is handled like every other layout: it is mapped in the lookup,
   * checked by tag and built into its own binding class.
   */
  private static final int LAYOUT_DEMOACTIVITY = 73;

  private static final int LAYOUT_DIALOGBOOKDETAILSDOWNLOAD = 74;

  private static final int LAYOUT_DIALOGBOTTOMGROUPINGNAME = 75;

  /**
   * dlg_bookdetails (76) and dialog_book_details_download (74) are separate layouts with separate
   * codes and separate tags, despite their similar names.
   */
  private static final int LAYOUT_DLGBOOKDETAILS = 76;

  private static final int LAYOUT_EXTRAIREADERBOTTOMBAR = 77;

  /**
   * Codes 78 to 96 cover the layouts whose names start with fragment_.
   */
  private static final int LAYOUT_FRAGMENTBASERECYVIEW = 78;

  private static final int LAYOUT_FRAGMENTBOOKBASEDIALOG = 79;

  private static final int LAYOUT_FRAGMENTBOOKREVIEW = 80;

  private static final int LAYOUT_FRAGMENTBOOKSHELF = 81;

  private static final int LAYOUT_FRAGMENTESSENCESPECIAL = 82;

  private static final int LAYOUT_FRAGMENTFIND = 83;

  private static final int LAYOUT_FRAGMENTGOLDLISTDATA = 84;

  /**
   * This constant holds 86 while the next one holds 85, so the declaration order differs from the
   * numeric order. The lookup, the switch and the tags only need the two values to differ, and
   * they do.
   */
  private static final int LAYOUT_FRAGMENTGOLDLISTDATAIN = 86;

  /**
   * fragment_gold_list_data_ins takes 85, one below fragment_gold_list_datain, which matches the
   * order of their puts and cases. data_ins sorts before datain because an underscore comes before
   * a lowercase letter.
   */
  private static final int LAYOUT_FRAGMENTGOLDLISTDATAINS = 85;

  private static final int LAYOUT_FRAGMENTHOME = 87;

  private static final int LAYOUT_FRAGMENTHOMEORIGINAL = 88;

  private static final int LAYOUT_FRAGMENTHOMESPECIAL = 89;

  private static final int LAYOUT_FRAGMENTLAYOUTMANAGER = 90;

  private static final int LAYOUT_FRAGMENTMOCKIREADER = 91;

  private static final int LAYOUT_FRAGMENTMONTHLYTICKET = 92;

  private static final int LAYOUT_FRAGMENTMY = 93;

  private static final int LAYOUT_FRAGMENTMYREDPACKAGE = 94;

  private static final int LAYOUT_FRAGMENTRANKGENERALLIST = 95;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 96;

  /**
   * Code 97 is frg_redpacket, whose name starts with frg_ rather than fragment_, so it sits just
   * after the 78 to 96 run.
   */
  private static final int LAYOUT_FRGREDPACKET = 97;

  private static final int LAYOUT_HEADBOOKSINGLEDETAILS = 98;

  /**
   * Codes 99 and 100 cover the two layouts whose names start with item_.
   */
  private static final int LAYOUT_ITEMBOOKNAMEFANS = 99;

  private static final int LAYOUT_ITEMIREADERFOLDER = 100;

  private static final int LAYOUT_MESSLAYINS = 101;

  /**
   * Codes 102 and 103 differ only in the last letter of their layout names, stub_classify_hh and
   * stub_classify_hv. Their tags differ in that same single character, and equals tells them
   * apart.
   */
  private static final int LAYOUT_STUBCLASSIFYHH = 102;

  /**
   * 103 is the highest code, and it matches the initial capacity given to the lookup below.
   */
  private static final int LAYOUT_STUBCLASSIFYHV = 103;

  /**
   * Maps each R.layout value to its internal code, and is sized for the 103 pairs put below. A
   * SparseIntArray keeps its keys sorted and finds them by binary search, so the put order in the
   * static block has no effect on lookups. Reading an absent key gives 0 without boxing any value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the array.
    // Each line pairs one layout's value with the constant that carries the same name without
    // underscores, for example activity_book_read with LAYOUT_ACTIVITYBOOKREAD, which is 10.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bill, LAYOUT_ACTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_details, LAYOUT_ACTIVITYAUTHORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_title_recyclerview, LAYOUT_ACTIVITYBASETITLERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_catalog, LAYOUT_ACTIVITYBOOKCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_details, LAYOUT_ACTIVITYBOOKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_details_fans, LAYOUT_ACTIVITYBOOKDETAILSFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_name_details, LAYOUT_ACTIVITYBOOKNAMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_post_details, LAYOUT_ACTIVITYBOOKPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_read, LAYOUT_ACTIVITYBOOKREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_read_new, LAYOUT_ACTIVITYBOOKREADNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_single, LAYOUT_ACTIVITYBOOKSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_single_add_works, LAYOUT_ACTIVITYBOOKSINGLEADDWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_single_comment, LAYOUT_ACTIVITYBOOKSINGLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_single_details, LAYOUT_ACTIVITYBOOKSINGLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookshelves_plus_books, LAYOUT_ACTIVITYBOOKSHELVESPLUSBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classification_details, LAYOUT_ACTIVITYCLASSIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_cache, LAYOUT_ACTIVITYCLEARCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_details, LAYOUT_ACTIVITYCOMMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_list, LAYOUT_ACTIVITYCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_download, LAYOUT_ACTIVITYCUSTOMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_comment, LAYOUT_ACTIVITYDIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_essence_new_details, LAYOUT_ACTIVITYESSENCENEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_essence_newest, LAYOUT_ACTIVITYESSENCENEWEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_establish_book_single, LAYOUT_ACTIVITYESTABLISHBOOKSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_category, LAYOUT_ACTIVITYFEEDBACKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_details, LAYOUT_ACTIVITYFEEDBACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_the_password, LAYOUT_ACTIVITYFORGETTHEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_classification, LAYOUT_ACTIVITYFULLCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search_data, LAYOUT_ACTIVITYHOMESEARCHDATA);
    // Trace: getDataBinder called with layoutId equal to R.layout.activity_login reads 33 here,
    // then enters the LAYOUT_ACTIVITYLOGIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_complaints, LAYOUT_ACTIVITYMAKECOMPLAINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_center, LAYOUT_ACTIVITYMEMBERSHIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_mailbox, LAYOUT_ACTIVITYMODIFYMAILBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_nick_name, LAYOUT_ACTIVITYMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_book_single, LAYOUT_ACTIVITYMYBOOKSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_grade, LAYOUT_ACTIVITYMYGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_mission, LAYOUT_ACTIVITYMYMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_red_package, LAYOUT_ACTIVITYMYREDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_grouping, LAYOUT_ACTIVITYNEWGROUPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_page_turning_read, LAYOUT_ACTIVITYPAGETURNINGREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_center, LAYOUT_ACTIVITYPAYMENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_postinvitation_dialogs, LAYOUT_ACTIVITYPOSTINVITATIONDIALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_comments, LAYOUT_ACTIVITYPUBLISHCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_dialog, LAYOUT_ACTIVITYPUBLISHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_list, LAYOUT_ACTIVITYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_package_details, LAYOUT_ACTIVITYREDPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_package_square, LAYOUT_ACTIVITYREDPACKAGESQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replace_phone, LAYOUT_ACTIVITYREPLACEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_book_single, LAYOUT_ACTIVITYSEARCHBOOKSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_up, LAYOUT_ACTIVITYSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_feedback, LAYOUT_ACTIVITYSUBMITFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_face, LAYOUT_ACTIVITYTYPEFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_url, LAYOUT_ACTIVITYWEBURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_writer_details, LAYOUT_ACTIVITYWRITERDETAILS);
    // The three base_head_title layouts are put separately as 66, 67 and 68. Each key is a
    // distinct value, so none overwrites another; putting the same key twice would keep only the
    // last code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_head_title, LAYOUT_BASEHEADTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_head_title_no_color, LAYOUT_BASEHEADTITLENOCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_head_title_wit, LAYOUT_BASEHEADTITLEWIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_activity_list, LAYOUT_BASEITEMACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_recyclerview_layout, LAYOUT_BASERECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_more_dialog, LAYOUT_BOOKMOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_more_grouping_dialog, LAYOUT_BOOKMOREGROUPINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_activity, LAYOUT_DEMOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_book_details_download, LAYOUT_DIALOGBOOKDETAILSDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_grouping_name, LAYOUT_DIALOGBOTTOMGROUPINGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_bookdetails, LAYOUT_DLGBOOKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extra_ireader_bottom_bar, LAYOUT_EXTRAIREADERBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_recyview, LAYOUT_FRAGMENTBASERECYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_base_dialog, LAYOUT_FRAGMENTBOOKBASEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_review, LAYOUT_FRAGMENTBOOKREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookshelf, LAYOUT_FRAGMENTBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_essence_special, LAYOUT_FRAGMENTESSENCESPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_list_data, LAYOUT_FRAGMENTGOLDLISTDATA);
    // These two lines put 85 and then 86, although LAYOUT_FRAGMENTGOLDLISTDATAIN is declared first
    // with the value 86. Because the array is keyed by layout value, swapping the two lines would
    // change nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_list_data_ins, LAYOUT_FRAGMENTGOLDLISTDATAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_list_datain, LAYOUT_FRAGMENTGOLDLISTDATAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_original, LAYOUT_FRAGMENTHOMEORIGINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_special, LAYOUT_FRAGMENTHOMESPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layoutmanager, LAYOUT_FRAGMENTLAYOUTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mock_ireader, LAYOUT_FRAGMENTMOCKIREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthly_ticket, LAYOUT_FRAGMENTMONTHLYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_red_package, LAYOUT_FRAGMENTMYREDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_general_list, LAYOUT_FRAGMENTRANKGENERALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_redpacket, LAYOUT_FRGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_book_single_details, LAYOUT_HEADBOOKSINGLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_name_fans, LAYOUT_ITEMBOOKNAMEFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_i_reader_folder, LAYOUT_ITEMIREADERFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mess_lay_ins, LAYOUT_MESSLAYINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stub_classify_hh, LAYOUT_STUBCLASSIFYHH);
    // This is the last put. After the block runs, the array holds 103 pairs, and the methods below
    // only read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stub_classify_hv, LAYOUT_STUBCLASSIFYHV);
  }

  /**
   * Returns a new binding for the given root view when layoutId is one of the 103 known layouts,
   * or null when it is not. Example: a layoutId equal to R.layout.activity_login reads 33 from the
   * lookup; the case for 33 compares the tag with layout/activity_login_0 and, on a match, builds
   * an ActivityLoginBindingImpl from component and view. Each call constructs a new binding
   * object, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId that was never put, the lookup returns 0, the test below fails, and the
    // method returns null without reading the tag. An unknown id therefore never throws, even for
    // a view that has no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's own tag is read, never a child's. Each case compares it with equals
      // on a String literal, which is true only for a String with exactly the expected characters.
      // A null view throws a NullPointerException at this call.
      final Object tag = view.getTag();
      // For a known layout, a null tag throws here, before the switch, so the caller gets a
      // RuntimeException instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through. A positive code
      // with no case, which could come only from a put that has no matching case, would leave the
      // switch and reach return null.
      switch(localizedLayoutId) {
        // The tag layout/act_bill_0 builds ActBillBindingImpl. Any other tag, such as
        // layout/act_bill_1 or a tag from another layout, goes to the throw below.
        case  LAYOUT_ACTBILL: {
          if ("layout/act_bill_0".equals(tag)) {
            return new ActBillBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag that was received. String
          // concatenation calls toString on the tag, so a tag that is not a String is still
          // printed.
          throw new IllegalArgumentException("The tag for act_bill is invalid. Received: " + tag);
        }
        // The tag layout/activity_author_details_0 gives ActivityAuthorDetailsBindingImpl. The
        // component argument is passed unchanged to this constructor, as it is to every
        // constructor in the switch.
        case  LAYOUT_ACTIVITYAUTHORDETAILS: {
          if ("layout/activity_author_details_0".equals(tag)) {
            return new ActivityAuthorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASETITLERECYCLERVIEW: {
          if ("layout/activity_base_title_recyclerview_0".equals(tag)) {
            return new ActivityBaseTitleRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_title_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGPHONE: {
          if ("layout/activity_binding_phone_0".equals(tag)) {
            return new ActivityBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKCATALOG: {
          if ("layout/activity_book_catalog_0".equals(tag)) {
            return new ActivityBookCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKDETAILS: {
          if ("layout/activity_book_details_0".equals(tag)) {
            return new ActivityBookDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKDETAILSFANS: {
          if ("layout/activity_book_details_fans_0".equals(tag)) {
            return new ActivityBookDetailsFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_details_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKNAMEDETAILS: {
          if ("layout/activity_book_name_details_0".equals(tag)) {
            return new ActivityBookNameDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_name_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKPOSTDETAILS: {
          if ("layout/activity_book_post_details_0".equals(tag)) {
            return new ActivityBookPostDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_post_details is invalid. Received: " + tag);
        }
        // activity_book_read and activity_book_read_new have separate cases, 10 and 11. The
        // shorter tag layout/activity_book_read_0 does not equal the _new tag, so each layoutId
        // accepts only its own root.
        case  LAYOUT_ACTIVITYBOOKREAD: {
          if ("layout/activity_book_read_0".equals(tag)) {
            return new ActivityBookReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKREADNEW: {
          if ("layout/activity_book_read_new_0".equals(tag)) {
            return new ActivityBookReadNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_read_new is invalid. Received: " + tag);
        }
        // activity_book_single (12) is a prefix of three other layout names:
        // activity_book_single_add_works, _comment and _details. Because equals needs an exact
        // match, their tags fail this check, and those layouts are reached only through their own
        // codes, 13 to 15.
        case  LAYOUT_ACTIVITYBOOKSINGLE: {
          if ("layout/activity_book_single_0".equals(tag)) {
            return new ActivityBookSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKSINGLEADDWORKS: {
          if ("layout/activity_book_single_add_works_0".equals(tag)) {
            return new ActivityBookSingleAddWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_single_add_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKSINGLECOMMENT: {
          if ("layout/activity_book_single_comment_0".equals(tag)) {
            return new ActivityBookSingleCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_single_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKSINGLEDETAILS: {
          if ("layout/activity_book_single_details_0".equals(tag)) {
            return new ActivityBookSingleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_single_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKSHELVESPLUSBOOKS: {
          if ("layout/activity_bookshelves_plus_books_0".equals(tag)) {
            return new ActivityBookshelvesPlusBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookshelves_plus_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFICATIONDETAILS: {
          if ("layout/activity_classification_details_0".equals(tag)) {
            return new ActivityClassificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEARCACHE: {
          if ("layout/activity_clear_cache_0".equals(tag)) {
            return new ActivityClearCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTDETAILS: {
          if ("layout/activity_comment_details_0".equals(tag)) {
            return new ActivityCommentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYLIST: {
          if ("layout/activity_country_list_0".equals(tag)) {
            return new ActivityCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMDOWNLOAD: {
          if ("layout/activity_custom_download_0".equals(tag)) {
            return new ActivityCustomDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGCOMMENT: {
          if ("layout/activity_dialog_comment_0".equals(tag)) {
            return new ActivityDialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESSENCENEWDETAILS: {
          if ("layout/activity_essence_new_details_0".equals(tag)) {
            return new ActivityEssenceNewDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_essence_new_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESSENCENEWEST: {
          if ("layout/activity_essence_newest_0".equals(tag)) {
            return new ActivityEssenceNewestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_essence_newest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESTABLISHBOOKSINGLE: {
          if ("layout/activity_establish_book_single_0".equals(tag)) {
            return new ActivityEstablishBookSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_establish_book_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKCATEGORY: {
          if ("layout/activity_feedback_category_0".equals(tag)) {
            return new ActivityFeedbackCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKDETAILS: {
          if ("layout/activity_feedback_details_0".equals(tag)) {
            return new ActivityFeedbackDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETTHEPASSWORD: {
          if ("layout/activity_forget_the_password_0".equals(tag)) {
            return new ActivityForgetThePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_the_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLCLASSIFICATION: {
          if ("layout/activity_full_classification_0".equals(tag)) {
            return new ActivityFullClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESEARCH: {
          if ("layout/activity_home_search_0".equals(tag)) {
            return new ActivityHomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESEARCHDATA: {
          if ("layout/activity_home_search_data_0".equals(tag)) {
            return new ActivityHomeSearchDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search_data is invalid. Received: " + tag);
        }
        // Worked path: code 33 from the lookup, tag layout/activity_login_0, result a new
        // ActivityLoginBindingImpl. A view tagged layout/activity_register_0 passed with this
        // layoutId throws, because the tag must belong to the same layout as layoutId.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Code 34. A view inflated from activity_main but passed with a different layoutId fails
        // that other layout's check, since each case tests only its own tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKECOMPLAINTS: {
          if ("layout/activity_make_complaints_0".equals(tag)) {
            return new ActivityMakeComplaintsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_complaints is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERCENTER: {
          if ("layout/activity_member_center_0".equals(tag)) {
            return new ActivityMemberCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERSHIPCENTER: {
          if ("layout/activity_membership_center_0".equals(tag)) {
            return new ActivityMembershipCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membership_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYMAILBOX: {
          if ("layout/activity_modify_mailbox_0".equals(tag)) {
            return new ActivityModifyMailboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_mailbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYNICKNAME: {
          if ("layout/activity_modify_nick_name_0".equals(tag)) {
            return new ActivityModifyNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBOOKSINGLE: {
          if ("layout/activity_my_book_single_0".equals(tag)) {
            return new ActivityMyBookSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_book_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGRADE: {
          if ("layout/activity_my_grade_0".equals(tag)) {
            return new ActivityMyGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMISSION: {
          if ("layout/activity_my_mission_0".equals(tag)) {
            return new ActivityMyMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREDPACKAGE: {
          if ("layout/activity_my_red_package_0".equals(tag)) {
            return new ActivityMyRedPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_red_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWGROUPING: {
          if ("layout/activity_new_grouping_0".equals(tag)) {
            return new ActivityNewGroupingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_grouping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAGETURNINGREAD: {
          if ("layout/activity_page_turning_read_0".equals(tag)) {
            return new ActivityPageTurningReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_page_turning_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTCENTER: {
          if ("layout/activity_payment_center_0".equals(tag)) {
            return new ActivityPaymentCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
          if ("layout/activity_personal_information_0".equals(tag)) {
            return new ActivityPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTINVITATIONDIALOGS: {
          if ("layout/activity_postinvitation_dialogs_0".equals(tag)) {
            return new ActivityPostinvitationDialogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_postinvitation_dialogs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHCOMMENTS: {
          if ("layout/activity_publish_comments_0".equals(tag)) {
            return new ActivityPublishCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHDIALOG: {
          if ("layout/activity_publish_dialog_0".equals(tag)) {
            return new ActivityPublishDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKINGLIST: {
          if ("layout/activity_ranking_list_0".equals(tag)) {
            return new ActivityRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDPACKAGEDETAILS: {
          if ("layout/activity_red_package_details_0".equals(tag)) {
            return new ActivityRedPackageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_package_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDPACKAGESQUARE: {
          if ("layout/activity_red_package_square_0".equals(tag)) {
            return new ActivityRedPackageSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_package_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLACEPHONE: {
          if ("layout/activity_replace_phone_0".equals(tag)) {
            return new ActivityReplacePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replace_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBOOKSINGLE: {
          if ("layout/activity_search_book_single_0".equals(tag)) {
            return new ActivitySearchBookSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_book_single is invalid. Received: " + tag);
        }
        // The tag keeps the underscores of activity_set_up, so it reads layout/activity_set_up_0,
        // even though the constant name drops them.
        case  LAYOUT_ACTIVITYSETUP: {
          if ("layout/activity_set_up_0".equals(tag)) {
            return new ActivitySetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTUP: {
          if ("layout/activity_start_up_0".equals(tag)) {
            return new ActivityStartUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITFEEDBACK: {
          if ("layout/activity_submit_feedback_0".equals(tag)) {
            return new ActivitySubmitFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPEFACE: {
          if ("layout/activity_type_face_0".equals(tag)) {
            return new ActivityTypeFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBURL: {
          if ("layout/activity_web_url_0".equals(tag)) {
            return new ActivityWebUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITERDETAILS: {
          if ("layout/activity_writer_details_0".equals(tag)) {
            return new ActivityWriterDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_writer_details is invalid. Received: " + tag);
        }
        // The three base_head_title cases (66, 67, 68) check three different tags. A root tagged
        // layout/base_head_title_0 is therefore accepted only with the base_head_title layoutId.
        case  LAYOUT_BASEHEADTITLE: {
          if ("layout/base_head_title_0".equals(tag)) {
            return new BaseHeadTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_head_title is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEHEADTITLENOCOLOR: {
          if ("layout/base_head_title_no_color_0".equals(tag)) {
            return new BaseHeadTitleNoColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_head_title_no_color is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEHEADTITLEWIT: {
          if ("layout/base_head_title_wit_0".equals(tag)) {
            return new BaseHeadTitleWitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_head_title_wit is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMACTIVITYLIST: {
          if ("layout/base_item_activity_list_0".equals(tag)) {
            return new BaseItemActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASERECYCLERVIEWLAYOUT: {
          if ("layout/base_recyclerview_layout_0".equals(tag)) {
            return new BaseRecyclerviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_recyclerview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMOREDIALOG: {
          if ("layout/book_more_dialog_0".equals(tag)) {
            return new BookMoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_more_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMOREGROUPINGDIALOG: {
          if ("layout/book_more_grouping_dialog_0".equals(tag)) {
            return new BookMoreGroupingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_more_grouping_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMOACTIVITY: {
          if ("layout/demo_activity_0".equals(tag)) {
            return new DemoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOOKDETAILSDOWNLOAD: {
          if ("layout/dialog_book_details_download_0".equals(tag)) {
            return new DialogBookDetailsDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_book_details_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMGROUPINGNAME: {
          if ("layout/dialog_bottom_grouping_name_0".equals(tag)) {
            return new DialogBottomGroupingNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_grouping_name is invalid. Received: " + tag);
        }
        // Code 76 accepts only layout/dlg_bookdetails_0. A root of dialog_book_details_download
        // arriving with this layoutId is rejected, because its tag differs.
        case  LAYOUT_DLGBOOKDETAILS: {
          if ("layout/dlg_bookdetails_0".equals(tag)) {
            return new DlgBookdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_bookdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTRAIREADERBOTTOMBAR: {
          if ("layout/extra_ireader_bottom_bar_0".equals(tag)) {
            return new ExtraIreaderBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for extra_ireader_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASERECYVIEW: {
          if ("layout/fragment_base_recyview_0".equals(tag)) {
            return new FragmentBaseRecyviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_recyview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKBASEDIALOG: {
          if ("layout/fragment_book_base_dialog_0".equals(tag)) {
            return new FragmentBookBaseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_base_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKREVIEW: {
          if ("layout/fragment_book_review_0".equals(tag)) {
            return new FragmentBookReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKSHELF: {
          if ("layout/fragment_bookshelf_0".equals(tag)) {
            return new FragmentBookshelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookshelf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESSENCESPECIAL: {
          if ("layout/fragment_essence_special_0".equals(tag)) {
            return new FragmentEssenceSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_essence_special is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDLISTDATA: {
          if ("layout/fragment_gold_list_data_0".equals(tag)) {
            return new FragmentGoldListDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_list_data is invalid. Received: " + tag);
        }
        // Code 85 checks layout/fragment_gold_list_data_ins_0 and builds
        // FragmentGoldListDataInsBindingImpl. The case for 86 that follows checks the datain tag,
        // so the values 85 and 86 match across the constants, the lookup and the switch.
        case  LAYOUT_FRAGMENTGOLDLISTDATAINS: {
          if ("layout/fragment_gold_list_data_ins_0".equals(tag)) {
            return new FragmentGoldListDataInsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_list_data_ins is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDLISTDATAIN: {
          if ("layout/fragment_gold_list_datain_0".equals(tag)) {
            return new FragmentGoldListDatainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_list_datain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEORIGINAL: {
          if ("layout/fragment_home_original_0".equals(tag)) {
            return new FragmentHomeOriginalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_original is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESPECIAL: {
          if ("layout/fragment_home_special_0".equals(tag)) {
            return new FragmentHomeSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_special is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUTMANAGER: {
          if ("layout/fragment_layoutmanager_0".equals(tag)) {
            return new FragmentLayoutmanagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layoutmanager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOCKIREADER: {
          if ("layout/fragment_mock_ireader_0".equals(tag)) {
            return new FragmentMockIreaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mock_ireader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHLYTICKET: {
          if ("layout/fragment_monthly_ticket_0".equals(tag)) {
            return new FragmentMonthlyTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthly_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREDPACKAGE: {
          if ("layout/fragment_my_red_package_0".equals(tag)) {
            return new FragmentMyRedPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_red_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKGENERALLIST: {
          if ("layout/fragment_rank_general_list_0".equals(tag)) {
            return new FragmentRankGeneralListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_general_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        // Code 97 expects layout/frg_redpacket_0 and builds FrgRedpacketBindingImpl.
        case  LAYOUT_FRGREDPACKET: {
          if ("layout/frg_redpacket_0".equals(tag)) {
            return new FrgRedpacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_redpacket is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADBOOKSINGLEDETAILS: {
          if ("layout/head_book_single_details_0".equals(tag)) {
            return new HeadBookSingleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_book_single_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKNAMEFANS: {
          if ("layout/item_book_name_fans_0".equals(tag)) {
            return new ItemBookNameFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_name_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIREADERFOLDER: {
          if ("layout/item_i_reader_folder_0".equals(tag)) {
            return new ItemIReaderFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_i_reader_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSLAYINS: {
          if ("layout/mess_lay_ins_0".equals(tag)) {
            return new MessLayInsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mess_lay_ins is invalid. Received: " + tag);
        }
        case  LAYOUT_STUBCLASSIFYHH: {
          if ("layout/stub_classify_hh_0".equals(tag)) {
            return new StubClassifyHhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stub_classify_hh is invalid. Received: " + tag);
        }
        // This is the last case, code 103. After it the switch ends, and any code it did not
        // handle continues on to return null.
        case  LAYOUT_STUBCLASSIFYHV: {
          if ("layout/stub_classify_hv_0".equals(tag)) {
            return new StubClassifyHvBindingImpl(component, view);
          }
          // As in every case, a tag mismatch throws rather than returning null, so a known layout
          // with a wrong tag always raises an IllegalArgumentException.
          throw new IllegalArgumentException("The tag for stub_classify_hv is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gives 0, or for a positive code that has no case. An unknown layout
    // gets null here instead of an exception.
    return null;
  }

  /**
   * Uses the same lookup and tag check as the single-view overload, but applies them to views[0]
   * only. The switch has no cases, so a known layout with a tagged first view still returns null;
   * this overload returns a binding for no input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read. Reading it would otherwise throw
    // a NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unknown layoutId gives 0 and skips the tag check, so only known layouts can reach the
    // throw below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and entries from views[1] onward are never touched.
      // A null views[0] throws a NullPointerException here.
      final Object tag = views[0].getTag();
      // For a known layout, a null tag on views[0] is the only input that throws; a non-null tag
      // of any value falls through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so control leaves the switch immediately for every code.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root tag back into its layout value, the reverse of the tag check in getDataBinder.
   * Example: layout/activity_main_0 gives the R.layout.activity_main value, while
   * layout/activity_main_1, a tag without the layout/ prefix, or any other string not put in
   * InnerLayoutIdLookup gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read. As long as only null tags have been asked,
    // InnerLayoutIdLookup is never loaded and its static block does not run.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block and fills all 103 entries. The
    // lookup uses String equals and hashCode, so case, the layout/ prefix and the _0 suffix must
    // all match exactly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 stands for an unknown tag. The Integer is unboxed only when it is non-null, because
    // unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup. With its single entry, 0 gives _all and
   * any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default value is substituted, so callers receive null for every id except 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding new instances of two other mappers. The order of the
   * two adds fixes their order in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds below, so the list never grows. Callers receive a
    // mutable ArrayList even though the declared return type is List.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the Android data binding library is added first.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from a second package is added second. Both mappers are created fresh on each call,
    // so no instance is shared between calls.
    result.add(new com.example.ydcomment.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table that convertBrIdToString reads. As a nested class, its static block
   * runs only on first access, not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 maps to _all, the only id that convertBrIdToString can resolve.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table that getLayoutId reads, the inverse of the tag strings in getDataBinder's
   * switch. Each key here equals one tag literal there, so a tag that getLayoutId recognizes is a
   * tag that getDataBinder accepts for the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 103 equals the number of puts below. Every key is distinct, so no
     * put replaces another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Each key is a layout name between layout/ and _0, and its value is the same R.layout value
      // that INTERNAL_LAYOUT_ID_LOOKUP maps to a code. Example: layout/act_bill_0 gives
      // R.layout.act_bill, which the lookup maps to 1, and case 1 accepts layout/act_bill_0.
      sKeys.put("layout/act_bill_0", com.lorvelix.R.layout.act_bill);
      sKeys.put("layout/activity_author_details_0", com.lorvelix.R.layout.activity_author_details);
      sKeys.put("layout/activity_base_title_recyclerview_0", com.lorvelix.R.layout.activity_base_title_recyclerview);
      sKeys.put("layout/activity_binding_phone_0", com.lorvelix.R.layout.activity_binding_phone);
      sKeys.put("layout/activity_book_catalog_0", com.lorvelix.R.layout.activity_book_catalog);
      sKeys.put("layout/activity_book_details_0", com.lorvelix.R.layout.activity_book_details);
      sKeys.put("layout/activity_book_details_fans_0", com.lorvelix.R.layout.activity_book_details_fans);
      sKeys.put("layout/activity_book_name_details_0", com.lorvelix.R.layout.activity_book_name_details);
      sKeys.put("layout/activity_book_post_details_0", com.lorvelix.R.layout.activity_book_post_details);
      sKeys.put("layout/activity_book_read_0", com.lorvelix.R.layout.activity_book_read);
      sKeys.put("layout/activity_book_read_new_0", com.lorvelix.R.layout.activity_book_read_new);
      sKeys.put("layout/activity_book_single_0", com.lorvelix.R.layout.activity_book_single);
      sKeys.put("layout/activity_book_single_add_works_0", com.lorvelix.R.layout.activity_book_single_add_works);
      sKeys.put("layout/activity_book_single_comment_0", com.lorvelix.R.layout.activity_book_single_comment);
      sKeys.put("layout/activity_book_single_details_0", com.lorvelix.R.layout.activity_book_single_details);
      sKeys.put("layout/activity_bookshelves_plus_books_0", com.lorvelix.R.layout.activity_bookshelves_plus_books);
      sKeys.put("layout/activity_classification_details_0", com.lorvelix.R.layout.activity_classification_details);
      sKeys.put("layout/activity_clear_cache_0", com.lorvelix.R.layout.activity_clear_cache);
      sKeys.put("layout/activity_comment_details_0", com.lorvelix.R.layout.activity_comment_details);
      sKeys.put("layout/activity_country_list_0", com.lorvelix.R.layout.activity_country_list);
      sKeys.put("layout/activity_custom_download_0", com.lorvelix.R.layout.activity_custom_download);
      sKeys.put("layout/activity_dialog_comment_0", com.lorvelix.R.layout.activity_dialog_comment);
      sKeys.put("layout/activity_essence_new_details_0", com.lorvelix.R.layout.activity_essence_new_details);
      sKeys.put("layout/activity_essence_newest_0", com.lorvelix.R.layout.activity_essence_newest);
      sKeys.put("layout/activity_establish_book_single_0", com.lorvelix.R.layout.activity_establish_book_single);
      sKeys.put("layout/activity_feedback_0", com.lorvelix.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_category_0", com.lorvelix.R.layout.activity_feedback_category);
      sKeys.put("layout/activity_feedback_details_0", com.lorvelix.R.layout.activity_feedback_details);
      sKeys.put("layout/activity_forget_the_password_0", com.lorvelix.R.layout.activity_forget_the_password);
      sKeys.put("layout/activity_full_classification_0", com.lorvelix.R.layout.activity_full_classification);
      sKeys.put("layout/activity_home_search_0", com.lorvelix.R.layout.activity_home_search);
      sKeys.put("layout/activity_home_search_data_0", com.lorvelix.R.layout.activity_home_search_data);
      // getLayoutId("layout/activity_login_0") returns this value. Passing that value to
      // getDataBinder reads 33, and case 33 accepts the same tag.
      sKeys.put("layout/activity_login_0", com.lorvelix.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.lorvelix.R.layout.activity_main);
      sKeys.put("layout/activity_make_complaints_0", com.lorvelix.R.layout.activity_make_complaints);
      sKeys.put("layout/activity_member_center_0", com.lorvelix.R.layout.activity_member_center);
      sKeys.put("layout/activity_membership_center_0", com.lorvelix.R.layout.activity_membership_center);
      sKeys.put("layout/activity_modify_mailbox_0", com.lorvelix.R.layout.activity_modify_mailbox);
      sKeys.put("layout/activity_modify_nick_name_0", com.lorvelix.R.layout.activity_modify_nick_name);
      sKeys.put("layout/activity_my_account_0", com.lorvelix.R.layout.activity_my_account);
      sKeys.put("layout/activity_my_book_single_0", com.lorvelix.R.layout.activity_my_book_single);
      sKeys.put("layout/activity_my_grade_0", com.lorvelix.R.layout.activity_my_grade);
      sKeys.put("layout/activity_my_mission_0", com.lorvelix.R.layout.activity_my_mission);
      sKeys.put("layout/activity_my_red_package_0", com.lorvelix.R.layout.activity_my_red_package);
      sKeys.put("layout/activity_new_grouping_0", com.lorvelix.R.layout.activity_new_grouping);
      sKeys.put("layout/activity_page_turning_read_0", com.lorvelix.R.layout.activity_page_turning_read);
      sKeys.put("layout/activity_payment_center_0", com.lorvelix.R.layout.activity_payment_center);
      sKeys.put("layout/activity_personal_information_0", com.lorvelix.R.layout.activity_personal_information);
      sKeys.put("layout/activity_postinvitation_dialogs_0", com.lorvelix.R.layout.activity_postinvitation_dialogs);
      sKeys.put("layout/activity_publish_comments_0", com.lorvelix.R.layout.activity_publish_comments);
      sKeys.put("layout/activity_publish_dialog_0", com.lorvelix.R.layout.activity_publish_dialog);
      sKeys.put("layout/activity_ranking_list_0", com.lorvelix.R.layout.activity_ranking_list);
      sKeys.put("layout/activity_recharge_0", com.lorvelix.R.layout.activity_recharge);
      sKeys.put("layout/activity_red_package_details_0", com.lorvelix.R.layout.activity_red_package_details);
      sKeys.put("layout/activity_red_package_square_0", com.lorvelix.R.layout.activity_red_package_square);
      sKeys.put("layout/activity_register_0", com.lorvelix.R.layout.activity_register);
      sKeys.put("layout/activity_replace_phone_0", com.lorvelix.R.layout.activity_replace_phone);
      sKeys.put("layout/activity_search_book_single_0", com.lorvelix.R.layout.activity_search_book_single);
      sKeys.put("layout/activity_set_up_0", com.lorvelix.R.layout.activity_set_up);
      sKeys.put("layout/activity_sign_0", com.lorvelix.R.layout.activity_sign);
      sKeys.put("layout/activity_start_up_0", com.lorvelix.R.layout.activity_start_up);
      sKeys.put("layout/activity_submit_feedback_0", com.lorvelix.R.layout.activity_submit_feedback);
      sKeys.put("layout/activity_type_face_0", com.lorvelix.R.layout.activity_type_face);
      sKeys.put("layout/activity_web_url_0", com.lorvelix.R.layout.activity_web_url);
      sKeys.put("layout/activity_writer_details_0", com.lorvelix.R.layout.activity_writer_details);
      // Only the _0 form of each tag is stored. A tag ending in another digit, such as
      // layout/base_head_title_1, makes getLayoutId return 0.
      sKeys.put("layout/base_head_title_0", com.lorvelix.R.layout.base_head_title);
      sKeys.put("layout/base_head_title_no_color_0", com.lorvelix.R.layout.base_head_title_no_color);
      sKeys.put("layout/base_head_title_wit_0", com.lorvelix.R.layout.base_head_title_wit);
      sKeys.put("layout/base_item_activity_list_0", com.lorvelix.R.layout.base_item_activity_list);
      sKeys.put("layout/base_recyclerview_layout_0", com.lorvelix.R.layout.base_recyclerview_layout);
      sKeys.put("layout/book_more_dialog_0", com.lorvelix.R.layout.book_more_dialog);
      sKeys.put("layout/book_more_grouping_dialog_0", com.lorvelix.R.layout.book_more_grouping_dialog);
      sKeys.put("layout/demo_activity_0", com.lorvelix.R.layout.demo_activity);
      sKeys.put("layout/dialog_book_details_download_0", com.lorvelix.R.layout.dialog_book_details_download);
      sKeys.put("layout/dialog_bottom_grouping_name_0", com.lorvelix.R.layout.dialog_bottom_grouping_name);
      sKeys.put("layout/dlg_bookdetails_0", com.lorvelix.R.layout.dlg_bookdetails);
      sKeys.put("layout/extra_ireader_bottom_bar_0", com.lorvelix.R.layout.extra_ireader_bottom_bar);
      sKeys.put("layout/fragment_base_recyview_0", com.lorvelix.R.layout.fragment_base_recyview);
      sKeys.put("layout/fragment_book_base_dialog_0", com.lorvelix.R.layout.fragment_book_base_dialog);
      sKeys.put("layout/fragment_book_review_0", com.lorvelix.R.layout.fragment_book_review);
      sKeys.put("layout/fragment_bookshelf_0", com.lorvelix.R.layout.fragment_bookshelf);
      sKeys.put("layout/fragment_essence_special_0", com.lorvelix.R.layout.fragment_essence_special);
      sKeys.put("layout/fragment_find_0", com.lorvelix.R.layout.fragment_find);
      sKeys.put("layout/fragment_gold_list_data_0", com.lorvelix.R.layout.fragment_gold_list_data);
      // These two keys differ by one underscore, data_ins versus datain, and map to two different
      // layout values, so the reverse lookup keeps the two layouts apart.
      sKeys.put("layout/fragment_gold_list_data_ins_0", com.lorvelix.R.layout.fragment_gold_list_data_ins);
      sKeys.put("layout/fragment_gold_list_datain_0", com.lorvelix.R.layout.fragment_gold_list_datain);
      sKeys.put("layout/fragment_home_0", com.lorvelix.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_original_0", com.lorvelix.R.layout.fragment_home_original);
      sKeys.put("layout/fragment_home_special_0", com.lorvelix.R.layout.fragment_home_special);
      sKeys.put("layout/fragment_layoutmanager_0", com.lorvelix.R.layout.fragment_layoutmanager);
      sKeys.put("layout/fragment_mock_ireader_0", com.lorvelix.R.layout.fragment_mock_ireader);
      sKeys.put("layout/fragment_monthly_ticket_0", com.lorvelix.R.layout.fragment_monthly_ticket);
      sKeys.put("layout/fragment_my_0", com.lorvelix.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_red_package_0", com.lorvelix.R.layout.fragment_my_red_package);
      sKeys.put("layout/fragment_rank_general_list_0", com.lorvelix.R.layout.fragment_rank_general_list);
      sKeys.put("layout/fragment_viewpager_0", com.lorvelix.R.layout.fragment_viewpager);
      sKeys.put("layout/frg_redpacket_0", com.lorvelix.R.layout.frg_redpacket);
      sKeys.put("layout/head_book_single_details_0", com.lorvelix.R.layout.head_book_single_details);
      sKeys.put("layout/item_book_name_fans_0", com.lorvelix.R.layout.item_book_name_fans);
      sKeys.put("layout/item_i_reader_folder_0", com.lorvelix.R.layout.item_i_reader_folder);
      sKeys.put("layout/mess_lay_ins_0", com.lorvelix.R.layout.mess_lay_ins);
      sKeys.put("layout/stub_classify_hh_0", com.lorvelix.R.layout.stub_classify_hh);
      // This is the last key, for stub_classify_hv. After this block the map holds 103 entries and
      // is only read.
      sKeys.put("layout/stub_classify_hv_0", com.lorvelix.R.layout.stub_classify_hv);
    }
  }
}
