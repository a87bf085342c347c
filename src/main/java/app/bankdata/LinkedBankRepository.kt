/*
 * Loads linked external bank accounts and joins each one with its institution's name and logo to
 * build CompleteLinkedBankInfo; the other fetch methods pass a single request straight through.
 * For the two list fetches, the accounts are fanned out with Flowable. Each account's institution
 * is taken from InMemoryDataStore, or fetched and then stored there. The results are collected,
 * merged into one state that fails on the first error, sorted by status and then lastUpdated, and
 * stored under a fixed key. A string set in shared preferences separately records the ids of
 * accounts whose credentials have expired.
 */
package app.bankdata

import app.cashback.flatMapSuccess
import app.network.client.StackApiClient
import app.wrapper.CashCardError
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import cash.prefs.CashPreferences
import com.calravex.cashbase.data.manager.datastore.sharedpreferences.StringSetInputType
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.sdk.model.CompleteLinkedBankInfo
import com.calravex.sdk.util.HTTPRestClient
import com.stack.api.swagger.models.InstitutionDetailsResponse
import com.stack.api.swagger.models.LinkedBankAccount
import com.stack.api.swagger.models.LinkedBankAccounts
import app.datastore.CacheKey
import app.datastore.InMemoryDataStore
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import network.error.ErrorMessage
import network.error.ErrorResponse2
import requests.AccountByIdLookupRequest
import requests.AccountByIdRequest
import requests.AccountsByCustomerRequest
import com.calravex.cashbase.data.api.request.linkedbankaccount.LinkedBankAccountBalancesApiRequest as AccountsOverviewRequest
import com.calravex.cashbase.data.api.request.linkedbankaccount.LinkedBankAccountsApiRequest as AllAccountsRequest
import requests.FilteredAccountsRequest
import com.calravex.cashbase.data.api.request.linkedbankaccount.InstitutionDetailsApiRequest as InstitutionByIdRequest
import state.UserState
import util.ComparatorUtils
import network.error.ErrorDetails

/**
 * Provides capabilities for interacting with network for external accounts
 */
