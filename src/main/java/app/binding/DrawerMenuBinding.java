/*
 * Gives typed, ready-to-use references to the child views of a drawer menu layout whose root is a
 * ScrollView, so callers use fields instead of repeated id lookups. The static bind method is the
 * only way to build an instance. It searches for each required id under the given root in a fixed
 * order, stops at the first id that finds nothing, and otherwise passes every found view to the
 * private constructor, which stores them in final fields. A missing id ends in a
 * NullPointerException that names that id's resource, so no returned binding holds a null field.
 * getRoot hands back the same ScrollView that bind was given.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.RoleClickableTextView;

/**
 * Meets the ViewBinding contract with a ScrollView root. The class is final and its only
 * constructor is private, so bind is the only way to get an instance, and every instance has
 * passed bind's null checks.
 */
public final class DrawerMenuBinding implements ViewBinding {
  /**
   * This is the view passed to bind, stored as a ScrollView after bind's cast. rootScrollView
   * refers to the very same object, so the two fields can't diverge.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as the custom RoleClickableTextView, so the view under this id must be that class or
   * a subclass. In bind, assigning the generic lookup result to this type inserts a cast. A view
   * of another class throws ClassCastException there, before any later id is searched and without
   * going through the missing-id message.
   */
  @NonNull
  public final RoleClickableTextView accountSettingsText;

  /**
   * An ImageView-typed field accepts any ImageView subclass under its id, because bind only casts
   * the lookup result to ImageView.
   */
  @NonNull
  public final ImageView brandLogoPlusImage;

  /**
   * A TextView-typed field like this one is the loosest text type here. A plain TextView, an
   * AppCompatTextView or a Button all pass the cast in bind, since each of them is a TextView.
   */
  @NonNull
  public final TextView callUsTextView;

  /**
   * This field and the other three sharing its prefix are looked up one after another in bind, but
   * each is checked on its own. The class does not tie them together beyond storing them side by
   * side.
   */
  @NonNull
  public final TextView cancelDeleteReactivateBody;

  /**
   * A Button-typed field needs a Button or a Button subclass under the id. A plain TextView there
   * would fail bind's cast, even though Button itself is a TextView.
   */
  @NonNull
  public final Button cancelDeleteReactivateCta;

  /**
   * Uses the androidx ConstraintLayout. A layout of any other class under this id, such as a
   * LinearLayout, fails the cast in bind.
   */
  @NonNull
  public final ConstraintLayout cancelDeleteReactivateLayout;

  @NonNull
  public final TextView cancelDeleteReactivateTitle;

  /**
   * AppCompatTextView is narrower than TextView. A plain TextView under this id fails the cast in
   * bind, while an AppCompatTextView or a subclass passes. Changing the widget class in the layout
   * therefore needs a matching change here.
   */
  @NonNull
  public final AppCompatTextView brateVoText;

  /**
   * Typed as plain View, so bind's cast for this id can't fail. Only the presence of the id under
   * the root is checked.
   */
  @NonNull
  public final View brateVoView;

  @NonNull
  public final ImageView creditCoachImageView;

  /**
   * For a LinearLayout-typed field, bind checks only this container's id and class. Nothing here
   * checks or counts the children it holds.
   */
  @NonNull
  public final LinearLayout creditCoachLayout;

  @NonNull
  public final TextView creditCoachTextView;

  /**
   * ImageView, LinearLayout and TextView fields come in sets sharing a prefix, and bind looks them
   * up in declaration order. The sets are independent, and any single missing member aborts the
   * whole bind.
   */
  @NonNull
  public final ImageView creditLockImageView;

  @NonNull
  public final LinearLayout creditLockLayout;

  @NonNull
  public final TextView creditLockTextView;

  @NonNull
  public final ImageView creditMonitoringImageView;

  @NonNull
  public final LinearLayout creditMonitoringLayout;

  @NonNull
  public final TextView creditMonitoringTextView;

  @NonNull
  public final ImageView creditReportImageView;

  @NonNull
  public final LinearLayout creditReportLayout;

  @NonNull
  public final TextView creditReportTextView;

  /**
   * This starts a run of AppCompatTextView fields with the same prefix. Because they share one
   * type, the compiler can't catch two of them being swapped in the constructor call.
   */
  @NonNull
  public final AppCompatTextView daysLeft247Text;

  @NonNull
  public final AppCompatTextView daysLeftCreditMonitoringText;

  @NonNull
  public final AppCompatTextView daysLeftCreditReportText;

  @NonNull
  public final AppCompatTextView daysLeftHelpCenterText;

  @NonNull
  public final AppCompatTextView daysLeftIdProtectionText;

  @NonNull
  public final AppCompatTextView daysLeftIdentityTheftInsuranceText;

  /**
   * Stored as a LinearLayout. Any widget inside it that the code reads is reached through its own
   * field, not through this container.
   */
  @NonNull
  public final LinearLayout daysLeftLayout;

  @NonNull
  public final AppCompatTextView daysLeftReportText;

  /**
   * Unlike its AppCompatTextView neighbours, this field is a TextView, so a plain TextView under
   * its id is accepted.
   */
  @NonNull
  public final TextView daysLeftUsernameText;

