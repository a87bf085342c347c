package com.calravex.creditbase.domain.settings;

import java.util.Date;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

/**
 * Has the same methods as SettingsDataSource but is a separate type; neither extends the other.
 */
public interface SettingsRepository {
    Object fetchSettings(Continuation cont);
    Object fetchPreferences(Continuation cont);
    Object updateSetting(String field, Continuation cont);
    Object updateContact(String field, String value, Continuation cont);
    Object updateBirthDate(Date date, Continuation cont);
    Object uploadSettings(RequestBody form, Continuation cont);
}
