/*
 * Wraps three remote calls (card details, payroll switch token and cash profile) in
 * ApiRepository.executeRequest, which yields a Single of CashCardState, and post-processes each
 * response with mapResponse. Only the cash profile is kept: cacheCashProfile writes it into
 * UserState, and fetchCashProfile reads that stored copy back to skip the network when asked. Card
 * responses are either passed on unchanged or converted to a CashCard. getCreditScore reads a
 * value straight from the HTTP client instead of making a request.
 */
package app.bankdata

import app.cashback.mapResponse
import app.card.api.CardDetails
import app.network.client.StackApiClient
import app.wrapper.CashCard
import app.wrapper.toCashCard
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.util.HTTPRestClient
import com.stack.api.swagger.models.ManageCardsResponse
import com.stack.api.swagger.models.PayrollSwitchAccessTokenResponse
import io.reactivex.Single
import javax.inject.Inject
import payroll.token.PayrollSwitchTokenFetcher
import profile.fetch.CashProfileRepositoryImpl
import state.UserState
import network.error.ErrorDetails

class CashProfileNetworkInteractor @Inject constructor(
  override val apiRequestCreator: StackApiClient,
  private val sessionManager: UserState,
  private val httpRestClient: HTTPRestClient
) : ApiRepository {

  fun fetchCards(shouldFetchDataFromServer: Boolean = true): Single<CashCardState<ManageCardsResponse, ErrorDetails>> {
    return executeRequest(CardDetails())
      .mapResponse {
        cacheCards(
          cardResponse = it,
        )
      }

  }

  fun fetchPayrollToken(): Single<CashCardState<PayrollSwitchAccessTokenResponse, ErrorDetails>> = executeRequest(
    PayrollSwitchTokenFetcher()
  ).mapResponse { cacheToken(it) }

  fun fetchCashProfile(shouldFetchDataFromServer: Boolean = true): Single<CashCardState<CashProfileInfo, ErrorDetails>> {
    // The shouldFetchDataFromServer flag matters only when UserState already holds a profile. If
    // it does and the flag is false, that profile is returned with no request. If no profile is
    // stored, a request is always made, whatever the flag says.
    return sessionManager.getCashProfileInfo()?.let { cashProfileInfo ->
      if (shouldFetchDataFromServer.not()) {
        Single.just(ValueWrapper(cashProfileInfo))
      } else {
        executeRequest(CashProfileRepositoryImpl())
          .mapResponse { cashProfileInfo ->
            cacheCashProfile(
              cashProfileInfo = cashProfileInfo
            )
          }
      }
    } ?: executeRequest(CashProfileRepositoryImpl())
      .mapResponse { cashProfileInfo -> cacheCashProfile(cashProfileInfo = cashProfileInfo) }
  }

  fun fetchCreditCards(shouldFetchDataFromServer: Boolean = true): Single<CashCardState<CashCard, ErrorDetails>> =
    executeRequest(
      CardDetails()
    ).mapResponse { toCreditCards(cardResponse = it) }

  /**
   * Falls back to 0 when either dorbeRa or its creditScore is null.
   */
  fun getCreditScore(): Int = httpRestClient.dorbeRa?.creditScore ?: 0

  /**
   * Returns the response unchanged and stores nothing.
   */
  private fun cacheCards(
    cardResponse: ManageCardsResponse,
  ): ManageCardsResponse = cardResponse

  private fun cacheToken(
    response: PayrollSwitchAccessTokenResponse,
  ): PayrollSwitchAccessTokenResponse = response

  /**
   * Saves the profile in UserState before returning it, so a later fetchCashProfile(false) can
   * answer from that stored copy.
   */
  private fun cacheCashProfile(
    cashProfileInfo: CashProfileInfo,
  ): CashProfileInfo = cashProfileInfo.also { sessionManager.setCashProfileInfo(it) }

  /**
   * A null result from toCashCard throws an Error instead of returning a CashCardError value.
   */
  private fun toCreditCards(cardResponse: ManageCardsResponse): CashCard =
    cardResponse.toCashCard() ?: throw Error("Cards response is null or empty")
}