  /**
   * The view under this id must be a Button or a subclass, or bind fails with ClassCastException
   * at its lookup.
   */
  @NonNull
  public final Button fixPaymentButton;

  @NonNull
  public final TextView fixPaymentDescription;

  /**
   * Looked up after fixPaymentButton and fixPaymentDescription. If any of the three is missing,
   * the message names the first missing one in that order.
   */
  @NonNull
  public final ConstraintLayout fixPaymentLayout;

  /**
   * Another run of same-typed AppCompatTextView fields. Constructor order matters here just as it
   * does for the runs of fields that start with other prefixes.
   */
  @NonNull
  public final AppCompatTextView free247Text;

  @NonNull
  public final AppCompatTextView freeCreditLockText;

  @NonNull
  public final AppCompatTextView freeCreditMonitoringText;

  @NonNull
  public final AppCompatTextView freeCreditReportText;

  @NonNull
  public final AppCompatTextView freeHelpCenterText;

  @NonNull
  public final AppCompatTextView freeIdProtectionText;

  @NonNull
  public final AppCompatTextView freeRentReportText;

  @NonNull
  public final LinearLayout freeUserLayout;

  @NonNull
  public final TextView freeUserNameText;

  /**
   * One of three helpCenter views with no shared LinearLayout field among them, unlike the
   * creditLock or idProtection sets.
   */
  @NonNull
  public final ImageView helpCenterArrowImageView;

  @NonNull
  public final ImageView helpCenterImageView;

  @NonNull
  public final TextView helpCenterTextView;

  @NonNull
  public final ImageView idProtectionImageView;

  @NonNull
  public final LinearLayout idProtectionLayout;

  @NonNull
  public final TextView idProtectionTextView;

  /**
   * The name is used exactly as it is written in the layout's id set. Renaming the field without
   * renaming the resource id breaks the R.id reference in bind at compile time.
   */
  @NonNull
  public final ImageView identifyTheft1MImageView;

  @NonNull
  public final LinearLayout identifyTheft1MLayout;

  @NonNull
  public final TextView identifyTheft1MTextView;

  /**
   * A lone TextView with no paired image or layout field.
   */
  @NonNull
  public final TextView liveChatTextView;

  @NonNull
  public final ImageView liveExpertsImageView;

  @NonNull
  public final LinearLayout liveExpertsLayout;

  @NonNull
  public final TextView liveExpertsTextView;

  /**
   * Looked up just before the root cast in bind. If this is the last id that succeeds and the root
   * is not a ScrollView, the failure is a ClassCastException rather than a missing-id exception.
   */
  @NonNull
  public final AppCompatTextView membershipBenefitsText;

  /**
   * Filled from the root itself, not from an id search, so this field can never cause the
   * missing-id error. It always refers to the same object that getRoot returns.
   */
  @NonNull
  public final ScrollView rootScrollView;

  /**
   * The name is used as it stands. Like the other LinearLayout fields, only its id and class are
   * verified.
   */
  @NonNull
  public final LinearLayout premiumAOOPSidebarButtonsLayout;

  @NonNull
  public final TextView premiumPlanText;

  /**
   * This field and premiumSupportLayout, declared next, are two different containers with two
   * different types. The nesting between them is not known to this class.
   */
  @NonNull
  public final LinearLayout premiumSupportItemsLayout;

  @NonNull
  public final ConstraintLayout premiumSupportLayout;

  /**
   * This is the first of the premiumUser pair, and bind looks it up before premiumUserNameText.
   */
  @NonNull
  public final LinearLayout premiumUserLayout;

  @NonNull
  public final TextView premiumUserNameText;

  /**
   * This starts the run of AppCompatTextView fields with the reactivate prefix. It holds more
   * same-typed neighbours than any other run, so it carries the highest risk of a silent swap in
   * the constructor call.
   */
  @NonNull
  public final AppCompatTextView reactivate247Text;

  @NonNull
  public final AppCompatTextView reactivateCreditLockText;

  @NonNull
  public final AppCompatTextView reactivateCreditMonitoringText;

  @NonNull
  public final AppCompatTextView reactivateCreditReportText;

  @NonNull
  public final AppCompatTextView reactivateHelpCenterText;

  @NonNull
  public final AppCompatTextView reactivateIdProtectionText;

  @NonNull
  public final AppCompatTextView reactivateIdRestorationText;

  @NonNull
  public final AppCompatTextView reactivateIdentityTheftText;

  /**
   * This LinearLayout sits inside the reactivate run by name order, so bind searches for it
   * between the text views of that run.
   */
  @NonNull
  public final LinearLayout reactivateLayout;

  @NonNull
  public final AppCompatTextView reactivateRentReportText;

  @NonNull
  public final AppCompatTextView reactivateText;

  /**
   * This is a TextView, not an AppCompatTextView, like the other username fields.
   */
  @NonNull
  public final TextView reactivateUsernameText;

  @NonNull
  public final AppCompatTextView referAFriendText;

  /**
   * Plain View like brateVoView. Any widget class under this id is accepted.
   */
  @NonNull
  public final View referAFriendView;

  /**
   * This is the first of four tellaRio fields, three of them LinearLayouts. Because they share a
   * type, their order in the constructor call must be kept exactly.
   */
  @NonNull
  public final LinearLayout tellaRioHeaderLayout;

