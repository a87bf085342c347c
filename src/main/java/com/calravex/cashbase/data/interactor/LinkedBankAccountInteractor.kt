/*
 * Loads the user's linked bank accounts and adds institution details to each one, keeping the
 * fetched institution details and the final sorted list in an in-memory store. Both list calls
 * fetch the accounts and then handle each account separately. If the institution is cached, it is
 * combined with the account at once; if not, a request is sent and a successful response is
 * cached. The per-account results are collected into one response, which fails as a whole if any
 * account failed. Other helpers keep a persisted set of account ids whose credentials expired, and
 * thin wrappers send the remaining account requests.
 */
package com.calravex.cashbase.data.interactor

import com.calravex.cashbase.data.api.request.linkedbankaccount.AccountDetailsApiRequest
import com.calravex.cashbase.data.api.request.linkedbankaccount.FetchCustomerLinkedAccountsApiRequest
import com.calravex.cashbase.data.api.request.linkedbankaccount.HideLinkedBankAccountApiRequest
import com.calravex.cashbase.data.api.request.linkedbankaccount.InstitutionDetailsApiRequest
import com.calravex.cashbase.data.api.request.linkedbankaccount.LinkBankAccountsApiRequest
import com.calravex.cashbase.data.api.request.linkedbankaccount.LinkedBankAccountBalancesApiRequest
import com.calravex.cashbase.data.api.request.linkedbankaccount.LinkedBankAccountsApiRequest
import com.calravex.cashbase.data.api.request.linkedbankaccount.RemoveLinkedBankAccountApiRequest
import com.calravex.cashbase.data.api.request.linkedbankaccount.UnlinkBankAccountApiRequest
import com.calravex.cashbase.data.manager.datastore.sharedpreferences.StringSetInputType
import com.calravex.cashbase.util.RxUtils
import com.calravex.sdk.model.CompleteLinkedBankInfo
import com.calravex.sdk.util.HTTPRestClient
import com.stack.api.swagger.models.InstitutionDetailsResponse
import com.stack.api.swagger.models.LinkedBankAccount
import com.stack.api.swagger.models.LinkedBankAccounts
import app.datastore.CacheKey as DataStoreKey
import app.datastore.InMemoryDataStore
import cash.prefs.CashPreferences as SharedPreferencesManager
import app.bankdata.BankAccountKeys
import state.UserState as SessionManager
import response.ApiResponse
import response.ErrorResponse
import response.SuccessResponse
import network.error.ErrorResponse2 as ApiError
import network.error.ErrorMessage
import io.reactivex.Flowable
import io.reactivex.Single
import com.calravex.creditbase.domain.ExperimentsManager
import app.network.client.StackApiClient as ApiRequestCreator

