/*
 * Collects standalone extension and helper functions used across the app; they do not call one
 * another in a pipeline, though a few call each other. Some read state held by HTTPRestClient,
 * such as the current user, alerts and card lists, to build models or pick values. Others turn
 * HTTPRestClient.Result into Kotlin Result, map alert categories and codes to strings or
 * drawables, and format money, percentages, dates and addresses. View helpers handle visibility,
 * margins, click and scroll listeners and WebView settings. Navigation helpers start activities,
 * commit fragment transactions or navigate only from an expected destination.
 */
package com.calravex.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsoluteLayout
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import com.braze.models.cards.Card
import com.bumptech.glide.Glide
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.offers.getloansfilter.HomeLoansFilter
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.sdk.model.API.FeatureAd
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.model.API.RecurlyCouponModel
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.BalanceInfo
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.Choice
import com.calravex.sdk.model.CompleteLinkedBankInfo
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.model.DuplicateSSNMaskedInfo
import com.calravex.sdk.model.NegativeRemarkAccount
import com.calravex.sdk.model.OptimizelyExperiment
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.PremiumCTAModel
import com.calravex.sdk.model.PremiumCreditCoachCTAModel
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.model.TellaRioInfoModel
import com.calravex.sdk.model.TellaRioResponse
import com.calravex.sdk.model.TellaRioStatus
import com.calravex.sdk.model.TellaRioSubStatus
import com.calravex.sdk.model.User
import com.calravex.sdk.model.UserTellaRioStatus
import com.calravex.sdk.model.canCallGetPaymentInProgressSubStatus
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.MixpanelTracker
import com.calravex.ui.activities.WebActivity
import com.calravex.ui.credit.subscription.SubscriptionFlowArgData
import com.calravex.ui.credit.subscription.SubscriptionFlowInfo
import com.calravex.ui.fragments.CreditCardsOffersFragment as CalraVexFragment
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.presenters.mortgageabout.MortgageTab
import com.calravex.ui.signup.main.SignUpFlowActivity
import com.calravex.ui.signup.prefill.splashsignup.PrefillSignUpSplashActivity
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.performTrackingSeenOffer
import com.calravex.util.extensions.isPlus
import com.calravex.util.extensions.orNull
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.extensions.toPercentage
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.stack.api.swagger.models.ManageCardsResponse
import com.stack.api.swagger.models.ManageCardsResponseCard
import com.stack.api.swagger.models.SecuredCardSettings
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.delay
import kotlin.enums.enumEntries
import providers.StringProvider
import org.json.JSONException
import org.json.JSONObject
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.buildClickProperties
import coil.decode.SvgDecoder
import transform.CircleCropTransformation
import com.calravex.ui.credit.debtpayoff.views.CreditDebitPayOffCard
import com.calravex.ui.creditDebt.CreditCardDebtPayOffActivity
import com.calravex.ui.creditDebt.CreditCardDebtPayOffData

/**
 * Builds the premium call-to-action model from the client's cached user, last credit report and
 * alert lists, plus the two models and flag passed in. Missing data gives neutral defaults:
 * premiumType 0, null dates, and false for the new-report, free-trial and plus flags. The alert
 * dates come from the first entry of each list, so they depend on the order in which the client
 * stores those lists.
 */
fun HTTPRestClient.buildPremiumCTAModel(tellaRioInfoModel: TellaRioInfoModel?, premiumCreditCoachCTAModel: PremiumCreditCoachCTAModel?, isNewCreditMonitoringEnabled: Boolean): PremiumCTAModel {

    // A null user gives premiumType 0 rather than failing.
    val currentMembershipStatus = currentUser?.premiumType ?: 0

    val latestCreditReport = this.lastCreditReport?.createDate
    val hasNewCreditReport = currentUser?.hasNewCreditReport() ?: false

    val latestPendingCreditAlert = this.creditMonitoringAlerts?.firstOrNull()?.createDate
    // The pending flags come from the client's own checks, separate from the first-entry dates
    // read just above, so a date can be present while its flag is false.
    val hasPendingCreditAlerts = this.hasPendingCreditAlerts()

    val latestPendingIdAlert = this.idAlerts?.firstOrNull()?.createDate
    val hasPendingIDAlerts = this.hasPendingIDAlerts()

    val isFreeTrialPeriod = currentUser?.premiumPlanInfo?.freeTrialPeriod ?: false

    val isPlusMember = currentUser?.isPlus() ?: false

    return PremiumCTAModel(
        premiumType = currentMembershipStatus,
        lastViewedReportDate = latestCreditReport,
        hasNewCreditReport = hasNewCreditReport,
        lastCreditAlertDate = latestPendingCreditAlert,
        hasNewCreditAlert = hasPendingCreditAlerts,
        lastIDAlertDate = latestPendingIdAlert,
        hasNewIDAlert = hasPendingIDAlerts,
        tellaRioInfoModel = tellaRioInfoModel,
        creditCoachModel = premiumCreditCoachCTAModel,
        isOverviewRedesign = isNewCreditMonitoringEnabled,
        isFreeTrial = isFreeTrialPeriod,
        isPlus = isPlusMember
    )
}

/**
 * Matches by the exact, case-sensitive constant name. For example, "PURCHASE" matches a PURCHASE
 * entry but "purchase" does not.
 */
internal inline fun <reified T: Enum<T>> enumContains(name: String): Boolean =
    enumEntries<T>().any { it.name == name }

/**
 * Resolves a dimension theme attribute to whole pixels and returns -1 when the theme does not
 * define it. The typed array is recycled only after the value has been read, because reading from
 * a recycled array is not allowed.
 */
fun Context.getAttrSize(@AttrRes attr: Int): Int =
    theme.obtainStyledAttributes(intArrayOf(attr)).let {
        it.getDimensionPixelSize(0, -1).also { _ ->
            it.recycle()
        }
    }

fun Context.isDarkMode(): Boolean {
    // uiMode packs several flags together, so it is masked to its night bits before the
    // comparison. The result is true only for an explicit night configuration.
    return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Adjusts the given GoogleMap's style based on the device's night mode.
 */
fun GoogleMap.adjustStyleIfNightMode(context: Context) {
    val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    // Nothing is reset in day mode, so a map that already has the night style keeps it if this is
    // called again after the mode changes.
    if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
        // Load the night mode style.
        this.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_night_mode_style))
    }
}

/**
 * Attaches the same lambda to every view the constraint Group references, because a Group does not
 * forward clicks itself. Each id is looked up from rootView, so each referenced view must be
 * attached to this hierarchy or the non-null lookup fails.
 */
fun Group.addOnClickListener(listener: (View) -> Unit) {
    this.referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener { view -> listener(view) }
    }
}

/**
 * Same as addOnClickListener, but shares one existing OnClickListener instance across all
 * referenced views instead of wrapping a lambda.
 */
fun Group.setAllOnClickListener(listener: View.OnClickListener) {
    this.referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

fun NestedScrollView.addScrollTrackingListener(screen: Screen) {
    // Every scroll event records that the screen was scrolled. The bottom flag is recorded once,
    // the first time the view can no longer scroll down. The listener is then cleared so that
    // neither flag is written again for this view.
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
        setScrollDownFlag(screen)
        if(!this.canScrollVertically(1) ){
            setScrollDownBottomFlag(screen)
            // The explicit cast picks the OnScrollChangeListener overload of
            // setOnScrollChangeListener, because View declares its own overload and a bare null
            // would be ambiguous.
            setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        }
    })
}