  @NonNull
  public final LinearLayout tellaRioLayout;

  @NonNull
  public final LinearLayout tellaRioSubButtonsContainer;

  @NonNull
  public final TextView tellaRioTextView;

  /**
   * The skipTrial set is one ConstraintLayout followed by four AppCompatTextViews. Bind checks
   * each of the five separately.
   */
  @NonNull
  public final ConstraintLayout skipTrialLayout;

  @NonNull
  public final AppCompatTextView skipTrialPlusText;

  @NonNull
  public final AppCompatTextView skipTrialPremiumHeaderTextView;

  @NonNull
  public final AppCompatTextView skipTrialSubHeader;

  @NonNull
  public final AppCompatTextView skipTrialText;

  /**
   * A TextView-typed field, so any TextView subclass under its id passes.
   */
  @NonNull
  public final TextView supportTextView;

  @NonNull
  public final AppCompatTextView tryPremiumDaysLeftText;

  /**
   * This is the last AppCompatTextView field before viewAccountSettings, the final id bind
   * searches for.
   */
  @NonNull
  public final AppCompatTextView tryPremiumText;

  /**
   * Plain View like brateVoView. Any widget class under this id is accepted.
   */
  @NonNull
  public final View viewAccountSettings;

  /**
   * Private, and called only from bind. It runs no checks or lookups and just stores each
   * reference. Parameter order must match the argument order in bind's return statement
   * one-to-one. Many neighbouring parameters share a type, so a swapped pair still compiles and
   * silently binds the wrong widget to a field.
   */
  private DrawerMenuBinding(@NonNull ScrollView rootView,
      @NonNull RoleClickableTextView accountSettingsText,
      @NonNull ImageView brandLogoPlusImage, @NonNull TextView callUsTextView,
      @NonNull TextView cancelDeleteReactivateBody, @NonNull Button cancelDeleteReactivateCta,
      @NonNull ConstraintLayout cancelDeleteReactivateLayout,
      @NonNull TextView cancelDeleteReactivateTitle, @NonNull AppCompatTextView brateVoText,
      @NonNull View brateVoView, @NonNull ImageView creditCoachImageView,
      @NonNull LinearLayout creditCoachLayout, @NonNull TextView creditCoachTextView,
      @NonNull ImageView creditLockImageView, @NonNull LinearLayout creditLockLayout,
      @NonNull TextView creditLockTextView, @NonNull ImageView creditMonitoringImageView,
      @NonNull LinearLayout creditMonitoringLayout, @NonNull TextView creditMonitoringTextView,
      @NonNull ImageView creditReportImageView, @NonNull LinearLayout creditReportLayout,
      @NonNull TextView creditReportTextView, @NonNull AppCompatTextView daysLeft247Text,
      @NonNull AppCompatTextView daysLeftCreditMonitoringText,
      @NonNull AppCompatTextView daysLeftCreditReportText,
      @NonNull AppCompatTextView daysLeftHelpCenterText,
      @NonNull AppCompatTextView daysLeftIdProtectionText,
      @NonNull AppCompatTextView daysLeftIdentityTheftInsuranceText,
      @NonNull LinearLayout daysLeftLayout, @NonNull AppCompatTextView daysLeftReportText,
      @NonNull TextView daysLeftUsernameText, @NonNull Button fixPaymentButton,
      @NonNull TextView fixPaymentDescription, @NonNull ConstraintLayout fixPaymentLayout,
      @NonNull AppCompatTextView free247Text, @NonNull AppCompatTextView freeCreditLockText,
      @NonNull AppCompatTextView freeCreditMonitoringText,
      @NonNull AppCompatTextView freeCreditReportText,
      @NonNull AppCompatTextView freeHelpCenterText,
      @NonNull AppCompatTextView freeIdProtectionText,
      @NonNull AppCompatTextView freeRentReportText, @NonNull LinearLayout freeUserLayout,
      @NonNull TextView freeUserNameText, @NonNull ImageView helpCenterArrowImageView,
      @NonNull ImageView helpCenterImageView, @NonNull TextView helpCenterTextView,
      @NonNull ImageView idProtectionImageView, @NonNull LinearLayout idProtectionLayout,
      @NonNull TextView idProtectionTextView, @NonNull ImageView identifyTheft1MImageView,
      @NonNull LinearLayout identifyTheft1MLayout, @NonNull TextView identifyTheft1MTextView,
      @NonNull TextView liveChatTextView, @NonNull ImageView liveExpertsImageView,
      @NonNull LinearLayout liveExpertsLayout, @NonNull TextView liveExpertsTextView,
      @NonNull AppCompatTextView membershipBenefitsText, @NonNull ScrollView rootScrollView,
      @NonNull LinearLayout premiumAOOPSidebarButtonsLayout,
      @NonNull TextView premiumPlanText, @NonNull LinearLayout premiumSupportItemsLayout,
      @NonNull ConstraintLayout premiumSupportLayout, @NonNull LinearLayout premiumUserLayout,
      @NonNull TextView premiumUserNameText, @NonNull AppCompatTextView reactivate247Text,
      @NonNull AppCompatTextView reactivateCreditLockText,
      @NonNull AppCompatTextView reactivateCreditMonitoringText,
      @NonNull AppCompatTextView reactivateCreditReportText,
      @NonNull AppCompatTextView reactivateHelpCenterText,
      @NonNull AppCompatTextView reactivateIdProtectionText,
      @NonNull AppCompatTextView reactivateIdRestorationText,
      @NonNull AppCompatTextView reactivateIdentityTheftText,
      @NonNull LinearLayout reactivateLayout, @NonNull AppCompatTextView reactivateRentReportText,
      @NonNull AppCompatTextView reactivateText, @NonNull TextView reactivateUsernameText,
      @NonNull AppCompatTextView referAFriendText, @NonNull View referAFriendView,
      @NonNull LinearLayout tellaRioHeaderLayout,
      @NonNull LinearLayout tellaRioLayout,
      @NonNull LinearLayout tellaRioSubButtonsContainer,
      @NonNull TextView tellaRioTextView, @NonNull ConstraintLayout skipTrialLayout,
      @NonNull AppCompatTextView skipTrialPlusText,
      @NonNull AppCompatTextView skipTrialPremiumHeaderTextView,
      @NonNull AppCompatTextView skipTrialSubHeader, @NonNull AppCompatTextView skipTrialText,
      @NonNull TextView supportTextView, @NonNull AppCompatTextView tryPremiumDaysLeftText,
      @NonNull AppCompatTextView tryPremiumText, @NonNull View viewAccountSettings) {
    // Each assignment is a plain reference store. None of them reads another field, so their order
    // here does not matter.
    this.rootView = rootView;
    this.accountSettingsText = accountSettingsText;
    this.brandLogoPlusImage = brandLogoPlusImage;
    this.callUsTextView = callUsTextView;
    this.cancelDeleteReactivateBody = cancelDeleteReactivateBody;
    this.cancelDeleteReactivateCta = cancelDeleteReactivateCta;
    this.cancelDeleteReactivateLayout = cancelDeleteReactivateLayout;
    this.cancelDeleteReactivateTitle = cancelDeleteReactivateTitle;
    this.brateVoText = brateVoText;
    this.brateVoView = brateVoView;
    this.creditCoachImageView = creditCoachImageView;
    this.creditCoachLayout = creditCoachLayout;
    this.creditCoachTextView = creditCoachTextView;
    this.creditLockImageView = creditLockImageView;
    this.creditLockLayout = creditLockLayout;
    this.creditLockTextView = creditLockTextView;
    this.creditMonitoringImageView = creditMonitoringImageView;
    this.creditMonitoringLayout = creditMonitoringLayout;
    this.creditMonitoringTextView = creditMonitoringTextView;
    this.creditReportImageView = creditReportImageView;
    this.creditReportLayout = creditReportLayout;
    this.creditReportTextView = creditReportTextView;
    this.daysLeft247Text = daysLeft247Text;
    this.daysLeftCreditMonitoringText = daysLeftCreditMonitoringText;
    this.daysLeftCreditReportText = daysLeftCreditReportText;
    this.daysLeftHelpCenterText = daysLeftHelpCenterText;
    this.daysLeftIdProtectionText = daysLeftIdProtectionText;
    this.daysLeftIdentityTheftInsuranceText = daysLeftIdentityTheftInsuranceText;
    this.daysLeftLayout = daysLeftLayout;
    this.daysLeftReportText = daysLeftReportText;
    this.daysLeftUsernameText = daysLeftUsernameText;
    this.fixPaymentButton = fixPaymentButton;
    this.fixPaymentDescription = fixPaymentDescription;
    this.fixPaymentLayout = fixPaymentLayout;
    this.free247Text = free247Text;
    this.freeCreditLockText = freeCreditLockText;
    this.freeCreditMonitoringText = freeCreditMonitoringText;
    this.freeCreditReportText = freeCreditReportText;
    this.freeHelpCenterText = freeHelpCenterText;
    this.freeIdProtectionText = freeIdProtectionText;
    this.freeRentReportText = freeRentReportText;
    this.freeUserLayout = freeUserLayout;
    this.freeUserNameText = freeUserNameText;
    this.helpCenterArrowImageView = helpCenterArrowImageView;
    this.helpCenterImageView = helpCenterImageView;
    this.helpCenterTextView = helpCenterTextView;
    this.idProtectionImageView = idProtectionImageView;
    this.idProtectionLayout = idProtectionLayout;
    this.idProtectionTextView = idProtectionTextView;
    this.identifyTheft1MImageView = identifyTheft1MImageView;
    this.identifyTheft1MLayout = identifyTheft1MLayout;
    this.identifyTheft1MTextView = identifyTheft1MTextView;
    this.liveChatTextView = liveChatTextView;
    this.liveExpertsImageView = liveExpertsImageView;
    this.liveExpertsLayout = liveExpertsLayout;
    this.liveExpertsTextView = liveExpertsTextView;
    this.membershipBenefitsText = membershipBenefitsText;
    // bind passes the root cast to ScrollView for this parameter, so after construction this field
    // and rootView point to one object.
    this.rootScrollView = rootScrollView;
    this.premiumAOOPSidebarButtonsLayout = premiumAOOPSidebarButtonsLayout;
    this.premiumPlanText = premiumPlanText;
    this.premiumSupportItemsLayout = premiumSupportItemsLayout;
    this.premiumSupportLayout = premiumSupportLayout;
    this.premiumUserLayout = premiumUserLayout;
    this.premiumUserNameText = premiumUserNameText;
    this.reactivate247Text = reactivate247Text;
    this.reactivateCreditLockText = reactivateCreditLockText;
    this.reactivateCreditMonitoringText = reactivateCreditMonitoringText;
    this.reactivateCreditReportText = reactivateCreditReportText;
    this.reactivateHelpCenterText = reactivateHelpCenterText;
    this.reactivateIdProtectionText = reactivateIdProtectionText;
    this.reactivateIdRestorationText = reactivateIdRestorationText;
    this.reactivateIdentityTheftText = reactivateIdentityTheftText;
    this.reactivateLayout = reactivateLayout;
    this.reactivateRentReportText = reactivateRentReportText;
    this.reactivateText = reactivateText;
    this.reactivateUsernameText = reactivateUsernameText;
    this.referAFriendText = referAFriendText;
    this.referAFriendView = referAFriendView;
    this.tellaRioHeaderLayout = tellaRioHeaderLayout;
    this.tellaRioLayout = tellaRioLayout;
    this.tellaRioSubButtonsContainer = tellaRioSubButtonsContainer;
    this.tellaRioTextView = tellaRioTextView;
    this.skipTrialLayout = skipTrialLayout;
    this.skipTrialPlusText = skipTrialPlusText;
    this.skipTrialPremiumHeaderTextView = skipTrialPremiumHeaderTextView;
    this.skipTrialSubHeader = skipTrialSubHeader;
    this.skipTrialText = skipTrialText;
    this.supportTextView = supportTextView;
    this.tryPremiumDaysLeftText = tryPremiumDaysLeftText;
    this.tryPremiumText = tryPremiumText;
    // After this last store, every final field has been set once, as Java requires before the
    // constructor returns.
    this.viewAccountSettings = viewAccountSettings;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView through a covariant override, so callers
   * get scrolling methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root, not a new lookup, so repeated calls give the same instance.
    return rootView;
  }

