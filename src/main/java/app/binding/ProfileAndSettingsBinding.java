/*
 * Gives typed access to the profile and settings screen. inflate builds the layout and hands the
 * root to bind. bind looks up twenty-eight child views by id and packs them, with the root, into
 * one holder whose fields are all final. A missing child makes bind throw instead of returning a
 * partial object, so every public field of an instance refers to a found view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.RecurlySettingsView;
import com.google.android.material.appbar.AppBarLayout;

public final class ProfileAndSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed RelativeLayout because bind casts the
   * given view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout cancelDeleteConfirmedLayout;

  @NonNull
  public final TextView deleteAccountDateDisclaimer;

  @NonNull
  public final TextView deleteAccountDisclaimer;

  @NonNull
  public final TextView deleteAccountSubtitle;

  @NonNull
  public final TextView deleteAccountTitle;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout devToolLinear;

  @NonNull
  public final TextView devToolsTextView;

  /**
   * The layout must hold a SwitchCompat or a subclass under this id, or bind fails on the implicit
   * cast.
   */
  @NonNull
  public final SwitchCompat enableFingerprintSwitch;

  @NonNull
  public final TextView feedbackSupportTextView;

  @NonNull
  public final LinearLayout fingerPrintView;

  @NonNull
  public final CSLoading loadingView;

  @NonNull
  public final TextView managePermissionTextView;

  @NonNull
  public final TextView notificationSettingsTextView;

  @NonNull
  public final TextView personalInformationTextView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final RecurlySettingsView recurlySettingsView;

  @NonNull
  public final TextView resetPinTextView;

  @NonNull
  public final LinearLayout securitySectionLinearLayout;

  @NonNull
  public final LinearLayout subscriptionSectionLinearLayout;

  @NonNull
  public final TextView subscriptionTextView;

  @NonNull
  public final TextView terminateAccountTextView;

  @NonNull
  public final TextView termsOfUseTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trustedDeviceTextView;

  @NonNull
  public final TextView twoFactorAuthTextView;

  /**
   * Declared as plain View, so any view type in the layout satisfies this field.
   */
  @NonNull
  public final View twoFactorDivider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. Fields, parameters, assignments and the bind call all use the same alphabetical order,
   * so a new view must be added at the same place in each.
   */
  private ProfileAndSettingsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout cancelDeleteConfirmedLayout,
      @NonNull TextView deleteAccountDateDisclaimer, @NonNull TextView deleteAccountDisclaimer,
      @NonNull TextView deleteAccountSubtitle, @NonNull TextView deleteAccountTitle,
      @NonNull LinearLayout deleteLayout, @NonNull LinearLayout devToolLinear,
      @NonNull TextView devToolsTextView, @NonNull SwitchCompat enableFingerprintSwitch,
      @NonNull TextView feedbackSupportTextView, @NonNull LinearLayout fingerPrintView,
      @NonNull CSLoading loadingView, @NonNull TextView managePermissionTextView,
      @NonNull TextView notificationSettingsTextView, @NonNull TextView personalInformationTextView,
      @NonNull TextView privacyPolicyTextView, @NonNull RecurlySettingsView recurlySettingsView,
      @NonNull TextView resetPinTextView, @NonNull LinearLayout securitySectionLinearLayout,
      @NonNull LinearLayout subscriptionSectionLinearLayout,
      @NonNull TextView subscriptionTextView, @NonNull TextView terminateAccountTextView,
      @NonNull TextView termsOfUseTextView, @NonNull Toolbar toolbar,
      @NonNull TextView trustedDeviceTextView, @NonNull TextView twoFactorAuthTextView,
      @NonNull View twoFactorDivider) {
    // Each field is assigned once here and never changes, though the views it points to stay
    // mutable.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cancelDeleteConfirmedLayout = cancelDeleteConfirmedLayout;
    this.deleteAccountDateDisclaimer = deleteAccountDateDisclaimer;
    this.deleteAccountDisclaimer = deleteAccountDisclaimer;
    this.deleteAccountSubtitle = deleteAccountSubtitle;
    this.deleteAccountTitle = deleteAccountTitle;
    this.deleteLayout = deleteLayout;
    this.devToolLinear = devToolLinear;
    this.devToolsTextView = devToolsTextView;
    this.enableFingerprintSwitch = enableFingerprintSwitch;
    this.feedbackSupportTextView = feedbackSupportTextView;
    this.fingerPrintView = fingerPrintView;
    this.loadingView = loadingView;
    this.managePermissionTextView = managePermissionTextView;
    this.notificationSettingsTextView = notificationSettingsTextView;
    this.personalInformationTextView = personalInformationTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.recurlySettingsView = recurlySettingsView;
    this.resetPinTextView = resetPinTextView;
    this.securitySectionLinearLayout = securitySectionLinearLayout;
    this.subscriptionSectionLinearLayout = subscriptionSectionLinearLayout;
    this.subscriptionTextView = subscriptionTextView;
    this.terminateAccountTextView = terminateAccountTextView;
    this.termsOfUseTextView = termsOfUseTextView;
    this.toolbar = toolbar;
    this.trustedDeviceTextView = trustedDeviceTextView;
    this.twoFactorAuthTextView = twoFactorAuthTextView;
    this.twoFactorDivider = twoFactorDivider;
  }

  /**
   * Returns the very RelativeLayout passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAndSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params and return the inflated
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_profile_and_settings, parent, false);
    if (attachToParent) {
      // Attaching here keeps the returned view the layout root. With attachToParent true and a
      // null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    // Routing through bind means a layout lacking any required id fails during inflate as well.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast at the end. Lookups search its
   * descendants, not the root itself.
   */
  @NonNull
  public static ProfileAndSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // Example: if both deleteLayout and toolbar are absent, only deleteLayout is named, since
      // its check runs earlier in this sequence.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancelDeleteConfirmedLayout;
      LinearLayout cancelDeleteConfirmedLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteConfirmedLayout == null) {
        break missingId;
      }

      id = R.id.deleteAccountDateDisclaimer;
      TextView deleteAccountDateDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDateDisclaimer == null) {
        break missingId;
      }

      id = R.id.deleteAccountDisclaimer;
      TextView deleteAccountDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDisclaimer == null) {
        break missingId;
      }

      id = R.id.deleteAccountSubtitle;
      TextView deleteAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.deleteAccountTitle;
      TextView deleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTitle == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.devToolLinear;
      LinearLayout devToolLinear = ViewBindings.findChildViewById(rootView, id);
      if (devToolLinear == null) {
        break missingId;
      }

      id = R.id.devToolsTextView;
      TextView devToolsTextView = ViewBindings.findChildViewById(rootView, id);
      if (devToolsTextView == null) {
        break missingId;
      }

      id = R.id.enableFingerprintSwitch;
      // A view of another class under this id fails the implicit cast to SwitchCompat with
      // ClassCastException, not the null check.
      SwitchCompat enableFingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableFingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.feedbackSupportTextView;
      TextView feedbackSupportTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSupportTextView == null) {
        break missingId;
      }

      id = R.id.fingerPrintView;
      LinearLayout fingerPrintView = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrintView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // The layout must place a CSLoading or a subclass here; any other type fails the cast.
      CSLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.managePermissionTextView;
      TextView managePermissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (managePermissionTextView == null) {
        break missingId;
      }

      id = R.id.notificationSettingsTextView;
      TextView notificationSettingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsTextView == null) {
        break missingId;
      }

      id = R.id.personalInformationTextView;
      TextView personalInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationTextView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.recurlySettingsView;
      // Same type rule as above: only a RecurlySettingsView or a subclass passes under this id.
      RecurlySettingsView recurlySettingsView = ViewBindings.findChildViewById(rootView, id);
      if (recurlySettingsView == null) {
        break missingId;
      }

      id = R.id.resetPinTextView;
      TextView resetPinTextView = ViewBindings.findChildViewById(rootView, id);
      if (resetPinTextView == null) {
        break missingId;
      }

      id = R.id.securitySectionLinearLayout;
      LinearLayout securitySectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (securitySectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionSectionLinearLayout;
      LinearLayout subscriptionSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionTextView;
      TextView subscriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTextView == null) {
        break missingId;
      }

      id = R.id.terminateAccountTextView;
      TextView terminateAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (terminateAccountTextView == null) {
        break missingId;
      }

      id = R.id.termsOfUseTextView;
      TextView termsOfUseTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AppCompat Toolbar, which is not a subtype of android.widget.Toolbar, so a
      // framework Toolbar under this id fails the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trustedDeviceTextView;
      TextView trustedDeviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (trustedDeviceTextView == null) {
        break missingId;
      }

      id = R.id.twoFactorAuthTextView;
      TextView twoFactorAuthTextView = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorAuthTextView == null) {
        break missingId;
      }

      id = R.id.twoFactorDivider;
      // Looked up as plain View, so this check can fail only when the id is absent, never on type.
      View twoFactorDivider = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The root cast runs last, so a root
      // of the wrong class fails after every child was already found.
      return new ProfileAndSettingsBinding((RelativeLayout) rootView, appBarLayout,
          cancelDeleteConfirmedLayout, deleteAccountDateDisclaimer, deleteAccountDisclaimer,
          deleteAccountSubtitle, deleteAccountTitle, deleteLayout, devToolLinear, devToolsTextView,
          enableFingerprintSwitch, feedbackSupportTextView, fingerPrintView, loadingView,
          managePermissionTextView, notificationSettingsTextView, personalInformationTextView,
          privacyPolicyTextView, recurlySettingsView, resetPinTextView, securitySectionLinearLayout,
          subscriptionSectionLinearLayout, subscriptionTextView, terminateAccountTextView,
          termsOfUseTextView, toolbar, trustedDeviceTextView, twoFactorAuthTextView, twoFactorDivider);
    }
    // id holds the last id tried, the one whose lookup failed. getResourceName turns it into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
