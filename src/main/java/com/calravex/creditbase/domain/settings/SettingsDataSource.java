package com.calravex.creditbase.domain.settings;

import java.util.Date;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

/**
 * Repository interface for user settings data.
 */
public interface SettingsDataSource {
    /** Fetches the current user settings. */
    Object fetchSettings(Continuation cont);

    /** Fetches the current user preferences. */
    Object fetchPreferences(Continuation cont);

    /**
     * Updates a single setting.
     *
     * @param field the setting name
     */
    Object updateSetting(String field, Continuation cont);

    /**
     * Updates a contact field.
     *
     * @param field the field name
     * @param value the new value
     */
    Object updateContact(String field, String value, Continuation cont);

    /**
     * Updates the user's birth date.
     *
     * @param date the new birth date
     */
    Object updateBirthDate(Date date, Continuation cont);

    /**
     * Uploads settings.
     *
     * @param form the request body
     */
    Object uploadSettings(RequestBody form, Continuation cont);
}
