/*
 * Combines the presenter-holder, loading, refresh-limit and score-refresh contracts into one
 * screen interface that adds no members of its own.
 */
package com.calravex.ui.presenters.whathaschanged;

import app.mvp.view.PresenterHolder;

import com.calravex.creditbase.domain.ScoreRefreshListener;
import com.calravex.creditbase.view.LoadingView;
import com.calravex.creditbase.view.RefreshLimitView;

public interface WhatHasChangedScreen
        extends PresenterHolder, LoadingView, RefreshLimitView, ScoreRefreshListener {
}
