package com.calravex.sdk.util

import android.content.Context
import com.calravex.cashbase.data.api.environment.BankingEnvironment
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditCardModuleType
import com.calravex.sdk.model.CreditCardModuleType.*
import com.calravex.sdk.model.DebtRelief
import com.calravex.sdk.model.NotificationBanner
import com.calravex.sdk.model.PartnerApply
import com.calravex.sdk.model.PersonalLoan
import com.calravex.tracking.MixpanelTracker
import com.calravex.util.CSPreferences
import com.calravex.util.datadome.DataDomeInterceptorWrapper
import com.calravex.util.datadome.DataDomeInterceptorWrapperImpl
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import events.DefaultEventBus
import pinning.constants.PinningConstants
import java.lang.reflect.Type
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class HTTPRestClient(context: Context) : RestClient {

    //region Variables and default values
    internal var api: CalraVexClient
    private var apiKey = ""
    private var clientName = ""
    private val timeoutEP = DefaultEventBus()

    private var bestPersonalLoan: PersonalLoan? = null

    val DELAY_UPDATE_EMAIL_TIME: Long = 1500

    private var temporalPassword = ""
    private var updatePassword = ""

    private val mixpanelTracker: MixpanelTracker by lazy { MixpanelTracker() }
    //endregion

    /**
     * Maps each credit card module type to the setter that stores its cards.
     */
    private val moduleToSetter: Map<CreditCardModuleType, (List<CreditCard>)-> Unit> = mapOf(
        AIRLINE_CARDS to { list -> airlineCreditCards = list },
        BALANCE_TRANSFER to { list -> balanceTransferCreditCards = list },
        BALANCE_TRANSFER_CARDS to { list -> balanceTransferCards = list },
        SUGGESTED_BALANCE_TRANSFER_CARDS to { list -> suggestedBalanceTransferCards = list },
        BEST_CARDS to { list -> bestCreditCards = list },
        SUGGESTED_BEST_CARDS to { list -> suggestedBestCreditCards = list },
        CASHBACK to { list -> cashBackCreditCards = list },
        CASH_BACK_CARDS to { list -> cashBackCards = list },
        CREDIT_LIMIT_ALL to { list -> higherCreditLimitCards = list },
        NO_ANNUAL_FEE to { list -> noAnnualCreditCards = list },
        PRE_APPROVED_CARDS to { list -> preApprovedCreditCards = list },
        REWARDS to { list -> rewardsCreditCards = list },
        REWARDS_CARDS to { list -> rewardsCards = list },
        SUGGESTED_REWARDS_CARDS to { list -> suggestedRewardsCards = list },
        SECURE_CARDS to { list -> secureCreditCards = list },
        SECURED_CARDS to { list -> securedCards = list },
        SUGGESTED_SECURED_CARDS to { list -> suggestedSecuredCards = list },
        SUGGESTED_BUSINESS_CARDS to { list -> suggestedBusinessCards = list },
        ZERO_PERCENT to { list -> zeroPercentCreditCards = list },
        ZERO_PERCENT_CARDS to { list -> zeroPercentCards = list },
        ZERO_PERCENT_BALANCE_TRANSFER to { list -> zeroPercentBalanceTransferCreditCards = list },
        ZERO_PERCENT_BALANCE_TRANSFER_CARDS to { list -> zeroPercentBalanceTransferCards = list })
    private var debtReliefList: List<DebtRelief> = emptyList()
    private var hasPurchasedCreditReports: Boolean? = false
    private var notificationBanners = emptyList<NotificationBanner>()
    var loanAmountDefault: Int = 2000
    private var cashUrl = ""
    /**
     * This is declared above the init block, so it is already assigned when init reads its
     * interceptor.
     */
    private var dataDomeInterceptorWrapper: DataDomeInterceptorWrapper = DataDomeInterceptorWrapperImpl()
    private var retrofit: Retrofit
    private var apiScalar: CalraVexScalarClient

    override fun applyOffer(
        autoLoan: AutoLoan,
        props: String,
        callback: CallBack.ApplyOfferCallBack
    ) {
        // The session values are read when the offer is applied, so every call sends the current
        // session.
        val sessionId = credentialsDataStore.sessionId
        val sessionIdentifier = credentialsDataStore.sessionIdentifier

        defaultCall(
            { api.applyAutoLoanOffer(autoLoan.applyLinkUrl, sessionId, sessionIdentifier, props) },
            { o, _ -> callback.onResponse(o as PartnerApply, null) }
        ) { _, e -> callback.onResponse(null, e) }
    }

    override fun getBestPersonalLoan(): PersonalLoan? {
        // Callers receive a copy, not the stored instance. The result is null until a loan is
        // stored.
        return bestPersonalLoan?.copy()
    }

    override fun applyOffer(
        linkURL: String,
        props: String?,
        callback: CallBack.ApplyOfferCallBack
    ) {
        val sessionId = credentialsDataStore.sessionId
        val sessionIdentifier = credentialsDataStore.sessionIdentifier
        defaultCall(
            { api.applyUrlOffer(linkURL, sessionId, sessionIdentifier, props) },
            { o, _ -> callback.onResponse(o as PartnerApply, null) }
        ) { _, e -> callback.onResponse(null, e) }
    }

    override fun applyOffer(
        debtRelief: DebtRelief,
        props: String,
        callback: CallBack.ApplyOfferCallBack
    ) {
        val sessionId = credentialsDataStore.sessionId
        val sessionIdentifier = credentialsDataStore.sessionIdentifier
        defaultCall(
            { api.getDebtReliefClickID(debtRelief.linkUrl, sessionId, sessionIdentifier, props) },
            { o, _ -> callback.onResponse(o as PartnerApply, null) }
        ) { _, e -> callback.onResponse(null, e) }
    }

    init {
        val listType: Type = object : TypeToken<List<DevToolsEnvironment>>() {}.type
        val environmentsJSON = CSPreferences.environmentsJSON
        val gson = GsonBuilder().create()
        val environments = ArrayList<DevToolsEnvironment>()
        environments.addAll(gson.fromJson<Collection<DevToolsEnvironment>>(environmentsJSON, listType))
        val cashBaseEnvironment = CSPreferences.selectedEnvironment
        var baseUrl = ""
        cashUrl = ""
        var key = ""
        var clientKey = ""
        // Take the base URL, key and client name of the selected environment
        for (environment in environments) {
            // If no environment name matches, baseUrl stays empty and Retrofit's baseUrl call
            // rejects it, so the constructor throws. The first case-insensitive match wins.
            if (environment.name.equals(cashBaseEnvironment, ignoreCase = true)) {
                baseUrl = environment.url
                key = environment.key
                clientKey = environment.clientName
                break
            }
        }

        // This is separate from the JSON lookup above. "PROD" and "PRE PROD" match in any letter
        // case, and every other name falls back to the DEV banking URL.
        when (CSPreferences.selectedEnvironment.uppercase(Locale.ROOT)) {
            "PROD" -> cashUrl = BankingEnvironment.PROD.url
            "PRE PROD" -> cashUrl = BankingEnvironment.STAGING.url
            else -> cashUrl = BankingEnvironment.DEV.url
        }

        apiKey = key
        clientName = clientKey
        val customGson = getCustomGson()
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(customGson))

        val scalarBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())

        val logging = HttpLoggingInterceptor()
        val clientBuilder = OkHttpClient().newBuilder()
        // Both pin sets are registered for the same host pattern, and OkHttp accepts a certificate
        // chain matching any of them. That lets the backup pins carry connections when the primary
        // ones no longer match. The leading "*" matches exactly one subdomain label.
        clientBuilder.certificatePinner(CertificatePinner.Builder()
            .add("*.service.example", *PinningConstants.pinsPrimary)
            .add("*.service.example", *PinningConstants.pinsBackup)
            .build())
        // With level NONE, the logging interceptor passes requests through without writing
        // anything.
        logging.level = HttpLoggingInterceptor.Level.NONE
        clientBuilder.addInterceptor(logging)
        clientBuilder.readTimeout(getTimeout().toLong(), TimeUnit.SECONDS)
             .connectTimeout(getTimeout().toLong(), TimeUnit.SECONDS)
             .readTimeout(getTimeout().toLong(), TimeUnit.SECONDS)
             .writeTimeout(getTimeout().toLong(), TimeUnit.SECONDS)

        // add the DataDome interceptor when the wrapper provides one
        val dataDomeInterceptor = dataDomeInterceptorWrapper.interceptor
        if (dataDomeInterceptor != null) {
            clientBuilder.addInterceptor(dataDomeInterceptor)
        }

        // OkHttp runs application interceptors in the order they are added, so this one runs after
        // logging and DataDome.
        clientBuilder.addInterceptor(RestClientInterceptor("Mobile_App_V2", this, "AndroidAppV6"))

        // Both Retrofit instances build their clients from this same builder, so they get
        // identical pinning, timeouts and interceptors. They also share the connection pool and
        // dispatcher that newBuilder copied from the default OkHttpClient.
        retrofit = builder
            .client(clientBuilder.retryOnConnectionFailure(true).build())
            .build()

        api = retrofit.create(CalraVexClient::class.java)

        val retrofitScalar = scalarBuilder
            .client(clientBuilder.retryOnConnectionFailure(true).build())
            .build()
        // The scalar API decodes bodies as plain strings and primitives rather than through the
        // custom Gson.
        apiScalar = retrofitScalar.create(CalraVexScalarClient::class.java)
    }
}
