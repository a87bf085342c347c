package com.calravex.ui.presenters.overview

import analytics.AnalyticsComposer
import app.autoloan.AutoLoanFilterRepository
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.RestClient
import providers.StringProvider

/**
 * The five functions take and return Any?, so argument and result types are not checked at compile
 * time and callers must cast.
 */
class OverviewDependencies(
	private val analyticsComposer: AnalyticsComposer,
	private val clientConfigurationManager: ClientConfigurationManager,
	private val stringProvider: StringProvider,
	private val restClient: RestClient,
	private val autoLoanFilterRepository: AutoLoanFilterRepository,
	private val getContainer: Function1<Any?, Any?>,
	private val getAuto: Function1<Any?, Any?>,
	private val getOffers: Function1<Any?, Any?>,
	private val getLoading: Function1<Any?, Any?>,
	private val getHideKeyboard: Function1<Any?, Any?>,
)
