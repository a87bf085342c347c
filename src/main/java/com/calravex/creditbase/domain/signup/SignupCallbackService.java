package com.calravex.creditbase.domain.signup;

import com.calravex.sdk.util.CallBack;

import kotlin.coroutines.Continuation;

/**
 * Mixes a callback method with a Kotlin suspend method.
 */
public interface SignupCallbackService {

    /**
     * Requests identity questions.
     *
     * @param username the username for the signup flow
     * @param email    the email associated with the lookup
     * @param callback callback invoked with the response
     */
    void requestQuestions(String username, String email, CallBack.QuestionsCallBack callback);

    /**
     * Kotlin suspend form keyed by username that returns the result or the suspension marker.
     */
    Object fetchSignupState(String username, Continuation cont);
}
