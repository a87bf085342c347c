/*
 * Static Dagger member-injection helpers for SignupStepQuestionsFragment that each write one
 * dependency into a field: the presenter into presenter, and the HTTPRestClient into
 * httpRestClient.
 */
package com.calravex.ui.signup.questions;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.MembersInjector;

public abstract class SignupStepQuestionsInjector implements MembersInjector {

    public static void injectPresenter(SignupStepQuestionsFragment instance,
            SignupStepQuestionsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRestClient(SignupStepQuestionsFragment instance,
            HTTPRestClient restClient) {
        instance.httpRestClient = restClient;
    }

}
