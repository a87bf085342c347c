/*
 * Connects the views of a MainActivity to its fields. The constructor looks up each view by
 * resource id inside a given root view and assigns it straight into the matching field on the
 * activity. unbind later sets those same fields back to null. The binding holds the activity in
 * target from construction until unbind, and that reference is the only state telling the two
 * phases apart. Construct it with the activity and the root view that contains the layout, then
 * call unbind at most once, since a second call throws; after unbind every bound field holds null.
 */
package com.calravex.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * The class holds no views of its own; it writes into MainActivity's fields from this package, so
 * those fields cannot be private.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so null here means the bindings were already released.
   */
  private MainActivity target;

  /**
   * Runs on the UI thread because it reads the view hierarchy. Every lookup searches source rather
   * than the activity window, so source must contain every id listed below. If an id is absent, or
   * its view is not of the stated class, the lookup throws. Construction then stops with the
   * earlier fields already assigned and the rest untouched.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Stored before any lookup, so even a binding whose lookups later fail still refers to its
    // activity.
    this.target = target;

    // The description string, here "field 'navigationView'", goes only into the exception message
    // when the view is missing or of the wrong type, so a crash names the field rather than just
    // the id.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    // findRequiredView returns a plain View without a type check, so this field accepts whatever
    // view class the layout declares under this id.
    target.bottomMenuDivider = Utils.findRequiredView(source, R.id.bottomMenuDivider, "field 'bottomMenuDivider'");
    // The id and field name differ here: myActionsBadgeLayout is filled from goalsBadgeLayout, so
    // search the layout by the id when changing it. The ViewGroup type lets any container class
    // pass the check.
    target.myActionsBadgeLayout = Utils.findRequiredViewAsType(source, R.id.goalsBadgeLayout, "field 'myActionsBadgeLayout'", ViewGroup.class);
    target.offersBadgeLayout = Utils.findRequiredViewAsType(source, R.id.offersBadgeLayout, "field 'offersBadgeLayout'", ViewGroup.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    // Likewise tipsBadge is filled from the id goalsBadge, not from an id named after the field.
    target.tipsBadge = Utils.findRequiredViewAsType(source, R.id.goalsBadge, "field 'tipsBadge'", TextView.class);
    // profileSettingsLayout is read from accountSettingsTextview and must be an AppCompatTextView
    // in the layout, whatever its field name suggests.
    target.profileSettingsLayout = Utils.findRequiredViewAsType(source, R.id.accountSettingsTextview, "field 'profileSettingsLayout'", AppCompatTextView.class);
    target.skipTrailPremiumHeaderTextView = Utils.findRequiredViewAsType(source, R.id.skipTrailPremiumHeaderTextView, "field 'skipTrailPremiumHeaderTextView'", AppCompatTextView.class);
    target.skipTrialTextView = Utils.findRequiredViewAsType(source, R.id.skipTrialTextView, "field 'skipTrialTextView'", AppCompatTextView.class);
    target.skipTrialSubheader = Utils.findRequiredViewAsType(source, R.id.skipTrialSubheader, "field 'skipTrialSubheader'", AppCompatTextView.class);
    target.linearLayoutFreeUser = Utils.findRequiredViewAsType(source, R.id.linearLayoutFreeUser, "field 'linearLayoutFreeUser'", LinearLayout.class);
    target.creditReportLayoutNew = Utils.findRequiredViewAsType(source, R.id.creditReportLayoutNew, "field 'creditReportLayoutNew'", LinearLayout.class);
    target.tellaRioLayout = Utils.findRequiredViewAsType(source, R.id.tellaRioLayout, "field 'tellaRioLayout'", LinearLayout.class);
    target.tellaRioHeaderLayout = Utils.findRequiredViewAsType(source, R.id.tellaRioHeaderLayout, "field 'tellaRioHeaderLayout'", LinearLayout.class);
    target.creditCoachLayoutNew = Utils.findRequiredViewAsType(source, R.id.creditCoachLayoutNew, "field 'creditCoachLayoutNew'", LinearLayout.class);
    target.creditMonitoringLayout = Utils.findRequiredViewAsType(source, R.id.creditMonitoringLayout, "field 'creditMonitoringLayout'", LinearLayout.class);
    target.idProtectionLayout = Utils.findRequiredViewAsType(source, R.id.idProtectionLayout, "field 'idProtectionLayout'", LinearLayout.class);
    target.liveExpertsLayout = Utils.findRequiredViewAsType(source, R.id.liveExpertsLayout, "field 'liveExpertsLayout'", LinearLayout.class);
    target.identifyTheft1MLayout = Utils.findRequiredViewAsType(source, R.id.identifyTheft1MLayout, "field 'identifyTheft1MLayout'", LinearLayout.class);
    target.linearLayoutPremiumUser = Utils.findRequiredViewAsType(source, R.id.linearLayoutPremiumUser, "field 'linearLayoutPremiumUser'", LinearLayout.class);
    target.premiumPlanTextViewNew = Utils.findRequiredViewAsType(source, R.id.premiumPlanTextViewNew, "field 'premiumPlanTextViewNew'", TextView.class);
    target.calraVexPlusLogo = Utils.findRequiredViewAsType(source, R.id.calraVexPlusLogo, "field 'calraVexPlusLogo'", ImageView.class);
    target.skipTrialPlus = Utils.findRequiredViewAsType(source, R.id.skipTrialPlus, "field 'skipTrialPlus'", AppCompatTextView.class);
    target.linearLayoutDaysLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutDaysLeft, "field 'linearLayoutDaysLeft'", LinearLayout.class);
    target.linearLayoutReactivate = Utils.findRequiredViewAsType(source, R.id.linearLayoutReactivate, "field 'linearLayoutReactivate'", LinearLayout.class);
    target.freeUserNameTextView = Utils.findRequiredViewAsType(source, R.id.freeUserNameTextView, "field 'freeUserNameTextView'", TextView.class);
    target.daysLeftUsernameTextView = Utils.findRequiredViewAsType(source, R.id.daysLeftUsernameTextView, "field 'daysLeftUsernameTextView'", TextView.class);
    target.reactivateUsernameTextView = Utils.findRequiredViewAsType(source, R.id.reactivateUsernameTextView, "field 'reactivateUsernameTextView'", TextView.class);
    target.tryPremiumDaysLeftTextView = Utils.findRequiredViewAsType(source, R.id.tryPremiumDaysLeftTextView, "field 'tryPremiumDaysLeftTextView'", AppCompatTextView.class);
    // tvTextReactivate comes from the id reactivateText, so the field and id names do not match.
    target.tvTextReactivate = Utils.findRequiredViewAsType(source, R.id.reactivateText, "field 'tvTextReactivate'", AppCompatTextView.class);
    target.premiumUserNameTextView = Utils.findRequiredViewAsType(source, R.id.premiumUserNameTextView, "field 'premiumUserNameTextView'", TextView.class);
    target.tryPremiumTextView = Utils.findRequiredViewAsType(source, R.id.tryPremiumTextView, "field 'tryPremiumTextView'", AppCompatTextView.class);
    // cashSettingLayout comes from brateVoTextview and referAFriendLayout from
    // referAFriendTextview; both must be AppCompatTextView instances, or the cast check throws.
    target.cashSettingLayout = Utils.findRequiredViewAsType(source, R.id.brateVoTextview, "field 'cashSettingLayout'", AppCompatTextView.class);
    target.referAFriendLayout = Utils.findRequiredViewAsType(source, R.id.referAFriendTextview, "field 'referAFriendLayout'", AppCompatTextView.class);
    target.freeCreditReportTextView = Utils.findRequiredViewAsType(source, R.id.freeCreditReportTextView, "field 'freeCreditReportTextView'", AppCompatTextView.class);
    target.freeRentReportTextView = Utils.findRequiredViewAsType(source, R.id.freeRentReportTextView, "field 'freeRentReportTextView'", AppCompatTextView.class);
    target.freeCreditMonitringTextView = Utils.findRequiredViewAsType(source, R.id.freeCreditMonitringTextView, "field 'freeCreditMonitringTextView'", AppCompatTextView.class);
    target.freeTwentyFourBySevenTextView = Utils.findRequiredViewAsType(source, R.id.freeTwentyFourBySevenTextView, "field 'freeTwentyFourBySevenTextView'", AppCompatTextView.class);
    target.offersBadge = Utils.findRequiredViewAsType(source, R.id.offersBadge, "field 'offersBadge'", TextView.class);
    // Typed as ConstraintLayout, as is fixPaymentLayout below; changing either container in the
    // layout to another class makes binding fail at startup.
    target.logoutLayout = Utils.findRequiredViewAsType(source, R.id.logoutLayout, "field 'logoutLayout'", ConstraintLayout.class);
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.versionTextView, "field 'versionTextView'", TextView.class);
    target.daysLeftCreditReportTextView = Utils.findRequiredViewAsType(source, R.id.daysLeftCreditReportTextView, "field 'daysLeftCreditReportTextView'", AppCompatTextView.class);
    target.daysLeftReportTextView = Utils.findRequiredViewAsType(source, R.id.daysLeftReportTextView, "field 'daysLeftReportTextView'", AppCompatTextView.class);
    target.daysLeftCreditMonitringTextView = Utils.findRequiredViewAsType(source, R.id.daysLeftCreditMonitringTextView, "field 'daysLeftCreditMonitringTextView'", AppCompatTextView.class);
    target.daysLeftTwentyFourBySevenTextView = Utils.findRequiredViewAsType(source, R.id.daysLeftTwentyFourBySevenTextView, "field 'daysLeftTwentyFourBySevenTextView'", AppCompatTextView.class);
    target.daysLeftIdentityTheftInsuranceTextView = Utils.findRequiredViewAsType(source, R.id.daysLeftIdentityTheftInsuranceTextView, "field 'daysLeftIdentityTheftInsuranceTextView'", AppCompatTextView.class);
    target.daysLeftIDProtectionTextView = Utils.findRequiredViewAsType(source, R.id.daysLeftIDProtectionTextView, "field 'daysLeftIDProtectionTextView'", AppCompatTextView.class);
    target.reactivateCreditReportTextView = Utils.findRequiredViewAsType(source, R.id.reactivateCreditReportTextView, "field 'reactivateCreditReportTextView'", AppCompatTextView.class);
    target.reactivateRentReportTextView = Utils.findRequiredViewAsType(source, R.id.reactivateRentReportTextView, "field 'reactivateRentReportTextView'", AppCompatTextView.class);
    target.reactivateCreditMonitringTextView = Utils.findRequiredViewAsType(source, R.id.reactivateCreditMonitringTextView, "field 'reactivateCreditMonitringTextView'", AppCompatTextView.class);
    target.reactivateIdProtectionTextView = Utils.findRequiredViewAsType(source, R.id.reactivateIdProtectionTextView, "field 'reactivateIdProtectionTextView'", AppCompatTextView.class);
    target.reactivateTwentyFourBySevenTextView = Utils.findRequiredViewAsType(source, R.id.reactivateTwentyFourBySevenTextView, "field 'reactivateTwentyFourBySevenTextView'", AppCompatTextView.class);
    target.reactivateIdentityTheft = Utils.findRequiredViewAsType(source, R.id.reactivateIdentityTheft, "field 'reactivateIdentityTheft'", AppCompatTextView.class);
    // Another untyped lookup, so viewBrateVo accepts any View under this id.
    target.viewBrateVo = Utils.findRequiredView(source, R.id.viewBrateVo, "field 'viewBrateVo'");
    target.fixPaymentLayout = Utils.findRequiredViewAsType(source, R.id.fixPaymentLayout, "field 'fixPaymentLayout'", ConstraintLayout.class);
    target.fixPaymentDescription = Utils.findRequiredViewAsType(source, R.id.fixPaymentDescription, "field 'fixPaymentDescription'", TextView.class);
    // Last lookup; only when it succeeds is every field on the activity assigned.
    target.fixPaymentButton = Utils.findRequiredViewAsType(source, R.id.fixPaymentButton, "field 'fixPaymentButton'", Button.class);
  }

  /**
   * CallSuper obliges any overriding subclass to call this method, so the fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the activity stays reachable for
    // the clearing below.
    MainActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing, so each
    // binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call to unbind hits the check above, and the
    // binding stops holding the activity.
    this.target = null;

    // Clears the same fields the constructor set, in the same order, so the activity keeps no
    // references to the views after unbinding. A field added to the constructor needs a matching
    // line here, or it outlives the binding.
    target.navigationView = null;
    target.drawerLayout = null;
    target.bottomMenuDivider = null;
    target.myActionsBadgeLayout = null;
    target.offersBadgeLayout = null;
    target.bottomNavigationView = null;
    target.tipsBadge = null;
    target.profileSettingsLayout = null;
    target.skipTrailPremiumHeaderTextView = null;
    target.skipTrialTextView = null;
    target.skipTrialSubheader = null;
    target.linearLayoutFreeUser = null;
    target.creditReportLayoutNew = null;
    target.tellaRioLayout = null;
    target.tellaRioHeaderLayout = null;
    target.creditCoachLayoutNew = null;
    target.creditMonitoringLayout = null;
    target.idProtectionLayout = null;
    target.liveExpertsLayout = null;
    target.identifyTheft1MLayout = null;
    target.linearLayoutPremiumUser = null;
    target.premiumPlanTextViewNew = null;
    target.calraVexPlusLogo = null;
    target.skipTrialPlus = null;
    target.linearLayoutDaysLeft = null;
    target.linearLayoutReactivate = null;
    target.freeUserNameTextView = null;
    target.daysLeftUsernameTextView = null;
    target.reactivateUsernameTextView = null;
    target.tryPremiumDaysLeftTextView = null;
    target.tvTextReactivate = null;
    target.premiumUserNameTextView = null;
    target.tryPremiumTextView = null;
    target.cashSettingLayout = null;
    target.referAFriendLayout = null;
    target.freeCreditReportTextView = null;
    target.freeRentReportTextView = null;
    target.freeCreditMonitringTextView = null;
    target.freeTwentyFourBySevenTextView = null;
    target.offersBadge = null;
    target.logoutLayout = null;
    target.versionTextView = null;
    target.daysLeftCreditReportTextView = null;
    target.daysLeftReportTextView = null;
    target.daysLeftCreditMonitringTextView = null;
    target.daysLeftTwentyFourBySevenTextView = null;
    target.daysLeftIdentityTheftInsuranceTextView = null;
    target.daysLeftIDProtectionTextView = null;
    target.reactivateCreditReportTextView = null;
    target.reactivateRentReportTextView = null;
    target.reactivateCreditMonitringTextView = null;
    target.reactivateIdProtectionTextView = null;
    target.reactivateTwentyFourBySevenTextView = null;
    target.reactivateIdentityTheft = null;
    target.viewBrateVo = null;
    target.fixPaymentLayout = null;
    target.fixPaymentDescription = null;
    // Last field; after this line the activity holds none of the views found by the constructor.
    target.fixPaymentButton = null;
  }
}
