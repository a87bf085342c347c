/*
 * Static setter that places a TradelineDetailPresenter into TradelineDetailActivity's
 * tradelineDetailPresenter field by plain assignment, without null checks.
 */
package com.calravex.ui.activities;

import com.calravex.ui.presenters.tradelinedetail.TradelineDetailPresenter;

import dagger.MembersInjector;

public abstract class TradelineDetailActivityInjector implements MembersInjector {

	public static void injectPresenter(TradelineDetailActivity activity,
			TradelineDetailPresenter presenter) {
		activity.tradelineDetailPresenter = presenter;
	}
}
