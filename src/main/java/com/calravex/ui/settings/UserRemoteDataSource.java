/*
 * Fetches the user, shaped as a Kotlin suspend function seen from Java.
 */
package com.calravex.ui.settings;

import kotlin.coroutines.Continuation;

public interface UserRemoteDataSource {
    Object fetchUser(Continuation $completion);
}
