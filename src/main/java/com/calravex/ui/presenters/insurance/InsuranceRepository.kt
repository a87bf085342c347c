/*
 * Builds the prefilled auto, life and home insurance forms, fetches offers for submitted forms and
 * opens a chosen offer. Each load method first asks the server for saved input choices and, if
 * none come back, falls back to the local user's profile, or returns null when no zip code is
 * known. Each save method sends the form with the session pair from getSessions, keeps the form
 * only on success, and maps the offers to InsuranceItem. Failed requests set a per-vertical flag
 * that isCarrierSelected reads; a shared set limits each "Seen Offer" event to one per item until
 * clearCache.
 */
package com.calravex.ui.presenters.insurance

import analytics.AnalyticsComposer
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.sdk.model.API.AutoInsuranceUser
import com.calravex.sdk.model.API.InsuranceOffers
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.AutoInsuranceInfo
import com.calravex.sdk.model.HomeInsuranceInfo
import com.calravex.sdk.model.HomeInsurancePropertyType
import com.calravex.sdk.model.InsuranceInputForm
import com.calravex.sdk.model.LifeInsuranceCoverageAmount
import com.calravex.sdk.model.LifeInsuranceCoverageType
import com.calravex.sdk.model.LifeInsuranceInfo
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.autoinsurance.InsuranceItem
import com.calravex.ui.items.autoinsurance.getPropsFromItem
import com.calravex.ui.profile.InsuranceType
import com.calravex.util.toKtResult
import app.analytics.events.ScreenEvent
import kotlin.coroutines.suspendCoroutine
import providers.LocalUserProvider
import javax.inject.Inject

