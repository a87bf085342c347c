/*
 * Picks the data binding object for an inflated layout and turns numeric binding ids into property
 * names, for use by the androidx data binding library. getDataBinder takes an R.layout id and
 * looks it up in layoutIds to get a private case number from 1 to 121. It then checks the root
 * view's tag string and constructs the binding class chosen for that case, passing the component
 * and view through. getLayoutId goes the other way, from a tag string to an R.layout id through
 * LayoutTagIds, and convertBrIdToString reads names from BrIds. All three tables are static and
 * filled once, and they must list the same 121 layouts with the same tag strings for a tag and an
 * id to reach the same binding.
 */
package com.calravex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolTipTextBinding;
import app.binding.IndicatorTextDataBinding;
import app.binding.CreditFactorsPieBinding;
import app.binding.CreditManagerFooterBinding;
import app.binding.CreditScoreBinding;
import app.binding.LayoutPaymentReportingCatchMeBeforeIFallBindingImpl;
import app.binding.RecyclerAlertBinding;
import app.binding.MyCreditFragmentBinding;
import app.binding.ToolbarScrollRecyclerBinding;
import app.binding.FreeMemberInstructionDialogBindingImpl;
import app.binding.ExpandableItemBinding;
import app.binding.PremiumLPRedesignThreeDialsBindingImpl;
import app.binding.CreditManagerFooterDataBinding;
import app.binding.PremiumStatusBinding;
import app.binding.HtmlTextBinding;
import app.binding.SpannableTextBinding;
import app.binding.LoadingBarBinding;
import app.binding.LayoutRentReportingCreditManagerBindingImpl;
import app.binding.ColorTextBindingImpl;
import app.binding.FactorsBindingImpl;
import app.binding.LayoutPaymentReportingBindingImpl;
import app.binding.BalanceTransferCardBinding;
import app.binding.RoleLinkBinding;
import app.binding.ClickableCardBinding;
import app.binding.CreditManagerBureauBinding;
import app.binding.ChartViewModelBindingImpl;
import app.binding.LayoutCreditManagerHeaderBindingImpl;
import app.binding.DividerTextBinding;
import app.binding.CreditManagerFooterBindingImpl;
import app.binding.LayoutCreditManagerDelinquentBindingImpl;
import app.binding.CreditManagerContentBinding;
import app.binding.CreditManagerBinding;
import app.binding.ProfileCtaBindingImpl;
import app.binding.TipsBinding;
import app.binding.ViewModelTextBinding;
import app.binding.ItemSelectCardDetailsBindingImpl;
import app.binding.SelectedCardBinding;
import app.binding.SeeMoreItemBindingImpl;
import app.binding.ActionButtonBinding;
import app.binding.SectionDividerItemBindingImpl;
import app.binding.RingPieComparisonBinding;
import app.binding.PersonalLoanOfferExperimentBindingImpl;
import app.binding.EmailToggleBinding;
import app.binding.MessageCardBinding;
import app.binding.ErrorNoticeBinding;
import app.binding.PayOffFeaturesBinding;
import app.binding.ItemAccountDetailsBinding;
import app.binding.CreditReportItemBinding;
import app.binding.ItemLastCreditReportAccountDetailsBindingImpl;
import app.binding.ItemInquiryFallOffBindingImpl;
import app.binding.CardDetailsBinding;
import app.binding.CreditManagerBindingImpl;
import app.binding.TitleButtonBinding;
import app.binding.ItemFeatureAdV2BindingImpl;
import app.binding.ItemDebtReliefV2BindingImpl;
import app.binding.DividerBinding;
import app.binding.VantageScoreSubtitleBinding;
import app.binding.CardTitleBinding;
import app.binding.ItemCreditCardLiteBindingImpl;
import app.binding.CreditCardItemBindingImpl;
import app.binding.IconCardBinding;
import app.binding.CreditCardItemBinding;
import app.binding.TextNameAndValueItemBinding;
import app.binding.CardUsageItemBindingImpl;
import app.binding.AvailableForYouBindingImpl;
import app.binding.TitleMessageCardBindingImpl;
import app.binding.AccountDetailsBinding2;
import app.binding.AccountDetailsBindingImpl;
import app.binding.AccountMixGradeItemBinding;
import app.binding.ActionDetailCreditUsageBinding;
import app.binding.BottomSheetContainerBinding;
import app.binding.ItemAccountDetailsCardUsageBindingImpl;
import app.binding.CreditCardDebtBottomSheetBinding;
import app.binding.CreditCardDetailBinding;
import app.binding.FragmentCreditCardDetailsBindingImpl;
import app.binding.CreditCardOfferBinding;
import app.binding.FragmentSelectCardBindingImpl;
import app.binding.FragmentCreditCardReviewBindingImpl;
import app.binding.CreditCardReviewItemBinding;
import app.binding.CreditErrorBinding;
import app.binding.CreditFactorsSectionBinding;
import app.binding.CreditOverviewBinding;
import app.binding.CreditReportFragmentBinding;
import app.binding.CreditScoreFragmentBinding;
import app.binding.DataEntryBindingImpl;
import app.binding.FragmentCreditCardDebtPayOffBindingImpl;
import app.binding.DecisionBinding;
import app.binding.FragmentDssInterstitialBindingImpl;
import app.binding.EditDetailsBindingImpl;
import app.binding.EditIncomeAlertDialogBinding;
import app.binding.EditInterestRateBindingImpl;
import app.binding.FragmentFreeTrialInstructionBindingImpl;
import app.binding.FreeUserUpsellSheetBinding;
import app.binding.FragmentGoalsBindingImpl;
import app.binding.FragmentCreditManagerBindingImpl;
import app.binding.ItemFooterBindingImpl;
import app.binding.ItemFooterViewBindingImpl;
import app.binding.ItemHostedApplicationDetailHeaderBindingImpl;
import app.binding.ItemReduceNegativeMarkBindingImpl;
import app.binding.ItemTextWithDrawableStartBindingImpl;
import app.binding.FragmentLoanOfferDetailsBindingImpl;
import app.binding.NextStepsBinding;
import app.binding.FragmentNotificationSettingsBindingImpl;
import app.binding.NotificationSettingsBindingImpl;
import app.binding.OfferCardBinding;
import app.binding.FragmentOffersBindingImpl;
import app.binding.OtpVerificationBinding;
import app.binding.PerksPromoBinding;
import app.binding.PlusConvertWelcomeBinding;
import app.binding.RecyclerAlertBindingImpl;
import app.binding.RecyclerScreenBinding;
import app.binding.SettingUpBindingImpl;
import app.binding.SignUpBinding;
import app.binding.SignUpCreditMonitoringBindingImpl;
import app.binding.TextDisplayBinding;
import app.binding.TextVisibilityBindingImpl;
import app.binding.ToolbarRecyclerBinding;
import app.binding.ViewButtonWithRightArrowDynamicBindingImpl;
import app.binding.ViewExpandableActionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; every answer comes from the static tables, so any number
 * of instances behave the same. The LAYOUT_ numbers are private and never leave the class: callers
 * pass in and get back only R.layout ids, tag strings, names and binding objects. Adding a layout
 * takes four edits that must agree: a new constant, a put in layoutIds, a case in the first
 * getDataBinder, and a tag entry in LayoutTagIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense case numbers, one per layout, 1 through 121 with no gaps and no repeats. Starting at 1
   * matters: SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not a
   * layout of this table", so no layout may be given 0. Two constants with the same value would be
   * rejected at compile time as duplicate case labels in the switch, which guards against
   * copy-and-paste slips when a constant is added.
   */
  private static final int LAYOUT_ACTIVITYPREFILLSIGNUPSPLASH = 1;
  private static final int LAYOUT_BOTTOMSHEETCREDITCARDDEBTCALCULATOR = 2;
  private static final int LAYOUT_BOTTOMSHEETACCOUNTDETAILS = 3;
  private static final int LAYOUT_DIALOGENTERINCOME = 4;
  private static final int LAYOUT_DIALOGFRAGMENTWELCOMECONVERT = 5;
  private static final int LAYOUT_DIALOGFREEMEMBERINSTRUCTION = 6;
  private static final int LAYOUT_FRAGMENTACTIONDETAILS = 7;
  private static final int LAYOUT_FRAGMENTANALYSIS = 8;
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETMYBENEFITSTOOLTIP = 9;
  private static final int LAYOUT_FRAGMENTCASHDASHBOARDCONTAINER = 10;
  private static final int LAYOUT_FRAGMENTCASHREDESIGNUNENROLLED = 11;
  private static final int LAYOUT_FRAGMENTCONFIRMEMAILPASSWORD = 12;
  private static final int LAYOUT_FRAGMENTCONFIRMEMAILPASSWORDOTP = 13;
  private static final int LAYOUT_FRAGMENTCREDITBUILDER2LANDING = 14;
  private static final int LAYOUT_FRAGMENTCREDITCARDDEBTPAYOFF = 15;
  private static final int LAYOUT_FRAGMENTCREDITCARDDETAILS = 16;
  private static final int LAYOUT_FRAGMENTCREDITCARDREVIEW = 17;
  private static final int LAYOUT_FRAGMENTCREDITMANAGER = 18;
  private static final int LAYOUT_FRAGMENTCREDITMANAGERCALENDAR = 19;
  private static final int LAYOUT_FRAGMENTDSSINTERSTITIAL = 20;
  private static final int LAYOUT_FRAGMENTEDITINTEREST = 21;
  private static final int LAYOUT_FRAGMENTFREETRIALINSTRUCTION = 22;
  private static final int LAYOUT_FRAGMENTGOALS = 23;
  private static final int LAYOUT_FRAGMENTHOSTEDAPPLICATIONDECISIONSCREEN = 24;
  private static final int LAYOUT_FRAGMENTHOSTEDAPPLICATIONDETAILS = 25;
  private static final int LAYOUT_FRAGMENTHOSTEDAPPLICATIONEDITDETAILS = 26;
  private static final int LAYOUT_FRAGMENTLEGACYAPPLICATION = 27;
  private static final int LAYOUT_FRAGMENTLOANOFFERDETAILS = 28;
  private static final int LAYOUT_FRAGMENTMANAGEPERMISSIONS = 29;
  private static final int LAYOUT_FRAGMENTMYCREDIT = 30;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 31;
  private static final int LAYOUT_FRAGMENTOFFERS = 32;
  private static final int LAYOUT_FRAGMENTOVERVIEW = 33;
  private static final int LAYOUT_FRAGMENTOVERVIEWREDESIGN = 34;
  private static final int LAYOUT_FRAGMENTPERSONALLOANSOFFERS = 35;
  private static final int LAYOUT_FRAGMENTPERSONALLOANSSTEP = 36;
  private static final int LAYOUT_FRAGMENTREDESIGNLOADINGFRAGMENT = 37;
  private static final int LAYOUT_FRAGMENTSELECTACARDDETAILS = 38;
  private static final int LAYOUT_FRAGMENTSELECTCARD = 39;
  private static final int LAYOUT_FRAGMENTSELFLOAN = 40;
  private static final int LAYOUT_FRAGMENTSIGNUPCREDITMONITORING = 41;
  private static final int LAYOUT_FRAGMENTV2SIGNUPVERIFYERROR = 42;
  private static final int LAYOUT_INCLUDECREDITCARDHEADERHORIZONTAL = 43;
  private static final int LAYOUT_INCLUDECREDITCARDHEADERSTACKED = 44;
  private static final int LAYOUT_ITEMACCOUNTDETAILSCARDUSAGE = 45;
  private static final int LAYOUT_ITEMACCOUNTDETAILSCASHBACK = 46;
  private static final int LAYOUT_ITEMACCOUNTDETAILSLIST = 47;
  private static final int LAYOUT_ITEMACCOUNTMIXGRADE = 48;
  private static final int LAYOUT_ITEMACTIONCREDITUSAGE = 49;
  private static final int LAYOUT_ITEMADDDATA = 50;
  private static final int LAYOUT_ITEMALERTCARD = 51;
  private static final int LAYOUT_ITEMAVAILABLEFORYOU = 52;
  private static final int LAYOUT_ITEMCARDUSAGEDETAILS = 53;
  private static final int LAYOUT_ITEMCHASBNKDETAILS = 54;
  private static final int LAYOUT_ITEMCREDITCARD = 55;
  private static final int LAYOUT_ITEMCREDITCARDDEBTFREEDOMCALCULATOR = 56;
  private static final int LAYOUT_ITEMCREDITCARDLARGE = 57;
  private static final int LAYOUT_ITEMCREDITCARDLITE = 58;
  private static final int LAYOUT_ITEMCREDITCARDREVIEWLANDING = 59;
  private static final int LAYOUT_ITEMCREDITFACTORHEADER = 60;
  private static final int LAYOUT_ITEMCREDITMANAGERHEADER = 61;
  private static final int LAYOUT_ITEMDEBTRELIEFV2 = 62;
  private static final int LAYOUT_ITEMFEATUREADV2 = 63;
  private static final int LAYOUT_ITEMFOOTER = 64;
  private static final int LAYOUT_ITEMFOOTERVIEW = 65;
  private static final int LAYOUT_ITEMGRADE = 66;
  private static final int LAYOUT_ITEMGRADECHANGECARD = 67;
  private static final int LAYOUT_ITEMGRADELABEL = 68;
  private static final int LAYOUT_ITEMHOSTEDAPPLICATIONDETAILHEADER = 69;
  private static final int LAYOUT_ITEMHOSTEDAPPLICATIONHEADER = 70;
  private static final int LAYOUT_ITEMINQUIRYFALLOFF = 71;
  private static final int LAYOUT_ITEMLASTCREDITREPORT = 72;
  private static final int LAYOUT_ITEMLASTCREDITREPORTACCOUNTDETAILS = 73;
  private static final int LAYOUT_ITEMLOANDETAILSACCOUNTDETAILS = 74;
  private static final int LAYOUT_ITEMMONTHLYPAYOFFCALCULATOR = 75;
  private static final int LAYOUT_ITEMNOTICEANERROR = 76;
  private static final int LAYOUT_ITEMNOTIFICATIONCARD = 77;
  private static final int LAYOUT_ITEMNOTIFICATIONSEMAILSETTINGS = 78;
  private static final int LAYOUT_ITEMPERSONALLOANOFFEREXPERIMENT = 79;
  private static final int LAYOUT_ITEMREDUCECREDITUSAGECREDITUSAGEDIAL = 80;
  private static final int LAYOUT_ITEMREDUCENEGATIVEMARK = 81;
  private static final int LAYOUT_ITEMSECTIONDIVIDER = 82;
  private static final int LAYOUT_ITEMSEEALLCREDITCARDS = 83;
  private static final int LAYOUT_ITEMSEEMORE = 84;
  private static final int LAYOUT_ITEMSELECTCARD = 85;
  private static final int LAYOUT_ITEMSELECTCARDDETAILS = 86;
  private static final int LAYOUT_ITEMSUBTITLETEXT = 87;
  private static final int LAYOUT_ITEMTEXTWITHDRAWABLESTART = 88;
  private static final int LAYOUT_ITEMTIPPROFILE = 89;
  private static final int LAYOUT_LAYOUTBANNERDISMISSABLE = 90;
  private static final int LAYOUT_LAYOUTCREDITMANAGERCARDUSAGE = 91;
  private static final int LAYOUT_LAYOUTCREDITMANAGERCATCHMEBEFOREIFALL = 92;
  private static final int LAYOUT_LAYOUTCREDITMANAGERCREDITBUILDERNOTENROLLED = 93;
  private static final int LAYOUT_LAYOUTCREDITMANAGERDATEANDTIME = 94;
  private static final int LAYOUT_LAYOUTCREDITMANAGERDELINQUENT = 95;
  private static final int LAYOUT_LAYOUTCREDITMANAGERFOOTER = 96;
  private static final int LAYOUT_LAYOUTCREDITMANAGERFOOTERDYNAMIC = 97;
  private static final int LAYOUT_LAYOUTCREDITMANAGERHEADER = 98;
  private static final int LAYOUT_LAYOUTCREDITMANAGERTITLE = 99;
  private static final int LAYOUT_LAYOUTCREDITREPORTFEEDCARDS = 100;
  private static final int LAYOUT_LAYOUTGRADEIMPACTEDPILLS = 101;
  private static final int LAYOUT_LAYOUTLINKBANNER = 102;
  private static final int LAYOUT_LAYOUTPAYOFFCREDITCARD = 103;
  private static final int LAYOUT_LAYOUTPAYMENTREPORTING = 104;
  private static final int LAYOUT_LAYOUTPAYMENTREPORTINGCATCHMEBEFOREIFALL = 105;
  private static final int LAYOUT_LAYOUTPAYMENTREPORTINGFEEDCARD = 106;
  private static final int LAYOUT_LAYOUTPIECHARTMINI = 107;
  private static final int LAYOUT_LAYOUTPILLSTEXTWITHVALUE = 108;
  private static final int LAYOUT_LAYOUTRENTREPORTINGCREDITMANAGER = 109;
  private static final int LAYOUT_LAYOUTSAVEDOFFER = 110;
  private static final int LAYOUT_LAYOUTSPANNABLETEXT = 111;
  private static final int LAYOUT_LAYOUTTEXTWITHITEMDOT = 112;
  private static final int LAYOUT_LAYOUTTOOLBAR = 113;
  private static final int LAYOUT_VIEWBUTTONWITHRIGHTARROW = 114;
  private static final int LAYOUT_VIEWBUTTONWITHRIGHTARROWDYNAMIC = 115;
  private static final int LAYOUT_VIEWCREDITFACTORBREAKDOWN = 116;
  private static final int LAYOUT_VIEWEXPANDABLEACTION = 117;
  private static final int LAYOUT_VIEWPREMIUMLPREDESIGNTHREEDIALS = 118;
  private static final int LAYOUT_VIEWSUGGESTEDACTION = 119;
  private static final int LAYOUT_VIEWTEXTVIEWWITHINFO = 120;

  /**
   * Declared apart from the block above but numbered straight after it, so the 1..121 run stays
   * unbroken. A further layout would take 122 and need all four matching edits; missing the
   * layoutIds put makes getDataBinder return null for it, and missing the LayoutTagIds entry makes
   * getLayoutId return 0 for its tag.
   */
  private static final int LAYOUT_CREDITFOOTER = 121;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ case numbers. The 121 is only an
   * initial capacity that matches the 121 puts in the static block; SparseIntArray grows if more
   * are added, so it is a sizing hint and not a limit.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(121);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Each put pairs one layout resource with its case number. A repeated key would
    // let the later put replace the earlier one and leave a case unreachable; distinct layout
    // resources have distinct ids, so all 121 cases can be reached. Worked example:
    // R.layout.fragment_goals is stored with 23, and the switch sends 23 to the fragment_goals
    // case.
    layoutIds.put(R.layout.activity_prefill_sign_up_splash, LAYOUT_ACTIVITYPREFILLSIGNUPSPLASH);
    layoutIds.put(R.layout.bottom_sheet_credit_card_debt_calculator, LAYOUT_BOTTOMSHEETCREDITCARDDEBTCALCULATOR);
    layoutIds.put(R.layout.bottomsheet_account_details, LAYOUT_BOTTOMSHEETACCOUNTDETAILS);
    layoutIds.put(R.layout.dialog_enter_income, LAYOUT_DIALOGENTERINCOME);
    layoutIds.put(R.layout.dialog_fragment_welcome_convert, LAYOUT_DIALOGFRAGMENTWELCOMECONVERT);
    layoutIds.put(R.layout.dialog_free_member_instruction, LAYOUT_DIALOGFREEMEMBERINSTRUCTION);
    layoutIds.put(R.layout.fragment_action_details, LAYOUT_FRAGMENTACTIONDETAILS);
    layoutIds.put(R.layout.fragment_analysis, LAYOUT_FRAGMENTANALYSIS);
    layoutIds.put(R.layout.fragment_bottom_sheet_my_benefits_tooltip, LAYOUT_FRAGMENTBOTTOMSHEETMYBENEFITSTOOLTIP);
    layoutIds.put(R.layout.fragment_cash_dashboard_container, LAYOUT_FRAGMENTCASHDASHBOARDCONTAINER);
    layoutIds.put(R.layout.fragment_cashredesign_unenrolled, LAYOUT_FRAGMENTCASHREDESIGNUNENROLLED);
    layoutIds.put(R.layout.fragment_confirm_email_password, LAYOUT_FRAGMENTCONFIRMEMAILPASSWORD);
    layoutIds.put(R.layout.fragment_confirm_email_password_otp, LAYOUT_FRAGMENTCONFIRMEMAILPASSWORDOTP);
    layoutIds.put(R.layout.fragment_credit_builder_2_landing, LAYOUT_FRAGMENTCREDITBUILDER2LANDING);
    layoutIds.put(R.layout.fragment_credit_card_debt_pay_off, LAYOUT_FRAGMENTCREDITCARDDEBTPAYOFF);
    layoutIds.put(R.layout.fragment_credit_card_details, LAYOUT_FRAGMENTCREDITCARDDETAILS);
    layoutIds.put(R.layout.fragment_credit_card_review, LAYOUT_FRAGMENTCREDITCARDREVIEW);
    layoutIds.put(R.layout.fragment_credit_manager, LAYOUT_FRAGMENTCREDITMANAGER);
    layoutIds.put(R.layout.fragment_credit_manager_calendar, LAYOUT_FRAGMENTCREDITMANAGERCALENDAR);
    layoutIds.put(R.layout.fragment_dss_interstitial, LAYOUT_FRAGMENTDSSINTERSTITIAL);
    layoutIds.put(R.layout.fragment_edit_interest, LAYOUT_FRAGMENTEDITINTEREST);
    layoutIds.put(R.layout.fragment_free_trial_instruction, LAYOUT_FRAGMENTFREETRIALINSTRUCTION);
    layoutIds.put(R.layout.fragment_goals, LAYOUT_FRAGMENTGOALS);
    layoutIds.put(R.layout.fragment_hosted_application_decision_screen, LAYOUT_FRAGMENTHOSTEDAPPLICATIONDECISIONSCREEN);
    layoutIds.put(R.layout.fragment_hosted_application_details, LAYOUT_FRAGMENTHOSTEDAPPLICATIONDETAILS);
    layoutIds.put(R.layout.fragment_hosted_application_edit_details, LAYOUT_FRAGMENTHOSTEDAPPLICATIONEDITDETAILS);
    layoutIds.put(R.layout.fragment_legacy_application, LAYOUT_FRAGMENTLEGACYAPPLICATION);
    layoutIds.put(R.layout.fragment_loan_offer_details, LAYOUT_FRAGMENTLOANOFFERDETAILS);
    layoutIds.put(R.layout.fragment_manage_permissions, LAYOUT_FRAGMENTMANAGEPERMISSIONS);
    layoutIds.put(R.layout.fragment_mycredit, LAYOUT_FRAGMENTMYCREDIT);
    layoutIds.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    layoutIds.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    layoutIds.put(R.layout.fragment_overview, LAYOUT_FRAGMENTOVERVIEW);
    layoutIds.put(R.layout.fragment_overview_redesign, LAYOUT_FRAGMENTOVERVIEWREDESIGN);
    layoutIds.put(R.layout.fragment_personal_loans_offers, LAYOUT_FRAGMENTPERSONALLOANSOFFERS);
    layoutIds.put(R.layout.fragment_personal_loans_step, LAYOUT_FRAGMENTPERSONALLOANSSTEP);
    layoutIds.put(R.layout.fragment_redesign_loading_fragment, LAYOUT_FRAGMENTREDESIGNLOADINGFRAGMENT);
    layoutIds.put(R.layout.fragment_select_a_card_details, LAYOUT_FRAGMENTSELECTACARDDETAILS);
    layoutIds.put(R.layout.fragment_select_card, LAYOUT_FRAGMENTSELECTCARD);
    layoutIds.put(R.layout.fragment_self_loan, LAYOUT_FRAGMENTSELFLOAN);
    layoutIds.put(R.layout.fragment_sign_up_credit_monitoring, LAYOUT_FRAGMENTSIGNUPCREDITMONITORING);
    layoutIds.put(R.layout.fragment_v2_signup_verifyerror, LAYOUT_FRAGMENTV2SIGNUPVERIFYERROR);
    layoutIds.put(R.layout.include_credit_card_header_horizontal, LAYOUT_INCLUDECREDITCARDHEADERHORIZONTAL);
    layoutIds.put(R.layout.include_credit_card_header_stacked, LAYOUT_INCLUDECREDITCARDHEADERSTACKED);
    layoutIds.put(R.layout.item_account_details_card_usage, LAYOUT_ITEMACCOUNTDETAILSCARDUSAGE);
    layoutIds.put(R.layout.item_account_details_cash_back, LAYOUT_ITEMACCOUNTDETAILSCASHBACK);
    layoutIds.put(R.layout.item_account_details_list, LAYOUT_ITEMACCOUNTDETAILSLIST);
    layoutIds.put(R.layout.item_account_mix_grade, LAYOUT_ITEMACCOUNTMIXGRADE);
    layoutIds.put(R.layout.item_action_credit_usage, LAYOUT_ITEMACTIONCREDITUSAGE);
    layoutIds.put(R.layout.item_add_data, LAYOUT_ITEMADDDATA);
    layoutIds.put(R.layout.item_alert_card, LAYOUT_ITEMALERTCARD);
    layoutIds.put(R.layout.item_available_for_you, LAYOUT_ITEMAVAILABLEFORYOU);
    layoutIds.put(R.layout.item_card_usage_details, LAYOUT_ITEMCARDUSAGEDETAILS);
    // The layout name item_chasbnk_details is used exactly as spelled; the same spelling must
    // appear in its tag literal in the switch and in LayoutTagIds, or the three lookups stop
    // agreeing.
    layoutIds.put(R.layout.item_chasbnk_details, LAYOUT_ITEMCHASBNKDETAILS);
    layoutIds.put(R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
    layoutIds.put(R.layout.item_credit_card_debt_freedom_calculator, LAYOUT_ITEMCREDITCARDDEBTFREEDOMCALCULATOR);
    layoutIds.put(R.layout.item_credit_card_large, LAYOUT_ITEMCREDITCARDLARGE);
    layoutIds.put(R.layout.item_credit_card_lite, LAYOUT_ITEMCREDITCARDLITE);
    layoutIds.put(R.layout.item_credit_card_review_landing, LAYOUT_ITEMCREDITCARDREVIEWLANDING);
    layoutIds.put(R.layout.item_credit_factor_header, LAYOUT_ITEMCREDITFACTORHEADER);
    layoutIds.put(R.layout.item_credit_manager_header, LAYOUT_ITEMCREDITMANAGERHEADER);
    layoutIds.put(R.layout.item_debt_relief_v2, LAYOUT_ITEMDEBTRELIEFV2);
    layoutIds.put(R.layout.item_feature_ad_v2, LAYOUT_ITEMFEATUREADV2);
    layoutIds.put(R.layout.item_footer, LAYOUT_ITEMFOOTER);
    layoutIds.put(R.layout.item_footer_view, LAYOUT_ITEMFOOTERVIEW);
    layoutIds.put(R.layout.item_grade, LAYOUT_ITEMGRADE);
    layoutIds.put(R.layout.item_grade_change_card, LAYOUT_ITEMGRADECHANGECARD);
    layoutIds.put(R.layout.item_grade_label, LAYOUT_ITEMGRADELABEL);
    layoutIds.put(R.layout.item_hosted_application_detail_header, LAYOUT_ITEMHOSTEDAPPLICATIONDETAILHEADER);
    layoutIds.put(R.layout.item_hosted_application_header, LAYOUT_ITEMHOSTEDAPPLICATIONHEADER);
    layoutIds.put(R.layout.item_inquiry_fall_off, LAYOUT_ITEMINQUIRYFALLOFF);
    layoutIds.put(R.layout.item_last_credit_report, LAYOUT_ITEMLASTCREDITREPORT);
    layoutIds.put(R.layout.item_last_credit_report_account_details, LAYOUT_ITEMLASTCREDITREPORTACCOUNTDETAILS);
    layoutIds.put(R.layout.item_loan_details_account_details, LAYOUT_ITEMLOANDETAILSACCOUNTDETAILS);
    layoutIds.put(R.layout.item_monthly_pay_off_calculator, LAYOUT_ITEMMONTHLYPAYOFFCALCULATOR);
    layoutIds.put(R.layout.item_notice_an_error, LAYOUT_ITEMNOTICEANERROR);
    layoutIds.put(R.layout.item_notification_card, LAYOUT_ITEMNOTIFICATIONCARD);
    layoutIds.put(R.layout.item_notifications_email_settings, LAYOUT_ITEMNOTIFICATIONSEMAILSETTINGS);
    layoutIds.put(R.layout.item_personal_loan_offer_experiment, LAYOUT_ITEMPERSONALLOANOFFEREXPERIMENT);
    layoutIds.put(R.layout.item_reduce_credit_usage_credit_usage_dial, LAYOUT_ITEMREDUCECREDITUSAGECREDITUSAGEDIAL);
    layoutIds.put(R.layout.item_reduce_negative_mark, LAYOUT_ITEMREDUCENEGATIVEMARK);
    layoutIds.put(R.layout.item_section_divider, LAYOUT_ITEMSECTIONDIVIDER);
    layoutIds.put(R.layout.item_see_all_credit_cards, LAYOUT_ITEMSEEALLCREDITCARDS);
    layoutIds.put(R.layout.item_see_more, LAYOUT_ITEMSEEMORE);
    layoutIds.put(R.layout.item_select_card, LAYOUT_ITEMSELECTCARD);
    layoutIds.put(R.layout.item_select_card_details, LAYOUT_ITEMSELECTCARDDETAILS);
    layoutIds.put(R.layout.item_subtitle_text, LAYOUT_ITEMSUBTITLETEXT);
    layoutIds.put(R.layout.item_text_with_drawable_start, LAYOUT_ITEMTEXTWITHDRAWABLESTART);
    layoutIds.put(R.layout.item_tip_profile, LAYOUT_ITEMTIPPROFILE);
    layoutIds.put(R.layout.layout_banner_dismissable, LAYOUT_LAYOUTBANNERDISMISSABLE);
    layoutIds.put(R.layout.layout_credit_manager_card_usage, LAYOUT_LAYOUTCREDITMANAGERCARDUSAGE);
    layoutIds.put(R.layout.layout_credit_manager_catch_me_before_i_fall, LAYOUT_LAYOUTCREDITMANAGERCATCHMEBEFOREIFALL);
    layoutIds.put(R.layout.layout_credit_manager_credit_builder_not_enrolled, LAYOUT_LAYOUTCREDITMANAGERCREDITBUILDERNOTENROLLED);
    layoutIds.put(R.layout.layout_credit_manager_date_and_time, LAYOUT_LAYOUTCREDITMANAGERDATEANDTIME);
    layoutIds.put(R.layout.layout_credit_manager_delinquent, LAYOUT_LAYOUTCREDITMANAGERDELINQUENT);
    layoutIds.put(R.layout.layout_credit_manager_footer, LAYOUT_LAYOUTCREDITMANAGERFOOTER);
    layoutIds.put(R.layout.layout_credit_manager_footer_dynamic, LAYOUT_LAYOUTCREDITMANAGERFOOTERDYNAMIC);
    layoutIds.put(R.layout.layout_credit_manager_header, LAYOUT_LAYOUTCREDITMANAGERHEADER);
    layoutIds.put(R.layout.layout_credit_manager_title, LAYOUT_LAYOUTCREDITMANAGERTITLE);
    layoutIds.put(R.layout.layout_credit_report_feed_cards, LAYOUT_LAYOUTCREDITREPORTFEEDCARDS);
    layoutIds.put(R.layout.layout_grade_impacted_pills, LAYOUT_LAYOUTGRADEIMPACTEDPILLS);
    layoutIds.put(R.layout.layout_link_banner, LAYOUT_LAYOUTLINKBANNER);
    layoutIds.put(R.layout.layout_pay_off_credit_card, LAYOUT_LAYOUTPAYOFFCREDITCARD);
    layoutIds.put(R.layout.layout_payment_reporting, LAYOUT_LAYOUTPAYMENTREPORTING);
    layoutIds.put(R.layout.layout_payment_reporting_catch_me_before_i_fall, LAYOUT_LAYOUTPAYMENTREPORTINGCATCHMEBEFOREIFALL);
    layoutIds.put(R.layout.layout_payment_reporting_feed_card, LAYOUT_LAYOUTPAYMENTREPORTINGFEEDCARD);
    layoutIds.put(R.layout.layout_pie_chart_mini, LAYOUT_LAYOUTPIECHARTMINI);
    layoutIds.put(R.layout.layout_pills_text_with_value, LAYOUT_LAYOUTPILLSTEXTWITHVALUE);
    layoutIds.put(R.layout.layout_rent_reporting_credit_manager, LAYOUT_LAYOUTRENTREPORTINGCREDITMANAGER);
    layoutIds.put(R.layout.layout_saved_offer, LAYOUT_LAYOUTSAVEDOFFER);
    layoutIds.put(R.layout.layout_spannable_text, LAYOUT_LAYOUTSPANNABLETEXT);
    layoutIds.put(R.layout.layout_text_with_item_dot, LAYOUT_LAYOUTTEXTWITHITEMDOT);
    layoutIds.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    layoutIds.put(R.layout.view_button_with_right_arrow, LAYOUT_VIEWBUTTONWITHRIGHTARROW);
    layoutIds.put(R.layout.view_button_with_right_arrow_dynamic, LAYOUT_VIEWBUTTONWITHRIGHTARROWDYNAMIC);
    layoutIds.put(R.layout.view_credit_factor_breakdown, LAYOUT_VIEWCREDITFACTORBREAKDOWN);
    layoutIds.put(R.layout.view_expandable_action, LAYOUT_VIEWEXPANDABLEACTION);
    layoutIds.put(R.layout.view_premiumlp_redesign_threedials, LAYOUT_VIEWPREMIUMLPREDESIGNTHREEDIALS);
    layoutIds.put(R.layout.view_suggested_action, LAYOUT_VIEWSUGGESTEDACTION);
    layoutIds.put(R.layout.view_text_view_with_info, LAYOUT_VIEWTEXTVIEWWITHINFO);
    // The last put, linking credit_footer to 121, the constant declared on its own above; its case
    // is also the last one in the switch.
    layoutIds.put(R.layout.credit_footer, LAYOUT_CREDITFOOTER);
  }

  /**
   * Builds the binding for one inflated root view. The path is: R.layout id, then case number
   * through layoutIds, then a tag check, then a constructor call that gets the component argument
   * unchanged. There are three outcomes: a new binding object, null when layoutId is not in the
   * table, or an exception when a known layout's view has no tag or the wrong tag. Each call
   * constructs a new object; nothing is cached between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any key it does not hold, so an id from another module, or
    // any int that is not one of the 121 layouts, comes back as 0. Example:
    // R.layout.fragment_goals gives 23, while an unrelated id gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive results belong to this table; 0 skips the whole block and falls through to the
    // final return null. In that case the view is never touched, so an untagged view with an
    // unknown layout id returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 121. It is typed Object
      // and compared below with String.equals, so a tag that is not a String never matches and
      // ends in its case's IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here for every known layout, before the switch runs. It raises a
        // plain RuntimeException rather than a case's IllegalArgumentException, so a caller can
        // tell "no tag" from "wrong tag" by the exception type.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value layoutIds can return, 1 through 121, has its own
      // case, and each case either returns or throws.
      switch(localizedLayoutId) {
        // Worked case: layoutId R.layout.activity_prefill_sign_up_splash maps to 1, so this case
        // runs. With the tag "layout/activity_prefill_sign_up_splash_0" it returns a new
        // SignUpBinding. Any other non-null tag, for example the same string without its _0
        // suffix, goes on to the throw. SignUpCreditMonitoringBindingImpl, built further down for
        // fragment_sign_up_credit_monitoring, is a different class.
        case  LAYOUT_ACTIVITYPREFILLSIGNUPSPLASH: {
          // The literal is on the left of equals, so the check never calls a method on the tag
          // itself. The match is exact and case-sensitive, including the layout/ prefix and the _0
          // suffix, and the literal is the same string stored for this layout in LayoutTagIds.
          if ("layout/activity_prefill_sign_up_splash_0".equals(tag)) {
            return new SignUpBinding(component, view);
          }
          // String concatenation turns the received tag into text through String.valueOf, so the
          // message shows the actual value that failed, whatever its type.
          throw new IllegalArgumentException("The tag for activity_prefill_sign_up_splash is invalid. Received: " + tag);
        }
        // The layout here is bottom_sheet_credit_card_debt_calculator, with an underscore between
        // bottom and sheet, while the next case's layout is bottomsheet_account_details without
        // one. The tag literals keep those spellings, so a tag copied from one case into the other
        // would never match.
        case  LAYOUT_BOTTOMSHEETCREDITCARDDEBTCALCULATOR: {
          if ("layout/bottom_sheet_credit_card_debt_calculator_0".equals(tag)) {
            return new CreditCardDebtBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_credit_card_debt_calculator is invalid. Received: " + tag);
        }
        // AccountDetailsBinding2 is a separate class from AccountDetailsBindingImpl, which the
        // item_account_details_cash_back case builds further down. Swapping the two while editing
        // either case would construct the other layout's binding over this view.
        case  LAYOUT_BOTTOMSHEETACCOUNTDETAILS: {
          if ("layout/bottomsheet_account_details_0".equals(tag)) {
            return new AccountDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERINCOME: {
          if ("layout/dialog_enter_income_0".equals(tag)) {
            return new EditIncomeAlertDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_income is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTWELCOMECONVERT: {
          if ("layout/dialog_fragment_welcome_convert_0".equals(tag)) {
            return new PlusConvertWelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_welcome_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREEMEMBERINSTRUCTION: {
          if ("layout/dialog_free_member_instruction_0".equals(tag)) {
            return new FreeMemberInstructionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_member_instruction is invalid. Received: " + tag);
        }
        // fragment_action_details builds ToolbarScrollRecyclerBinding, and the fragment_self_loan
        // case further down builds ToolbarRecyclerBinding. The names differ only by "Scroll", so
        // check the class when copying one of these cases.
        case  LAYOUT_FRAGMENTACTIONDETAILS: {
          if ("layout/fragment_action_details_0".equals(tag)) {
            return new ToolbarScrollRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_action_details is invalid. Received: " + tag);
        }
        // fragment_analysis builds MyCreditFragmentBinding, while fragment_mycredit, whose name
        // resembles that class, builds CreditReportFragmentBinding. The pairing crosses over, so
        // the layout name is not a guide to the class.
        case  LAYOUT_FRAGMENTANALYSIS: {
          if ("layout/fragment_analysis_0".equals(tag)) {
            return new MyCreditFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETMYBENEFITSTOOLTIP: {
          if ("layout/fragment_bottom_sheet_my_benefits_tooltip_0".equals(tag)) {
            return new TextDisplayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_my_benefits_tooltip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHDASHBOARDCONTAINER: {
          if ("layout/fragment_cash_dashboard_container_0".equals(tag)) {
            return new BottomSheetContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_dashboard_container is invalid. Received: " + tag);
        }
        // Three layouts here use classes whose names start with Recycler:
        // fragment_cashredesign_unenrolled gets RecyclerScreenBinding,
        // fragment_personal_loans_offers gets RecyclerAlertBinding, and
        // fragment_personal_loans_step gets RecyclerAlertBindingImpl.
        case  LAYOUT_FRAGMENTCASHREDESIGNUNENROLLED: {
          if ("layout/fragment_cashredesign_unenrolled_0".equals(tag)) {
            return new RecyclerScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashredesign_unenrolled is invalid. Received: " + tag);
        }
        // The tag "layout/fragment_confirm_email_password_0" is not a prefix of the next case's
        // "layout/fragment_confirm_email_password_otp_0", because the _0 comes first. Even if one
        // were a prefix of the other, equals compares whole strings, so each case accepts only its
        // own tag.
        case  LAYOUT_FRAGMENTCONFIRMEMAILPASSWORD: {
          if ("layout/fragment_confirm_email_password_0".equals(tag)) {
            return new DataEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_email_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMEMAILPASSWORDOTP: {
          if ("layout/fragment_confirm_email_password_otp_0".equals(tag)) {
            return new OtpVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_email_password_otp is invalid. Received: " + tag);
        }
        // The digit inside credit_builder_2_landing is part of the name. The tag still ends in the
        // usual _0 after it, giving "layout/fragment_credit_builder_2_landing_0".
        case  LAYOUT_FRAGMENTCREDITBUILDER2LANDING: {
          if ("layout/fragment_credit_builder_2_landing_0".equals(tag)) {
            return new PerksPromoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_builder_2_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITCARDDEBTPAYOFF: {
          if ("layout/fragment_credit_card_debt_pay_off_0".equals(tag)) {
            return new FragmentCreditCardDebtPayOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_card_debt_pay_off is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITCARDDETAILS: {
          if ("layout/fragment_credit_card_details_0".equals(tag)) {
            return new FragmentCreditCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_card_details is invalid. Received: " + tag);
        }
        // This layout uses FragmentCreditCardReviewBindingImpl, while fragment_select_card uses
        // FragmentSelectCardBindingImpl.
        case  LAYOUT_FRAGMENTCREDITCARDREVIEW: {
          if ("layout/fragment_credit_card_review_0".equals(tag)) {
            return new FragmentCreditCardReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_card_review is invalid. Received: " + tag);
        }
        // The binding class here is FragmentCreditManagerBindingImpl, and fragment_goals uses FragmentGoalsBindingImpl. A
        // binding class is chosen per layout in this switch, not derived from the layout name.
        case  LAYOUT_FRAGMENTCREDITMANAGER: {
          if ("layout/fragment_credit_manager_0".equals(tag)) {
            return new FragmentCreditManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_manager is invalid. Received: " + tag);
        }
        // fragment_credit_manager_calendar builds FreeUserUpsellSheetBinding. It shares the
        // fragment_credit_manager prefix with the case above, but it has its own constant, 19
        // against 18, and its own tag, so the two never mix.
        case  LAYOUT_FRAGMENTCREDITMANAGERCALENDAR: {
          if ("layout/fragment_credit_manager_calendar_0".equals(tag)) {
            return new FreeUserUpsellSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_manager_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDSSINTERSTITIAL: {
          if ("layout/fragment_dss_interstitial_0".equals(tag)) {
            return new FragmentDssInterstitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dss_interstitial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITINTEREST: {
          if ("layout/fragment_edit_interest_0".equals(tag)) {
            return new EditInterestRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREETRIALINSTRUCTION: {
          if ("layout/fragment_free_trial_instruction_0".equals(tag)) {
            return new FragmentFreeTrialInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_trial_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALS: {
          if ("layout/fragment_goals_0".equals(tag)) {
            return new FragmentGoalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goals is invalid. Received: " + tag);
        }
        // Three hosted application layouts sit close together and use unrelated class names: the
        // decision screen builds DecisionBinding, the details screen CreditCardDetailBinding and
        // the edit screen EditDetailsBindingImpl.
        case  LAYOUT_FRAGMENTHOSTEDAPPLICATIONDECISIONSCREEN: {
          if ("layout/fragment_hosted_application_decision_screen_0".equals(tag)) {
            return new DecisionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hosted_application_decision_screen is invalid. Received: " + tag);
        }
        // This layout uses CreditCardDetailBinding, while fragment_credit_card_details uses
        // FragmentCreditCardDetailsBindingImpl. The similar names belong to different layouts.
        case  LAYOUT_FRAGMENTHOSTEDAPPLICATIONDETAILS: {
          if ("layout/fragment_hosted_application_details_0".equals(tag)) {
            return new CreditCardDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hosted_application_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSTEDAPPLICATIONEDITDETAILS: {
          if ("layout/fragment_hosted_application_edit_details_0".equals(tag)) {
            return new EditDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hosted_application_edit_details is invalid. Received: " + tag);
        }
        // fragment_legacy_application builds NextStepsBinding. No other case uses that class, so a
        // change to its constructor affects only this layout.
        case  LAYOUT_FRAGMENTLEGACYAPPLICATION: {
          if ("layout/fragment_legacy_application_0".equals(tag)) {
            return new NextStepsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legacy_application is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANOFFERDETAILS: {
          if ("layout/fragment_loan_offer_details_0".equals(tag)) {
            return new FragmentLoanOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_offer_details is invalid. Received: " + tag);
        }
        // The manage-permissions layout is bound by NotificationSettingsBindingImpl.
        // fragment_notification_settings uses FragmentNotificationSettingsBindingImpl, so the two cases must
        // not be merged.
        case  LAYOUT_FRAGMENTMANAGEPERMISSIONS: {
          if ("layout/fragment_manage_permissions_0".equals(tag)) {
            return new NotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCREDIT: {
          if ("layout/fragment_mycredit_0".equals(tag)) {
            return new CreditReportFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mycredit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new FragmentNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERS: {
          if ("layout/fragment_offers_0".equals(tag)) {
            return new FragmentOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
        }
        // fragment_overview builds CreditOverviewBinding, while fragment_overview_redesign in the
        // next case builds CreditScoreFragmentBinding. The shared prefix does not mean a shared
        // class.
        case  LAYOUT_FRAGMENTOVERVIEW: {
          if ("layout/fragment_overview_0".equals(tag)) {
            return new CreditOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEWREDESIGN: {
          if ("layout/fragment_overview_redesign_0".equals(tag)) {
            return new CreditScoreFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview_redesign is invalid. Received: " + tag);
        }
        // fragment_personal_loans_offers builds RecyclerAlertBinding, and the very next case,
        // fragment_personal_loans_step, builds RecyclerAlertBindingImpl. The two adjacent cases
        // differ in the class only by that suffix, which is easy to misread when one is copied to
        // make another.
        case  LAYOUT_FRAGMENTPERSONALLOANSOFFERS: {
          if ("layout/fragment_personal_loans_offers_0".equals(tag)) {
            return new RecyclerAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_loans_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALLOANSSTEP: {
          if ("layout/fragment_personal_loans_step_0".equals(tag)) {
            return new RecyclerAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_loans_step is invalid. Received: " + tag);
        }
        // fragment_redesign_loading_fragment builds SettingUpBindingImpl. Its tag keeps the
        // doubled word, "layout/fragment_redesign_loading_fragment_0", and that literal must match
        // LayoutTagIds character for character.
        case  LAYOUT_FRAGMENTREDESIGNLOADINGFRAGMENT: {
          if ("layout/fragment_redesign_loading_fragment_0".equals(tag)) {
            return new SettingUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redesign_loading_fragment is invalid. Received: " + tag);
        }
        // Four select-card layouts map to four different classes: fragment_select_a_card_details
        // to CreditCardReviewItemBinding, fragment_select_card to FragmentSelectCardBindingImpl,
        // item_select_card to SelectedCardBinding and item_select_card_details to
        // ItemSelectCardDetailsBindingImpl.
        case  LAYOUT_FRAGMENTSELECTACARDDETAILS: {
          if ("layout/fragment_select_a_card_details_0".equals(tag)) {
            return new CreditCardReviewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_a_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCARD: {
          if ("layout/fragment_select_card_0".equals(tag)) {
            return new FragmentSelectCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFLOAN: {
          if ("layout/fragment_self_loan_0".equals(tag)) {
            return new ToolbarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPCREDITMONITORING: {
          if ("layout/fragment_sign_up_credit_monitoring_0".equals(tag)) {
            return new SignUpCreditMonitoringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_credit_monitoring is invalid. Received: " + tag);
        }
        // fragment_v2_signup_verifyerror builds CreditErrorBinding. The "v2" and "verifyerror"
        // parts are kept exactly as in the resource name, inside both the tag literal and the
        // error message.
        case  LAYOUT_FRAGMENTV2SIGNUPVERIFYERROR: {
          if ("layout/fragment_v2_signup_verifyerror_0".equals(tag)) {
            return new CreditErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v2_signup_verifyerror is invalid. Received: " + tag);
        }
        // The two credit card header layouts use different classes: the horizontal one builds
        // CreditCardOfferBinding and the stacked one in the next case builds OfferCardBinding.
        // Each still checks only its own tag.
        case  LAYOUT_INCLUDECREDITCARDHEADERHORIZONTAL: {
          if ("layout/include_credit_card_header_horizontal_0".equals(tag)) {
            return new CreditCardOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_credit_card_header_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECREDITCARDHEADERSTACKED: {
          if ("layout/include_credit_card_header_stacked_0".equals(tag)) {
            return new OfferCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_credit_card_header_stacked is invalid. Received: " + tag);
        }
        // Two card usage layouts use separate classes: item_account_details_card_usage builds
        // ItemAccountDetailsCardUsageBindingImpl here, and item_card_usage_details builds
        // CardUsageItemBindingImpl further down.
        case  LAYOUT_ITEMACCOUNTDETAILSCARDUSAGE: {
          if ("layout/item_account_details_card_usage_0".equals(tag)) {
            return new ItemAccountDetailsCardUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_details_card_usage is invalid. Received: " + tag);
        }
        // item_account_details_cash_back builds AccountDetailsBindingImpl. It is not the
        // AccountDetailsBinding2 built for bottomsheet_account_details, and it is not the
        // ItemAccountDetailsBinding built for item_loan_details_account_details.
        case  LAYOUT_ITEMACCOUNTDETAILSCASHBACK: {
          if ("layout/item_account_details_cash_back_0".equals(tag)) {
            return new AccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_details_cash_back is invalid. Received: " + tag);
        }
        // item_account_details_list builds CreditFactorsSectionBinding. Another credit factors
        // class, CreditFactorsPieBinding, belongs to view_credit_factor_breakdown near the end of
        // the switch.
        case  LAYOUT_ITEMACCOUNTDETAILSLIST: {
          if ("layout/item_account_details_list_0".equals(tag)) {
            return new CreditFactorsSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_details_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTMIXGRADE: {
          if ("layout/item_account_mix_grade_0".equals(tag)) {
            return new AccountMixGradeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_mix_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONCREDITUSAGE: {
          if ("layout/item_action_credit_usage_0".equals(tag)) {
            return new ActionDetailCreditUsageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_credit_usage is invalid. Received: " + tag);
        }
        // item_add_data builds TextVisibilityBindingImpl. No other case builds that class.
        case  LAYOUT_ITEMADDDATA: {
          if ("layout/item_add_data_0".equals(tag)) {
            return new TextVisibilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_data is invalid. Received: " + tag);
        }
        // item_alert_card builds TitleMessageCardBindingImpl, while item_notification_card further
        // down builds MessageCardBinding. The two classes have similar names but are not shared.
        case  LAYOUT_ITEMALERTCARD: {
          if ("layout/item_alert_card_0".equals(tag)) {
            return new TitleMessageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLEFORYOU: {
          if ("layout/item_available_for_you_0".equals(tag)) {
            return new AvailableForYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_for_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDUSAGEDETAILS: {
          if ("layout/item_card_usage_details_0".equals(tag)) {
            return new CardUsageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_usage_details is invalid. Received: " + tag);
        }
        // TextNameAndValueItemBinding is built in two cases: here for item_chasbnk_details and
        // again for item_grade_label. Each case still checks its own tag, so a view inflated from
        // item_grade_label but tagged as item_chasbnk_details throws in the item_grade_label case,
        // even though the class would be the same.
        case  LAYOUT_ITEMCHASBNKDETAILS: {
          if ("layout/item_chasbnk_details_0".equals(tag)) {
            return new TextNameAndValueItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chasbnk_details is invalid. Received: " + tag);
        }
        // Three credit card item layouts: item_credit_card builds CreditCardItemBinding,
        // item_credit_card_large builds CreditCardItemBindingImpl, and item_credit_card_lite
        // builds ItemCreditCardLiteBindingImpl. The first two differ only by the Impl suffix.
        case  LAYOUT_ITEMCREDITCARD: {
          if ("layout/item_credit_card_0".equals(tag)) {
            return new CreditCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
        }
        // item_credit_card_debt_freedom_calculator builds IconCardBinding. It is unrelated to the
        // CreditCardDebtBottomSheetBinding built for bottom_sheet_credit_card_debt_calculator.
        case  LAYOUT_ITEMCREDITCARDDEBTFREEDOMCALCULATOR: {
          if ("layout/item_credit_card_debt_freedom_calculator_0".equals(tag)) {
            return new IconCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_card_debt_freedom_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITCARDLARGE: {
          if ("layout/item_credit_card_large_0".equals(tag)) {
            return new CreditCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_card_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITCARDLITE: {
          if ("layout/item_credit_card_lite_0".equals(tag)) {
            return new ItemCreditCardLiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_card_lite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITCARDREVIEWLANDING: {
          if ("layout/item_credit_card_review_landing_0".equals(tag)) {
            return new CardTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_card_review_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITFACTORHEADER: {
          if ("layout/item_credit_factor_header_0".equals(tag)) {
            return new VantageScoreSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_factor_header is invalid. Received: " + tag);
        }
        // item_credit_manager_header builds DividerBinding, while layout_credit_manager_header
        // further down builds LayoutCreditManagerHeaderBindingImpl. The layouts differ only in
        // their item_ or layout_ prefix, and their tags differ in the same way.
        case  LAYOUT_ITEMCREDITMANAGERHEADER: {
          if ("layout/item_credit_manager_header_0".equals(tag)) {
            return new DividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_manager_header is invalid. Received: " + tag);
        }
        // A version marker inside a name comes before the tag's own suffix, as in
        // "layout/item_debt_relief_v2_0". The v2 belongs to the layout name and the _0 to the tag
        // format.
        case  LAYOUT_ITEMDEBTRELIEFV2: {
          if ("layout/item_debt_relief_v2_0".equals(tag)) {
            return new ItemDebtReliefV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_debt_relief_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREADV2: {
          if ("layout/item_feature_ad_v2_0".equals(tag)) {
            return new ItemFeatureAdV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_ad_v2 is invalid. Received: " + tag);
        }
        // item_footer and item_footer_view are separate layouts with separate Impl classes. Their
        // tags "layout/item_footer_0" and "layout/item_footer_view_0" differ after item_footer, so
        // neither case accepts the other's view.
        case  LAYOUT_ITEMFOOTER: {
          if ("layout/item_footer_0".equals(tag)) {
            return new ItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTERVIEW: {
          if ("layout/item_footer_view_0".equals(tag)) {
            return new ItemFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_view is invalid. Received: " + tag);
        }
        // item_grade builds TitleButtonBinding and item_grade_change_card builds
        // CreditManagerBindingImpl. item_grade_label, the third grade layout, reuses
        // TextNameAndValueItemBinding.
        case  LAYOUT_ITEMGRADE: {
          if ("layout/item_grade_0".equals(tag)) {
            return new TitleButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grade is invalid. Received: " + tag);
        }
        // item_grade_change_card builds CreditManagerBindingImpl, while
        // layout_credit_manager_card_usage builds CreditManagerBinding. The two classes differ
        // only by the Impl suffix and belong to unrelated layouts.
        case  LAYOUT_ITEMGRADECHANGECARD: {
          if ("layout/item_grade_change_card_0".equals(tag)) {
            return new CreditManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grade_change_card is invalid. Received: " + tag);
        }
        // The second of the two cases that build TextNameAndValueItemBinding, the first being
        // item_chasbnk_details. A constructor change to that class affects both layouts.
        case  LAYOUT_ITEMGRADELABEL: {
          if ("layout/item_grade_label_0".equals(tag)) {
            return new TextNameAndValueItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grade_label is invalid. Received: " + tag);
        }
        // item_hosted_application_detail_header builds its own Impl class, while
        // item_hosted_application_header in the next case builds CardDetailsBinding.
        case  LAYOUT_ITEMHOSTEDAPPLICATIONDETAILHEADER: {
          if ("layout/item_hosted_application_detail_header_0".equals(tag)) {
            return new ItemHostedApplicationDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hosted_application_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOSTEDAPPLICATIONHEADER: {
          if ("layout/item_hosted_application_header_0".equals(tag)) {
            return new CardDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hosted_application_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINQUIRYFALLOFF: {
          if ("layout/item_inquiry_fall_off_0".equals(tag)) {
            return new ItemInquiryFallOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inquiry_fall_off is invalid. Received: " + tag);
        }
        // item_last_credit_report builds CreditReportItemBinding and
        // item_last_credit_report_account_details builds
        // ItemLastCreditReportAccountDetailsBindingImpl. The longer tag starts with the shorter
        // one's layout name, but exact matching keeps them apart.
        case  LAYOUT_ITEMLASTCREDITREPORT: {
          if ("layout/item_last_credit_report_0".equals(tag)) {
            return new CreditReportItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_last_credit_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTCREDITREPORTACCOUNTDETAILS: {
          if ("layout/item_last_credit_report_account_details_0".equals(tag)) {
            return new ItemLastCreditReportAccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_last_credit_report_account_details is invalid. Received: " + tag);
        }
        // item_loan_details_account_details builds ItemAccountDetailsBinding. That is the third
        // distinct account details class in this switch, along with AccountDetailsBinding2 and
        // AccountDetailsBindingImpl.
        case  LAYOUT_ITEMLOANDETAILSACCOUNTDETAILS: {
          if ("layout/item_loan_details_account_details_0".equals(tag)) {
            return new ItemAccountDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loan_details_account_details is invalid. Received: " + tag);
        }
        // item_monthly_pay_off_calculator builds PayOffFeaturesBinding, while
        // layout_pay_off_credit_card further down builds BalanceTransferCardBinding. The shared
        // "pay_off" in the names does not mean a shared class.
        case  LAYOUT_ITEMMONTHLYPAYOFFCALCULATOR: {
          if ("layout/item_monthly_pay_off_calculator_0".equals(tag)) {
            return new PayOffFeaturesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly_pay_off_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEANERROR: {
          if ("layout/item_notice_an_error_0".equals(tag)) {
            return new ErrorNoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_an_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONCARD: {
          if ("layout/item_notification_card_0".equals(tag)) {
            return new MessageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSEMAILSETTINGS: {
          if ("layout/item_notifications_email_settings_0".equals(tag)) {
            return new EmailToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_email_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALLOANOFFEREXPERIMENT: {
          if ("layout/item_personal_loan_offer_experiment_0".equals(tag)) {
            return new PersonalLoanOfferExperimentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_loan_offer_experiment is invalid. Received: " + tag);
        }
        // item_reduce_credit_usage_credit_usage_dial builds RingPieComparisonBinding. The repeated
        // "credit_usage" is part of the resource name and appears twice in the tag as well.
        case  LAYOUT_ITEMREDUCECREDITUSAGECREDITUSAGEDIAL: {
          if ("layout/item_reduce_credit_usage_credit_usage_dial_0".equals(tag)) {
            return new RingPieComparisonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reduce_credit_usage_credit_usage_dial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDUCENEGATIVEMARK: {
          if ("layout/item_reduce_negative_mark_0".equals(tag)) {
            return new ItemReduceNegativeMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reduce_negative_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONDIVIDER: {
          if ("layout/item_section_divider_0".equals(tag)) {
            return new SectionDividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_divider is invalid. Received: " + tag);
        }
        // item_see_all_credit_cards builds ActionButtonBinding and item_see_more builds
        // SeeMoreItemBindingImpl. They are separate classes even though both names start with
        // item_see.
        case  LAYOUT_ITEMSEEALLCREDITCARDS: {
          if ("layout/item_see_all_credit_cards_0".equals(tag)) {
            return new ActionButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_see_all_credit_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEMORE: {
          if ("layout/item_see_more_0".equals(tag)) {
            return new SeeMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_see_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCARD: {
          if ("layout/item_select_card_0".equals(tag)) {
            return new SelectedCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCARDDETAILS: {
          if ("layout/item_select_card_details_0".equals(tag)) {
            return new ItemSelectCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBTITLETEXT: {
          if ("layout/item_subtitle_text_0".equals(tag)) {
            return new ViewModelTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subtitle_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTWITHDRAWABLESTART: {
          if ("layout/item_text_with_drawable_start_0".equals(tag)) {
            return new ItemTextWithDrawableStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_with_drawable_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIPPROFILE: {
          if ("layout/item_tip_profile_0".equals(tag)) {
            return new TipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tip_profile is invalid. Received: " + tag);
        }
        // layout_banner_dismissable builds ProfileCtaBindingImpl, and layout_link_banner further
        // down builds RoleLinkBinding. The two banner layouts do not share a class.
        case  LAYOUT_LAYOUTBANNERDISMISSABLE: {
          if ("layout/layout_banner_dismissable_0".equals(tag)) {
            return new ProfileCtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_dismissable is invalid. Received: " + tag);
        }
        // From here the credit manager layouts each get their own class: card usage builds
        // CreditManagerBinding, catch_me_before_i_fall builds CreditManagerFooterBinding,
        // credit_builder_not_enrolled builds CreditManagerContentBinding and date_and_time builds
        // IndicatorTextDataBinding.
        case  LAYOUT_LAYOUTCREDITMANAGERCARDUSAGE: {
          if ("layout/layout_credit_manager_card_usage_0".equals(tag)) {
            return new CreditManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_credit_manager_card_usage is invalid. Received: " + tag);
        }
        // There are three footer-named classes in this area. This layout builds
        // CreditManagerFooterBinding, layout_credit_manager_footer builds
        // CreditManagerFooterBindingImpl, and view_button_with_right_arrow builds
        // CreditManagerFooterDataBinding. Mixing them up compiles, because each extends
        // ViewDataBinding, but it would bind the wrong layout's views.
        case  LAYOUT_LAYOUTCREDITMANAGERCATCHMEBEFOREIFALL: {
          if ("layout/layout_credit_manager_catch_me_before_i_fall_0".equals(tag)) {
            return new CreditManagerFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_credit_manager_catch_me_before_i_fall is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREDITMANAGERCREDITBUILDERNOTENROLLED: {
          if ("layout/layout_credit_manager_credit_builder_not_enrolled_0".equals(tag)) {
            return new CreditManagerContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_credit_manager_credit_builder_not_enrolled is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREDITMANAGERDATEANDTIME: {
          if ("layout/layout_credit_manager_date_and_time_0".equals(tag)) {
            return new IndicatorTextDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_credit_manager_date_and_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREDITMANAGERDELINQUENT: {
          if ("layout/layout_credit_manager_delinquent_0".equals(tag)) {
            return new LayoutCreditManagerDelinquentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_credit_manager_delinquent is invalid. Received: " + tag);
        }
        // layout_credit_manager_footer builds CreditManagerFooterBindingImpl, while
        // layout_credit_manager_footer_dynamic in the next case builds DividerTextBinding. The
        // "_dynamic" tag is longer, but exact equals still keeps the two apart.
        case  LAYOUT_LAYOUTCREDITMANAGERFOOTER: {
          if ("layout/layout_credit_manager_footer_0".equals(tag)) {
            return new CreditManagerFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_credit_manager_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREDITMANAGERFOOTERDYNAMIC: {
          if ("layout/layout_credit_manager_footer_dynamic_0".equals(tag)) {
            return new DividerTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_credit_manager_footer_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREDITMANAGERHEADER: {
          if ("layout/layout_credit_manager_header_0".equals(tag)) {
            return new LayoutCreditManagerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_credit_manager_header is invalid. Received: " + tag);
        }
        // layout_credit_manager_title builds ChartViewModelBindingImpl, and
        // layout_credit_report_feed_cards in the next case builds CreditManagerBureauBinding.
        case  LAYOUT_LAYOUTCREDITMANAGERTITLE: {
          if ("layout/layout_credit_manager_title_0".equals(tag)) {
            return new ChartViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_credit_manager_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREDITREPORTFEEDCARDS: {
          if ("layout/layout_credit_report_feed_cards_0".equals(tag)) {
            return new CreditManagerBureauBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_credit_report_feed_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGRADEIMPACTEDPILLS: {
          if ("layout/layout_grade_impacted_pills_0".equals(tag)) {
            return new ClickableCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_grade_impacted_pills is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLINKBANNER: {
          if ("layout/layout_link_banner_0".equals(tag)) {
            return new RoleLinkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_link_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYOFFCREDITCARD: {
          if ("layout/layout_pay_off_credit_card_0".equals(tag)) {
            return new BalanceTransferCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay_off_credit_card is invalid. Received: " + tag);
        }
        // Three payment reporting layouts: the plain one builds LayoutPaymentReportingBindingImpl,
        // catch_me_before_i_fall builds LayoutPaymentReportingCatchMeBeforeIFallBindingImpl, and
        // feed_card builds CreditScoreBinding. The catch_me_before_i_fall layout under credit
        // manager uses a different class, CreditManagerFooterBinding.
        case  LAYOUT_LAYOUTPAYMENTREPORTING: {
          if ("layout/layout_payment_reporting_0".equals(tag)) {
            return new LayoutPaymentReportingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_reporting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTREPORTINGCATCHMEBEFOREIFALL: {
          if ("layout/layout_payment_reporting_catch_me_before_i_fall_0".equals(tag)) {
            return new LayoutPaymentReportingCatchMeBeforeIFallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_reporting_catch_me_before_i_fall is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTREPORTINGFEEDCARD: {
          if ("layout/layout_payment_reporting_feed_card_0".equals(tag)) {
            return new CreditScoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_reporting_feed_card is invalid. Received: " + tag);
        }
        // layout_pie_chart_mini builds FactorsBindingImpl and layout_pills_text_with_value builds
        // ColorTextBindingImpl. Neither class is built by any other case.
        case  LAYOUT_LAYOUTPIECHARTMINI: {
          if ("layout/layout_pie_chart_mini_0".equals(tag)) {
            return new FactorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pie_chart_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPILLSTEXTWITHVALUE: {
          if ("layout/layout_pills_text_with_value_0".equals(tag)) {
            return new ColorTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pills_text_with_value is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRENTREPORTINGCREDITMANAGER: {
          if ("layout/layout_rent_reporting_credit_manager_0".equals(tag)) {
            return new LayoutRentReportingCreditManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rent_reporting_credit_manager is invalid. Received: " + tag);
        }
        // layout_saved_offer builds LoadingBarBinding. No other case builds that class.
        case  LAYOUT_LAYOUTSAVEDOFFER: {
          if ("layout/layout_saved_offer_0".equals(tag)) {
            return new LoadingBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_saved_offer is invalid. Received: " + tag);
        }
        // Two text layouts, two classes: layout_spannable_text builds SpannableTextBinding and
        // layout_text_with_item_dot builds HtmlTextBinding.
        case  LAYOUT_LAYOUTSPANNABLETEXT: {
          if ("layout/layout_spannable_text_0".equals(tag)) {
            return new SpannableTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_spannable_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTWITHITEMDOT: {
          if ("layout/layout_text_with_item_dot_0".equals(tag)) {
            return new HtmlTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_with_item_dot is invalid. Received: " + tag);
        }
        // layout_toolbar builds PremiumStatusBinding. The tag literal is
        // "layout/layout_toolbar_0", where "layout/" is the tag prefix and "layout_toolbar" is the
        // resource name.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new PremiumStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBUTTONWITHRIGHTARROW: {
          if ("layout/view_button_with_right_arrow_0".equals(tag)) {
            return new CreditManagerFooterDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_button_with_right_arrow is invalid. Received: " + tag);
        }
        // view_button_with_right_arrow_dynamic builds its own Impl class, while
        // view_button_with_right_arrow in the case above builds CreditManagerFooterDataBinding.
        case  LAYOUT_VIEWBUTTONWITHRIGHTARROWDYNAMIC: {
          if ("layout/view_button_with_right_arrow_dynamic_0".equals(tag)) {
            return new ViewButtonWithRightArrowDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_button_with_right_arrow_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREDITFACTORBREAKDOWN: {
          if ("layout/view_credit_factor_breakdown_0".equals(tag)) {
            return new CreditFactorsPieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_credit_factor_breakdown is invalid. Received: " + tag);
        }
        // view_expandable_action builds ViewExpandableActionBindingImpl, and view_suggested_action
        // further down builds ExpandableItemBinding. The two expandable-named classes are not
        // swapped between these layouts.
        case  LAYOUT_VIEWEXPANDABLEACTION: {
          if ("layout/view_expandable_action_0".equals(tag)) {
            return new ViewExpandableActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_expandable_action is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPREMIUMLPREDESIGNTHREEDIALS: {
          if ("layout/view_premiumlp_redesign_threedials_0".equals(tag)) {
            return new PremiumLPRedesignThreeDialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_premiumlp_redesign_threedials is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUGGESTEDACTION: {
          if ("layout/view_suggested_action_0".equals(tag)) {
            return new ExpandableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_suggested_action is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTVIEWWITHINFO: {
          if ("layout/view_text_view_with_info_0".equals(tag)) {
            return new ToolTipTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_text_view_with_info is invalid. Received: " + tag);
        }
        // FooterView's credit footer: CreditFooterBinding.inflate reaches its Impl through here.
        case  LAYOUT_CREDITFOOTER: {
          // The class is written with its full package name because it is not in the import list.
          // Every other case names an imported class.
          if ("layout/credit_footer_0".equals(tag)) {
            return new app.binding.CreditFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_footer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds gave 0. Null is the answer for "not a layout of this table",
    // which is distinct from the exceptions thrown for a known layout with a bad view.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null for every input. A null or
   * empty array returns at once; for a known layout the only work is reading the first view's tag,
   * so an untagged first view throws. None of the 121 layouts has a case here, so no binding is
   * ever built on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Try to find the layout based on the specified layoutID. Ignore if this fails.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Same gate as the single-view method: ids that layoutIds does not hold give 0, and the tag
    // check is skipped for them.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached on every path that does not throw, including a known layout whose first view is
    // tagged.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. The result is the same kind
   * of value getDataBinder takes as layoutId, so a tagged view can be resolved in two steps: tag
   * to id here, then id to binding there. Example: "layout/fragment_goals_0" gives
   * R.layout.fragment_goals, which layoutIds turns into 23 and the switch into a
   * FragmentGoalsBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup. That is the same answer an unknown tag gets, so
    // callers need handle only one "not found" value.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match through HashMap. A tag with a different suffix,
    // different letter case or no layout/ prefix is not found.
    Integer tmpVal = LayoutTagIds.idsByTag.get(tag);
    // 0 stands for "no layout here"; valid Android resource ids are never 0. The Integer is
    // unboxed only when it is non-null, so a missing tag cannot cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its name using BrIds. SparseArray.get returns null
   * for keys it does not hold, so any id outside 0 to 78 yields null rather than an exception.
   * This method does not consult the mappers from collectDependencies.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The first use of BrIds here is what triggers its static initializer, so the table is built
    // on the first call to this method, not when the outer class loads.
    String tmpVal = BrIds.namesById.get(id);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and ids are handled alongside this one's. Each call
   * creates a new list holding a new mapper instance, sized 1 for its single entry; nothing is
   * cached, so callers that keep the list own it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the base adapters mapper has the same simple
    // name, DataBinderMapperImpl, as this class; a plain "new DataBinderMapperImpl()" would
    // construct this class instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder whose static block runs on first use of namesById, not when the outer class is
   * initialized. Code that never converts an id never pays for filling the table.
   */
  private static class BrIds {
    /**
     * The key is the property id and the value is its name. The ids are assigned in sorted order
     * of the names by character code, from _all at 0 to viewModel at 78, so a new name added in
     * sorted position would shift every id after it.
     */
    public static final SparseArray<String> namesById;

    static {
      // Capacity 79 matches the 79 puts below, ids 0 through 78. It is a starting size only;
      // SparseArray grows if more entries are added.
      namesById = new SparseArray<String>(79);
      // Id 0 holds _all. It sorts ahead of every other name because the underscore's character
      // code, 0x5F, is below that of any lowercase letter, which keeps the whole table in sorted
      // order.
      namesById.put(0, "_all");
      namesById.put(1, "accountDetailsItem");
      namesById.put(2, "accountDetailsItemDetails");
      namesById.put(3, "accountType");
      namesById.put(4, "actualValue");
      namesById.put(5, "analyticsData");
      namesById.put(6, "analyticsDataItem");
      namesById.put(7, "annualIncome");
      namesById.put(8, "bodyText");
      namesById.put(9, "brandConfig");
      namesById.put(10, "buyNowPayLaterListener");
      // callback (11) and callbacks (12) are separate entries. The lookup maps ids to exact names,
      // so a plural and its singular never stand in for each other.
      namesById.put(11, "callback");
      namesById.put(12, "callbacks");
      namesById.put(13, "cardName");
      namesById.put(14, "cardUiModuleColor");
      namesById.put(15, "cardUiModuleText");
      // The same holds for clickListener (17) and clickListeners (18), and later for listener (56)
      // and listeners (57). Each id names exactly one property.
      namesById.put(16, "checkVisibility");
      namesById.put(17, "clickListener");
      namesById.put(18, "clickListeners");
      namesById.put(19, "clickType");
      namesById.put(20, "continueClickListener");
      namesById.put(21, "creditCard");
      namesById.put(22, "creditCardDataItem");
      namesById.put(23, "creditCardItem");
      namesById.put(24, "ctaText");
      namesById.put(25, "data");
      namesById.put(26, "debtReliefItemV2");
      namesById.put(27, "description");
      namesById.put(28, "descriptionText");
      namesById.put(29, "dialog");
      namesById.put(30, "editType");
      namesById.put(31, "featuredAdCallbacks");
      namesById.put(32, "featuredAdItem");
      namesById.put(33, "footerItem");
      namesById.put(34, "hideButtons");
      namesById.put(35, "htmlLinkCallback");
      namesById.put(36, "idHash2");
      // is1B sorts before isBlueBanner because the digit '1' has a lower character code than 'B'.
      // That keeps the sorted id order here: 37 comes before 38.
      namesById.put(37, "is1B");
      namesById.put(38, "isBlueBanner");
      namesById.put(39, "isBonusOfferExpanded");
      namesById.put(40, "isCapsText");
      namesById.put(41, "isChecked");
      namesById.put(42, "isCustomerSupportToolbarAvailable");
      namesById.put(43, "isDotVisible");
      namesById.put(44, "isExperimentControl");
      namesById.put(45, "isExperimentVariation");
      namesById.put(46, "isInEditMode");
      namesById.put(47, "isNotificationAvailable");
      namesById.put(48, "isPlus");
      namesById.put(49, "isPlusGarvoRo");
      namesById.put(50, "isPremium");
      namesById.put(51, "isSesamePick");
      namesById.put(52, "isSesamePlus");
      namesById.put(53, "isVisible");
      namesById.put(54, "isWhatYouNeedToKnow");
      namesById.put(55, "item");
      namesById.put(56, "listener");
      namesById.put(57, "listeners");
      namesById.put(58, "message");
      namesById.put(59, "model");
      namesById.put(60, "modifyIncomeState");
      namesById.put(61, "onApplyClicked");
      namesById.put(62, "onCardClicked");
      // onViewDetailsClick (65) and onViewDetailsClicked (66) are distinct names with adjacent
      // ids. The shorter name sorts first because it is a prefix of the longer one.
      namesById.put(63, "onDisputeClicked");
      namesById.put(64, "onSeeMoreClicked");
      namesById.put(65, "onViewDetailsClick");
      namesById.put(66, "onViewDetailsClicked");
      namesById.put(67, "option");
      namesById.put(68, "plus");
      namesById.put(69, "plusModel");
      namesById.put(70, "show");
      namesById.put(71, "showTooltip");
      namesById.put(72, "spannableText");
      namesById.put(73, "text");
      namesById.put(74, "title");
      namesById.put(75, "titleText");
      namesById.put(76, "toolTipMessage");
      namesById.put(77, "userPremiumStatus");
      // The highest id in the table. Any id above 78 returns null from convertBrIdToString.
      namesById.put(78, "viewModel");
    }
  }

  /**
   * A holder for the tag-to-id map used only by getLayoutId. Like BrIds, it is initialized on
   * first access. Its keys are exactly the tag strings the getDataBinder cases compare against,
   * and its values are the R.layout ids that key layoutIds, which is what lets getLayoutId's
   * answer feed straight into getDataBinder.
   */
  private static class LayoutTagIds {
    /**
     * Public inside a private nested class, so only code in this file can reach it. Nothing here
     * writes to it after the static block fills it.
     */
    public static final HashMap<String, Integer> idsByTag;

    static {
      // 121 is an initial capacity, not a size. HashMap rounds it up to 128 and, with its default
      // 0.75 load factor, resizes once the 97th entry goes in, so all 121 entries fit with no
      // change needed here.
      idsByTag = new HashMap<String, Integer>(121);
      // The first entry. Like every key here, it has the layout/ prefix and the _0 suffix, and its
      // value is the R.layout id that layoutIds maps to 1, so getLayoutId on this tag leads to the
      // SignUpBinding case.
      idsByTag.put("layout/activity_prefill_sign_up_splash_0", com.calravex.R.layout.activity_prefill_sign_up_splash);
      idsByTag.put("layout/bottom_sheet_credit_card_debt_calculator_0", com.calravex.R.layout.bottom_sheet_credit_card_debt_calculator);
      idsByTag.put("layout/bottomsheet_account_details_0", com.calravex.R.layout.bottomsheet_account_details);
      idsByTag.put("layout/dialog_enter_income_0", com.calravex.R.layout.dialog_enter_income);
      idsByTag.put("layout/dialog_fragment_welcome_convert_0", com.calravex.R.layout.dialog_fragment_welcome_convert);
      idsByTag.put("layout/dialog_free_member_instruction_0", com.calravex.R.layout.dialog_free_member_instruction);
      idsByTag.put("layout/fragment_action_details_0", com.calravex.R.layout.fragment_action_details);
      idsByTag.put("layout/fragment_analysis_0", com.calravex.R.layout.fragment_analysis);
      idsByTag.put("layout/fragment_bottom_sheet_my_benefits_tooltip_0", com.calravex.R.layout.fragment_bottom_sheet_my_benefits_tooltip);
      idsByTag.put("layout/fragment_cash_dashboard_container_0", com.calravex.R.layout.fragment_cash_dashboard_container);
      idsByTag.put("layout/fragment_cashredesign_unenrolled_0", com.calravex.R.layout.fragment_cashredesign_unenrolled);
      idsByTag.put("layout/fragment_confirm_email_password_0", com.calravex.R.layout.fragment_confirm_email_password);
      idsByTag.put("layout/fragment_confirm_email_password_otp_0", com.calravex.R.layout.fragment_confirm_email_password_otp);
      idsByTag.put("layout/fragment_credit_builder_2_landing_0", com.calravex.R.layout.fragment_credit_builder_2_landing);
      idsByTag.put("layout/fragment_credit_card_debt_pay_off_0", com.calravex.R.layout.fragment_credit_card_debt_pay_off);
      idsByTag.put("layout/fragment_credit_card_details_0", com.calravex.R.layout.fragment_credit_card_details);
      idsByTag.put("layout/fragment_credit_card_review_0", com.calravex.R.layout.fragment_credit_card_review);
      idsByTag.put("layout/fragment_credit_manager_0", com.calravex.R.layout.fragment_credit_manager);
      idsByTag.put("layout/fragment_credit_manager_calendar_0", com.calravex.R.layout.fragment_credit_manager_calendar);
      idsByTag.put("layout/fragment_dss_interstitial_0", com.calravex.R.layout.fragment_dss_interstitial);
      idsByTag.put("layout/fragment_edit_interest_0", com.calravex.R.layout.fragment_edit_interest);
      idsByTag.put("layout/fragment_free_trial_instruction_0", com.calravex.R.layout.fragment_free_trial_instruction);
      idsByTag.put("layout/fragment_goals_0", com.calravex.R.layout.fragment_goals);
      idsByTag.put("layout/fragment_hosted_application_decision_screen_0", com.calravex.R.layout.fragment_hosted_application_decision_screen);
      idsByTag.put("layout/fragment_hosted_application_details_0", com.calravex.R.layout.fragment_hosted_application_details);
      idsByTag.put("layout/fragment_hosted_application_edit_details_0", com.calravex.R.layout.fragment_hosted_application_edit_details);
      idsByTag.put("layout/fragment_legacy_application_0", com.calravex.R.layout.fragment_legacy_application);
      idsByTag.put("layout/fragment_loan_offer_details_0", com.calravex.R.layout.fragment_loan_offer_details);
      idsByTag.put("layout/fragment_manage_permissions_0", com.calravex.R.layout.fragment_manage_permissions);
      idsByTag.put("layout/fragment_mycredit_0", com.calravex.R.layout.fragment_mycredit);
      idsByTag.put("layout/fragment_notification_settings_0", com.calravex.R.layout.fragment_notification_settings);
      idsByTag.put("layout/fragment_offers_0", com.calravex.R.layout.fragment_offers);
      idsByTag.put("layout/fragment_overview_0", com.calravex.R.layout.fragment_overview);
      idsByTag.put("layout/fragment_overview_redesign_0", com.calravex.R.layout.fragment_overview_redesign);
      idsByTag.put("layout/fragment_personal_loans_offers_0", com.calravex.R.layout.fragment_personal_loans_offers);
      idsByTag.put("layout/fragment_personal_loans_step_0", com.calravex.R.layout.fragment_personal_loans_step);
      idsByTag.put("layout/fragment_redesign_loading_fragment_0", com.calravex.R.layout.fragment_redesign_loading_fragment);
      idsByTag.put("layout/fragment_select_a_card_details_0", com.calravex.R.layout.fragment_select_a_card_details);
      idsByTag.put("layout/fragment_select_card_0", com.calravex.R.layout.fragment_select_card);
      idsByTag.put("layout/fragment_self_loan_0", com.calravex.R.layout.fragment_self_loan);
      idsByTag.put("layout/fragment_sign_up_credit_monitoring_0", com.calravex.R.layout.fragment_sign_up_credit_monitoring);
      idsByTag.put("layout/fragment_v2_signup_verifyerror_0", com.calravex.R.layout.fragment_v2_signup_verifyerror);
      idsByTag.put("layout/include_credit_card_header_horizontal_0", com.calravex.R.layout.include_credit_card_header_horizontal);
      idsByTag.put("layout/include_credit_card_header_stacked_0", com.calravex.R.layout.include_credit_card_header_stacked);
      idsByTag.put("layout/item_account_details_card_usage_0", com.calravex.R.layout.item_account_details_card_usage);
      idsByTag.put("layout/item_account_details_cash_back_0", com.calravex.R.layout.item_account_details_cash_back);
      idsByTag.put("layout/item_account_details_list_0", com.calravex.R.layout.item_account_details_list);
      idsByTag.put("layout/item_account_mix_grade_0", com.calravex.R.layout.item_account_mix_grade);
      idsByTag.put("layout/item_action_credit_usage_0", com.calravex.R.layout.item_action_credit_usage);
      idsByTag.put("layout/item_add_data_0", com.calravex.R.layout.item_add_data);
      idsByTag.put("layout/item_alert_card_0", com.calravex.R.layout.item_alert_card);
      idsByTag.put("layout/item_available_for_you_0", com.calravex.R.layout.item_available_for_you);
      idsByTag.put("layout/item_card_usage_details_0", com.calravex.R.layout.item_card_usage_details);
      // The key and the value both keep the item_chasbnk_details spelling. Because the key is the
      // same literal the switch compares against, getLayoutId and getDataBinder agree on it.
      idsByTag.put("layout/item_chasbnk_details_0", com.calravex.R.layout.item_chasbnk_details);
      idsByTag.put("layout/item_credit_card_0", com.calravex.R.layout.item_credit_card);
      idsByTag.put("layout/item_credit_card_debt_freedom_calculator_0", com.calravex.R.layout.item_credit_card_debt_freedom_calculator);
      idsByTag.put("layout/item_credit_card_large_0", com.calravex.R.layout.item_credit_card_large);
      idsByTag.put("layout/item_credit_card_lite_0", com.calravex.R.layout.item_credit_card_lite);
      idsByTag.put("layout/item_credit_card_review_landing_0", com.calravex.R.layout.item_credit_card_review_landing);
      idsByTag.put("layout/item_credit_factor_header_0", com.calravex.R.layout.item_credit_factor_header);
      idsByTag.put("layout/item_credit_manager_header_0", com.calravex.R.layout.item_credit_manager_header);
      idsByTag.put("layout/item_debt_relief_v2_0", com.calravex.R.layout.item_debt_relief_v2);
      idsByTag.put("layout/item_feature_ad_v2_0", com.calravex.R.layout.item_feature_ad_v2);
      idsByTag.put("layout/item_footer_0", com.calravex.R.layout.item_footer);
      idsByTag.put("layout/item_footer_view_0", com.calravex.R.layout.item_footer_view);
      idsByTag.put("layout/item_grade_0", com.calravex.R.layout.item_grade);
      idsByTag.put("layout/item_grade_change_card_0", com.calravex.R.layout.item_grade_change_card);
      idsByTag.put("layout/item_grade_label_0", com.calravex.R.layout.item_grade_label);
      idsByTag.put("layout/item_hosted_application_detail_header_0", com.calravex.R.layout.item_hosted_application_detail_header);
      idsByTag.put("layout/item_hosted_application_header_0", com.calravex.R.layout.item_hosted_application_header);
      idsByTag.put("layout/item_inquiry_fall_off_0", com.calravex.R.layout.item_inquiry_fall_off);
      idsByTag.put("layout/item_last_credit_report_0", com.calravex.R.layout.item_last_credit_report);
      idsByTag.put("layout/item_last_credit_report_account_details_0", com.calravex.R.layout.item_last_credit_report_account_details);
      idsByTag.put("layout/item_loan_details_account_details_0", com.calravex.R.layout.item_loan_details_account_details);
      idsByTag.put("layout/item_monthly_pay_off_calculator_0", com.calravex.R.layout.item_monthly_pay_off_calculator);
      idsByTag.put("layout/item_notice_an_error_0", com.calravex.R.layout.item_notice_an_error);
      idsByTag.put("layout/item_notification_card_0", com.calravex.R.layout.item_notification_card);
      idsByTag.put("layout/item_notifications_email_settings_0", com.calravex.R.layout.item_notifications_email_settings);
      idsByTag.put("layout/item_personal_loan_offer_experiment_0", com.calravex.R.layout.item_personal_loan_offer_experiment);
      idsByTag.put("layout/item_reduce_credit_usage_credit_usage_dial_0", com.calravex.R.layout.item_reduce_credit_usage_credit_usage_dial);
      idsByTag.put("layout/item_reduce_negative_mark_0", com.calravex.R.layout.item_reduce_negative_mark);
      idsByTag.put("layout/item_section_divider_0", com.calravex.R.layout.item_section_divider);
      idsByTag.put("layout/item_see_all_credit_cards_0", com.calravex.R.layout.item_see_all_credit_cards);
      idsByTag.put("layout/item_see_more_0", com.calravex.R.layout.item_see_more);
      idsByTag.put("layout/item_select_card_0", com.calravex.R.layout.item_select_card);
      idsByTag.put("layout/item_select_card_details_0", com.calravex.R.layout.item_select_card_details);
      idsByTag.put("layout/item_subtitle_text_0", com.calravex.R.layout.item_subtitle_text);
      idsByTag.put("layout/item_text_with_drawable_start_0", com.calravex.R.layout.item_text_with_drawable_start);
      idsByTag.put("layout/item_tip_profile_0", com.calravex.R.layout.item_tip_profile);
      idsByTag.put("layout/layout_banner_dismissable_0", com.calravex.R.layout.layout_banner_dismissable);
      idsByTag.put("layout/layout_credit_manager_card_usage_0", com.calravex.R.layout.layout_credit_manager_card_usage);
      idsByTag.put("layout/layout_credit_manager_catch_me_before_i_fall_0", com.calravex.R.layout.layout_credit_manager_catch_me_before_i_fall);
      idsByTag.put("layout/layout_credit_manager_credit_builder_not_enrolled_0", com.calravex.R.layout.layout_credit_manager_credit_builder_not_enrolled);
      idsByTag.put("layout/layout_credit_manager_date_and_time_0", com.calravex.R.layout.layout_credit_manager_date_and_time);
      idsByTag.put("layout/layout_credit_manager_delinquent_0", com.calravex.R.layout.layout_credit_manager_delinquent);
      idsByTag.put("layout/layout_credit_manager_footer_0", com.calravex.R.layout.layout_credit_manager_footer);
      idsByTag.put("layout/layout_credit_manager_footer_dynamic_0", com.calravex.R.layout.layout_credit_manager_footer_dynamic);
      idsByTag.put("layout/layout_credit_manager_header_0", com.calravex.R.layout.layout_credit_manager_header);
      idsByTag.put("layout/layout_credit_manager_title_0", com.calravex.R.layout.layout_credit_manager_title);
      idsByTag.put("layout/layout_credit_report_feed_cards_0", com.calravex.R.layout.layout_credit_report_feed_cards);
      idsByTag.put("layout/layout_grade_impacted_pills_0", com.calravex.R.layout.layout_grade_impacted_pills);
      idsByTag.put("layout/layout_link_banner_0", com.calravex.R.layout.layout_link_banner);
      idsByTag.put("layout/layout_pay_off_credit_card_0", com.calravex.R.layout.layout_pay_off_credit_card);
      idsByTag.put("layout/layout_payment_reporting_0", com.calravex.R.layout.layout_payment_reporting);
      idsByTag.put("layout/layout_payment_reporting_catch_me_before_i_fall_0", com.calravex.R.layout.layout_payment_reporting_catch_me_before_i_fall);
      idsByTag.put("layout/layout_payment_reporting_feed_card_0", com.calravex.R.layout.layout_payment_reporting_feed_card);
      idsByTag.put("layout/layout_pie_chart_mini_0", com.calravex.R.layout.layout_pie_chart_mini);
      idsByTag.put("layout/layout_pills_text_with_value_0", com.calravex.R.layout.layout_pills_text_with_value);
      idsByTag.put("layout/layout_rent_reporting_credit_manager_0", com.calravex.R.layout.layout_rent_reporting_credit_manager);
      idsByTag.put("layout/layout_saved_offer_0", com.calravex.R.layout.layout_saved_offer);
      idsByTag.put("layout/layout_spannable_text_0", com.calravex.R.layout.layout_spannable_text);
      idsByTag.put("layout/layout_text_with_item_dot_0", com.calravex.R.layout.layout_text_with_item_dot);
      idsByTag.put("layout/layout_toolbar_0", com.calravex.R.layout.layout_toolbar);
      idsByTag.put("layout/view_button_with_right_arrow_0", com.calravex.R.layout.view_button_with_right_arrow);
      idsByTag.put("layout/view_button_with_right_arrow_dynamic_0", com.calravex.R.layout.view_button_with_right_arrow_dynamic);
      idsByTag.put("layout/view_credit_factor_breakdown_0", com.calravex.R.layout.view_credit_factor_breakdown);
      idsByTag.put("layout/view_expandable_action_0", com.calravex.R.layout.view_expandable_action);
      idsByTag.put("layout/view_premiumlp_redesign_threedials_0", com.calravex.R.layout.view_premiumlp_redesign_threedials);
      idsByTag.put("layout/view_suggested_action_0", com.calravex.R.layout.view_suggested_action);
      idsByTag.put("layout/view_text_view_with_info_0", com.calravex.R.layout.view_text_view_with_info);
      // The last entry, paired with LAYOUT_CREDITFOOTER (121) through layoutIds. If a tag were
      // left out of this map, getDataBinder would still build that layout's binding when given its
      // R.layout id, but getLayoutId would return 0 for the tag.
      idsByTag.put("layout/credit_footer_0", com.calravex.R.layout.credit_footer);
    }
  }
}