fun RecyclerView.addScrollTrackingListener(screen: Screen) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // RecyclerView also calls onScrolled with dx and dy both 0 after a layout pass.
            // Skipping those calls means only real user or programmatic scrolling sets the flags.
            if (dy != 0) {
                setScrollDownFlag(screen)
                if(!this@addScrollTrackingListener.canScrollVertically(1) ){
                    setScrollDownBottomFlag(screen)
                    // Only this listener is removed, so other scroll listeners on the RecyclerView
                    // keep running.
                    removeOnScrollListener(this)
                }
            }
        }
    })
}

fun getEmailReferralSubject(user: User?, context: Context) : String? {
    // Returns null when there is no user. Otherwise the full name is built as "first last", and
    // either part prints as "null" if that field is missing.
    return user?.let {
        context.getString(
            R.string.appreferral_subject, "${user.firstName} ${user.lastName}"
        )
    }
}

/**
 * Any non-Success variant becomes a failure. The server error is attached only when the variant is
 * Error, so every other variant gives a CalraVexException whose serverError is null.
 */
fun <T> HTTPRestClient.Result<out T>.toResult(): Result<T> = when (this) {
    is HTTPRestClient.Result.Success -> Result.success(this.data)
    else -> Result.failure(CalraVexException(serverError = (this as? HTTPRestClient.Result.Error)?.serverError))
}

/**
 * Applies the same mapping as toResult. It exists as a second entry point under a different name.
 */
fun <T> HTTPRestClient.Result<out T>.toKtResult(): Result<T> = when (this) {
    is HTTPRestClient.Result.Success -> Result.success(this.data)
    else -> Result.failure(CalraVexException(serverError = (this as? HTTPRestClient.Result.Error)?.serverError))
}

/**
 * Chains a second Result-returning step onto the first. A success that holds null is treated like
 * a failure: the original exception is propagated if there is one, otherwise a generic
 * CalraVexException is used, so transform never receives null.
 */
fun <V, U> flatMap(result: Result<V>, transform: (V) -> Result<U>): Result<U> {
    val value = result.getOrNull()
    return if (value != null) {
        transform(value)
    } else {
        Result.failure(
            result.exceptionOrNull()
                ?: CalraVexException(message = "Unknown error while flat mapping results")
        )
    }
}

/**
 * Returns the data only for Success. The cast is unchecked against T, but the declared
 * out-variance keeps the returned type consistent.
 */
fun <T> HTTPRestClient.Result<out T>.dataOrNull(): T? =
    (this as? HTTPRestClient.Result.Success<T>)?.data

/**
 * Behaves the same as dataOrNull, written as a when over the variant instead of a safe cast.
 */
fun <T> HTTPRestClient.Result<out T>.getOrNull(): T? = when (this) {
    is HTTPRestClient.Result.Success -> this.data
    else -> null
}

fun Activity.getReskinIntent(reskinScreen: ReskinScreen, mixpanelTracker: MixpanelTracker) = when (reskinScreen) {
    ReskinScreen.SIGNUP_FLOW_SCREEN -> {
        Intent(this, SignUpFlowActivity::class.java)
    }
    ReskinScreen.SIGNUP_SPLASH_SCREEN -> {
        // The tracker is reset before the splash screen opens, so events sent from the new sign-up
        // flow are not linked to the previous identity.
        mixpanelTracker.reset()
        Intent(this, PrefillSignUpSplashActivity::class.java)
    }
}

fun String.toHtml(handler: Html.TagHandler? = null): Spanned {
    // Legacy mode separates block elements such as paragraphs with blank lines. A null image
    // getter means img tags produce placeholder objects instead of loaded images.
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY, null, handler)
}

fun String.toBase64() = generateBase64String(this)

/**
 * Serves a WebChromeClient.onCreateWindow request by creating a child WebView the same size as
 * this one, adding it on top of this one, and handing it back through the WebViewTransport carried
 * by resultMsg. It returns true to tell WebView that a window was created. resultMsg must not be
 * null. This WebView is used as a ViewGroup, and an AbsoluteLayout params object places the child
 * at 0,0.
 */