class InsuranceRepository @Inject constructor(
        private val restClient: HTTPRestClient,
        private val analyticsComposer: AnalyticsComposer,
        private val localUserProvider: LocalUserProvider
) : InsuranceDataSource {

    /**
     * Indexed 0, 1 and 2 for auto, life and home. Each flag is written by recordNetError after a
     * failed offer request and by getInsuranceInputInfo after a failed choices request. It becomes
     * true only when the error code is "NET_001", and a later failure with another code resets it
     * to false. Successful requests never change these flags.
     */
    private var autoNetError = false
    private var lifeNetError = false
    private var homeNetError = false

    companion object

    /**
     * Maps the carrier text from saved choices back to an enum value. A missing or unknown value
     * yields null, which loadAutoInsurance turns into OTHER.
     */
    private val autoCarrierByValue = AutoInsuranceCarrier.values().associateBy { it.value }
    /**
     * Written only after saveAutoInsurance succeeds, and read back through getAutoInsuranceInfo;
     * it stays null until then.
     */
    private var autoInsuranceInfo: AutoInsuranceInfo? = null
    private val lifeCoverageTypeByApiValue = LifeInsuranceCoverageType.values().associateBy { it.apiValue }
    /**
     * Keyed by the decimal text of intValue, the same form saveLifeInsurance sends as
     * insuranceAmount.
     */
    private val lifeCoverageAmountByIntValue = LifeInsuranceCoverageAmount.values().associateBy { it.intValue.toString() }
    private var lifeInsuranceInfo: LifeInsuranceInfo? = null
    private var homeInsuranceInfo: HomeInsuranceInfo? = null
    /**
     * Items already reported by updateInsuranceItem. Membership uses InsuranceItem equality, so an
     * equal item passed again sends no second event.
     */
    private val seenOffers = LinkedHashSet<InsuranceItem>()
    private val homeCarrierByValue = HomeInsuranceCarrier.values().associateBy { it.value }
    private val homePropertyTypeByApiValue = HomeInsurancePropertyType.values().associateBy { it.apiValue }
    private val homeMaritalStatusByValue = HomeInsuranceMaritalStatus.values().associateBy { it.value }

    /**
     * Only the seen-offer set is emptied; the error flags and the stored forms are kept.
     */
    override fun clearCache() {
        seenOffers.clear()
    }

    // Index: 0 = auto, 1 = life, 2 = home; true when the last request failed with NET_001
    override fun isCarrierSelected(index: Int): Boolean = when (index) {
        0 -> autoNetError
        1 -> lifeNetError
        2 -> homeNetError
        else -> false
    }

    /**
     * Fetching the choices also updates autoNetError when that request fails.
     */
    override suspend fun loadAutoInsurance(): AutoInsuranceInfo? {
        val user = localUserProvider.currentUser

        // Saved choices take priority over the profile. goodDriver is always true here, and a
        // missing or unknown carrier becomes OTHER.
        getInsuranceInputInfo(0)?.auto?.let { choices ->
            return AutoInsuranceInfo(
                    zipCode = choices.zipCode,
                    goodDriver = true,
                    multipleVehicles = choices.multipleVehicles,
                    homeowner = choices.homeowner,
                    insurer = choices.carrier?.let { autoCarrierByValue[it] } ?: AutoInsuranceCarrier.OTHER
            )
        }

        // The profile fallback needs a current user with a primary address zip code; otherwise the
        // method returns null.
        if (user != null) {
            user.primaryAddress?.zip?.let { zipCode ->
                val alveNex = restClient.dorbeRa?.creditScoreAnalysis?.accountMix?.alveNex ?: 0
                // For example, an alveNex count of 2 gives multipleVehicles = true, while missing
                // credit data counts as 0 and gives false. homeowner is true only when the status
                // text is exactly "HOMEOWNER".
                return AutoInsuranceInfo(
                        zipCode = zipCode,
                        goodDriver = true,
                        multipleVehicles = alveNex > 1,
                        homeowner = user.homeOwnerStatus == "HOMEOWNER",
                        insurer = AutoInsuranceCarrier.OTHER
                )
            }
        }
        return null
    }

    override suspend fun loadHomeInsurance(): HomeInsuranceInfo? {
        val choices = getInsuranceInputInfo(2)
        val user = localUserProvider.currentUser

        // isCurrentlyInsured is true unless the carrier maps to NOT_CURRENTLY_INSURED. A missing
        // or unknown carrier maps to null, which still compares unequal, so such a form counts as
        // insured while its insurer is OTHER.
        choices?.home?.let { home ->
            return HomeInsuranceInfo(
                    zipCode = home.zipCode,
                    propertyType = home.propertyType?.let { homePropertyTypeByApiValue[it] }
                            ?: HomeInsurancePropertyType.SINGLE_FAMILY,
                    homeowner = home.homeowner,
                    insurer = home.carrier?.let { homeCarrierByValue[it] } ?: HomeInsuranceCarrier.OTHER,
                    isCurrentlyInsured = home.carrier?.let { homeCarrierByValue[it] } != HomeInsuranceCarrier.NOT_CURRENTLY_INSURED,
                    maritalStatus = home.maritalStatus?.let { homeMaritalStatusByValue[it] } ?: HomeInsuranceMaritalStatus.SINGLE)
        }

        // The profile fallback fixes the property type, carrier and marital status to defaults and
        // marks the user as not currently insured.
        if (user != null) {
            user.primaryAddress?.zip?.let { zipCode ->
                return HomeInsuranceInfo(
                        zipCode = zipCode,
                        propertyType = HomeInsurancePropertyType.SINGLE_FAMILY,
                        homeowner = user.homeOwnerStatus == "HOMEOWNER",
                        insurer = HomeInsuranceCarrier.OTHER,
                        isCurrentlyInsured = false,
                        maritalStatus = HomeInsuranceMaritalStatus.SINGLE
                )
            }
        }
        return null
    }

    override fun updateInsuranceItem(insuranceItem: InsuranceItem, pageName: String, moduleName: String) {
        // Sends the tracking event only on the first call for a given item. A null productKey is
        // sent as an empty string.
        if (!seenOffers.contains(insuranceItem)) {
            analyticsComposer.track(ScreenEvent(pageName, "Seen Offer", mapOf(
                    "Partner" to insuranceItem.partnerCode,
                    "Vertical" to insuranceItem.vertical,
                    "Module Name" to moduleName,
                    "Product Key" to (insuranceItem.productKey ?: ""),
                    "Insurance Name" to insuranceItem.companyName
            )))
            // The item is added after tracking, so a repeat call becomes a no-op until clearCache.
            seenOffers.add(insuranceItem)
        }
    }

    override suspend fun saveAutoInsurance(info: AutoInsuranceInfo): List<InsuranceItem> {
        val type = InsuranceType.AUTO_INSURANCE
        val (sessionId, sessionIdentifier) = getSessions()

        // currentlyInsured is derived only from insurer being non-null, and carrier sends that
        // insurer's value.
        val result = restClient.safeCall {
            restClient.api.getAutoInsuranceOffers(
                    version = restClient.apiVersion,
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier,
                    multipleVehicles = info.multipleVehicles,
                    goodDriver = info.goodDriver,
                    homeowner = info.homeowner,
                    zip = info.zipCode,
                    currentlyInsured = info.insurer != null,
                    carrier = info.insurer?.value
            )
        }
        // On success, the form is stored in the field whose class exactly matches the runtime
        // class of info. On error, the auto flag (index 0) is recorded.
        when (val res = result) {
            is HTTPRestClient.Result.Success -> {
                when (info::class) {
                    AutoInsuranceInfo::class -> autoInsuranceInfo = info as AutoInsuranceInfo
                    LifeInsuranceInfo::class -> lifeInsuranceInfo = info as LifeInsuranceInfo
                    HomeInsuranceInfo::class -> homeInsuranceInfo = info as HomeInsuranceInfo
                }
            }
            is HTTPRestClient.Result.Error -> {
                recordNetError(0, res.serverError)
            }
        }

        // Any non-success result returns an empty list, so callers tell a failure apart from an
        // empty offer list only through isCarrierSelected. Auto is the only vertical whose items
        // are marked isPrefilled.
        return when (result) {
            is HTTPRestClient.Result.Success ->
                result.data.items.map { buildInsuranceItem(it, true, type) }
            else ->
                emptyList()
        }
    }

    override suspend fun saveLifeInsurance(info: LifeInsuranceInfo): List<InsuranceItem> {
        val type = InsuranceType.LIFE_INSURANCE
        val (sessionId, sessionIdentifier) = getSessions()

        val result = restClient.safeCall {
            // The coverage amount is sent as the decimal text of intValue, the same key format
            // that lifeCoverageAmountByIntValue uses when reading saved choices.
            restClient.api.getLifeInsuranceOffers(
                    version = restClient.apiVersion,
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier,
                    zip = info.zipCode,
                    coverageAmount = info.coverageAmount.intValue.toString(),
                    coverageType = info.coverageType.apiValue,
                    tobaccoUse = info.tobaccoUse,
                    majorMedicalCondition = info.majorMedicalCondition
            )
        }

        when (val res = result) {
            is HTTPRestClient.Result.Success -> {
                when (info::class) {
                    AutoInsuranceInfo::class -> autoInsuranceInfo = info as AutoInsuranceInfo
                    LifeInsuranceInfo::class -> lifeInsuranceInfo = info as LifeInsuranceInfo
                    HomeInsuranceInfo::class -> homeInsuranceInfo = info as HomeInsuranceInfo
                }
            }
            is HTTPRestClient.Result.Error -> {
                // Failures set the life flag (index 1).
                recordNetError(1, res.serverError)
            }
        }

        return when (result) {
            is HTTPRestClient.Result.Success ->
                result.data.items.map { buildInsuranceItem(it, false, type) }
            else ->
                emptyList()
        }
    }

    override suspend fun saveHomeInsurance(info: HomeInsuranceInfo): List<InsuranceItem> {
        val type = InsuranceType.HOME_INSURANCE
        val (sessionId, sessionIdentifier) = getSessions()

        val result = restClient.safeCall {
            // Unlike auto, the home request sends isCurrentlyInsured as computed by
            // loadHomeInsurance, not from whether a carrier is present.
            restClient.api.getHomeInsuranceOffers(
                    version = restClient.apiVersion,
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier,
                    zip = info.zipCode,
                    propertyType = info.propertyType.apiValue,
                    homeowner = info.homeowner,
                    carrier = info.insurer.value,
                    currentlyInsured = info.isCurrentlyInsured,
                    maritalStatus = info.maritalStatus.value
            )
        }

        when (val res = result) {
            is HTTPRestClient.Result.Success -> {
                when (info::class) {
                    AutoInsuranceInfo::class -> autoInsuranceInfo = info as AutoInsuranceInfo
                    LifeInsuranceInfo::class -> lifeInsuranceInfo = info as LifeInsuranceInfo
                    HomeInsuranceInfo::class -> homeInsuranceInfo = info as HomeInsuranceInfo
                }
            }
            is HTTPRestClient.Result.Error -> {
                // Failures set the home flag (index 2).
                recordNetError(2, res.serverError)
            }
        }

        return when (result) {
            is HTTPRestClient.Result.Success ->
                result.data.items.map { buildInsuranceItem(it, false, type) }
            else ->
                emptyList()
        }
    }

    /**
     * A protocol-relative image link that begins with "//" gets an "https:" prefix; other links
     * pass through unchanged. Null highlights become an empty list and a null partnerCode becomes
     * "".
     */
    private fun buildInsuranceItem(item: InsuranceOffers.Item, autoInsurance: Boolean, type: InsuranceType): InsuranceItem {
        return InsuranceItem(
                bullets = item.bullets,
                clickUrl = item.clickUrl,
                companyName = item.displayName,
                highlights = item.highlights ?: emptyList(),
                imageUrl = if (item.imageLink.startsWith("//")) "https:${item.imageLink}" else item.imageLink,
                isHomeInsurance = type == InsuranceType.HOME_INSURANCE,
                isPrefilled = autoInsurance,
                productKey = item.productKey,
                partnerCode = item.partnerCode ?: "",
                title = item.title,
                vertical = getTypeTitle(type),
                moduleName = getTypeName(type),
        )
    }

    /**
     * The three getters return the last form saved successfully for each vertical, or null if none
     * has been saved.
     */
    fun getLifeInsuranceInfo() = lifeInsuranceInfo

    fun getAutoInsuranceInfo() = autoInsuranceInfo

    fun getHomeInsuranceInfo() = homeInsuranceInfo

    override suspend fun loadLifeInsurance(): LifeInsuranceInfo? {
        val choices = getInsuranceInputInfo(1)
        val user = localUserProvider.currentUser
        val zipCode = user?.primaryAddress?.zip
        // An unknown age counts as 56, so a user without a known age gets the over-55 defaults.
        val age = user?.getAge()?.toInt() ?: 56
        var amount = LifeInsuranceCoverageAmount.TwoFifty
        var type = LifeInsuranceCoverageType.TermLife
        // For example, age 40 keeps TwoFifty with TermLife, while age 60 switches to Thirty with
        // FinalExpense.
        if (age > 55) {
            amount = LifeInsuranceCoverageAmount.Thirty
            type = LifeInsuranceCoverageType.FinalExpense
        }

        // Saved choices supply their own zip code. A coverage type or amount that is unknown to
        // the lookup maps falls back to the age-based defaults.
        choices?.life?.let {
            return LifeInsuranceInfo(
                    zipCode = it.zipCode,
                    coverageType = lifeCoverageTypeByApiValue[it.coverageType] ?: type,
                    coverageAmount = lifeCoverageAmountByIntValue[it.coverageAmount] ?: amount,
                    tobaccoUse = it.tobaccoUse,
                    majorMedicalCondition = it.majorMedicalCondition
            )
        }

        // Without saved choices, both tobaccoUse and majorMedicalCondition default to false, and a
        // missing profile zip code yields null.
        return if (zipCode == null) null else LifeInsuranceInfo(zipCode, type, amount, false, false)
    }

    /**
     * Page and module names are packed into the props string by getPropsFromItem before the offer
     * is applied.
     */
    override suspend fun saveInsuranceItem(item: InsuranceItem, pageName: String, moduleName: String): String =
            applyOffer(item.clickUrl, item.getPropsFromItem(pageName, moduleName))

    /**
     * Bridges the callback API to a suspend call. It returns the partner URL or throws
     * CalraVexException.
     */
    suspend fun applyOffer(clickUrl: String, props: String) = suspendCoroutine<String> {
        // The listener resumes this continuation exactly once, with either the partner URL or the
        // exception.
        restClient.applyOffer(clickUrl, props,
                ApplyOfferListener(it))
    }

    suspend fun updateUser(firstName: String, lastName: String?, city: String,
                           state: String, zipCode: String, phone: String?, item: InsuranceItem): String? {
        // Phones with fewer than 10 characters are dropped. Otherwise the text is split 3-3-rest,
        // so "1234567890" becomes "123-456-7890" and any characters past the tenth stay in the
        // last group.
        val formattedPhone = if (phone == null || phone.length < 10) null
        else "${phone.substring(0, 3)}-${phone.substring(3, 6)}-${phone.substring(6)}"
        val user = AutoInsuranceUser(
                phone = formattedPhone,
                companyName = item.companyName,
                address = AutoInsuranceUser.Address(city, firstName, lastName, state, zipCode),
                clickUrl = item.clickUrl)
        // Returns the clickUrl from the server's response on success, and null for any other
        // result.
        return when (val result = restClient.putAutoInsuranceUser(user)) {
            is HTTPRestClient.Result.Success ->
                result.data.clickUrl
            else -> null
        }
    }

    /**
     * Indexes outside 0 to 2 are ignored.
     */
    fun recordNetError(index: Int, serverError: ServerError) {
        when (index) {
            0 -> autoNetError = serverError.code == "NET_001"
            1 -> lifeNetError = serverError.code == "NET_001"
            2 -> homeNetError = serverError.code == "NET_001"
        }
    }

    /**
     * Returns the saved form choices on success, or null on failure.
     */
    private suspend fun getInsuranceInputInfo(index: Int): InsuranceInputForm.Choices? {
        val result = restClient.getInsuranceInputInfo()

        if (result is HTTPRestClient.Result.Success) {
            return result.data.inputFormChoices
        }

        // The failure is cast to CalraVexException. A missing server error or code turns into the
        // text "null", which leaves the flag false.
        result.toKtResult().exceptionOrNull()?.let {
            (it as CalraVexException).serverError?.code.toString().let {
                when (index) {
                    0 ->
                        autoNetError = it == "NET_001"
                    1 ->
                        lifeNetError = it == "NET_001"
                    2 ->
                        homeNetError = it == "NET_001"
                }
            }
        }
        return null
    }

    private fun getSessions(): Pair<String, String> {
        // sessionId comes from getSsn and sessionIdentifier from getSessionIdentifier; the Pair
        // keeps that order for the destructuring in the save methods.
        val sessionId = restClient.credentialsDataStore.getSsn()
        val sessionIdentifier = restClient.credentialsDataStore.getSessionIdentifier()
        return Pair(sessionId, sessionIdentifier)
    }

    /**
     * getTypeName and getTypeTitle return the same text. One fills moduleName and the other fills
     * vertical in buildInsuranceItem.
     */
    private fun getTypeName(type: InsuranceType) = when (type) {
        InsuranceType.AUTO_INSURANCE -> "Auto Insurance"
        InsuranceType.HOME_INSURANCE -> "Home Insurance"
        InsuranceType.LIFE_INSURANCE -> "Life Insurance"
    }

    private fun getTypeTitle(type: InsuranceType) = when (type) {
        InsuranceType.AUTO_INSURANCE -> "Auto Insurance"
        InsuranceType.HOME_INSURANCE -> "Home Insurance"
        InsuranceType.LIFE_INSURANCE -> "Life Insurance"
    }
}
