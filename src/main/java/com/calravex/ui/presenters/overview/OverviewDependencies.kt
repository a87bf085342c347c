package com.calravex.ui.presenters.overview

import analytics.AnalyticsComposer
import app.autoloan.AutoLoanFilterRepository
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.RestClient
import providers.StringProvider

/**
 * The five functions run a task on the presenter's view (the caller's executeWhen); the task gets the
 * view as Any?, so its type is not checked at compile time and tasks must cast.
 */
class OverviewDependencies(
	private val analyticsComposer: AnalyticsComposer,
	private val clientConfigurationManager: ClientConfigurationManager,
	private val stringProvider: StringProvider,
	private val restClient: RestClient,
	private val autoLoanFilterRepository: AutoLoanFilterRepository,
	private val getContainer: Function1<(Any?) -> Unit, Unit>,
	private val getAuto: Function1<(Any?) -> Unit, Unit>,
	private val getOffers: Function1<(Any?) -> Unit, Unit>,
	private val getLoading: Function1<(Any?) -> Unit, Unit>,
	private val getHideKeyboard: Function1<(Any?) -> Unit, Unit>,
)