fun WebView.onCreateWindowPlaid(
    context: Context,
    resultMsg: Message?,
    onReceiveTitle: (webView: WebView, title: String) -> Unit
): Boolean {
    val newWebView = WebView(context).apply {
        layoutParams = AbsoluteLayout.LayoutParams(
            this@onCreateWindowPlaid.width,
            this@onCreateWindowPlaid.height,
            0,
            0
        )
        // configureSettings runs first and turns file and content access on. The block that
        // follows turns them off again for this pop-up, so this order must be kept.
        configureSettings()
        settings.apply {
            allowFileAccess = false
            allowContentAccess = false
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
    }
    this.addView(newWebView)
    this.scrollTo(0, 0)
    // sendToTarget must come after transport.webView is set, because the receiving WebView reads
    // the transport when the message is delivered.
    val transport = resultMsg!!.obj as WebView.WebViewTransport
    transport.webView = newWebView
    resultMsg.sendToTarget()
    newWebView.webChromeClient = object : WebChromeClient() {
        override fun onCloseWindow(window: WebView?) {
            // When the page calls window.close(), the pop-up is detached from whatever ViewGroup
            // holds it. If it has no ViewGroup parent, nothing happens.
            when (val parent = window?.parent) {
                is ViewGroup -> parent
                else -> null
            }?.let {
                it.removeView(window)
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Titles are forwarded only when both the view and the title are non-null.
            view?:return
            title?.let {
                onReceiveTitle(view, title)
            }
        }
    }

    newWebView.webViewClient = object : WebViewClient() {
        // Each navigation in the pop-up, through either the legacy or the request-based callback,
        // is loaded back into the same pop-up view rather than handed to another app. Returning
        // true tells WebView the load was handled here.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            view.loadUrl(request?.url.toString())
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // When the pop-up reaches a URL ending in "/oauth.html", it is hidden but left in the
            // hierarchy.
            if (url?.endsWith("/oauth.html") == true && view != null) {
                view.visibility = View.GONE
            }
        }
    }
    return true
}

@SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
fun WebView.configureSettings() {
    settings.apply {
        javaScriptEnabled = true
        builtInZoomControls = true
        loadWithOverviewMode = true
        setSupportZoom(true)
        allowContentAccess = true
        allowFileAccess = true
        databaseEnabled = true
        domStorageEnabled = true
        userAgentString = context.getString(R.string.user_agent_string)
        // setSupportMultipleWindows(true) is what makes WebView route window.open and
        // target=_blank through WebChromeClient.onCreateWindow.
        setSupportMultipleWindows(true)
        useWideViewPort = false
        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }
    settings.displayZoomControls = false
    setLayerType(View.LAYER_TYPE_HARDWARE, null)
    setOnLongClickListener { true }
    isLongClickable = false
    this.isHapticFeedbackEnabled = false
}

@SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
fun WebView.configureWebView() {
    this.settings.apply {
        builtInZoomControls = true
        setSupportZoom(true)
        loadWithOverviewMode = true
        javaScriptEnabled = true
        allowContentAccess = true
        allowFileAccess = true
        databaseEnabled = true
        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        setSupportMultipleWindows(true)
        domStorageEnabled = true
    }

    CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
    this.settings.displayZoomControls = false

    // LOAD_CACHE_ELSE_NETWORK serves any cached copy even if it has expired, and goes to the
    // network only when nothing is cached.
    this.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
    this.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
    this.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    setOnLongClickListener { true }
    this.isLongClickable = false
    this.isHapticFeedbackEnabled = false
}

/**
 * Reads a Braze card extra as a Boolean. Only values whose text is "true", ignoring case, give
 * true, so a missing key or any other text gives false.
 */
fun Card.getBooleanExtraOrFalse(key: String): Boolean = if(extras.containsKey(key)) {
    extras[key].toString().toBoolean()
} else {
    false
}

/**
 * Returns the raw extra value, or an empty string when the key is absent.
 */
fun Card.getExtraOrEmpty(key: String) = extras.let {
    return@let if(it.containsKey(key)) {
        it[key]!!
    } else {
        ""
    }
}

/**
 * Splits a camel-case loan type into words, for example "HomeLoan" becomes "Home Loan" and
 * "AutoLoan" becomes "Auto Loan". An empty, null or "N/A" type gives "Other Loan".
 */
fun NegativeRemarkAccount.getLoanTypeOrOtherLoan(): String = if (!this.loanType.isNullOrEmpty() && this.loanType != "N/A") {
    this.loanType.replace("(.)([A-Z])".toRegex(), "$1 $2")
} else {
    "Other Loan"
}

/**
 * Gives dynamicView an id that stays the same across calls for the same source view. The first
 * call for a given this.id creates and stores a new id, and later calls reuse it. This means views
 * rebuilt from the same source keep one id as long as the caller keeps the same map.
 */
fun View.applyStatefulDynamicId(dynamicView: View, hashMap: HashMap<Int, Int>) {
    val notNullDynamicId =
        hashMap.getOrPut(this.id) { View.generateViewId() }
    dynamicView.id = notNullDynamicId
}

/**
 * Rewrites every value in place with String.cleanForAnalytics. The keys are left unchanged.
 */
fun HashMap<String, String>.cleanForAnalytics() {
    for (entry in this.entries) {
        entry.setValue(entry.value.cleanForAnalytics())
    }
}

/**
 * The inquiry categories and "New Account" are resolved first because their titles depend on extra
 * inputs. The remaining categories go through the lookup map. An unknown category falls back to
 * the raw category text, or an empty string if it is null.
 */
fun CreditMonitoringAlert.getScreenTitle(stringProvider: StringProvider, isFromAlertDetails: Boolean = true): String {
    val category = this.category
    when (category) {
        "New Inquiry", "Enhanced New Inquiry" -> {
            return if(isFromAlertDetails){
                stringProvider.getString(R.string.notifications_new_inquiry_page_title)
            } else {
                stringProvider.getString(R.string.notification_new_inquiry)
            }
        }
        "New Account" -> {
            // A new account whose detail object reports collection status gets the
            // collection-specific title.
            if (this.alertDetailsObject?.isCollectionStatus() == true) {
                return stringProvider.getString(R.string.notification_new_account_collection)
            }
            return stringProvider.getString(R.string.notification_new_account)
        }
    }

    // Entries mapped to null are never reached, because the when above already returns for those
    // categories. If they were reached, they would fall through to the raw category text.
    return mapOf(
        "Paid Tradeline" to R.string.notification_paid_tradeline,
        "Closed Account" to R.string.notification_closed_account,
        "New Account" to null,
        "Improved Account" to R.string.notification_improved_account,
        "Credit Score Increase" to R.string.notification_credit_score_increase,
        "Credit Score Decrease" to R.string.notification_credit_score_decrease,
        "New Address" to R.string.notification_new_address,
        "Delinquent Account" to R.string.notification_delinquent_account,
        "New Inquiry" to null,
        "Enhanced New Inquiry" to null,
        "Report pull attempted while frozen" to R.string.notification_attempted_inquiry_freeze,
        "Report pull attempted while locked" to R.string.notification_attempted_inquiry_lock,
        "Increase in Collection Balances" to R.string.collections_balance_increase,
        "Collections Excluding Medical" to R.string.new_collections_account,
        "Card Over Limit" to R.string.card_over_limit,
        "Retail Card Over Limit" to R.string.card_over_limit,
        "Account Charge-off" to R.string.notifications_account_charge_off_page_title,
        "Paid Collection" to R.string.notifications_collection_paid_page_title,
        "New Auto Lease" to R.string.notification_new_auto_lease,
        "Fraud Alert" to R.string.notification_fraud_alert,
        "Decrease in Collection Balances" to R.string.notification_collection_balance_decrease,
        "Bankruptcy" to R.string.notifications_bankruptcy,
        "Foreclosure" to R.string.notification_foreclosure,
        "Missing Card" to R.string.notification_lost_or_stolen_card,
        "New Authorized User" to R.string.notification_new_authorized_user,
        "Public Record" to R.string.notifications_new_public_record,
        "New Employer" to R.string.notification_new_employer)[category]?.let {
            stringProvider.getString(it)
        }?:this.category.orEmpty()
}

/**
 * Maps the bureau code to its logo. Any other value, including null, gives null so the caller can
 * skip the image.
 */
fun CreditMonitoringAlert.getBureauImageResource(): Int? {
    val bureau = this.bureau
    return when (bureau) {
        "EXPERIAN" -> R.drawable.experian
        "TRANS_UNION" -> R.drawable.trans_union_blue
        "EQUIFAX" -> R.drawable.equifax
        else -> null
    }
}

/**
 * Positions 0 to 4 select credit usage, payment history, credit age, account mix and inquiries, in
 * that order. Any other position, or a missing factor or grade, gives "A".
 */
fun DorbeRa.getGradeByFactor(position: Int): String {
    val result = when (position) {
        0 -> creditScoreAnalysis.creditUsage?.grade
        1 -> creditScoreAnalysis.paymentHistory?.grade
        2 -> creditScoreAnalysis.creditAge?.grade
        3 -> creditScoreAnalysis.accountMix?.grade
        4 -> creditScoreAnalysis.creditInquiries?.grade
        else -> null
    }

    return result ?: "A"
}

/**
 * Keeps the part before the first "#", turns hyphens into spaces and capitalises the first
 * character. For example, "credit-cards#top" becomes "Credit cards". Input without "#" is used
 * whole.
 */
fun String.cleanLinkForAnalytics(): String {
    var primaryCategory = this.substringBefore(delimiter = "#").replace("-", " ")
    if (primaryCategory.isNotEmpty()) {
        primaryCategory =
            primaryCategory.replaceFirstChar {
                when (it.isLowerCase()) {
                    true -> it.titlecase(Locale.getDefault())
                    false -> it.toString()
                }
            }
    }
    return primaryCategory
}

fun FeatureAd.getAnalyticsProperties(): Map<String, String> {
    // Product Key is added only when it is present, so the map has either two or three entries.
    return mutableMapOf<String, String>().apply {
        put("Module Name", "Featured Ad")
        put("Product Id",this@getAnalyticsProperties.adProductOfferId)
        this@getAnalyticsProperties.productKey?.let {  put("Product Key",it) }
    }
}

/**
 * Splits offers into those whose amount equals loanAmount and all the others, caches both lists on
 * the response, and then returns one of them. With isAffordable it returns the other-amount list,
 * otherwise the matching list. Later calls return the cached lists directly.
 */
fun PLJaldelinResponse.getOffersByLoanAmount(isAffordable: Boolean): List<JaldelinPersonalLoan> {

    // The cache check for the other-amount list comes first, so a cached list is returned even
    // when aggregator offers exist.
    if(isAffordable && offersOther != null){
        return offersOther!!
    }
    // Return early if offersLoanAmount is not null
    if (offersLoanAmount != null) {
        return offersLoanAmount!!
    }

    // Return early if there are aggregator offers and isAffordable is false
    if (!aggregatorOffers.isNullOrEmpty() && !isAffordable) {
        return emptyList()
    }

    val otherOffers = mutableListOf<JaldelinPersonalLoan>()
    val loanAmountOffers = mutableListOf<JaldelinPersonalLoan>()

    // Separate offers into two lists
    if (offers != null) {
        // Amounts are compared after truncating to Int. For example, with loanAmount 5000, offers
        // of 5000.0 and 10000.0 go to the matching and other lists respectively.
        otherOffers.addAll(
            offers.orEmpty().filterNot { it.loanAmount?.toInt() == loanAmount }
        )
        loanAmountOffers.addAll(
            offers.orEmpty().filter { it.loanAmount?.toInt() == loanAmount }
        )
    }

    // Set the backing properties
    offersOther = otherOffers
    offersLoanAmount = loanAmountOffers

    // Return the offers based on the `isAffordable` flag
   return getOffersByLoanAmount(isAffordable)
}

fun Activity.sendEmailIntent(
    email: String
) {
    // ACTION_SENDTO with a mailto Uri limits the chooser to apps that handle email.
    Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")),
        getString(R.string.email_intent_chooser_title)).apply {
        startActivity(this)
    }
}