class LinkedBankRepository @Inject constructor(
  override val apiRequestCreator: StackApiClient,
  private val sharedPreferencesManager: CashPreferences,
  private val inMemoryDataStore: InMemoryDataStore,
  private val sessionManager: UserState,
  private val restClient: HTTPRestClient,
  private val experimentManager: ExperimentsManager
) :
  ApiRepository
{

  companion object

  fun fetchAccount(accountId: String) = executeRequest(AccountByIdRequest(accountId))

  // The raw account list is handed to loadLinkedBankAccounts to be enriched with institution data.
  fun fetchAllLinkedBankInfos() = executeRequest(AllAccountsRequest()).flatMapSuccess {
    loadLinkedBankAccounts(it)
  }

  // Same enrichment as fetchAllLinkedBankInfos, but it starts from the balances request.
  fun fetchLinkedBankInfosForDashboard() =
    executeRequest(AccountsOverviewRequest()).flatMapSuccess {
      loadLinkedBankAccountsForOverview(it)
    }

  fun fetchCustomerBankAccounts(customerId: String) =
    executeRequest(AccountsByCustomerRequest(customerId))

  fun fetchBankAccount(accountId: String) =
    executeRequest(AccountByIdLookupRequest(accountId))

  // The filter flag is true only when an id is given, so a null id sends the flag as false.
  fun fetchAccountsByOptionalId(id: String?) =
    executeRequest(FilteredAccountsRequest(id != null, id))

  // Unlike fetchAccountsByOptionalId, this sets the flag to true even when itemId is null.
  fun fetchAccountsByInstitution(itemId: String?) = executeRequest(
    FilteredAccountsRequest(
      isInstitutionFilter = true,
      id = itemId,
    )
  )

  fun fetchInstitutionDetails(institutionId: String) =
    executeRequest(InstitutionByIdRequest(institutionId))

  private fun loadLinkedBankAccounts(response: LinkedBankAccounts): Single<CashCardState<List<CompleteLinkedBankInfo>, ErrorDetails>> {

    // An empty response returns an empty success list at once. This skips the institution lookups
    // and the cache write in mergeBankInfoResponses, so any list cached earlier stays in place.
    return if (response.isNotEmpty()) {
      mapAccountsToBankInfo(response)
    } else {
      Single.just(ValueWrapper(ArrayList<CompleteLinkedBankInfo>()))
    }
  }

  private fun loadLinkedBankAccountsForOverview(response: LinkedBankAccounts): Single<CashCardState<List<CompleteLinkedBankInfo>, ErrorDetails>> {

    return if (response.isNotEmpty()) {
      mapAccountsToBankInfo(response)
    } else {
      Single.just(ValueWrapper(ArrayList<CompleteLinkedBankInfo>()))
    }
  }

  // flatMap does not keep the input order, so the collected list comes out in no fixed order; the
  // sort in mergeBankInfoResponses sets the final order.
  private fun mapAccountsToBankInfo(response: LinkedBankAccounts) =
    Flowable.fromIterable(response)
      .flatMap { resolveLinkedBank(it) }
      .toList()
      .map { mapBankInfoList(it) }

  private fun mapBankInfoList(completeBankInfoListResponse: List<CashCardState<*, ErrorDetails>>) =
    mergeBankInfoResponses(completeBankInfoListResponse)

  // Uses cached institution details when available, otherwise fetches and caches them
  private fun resolveLinkedBank(linkedBankAccount: LinkedBankAccount) = inMemoryDataStore.get(
    key = CacheKey<InstitutionDetailsResponse>(
      srCode = BankAccountKeys.keyFor(linkedBankAccount)
    )
  )
    ?.let {
      Flowable.just(
        ValueWrapper(
          processExternalAccountInfo(
            institutionDetails = it,
            linkedBankAccount = linkedBankAccount
          )
        )
      )
    } ?: run {
    // On a cache miss, the institution is fetched by the account's institutionId.
    fetchInstitutionDetails(institutionId = linkedBankAccount.institutionId)
      .map {
        when (it) {
          is ValueWrapper<*> -> {
            // The cast assumes the success value is an InstitutionDetailsResponse; any other type
            // throws ClassCastException.
            val institutionDetails = it.value as InstitutionDetailsResponse
            val out = processExternalAccountInfo(
              linkedBankAccount = linkedBankAccount,
              institutionDetails = institutionDetails
            )
            // The raw institution response is cached under the same key that was looked up, so
            // later accounts that map to that key skip the request.
            inMemoryDataStore.put(
              key = CacheKey<InstitutionDetailsResponse>(
                srCode = BankAccountKeys.keyFor(linkedBankAccount)
              ),
              value = it.value
            )
            ValueWrapper(out)
          }

          is CashCardError -> {
            // The original error details are dropped and replaced by a generic message.
            CashCardError(error = ErrorResponse2(errorMessage = ErrorMessage(
              message = "error occurred from getting institution details"
            )))
          }
        }
      }
      .toFlowable()
  }

  private fun mergeBankInfoResponses(list: List<CashCardState<*, ErrorDetails>>): CashCardState<List<CompleteLinkedBankInfo>, ErrorDetails> {
    // The return inside the lambda exits mergeBankInfoResponses itself on the first CashCardError.
    // For example, [ok, error, ok] yields that second item's error, with no sort and no cache
    // write.
    return list.mapTo(ArrayList<CompleteLinkedBankInfo>()) {
      when (it) {
        is ValueWrapper<*> -> it.value as CompleteLinkedBankInfo
        is CashCardError -> return CashCardError(error = it.error)
      }
    }
      .apply {
        // StatusComparator runs first, and LastUpdatedComparator is used only to break ties on
        // status.
        sortWith(
          StatusComparator().let {
            LastUpdatedComparator(subComparator = it)
          }
        )
      }
      .also {
        // Only a fully successful, sorted list reaches the cache under this fixed key.
        inMemoryDataStore.put(
          key = CacheKey<List<CompleteLinkedBankInfo>>(
            srCode = "LINKED_BANK_ACCOUNTS_KEY"
          ),
          value = it,
        )
      }
      .let {
        ValueWrapper(it)
      }

  }

  fun isCredentialsExpired(accountId: String): Boolean {
    // The default set is used only when nothing is stored. The result is true only if accountId
    // was saved by markCredentialsExpired and not removed since.
    val result = sharedPreferencesManager.getStringSet(
      inputType = StringSetInputType.CREDENTIALS_EXPIRED_BANK_ACCOUNT, defaultValue = HashSet(setOf(""))
    ).contains(accountId)
    return result
  }

  fun markCredentialsExpired(accountId: String) {
    sharedPreferencesManager.run {
      // Reads the whole set, adds the id and writes the whole set back. If nothing was stored yet,
      // the default's single entry is saved together with the id.
      val set = getStringSet(
        inputType = StringSetInputType.CREDENTIALS_EXPIRED_BANK_ACCOUNT,
        defaultValue = HashSet(setOf(""))
      ).toMutableSet()
      set.add(accountId)
      saveStringSet(inputType = StringSetInputType.CREDENTIALS_EXPIRED_BANK_ACCOUNT, value = set)
    }
  }

  fun clearCredentialsExpired(accountId: String) {
    sharedPreferencesManager.run {
      val set = getStringSet(
        inputType = StringSetInputType.CREDENTIALS_EXPIRED_BANK_ACCOUNT,
        defaultValue = HashSet(setOf(""))
      ).toMutableSet()
      // Removing an id that is not in the set just writes the same set back.
      set.remove(accountId)
      saveStringSet(inputType = StringSetInputType.CREDENTIALS_EXPIRED_BANK_ACCOUNT, value = set)
    }
  }

  class StatusComparator : Comparator<CompleteLinkedBankInfo> {
    override fun compare(o1: CompleteLinkedBankInfo, o2: CompleteLinkedBankInfo): Int {
      // Compares the toString forms of status, so the order follows those strings, not any
      // declared order of the status values.
      return ComparatorUtils.compareNullable(
        left = o1.status.toString(),
        right = o2.status.toString()
      )
    }
  }

  class LastUpdatedComparator(
    private val subComparator: Comparator<CompleteLinkedBankInfo>
  ) : Comparator<CompleteLinkedBankInfo>
  {

    override fun compare(o1: CompleteLinkedBankInfo, o2: CompleteLinkedBankInfo): Int {
      val result = subComparator.compare(o1, o2)
      return if (result == 0) {
        // o2 is passed as left and o1 as right, which reverses compareNullable's order for
        // accounts with equal status.
        ComparatorUtils.compareNullable(
          left = o2.lastUpdated, right = o1.lastUpdated
        )
      } else {
        result
      }
    }
  }

  // A missing institution name or logo, publicToken or linkToken becomes an empty string; the
  // other fields are copied as they are.
  private fun processExternalAccountInfo(
    linkedBankAccount: LinkedBankAccount,
    institutionDetails: InstitutionDetailsResponse
  ) = CompleteLinkedBankInfo(
    bankName = institutionDetails.institution.name ?: "",
    bankImageBase64 = institutionDetails.institution.logo ?: "",
    accountId = linkedBankAccount.accountId,
    balance = linkedBankAccount.balance,
    lastUpdated = linkedBankAccount.lastUpdated,
    mask = linkedBankAccount.mask,
    name = linkedBankAccount.name,
    type = linkedBankAccount.type,
    status = linkedBankAccount.status,
    institutionId = linkedBankAccount.institutionId,
    publicToken = linkedBankAccount.publicToken ?: "",
    linkToken = linkedBankAccount.linkToken ?: ""
  )
}
