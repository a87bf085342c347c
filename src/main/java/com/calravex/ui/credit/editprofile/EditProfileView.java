/*
 * Edit-profile screen contract that is also a LoadingScreen and ParcelableWrapper, showing a user
 * profile, a loading state or an error message.
 */
package com.calravex.ui.credit.editprofile;

import app.model.parcel.ParcelableWrapper;
import app.ui.base.LoadingScreen;

import com.calravex.sdk.model.User;

public interface EditProfileView extends ParcelableWrapper, LoadingScreen {
    void showErrorMessage(String message);

    void showLoading();

    void showUserProfile(User user);
}