fun ImageView.setImageBase64(imageBytes: String) {
    // Decodes the Base64 text into bytes on the calling thread, then lets Glide decode those bytes
    // into a bitmap and load it into this view.
    Glide.with(this.context)
        .asBitmap()
        .load(Base64.decode(imageBytes, Base64.DEFAULT))
        .into(this)
}

/**
 * Tints every non-null compound drawable (start, top, end, bottom) with the resolved color. SRC_IN
 * keeps each drawable's shape and replaces its color.
 */
fun TextView.setDrawableColor(@ColorRes drawableColorRes: Int) = compoundDrawables
    .filterNotNull()
    .forEach { drawable ->
        drawable
            .colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, drawableColorRes), PorterDuff.Mode.SRC_IN)
    }

fun DialogFragment.setFullScreen() {
    // This only works once the dialog exists, for example from onStart. Before that, dialog is
    // null and nothing happens.
    this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

fun DialogFragment.setWidthPercent(percentage: Int) {
    // Uses the full display width. For example, 80 on a 1080 px wide display gives a dialog 864 px
    // wide, with height wrapping its content.
    val percent = percentage.toFloat() / 100

    val displayMetrics = Resources.getSystem().displayMetrics
    val rect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)

    val percentWidth = rect.width() * percent
    this.dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}

fun String?.isNotNullOrEmpty(): Boolean {
    return !this.isNullOrEmpty()
}

fun List<RecurlyCouponModel>.hasActiveCoupon(couponCode: String): Boolean {
    return any { it.couponCode == couponCode }
}

// Calls apiCall up to `times` times, waiting `delayTime` between calls, until any returned list is non-empty
suspend fun <T> retryUntilAnyNonEmpty(times: Int = 3, delayTime: Long = 1000, apiCall: suspend () -> List<List<T>>): List<List<T>> {
    if (times <= 0) return apiCall()
    var result: List<List<T>> = apiCall()
    var attempt = 0
    // The first call happens before the loop, so the loop allows times - 1 further calls.
    while (attempt < times - 1) {
        if (result.any { it.isNotEmpty() }) {
            return result
        }
        delay(delayTime)
        result = apiCall()
        attempt++
    }
    return result
}

fun ImageView.setCircularThumbnailFromUrl(urlString: String) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(urlString)
        .target(this)
        .apply {
                // The SVG decoder is chosen only from the literal ".svg" suffix, case-sensitive.
                // Any other URL uses Coil's default decoders.
                if(urlString.endsWith(".svg")) {
                decoder(SvgDecoder(context))
            }
        }
        .transformations(CircleCropTransformation())
        .build()
    // enqueue is asynchronous. The image arrives later, and the request is tied to this view as
    // its target.
    imageLoader.enqueue(request)
}

fun ImageView.setCircularThumbnailResId(@DrawableRes thumbnailResId: Int) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(thumbnailResId)
        .target(this)
        .transformations(CircleCropTransformation())
        .build()
    imageLoader.enqueue(request)
}

/**
 * Hides the view with GONE when value is null. Otherwise it shows the view and runs block with the
 * non-null value, so block never sees null.
 */
fun <R : View, V> R.runOrHide(value: V?, block: R.(V) -> Unit) {
    if (value == null) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        block(value)
    }
}

/**
 * Unlike runOrHide, an empty but non-null value makes the view INVISIBLE, which keeps its space in
 * the layout. Only a non-empty value shows the view and runs block.
 */
fun <R : View, V> R.runOrInvisibleOrHide(value: V?, isEmpty: (V) -> Boolean, block: R.(V) -> Unit) {
    when {
        value == null -> visibility = View.GONE
        isEmpty(value) -> visibility = View.INVISIBLE
        else -> {
            visibility = View.VISIBLE
            block(value)
        }
    }
}

/**
 * Shown only for builder version "2" when the secured card is not in the inactive state defined
 * below.
 */
fun CashProfileInfo.canShowBuilder2Module(): Boolean =
    isCBVersion2() && !isInactiveBuilder2()

/**
 * True when there is no builder version, or when a secured card exists and has optedIn set
 * explicitly to false. A null secured card or a null optedIn does not count.
 */
fun CashProfileInfo.hasNoGarvoRo(): Boolean = builderVersion.isEmpty() || securedCard?.optedIn == false

fun CashProfileInfo.isCBVersion2() = this.builderVersion == "2"

/**
 * Inactive means a secured card exists that has no card issued and was not opted in.
 */
fun CashProfileInfo.isInactiveBuilder2() =
    securedCard != null && !securedCard.hasCard!! && !securedCard.optedIn!!

/**
 * True only for a pending user whose pending reason is the SSN match questions. A null user gives
 * false.
 */
fun isSSNMatch(user: User?): Boolean = user?.run {
    status == "pending" && pendingReason == "ssn_match_questions"
} ?: false

fun isCROAState(user: User?): Boolean {
    // Without a user, an address or a state, this gives false before the lookup in the state list.
    val state = user?.primaryAddress?.state ?: return false
    return Constants.CROA_STATES.contains(state)
}

/**
 * Converts a name to an enum constant, returning null when there is no match. Null input is turned
 * into an empty string, which fails the lookup and so also gives null. Matching is exact and
 * case-sensitive.
 */
inline fun <reified T : Enum<T>> valueOf(value: String?): T? {
    return try {
        enumValueOf<T>(value ?: "")
    } catch (e: Exception) {
        null
    }
}

/**
 * Asks the package manager whether any activity can view a file of this MIME type. It builds a
 * VIEW intent for a placeholder file in the app's downloads directory. The file does not need to
 * exist, because only the intent is resolved.
 */
