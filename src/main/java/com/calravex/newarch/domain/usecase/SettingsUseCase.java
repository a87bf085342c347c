/*
 * Saves settings from five strings or from a validated fields object, returning untyped Singles.
 */
package com.calravex.newarch.domain.usecase;

import io.reactivex.Single;

public interface SettingsUseCase {
    Single saveSettings(String first, String second, String third, String fourth, String fifth);

    Single saveRequest(UpdateUserProfileValidatedFields fields);
}
