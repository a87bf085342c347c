package com.calravex.sdk.util

import com.calravex.sdk.model.API.AlertSettingsModel
import com.calravex.sdk.model.API.BankingGetPinRequest
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.User
import com.calravex.util.CSPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HTTPRestClient : RestClient {

	/**
	 * Holds the last successful alert settings response; it stays null until a call succeeds.
	 */
	private var alertSettings: AlertSettingsModel? = null

	override fun getPLJaldelinFormData(
		callback: CallBack.PLJaldelinFormDataCallBack
	) {
		val sessionId = credentialsDataStore.getSsn()
		val sessionIdentifier = credentialsDataStore.getEmail2()
		defaultCall(
			{ api.getPLPreApprovalFormData("v2", sessionId, sessionIdentifier) },
			{ res, _ ->
				callback.onSuccess(res)
			},
			{ _, error ->
				callback.onFailure(error)
			}
		)
	}

	/**
	 * Fetches the user on the IO dispatcher and passes the result to [loginCallback]
	 * on the main thread.
	 *
	 * @param sessionId The session id.
	 * @param sessionIdentifier The session identifier.
	 * @param loginCallback The callback to receive the login result.
	 */
	fun getUser(
		sessionId: String,
		sessionIdentifier: String,
		loginCallback: (User?, ServerError?) -> Unit
	) {
		// The fetch runs on IO, and the callback always runs on the main thread with exactly one
		// of user or error set.
		coroutineScope.launch(Dispatchers.IO) {
			val result = getUser(sessionId, sessionIdentifier)

			// Deliver the result on the main thread
			withContext(Dispatchers.Main) {
				when (result) {
					is Result.Success -> loginCallback(result.data, null)
					is Result.Error -> loginCallback(null, result.error)
				}
			}
		}
	}

	/**
	 * This sets the amount directly, while the overload without arguments derives it from
	 * preferences.
	 */
	fun setLoanAmountDefault(loanAmountDefault: Int) {
		this.loanAmountDefault = loanAmountDefault
	}

	/**
	 * This client leaves the cards unchanged.
	 */
	override fun updateCardInfo(
		cancelState: Int,
		allCards: MutableList<CreditCard>?,
		cardToUpdate: CreditCard
	) { /* EMPTY */
	}

	override suspend fun getAlertSettings(sessionId: String, sessionIdentifier: String?) {

		// Calls the API through safeCall
		when (val result = safeCall {
			api.getAlertSettings(
				"v2",
				sessionId,
				sessionIdentifier
			)
		}) {
			// Handle successful response
			is Result.Success -> {
				alertSettings = result.data
			}
			is Result.Error -> {
				// On failure the resurrected flag is cleared, and the settings from an earlier
				// successful call are kept.
				CSPreferences.setIsUserResurrected(false)
			}
		}
	}

	@Suppress("LabeledExpression")
	override suspend fun getBankingPinToken() {
		// A missing ssn or email is sent as an empty string rather than null.
		val ssnId = credentialsDataStore.getSsn().orEmpty()
		val userEmail = credentialsDataStore.getEmail2().orEmpty()
		val userState = credentialsDataStore.getState()

		val body = BankingGetPinRequest().apply {
			// The request's password field is filled from the stored state value.
			password = userState
		}

		val res = safeCall { api.getBankingPinToken("v2", ssnId, userEmail, body) }

		when (res) {
			is Result.Success -> {
				val response = res.data
				validateAndSetBankingPin(response, ssnId, userEmail, null)
			}

			is Result.Error -> {

			}
		}
	}

	/**
	 * Fetches the user information using the stored session credentials.
	 */
	override fun getUser(userCallback: CallBack.UserCallBack) {
		val sessionId = credentialsDataStore.getSsn().orEmpty()
		val sessionIdentifier = credentialsDataStore.getEmail2()

		// Move networking & data processing to the I/O Dispatcher
		coroutineScope.launch(Dispatchers.IO) {
			val result = getUser(sessionId, sessionIdentifier)

			// Switch back to the Main Thread to deliver the result
			when (result) {
				is Result.Success -> {
					withContext(Dispatchers.Main) {
						userCallback.onSuccess(result.data)
					}
				}

				is Result.Error -> {
					withContext(Dispatchers.Main) {
						userCallback.onFailure(result.error)
					}
				}
			}
		}
	}

	override fun setLoanAmountDefault() {
		// A stored -1 falls back to the segment default; any other stored value, including 0, is
		// used as it is.
		loanAmountDefault = if (CSPreferences.getLoanAmountNeeded() == -1) { // Check if loan amount is -1.
			personalLoansDefaultDesiredAmountBySegment
		} else {
			CSPreferences.getLoanAmountNeeded() // Otherwise, use the stored value.
		}
	}

	private var loanAmountDefault = 0
	lateinit var api: CalraVexClient
}
