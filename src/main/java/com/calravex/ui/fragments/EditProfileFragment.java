/*
 * Shows one of five profile edit forms (0 name and birthday, 1 email, 2 address, 3 annual income,
 * 4 phone), fills it from the current user held by HTTPRestClient, and on Save validates the input
 * and sends the matching update. onViewCreated reads the type from the arguments or saved state
 * and reveals the matching layout. The save menu item runs validateInput and then dispatchSave.
 * Name and email saves first ask for the password in a dialog and keep it in a field for the
 * request. Address saves make two requests, the address and then the home ownership status. On
 * every success path the result reaches handleUpdateResult, which hides loading, reports an error
 * or navigates back.
 */
package com.calravex.ui.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.CalraVexApplication;
import com.calravex.R;
import com.calravex.sdk.model.API.IncomeSource;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.model.API.UpdateUserRequest;
import com.calravex.sdk.model.Address;
import com.calravex.sdk.model.User;
import com.calravex.sdk.util.CallBack;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.tracking.AnalyticsTracker;
import com.calravex.ui.activities.MainActivity;
import com.calravex.util.CSPreferences;
import com.calravex.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;

public class EditProfileFragment extends BaseFilterFragment {
  /**
   * Serves as the key both in the creation arguments and in the saved instance state.
   */
  public static String PARAM_TYPE_KEY = "param_type";
  @BindView(R.id.nameLayout) LinearLayout nameLayout;
  @BindView(R.id.phoneLayout) LinearLayout phoneLayout;
  @BindView(R.id.mailLayout) LinearLayout mailLayout;
  @BindView(R.id.incomeLayout) LinearLayout incomeLayout;
  @BindView(R.id.addressLayout) LinearLayout addressLayout;
  @BindView(R.id.firstNameEditText) EditText firstNameEditText;
  @BindView(R.id.lastNameEditText) EditText lastNameEditText;
  @BindView(R.id.birthdayEditText) EditText birthdayEditText;
  @BindView(R.id.mailEditText) EditText mailEditText;
  @BindView(R.id.phoneEditText) EditText phoneEditText;
  @BindView(R.id.incomeEditText) EditText incomeEditText;
  @BindView(R.id.streetEditText) EditText streetEditText;
  @BindView(R.id.unitEditText) EditText unitEditText;
  @BindView(R.id.cityEditText) EditText cityEditText;
  @BindView(R.id.zipCodeEditText) EditText zipCodeEditText;
  
  @BindView(R.id.stateSpinner) Spinner stateSpinner;
  @BindView(R.id.rentOwnSpinner) Spinner rentOwnSpinner;

  /**
   * Selects the form, the validation rules, the save path and the toolbar title; set in
   * onViewCreated.
   */
  private int fragmentType;
  /**
   * Created only by showNameForm from the user's birth date; the date picker edits it and saveName
   * formats it for the request.
   */
  private Calendar birthCalendar;

  /**
   * Maps each state key to its display label, as read from R.xml.stateslist.
   */
  private Bundle stateNamesBundle;
  /**
   * Sorted keys shown in the state spinner; the spinner position indexes both this list and
   * stateLabels.
   */
  private ArrayList<String> stateKeys;
  private ArrayList<String> stateLabels;
  private ZipCodeWatcher zipWatcher;

  /**
   * The income currently entered; incomeWatcher keeps it updated, the focus listener redisplays it
   * and saveIncome sends it.
   */
  int annualIncome = 0;
  /**
   * Becomes true once incomeWatcher accepts a change; the income checks in validateInput apply
   * only when it is true.
   */
  private Boolean incomeEdited = false;
  /**
   * Filled by the password dialog before saveName or saveEmail runs; saveName sends it as the
   * verify password and saveEmail passes it with the new address.
   */
  private String password;

  /**
   * Used only after the address update succeeds, to send the home ownership status; ends in
   * handleUpdateResult like the other saves.
   */
  private void submitActiveUserUpdate(UpdateUserRequest updateUserRequest) {
    activity.showLoading();
    HTTPRestClient.getInstance(activity.getApplicationContext()).updateActiveUser(updateUserRequest, (user, serverError) -> handleUpdateResult(user, serverError));
  }

  /**
   * Used by saveName; differs from submitActiveUserUpdate only in the client method it calls.
   */
  private void submitUserUpdate(UpdateUserRequest updateUserRequest) {
    activity.showLoading();
    HTTPRestClient.getInstance(activity.getApplicationContext()).updateUser(updateUserRequest, (user, serverError) -> handleUpdateResult(user, serverError));
  }

