/*
 * Contract for a prefilled auto insurance form. Setters push each personal and address field into
 * the screen, per-field error calls flag invalid name, email, state or city input, and further
 * calls control a date picker, progress, the keyboard and a success state.
 */
package com.calravex.ui.presenters.autoinsuranceprefill;

import com.calravex.creditbase.view.LoadingView;

import app.mvp.view.PresenterHolder;

public interface AutoInsurancePrefillView extends PresenterHolder, LoadingView {
    void showPrefillMessage(String message);
    void showNameError();
    void showEmailError();
    void showStateError();
    void showCityError();
    void showCityFieldError();
    void showSuccess();
    void hideKeyboard();
    void setFirstName(String firstName);
    void setLastName(String lastName);
    void setEmail(String email);
    void setPhone(String phone);
    void setDateOfBirth(String dob);
    void setSsn(String ssn);
    void showDatePicker();
    void showProgress();
    void hideProgress();
    void setAddress(String address);
    void setCity(String city);
    void setState(String state);
    void setZip(String zip);
}