fun Context.isFileSupported(mimeType: String): Boolean {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "test.pdf")
        val uri = Uri.fromFile(file)
        setDataAndType(uri, mimeType)
    }

    val queryIntentActivities: List<ResolveInfo> =
        packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    return queryIntentActivities.size > 0
}

fun Activity.isSmallScreen1280(): Boolean {
    val metrics = DisplayMetrics()
    // getRealMetrics includes the system bars, so heights of 1280 px or less count as small. In
    // landscape, the height is the shorter side.
    this.windowManager.defaultDisplay.getRealMetrics(metrics)
    return metrics.heightPixels <= 1280;
}

fun enrolledOrInProgress(tellaRioStatus: UserTellaRioStatus?): Boolean {
    // A null status, or any status other than enrolled or in progress, gives false.
    return tellaRioStatus?.run {
        this.status == TellaRioStatus.ENROLLED || this.status == TellaRioStatus.IN_PROGRESS
    } ?: false
}

/**
 * Splits on runs of whitespace and puts each word into toCamelCase's casing. Each word is appended
 * after a single space, so "new inquiry" becomes " New Inquiry", starting with a space.
 */
fun String.cleanForAnalytics(): String {
    var result = ""
    for (word in this.split("\\s+".toRegex())) {
        result = result + " " + word.toCamelCase()
    }
    return result
}

/**
 * Capitalises the first character and lowercases the rest, so "CHECKING" becomes "Checking". Blank
 * strings are returned unchanged, which also avoids indexing an empty array.
 */
fun String.toCamelCase(): String {
    return if (this.isBlank()) {
        this
    } else {
        val c = toCharArray()
        c[0] = c[0].uppercaseChar()
        for (i in 1 until c.size) {
            c[i] = c[i].lowercaseChar()
        }
        String(c)
    }
}

fun String.addProtocol(): String = if (!startsWith("https://")) "https://$this" else this

/**
 * Uses the server's error message when this throwable is a CalraVexException that carries one.
 * Every other case uses the default server error string.
 */
internal fun Throwable.getSlapiErrorMessage(stringProvider: StringProvider): String =
    (this as? CalraVexException)?.serverError?.errorMessage.orNull()
        ?: stringProvider.getString(R.string.server_default_error)

/**
 * Treats missing alert settings as enabled.
 */
fun HTTPRestClient.hasCreditMonitoringAndOffersEnabled() = alertSettings?.hasCreditMonitoringAndOffersEnabled() ?: true

fun View.setVisibilityVisibleGone(shouldShow: Boolean){
    // Unlike runOrInvisibleOrHide, hiding here always uses GONE, so the view's space is removed.
    visibility = if (shouldShow) View.VISIBLE else View.GONE
}

fun Activity.displayMetrics(): DisplayMetrics {
    val metrics = DisplayMetrics()
    // getMetrics reports the app's usable display area, which may exclude system decorations,
    // unlike the getRealMetrics call in isSmallScreen1280.
    windowManager.defaultDisplay.getMetrics(metrics)
    return metrics
}

fun NavController.safeNavigate(@IdRes currentDestination: Int, directions: NavDirections) {
    // Navigates only when the controller is still at the expected destination. A second tap that
    // arrives after the first navigation is ignored, instead of trying an action that does not
    // exist from the new destination.
    if (this.currentDestination?.id == currentDestination) {
        navigate(directions)
    }
}

fun NavController.safeNavigate(
    @IdRes currentDestinationId: Int,
    @IdRes targetDestinationId: Int,
    bundle: Bundle? = null
) {
    // Applies the same guard to navigation by destination id with an optional arguments bundle.
    if (currentDestination?.id == currentDestinationId) {
        navigate(targetDestinationId, bundle)
    }
}

/**
 * Skips null values and empty strings. Every other value is stored, including blank strings, empty
 * collections and zero.
 */
fun <K, V> MutableMap<K, V>.putIfValid(key: K, value: V) {
    if (value is String) {
        if (value.isNotEmpty()) {
            this[key] = value
        }
    } else if (value != null) {
        this[key] = value
    }
}

inline fun TextView.overrideTextSize(newTextSize: Int) {
    // textSize is set in sp, which the system multiplies by the user's font scale. Dividing first
    // cancels that scaling: at fontScale 1.25, a value of 16 becomes 12.8 sp, which renders like
    // 16 at the default scale.
    val scaledTextSize = newTextSize / resources.configuration.fontScale
    this.textSize = scaledTextSize
}

fun toOrdinalString(number: Int): String {
    // The suffix is indexed by the last digit. For example, 1 gives "1st", 22 gives "22nd" and 103
    // gives "103rd".
    val suffixes = arrayListOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
    // Numbers ending in 11, 12 or 13 always take "th", so 111 gives "111th" and 212 gives "212th".
    return when (number % 100) {
        11, 12, 13 -> "${number}th"
        else -> "$number${suffixes[number % 10]}"
    }
}

fun Context.playSound(id: Int) {
    // The id is passed straight to AudioManager.playSoundEffect.
    val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    am.playSoundEffect(id)
}

fun Context.playTapSound() {
    playSound(0)
}

fun CreditCard.getFormattedRewardType(): String {
    // Null and the null key give an empty string. The remaining known keys map to their display
    // values, and the N/A value passes through as itself.
    if (cardRewardType == null || cardRewardType == CreditCard.REWARDTYPE_NULL_KEY) {
        return ""
    } else if (cardRewardType == CreditCard.REWARDTYPE_NA_VALUE || cardRewardType == CreditCard.REWARDTYPE_NA_KEY) {
        return CreditCard.REWARDTYPE_NA_VALUE
    } else if (cardRewardType == CreditCard.REWARDTYPE_NONE_KEY) {
        return CreditCard.REWARDTYPE_NONE_VALUE
    } else if (cardRewardType == CreditCard.REWARDTYPE_CASHBACK_KEY) {
        return CreditCard.REWARDTYPE_CASHBACK_VALUE
    } else if (cardRewardType == CreditCard.REWARDTYPE_MILES_KEY) {
        return CreditCard.REWARDTYPE_MILES_VALUE
    } else if (cardRewardType == CreditCard.REWARDTYPE_POINTS_KEY) {
        return CreditCard.REWARDTYPE_POINTS_VALUE
    } else if (cardRewardType == CreditCard.REWARDTYPE_CUSTOM_KEY) {
        // Custom types show the card's own custom reward text.
        return customCardRewardType.toString()
    }
    return ""
}

/**
 * Uses the first filter whose mortgageTab matches this tab, and PURCHASE when none does.
 */
fun MortgageTab.toHomeLoansFilter() = HomeLoansFilter.entries.firstOrNull { it.mortgageTab == this } ?: HomeLoansFilter.PURCHASE

/**
 * Only refinance and the calculator have their own tabs. Every other loan type opens the purchase
 * tab.
 */
fun HomeLoanType.toMortgageTab() = when(this){
    HomeLoanType.REFINANCE -> MortgageTab.REFINANCE
    HomeLoanType.MONTHLY_PAYMENT_CALCULATOR -> MortgageTab.CALCULATOR
    else ->  MortgageTab.PURCHASE
}

/**
 * Enrolled always allows the payments call. In progress allows it only when the sub-status is in
 * canCallGetPaymentInProgressSubStatus. A missing status or any other status gives false.
 */
