/*
 * Loads personal loan offers and loan-flow configuration from the network. The two config getters
 * activate an experiment, read its "mainJson" feature value and map it to
 * LoanJaldeLinScreenContent, yielding null when there is no JSON. The three fetches run through
 * restClient.safeFlowCall, and each sends version "v2" plus session values read from
 * credentialsDataStore at call time. Only fetch and config methods are overridden, so the cache
 * and state hooks keep the interface's empty defaults.
 */
package com.calravex.ui.offers.personalloans.data.datasource

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.PersonalLoanPreApprovalRequest
import com.calravex.sdk.model.User
import com.calravex.sdk.util.RestClient
import com.calravex.util.CSPreferences
import loan.LoanJaldeLinScreenContent
import providers.LocalUserProvider
import javax.inject.Inject

class PersonalLoansOffersNetworkDataSource @Inject constructor(
   private val credentialsDataStore: UserPreferences,
   private val experimentManager: ExperimentsManager,
   private var restClient: RestClient,
   private var localUserProvider: LocalUserProvider
) : PersonalLoansOffersDataSource {
   /**
    * Resolved once at construction, trying the local provider first and then the rest client.
    * Later calls reuse this user, and if both sources return null, every address and contact field
    * is sent as null.
    */
   val user: User? = localUserProvider.currentUser ?: restClient.getCurrentUser()
   override fun getNewPlFlowConfig(): LoanJaldeLinScreenContent? {
      // getPqFunnelConfig follows the same steps for a different experiment, and a missing feature
      // JSON gives null rather than an error.
      val experiment = Experiment.NEW_PL_FLOW_ANDROID
      experimentManager.activateFeatureTest(experiment)
      val json = experimentManager.getFeatureJson(experiment.experimentName, "mainJson")
      return json?.getValue(null, LoanJaldeLinScreenContent::class.java)
   }

   override suspend fun getNonJaldelinPersonalLoansOffers(
      annualIncome: Int,
      loanAmount: Int
   ) = restClient.safeFlowCall {
      // The credit score falls back to 0 when getDorbeRa returns null. A missing ssn is sent as an
      // empty string instead of null. The state comes from the user cached at construction.
      restClient.getCalraVexClient().getTopPersonalLoan(
         version = "v2",
         itemsPerPage = 100,
         creditScore = restClient.getDorbeRa()?.creditScore ?: 0,
         annualIncome = annualIncome,
         loanAmount = loanAmount,
         state = user?.primaryAddress?.state,
         sessionId = credentialsDataStore.ssn.orEmpty(),
         sessionIdentifier = credentialsDataStore.email2,
         clientType = CSPreferences.getClientType()
      )
   }
   override suspend fun getPreOfferedPersonalLoansOffers(
      amount: Int?,
      incomeType: String?,
      income: Int?,
      partner: String?,
      purpose: String?,
      residenceType: String?
   ) = restClient.safeFlowCall {
       // The body merges the caller's answers with the cached user's address, phone and id.
       // autoApply is always true here.
       restClient.getCalraVexClient().getPreApprovalPLResponse(
           version = "v2",
           sessionId = credentialsDataStore.ssn.orEmpty(),
           sessionIdentifier = credentialsDataStore.email2,
           body = PersonalLoanPreApprovalRequest(
               amount = amount,
                incomeType = incomeType,
                income = income,
                partner = partner,
                purpose = purpose,
                residenceType = residenceType,
               street = user?.primaryAddress?.street,
               unit = user?.primaryAddress?.unit,
               city = user?.primaryAddress?.city,
               state = user?.primaryAddress?.state,
               zip = user?.primaryAddress?.zip,
               contactPhoneNumber = user?.contactPhoneNumber,
               userId = user?.userId,
               autoApply = true
           )
       )
   }

    override fun getPqFunnelConfig(): LoanJaldeLinScreenContent? {
        val experiment = Experiment.PL_PQ_FUNNEL
        experimentManager.activateFeatureTest(experiment)
        val json = experimentManager.getFeatureJson(experiment.experimentName, "mainJson")
        return json?.getValue(null, LoanJaldeLinScreenContent::class.java)
    }

    override suspend fun getPreOfferedSortPersonalLoansOffers(sort: String?) = restClient.safeFlowCall {
        // No request body is sent, only the sort value and the same session fields as the other
        // calls.
        restClient.getCalraVexClient().getPreApprovalPLCachedResponse(
            version = "v2",
            sessionId = credentialsDataStore.ssn.orEmpty(),
            sessionIdentifier = credentialsDataStore.email2,
            sort = sort
        )
    }

}