class LinkedBankAccountInteractor(
    private val apiRequestCreator: ApiRequestCreator,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val inMemoryDataStore: InMemoryDataStore,
    private val sessionManager: SessionManager,
    private val restClient: HTTPRestClient,
    private val experimentManager : ExperimentsManager
) : ApiRequestProvider {

    override fun getApiRequestCreator() = apiRequestCreator

    /**
     * With no accounts it returns an empty success list without any institution requests, and it
     * leaves any earlier cached list under LINKED_BANK_ACCOUNTS_KEY in place; otherwise every
     * account goes through loadLinkedBankInfos.
     */
    fun getLinkedBankAccountBalances(): Single<ApiResponse<List<CompleteLinkedBankInfo>, ApiError>> = RxUtils.flatMapSuccess(
        executeRequest(LinkedBankAccountBalancesApiRequest())
    ) { linkedBankAccountData: LinkedBankAccounts ->
        if (linkedBankAccountData.isNotEmpty()) {
            loadLinkedBankInfos(linkedBankAccountData)
        } else {
            Single.just(SuccessResponse(ArrayList<CompleteLinkedBankInfo>()))
        }
    }

    /**
     * Same flow as the balances call, but it starts from the plain accounts request; on success
     * both calls overwrite the same cached list.
     */
    fun getLinkedBankAccounts(): Single<ApiResponse<List<CompleteLinkedBankInfo>, ApiError>> = RxUtils.flatMapSuccess(
        executeRequest(LinkedBankAccountsApiRequest())
    ) { linkedBankAccountData: LinkedBankAccounts ->
        if (linkedBankAccountData.isNotEmpty()) {
            loadLinkedBankInfos(linkedBankAccountData)
        } else {
            Single.just(SuccessResponse(ArrayList<CompleteLinkedBankInfo>()))
        }
    }

    fun markCredentialsExpired(accountId: String) {
        // toMutableSet copies the stored set before editing, so the set returned by the
        // preferences manager is never changed in place; adding an id that is already present
        // saves an unchanged copy.
        val bankCredsExpired = sharedPreferencesManager.getStringSet(StringSetInputType.CREDENTIALS_EXPIRED_BANK_ACCOUNT, hashSetOf(""))
        bankCredsExpired.toMutableSet().also {
            it.add(accountId)
            sharedPreferencesManager.saveStringSet(
                StringSetInputType.CREDENTIALS_EXPIRED_BANK_ACCOUNT,
                it
            )
        }
    }
    fun clearCredentialsExpired(accountId: String) {
        // Removing an id that is not in the set still writes the unchanged copy back to
        // preferences.
        val bankCredsExpired = sharedPreferencesManager.getStringSet(StringSetInputType.CREDENTIALS_EXPIRED_BANK_ACCOUNT, hashSetOf(""))
        bankCredsExpired.toMutableSet().also {
            it.remove(accountId)
            sharedPreferencesManager.saveStringSet(
                StringSetInputType.CREDENTIALS_EXPIRED_BANK_ACCOUNT,
                it
            )
        }
    }
    /**
     * flatMap merges the per-account streams as they emit, so the collected list may not follow
     * the input order; the sort in combineResults sets the final order.
     */
    private fun loadLinkedBankInfos(accounts: LinkedBankAccounts): Single<ApiResponse<List<CompleteLinkedBankInfo>, ApiError>> {
        return Flowable
            .fromIterable(accounts)
            .flatMap {
                resolveLinkedBankAccount(it)
            }.toList()
            .map { completeBankInfoListResponse ->
                combineResults(completeBankInfoListResponse)
            }
    }

    private fun resolveLinkedBankAccount(linkedBankAccount: LinkedBankAccount): Flowable<ApiResponse<CompleteLinkedBankInfo, ApiError>> {
        // The key comes from BankAccountKeys.keyFor on the account, the same key
        // mapInstitutionResponse writes under; the cast to a nullable type sends a missing entry
        // to the network branch.
        return (inMemoryDataStore.get(
            DataStoreKey<InstitutionDetailsResponse>(
                BankAccountKeys.keyFor(
                    linkedBankAccount
                )
            )
        ) as InstitutionDetailsResponse?)?.let {
            // if in memory cache has institution details, combine with account data
            Flowable.just<ApiResponse<CompleteLinkedBankInfo, ApiError>>(
                SuccessResponse(
                    it.toCompleteLinkedBankInfo(linkedBankAccount)
                )
            )
        } ?: run {
            // no cached institution details, make new request
            getInstitutionDetails(
                linkedBankAccount.institutionId
            )
                .map {
                    // The cache is only filled as responses arrive, so accounts that share an
                    // institution id can each send their own request.
                    mapInstitutionResponse(linkedBankAccount, it)
                }
                .toFlowable()
        }
    }

    private fun mapInstitutionResponse(
        linkedBankAccount: LinkedBankAccount,
        response: ApiResponse<InstitutionDetailsResponse, ApiError>
    ): ApiResponse<CompleteLinkedBankInfo, ApiError> {
        // On failure the original error is dropped and replaced by a fixed message, so callers see
        // the same error for any institution failure.
        return when (response) {
            is SuccessResponse -> {
                // if success, combine with account data, then save response to cache
                val value = response.data
                SuccessResponse(
                    value.toCompleteLinkedBankInfo(
                        linkedBankAccount
                    ).also {
                        // save response to cache

                        inMemoryDataStore.put(
                            DataStoreKey<InstitutionDetailsResponse>(
                                BankAccountKeys.keyFor(
                                    linkedBankAccount
                                )
                            ),
                            value
                        )
                    }
                )
            }

            is ErrorResponse -> {
                ErrorResponse(ApiError(ErrorMessage("error occurred from getting institution details")))
            }

        }
    }

    /**
     * Returns at the first error in list order and discards the successes gathered so far; for
     * example, results [ok A, error X, ok B] give ErrorResponse(X) and nothing is cached.
     */
    private fun combineResults(list: List<ApiResponse<CompleteLinkedBankInfo, ApiError>>): ApiResponse<List<CompleteLinkedBankInfo>, ApiError> {
        val completeBankInfoList = ArrayList<CompleteLinkedBankInfo>()
        for (response in list) {
            when (response) {
                is SuccessResponse -> {
                    completeBankInfoList.add(response.data)
                }
                is ErrorResponse -> {
                    return ErrorResponse(response.error)
                }
            }
        }
        // The final order is status text ascending, then lastUpdated descending; for example,
        // statuses B, A, A with dates 1 and 5 sort as A(5), A(1), B.
        val linkedBankStatusComparator =  StatusComparator()
        val linkedBankLastUpdatedComparator = LastUpdatedComparator(linkedBankStatusComparator)// newest first within the same status

        completeBankInfoList.sortWith(linkedBankLastUpdatedComparator)
        // Only a fully successful, sorted list reaches the cache, and it replaces any previous
        // entry under this key.
        inMemoryDataStore.put(
            DataStoreKey<List<CompleteLinkedBankInfo>>("LINKED_BANK_ACCOUNTS_KEY"),
            completeBankInfoList
        )
        return SuccessResponse(completeBankInfoList)
    }

    fun removeLinkedBankAccount(accountId: String) = executeRequest(
        RemoveLinkedBankAccountApiRequest(accountId)
    )

    fun linkBankAccounts(publicToken: String, accountIds: List<String>) =
        executeRequest(
            LinkBankAccountsApiRequest(publicToken, accountIds)
        )

    fun fetchCustomerLinkedAccounts(customerId: String) =
        executeRequest(
            FetchCustomerLinkedAccountsApiRequest(customerId)
        )

    fun unlinkBankAccount(accountId: String) =
        executeRequest(
            UnlinkBankAccountApiRequest(accountId)
        )

    fun hideLinkedBankAccount(accountId: String) =
        executeRequest(
            HideLinkedBankAccountApiRequest(accountId)
        )

    /**
     * The first argument records whether an id was supplied, and a null id is still forwarded with
     * false alongside it.
     */
    fun fetchAccountDetails(accountId: String?) =
        executeRequest(
            AccountDetailsApiRequest(
                accountId != null,
                accountId
            )
        )

    fun getInstitutionDetails(institutionId: String) =
        executeRequest(
            InstitutionDetailsApiRequest(
                institutionId
            )
        )

    // transform institution details and an account object into a list item
    private fun InstitutionDetailsResponse.toCompleteLinkedBankInfo(linkedBankAccount: LinkedBankAccount): CompleteLinkedBankInfo =
        CompleteLinkedBankInfo(
            this.institution.name ?: "",
            this.institution.logo ?: "",
            linkedBankAccount.accountId,
            linkedBankAccount.balance,
            linkedBankAccount.lastUpdated,
            linkedBankAccount.mask,
            linkedBankAccount.name,
            linkedBankAccount.type,
            linkedBankAccount.status,
            linkedBankAccount.institutionId,
            linkedBankAccount.publicToken ?: "",
            linkedBankAccount.linkToken ?: ""
        )

    /**
     * Reads the same preference set that markCredentialsExpired and clearCredentialsExpired write,
     * so the result reflects their last save.
     */
    fun isCredentialsExpired(accountId: String) : Boolean {
        val bankCredsExpired =  sharedPreferencesManager.getStringSet(StringSetInputType.CREDENTIALS_EXPIRED_BANK_ACCOUNT,setOf("").toHashSet())
        return bankCredsExpired.contains(accountId)
    }

    companion object

    /**
     * Compares the toString form of status, so the order is alphabetical on that text and not any
     * declared order of the status values.
     */
    class StatusComparator : Comparator<CompleteLinkedBankInfo> {
        override fun compare(
            o1: CompleteLinkedBankInfo,
            o2: CompleteLinkedBankInfo
        ): Int {
            return o1.status.toString().compareTo(
                o2.status.toString()
            )
        }
    }

    /**
     * Uses the wrapped StatusComparator first and falls back to lastUpdated only when statuses
     * tie; comparing o2 against o1 puts later values first.
     */
    class LastUpdatedComparator(private val comparator: StatusComparator) : Comparator<CompleteLinkedBankInfo> {
        override fun compare(
            o1: CompleteLinkedBankInfo,
            o2: CompleteLinkedBankInfo
        ): Int {
            val statusCompare = comparator.compare(o1, o2)
            return if (statusCompare == 0) {
                // If status is the same, compare by last updated date
                o2.lastUpdated.compareTo(o1.lastUpdated)
            } else {
                statusCompare
            }
        }
    }

}