  /**
   * Does not inflate anything. The caller passes a view tree already built from the matching
   * layout. Each required id costs one search under the root. A root that is not a ScrollView
   * fails with ClassCastException once the lookups up to membershipBenefitsText have passed.
   */
  @NonNull
  public static DrawerMenuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can name the
    // missing view below. Each step overwrites it just before its search.
    int id;
    // The labeled block leaves normally only through its return. Every break jumps to the
    // statements after it, so the error path runs only when a lookup came back null.
    missingId: {
      // Lookups run in this order and stop at the first null, so later ids are never searched. For
      // example, if both creditLockLayout and fixPaymentButton are absent, the break leaves id at
      // R.id.creditLockLayout, and only that name reaches the message.
      id = R.id.accountSettingsText;
      // findChildViewById from androidx.viewbinding searches beneath the root for the id.
      // Assigning its generic result to a RoleClickableTextView local casts it, so a wrong class
      // under this id throws ClassCastException instead of taking the missing-id path.
      RoleClickableTextView accountSettingsText = ViewBindings.findChildViewById(rootView, id);
      // Null means no view under the root carries this id. The break carries the current id out to
      // the error path.
      if (accountSettingsText == null) {
        break missingId;
      }

      id = R.id.brandLogoPlusImage;
      ImageView brandLogoPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoPlusImage == null) {
        break missingId;
      }

