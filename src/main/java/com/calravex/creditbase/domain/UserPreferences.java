package com.calravex.creditbase.domain;

/**
 * Holds session tokens, the saved login credentials and profile fields.
 */
public interface UserPreferences {
    void setSessionToken(String sessionToken);
    String getSessionToken();
    String getUserId();

    void setNotificationsEnabled(boolean enabled);
    void setAlertsEnabled(boolean enabled);
    void setDeviceToken(String deviceToken);
    String getDeviceToken();
    void setUserName(String userName);
    String getUserName();

    boolean isLoggedIn();

    String getLocale();
    String getRegion();
    String getCountry();

    String getZipCode();
    void setZipCode(String zipCode);
    void setAccessToken(String accessToken);
    boolean isEmailVerified();

    String getAccessToken();
    String getRefreshToken();

    /**
     * getEmail2 reads the session identifier.
     */
    String getEmail2();
    void setEmail2(String email);
    String getEmail();
    void setRefreshToken(String refreshToken);

    void setLocale(String locale);
    void setRegion(String region);

    String getPhone();

    String getFirstName();
    void setFirstName(String firstName);
    void setLastName(String lastName);
    String getLastName();
    void setPhone(String phone);
    String getAddress();
    void setAddress(String address);
    void setCity(String city);
    String getCity();
    void setState(String state);

    void setEmail(String email);

    String getPassword();
    void setPassword(String password);

    /**
     * The credentials saved at sign-up, used to log in once sign-up ends.
     */
    String getSignUpEmail();
    String getSignUpPassword();

    String getRole();
    void setRole(String role);
    String getSessionIdentifier();
    void setSessionIdentifier(String sessionIdentifier);
    String getTwoFactorToken();
    void setTwoFactorToken(String twoFactorToken);

    /**
     * The analytics visitor session id: made once and kept, so clearSession leaves it.
     */
    String getVisitorSessionId();
    void setVisitorSessionId(String visitorSessionId);

    void setUserId(String userId);

    String getState();
    void setSsn(String ssn);
    String getSsn();
    void setDateOfBirth(String dateOfBirth);
    void setMiddleName(String middleName);

    void clearSession();

    /**
     * Whether a one-time code sent by email (isOcfRequired) or phone (isPinRequired) waits to be
     * entered.
     */
    boolean isOcfRequired();
    void setOcfRequired(boolean required);
    boolean isPinRequired();
    void setPinRequired(boolean required);
    boolean isBiometricEnabled();
    void setBiometricEnabled(boolean enabled);
    String getResetPasswordToken();
    void setResetPasswordToken(String resetPasswordToken);
}