  /**
   * Keys are sorted case-insensitively so the spinner order is stable, and labels are appended in
   * that same key order, so position i in the spinner maps to stateLabels.get(i).
   */
  private void loadStates() {
    stateNamesBundle = Util.getResourcesExtras(getActivity().getResources(), R.xml.stateslist);

    Set<String> keys = stateNamesBundle.keySet();
    stateKeys = new ArrayList<>(keys);
    Collections.sort(stateKeys, String.CASE_INSENSITIVE_ORDER);

    stateLabels = new ArrayList<>();
    for (String key : stateKeys) {
      Object obj = stateNamesBundle.get(key);
      if (obj!=null) {
        String label = obj.toString();
        stateLabels.add(label);
      }
    }
  }
  /**
   * Parses each edit into annualIncome. Text that Util.tryParseInt rejects leaves both
   * annualIncome and incomeEdited unchanged.
   */
  TextWatcher incomeWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      String incomeString = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // An emptied field is written back as "0", which fires this watcher again; that pass parses
      // to 0 and sets the same values.
      if (s.toString().equals("")) {
        incomeEdited = true;
        annualIncome = 0;
        incomeEditText.setText("0");
      } else if (Util.tryParseInt(s.toString())) {
        incomeEdited = true;
        annualIncome = Integer.parseInt(s.toString());
      }
    }
  };

  /**
   * Looks up city and state for a zip code off the UI thread. It holds view ids rather than views
   * and finds them through the activity each time.
   */
  private class ZipCodeWatcher implements TextWatcher {
    private int cityViewId;
    private int stateSpinnerId;

    public ZipCodeWatcher(int cityViewId, int stateSpinnerId) {
      this.cityViewId = cityViewId;
      this.stateSpinnerId = stateSpinnerId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      final String zip = s.toString();
      // Fewer than five characters clears the city and skips the lookup, so a partly typed zip
      // never shows a stale city.
      if (zip.length() < 5 && getActivity() != null) {
        TextView city = getActivity().findViewById(this.cityViewId);
        city.setText("");
        return;
      }

      // get the city and state in a background thread (but posting results back to the UI thread)
      final Handler handler = new Handler();
      new Thread(new Runnable() {
        @Override
        public void run() {
          // Any exception from the lookup is swallowed, leaving the city and state fields as they
          // were.
          try {
            Address address = Util.getCityAndState(getActivity(), zip);

            // set the results back on the UI thread
            handler.post(new Runnable() {
              @Override
              public void run() {
                // The fragment may have been detached while the lookup ran, the lookup may find
                // nothing, or the zip may have changed since. Each case leaves the fields untouched.
                if (address == null || getActivity() == null || !zip.equals(zipCodeEditText.getText().toString()))
                  return;

                TextView city = getActivity().findViewById(cityViewId);
                city.setText(address.getCity());

                // The looked-up state is matched against stateKeys, the spinner's contents; a
                // state not in the list leaves the spinner selection unchanged.
                int stateIndex = stateKeys.indexOf(address.getState());
                if (stateIndex >= 0) {
                  Spinner stateSpinner = getActivity().findViewById(stateSpinnerId);
                  stateSpinner.setSelection(stateIndex);
                }
              }
            });
          } catch (Exception ex) {
          }
        }
      }).start();
    }
  }

  /**
   * Runs from the dialog's confirm button: type 0 saves the name and type 1 saves the email; other
   * types only store the password.
   */
  private void onPasswordConfirmed(EditText passwordInput, int dispatchType, DialogInterface dialog, int which) {
      password = passwordInput.getText().toString();
      switch (dispatchType) {
        case 0:
          saveName();
          break;
        case 1:
          saveEmail();
          break;
      }
  }
  /**
   * Fills the address fields from the user's primary address and sets up both spinners. The state
   * selection uses the index of the stored state in stateLabels, which matches the spinner index
   * because both lists follow the sorted key order.
   */
  private void showAddressForm() {
    addressLayout.setVisibility(View.VISIBLE);
    User user = HTTPRestClient.getInstance(getActivity().getApplicationContext()).getCurrentUser();
    Address address = user.primaryAddress;
    streetEditText.setText(address.getStreet());
    unitEditText.setText(address.getUnit());
    cityEditText.setText(Util.toTitleCase(address.getCity()));

    loadStates();
    ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item_leftpaddingalign, new ArrayList<String>());
    stateAdapter.clear();
    stateAdapter.addAll(stateKeys);
    stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    stateSpinner.setAdapter(stateAdapter);
    int selectedState = stateLabels.indexOf(address.getState());
    stateSpinner.setSelection(selectedState);

    ArrayAdapter<String> homeOwnershipAdapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item_leftpaddingalign, getResources().getStringArray(R.array.rent_own_options));
    homeOwnershipAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    rentOwnSpinner.setAdapter(homeOwnershipAdapter);
      // Maps the stored status to positions 0 to 2, the same order saveAddress maps back. Any
      // other value leaves the adapter's default selection.
      switch (user.homeOwnerStatus) {
        case "HOMEOWNER":
          rentOwnSpinner.setSelection(0);
          break;
        case "RENTER":
          rentOwnSpinner.setSelection(1);
          break;
        case "NOT_OWNER_OR_RENTER":
          rentOwnSpinner.setSelection(2);
          break;
        default:
          break;
      }

    // set the zip code watcher
    zipWatcher = new ZipCodeWatcher(cityEditText.getId(), stateSpinner.getId());
    // The watcher is attached before the stored zip is set, so filling the field already starts a
    // lookup. A stored five-digit zip can therefore replace the title-cased city set above with
    // the looked-up city.
    zipCodeEditText.addTextChangedListener(zipWatcher);
    zipCodeEditText.setText(address.getZip());
  }

  private void showEmailForm() {
    mailLayout.setVisibility(View.VISIBLE);
    mailEditText.setText(CalraVexApplication.getPreferences().getEmail());
  }

  /**
   * Shows the income with dollar formatting and switches to raw digits while the field has focus.
   */
  private void showIncomeForm() {
      incomeLayout.setVisibility(View.VISIBLE);
    // With no current user, annualIncome keeps its present value, 0 on first display.
    if (HTTPRestClient.getInstance(getActivity().getApplicationContext()).getCurrentUser()!=null)
      annualIncome = HTTPRestClient.getInstance(getActivity().getApplicationContext()).getCurrentUser().getAnnualIncome() != null ? HTTPRestClient.getInstance(getActivity().getApplicationContext()).getCurrentUser().getAnnualIncome().intValue() : 0;
      incomeEditText.setText(Util.toDollarFormat(annualIncome));
      // While focused, the field shows raw digits capped at 7 characters (at most 9999999). When
      // focus is lost it shows the dollar-formatted value with room for 10 characters. Both use
      // annualIncome, the value currently entered.
      incomeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
          if (b) {
            // Setting the raw value here fires incomeWatcher, so focusing the field marks the
            // income as edited even if nothing is typed.
            incomeEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(7)});
            incomeEditText.setText(String.valueOf(annualIncome));
          }
          else {
            incomeEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
            incomeEditText.setText((Util.toDollarFormat(annualIncome)));
          }
        }
      });
      // Added after the initial formatted text is set, so filling the form does not count as an
      // edit.
      incomeEditText.addTextChangedListener(incomeWatcher);
  }

  /**
   * Shows the name and birthday; tapping the birthday opens a date picker that writes back into
   * birthCalendar and the field.
   */
  private void showNameForm() {
    User user = HTTPRestClient.getInstance(getActivity().getApplicationContext()).getCurrentUser();
    nameLayout.setVisibility(View.VISIBLE);
    firstNameEditText.setText(user.firstName);
    lastNameEditText.setText(user.lastName);

    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    // Displayed as MM/dd/yyyy but sent as yyyy-MM-dd by saveName; for example, 5 March 1990 shows
    // as 03/05/1990 and is sent as 1990-03-05.
    birthdayEditText.setText(dateFormat.format(user.birthDate));

    birthCalendar = Util.dateToCalendar(user.birthDate);

    final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        birthCalendar.set(Calendar.YEAR, year);
        // The picker's month is zero-based like Calendar.MONTH, so it is stored without
        // conversion.
        birthCalendar.set(Calendar.MONTH, monthOfYear);
        birthCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateBirthdayText();
      }
    };
    birthdayEditText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        DatePickerDialog datePickerDialog;

        datePickerDialog = new DatePickerDialog(activity, date, birthCalendar.get(Calendar.YEAR),
                birthCalendar.get(Calendar.MONTH), birthCalendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker().setLayoutMode(ViewGroup.LAYOUT_MODE_OPTICAL_BOUNDS);
        // Caps the picker at the current time; validateInput checks the date against now again at
        // save.
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());

        datePickerDialog.show();
      }
    });
  }

  private void showPhoneForm() {
    String strMobilePhone = "";
    if (HTTPRestClient.getInstance(getActivity().getApplicationContext()).getCurrentUser()!=null)
      strMobilePhone = HTTPRestClient.getInstance(getActivity().getApplicationContext()).getCurrentUser().contactPhoneNumber;

    phoneLayout.setVisibility(View.VISIBLE);
    phoneEditText.setText(strMobilePhone);
  }

  /**
   * The type stored here is what onViewCreated reads first.
   */
  public static EditProfileFragment newInstance(int fragmentType) {
    Bundle args = new Bundle();
    args.putInt(PARAM_TYPE_KEY, fragmentType);
    EditProfileFragment fragment = new EditProfileFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Installs the layout's toolbar as the action bar with an up button; setHasOptionsMenu is needed
   * for onCreateOptionsMenu and onOptionsItemSelected to be called.
   */
  private void configureToolbar(View rootView) {
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);

    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
    setHasOptionsMenu(true);
  }

  /**
   * Loading is hidden before the state-lost check, so it is cleared even when the fragment can no
   * longer show anything. On success of an email change (type 1), the new address is stored in
   * preferences before navigating back.
   */
  private void handleUpdateResult(User user, ServerError serverError) {
    activity.hideLoading();

    if (isStateLost())
      return;

    if (serverError != null) {
      activity.showErrorMessage(serverError, getErrorRequest(9, getString(R.string.server_default_update_user)));
      return;
    }
      if(fragmentType==1) {
        CalraVexApplication.getPreferences().setEmail(mailEditText.getText().toString());
      }
      activity.onBackPressed();
  }


  /**
   * Writes the form values into the current user's address object before sending it, and keeps the
   * old values to restore if the server rejects the update.
   */
  private void saveAddress() {
    User user = HTTPRestClient.getInstance(activity.getApplicationContext()).getCurrentUser();
    Address address = user.primaryAddress;
    final String oldStreet = address.getStreet();
    final String oldUnit = address.getUnit();
    final String oldCity = address.getCity();
    final String oldState = address.getState();
    final String oldZip = address.getZip();
    address.setStreet(streetEditText.getText().toString());
    address.setUnit(unitEditText.getText().toString());
    address.setCity(cityEditText.getText().toString());
    // The spinner position is read in stateLabels, so the label, not the key, is sent as the
    // state.
    address.setState(stateLabels.get(stateSpinner.getSelectedItemPosition()));
    address.setZip(zipCodeEditText.getText().toString());

    activity.showLoading();
    HTTPRestClient.getInstance(activity.getApplicationContext()).updateAddress(address, null, false, false, new CallBack.UserCallBack() {
      @Override
      public void onResponse(User user, ServerError serverError) {
        if (serverError!=null) {
          address.setStreet(oldStreet);
          address.setUnit(oldUnit);
          address.setCity(oldCity);
          address.setState(oldState);
          address.setZip(oldZip);
          activity.hideLoading();
          if (isStateLost())
            return;
          activity.showErrorMessage(serverError, getErrorRequest(9, getString(R.string.server_default_update_user)));
          return;
        }else {
            // A new request carrying only the home ownership status; a position outside 0 to 2
            // leaves the status unset. Loading is not hidden between the two requests;
            // handleUpdateResult hides it after the second one.
            UpdateUserRequest updateUserRequest = new UpdateUserRequest();
            switch (rentOwnSpinner.getSelectedItemPosition()) {
              case 0:
                updateUserRequest.setHomeOwnerStatus("HOMEOWNER");
                break;
              case 1:
                updateUserRequest.setHomeOwnerStatus("RENTER");
                break;
              case 2:
                updateUserRequest.setHomeOwnerStatus("NOT_OWNER_OR_RENTER");
                break;
            }

            submitActiveUserUpdate(updateUserRequest);
        }
      }
    });
  }

  /**
   * Uses the same display format as showNameForm.
   */
  private void updateBirthdayText() {
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    birthdayEditText.setText(dateFormat.format(birthCalendar.getTime()));
  }

  private void saveEmail() {
    activity.showLoading();
    HTTPRestClient.getInstance(activity.getApplicationContext()).updateUserEmail(mailEditText.getText().toString(), password, new CallBack.UserCallBack() {
      @Override
      public void onResponse(User user, ServerError serverError) {
        handleUpdateResult(user, serverError);
      }
    });
  }

  private void saveIncome() {
    activity.showLoading();
    HTTPRestClient.getInstance(activity.getApplicationContext()).updateAnnualIncome(annualIncome, IncomeSource.PROFILE, new CallBack.UserCallBack() {
        @Override
        public void onResponse(User user, ServerError serverError) {
          // The flag is set only once the server has accepted the income.
          if (serverError == null) {
            CSPreferences.setHasUpdatedIncome(true);
          }
          handleUpdateResult(user, serverError);
        }
      });
  }

  private void saveName() {
    // Starts from a request built from the current user's data and overwrites the verify password,
    // first name, last name and birth date.
    UpdateUserRequest updateUserRequest = HTTPRestClient.getInstance(activity.getApplicationContext()).getUpdateUserRequestFromUser(0);
    updateUserRequest.setVerifyPassword(password);
    updateUserRequest.setFirstName(firstNameEditText.getText().toString());
    updateUserRequest.setLastName(lastNameEditText.getText().toString());
    updateUserRequest.setBirthDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(birthCalendar.getTime()));
    submitUserUpdate(updateUserRequest);
  }

  private void savePhone() {
      activity.showLoading();
    HTTPRestClient.getInstance(activity.getApplicationContext()).updatePhoneNumber(phoneEditText.getText().toString(), new CallBack.UserCallBack() {
      @Override
      public void onResponse(User user, ServerError serverError) {
        handleUpdateResult(user, serverError);
      }
    });
  }

  /**
   * Income, phone and address save at once. Any other type first shows a password dialog that
   * cannot be dismissed by tapping outside; cancel dismisses it without saving, and confirm goes
   * to onPasswordConfirmed.
   */
  private void dispatchSave(int fragmentType) {
    if (fragmentType == 3) {
      saveIncome();
    } else if (fragmentType == 4) {
      savePhone();
    } else if (fragmentType == 2) {
      saveAddress();
    } else {
      LayoutInflater inflater = LayoutInflater.from(activity);
      View view = inflater.inflate(R.layout.dialog_password, null);

      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
      dialogBuilder.setView(view);
      EditText passwordInput = view.findViewById(R.id.userInput);

      dialogBuilder.setCancelable(false)
              .setNegativeButton(getResources().getText(R.string.cancel), (dialog, which) -> dialog.dismiss())
              .setPositiveButton(getResources().getText(R.string.confirm), (dialog, which) -> onPasswordConfirmed(passwordInput, fragmentType, dialog, which));
      AlertDialog passwordDialog = dialogBuilder.create();
      passwordDialog.show();
      // Recorded when the password dialog is shown, before the user answers it.
      AnalyticsTracker.trackEvent(activity, (new StringBuilder()).append("Enter PW to Update Profile").toString(), "Not Applicable");
    }
  }

  private void showValidationError(String message) {
    activity.showMessage(message);
  }

  /**
   * Checks the current type's fields in order and stops at the first failure, showing its message.
   * For example, an address with street "12 Main" and zip "1234" reports the zip error and never
   * checks the city.
   */
  private boolean validateInput() {
      boolean result = true;

      switch (fragmentType) {
        case 0:
          if (firstNameEditText.getText().length() == 0) {
              showValidationError(getErrorValidation(4, getString(R.string.validation_firstname_error_msg)));
            result = false;
          } else if (lastNameEditText.getText().length() == 0) {
              showValidationError(getErrorValidation(5, getString(R.string.validation_lastname_error_msg)));
            result = false;
          } else if (birthCalendar.getTime().after(Calendar.getInstance().getTime())) {
              showValidationError(getErrorValidation(2, getString(R.string.validation_date_error_msg)));
            result = false;
          }
          return result;
        case 1:
          if (!Util.isValidEmail(mailEditText.getText())) {
              showValidationError(getErrorValidation(3, getString(R.string.validation_email_error_msg)));
            result = false;
          }
          return result;
        case 2:
          if (streetEditText.getText().length() == 0) {
              showValidationError(getErrorValidation(0, getString(R.string.validation_address_error)));
            result = false;
          } else if (zipCodeEditText.getText().length() < 5) {
              showValidationError(getErrorValidation(9, getString(R.string.validation_zip_error)));
            result = false;
          } else if (cityEditText.getText().length() == 0) {
              showValidationError(getErrorValidation(1, getString(R.string.validation_city_error)));
            result = false;
          } else if (stateSpinner.getSelectedItemPosition() < 0) {
              showValidationError(getErrorValidation(8, getString(R.string.validation_state_error)));
            result = false;
          }
          return result;
        case 3:
          // A negative income fails. Otherwise, edited text that neither parses as an integer nor
          // equals the dollar-formatted current value fails.
          if (incomeEdited && annualIncome < 0) {
            showValidationError(getString(R.string.annual_income_zero));
            result = false;
          }
          else if (incomeEdited && !Util.tryParseInt(incomeEditText.getText().toString())
              && !incomeEditText.getText().toString().equals(Util.toDollarFormat(annualIncome))) {
              showValidationError(getErrorValidation(15, getString(R.string.income_error_msg)));
            result = false;
          }
          return result;
        case 4:
          if (!Util.isValidPhone(phoneEditText.getText())) {
              showValidationError(getErrorValidation(17, getString(R.string.validation_phone_number_msg)));
            result = false;
        }
        // Type 4 has no return of its own and falls through to this one, returning the same
        // result.
        default:
        return result;
      }
  }

  /**
   * The keyboard is hidden only when the input is valid and a save starts.
   */
  private void saveChanges() {
    if (validateInput()) {
        Util.hideKeyboard(activity);
        dispatchSave(fragmentType);
    }
  }

  @Override
  protected Boolean isSkippable() {
    return false;
  }

  @Override
  protected String getToolbarTitle() {
    // Name, address and income titles are literal strings; email and phone come from resources;
    // unknown types get "Profile".
    String label = null;
      switch (fragmentType) {
        case 0:
          label = "Edit Name";
          break;
        case 1:
            label = getString(R.string.change_email);
            break;
        case 4:
            label = getString(R.string.change_phone);
            break;
        case 2:
            label = "Edit Address";
          break;
        case 3:
            label = "Edit Annual Income";
          break;
        default:
          label = "Profile";
      }
    return label;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clearing first leaves only this fragment's items in the menu.
    menu.clear();
    inflater.inflate(R.menu.edit_profile_menu, menu);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_edit_profile, container, false);
    ButterKnife.bind(this, rootView);
    configureToolbar(rootView);

    return rootView;
  }

  /**
   * Hides the keyboard and restores the main activity's toolbar that configureToolbar replaced.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();

    if (activity != null && activity instanceof MainActivity) {
      Util.hideKeyboard(activity);
      ((MainActivity) activity).resetToolbar();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Up navigates back and Save runs validation and saving; both are tracked first, and other
    // items go to the superclass.
    switch (item.getItemId()) {
      case android.R.id.home:
          trackAction("Back");
        activity.onBackPressed();
        break;
      case R.id.action_save_changes:
          trackAction("Save");
          saveChanges();
          break;
      default:
        return super.onOptionsItemSelected(item);
    }

    return true;
  }

  @Override
  public void onResume() {
    super.onResume();

    if (activity != null && activity instanceof MainActivity) {
      ((MainActivity) activity).refreshNavigation();
    }
  }

  /**
   * Saves the type so onViewCreated can recover it when the arguments do not provide one.
   */
  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(PARAM_TYPE_KEY, fragmentType);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
      // -1 marks a missing argument; arguments take priority over saved state. A type outside 0 to
      // 4 sets no title and shows no form.
      if (getArguments() != null && getArguments().getInt(PARAM_TYPE_KEY, -1) != -1) {
          fragmentType = getArguments().getInt(PARAM_TYPE_KEY);
      } else {
          fragmentType = savedInstanceState.getInt(PARAM_TYPE_KEY);
      }
      switch (fragmentType) {
        case 0:
          getActivity().setTitle(getString(R.string.name_and_birthday));
          showNameForm();
          break;
        case 1:
          getActivity().setTitle(getString(R.string.email));
          showEmailForm();
          break;
        case 4:
          getActivity().setTitle(getString(R.string.phone_number));
          showPhoneForm();
          break;
        case 2:
          getActivity().setTitle(getString(R.string.address));
          showAddressForm();
          break;
        case 3:
          getActivity().setTitle(getString(R.string.annual_income));
          showIncomeForm();
          break;
      }
    }
}