      id = R.id.callUsTextView;
      TextView callUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (callUsTextView == null) {
        break missingId;
      }

      id = R.id.cancelDeleteReactivateBody;
      TextView cancelDeleteReactivateBody = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteReactivateBody == null) {
        break missingId;
      }

      id = R.id.cancelDeleteReactivateCta;
      Button cancelDeleteReactivateCta = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteReactivateCta == null) {
        break missingId;
      }

      id = R.id.cancelDeleteReactivateLayout;
      ConstraintLayout cancelDeleteReactivateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteReactivateLayout == null) {
        break missingId;
      }

      id = R.id.cancelDeleteReactivateTitle;
      TextView cancelDeleteReactivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteReactivateTitle == null) {
        break missingId;
      }

      id = R.id.brateVoText;
      AppCompatTextView brateVoText = ViewBindings.findChildViewById(rootView, id);
      if (brateVoText == null) {
        break missingId;
      }

      // A View-typed local, so the cast can't fail. Only the absence of the id matters.
      id = R.id.brateVoView;
      View brateVoView = ViewBindings.findChildViewById(rootView, id);
      if (brateVoView == null) {
        break missingId;
      }

      id = R.id.creditCoachImageView;
      ImageView creditCoachImageView = ViewBindings.findChildViewById(rootView, id);
      if (creditCoachImageView == null) {
        break missingId;
      }

      id = R.id.creditCoachLayout;
      LinearLayout creditCoachLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCoachLayout == null) {
        break missingId;
      }

      id = R.id.creditCoachTextView;
      TextView creditCoachTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditCoachTextView == null) {
        break missingId;
      }

      id = R.id.creditLockImageView;
      ImageView creditLockImageView = ViewBindings.findChildViewById(rootView, id);
      if (creditLockImageView == null) {
        break missingId;
      }

      id = R.id.creditLockLayout;
      LinearLayout creditLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditLockLayout == null) {
        break missingId;
      }

      id = R.id.creditLockTextView;
      TextView creditLockTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditLockTextView == null) {
        break missingId;
      }

      id = R.id.creditMonitoringImageView;
      ImageView creditMonitoringImageView = ViewBindings.findChildViewById(rootView, id);
      if (creditMonitoringImageView == null) {
        break missingId;
      }

      id = R.id.creditMonitoringLayout;
      LinearLayout creditMonitoringLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditMonitoringLayout == null) {
        break missingId;
      }

      id = R.id.creditMonitoringTextView;
      TextView creditMonitoringTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditMonitoringTextView == null) {
        break missingId;
      }

      id = R.id.creditReportImageView;
      ImageView creditReportImageView = ViewBindings.findChildViewById(rootView, id);
      if (creditReportImageView == null) {
        break missingId;
      }

      id = R.id.creditReportLayout;
      LinearLayout creditReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditReportLayout == null) {
        break missingId;
      }

      id = R.id.creditReportTextView;
      TextView creditReportTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditReportTextView == null) {
        break missingId;
      }

      // Needs an AppCompatTextView. A plain TextView under this id passes the null check only
      // after failing the cast, so the error would be a ClassCastException.
      id = R.id.daysLeft247Text;
      AppCompatTextView daysLeft247Text = ViewBindings.findChildViewById(rootView, id);
      if (daysLeft247Text == null) {
        break missingId;
      }

      id = R.id.daysLeftCreditMonitoringText;
      AppCompatTextView daysLeftCreditMonitoringText = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftCreditMonitoringText == null) {
        break missingId;
      }

      id = R.id.daysLeftCreditReportText;
      AppCompatTextView daysLeftCreditReportText = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftCreditReportText == null) {
        break missingId;
      }

      id = R.id.daysLeftHelpCenterText;
      AppCompatTextView daysLeftHelpCenterText = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftHelpCenterText == null) {
        break missingId;
      }

      id = R.id.daysLeftIdProtectionText;
      AppCompatTextView daysLeftIdProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftIdProtectionText == null) {
        break missingId;
      }

      id = R.id.daysLeftIdentityTheftInsuranceText;
      AppCompatTextView daysLeftIdentityTheftInsuranceText = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftIdentityTheftInsuranceText == null) {
        break missingId;
      }

      id = R.id.daysLeftLayout;
      LinearLayout daysLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftLayout == null) {
        break missingId;
      }

      id = R.id.daysLeftReportText;
      AppCompatTextView daysLeftReportText = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftReportText == null) {
        break missingId;
      }

      id = R.id.daysLeftUsernameText;
      TextView daysLeftUsernameText = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftUsernameText == null) {
        break missingId;
      }

      // Needs a Button. An AppCompatTextView or other non-Button view under this id fails the
      // cast.
      id = R.id.fixPaymentButton;
      Button fixPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (fixPaymentButton == null) {
        break missingId;
      }

      id = R.id.fixPaymentDescription;
      TextView fixPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (fixPaymentDescription == null) {
        break missingId;
      }

      // Needs the androidx ConstraintLayout class or a subclass.
      id = R.id.fixPaymentLayout;
      ConstraintLayout fixPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixPaymentLayout == null) {
        break missingId;
      }

      id = R.id.free247Text;
      AppCompatTextView free247Text = ViewBindings.findChildViewById(rootView, id);
      if (free247Text == null) {
        break missingId;
      }

      id = R.id.freeCreditLockText;
      AppCompatTextView freeCreditLockText = ViewBindings.findChildViewById(rootView, id);
      if (freeCreditLockText == null) {
        break missingId;
      }

      id = R.id.freeCreditMonitoringText;
      AppCompatTextView freeCreditMonitoringText = ViewBindings.findChildViewById(rootView, id);
      if (freeCreditMonitoringText == null) {
        break missingId;
      }

      id = R.id.freeCreditReportText;
      AppCompatTextView freeCreditReportText = ViewBindings.findChildViewById(rootView, id);
      if (freeCreditReportText == null) {
        break missingId;
      }

      id = R.id.freeHelpCenterText;
      AppCompatTextView freeHelpCenterText = ViewBindings.findChildViewById(rootView, id);
      if (freeHelpCenterText == null) {
        break missingId;
      }

      id = R.id.freeIdProtectionText;
      AppCompatTextView freeIdProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (freeIdProtectionText == null) {
        break missingId;
      }

      id = R.id.freeRentReportText;
      AppCompatTextView freeRentReportText = ViewBindings.findChildViewById(rootView, id);
      if (freeRentReportText == null) {
        break missingId;
      }

      id = R.id.freeUserLayout;
      LinearLayout freeUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeUserLayout == null) {
        break missingId;
      }

      id = R.id.freeUserNameText;
      TextView freeUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (freeUserNameText == null) {
        break missingId;
      }

      id = R.id.helpCenterArrowImageView;
      ImageView helpCenterArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterArrowImageView == null) {
        break missingId;
      }

      id = R.id.helpCenterImageView;
      ImageView helpCenterImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterImageView == null) {
        break missingId;
      }

      id = R.id.helpCenterTextView;
      TextView helpCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterTextView == null) {
        break missingId;
      }

      id = R.id.idProtectionImageView;
      ImageView idProtectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (idProtectionImageView == null) {
        break missingId;
      }

      id = R.id.idProtectionLayout;
      LinearLayout idProtectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (idProtectionLayout == null) {
        break missingId;
      }

      id = R.id.idProtectionTextView;
      TextView idProtectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (idProtectionTextView == null) {
        break missingId;
      }

      id = R.id.identifyTheft1MImageView;
      ImageView identifyTheft1MImageView = ViewBindings.findChildViewById(rootView, id);
      if (identifyTheft1MImageView == null) {
        break missingId;
      }

      id = R.id.identifyTheft1MLayout;
      LinearLayout identifyTheft1MLayout = ViewBindings.findChildViewById(rootView, id);
      if (identifyTheft1MLayout == null) {
        break missingId;
      }

      id = R.id.identifyTheft1MTextView;
      TextView identifyTheft1MTextView = ViewBindings.findChildViewById(rootView, id);
      if (identifyTheft1MTextView == null) {
        break missingId;
      }

      id = R.id.liveChatTextView;
      TextView liveChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveChatTextView == null) {
        break missingId;
      }

      id = R.id.liveExpertsImageView;
      ImageView liveExpertsImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveExpertsImageView == null) {
        break missingId;
      }

      id = R.id.liveExpertsLayout;
      LinearLayout liveExpertsLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveExpertsLayout == null) {
        break missingId;
      }

      id = R.id.liveExpertsTextView;
      TextView liveExpertsTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveExpertsTextView == null) {
        break missingId;
      }

      id = R.id.membershipBenefitsText;
      AppCompatTextView membershipBenefitsText = ViewBindings.findChildViewById(rootView, id);
      if (membershipBenefitsText == null) {
        break missingId;
      }

      // No id search here, because the root itself is the scroll view. This explicit cast throws
      // ClassCastException for any other root class. id still holds R.id.membershipBenefitsText,
      // but no break follows, so that value is never used for this step.
      ScrollView rootScrollView = (ScrollView) rootView;

      id = R.id.premiumAOOPSidebarButtonsLayout;
      LinearLayout premiumAOOPSidebarButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumAOOPSidebarButtonsLayout == null) {
        break missingId;
      }

      id = R.id.premiumPlanText;
      TextView premiumPlanText = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlanText == null) {
        break missingId;
      }

      id = R.id.premiumSupportItemsLayout;
      LinearLayout premiumSupportItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumSupportItemsLayout == null) {
        break missingId;
      }

      id = R.id.premiumSupportLayout;
      ConstraintLayout premiumSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumSupportLayout == null) {
        break missingId;
      }

      id = R.id.premiumUserLayout;
      LinearLayout premiumUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumUserLayout == null) {
        break missingId;
      }

      id = R.id.premiumUserNameText;
      TextView premiumUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (premiumUserNameText == null) {
        break missingId;
      }

      id = R.id.reactivate247Text;
      AppCompatTextView reactivate247Text = ViewBindings.findChildViewById(rootView, id);
      if (reactivate247Text == null) {
        break missingId;
      }

      id = R.id.reactivateCreditLockText;
      AppCompatTextView reactivateCreditLockText = ViewBindings.findChildViewById(rootView, id);
      if (reactivateCreditLockText == null) {
        break missingId;
      }

      id = R.id.reactivateCreditMonitoringText;
      AppCompatTextView reactivateCreditMonitoringText = ViewBindings.findChildViewById(rootView, id);
      if (reactivateCreditMonitoringText == null) {
        break missingId;
      }

      id = R.id.reactivateCreditReportText;
      AppCompatTextView reactivateCreditReportText = ViewBindings.findChildViewById(rootView, id);
      if (reactivateCreditReportText == null) {
        break missingId;
      }

      id = R.id.reactivateHelpCenterText;
      AppCompatTextView reactivateHelpCenterText = ViewBindings.findChildViewById(rootView, id);
      if (reactivateHelpCenterText == null) {
        break missingId;
      }

      id = R.id.reactivateIdProtectionText;
      AppCompatTextView reactivateIdProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (reactivateIdProtectionText == null) {
        break missingId;
      }

      id = R.id.reactivateIdRestorationText;
      AppCompatTextView reactivateIdRestorationText = ViewBindings.findChildViewById(rootView, id);
      if (reactivateIdRestorationText == null) {
        break missingId;
      }

      id = R.id.reactivateIdentityTheftText;
      AppCompatTextView reactivateIdentityTheftText = ViewBindings.findChildViewById(rootView, id);
      if (reactivateIdentityTheftText == null) {
        break missingId;
      }

      id = R.id.reactivateLayout;
      LinearLayout reactivateLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactivateLayout == null) {
        break missingId;
      }

      id = R.id.reactivateRentReportText;
      AppCompatTextView reactivateRentReportText = ViewBindings.findChildViewById(rootView, id);
      if (reactivateRentReportText == null) {
        break missingId;
      }

      id = R.id.reactivateText;
      AppCompatTextView reactivateText = ViewBindings.findChildViewById(rootView, id);
      if (reactivateText == null) {
        break missingId;
      }

      id = R.id.reactivateUsernameText;
      TextView reactivateUsernameText = ViewBindings.findChildViewById(rootView, id);
      if (reactivateUsernameText == null) {
        break missingId;
      }

      id = R.id.referAFriendText;
      AppCompatTextView referAFriendText = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendText == null) {
        break missingId;
      }

      // View-typed, so any widget class under the id passes. Only its absence leads to the break.
      id = R.id.referAFriendView;
      View referAFriendView = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendView == null) {
        break missingId;
      }

      id = R.id.tellaRioHeaderLayout;
      LinearLayout tellaRioHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (tellaRioHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tellaRioLayout;
      LinearLayout tellaRioLayout = ViewBindings.findChildViewById(rootView, id);
      if (tellaRioLayout == null) {
        break missingId;
      }

      id = R.id.tellaRioSubButtonsContainer;
      LinearLayout tellaRioSubButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tellaRioSubButtonsContainer == null) {
        break missingId;
      }

      id = R.id.tellaRioTextView;
      TextView tellaRioTextView = ViewBindings.findChildViewById(rootView, id);
      if (tellaRioTextView == null) {
        break missingId;
      }

      id = R.id.skipTrialLayout;
      ConstraintLayout skipTrialLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipTrialLayout == null) {
        break missingId;
      }

      id = R.id.skipTrialPlusText;
      AppCompatTextView skipTrialPlusText = ViewBindings.findChildViewById(rootView, id);
      if (skipTrialPlusText == null) {
        break missingId;
      }

      id = R.id.skipTrialPremiumHeaderTextView;
      AppCompatTextView skipTrialPremiumHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTrialPremiumHeaderTextView == null) {
        break missingId;
      }

      id = R.id.skipTrialSubHeader;
      AppCompatTextView skipTrialSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (skipTrialSubHeader == null) {
        break missingId;
      }

      id = R.id.skipTrialText;
      AppCompatTextView skipTrialText = ViewBindings.findChildViewById(rootView, id);
      if (skipTrialText == null) {
        break missingId;
      }

      id = R.id.supportTextView;
      TextView supportTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportTextView == null) {
        break missingId;
      }

      id = R.id.tryPremiumDaysLeftText;
      AppCompatTextView tryPremiumDaysLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tryPremiumDaysLeftText == null) {
        break missingId;
      }

      id = R.id.tryPremiumText;
      AppCompatTextView tryPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (tryPremiumText == null) {
        break missingId;
      }

      // The last required id. If this check passes, every lookup above has found its view.
      id = R.id.viewAccountSettings;
      View viewAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountSettings == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast to ScrollView again,
      // giving the same object as rootScrollView. Each argument's position must match the
      // constructor's parameter list.
      return new DrawerMenuBinding((ScrollView) rootView, accountSettingsText, brandLogoPlusImage,
          callUsTextView, cancelDeleteReactivateBody, cancelDeleteReactivateCta,
          cancelDeleteReactivateLayout, cancelDeleteReactivateTitle, brateVoText,
          brateVoView, creditCoachImageView, creditCoachLayout, creditCoachTextView,
          creditLockImageView, creditLockLayout, creditLockTextView, creditMonitoringImageView,
          creditMonitoringLayout, creditMonitoringTextView, creditReportImageView,
          creditReportLayout, creditReportTextView, daysLeft247Text, daysLeftCreditMonitoringText,
          daysLeftCreditReportText, daysLeftHelpCenterText, daysLeftIdProtectionText,
          daysLeftIdentityTheftInsuranceText, daysLeftLayout, daysLeftReportText,
          daysLeftUsernameText, fixPaymentButton, fixPaymentDescription, fixPaymentLayout,
          free247Text, freeCreditLockText, freeCreditMonitoringText, freeCreditReportText,
          freeHelpCenterText, freeIdProtectionText, freeRentReportText, freeUserLayout,
          freeUserNameText, helpCenterArrowImageView, helpCenterImageView, helpCenterTextView,
          idProtectionImageView, idProtectionLayout, idProtectionTextView, identifyTheft1MImageView,
          identifyTheft1MLayout, identifyTheft1MTextView, liveChatTextView, liveExpertsImageView,
          liveExpertsLayout, liveExpertsTextView, membershipBenefitsText, rootScrollView,
          premiumAOOPSidebarButtonsLayout, premiumPlanText, premiumSupportItemsLayout,
          premiumSupportLayout, premiumUserLayout, premiumUserNameText, reactivate247Text,
          reactivateCreditLockText, reactivateCreditMonitoringText, reactivateCreditReportText,
          reactivateHelpCenterText, reactivateIdProtectionText, reactivateIdRestorationText,
          reactivateIdentityTheftText, reactivateLayout, reactivateRentReportText, reactivateText,
          reactivateUsernameText, referAFriendText, referAFriendView, tellaRioHeaderLayout,
          tellaRioLayout, tellaRioSubButtonsContainer, tellaRioTextView,
          skipTrialLayout, skipTrialPlusText, skipTrialPremiumHeaderTextView, skipTrialSubHeader,
          skipTrialText, supportTextView, tryPremiumDaysLeftText, tryPremiumText,
          viewAccountSettings);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form. For example, a missing fixPaymentLayout gives a name ending
    // in id/fixPaymentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a partly filled binding. Nothing here
    // catches it, so it reaches bind's caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