fun TellaRioResponse.canCallGetPayments(): Boolean {
    val tellaRioStatus: TellaRioStatus? = this.enrollmentStatus?.status
    val tellaRioSubStatus: TellaRioSubStatus? = this.enrollmentStatus?.subStatus
    tellaRioStatus?.let { status ->
        if (status == TellaRioStatus.ENROLLED) return true
        if (status == TellaRioStatus.IN_PROGRESS) {
            return canCallGetPaymentInProgressSubStatus.contains(tellaRioSubStatus)
        }
    }

    return false
}

/**
 * Applies the same enrolled or in-progress rule as canCallGetPayments, but to a UserTellaRioStatus
 * that may be null. Any null along the way gives false.
 */
fun hasFinishedEnrollment(enrollmentStatus: UserTellaRioStatus?): Boolean =
    enrollmentStatus?.let { status ->
        val tellaRioStatus: TellaRioStatus? = status.status
        val tellaRioSubStatus: TellaRioSubStatus? = status.subStatus
        tellaRioStatus?.let { status ->
            if (status == TellaRioStatus.ENROLLED)
                return true
            if (status == TellaRioStatus.IN_PROGRESS) {
                return canCallGetPaymentInProgressSubStatus.contains(tellaRioSubStatus)
            }
            return false
        } ?: false
    } ?: false

/**
 * Returns the first card of physical type. The return inside forEach leaves the whole function,
 * and null means the list had no physical card.
 */
fun ManageCardsResponse.getPhysicalCard(): ManageCardsResponseCard?{
    cards.forEach {
        if(it.type == ManageCardsResponseCard.TypeEnum.PHYSICAL){
            return it
        }
    }
    return null
}

/**
 * Runs block with the bundle as receiver only when the bundle has at least one entry.
 */
fun Bundle.ifNotEmpty(block: Bundle.() -> Unit) {
    if (!isEmpty) {
        block()
    }
}

/**
 * Values that are null, zero or negative show the not-applicable string. BigDecimal comparison
 * ignores scale, so 0.00 also counts as zero.
 */
fun BigDecimal?.toFormattedString(context: Context, isPercentage: Boolean = false): String =
    this?.takeIf { it > BigDecimal.ZERO }?.let {
        if (isPercentage) it.toPercentage() else it.toDollarFormat()
    } ?: context.getString(R.string.not_applicable)


/**
 * Follows the same rule for Double: anything not greater than 0.0, or null, shows not applicable.
 */
fun Double?.toFormattedString(context: Context, isPercentage: Boolean = false): String =
    this?.takeIf { it > 0.0 }?.let {
        if (isPercentage) it.toPercentage() else it.toDollarFormat()
    } ?: context.getString(R.string.not_applicable)

/**
 * If keys repeat, the later pair wins before filtering. Pairs with empty or whitespace-only values
 * are then dropped, for example ("a" to " ") is left out.
 */
fun <K> mapOfNotBlank(vararg pairs: Pair<K, String>): Map<K, String> = mapOf(*pairs).filterValues {
    it.isNotBlank()
}

/**
 * Sets a margin on one side only and resets the other three to 0. Any anchor not listed, including
 * combined gravities, is treated as TOP. Views whose params are not MarginLayoutParams are left
 * unchanged.
 */
fun View.updateMargin(marginPx: Int, anchor: Int = Gravity.TOP){
    val params = this.layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        when(anchor){
            Gravity.START, Gravity.LEFT -> params.setMargins(marginPx, 0, 0, 0)
            Gravity.END, Gravity.RIGHT -> params.setMargins(0, 0, marginPx, 0)
            Gravity.TOP -> params.setMargins(0, marginPx, 0, 0)
            Gravity.BOTTOM -> params.setMargins(0, 0, 0, marginPx)
            else -> params.setMargins(0, marginPx, 0, 0)
        }
        // The params are assigned back to the view so that the margin change triggers a new
        // layout.
        this.layoutParams = params
    }
}

fun CashProfileInfo.toBalanceInfo(): BalanceInfo {
    // A missing last-four value becomes an empty string. The other fields are copied as they are.
    return BalanceInfo(
        balance = balance,
        cardStatus = cardStatus,
        hasReceivedFirstFund = receivedFirstFund,
        hasChangedFirstCardPin = changedFirstPin,
        last4Digits = lastFourDigits ?: ""
    )
}

fun CompleteLinkedBankInfo.toBankNameWithMaskString(): String {
    // For example, bank "Acme", type "CHECKING" and mask "1234" give "Acme Checking (**1234)".
    return "$bankName ${type.value.toCamelCase()} (**$mask)"
}

/**
 * Same as toBankNameWithMaskString but without the asterisks, for example "Acme Checking (1234)".
 */
fun CompleteLinkedBankInfo.toBankNameWithMaskOnlyNumbersString(): String {
    return "$bankName ${type.value.toCamelCase()} ($mask)"
}

fun View.addMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // Has no effect when the view's params do not support margins. All four margins are replaced,
    // not added to the current ones.
    val lp = layoutParams as? ViewGroup.MarginLayoutParams
    if (lp != null) {
        lp.setMargins(left, top, right, bottom)
        layoutParams = lp
    }
}

/**
 * Sides left out are set to 0, not kept.
 */
fun View.setMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    addMargins(left, top, right, bottom)
}

fun View.addMargins(margin: Int) {
    addMargins(margin, margin, margin, margin)
}

/**
 * Starts activity T with an intent that modify can extend. NEW_TASK is added after modify runs,
 * and addFlags only sets bits, so modify cannot remove that flag. The flag lets this be called
 * from a non-Activity context.
 */
inline fun <reified T : CalraVexActivity> Context.launchActivity(
    noinline modify: Intent.() -> Unit = {},
) {
    val intent = Intent(this, T::class.java)
    modify(intent)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivity(intent)
}

fun Context.launchCognigyChat() {
    // The extras switch WebActivity into its chat mode and turn off the wide viewport.
    launchActivity<WebActivity> {
        putExtra("para_is_cognigy", true)
        putExtra("param_use_wide_viewport", false)
    }
}

fun CalraVexActivity.openTellaRioWebURL(url: String) {
    val intent = Intent(this, WebActivity::class.java)
    // Opens WebActivity in rent-reporting mode for the given URL. It starts from this activity's
    // task, without the NEW_TASK flag.
    intent.putExtra("param_url", url)
    intent.putExtra("param_is_rent_reporting", true)
    this.startActivity(intent)
}

/**
 * Opens the credit card debt payoff plan as of lastUpdatedDate for the cards of accountList
 * (CreditDebitPayOffCard items); without payoff data there is no plan to open.
 */
@Suppress("UNCHECKED_CAST")
fun CalraVexActivity.navigateCreditCardDebtPayOff(
    lastUpdatedDate: String,
    accountList: ArrayList<*>,
    creditDebtPayOffResponse: CreditCardDebtPayOffData?,
) {
    val data = creditDebtPayOffResponse ?: return
    // Callers must pass a list that holds only CreditDebitPayOffCard items, because the cast is
    // not checked until elements are read.
    CreditCardDebtPayOffActivity.start(this, lastUpdatedDate, accountList as ArrayList<CreditDebitPayOffCard>, data)
}

