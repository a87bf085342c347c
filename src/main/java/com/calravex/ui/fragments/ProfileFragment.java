/*
 * Shows the signed-in user's personal details and opens edit flows for them. Each resume refills
 * the views from restClient.getCurrentUser, turns the contact support label in the disclaimer into
 * a link, and calls onProfileOpened on a MainActivity or WelriTixActivity host. Edit taps either
 * start an email or phone flow through a FlowNavigator or pass a section code to an
 * EditProfileListener host. A pending edit type from the arguments is read in onCreateView and
 * handled in onStart; in that case the host is told on destroy. After a successful authenticated
 * edit, a notification may offer a resurrect flow that ends in onResurrectionComplete.
 */
package com.calravex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import apptentive.com.android.feedback.Apptentive;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.BaseActivity;
import com.calravex.CalraVexApplication;
import com.calravex.R;
import com.calravex.creditbase.view.CalraVexViewControllerFragment;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.model.Address;
import com.calravex.sdk.model.User;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.activities.WelriTixActivity;
import com.calravex.ui.activities.MainActivity;
import com.calravex.ui.credit.editprofile.EditProfileArgData;
import com.calravex.ui.credit.editprofile.EditProfileFlowInfo;
import com.calravex.ui.credit.editprofile.EditProfileListener;
import com.calravex.ui.presenters.profile.ProfilePresenter;
import com.calravex.ui.presenters.profile.ProfileView;
import com.calravex.ui.views.NotificationView;
import com.calravex.util.CSPreferences;
import com.calravex.util.EditProfileType;
import com.calravex.util.ExtensionsKt;
import com.calravex.util.Util;
import com.calravex.util.extensions.AnimationExtensionsKt;
import com.calravex.util.extensions.StringExtensionsKt;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;

import loading.UserSession;

import message.MessageView;

import app.flow.FlowNavigator;
import app.injection.AppComponent2;
import di.FlowControllerProvider;

import org.jetbrains.annotations.NotNull;

public class ProfileFragment extends CalraVexViewControllerFragment<ProfilePresenter> implements ProfileView {

  /**
   * Returned as-is by createPresenter and called by populateProfile and startResurrectFlow, so it
   * must be set before the first resume.
   */
  ProfilePresenter presenter;
  @BindView(R.id.nameTextView)
  TextView nameTextView;
  @BindView(R.id.birthdayTextView)
  TextView birthdayTextView;
  @BindView(R.id.mailTextView)
  TextView mailTextView;
  @BindView(R.id.phoneNumberTextView)
  TextView phoneNumberTextView;
  @BindView(R.id.addressTextView)
  TextView addressTextView;
  @BindView(R.id.disclaimerSupportTextView)
  TextView disclaimerSupportTextView;
  @BindView(R.id.incomeTextView)
  TextView incomeTextView;
  @BindView(R.id.notificationView)
  NotificationView notificationView;
  @BindView(R.id.editMailImageView)
  ImageView editMailImageView;
  @BindView(R.id.editPhoneImageView)
  ImageView editPhoneImageView;
  @BindView(R.id.editAddressImageView)
  ImageView editAddressImageView;
  @BindView(R.id.editIncomeImageView)
  ImageView editIncomeImageView;
  @BindView(R.id.editNameImageView)
  ImageView editNameImageView;
  @BindView(R.id.editBirthdayImageView)
  ImageView editBirthdayImageView;
  /**
   * Source of the current user for every fill of the views and for the edit and notification
   * checks.
   */
  HTTPRestClient restClient;
  /**
   * The label passed with the disclaimer string to addClickableText, whose click handler opens
   * feedback and support.
   */
  public static String contactSupportLabel = "Contact support";
  /**
   * Pending edit from the arguments: set in onCreateView, then consumed and reset to null in
   * onStart.
   */
  private EditProfileType editProfileType = null;
  /**
   * Becomes true once a pending edit is consumed, and makes onDestroy call onProfileEditClosed on
   * the host.
   */
  private boolean editHandled = false;
  public static String editProfileTypeKey = "param_edit_profile_type";

