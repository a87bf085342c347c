/*
 * Holds typed references to the views of a sign-up screen layout with a RelativeLayout root,
 * including an app bar, toolbar, scroll view, password fields, radio buttons, buttons, text views
 * and five ConstraintLayout Groups. inflate creates the layout from
 * fragment_v2_signup_duplicatessn and passes the root to bind. bind looks up all thirty children
 * by ID and builds the holder only if every one is found. The first missing view stops the lookups
 * and raises a NullPointerException naming it, so a constructed instance never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.NotificationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so instances come only from bind (directly or through inflate).
 * Every field is final and assigned once.
 */
public final class FragmentSignupDuplicateSsnBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * One of five Group fields. A ConstraintLayout Group applies visibility changes to every view it
   * references, so setting visibility on one of these fields affects a set of views rather than a
   * single view.
   */
  @NonNull
  public final Group contactGroup;

  /**
   * One of three RadioButton fields. Each is found by its own ID, separately from the radioGroup
   * lookup.
   */
  @NonNull
  public final RadioButton contactSupportRatioButton;

  @NonNull
  public final TextView contactSupportTextView;

  @NonNull
  public final TextView contactTeamTitle;

  @NonNull
  public final TextView dupSSNDescriptionTextView;

  @NonNull
  public final TextView dupSSNLoginBodyTextView;

  @NonNull
  public final Button dupSSNLoginButton;

  @NonNull
  public final Button dupSSNUpdateEmailButton;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final TextView forgotPasswordTextView;

  @NonNull
  public final Group letsGetYouLoggedInGroup;

  @NonNull
  public final TextView letsGetYouLoggedInText;

  @NonNull
  public final TextView letsMakeSureItsYouDescription;

  @NonNull
  public final Group letsMakeSureItsYouGroup;

  @NonNull
  public final TextView letsMakeSureItsYouTitle;

  /**
   * Typed as TextView, not Button, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView loginHelpButton;

  @NonNull
  public final RadioButton loginRadioButton;

  @NonNull
  public final TextView loginToYourExistingAccountBodyTextView;

  @NonNull
  public final Button loginToYourExistingAccountButton;

  @NonNull
  public final Group loginToYourExistingAccountGroup;

  @NonNull
  public final TextView loginToYourExistingAccountTextView;

  @NonNull
  public final NotificationView notificationView;

  /**
   * Found by its own ID rather than through etPasswordLayout, so the two fields are separate
   * lookups.
   */
  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton updateEmailPasswordRadioButton;

  @NonNull
  public final Group welcomeBackGroup;

  @NonNull
  public final TextView welcomeBackTextView;

  /**
   * Only assigns fields. All null checks and the root cast happen in bind before this runs, and
   * the parameters follow the same order as the lookups.
   */
  private FragmentSignupDuplicateSsnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Group contactGroup,
      @NonNull RadioButton contactSupportRatioButton, @NonNull TextView contactSupportTextView,
      @NonNull TextView contactTeamTitle, @NonNull TextView dupSSNDescriptionTextView,
      @NonNull TextView dupSSNLoginBodyTextView, @NonNull Button dupSSNLoginButton,
      @NonNull Button dupSSNUpdateEmailButton, @NonNull TextInputLayout etPasswordLayout,
      @NonNull TextView forgotPasswordTextView, @NonNull Group letsGetYouLoggedInGroup,
      @NonNull TextView letsGetYouLoggedInText, @NonNull TextView letsMakeSureItsYouDescription,
      @NonNull Group letsMakeSureItsYouGroup, @NonNull TextView letsMakeSureItsYouTitle,
      @NonNull TextView loginHelpButton, @NonNull RadioButton loginRadioButton,
      @NonNull TextView loginToYourExistingAccountBodyTextView,
      @NonNull Button loginToYourExistingAccountButton,
      @NonNull Group loginToYourExistingAccountGroup,
      @NonNull TextView loginToYourExistingAccountTextView,
      @NonNull NotificationView notificationView, @NonNull TextInputEditText passwordEditText,
      @NonNull RadioGroup radioGroup, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull RadioButton updateEmailPasswordRadioButton,
      @NonNull Group welcomeBackGroup, @NonNull TextView welcomeBackTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contactGroup = contactGroup;
    this.contactSupportRatioButton = contactSupportRatioButton;
    this.contactSupportTextView = contactSupportTextView;
    this.contactTeamTitle = contactTeamTitle;
    this.dupSSNDescriptionTextView = dupSSNDescriptionTextView;
    this.dupSSNLoginBodyTextView = dupSSNLoginBodyTextView;
    this.dupSSNLoginButton = dupSSNLoginButton;
    this.dupSSNUpdateEmailButton = dupSSNUpdateEmailButton;
    this.etPasswordLayout = etPasswordLayout;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.letsGetYouLoggedInGroup = letsGetYouLoggedInGroup;
    this.letsGetYouLoggedInText = letsGetYouLoggedInText;
    this.letsMakeSureItsYouDescription = letsMakeSureItsYouDescription;
    this.letsMakeSureItsYouGroup = letsMakeSureItsYouGroup;
    this.letsMakeSureItsYouTitle = letsMakeSureItsYouTitle;
    this.loginHelpButton = loginHelpButton;
    this.loginRadioButton = loginRadioButton;
    this.loginToYourExistingAccountBodyTextView = loginToYourExistingAccountBodyTextView;
    this.loginToYourExistingAccountButton = loginToYourExistingAccountButton;
    this.loginToYourExistingAccountGroup = loginToYourExistingAccountGroup;
    this.loginToYourExistingAccountTextView = loginToYourExistingAccountTextView;
    this.notificationView = notificationView;
    this.passwordEditText = passwordEditText;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.updateEmailPasswordRadioButton = updateEmailPasswordRadioButton;
    this.welcomeBackGroup = welcomeBackGroup;
    this.welcomeBackTextView = welcomeBackTextView;
  }

  /**
   * Returns the same root view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view tree and binds it in one step. The returned holder's root is the inflated
   * view whether or not it was attached.
   */
  @NonNull
  public static FragmentSignupDuplicateSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout parameters from it, but attaching is deferred to
    // the next step. parent may be null here.
    View root = inflater.inflate(R.layout.fragment_v2_signup_duplicatessn, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    // The view is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the view is
    // already in parent.
    return bind(root);
  }

  /**
   * Every lookup must succeed; the first null result jumps past the return to the throw at the end
   * of the method.
   */
  @NonNull
  public static FragmentSignupDuplicateSsnBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error message can name the view that was not
    // found.
    int id;
    // Labeled block: break missingId leaves it early and skips the constructor call.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches beneath rootView, and its generic result takes the declared
      // type. A view that has this ID but an unrelated class fails with ClassCastException rather
      // than returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contactGroup;
      Group contactGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactGroup == null) {
        break missingId;
      }

      id = R.id.contactSupportRatioButton;
      RadioButton contactSupportRatioButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportRatioButton == null) {
        break missingId;
      }

      id = R.id.contactSupportTextView;
      TextView contactSupportTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportTextView == null) {
        break missingId;
      }

      id = R.id.contactTeamTitle;
      TextView contactTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTeamTitle == null) {
        break missingId;
      }

      id = R.id.dupSSNDescriptionTextView;
      TextView dupSSNDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dupSSNDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dupSSNLoginBodyTextView;
      TextView dupSSNLoginBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (dupSSNLoginBodyTextView == null) {
        break missingId;
      }

      id = R.id.dupSSNLoginButton;
      Button dupSSNLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (dupSSNLoginButton == null) {
        break missingId;
      }

      id = R.id.dupSSNUpdateEmailButton;
      Button dupSSNUpdateEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (dupSSNUpdateEmailButton == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names. Example: if both this view and
      // toolbar are missing, the message names etPasswordLayout, because the lookups stop at the
      // first failure.
      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTextView;
      TextView forgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.letsGetYouLoggedInGroup;
      Group letsGetYouLoggedInGroup = ViewBindings.findChildViewById(rootView, id);
      if (letsGetYouLoggedInGroup == null) {
        break missingId;
      }

      id = R.id.letsGetYouLoggedInText;
      TextView letsGetYouLoggedInText = ViewBindings.findChildViewById(rootView, id);
      if (letsGetYouLoggedInText == null) {
        break missingId;
      }

      id = R.id.letsMakeSureItsYouDescription;
      TextView letsMakeSureItsYouDescription = ViewBindings.findChildViewById(rootView, id);
      if (letsMakeSureItsYouDescription == null) {
        break missingId;
      }

      id = R.id.letsMakeSureItsYouGroup;
      Group letsMakeSureItsYouGroup = ViewBindings.findChildViewById(rootView, id);
      if (letsMakeSureItsYouGroup == null) {
        break missingId;
      }

      id = R.id.letsMakeSureItsYouTitle;
      TextView letsMakeSureItsYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (letsMakeSureItsYouTitle == null) {
        break missingId;
      }

      id = R.id.loginHelpButton;
      TextView loginHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (loginHelpButton == null) {
        break missingId;
      }

      id = R.id.loginRadioButton;
      RadioButton loginRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (loginRadioButton == null) {
        break missingId;
      }

      id = R.id.loginToYourExistingAccountBodyTextView;
      TextView loginToYourExistingAccountBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginToYourExistingAccountBodyTextView == null) {
        break missingId;
      }

      id = R.id.loginToYourExistingAccountButton;
      Button loginToYourExistingAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (loginToYourExistingAccountButton == null) {
        break missingId;
      }

      id = R.id.loginToYourExistingAccountGroup;
      Group loginToYourExistingAccountGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginToYourExistingAccountGroup == null) {
        break missingId;
      }

      id = R.id.loginToYourExistingAccountTextView;
      TextView loginToYourExistingAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginToYourExistingAccountTextView == null) {
        break missingId;
      }

      // NotificationView is an app view type; it is required here like every other child.
      id = R.id.notificationView;
      NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateEmailPasswordRadioButton;
      RadioButton updateEmailPasswordRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailPasswordRadioButton == null) {
        break missingId;
      }

      id = R.id.welcomeBackGroup;
      Group welcomeBackGroup = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBackGroup == null) {
        break missingId;
      }

      // Last lookup; passing this check means all thirty views were found.
      id = R.id.welcomeBackTextView;
      TextView welcomeBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBackTextView == null) {
        break missingId;
      }

      // rootView is cast only now, so a root that is not a RelativeLayout throws
      // ClassCastException after all thirty lookups have passed.
      return new FragmentSignupDuplicateSsnBinding((RelativeLayout) rootView, appBarLayout,
          contactGroup, contactSupportRatioButton, contactSupportTextView, contactTeamTitle,
          dupSSNDescriptionTextView, dupSSNLoginBodyTextView, dupSSNLoginButton,
          dupSSNUpdateEmailButton, etPasswordLayout, forgotPasswordTextView,
          letsGetYouLoggedInGroup, letsGetYouLoggedInText, letsMakeSureItsYouDescription,
          letsMakeSureItsYouGroup, letsMakeSureItsYouTitle, loginHelpButton, loginRadioButton,
          loginToYourExistingAccountBodyTextView, loginToYourExistingAccountButton,
          loginToYourExistingAccountGroup, loginToYourExistingAccountTextView, notificationView,
          passwordEditText, radioGroup, scrollView, toolbar, updateEmailPasswordRadioButton,
          welcomeBackGroup, welcomeBackTextView);
    }
    // Reached only through a break. id still holds the failed lookup's ID, which getResourceName
    // turns into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