fun CalraVexActivity.openSubscriptionWithDeeplink(deeplink: String?, resultLauncher: ActivityResultLauncher<Intent>) {
    // Starts the subscription flow outside the overview entry point, passing the deeplink through.
    // The result comes back through resultLauncher.
    flowController.launchForResultFromActivity(
        this, SubscriptionFlowInfo(
            SubscriptionFlowArgData(
                fromOverview = false,
                deeplink = deeplink
            )
        ), resultLauncher
    )
}

/**
 * Follows the same rule as the Context overload, but reads the not-applicable text through
 * StringProvider.
 */
fun BigDecimal?.toFormattedString(stringProvider: StringProvider, isPercentage: Boolean = false): String =
    this?.takeIf { it > BigDecimal.ZERO }?.let {
        if (isPercentage) it.toPercentage() else it.toDollarFormat()
    } ?: stringProvider.getString(R.string.not_applicable)

/**
 * Follows the same rule for Double through StringProvider.
 */
fun Double?.toFormattedString(stringProvider: StringProvider, isPercentage: Boolean = false): String =
    this?.takeIf { it > 0.0 }?.let {
        if (isPercentage) it.toPercentage() else it.toDollarFormat()
    } ?: stringProvider.getString(R.string.not_applicable)

/**
 * For example, a value of 1000 with the default rate of 0.3 gives 300.
 */
fun calculateCreditAmount(
    value: Double,
    ifcRate: Double = 0.3,
) = value * ifcRate

fun FragmentManager.replaceFragment(
    containerId: Int,
    fragment: Fragment,
    allowingStateLoss: Boolean = false,
    addToBackStack: Boolean = false,
) {
    // Replaces whatever is in the container with this fragment.
    this.beginTransaction().replace(containerId, fragment).run {
        if (addToBackStack) this.addToBackStack(null)
        // commitNow throws for a transaction added to the back stack, so that one goes through commit.
        if (allowingStateLoss) this.commitAllowingStateLoss() else if (addToBackStack) this.commit() else this.commitNow()
    }
}

/**
 * Unlike normal radio behaviour, this lets a checked button be unchecked. When it ends up checked,
 * every other button in the list is cleared.
 */
fun RadioButton.toggleAndReset(radioButtons: List<AppCompatRadioButton>) {
    this.isChecked = !this.isChecked
    this.toggleOtherRadioButton(radioButtons)
}

fun RadioButton.toggleOtherRadioButton(radioButton: List<AppCompatRadioButton>) {
    if (isChecked) {
        // Buttons are compared by reference, so this button is skipped even if it appears in the
        // list.
        radioButton.filter { it != this }.forEach { it.isChecked = false }
    }
}

fun AnalyticsComposer.trackFooterClickEvent(clickType: FooterClickType, screenName: String, moduleName: String? = null) {
    // The when is exhaustive over FooterClickType, so adding a type means adding a label here. The
    // provider label uses a typographic apostrophe.
    val tapLabel = when (clickType) {
        FooterClickType.TERMS_OF_USE -> "Terms of Use"
        FooterClickType.PRIVACY_CHOICES -> "Your Privacy Choices"
        FooterClickType.PRIVACY_POLICY -> "Privacy Policy"
        FooterClickType.EDITORIAL_DISCLOSURE -> "Editorial Disclosure"
        FooterClickType.PROVIDERS_TERMS -> "Provider\u2019s Terms"
    }

    // A null moduleName is still sent as a property with a null value.
    val properties = mapOf("Module Name" to moduleName)

    track(
        ClickEvent2(
            clickType = tapLabel,
            screenName = screenName,
            additionalProperties = properties,
            vertical = "Not Applicable"
        )
    )
}

/**
 * A missing maximum counts as 0.0.
 */
fun SecuredCardSettings.maxUtilizationAmountZeroIfNull() = maxUtilizationAmount ?: 0.0

/**
 * For example, "10<sup>1</sup>" becomes "10<sup><small>1</small></sup>".
 */
fun String.toSmallSuperscript(): String {
    return replace("<sup>", "<sup><small>").replace("</sup>", "</small></sup>")
}

/**
 * Wraps this card in a new one-element mutable list.
 */
fun CreditCard.toList(): List<CreditCard> = ArrayList<CreditCard>().apply { add(this@toList) }

/**
 * Gson serialises the list of experiment and variation name pairs as a JSON array string. The
 * map's iteration order sets the array order.
 */
fun Map<Experiment, ExperimentVariation>.toJsonArray(): String = Gson().toJson(
    this.map { (experiment, variation) ->
        OptimizelyExperiment(
            experimentName = experiment.experimentName,
            variationName = variation.variationName
        )
    }
)

@Throws(JSONException::class)
fun Map<String, *>.toJsonObject(): JSONObject {
    val jsonObject = JSONObject()
    for ((key, value) in this) {
        // Null values are stored as JSONObject.NULL so that the key stays in the object.
        // JSONObject.put throws JSONException for NaN or infinite numbers.
        jsonObject.put(key, value ?: JSONObject.NULL)
    }
    return jsonObject
}

/**
 * The returned tracker starts with an empty viewList. It sends a seen-offer event under the
 * fragment's page name and returns false, sending nothing, once the fragment is no longer usable.
 */
fun CalraVexFragment.createTrackSeenOfferScreen(): TrackSeenOfferScreen = object : TrackSeenOfferScreen {
    override var viewList = arrayListOf<Triple<String, SeenOfferModel, Int>>()

    override fun trackSeenOffer(model: SeenOfferModel): Boolean {
        if (this@createTrackSeenOfferScreen.isFragmentNotUsable()) return false
        performTrackingSeenOffer(this@createTrackSeenOfferScreen.pageName, model)
        return true
    }
}

fun QuestionsResponse.getOTPOption(stringProvider: StringProvider, isOffline: Boolean) : Choice?{
    val text =  if (isOffline) stringProvider.getString(R.string.signup_otp_sms_option) else stringProvider.getString(R.string.signup_otp_call_option)
    // Matches the choice by exact text against the SMS or call option string. items must have at
    // least one element, and null means no choice matched.
    return items[0].choices.find { it.text == text }
}

fun DebtAnalysisAccount.getFormattedDateOpened(context: Context): String {
    // Formats the opening date as, for example, "Jan 2020", in US English whatever the device
    // locale. The age in months is then measured from the opening date to now.
    val sdf = SimpleDateFormat("MMM yyyy", Locale.US)
    val openedDateText: String = sdf.format(openedDate)
    val now = Calendar.getInstance().time
    val months = monthsBetweenDates(openedDate, now)
    return context.getString(
        R.string.accountdetail_openeddate_fullformat,
        openedDateText,
        getAgeYrsMosString(context, months, false)
    )
}

fun DebtAnalysisAccount.isCreditCard(): Boolean {
    // Matches "Credit Card" in any letter case.
    return accountType.equals("Credit Card", ignoreCase = true)
}

/**
 * Maps loan types to the 0 to 4 range that getGradeByFactor accepts. Anything unrecognised,
 * including null, gives 2.
 */
fun NegativeRemarkAccount.getFactorInt(): Int = when(loanType) {
    "HomeLoan" -> 3
    "CreditCard" -> 0
    "AutoLoan" -> 4
    "StudentLoan" -> 1
    else -> 2 //  'other' as default
}
/**
 * Returns default for null or "", but a whitespace-only value is returned as it is.
 */
fun isNullOrEmptyWithDefault(value: String?, default: String) : String =
    if(value.isNullOrEmpty()){
        default
    } else value