  /**
   * Registered in a field initializer so registration happens before the fragment is created, as
   * the AndroidX result API requires; only authenticated edit flows launch through it.
   */
  private final ActivityResultLauncher<Intent> editResultLauncher =
      registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          this::onEditResult
      );

  public ProfileFragment() {
    // Required empty public constructor
  }

  public static ProfileFragment newInstance() {
    Bundle args = new Bundle();
    ProfileFragment fragment = new ProfileFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_profile, container, false);
    ButterKnife.bind(this, view);
    configureToolbar(view);
    // The key is removed after reading, so a later onCreateView on the same fragment does not pick
    // up the same edit again.
    if (getArguments() != null && getArguments().getSerializable(editProfileTypeKey) != null) {
      editProfileType = (EditProfileType) getArguments().getSerializable(editProfileTypeKey);
      getArguments().remove(editProfileTypeKey);
    }
    return view;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    ((BaseActivity) getActivity()).getActivityComponent().injectProfile(this);
    super.onAttach(context);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The host is notified only when onStart consumed a pending edit and the activity is still
    // set.
    if (editHandled && activity != null) {
      notifyHostOnExit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        activity.onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    populateProfile();

    // Rebuilt on every resume from the disclaimer string; the support label becomes a link colored
    // text_link_default, and LinkMovementMethod makes it respond to taps.
    SpannableStringBuilder contactText = StringExtensionsKt.addClickableText(getString(R.string.disclaimer_personal_information), contactSupportLabel, ContextCompat.getColor(requireContext(), R.color.text_link_default), this::onSupportLinkClicked);
    disclaimerSupportTextView.setText(contactText);
    disclaimerSupportTextView.setMovementMethod(LinkMovementMethod.getInstance());
    refreshHostActivity();
  }

  /**
   * Both checks run on their own; a host of neither type gets no call.
   */
  private void refreshHostActivity() {
    if (activity instanceof MainActivity) {
      ((MainActivity) activity).onProfileOpened();
    }
    if (activity instanceof WelriTixActivity) {
      ((WelriTixActivity) activity).onProfileOpened();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs in onStart, after onCreateView has read the pending edit type from the arguments.
    handlePendingEdit();
  }

  @Override
  public void onResurrectionComplete() {
    hideLoading();
    // The resurrected flag is cleared, the notification shows success, and it hides itself 3000 ms
    // later.
    CSPreferences.setIsUserResurrected(false);
    notificationView.showSuccessState();
    new Handler().postDelayed(this::hideNotification, 3000);
  }

  private void hideNotification() {
    // The fragment may be unusable by the time the delayed hide runs, so the animation is skipped
    // then.
    if (!isFragmentNotUsable()) {
      AnimationExtensionsKt.animateVisibility(notificationView, false);
    }
  }

  @Override
  public void showAddressEditable() {
    editAddressImageView.setVisibility(View.VISIBLE);
    addressTextView.setText(buildAddressText(false));
  }

  private void configureToolbar(View view) {
    // The host must be an AppCompatActivity for the toolbar to become its action bar;
    // setHasOptionsMenu lets the home arrow reach onOptionsItemSelected.
    final Toolbar toolbar = view.findViewById(R.id.toolbar);
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    getActivity().setTitle(getString(R.string.label_personal_information));
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
    setHasOptionsMenu(true);
  }

  private void populateProfile() {
    User currentUser = restClient.getCurrentUser();
    // With no current user the views and edit listeners are left as they were.
    if (currentUser != null) {
      nameTextView.setText(currentUser.getFirstName() + " " + currentUser.getLastName());
      // Locale.US with MM/dd/yyyy renders 7 March 1990 as 03/07/1990.
      SimpleDateFormat dobFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
      if (currentUser.getBirthDate() == null){
        birthdayTextView.setText("");
      }else{
        birthdayTextView.setText(dobFormatter.format(currentUser.getBirthDate()));
      }
      mailTextView.setText(currentUser.getEmail());
      if (restClient.getCurrentUser() != null){
        incomeTextView.setText(Util.toDollarFormat(restClient.getCurrentUser().getAnnualIncome()));
      }
      if (currentUser.getContactPhoneNumber() != null
          && currentUser.getContactPhoneNumber().length() > 0) {
        String maskedNumber = getString(R.string.mask_phone_number);
        // For a contact number ending in 67, the last two characters of the mask string are
        // dropped and 67 is appended.
        String lastTwo = currentUser.getContactPhoneNumber().substring(currentUser.getContactPhoneNumber().length() - 2);
        phoneNumberTextView.setText(maskedNumber.substring(0, maskedNumber.length() - 2) + lastTwo);
      }
      editPhoneImageView.setVisibility(View.VISIBLE);
      editPhoneImageView.setOnClickListener(editClickListener);

      // For cash-enrolled users the street line is masked and the address edit icon is shown only
      // if the presenter later calls showAddressEditable.
      if (restClient.isUserEnrolledCash()) {
        addressTextView.setText(buildAddressText(true));
        presenter.checkAddressEditable();
      } else {
        editAddressImageView.setVisibility(View.VISIBLE);
        addressTextView.setText(buildAddressText(false));
      }
      editMailImageView.setOnClickListener(editClickListener);
      editAddressImageView.setOnClickListener(editClickListener);
      editIncomeImageView.setOnClickListener(editClickListener);
      editNameImageView.setOnClickListener(editClickListener);
      editBirthdayImageView.setOnClickListener(editClickListener);
    }
  }

  /**
   * Builds three lines: the street and unit, or the seven-asterisk mask, then city, state and zip,
   * then the home ownership text. For example, Austin, TX and 78701 give the middle line Austin,
   * TX 78701. The current user and the primary address are read without null checks.
   */
  private String buildAddressText(boolean maskAptUnit) {
    User currentUser = restClient.getCurrentUser();
    Address primaryAddress = currentUser.getPrimaryAddress();
    String addressString = "";

    addressString += (maskAptUnit) ? getString(R.string.mask_seven_asterisk) : primaryAddress.getStreet() + " " + Util.emptyIfNull(primaryAddress.getUnit());
    addressString += "\n";
    addressString += primaryAddress.getCity() + ", " + primaryAddress.getState() + " " + primaryAddress.getZip();
    addressString += "\n";

    // A null status is switched on as an empty string and falls to the default case.
    switch (currentUser.getHomeOwnerStatus() == null ? "" : currentUser.getHomeOwnerStatus()) {
      case "HOMEOWNER":
        addressString += getString(R.string.own_address);
        break;
      case "RENTER":
        addressString += getString(R.string.rent_address);
        break;
      case "NOT_OWNER_OR_RENTER":
        addressString += getString(R.string.no_own_rent_address);
        break;
      default:
        break;
    }
    return addressString;
  }

  /**
   * Only the email and phone icons start a flow here; the other sections go to the host when it
   * implements EditProfileListener, and otherwise the tap only records the tracking click.
   */
  View.OnClickListener editClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // Edit section: 0 name and birthday, 1 email, 2 address, 3 income, 4 phone
      int type = 0;
      boolean isLaunchable = false;
      String name = null;
      switch (view.getId()) {
        case R.id.editBirthdayImageView:
        case R.id.editNameImageView:
          isLaunchable = false;
          type = 0;
          name = "Name and Birthday";
          break;
        case R.id.editMailImageView:
          isLaunchable = true;
          type = 1;
          name = "Email";
          break;
        case R.id.editAddressImageView:
          isLaunchable = false;
          type = 2;
          break;
        case R.id.editIncomeImageView:
          isLaunchable = false;
          type = 3;
          name = "Annual Income";
          break;
        case R.id.editPhoneImageView:
          isLaunchable = true;
          type = 4;
          name = "Phone";
          break;
      }
      // Address clicks use their own tracking label with no name; every other section is tracked
      // as Edit with its section name.
      if (type == 2) {
        trackClick("Edit Address");
      } else {
        trackClick("Edit", name);
      }

      if (isLaunchable) {
        // Started with isAuthenticated false, so the flow is navigated to and no result comes back
        // to onEditResult.
        startEditFlow(type, false);
      } else {
        if (activity instanceof EditProfileListener) {
          ((EditProfileListener) activity).openEditProfile(type);
        }
      }
    }
  };

  /**
   * Only type 1 (email) and type 4 (phone) produce flow data; any other type leaves data null and
   * nothing starts. With isAuthenticated true the flow runs through editResultLauncher, whose
   * result arrives in onEditResult.
   */
  private void startEditFlow(int type, boolean isAuthenticated) {
    FlowNavigator flowController =
        FlowControllerProvider.create(activity, AppComponent2.Companion.getInstance()).flowController();

    EditProfileArgData data = null;
    switch (type) {
      case 1:
        data = EditProfileArgData.Companion.forEmail();
        break;
      case 4:
        data = EditProfileArgData.Companion.forPhone();
        break;
      default:
        data = null;
    }

    if (data != null) {
      if (isAuthenticated) {
        flowController.launchForResultFromFragment(this, new EditProfileFlowInfo(data), editResultLauncher);
      } else {
        flowController.navigateTo(activity, new EditProfileFlowInfo(data));
      }
    }
  }

  private void onEditResult(ActivityResult result) {
    // Only a RESULT_OK return leads to the email notification check.
    if (result.getResultCode() == Activity.RESULT_OK) {
      showEmailNotificationIfNeeded();
    }
  }

  private void showEmailNotificationIfNeeded() {
    // The prompt appears only when a user exists and hasCreditMonitoringAndOffersEnabled returns
    // false; its action runs startResurrectFlow.
    if (restClient.getCurrentUser() != null
        && !ExtensionsKt.hasCreditMonitoringAndOffersEnabled(restClient)) {
      notificationView.setVisibility(View.VISIBLE);
      notificationView.showNotification(
          getString(R.string.email_notification_prompt_body),
          getString(R.string.welcome_back_name, restClient.getCurrentUser().getFirstName()),
          true,
          0,
          this::startResurrectFlow,
          null
      );
    }
  }

  /**
   * Returns Unit because it is passed as a Kotlin function callback; the loader shown here is
   * hidden in onResurrectionComplete.
   */
  private Unit startResurrectFlow() {
    showLoading();
    presenter.resurrectUser(getPageName());
    return Unit.INSTANCE;
  }

  private void handlePendingEdit() {
    // Only an EMAIL type starts a flow, but any non-null type is cleared and marked handled, so
    // the host is still notified on destroy.
    if (editProfileType != null) {
      EditProfileType pendingType = editProfileType;
      if (pendingType == EditProfileType.EMAIL) {
        startEditFlow(1, true);
      }
      editProfileType = null;
      editHandled = true;
    }
  }

  private void notifyHostOnExit() {
    if (activity instanceof MainActivity) {
      ((MainActivity) activity).onProfileEditClosed();
    }
    if (activity instanceof WelriTixActivity) {
      ((WelriTixActivity) activity).onProfileEditClosed();
    }
  }

  @Override
  public void onError(ServerError error) {
    // Shows the server error, with the default server message, and puts the notification view into
    // its error state.
    showErrorMessage(error, getString(R.string.server_default_error));
    notificationView.showErrorState();
  }

  @NotNull
  @Override
  public MessageView getMessageView() {
    // The message view comes from the host activity's layout, so the host must contain a csAlert
    // view.
    return activity.findViewById(R.id.csAlert);
  }

  @Override
  public String getPageName() {
    return "Profile";
  }

  @Override
  protected Boolean isContainerFragment() {
    return false;
  }

  public void openFeedbackSupport() {
    trackClick("Feedback and Support");
    // The user's email is set before the message center opens.
    Apptentive.setPersonEmail(CalraVexApplication.getInstance().getUserEmail());
    Apptentive.showMessageCenter();
  }

  @Override
  public @NotNull UserSession getLoadingView() {
    // The loading view comes from the host activity's layout, so the host must contain a csLoading
    // view.
    return activity.findViewById(R.id.csLoading);
  }

  @Override
  public @NotNull ProfilePresenter createPresenter() {
    // Hands the framework the existing presenter field instead of building a new one.
    return presenter;
  }

  /**
   * Returns Unit so it can serve as the Kotlin click callback for the disclaimer link.
   */
  private Unit onSupportLinkClicked() {
    openFeedbackSupport();

    return Unit.INSTANCE;
  }
}
