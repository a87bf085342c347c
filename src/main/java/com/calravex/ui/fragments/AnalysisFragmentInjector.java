/*
 * Two static setters write a presenter and a REST client directly into an analysis fragment's
 * fields; they read nothing, run in any order, and each overwrites whatever the field held.
 */
package com.calravex.ui.fragments;

import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.credit.analysis.AnalysisPresenter;

import dagger.MembersInjector;

public abstract class AnalysisFragmentInjector implements MembersInjector {

    public static void injectPresenter(AnalysisFragment instance,
			AnalysisPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRestClient(AnalysisFragment instance, HTTPRestClient restClient) {
        instance.restClient = restClient;
    }
}