/**
 * textColor is a color resource id that is resolved against this view's context. gravity is
 * applied through FrameLayout params, so the default TOP shows the snackbar at the top instead of
 * the bottom.
 */
fun View.showCustomSnackbar(
    message: String,
    duration: Int = Snackbar.LENGTH_LONG,
    textColor: Int = R.color.error_red,
    gravity: Int = Gravity.TOP
) {
    val snackbar = Snackbar.make(this, message, duration)
    val snackbarView = snackbar.view
    val color = ContextCompat.getColor(context, textColor)
    val snackbarTextView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
    snackbarTextView.setTextColor(color)
    val layoutParams = snackbarView.layoutParams as FrameLayout.LayoutParams
    layoutParams.gravity = gravity
    snackbarView.layoutParams = layoutParams
    snackbar.show()
}

fun Context.openFileTroughGoogleDrive(docUrl : String){
    // docUrl is appended as it is to the viewer's url parameter. The result opens as an HTML page
    // in whatever app handles it.
    val url = "https://docs.google.com/gview?embedded=true&url=" + docUrl
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(Uri.parse(url), "text/html")
    // NEW_TASK lets this start from a non-Activity context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Fragment.isFragmentNotUsable():Boolean{
    // True when the fragment is being removed, has no activity, is detached or is not added. It is
    // also true when it has no view and its activity is finishing or destroyed, and a missing
    // activity counts as finishing.
    return isRemoving || activity == null || isDetached || !isAdded ||
            (view == null && ((activity?.isFinishing ?: true) || (activity?.isDestroyed ?: true)))
}


/*
 * Scrolls to the given child view after an optional delay, if the child view is still part of this view hierarchy.
 */
fun HorizontalScrollView.scrollToChildViewWithDelay(childView: View, delayMillis: Long = 400L) {
    this.postDelayed({
        // Check if childView is still a part of this view hierarchy before scrolling
        if (this.findViewById<View>(childView.id) != null) {
            // The child's x and y are relative to its parent, so this matches the scroll position
            // only when the child's parent starts at the content origin.
            this.scrollTo(childView.x.toInt(), childView.y.toInt())
        }
    }, delayMillis)
}

fun AnalyticsComposer.sendClickEventCreditCards(clickType: String, pageName: String, offerProperties: OfferTrackingEvent.OfferProperties?) {
    val moduleName = "Credit Card"
    // Uses "Credit Card" both as the module name inside the properties and as the event vertical.
    val properties = buildClickProperties(pageName, null, offerProperties, null, moduleName)
    track(
        ClickEvent2(
            clickType = clickType,
            screenName = pageName,
            additionalProperties = properties,
            vertical = moduleName,
        ),
    )
}

fun Context.launchWebActivity(
    url: String,
    isExternal: Boolean = false,
    title: String? = null,
    analyticsClickSource: String? = null,
) {
    // Only url, isExternal and title reach the intent.
    startActivity(WebActivity.createIntent(this, url, isExternal, title))
}

fun HTTPRestClient.getFirstHomeAOOPCreditCard(): CreditCard? {
    // Home page cards take priority. The best-cards list is used only when the home list is null
    // or empty, and null is returned when both are.
    val homeCards = this.homePageAllCards
    if (!homeCards.isNullOrEmpty()) {
        return homeCards[0]
    }
    val topCards = this.bestCards
    if (!topCards.isNullOrEmpty()) {
        return topCards[0]
    }
    return null
}

fun Uri.getFormattedQuery(): String {
    // For example, a query of "a=1&b=2" gives "?a=1&b=2". No query gives an empty string.
    if (!query.isNullOrEmpty()) {
        return "?$query"
    }
    return ""
}

fun getMarkAllAlertsListener(
    canClearAlerts: CanClearAlerts,
    calraVexFragment: CalraVexFragment,
    alertsScreenIndex: Int
): BroadcastReceiver {
    // Marks all alerts as read when the mark-all broadcast targets this screen index, and ignores
    // it while the fragment is unusable. The action name is compared ignoring case. A missing
    // index extra reads as -1.
    return object : BroadcastReceiver() {
        var screenIndex: Int = alertsScreenIndex

        override fun onReceive(context: Context, intent: Intent) {
            if (calraVexFragment.isFragmentNotUsable()) {
                return
            }
            if (intent.action.equals("ALERTS_MARK_ALL_READ_INTENT", ignoreCase = true)
                && intent.getIntExtra("ALERTS_SCREEN_PARAM", -1) == screenIndex
            ) {
                canClearAlerts.markAllAlertsAsRead()
            }
        }
    }
}

fun Address.getOneLineFormattedAddress(): String {
    // For example, street "12 Main St ", unit "4B", city "Springfield", state "IL" and zip "62701"
    // give "12 Main St, 4B, Springfield, IL 62701". A null street gives an empty string.
    val unitText = if (!unit.isNullOrEmpty()) ", $unit" else ""
    return street?.trim()?.let {
        "$it$unitText, $city, $state $zip"
    } ?: ""
}

/**
 * Trims every character at or below the space character, which covers control characters as well
 * as spaces.
 */
fun EditText.getTrimmedText(): String = text.toString().trim { it <= ' ' }

/**
 * Expects the event coordinates to be local to view. It shifts them into the parent's coordinates
 * and tests them against the view's bounds there, so the result is true when x is within 0 to
 * width and y within 0 to height.
 */
fun MotionEvent.isIn(view: View): Boolean =
    Rect(view.left, view.top, view.right, view.bottom)
        .contains((view.left + x).toInt(), (view.top + y).toInt())

fun DuplicateSSNMaskedInfo.isUserInCash(): Boolean =
    bankingEnrollStatus != null && bankingEnrollStatus.equals("REGISTERED", ignoreCase = true)

inline fun <reified T : Any> MutableList<T>.setEmpty(stringProvider: StringProvider, noinline isContentItem: (T) -> Boolean) {
    // Removes the content items and appends a title, a padding item and a body text, in that
    // order. Because T is reified, the casts are checked, so T must be a supertype of both
    // TextItem and PaddingItem.
    removeAll { isContentItem(it) }
    add(
        TextItem(
            text = stringProvider.getString(R.string.overview_redesign_offers_empty_title),
            gravity = Gravity.START,
            textColorResId = R.color.text_primary,
            style = R.style.H5,
            paddingTop = R.dimen.spacing_m,
        ) as T
    )
    add(PaddingItem() as T)
    add(
        TextItem(
            text = stringProvider.getString(R.string.overview_redesign_offers_empty_body),
            gravity = Gravity.START,
            textColorResId = R.color.text_primary,
            style = R.style.Body2,
            paddingStart = R.dimen.spacing_m,
            paddingEnd = R.dimen.spacing_m,
        ) as T
    )
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Wraps the lambda in a SafeClickListener and sets it as this view's only click listener,
    // replacing any earlier one.
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun ViewPager2.updateHeightForChild(position: Int) {
    // ViewPager2 keeps its pages in an internal RecyclerView at child 0. A page that is not laid
    // out yet gives null, and then nothing happens.
    val view = (getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(position)
    view?.post {
        // The page is measured at its current exact width with an unspecified height, so
        // measuredHeight is its natural content height. This runs in post so that the page already
        // has a width.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val params = layoutParams
        params.height = view.measuredHeight
        // Assigning the params back makes the pager lay itself out again at the new height.
        layoutParams = params
        invalidate()
    }
}
