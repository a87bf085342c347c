/*
 * Gathers stand-alone top-level helpers used across the app's screens: view-tree searches, span
 * and bullet text building, number, money and date formatting, rounding, URL and cookie setup,
 * device and network queries, list paging and offer ordering. Many functions read only their
 * arguments, Android system services or shared singletons such as CSPreferences, CookieManager and
 * the application instance. Some come in pairs that work together: addNoTouchableFlag with
 * removeNoTouchableFlag, setModule with getModuleProperties, the scroll-flag setters with their
 * getters, and getDeviceId, which caches getCustomId's result. Several helpers change their inputs
 * in place, notably the alert-marking helpers, orderJaldelinLoanAmountOffers and
 * sortAlveNexPurchase.
 */
package com.calravex.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import app.cashback.findActivity
import app.autoloan.SortOption
import app.injection.AppComponent2
import providers.LocalUserProvider
import providers.StringProvider
import belteVel.PlusLPOptionUtils
import math.MathUtils
import util.ComparatorUtils
import com.google.maps.android.ui.IconGenerator as MarkerIconGenerator

import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.ApprovalOdds
import com.calravex.sdk.model.API.LoginAttributes
import com.calravex.sdk.model.API.LoginPushNotification
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.PlusLPOption
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.model.User
import com.calravex.sdk.model.UserBillingInfo
import com.calravex.sdk.model.toAddress
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.BrazeTracker
import com.calravex.ui.fragments.DTIGraphFragment
import com.calravex.ui.views.ItemDividerDecoration
import com.calravex.util.extensions.addClickableText
import com.calravex.util.extensions.equalsAnyIgnoreCase
import com.calravex.util.extensions.isOpenTerm
import com.calravex.util.extensions.loadImage as loadImageExt

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.NetworkInterface
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

import kotlin.math.abs
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.PeriodFormatterBuilder
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Root tag name that getResourcesExtras(Resources?, Int) requires at the top of the XML resource.
 */
private const val TAG_EXTRAS = "extras"
const val DEFAULT_INIT_INDEX_ID = -1

/**
 * Collects every view in this subtree that satisfies predicate, including the receiver itself.
 * Results are in pre-order, so a parent always comes before its descendants.
 */
fun View.findViewsInHierarchy(predicate: (View) -> Boolean): List<View> {
    return mutableListOf<View>().also { result ->
        findViewsInHierarchy(this, predicate, result)
    }
}

/**
 * Recursive worker: tests the current view first, then descends into each child of a ViewGroup in
 * child order, appending matches to the one shared result list. The recursion is as deep as the
 * view tree.
 */
private fun findViewsInHierarchy(view: View, predicate: (View) -> Boolean, result: MutableList<View>) {
    if (predicate(view)) {
        result.add(view)
    }

    if (view is ViewGroup) {
        for (child in view.children) {
            findViewsInHierarchy(child, predicate, result)
        }
    }
}

/**
 * Formats with grouping and at most two fraction digits, dropping trailing zeros, using the
 * default locale's symbols. In a US locale 1234.5f gives "1,234.5". A new DecimalFormat is built
 * on each call, so concurrent callers share no formatter state.
 */
@Suppress("SpellCheckingInspection")
fun formatNumber(f: Float): String {
    val df = DecimalFormat("###,###.##")
    return df.format(f)
}

/**
 * Same pattern as the Float overload; in a US locale 1234567.891 gives "1,234,567.89".
 */
@Suppress("SpellCheckingInspection")
fun formatNumber(d: Double): String {
    val df = DecimalFormat("###,###.##")
    return df.format(d)
}

/**
 * Encodes the JSON text as UTF-8 in URL-safe Base64 without padding or line breaks, so "+" and "/"
 * become "-" and "_" and the output can be placed in a URL; the text "ab" yields "YWI". A null obj
 * still encodes, because Kotlin's toString on null gives the text "null". Any encoding exception
 * yields an empty string.
 */
fun generateBase64String(obj: JSONObject?): String {
    val text = obj.toString()
    return try {
        Base64.encodeToString(text.toByteArray(charset("UTF-8")), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
    catch (ex: Exception) {
        ""
    }
}

/**
 * Same URL-safe, unpadded, unwrapped encoding as the JSON overload, applied to a plain string;
 * failures yield "".
 */
fun generateBase64String(string: String): String {
    return try {
        Base64.encodeToString(string.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
    catch (ex: Exception) {
        ""
    }
}

/**
 * Builds the bullet view through the seven-argument overload. When textLineSpacingInDp is
 * positive, that many dp, converted to pixels, are added as extra line spacing with a multiplier
 * of 1; zero or negative leaves the default spacing.
 */
fun getBulletTextView(context: Context, text: String?, textSizeRes: Int, colorRes: Int, bulletColorRes: Int, fontType: Int, marginBottomDp: Int, textLineSpacingInDp: Float): TextView {
    val textView = getBulletTextView(context, text, textSizeRes, colorRes, bulletColorRes, fontType, marginBottomDp)
    if (textLineSpacingInDp > 0f) textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textLineSpacingInDp, context.resources.displayMetrics), 1f)
    return textView
}

/**
 * Creates a full-width, wrap-height TextView meant for a LinearLayout, with marginBottomDp turned
 * into a bottom margin in pixels. The HTML text is parsed, and one BulletSpanRadius covers the
 * whole text. Despite its name, textSizeRes is used directly as a size in sp, not as a resource
 * id, while colorRes, bulletColorRes and fontType are resolved as resources.
 */
fun getBulletTextView(
    context: Context, text: String?, textSizeRes: Int,
    @ColorRes colorRes: Int, @ColorRes bulletColorRes: Int, @FontRes fontType: Int, marginBottomDp: Int,
): TextView {
    val textView = TextView(context)
    val bottomMargin: Int = dpToPx(context, marginBottomDp)
    val params = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    params.setMargins(0, 0, 0, bottomMargin)
    textView.layoutParams = params
    textView.setTextColor(ContextCompat.getColor(context, colorRes))
    // The TextView.textSize setter takes scaled pixels, so a value of 14 means 14sp.
    textView.textSize = textSizeRes.toFloat()
    textView.typeface = ResourcesCompat.getFont(context, fontType)
    val spannableString = SpannableString(Html.fromHtml(text))
    // 0 is never a valid resource id. With 0, the span gets only the two pixel sizes (2dp and
    // 16dp); otherwise the resolved bullet color is passed as a third argument.
    if (bulletColorRes != 0) {
        spannableString.setSpan(
            BulletSpanRadius(
                dpToPx(context, 2),
                dpToPx(context, 16),
                ContextCompat.getColor(context, bulletColorRes)
            ),
            0,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    else {
        spannableString.setSpan(
            BulletSpanRadius(
                dpToPx(context, 2),
                dpToPx(context, 16)
            ),
            0,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    return textView
}

/**
 * A convenience method to generically parse the key-value pairs of an extras XML resource.
 */
@Throws(Resources.NotFoundException::class)
fun getResourcesExtras(resources: Resources?, xmlId: Int): Bundle {
    // A null Resources gives an empty Bundle rather than an exception; otherwise the XML must have
    // TAG_EXTRAS as its root tag.
    return if (resources == null) Bundle() else getResourcesExtras(resources, TAG_EXTRAS, xmlId)
}

/** Parses the extras of the XML resource [xmlId], whose root tag must be [rootTag], into a Bundle. */
fun getResourcesExtras(mResources: Resources, rootTag: String, xmlId: Int): Bundle {
    // The parser is closed in the finally block whether parsing succeeds or fails.
    val parser: XmlResourceParser = mResources.getXml(xmlId)
    try {
        var type: Int
        // Skips whitespace, comments and other events up to the first start tag, or stops at the
        // end of the document when the file has no elements.
        while (parser.next().also { type = it } != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        if (type != XmlPullParser.START_TAG) {
            throw XmlPullParserException("No start tag found")
        }
        if (parser.name != rootTag) {
            throw XmlPullParserException("Unknown start tag. Expected '$rootTag', but found '${parser.name}'")
        }
        val outExtras = Bundle()
        // Resources.parseBundleExtras reads the child extra elements into outExtras.
        mResources.parseBundleExtras(parser, outExtras)
        return outExtras
    } catch (e: Exception) {
        // Every failure, including the two XmlPullParserExceptions thrown above, is rethrown as
        // Resources.NotFoundException naming xmlId, with the original error kept as its cause.
        val rnf: Resources.NotFoundException = Resources.NotFoundException("Failed to parse resource ID $xmlId")
        rnf.initCause(e)
        throw rnf
    } finally {
        parser.close()
    }
}

/**
 * Hides the soft keyboard using the window token of the focused view, or of a newly created view
 * when nothing has focus. A null activity does nothing.
 */
fun hideKeyboard(activity: Activity?) {
    activity?.let {
        val imm = activity.getSystemService(android.app.Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }
}

/**
 * Hides the soft keyboard using view's window token; nothing happens when either argument is null.
 */
fun hideKeyboard(activity: Activity?, view: View?) {
    view?.let { activityView ->
        activity?.let {
            val imm = activity.getSystemService(android.app.Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activityView.windowToken, 0)
        }
    }
}

@Suppress("SpellCheckingInspection")
fun String.isValidEmail(): Boolean {
    if (this.isBlank()) return false

    val text = this.trim()
    if (text.isBlank()) return false

    return Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+").matcher(text).matches()
}

/**
 * Uses the platform's EMAIL_ADDRESS pattern on the untrimmed text, so, unlike String.isValidEmail,
 * surrounding spaces make it fail. Null gives false.
 */
@Suppress("PatternValidation")
fun isValidEmail(target: CharSequence?): Boolean {
    return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches()
}

/**
 * Converts the exact binary value of the double and rounds half away from zero, so 2.5 gives 3 and
 * -2.5 gives -3. NaN or infinity makes the BigDecimal constructor throw NumberFormatException, and
 * values beyond Int range wrap through toInt.
 */
fun round(doubleNumber: Double): Int {
    val bigDecimal = BigDecimal(doubleNumber)
    return bigDecimal.setScale(0, RoundingMode.HALF_UP).toInt()
}

/**
 * Widens to Double first; a float such as 0.5f is exact, so it rounds to 1.
 */
fun round(floatNumber: Float): Int {
    val bigDecimal = BigDecimal(floatNumber.toDouble())
    return bigDecimal.setScale(0, RoundingMode.HALF_UP).toInt()
}

/**
 * Computes value * 100 / precision, rounded half up.
 */
fun roundPercentage(value: Double, precision: Int): Int {
    // BigDecimal(value) keeps the double's full binary expansion, so the division keeps that many
    // decimal places before the final rounding. For value 0.4556 and precision 1 the product is
    // about 45.56, giving 46. A precision of 0 throws ArithmeticException.
    return roundOperation(BigDecimal(value), BigDecimal(100), BigDecimal(precision))
}

/**
 * Rounds a percentage.
 * @param dividend example: 4556 (to divide)
 * @param divisor example: 10000 (to divide)
 * @return a rounded percentage: example 46 for dividend: 4556 and a divisor of 10000
 */
fun roundPercentage(dividend: Int, divisor: Int): Int {
    // Int inputs have scale 0, so the division itself rounds to a whole number: 4556 * 100 =
    // 455600, divided by 10000 is 45.56, rounded half up to 46. A divisor of 0 throws
    // ArithmeticException.
    return roundOperation(dividend.toBigDecimal(), 100.toBigDecimal(), divisor.toBigDecimal())
}

/**
 * Rounds a number using a multiplier and a divisor.
 * @param firstNumber example: 4556 (to multiply)
 * @param multiplier 100 (example, to multiply)
 * @param divisor example 10000 (to divide)
 * @return a rounded number: example 46 for multiplier: 100, firstNumber: 4556 and a divisor of 10000
 */
fun roundOperation(firstNumber: Int, multiplier: Int, divisor: Int): Int {
    // Delegates to the BigDecimal overload with all three values converted exactly.
    return roundOperation(firstNumber.toBigDecimal(), multiplier.toBigDecimal(), divisor.toBigDecimal())
}

/**
 * Rounds a number using a multiplier and a divisor.
 * @param firstNumber example: 4556 (to multiply)
 * @param multiplier 100 (example, to multiply)
 * @param divisor example 10000 (to divide)
 * @return a rounded number: example 46 for multiplier: 100, firstNumber: 4556 and a divisor of 10000
 */
fun roundOperation(firstNumber: BigDecimal, multiplier: BigDecimal?, divisor: BigDecimal?): Int {
    // divide(divisor, HALF_UP) rounds to the scale of the product, so the later setScale(0) only
    // changes anything when the product has fractional digits. A null multiplier or divisor makes
    // BigDecimal throw NullPointerException, and a zero divisor throws ArithmeticException.
    return firstNumber.multiply(multiplier).divide(divisor, RoundingMode.HALF_UP).setScale(0, RoundingMode.HALF_UP).toInt()
}

/**
 * Same as the overload below but always passes showBold = true, so text styled through this entry
 * point is bold as well as colored.
 */
fun SpannableStringBuilder.setCustomSpan(context: Context,
                                         fullString: String,
                                         spanString: String,
                                         @ColorRes spanColor: Int,
                                         showUnderline: Boolean = true,
                                         clickableSpan: () -> Unit) =
    setCustomSpan(context, fullString, spanString, spanColor, showUnderline, showBold = true, clickableSpan)

/**
 * Styles and makes clickable only the first occurrence of spanString, using indices found in
 * fullString. The builder's text must therefore match fullString, or the span lands on the wrong
 * characters. If spanString is absent, nothing changes.
 */
fun SpannableStringBuilder.setCustomSpan(context: Context,
                                         fullString: String,
                                         spanString: String,
                                         @ColorRes spanColor: Int,
                                         showUnderline: Boolean = true,
                                         showBold: Boolean = false,
                                         clickableSpan: () -> Unit) {
    val indexStart = fullString.indexOf(spanString)
    if (indexStart < 0) return // the span string isn't part of the full string


    // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after the range takes on the click and
    // color styling as well.
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickableSpan()
        }

        // Runs on every draw, so the color resource is resolved with this context each time; the
        // underline takes the same color as the text.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, spanColor)
            ds.underlineColor = ContextCompat.getColor(context, spanColor)
            ds.isUnderlineText = showUnderline
        }
    }, indexStart, indexStart + spanString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

    // The bold face comes from a CustomTypefaceSpan over the same range carrying the lato_bold
    // font; its first argument is an empty string.
    if (showBold) setSpan(CustomTypefaceSpan("", ResourcesCompat.getFont(context, R.font.lato_bold)), indexStart, indexStart + spanString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
}

/**
 * Locale.US always gives "." as the separator and exactly two decimals, so 3.1 gives "3.10".
 */
fun to2Decimals(d: Double): String = String.format(Locale.US, "%.2f", d)

fun to2Decimals(money: BigDecimal): String = String.format(Locale.US, "%.2f", money)

/**
 * Builds US dollar text with grouping. Negatives put the minus before the dollar sign, so -1234
 * gives "-$1,234" and 1234 gives "$1,234".
 */
fun toDollarFormat(d: Int): String {
    if (d < 0) {
        val negValue = Math.abs(d)
        return "-${String.format(Locale.US, "$%,d", negValue)}"
    }
    return String.format(Locale.US, "$%,d", d)
}

/**
 * BigDecimal.toInt drops the fraction, so 12.99 shows "$12"; null shows "$0".
 */
fun toDollarFormat(d: BigDecimal?): String = toDollarFormat(d?.toInt() ?: 0)

/**
 * US grouping without a symbol: 1234567 gives "1,234,567".
 */
fun toThousandSeparators(d: Int): String = String.format(Locale.US, "%,d", d)

fun toThousandSeparators(d: Long): String = String.format(Locale.US, "$%,d", d)

/**
 * Returns a new list with at most the first n items. A null or empty receiver gives an empty list,
 * and an n larger than the size gives a copy of everything. A negative n makes subList throw.
 */
fun <T> List<T>?.sublistZeroMaxN(n: Int): List<T> {
    return when {
        this != null && this.isNotEmpty() -> {
            val max = if (n >= this.size) this.size else n
            this.subList(0, max).toList()
        }
        else -> listOf()
    }
}

/**
 * Unlike the List overload, when n is at least the size, the receiver itself is returned rather
 * than a copy, so later changes to the result affect the caller's list. A shorter prefix comes
 * back as a new ArrayList.
 */
fun <T> ArrayList<T>?.sublistZeroMaxN(n: Int): ArrayList<T> {
    return when {
        this != null && this.isNotEmpty() -> {
            if (n < this.size) ArrayList(this.subList(0, n)) else this
        }
        else -> arrayListOf()
    }
}

/**
 * Appends each extracted address, trimmed, to addressList and skips any that trim to empty. A null
 * receiver adds nothing.
 */
fun <T> List<T>?.addAddresses(addressList: MutableList<String>,
                              addressExtractor: (T) -> String) {
    this@addAddresses?.forEach {
        val address = addressExtractor(it).trim()
        if (address.isNotEmpty()) addressList.add(address)
    }
}

/**
 * Wraps the text in bold HTML tags without escaping, so markup characters inside textToBold remain
 * markup.
 */
fun addBoldTags(textToBold: String) = "<b>" + textToBold + "</b>"

/**
 * Writes five cookies for the app's web domain into the process-wide CookieManager: a secure
 * sessionIdentifier from email2, session_id from ssn, fromNativeApp, mobilePlatform, and
 * goalModule from actionName. Each cookie string comes from a format resource filled with a name
 * and a value.
 */
fun addGoalsCookies(context: Context, credentialsDataStore: UserPreferences, actionName: String) {
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_secure, "sessionIdentifier", credentialsDataStore.email2)
    )
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_default, "session_id", credentialsDataStore.ssn)
    )
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_default, "fromNativeApp", "true")
    )
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_default, "mobilePlatform", context.getString(R.string.android))
    )
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_default, "goalModule", actionName)
    )
}

/**
 * Writes web-session cookies into the shared CookieManager: usrTkn from getUserID, a secure
 * sessionIdentifier from email2, sessionId and session_id from firstName, plus the app and
 * platform markers. goalModule is written only when goalsEndPoint is non-null; otherwise any
 * goalModule cookie already stored is left as it is.
 */
fun addMorpheusCookies(context: Context, credentialsDataStore: UserPreferences, goalsEndPoint: String? = null) {
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_default, "usrTkn", getUserID(context))
    )
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_default, "usrTkn", getUserID(context))
    )
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_secure, "sessionIdentifier", credentialsDataStore.email2)
    )
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_default, "sessionId", credentialsDataStore.firstName)
    )
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_default, "session_id", credentialsDataStore.firstName)
    )
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_default, "fromMobileApp", "true")
    )
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_default, "fromNativeApp", "true")
    )
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_default, "mobilePlatform", context.getString(R.string.android))
    )

    goalsEndPoint?.let {
        CookieManager.getInstance().setCookie(
            "https://.moneyapp.example",
            context.getString(R.string.cookie_format_default, "goalModule", it)
        )
    }
}

/**
 * Makes the activity window ignore all touches until removeNoTouchableFlag is called. If the
 * context does not lead to an activity with a window, nothing happens. Each call needs a matching
 * removal, or the screen stays unresponsive.
 */
fun addNoTouchableFlag(context: Context) {
    context.findActivity()?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

/**
 * Works like the other cookie helpers, except that session_id uses the secure, HTTP-only format
 * resource.
 */
fun addSessionIdCookie(context: Context, credentialsDataStore: UserPreferences) {
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_secure_http_only, "session_id", credentialsDataStore.ssn)
    )
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_secure, "sessionIdentifier", credentialsDataStore.email2)
    )
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_default, "fromNativeApp", "true")
    )
    CookieManager.getInstance().setCookie(
        "https://.moneyapp.example",
        context.getString(R.string.cookie_format_default, "mobilePlatform", context.getString(R.string.android))
    )
}

/**
 * Asks the tracking singleton for this context to refresh its current user.
 */
fun addTrackingUserIDs(context: Context) {
    BrazeTracker.getInstance(context).refreshUser()
}

/**
 * Rebuilds the query so that key keeps its original position when present and is appended at the
 * end otherwise; other parameters keep their order. getQueryParameter returns only the first value
 * for a name, so repeated parameters collapse to one. For a query a=1&b=2, key b with value 9
 * gives a=1&b=9, while key c gives a=1&b=2&c=9.
 */
fun addUriParameter(uri: Uri, key: String, value: String?): Uri {
    val builder = uri.buildUpon()
    // Clearing first is required, because appendQueryParameter only adds; without it every
    // parameter would appear twice.
    builder.clearQuery()
    var keyFound = false
    uri.queryParameterNames.forEach {
        val paramKey = if (it == key) {
            keyFound = true
            value
        }
        else {
            uri.getQueryParameter(it)
        }
        builder.appendQueryParameter(it, paramKey)
    }
    if (!keyFound) builder.appendQueryParameter(key, value)
    return builder.build()
}

/**
 * Copies the receiver into a new SpannableStringBuilder and adds one span made by span(); the
 * receiver itself is not changed.
 */
fun Spanned.applySpan(start: Int, end: Int, span: () -> CharacterStyle): Spanned = SpannableStringBuilder(this).apply {
    setSpan(span(), start, end, 0)
}

/**
 * Compares street, unit, zip and state after normalize, which trims, uppercases and removes
 * spaces, so " 12 main st" equals "12 Main St". A null unit counts as empty, and city is not
 * compared.
 */
fun areAddressEqual(address1: Address, address2: Address) =
    address1.street.stringsEqualsTrimCase(address2.street) &&
            (address1.unit ?: "").stringsEqualsTrimCase(address2.unit ?: "") &&
            address1.zip.stringsEqualsTrimCase(address2.zip) &&
            address1.state.stringsEqualsTrimCase(address2.state)

/**
 * Opens the offer link in a custom tab. When a user is present, seven query parameters are first
 * set or replaced through addUriParameter, so existing ones keep their place.
 */
fun beginInsuranceOffersFlow(context: Context, user: User?, link: String?, utmSource: String?, customTabTitle: String?) {
    var uri = Uri.parse(link)

    user?.let {
        uri = addUriParameter(uri, "src", utmSource)
        uri = addUriParameter(uri, "zip", it.primaryAddress?.zip)
        uri = addUriParameter(uri, "state", it.primaryAddress?.state)
        uri = addUriParameter(uri, "age", it.getAge())
        // homeOwner is "0" only for the exact status "HOMEOWNER" and "1" for any other status,
        // including null.
        uri = addUriParameter(uri, "homeOwner", if (user.homeOwnerStatus == "HOMEOWNER") "0" else "1")
        uri = addUriParameter(uri, "userToken", CalraVexApplication.requireCredentialsStore().ssn)
        uri = addUriParameter(uri, "sessionId", CalraVexApplication.requireCredentialsStore().email2)
    }

    CustomTabsManager.openTab(context, uri.toString(), customTabTitle, true)
}

/**
 * Sends an in-process local broadcast carrying the income as an extra, through the application
 * context. A null context sends nothing.
 */
fun broadcastSearchLoans(context: Context?, income: Int) {
    context?.let {
        LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(
            Intent("SEARCH_LOANS_INTENT").apply {
                putExtra("INCOME_PARAM", income)
            }
        )
    }
}

/**
 * Same local-broadcast mechanism, with no extras.
 */
fun broadcastUpdateBadge(context: Context?) {
    context?.let {
        LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(Intent("UPDATE_BADGE_INTENT"))
    }
}

/**
 * The current time in milliseconds is appended as the time parameter, so two links built for the
 * same card differ.
 */
fun buildCCDeeplink(creditCardId: String) = "moneyapp://creditcard/$creditCardId?time=${Calendar.getInstance().timeInMillis}"

/**
 * Builds a three-layer drawable for a rating bar: an empty-star background, then empty-star
 * secondary-progress and full-star progress layers wrapped in ClipDrawables. Each bitmap is
 * painted as a shader repeated horizontally, so how many stars show depends on the bar's width.
 * The layer ids are the ones a ProgressBar looks up to set the clip level of the two progress
 * layers.
 */
fun buildFullRatingBarDrawables(context: Context): Drawable {
    // STAR STYLE ---------------------------------------------------------------------------
    val listBitmap = arrayOf(BitmapFactory.decodeResource(context.resources, R.drawable.icon_star_empty),
                             BitmapFactory.decodeResource(context.resources, R.drawable.icon_star_empty),
                             BitmapFactory.decodeResource(context.resources, R.drawable.icon_star_full))

    val listResourcesId = intArrayOf(android.R.id.background, android.R.id.secondaryProgress, android.R.id.progress)

    // The eight radii are x and y pairs for the four corners, here 5 pixels each.
    val roundedCorners = floatArrayOf(5F, 5F, 5F, 5F, 5F, 5F, 5F, 5F)

    val listDrawables = arrayOfNulls<Drawable>(listBitmap.size)
    for (i in listDrawables.indices) listDrawables[i] = null

    // Loop to create the rounds rectangles and paints for our layers progress
    for (i in listBitmap.indices) {
        val rShape = RoundRectShape(roundedCorners, null, null)
        val shapeDrawable = ShapeDrawable(rShape)
        // ClipDrawable clips horizontally from the left edge; its level, set by the progress bar,
        // decides how much of the star row shows.
        val clipDrawable = ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL)
        var layerDrawable: Drawable = shapeDrawable

        if (i == 0) {
            layerDrawable = shapeDrawable
        }
        else if (i == 1) {
            layerDrawable = clipDrawable
        }
        else if (i == 2) layerDrawable = clipDrawable

        // REPEAT tiles the star across the width, and CLAMP extends the bitmap's edge pixels
        // vertically.
        var shader: Shader = BitmapShader(listBitmap[i], Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)

        if (i == 0) shader = BitmapShader(listBitmap[i], Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)

        if (i == 1) shader = BitmapShader(listBitmap[i], Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)

        if (i == 2) shader = BitmapShader(listBitmap[i], Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)

        shapeDrawable.paint.shader = shader
        listDrawables[i] = layerDrawable
    }

    val layerDrawable = LayerDrawable(listDrawables)

    // Apply ID
    for (i in listDrawables.indices) {
        // Layer i gets the id at the same position, so the layer order must match listResourcesId.
        layerDrawable.setId(i, listResourcesId[i])
    }

    return layerDrawable
}

/**
 * Same construction as buildFullRatingBarDrawables, except that the progress layer uses
 * drawableResId. That resource must decode with BitmapFactory (a bitmap, not a vector), or the
 * shader gets no bitmap.
 */
fun buildRatingBarDrawables(context: Context, drawableResId: Int): Drawable {
    // STAR STYLE ---------------------------------------------------------------------------
    val listBitmap = arrayOf(BitmapFactory.decodeResource(context.resources, R.drawable.icon_star_empty),
                             BitmapFactory.decodeResource(context.resources, R.drawable.icon_star_empty),
                             BitmapFactory.decodeResource(context.resources, drawableResId))

    val listResourcesId = intArrayOf(android.R.id.background, android.R.id.secondaryProgress, android.R.id.progress)

    val roundedCorners = floatArrayOf(5F, 5F, 5F, 5F, 5F, 5F, 5F, 5F)

    val listDrawables = arrayOfNulls<Drawable>(listBitmap.size)
    for (i in listDrawables.indices) listDrawables[i] = null

    // Loop to create the rounds rectangles and paints for our layers progress
    for (i in listBitmap.indices) {
        val rShape = RoundRectShape(roundedCorners, null, null)
        val shapeDrawable = ShapeDrawable(rShape)
        val clipDrawable = ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL)
        var layerDrawable: Drawable = shapeDrawable

        if (i == 0) {
            layerDrawable = shapeDrawable
        }
        else if (i == 1) {
            layerDrawable = clipDrawable
        }
        else if (i == 2) layerDrawable = clipDrawable

        var shader: Shader = BitmapShader(listBitmap[i], Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)

        if (i == 0) shader = BitmapShader(listBitmap[i], Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)

        if (i == 1) shader = BitmapShader(listBitmap[i], Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)

        if (i == 2) shader = BitmapShader(listBitmap[i], Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)

        shapeDrawable.paint.shader = shader
        listDrawables[i] = layerDrawable
    }

    val layerDrawable = LayerDrawable(listDrawables)

    // Apply ID
    for (i in listDrawables.indices) {
        layerDrawable.setId(i, listResourcesId[i])
    }

    return layerDrawable
}

/**
 * Measures an off-screen TextView with the given padding and text appearance, at most
 * preferredWidth wide and with unbounded height, then reads its line count. The count matches the
 * real view only if the same style and width apply there.
 */
fun calculateTextLines(
    context: Context, text: String, preferredWidth: Int,
    @StyleRes textAppearanceStyle: Int, paddingLeft: Int,
    paddingTop: Int, paddingRight: Int, paddingBottom: Int
): Int {
    val textView = TextView(context)
    textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    textView.setTextAppearance(textAppearanceStyle)
    textView.setText(text, TextView.BufferType.SPANNABLE)

    // Define parameters to measure the TextView
    val widthMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(preferredWidth, View.MeasureSpec.AT_MOST)
    val heightMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(
        0, View.MeasureSpec.UNSPECIFIED
    )

    // Measure the TextView
    textView.measure(widthMeasureSpec, heightMeasureSpec)

    // Return the number of lines in the TextView
    return textView.lineCount
}

/**
 * True only when the activity is neither finishing nor destroyed and the fragment is both attached
 * to an activity and added.
 */
fun canAddChildFragment(activity: Activity?, fragment: Fragment?): Boolean {
    return activity != null && !activity.isFinishing && !activity.isDestroyed && fragment != null && fragment.activity != null && fragment.isAdded
}

/**
 * True only when the activity is neither finishing nor destroyed and the FragmentManager exists
 * and is not destroyed.
 */
fun canAddFragment(activity: Activity?, fragmentManager: FragmentManager?): Boolean {
    return activity != null && !activity.isFinishing && !activity.isDestroyed && fragmentManager != null && !fragmentManager.isDestroyed
}

/**
 * True when the stored timestamp of the last config call is more than 24 hours (86,400,000 ms)
 * before now. The product fits in an Int before it is compared with the Long.
 */
fun canCallConfigFileAPI() = CSPreferences.getLastConfigFileTimestamp() < Calendar.getInstance().timeInMillis - 1000 * 60 * 60 * 24

/**
 * Changes serverError's message for one specific code and returns the same instance; other codes
 * pass through unchanged.
 */
fun checkCustomMessageWelvoNexError(serverError: ServerError, stringProvider: StringProvider): ServerError {
    if (serverError.code == "BK_1014") {
        serverError.errorMessage = stringProvider.getString(R.string.cash_enroll_missing_phone_error)
    }
    return serverError
}

/**
 * Handles a [Flow] of [HTTPRestClient.Result] from a service call:
 * - calls [onError] if the flow is null or if the service call emits [HTTPRestClient.Result.Error];
 * - calls [onStart] on collection start;
 * - calls [onSuccess] with the emitted data if the item is [HTTPRestClient.Result.Success].
 *
 * Example usage:
 * ```
 * viewModel.getUserProfileFlow().collectApiResult(
 *     onStart = { /* e.g show progress */ },
 *     onSuccess = { userProfile: UserProfile -> /* do something with user profile object */ },
 *     onError = { /* handle error */ }
 * )
 * ```
 *
 * @param onStart kotlin lambda called at the beginning of collection
 * @param onSuccess kotlin lambda called with the data when the service call emits [HTTPRestClient.Result.Success]
 * @param onError kotlin lambda called when the flow is null or the service call emits [HTTPRestClient.Result.Error]
 */
suspend fun <T> Flow<HTTPRestClient.Result<T>>?.collectApiResult(
    onStart: () -> Unit,
    onSuccess: suspend (data: T) -> Unit,
    onError: suspend () -> Unit
) {
    // onStart runs only when the flow is non-null; a null flow calls onError alone. The let block
    // returns Unit, never null, so the elvis branch is reached only for a null receiver.
    this?.let { flow ->
        onStart()
        // collectLatest cancels an onSuccess or onError call that is still suspended when the next
        // result arrives. The function suspends until the flow completes.
        flow.collectLatest { result ->
            when (result) {
                is HTTPRestClient.Result.Success -> onSuccess(result.data)
                is HTTPRestClient.Result.Error -> onError()
            }
        }
    } ?: onError()
}

/**
 * Pads to two digits using the default locale, so 7 gives "07" and 123 stays "123".
 */
fun convertTo2Digit(i: Int): String {
    return String.format(Locale.getDefault(), "%02d", i)
}

/**
 * The divider drawable resource must exist, because !! throws otherwise.
 */
fun createDefaultRecyclerDivider(context: Context, decorationRightMargin: Int = 0): RecyclerView.ItemDecoration {
    val divider = AppCompatResources.getDrawable(context, R.drawable.divider_default)!!
    return ItemDividerDecoration(divider, decorationRightMargin)
}

/**
 * A null date gives a calendar set to now.
 */
fun Date?.dateToCalendar(): Calendar = Calendar.getInstance().also { it.time = this@dateToCalendar ?: Date() }

/**
 * A blank string such as " " is kept, since only null or empty text is replaced.
 */
fun String?.defaultIfNullOrEmpty(defaultValue: String): String = if (this.isNullOrEmpty()) defaultValue else this

/**
 * Walks fragments depth first. Each DialogFragment is dismissed with state loss allowed, so this
 * works even after the state has been saved, and every fragment's child manager, dialogs included,
 * is also searched.
 */
fun dismissAllDialogs(fragmentManager: FragmentManager?) {
    fragmentManager ?: return
    fragmentManager.fragments.forEach { fragment ->
        if (fragment is DialogFragment) fragment.dismissAllowingStateLoss()
        dismissAllDialogs(fragment.childFragmentManager)
    }
}

/**
 * Multiplies by the display density, then rounds with MathUtils.round; 16dp at density 2.0 gives
 * 32 pixels.
 */
fun dpToPx(context: Context, dpValue: Int): Int {
    return MathUtils.round(TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpValue.toFloat(),
        context.resources.displayMetrics
    ))
}

fun String?.emptyIfNull(): String = if (this == null) ""
    else this

/**
 * Returns the first URL found by extractUrls, or an empty string when there is none.
 */
fun extractLinkFromHref(htmlLink: String): String {
    val urls = extractUrls(htmlLink)
    return if (urls.isNotEmpty()) urls[0] else ""
}

/**
 * Finds every run that starts with one of the listed schemes, a colon and one or more // or \\
 * separators, then continues over URL-like characters. Matching ignores case, and results keep the
 * order of the text. Spaces and double quotes end a match, so a URL inside an href attribute stops
 * at its closing quote.
 */
fun extractUrls(text: String): List<String> {
    val result = ArrayList<String>()
    val matcher = Pattern.compile("((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)", Pattern.CASE_INSENSITIVE).matcher(text)
    while (matcher.find()) {
        val urlStr = text.substring(matcher.start(0), matcher.end(0))
        result.add(urlStr)
    }
    return result
}

/**
 * Keeps the alerts whose alertCategory is non-null, in a new ArrayList. A null input gives an
 * empty list.
 */
fun filterIDAlerts(idAlertsArrayList: ArrayList<IDAlert>?) = idAlertsArrayList?.filter { it.alertCategory != null }?.toCollection(ArrayList()) ?: arrayListOf()

/**
 * Throws IllegalArgumentException when called with no arguments. Null entries are skipped, so an
 * all-null input returns null. Because before is strict, the first of several equal dates is kept.
 */
fun findEarliestDate(vararg dates: Date?): Date? {
    require(dates.isNotEmpty()) { "At least one date must be provided." }
    var earliestDate: Date? = null
    for (date in dates) {
        if (date != null && (earliestDate == null || date.before(earliestDate))) {
            earliestDate = date
        }
    }
    return earliestDate
}

/**
 * Char.isLetter covers all Unicode letters; "12B Main" gives 2 and "1234" gives -1.
 */
fun findFirstLetterPosition(input: String): Int {
    input.forEachIndexed { i, c -> if (c.isLetter()) return i }
    return -1
}

/**
 * Rewrites each run of at least seven digits as three, three and the rest, so "1234567890" becomes
 * "(123) 456-7890". Text without such a run is returned unchanged, and null or empty input gives
 * "".
 */
fun String?.formatPhoneNumber(): String {
    if (this.isNullOrEmpty())
        return ""
    return this.replace("(\\d{3})(\\d{3})(\\d+)".toRegex(), "($1) $2-$3")
}

/**
 * Maps the rating names to the values 6 down to 1; "NA", null and any unknown text all give 0.
 */
fun String?.fromApprovalOddsToInt(): Int {
    return when (this) {
        "EXCELLENT" -> 6
        "VERY_GOOD" -> 5
        "GOOD" -> 4
        "FAIR" -> 3
        "POOR" -> 2
        "VERY_POOR" -> 1
        "NA" -> 0
        else -> {
            0
        }
    }
}

/**
 * Strips the list tags, splits on closing item tags, and drops trailing empty pieces while keeping
 * empty ones in the middle. "<ul><li>a</li><li>b</li></ul>" becomes "a</li>b</li>", splits into a,
 * b and "", and yields ["a", "b"]. An empty input yields an empty array. Only these exact
 * lowercase tags without attributes are removed.
 */
fun fromHtmlListToStringArray(htmlList: String): Array<String> {
    val cleanHtmlList = htmlList.replace("<ul>", "").replace("</ul>", "").replace("<li>", "")

    return cleanHtmlList.split("</li>".toRegex()).let {
        val lastIndex = it.indexOfLast { it.isNotEmpty() }
        it.take(lastIndex + 1)
            .toTypedArray()
    }
}

/**
 * Factors 3, 4 and 1 map to specific loan names; every other value, including 0 and 2, gets the
 * generic label.
 */
fun getAccountTypeFromFactor(context: Context, factor: Int): String {
    return when (factor) {
        3 -> context.getString(R.string.homeloan_camelcase)
        4 -> context.getString(R.string.autoloan_camelcase)
        1 -> context.getString(R.string.studentloan_camelcase)
        else -> context.getString(R.string.otherloan_camelcase)
    }
}

/**
 * alertType 3, 4 and 5 each read a different record list of the alert and turn it into "address
 * city" strings through addAddresses. Any other type gives an empty list.
 */
fun getAddressFromIDAlert(idAlert: IDAlert, alertType: Int): List<String> {
    val listAddresses = arrayListOf<String>()
    when (alertType) {
        3 -> {
            idAlert.idAlertSSNTrace.ssnTrace?.let {
                it.toList().addAddresses(listAddresses) { t -> "${t.address} ${t.city}" }
            }

        }
        4 -> {
            idAlert.idAlertChangeAddress.record?.let {
                it.toList().addAddresses(listAddresses) { t -> "${t.address} ${t.city}" }
            }
        }
        5 -> {
            idAlert.idAlertSexOffender.record?.let {
                it.toList().addAddresses(listAddresses) { t -> "${t.address1} ${t.city}" }
            }
        }
    }

    return listAddresses
}

/**
 * Splits months into whole years and leftover months, then joins the non-zero parts with a space,
 * years first. 27 gives the plurals for 2 years and 3 months, 12 gives only years, and 0 or
 * negative input gives an empty string. isLongAgeDescription picks the long or short plural
 * resources.
 */
fun getAgeYrsMosString(context: Context, months: Int, isLongAgeDescription: Boolean): String {
    val ageYrs = months / 12
    val ageMo = months % 12

    val mosStr = when {
        ageMo > 0 -> {
            val monthAmountSrting = if (isLongAgeDescription) R.plurals.months_full_amount else R.plurals.months_amount
            context.resources.getQuantityString(monthAmountSrting, ageMo, ageMo)
        }
        else -> null
    }

    val yrsStr = when {
        ageYrs > 0 -> {
            val yearAmountString = if (isLongAgeDescription) R.plurals.years_full_amount else R.plurals.years_amount
            context.resources.getQuantityString(yearAmountString, ageYrs, ageYrs)
        }
        else -> null
    }

    return listOfNotNull(yrsStr, mosStr).joinToString(" ")
}

/**
 * Marks every unviewed alert in the list as viewed, in place, and returns their ids, so a second
 * call on the same list returns an empty list. A null list also gives an empty list.
 */
fun getAllCMAlertsAsViewed(creditMonitoringAlertArrayList: List<CreditMonitoringAlert>?): List<Long> {

    creditMonitoringAlertArrayList ?: return mutableListOf()

    val listAlerts = mutableListOf<Long>()

    for (i in creditMonitoringAlertArrayList.indices) {
        if (!creditMonitoringAlertArrayList[i].viewed) {
            listAlerts.add(creditMonitoringAlertArrayList[i].id)
            creditMonitoringAlertArrayList[i].viewed = true
        }
    }

    return listAlerts
}

/**
 * Same as getAllCMAlertsAsViewed, except that unviewed means viewedDate is null and marking sets
 * viewedDate to the current time.
 */
fun getAllIDAlertsAsViewed(idAlertArrayList: List<IDAlert>?): List<Long> {

    idAlertArrayList ?: return mutableListOf()

    val listAlerts = mutableListOf<Long>()

    for (i in idAlertArrayList.indices) {
        if (idAlertArrayList[i].viewedDate == null) {
            listAlerts.add(idAlertArrayList[i].id)
            idAlertArrayList[i].viewedDate = Calendar.getInstance().time
        }
    }

    return listAlerts
}

/**
 * Today gives the as-of-today string. Any other date gives the as-of string plus the US medium
 * date cut at its first comma, which drops the year. capitalize title-cases only the first
 * character.
 */
fun getAsOfDateText(context: Context, date: Date?, capitalize: Boolean): String {

    if (date == null) return ""

    var textAsOf = when {
        isToday(date) -> context.getString(R.string.as_of_today)
        else -> {
            val textAsOfGeneric = context.getString(R.string.as_of)
            val dateToString = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).format(date)
            val dateTrimmedOfYear = dateToString.substringBefore(",")
            "$textAsOfGeneric $dateTrimmedOfYear"
        }
    }

    if (capitalize && textAsOf.isNotEmpty()) {
        textAsOf = textAsOf[0].titlecase(Locale.getDefault()) + textAsOf.substring(1)
    }

    return textAsOf
}

/**
 * Prefers the billing info converted to an Address, then the current user's primary address, then
 * a new empty Address, so it never returns null.
 */
fun getBillingAddress(userBillingInfo: UserBillingInfo?, localUserProvider: LocalUserProvider): Address =
    userBillingInfo?.toAddress() ?: localUserProvider.currentUser?.primaryAddress ?: Address()

/**
 * boldText must occur in content. indexOf finds the first occurrence; a missing text gives a start
 * of -1, which setSpan rejects with an exception.
 */
fun getBoldSpan(content: CharSequence, boldText: String): SpannableString {
    val text = SpannableString(content)
    val startIndex = text.indexOf(boldText)
    text.setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        (startIndex + boldText.length),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return text
}

/**
 * Same as getBulletTextView, except that the bullet's second size is bulletGapWidth dp instead of
 * a fixed 16dp.
 */
fun getBulletTextViewCustomGap(
    context: Context, text: String?, textSizeRes: Int,
    colorRes: Int, bulletColorRes: Int, fontType: Int, marginBottomDp: Int, bulletGapWidth: Int,
): TextView {
    val textView = TextView(context)
    val bottomMargin: Int = dpToPx(context, marginBottomDp)
    val params = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    params.setMargins(0, 0, 0, bottomMargin)
    textView.layoutParams = params
    textView.setTextColor(ContextCompat.getColor(context, colorRes))
    textView.textSize = textSizeRes.toFloat()
    textView.typeface = ResourcesCompat.getFont(context, fontType)
    val spannableString = SpannableString(Html.fromHtml(text))
    spannableString.setSpan(
        if (bulletColorRes != 0) BulletSpanRadius(
            dpToPx(context, 2),
            dpToPx(context, bulletGapWidth),
            ContextCompat.getColor(context, bulletColorRes)
        )
        else BulletSpanRadius(
            dpToPx(context, 2),
            dpToPx(context, bulletGapWidth)
        ),
        0,
        spannableString.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    return textView
}

/**
 * Adds extra line spacing, given in dp, to a custom-gap bullet view when textLineSpacingInDp is
 * positive.
 */
fun getBulletTextViewLineSpacingExtraCustomGap(
    context: Context, text: String?, textSizeRes: Int, colorRes: Int,
    bulletColorRes: Int, fontType: Int, marginBottomDp: Int, textLineSpacingInDp: Float, bulletGapWidth: Int,
): TextView {
    val textView = getBulletTextViewCustomGap(context, text, textSizeRes, colorRes, bulletColorRes, fontType, marginBottomDp, bulletGapWidth)
    if (textLineSpacingInDp > 0f) textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textLineSpacingInDp, context.resources.displayMetrics), 1f)
    return textView
}

/**
 * Passes text through toSmallSuperscript before building the line-spaced bullet view.
 */
fun getBulletTextViewSmallSuperscript(
    context: Context, text: String, textSizeRes: Int, colorRes: Int,
    bulletColorRes: Int, fontType: Int, marginBottomDp: Int, textLineSpacingInDp: Float,
) = getBulletTextView(context, text.toSmallSuperscript(), textSizeRes, colorRes, bulletColorRes, fontType, marginBottomDp, textLineSpacingInDp)


/**
 * Joins the environment's base URL with a path taken from string resources.
 */
fun getCashATMLocatorURL(stringProvider: StringProvider, credentialsDataStore: UserPreferences): String {
    return AppComponent2.instance.getDevToolsEnvironment().morpheusUrl + stringProvider.getString(R.string.cash_atm_locator_url)
}

/**
 * This function performs a geocoding lookup to retrieve the city and state information
 * based on a provided ZIP code. It returns an [Address] object containing the detected city
 * and state or `null` if the location data could not be determined.
 *
 * @param context The [Context] necessary for initializing the [Geocoder] instance.
 * @param zipCode A [String] ZIP code used to determine location details.
 * @return An [Address] object containing the city and state information if available,
 *         or `null` if the location information cannot be retrieved.
 */
fun getCityAndState(context: Context, zipCode: String): Address? {
    // The Geocoder lookup blocks the calling thread, so callers keep it off the main thread. Any
    // exception, such as an unavailable geocoding service, is logged and gives null.
    val addressData: Address? = try {
        val geocoder = Geocoder(context, Locale.US)
        // Asks for at most one result, searching the ZIP together with the country name.
        val addresses = geocoder.getFromLocationName("$zipCode, United States", 1)

        if (!addresses.isNullOrEmpty()) {
            val address = addresses[0]

            val addressLine = address.getAddressLine(0)
            val addressIdx = addressLine.indexOf(",")

            // City is the text before the first comma of the first address line; when the line has
            // no comma it falls back to locality, and then to "".
            val city = if (addressIdx >= 0) addressLine.substring(0, addressIdx).trim()
            else address.locality ?: ""

            val state = address.adminArea ?: ""

            Address().apply {
                this.city = city
                this.state = state
            }
        }
        else null
    }
    catch (e: Exception) {
        Log.d("Address", "Error retrieving city and state: ${e.message}")
        null
    }

    return addressData
}

/**
 * Returns a color resource id, not a color value, by comparing creditRank with the localized odds
 * names. Null, GOOD and any unmatched rank share one color, and POOR and VERY_POOR share another.
 */
fun getColorFromCreditRank(creditRank: String?): Int = when {
    creditRank == null -> R.color.system_ltgreen_lg100
    creditRank == ApprovalOdds.EXCELLENT.localized -> R.color.system_success_s075
    creditRank == ApprovalOdds.GOOD.localized -> R.color.system_ltgreen_lg100
    creditRank == ApprovalOdds.FAIR.localized -> R.color.system_warn_w100
    creditRank == ApprovalOdds.POOR.localized || creditRank == ApprovalOdds.VERY_POOR.localized -> R.color.system_error_e075
    else -> R.color.system_ltgreen_lg100
}

/**
 * Unlike getColorFromCreditRank, this resolves and returns the color value itself. D and F share a
 * color, and any other grade uses the primary text color.
 */
fun getColorResourceFromGrade(context: Context, grade: String): Int {
    return when (grade) {
        "A" -> ContextCompat.getColor(context, R.color.factordetail_detail_a_text_variant)
        "B" -> ContextCompat.getColor(context, R.color.factordetail_detail_b_text)
        "C" -> ContextCompat.getColor(context, R.color.factordetail_detail_c_text)
        "D" -> ContextCompat.getColor(context, R.color.factordetail_detail_df_text)
        "F" -> ContextCompat.getColor(context, R.color.factordetail_detail_df_text)
        else -> ContextCompat.getColor(context, R.color.text_primary)
    }
}

/**
 * Returns the platform ANDROID_ID, or a fresh random UUID when it is null or the lookup throws.
 * The fallback is not stored here; getDeviceId is what keeps a stable value across calls.
 */
@SuppressLint("HardwareIds")
fun getCustomId(context: Context): String {

    var uniqueId: String

    try {
        // !! turns a null result into an exception, so the catch block supplies the UUID.
        uniqueId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
    }
    catch (e: Exception) {
        uniqueId = UUID.randomUUID().toString()
    }

    return uniqueId
}

/**
 * Makes the learn-more phrase inside the explanation text a link-colored clickable span that opens
 * an article in a custom tab.
 */
fun getDTIBottomText(context: Context): SpannableStringBuilder =
    context.getString(R.string.dti_explanation).addClickableText(
        DTIGraphFragment.learnMoreText,
        ContextCompat.getColor(context, R.color.text_link_default)
    ) {
        CustomTabsManager.openTab(context, "https://www.moneyapp.example/blog/mortgage/debt-to-income-ratio-applying-for-a-home-mortgage/", null)
    }

/**
 * Formats the period from pastDate to referenceDate, or to now, as years and months, such as "1
 * yrs, 2 mos"; leftover weeks and days are not printed. pastDate must be non-null, because
 * Calendar.setTime rejects null.
 */
fun getDateAndYearsDifference(pastDate: Date?, referenceDate: Date? = null): String {
    val cal0 = GregorianCalendar().apply { time = pastDate }
    val cal1 = GregorianCalendar().apply { time = referenceDate ?: Calendar.getInstance().time }
    val period = Period(cal0.time.time, cal1.time.time, PeriodType.standard())
    // Zero years are never printed, and zero months only when nothing else was printed. So exactly
    // 2 years gives "2 yrs", and less than a month gives "0 mos".
    val formatter = PeriodFormatterBuilder()
        .printZeroNever() // No inclusion of zero-values
        .appendYears() // Adds the year unit.
        .appendSuffix(" yrs", " yrs") // Suffix for year (e.g., "2 yrs")
        .appendSeparator(", ") // Separator
        .printZeroRarelyLast()
        .appendMonths()
        .appendSuffix(" mos", " mos") // Suffix for months (e.g., "1 mos")
        .toFormatter()
    return period.toString(formatter)
}

/**
 * Null gives null; a new formatter is made on each call.
 */
fun getDateStringMMDDYY(date: Date?): String? {
    return date?.let { SimpleDateFormat("MM/dd/yy", Locale.US).format(date) }
}

/**
 * Today's date in year-month-day order, using the default time zone.
 */
fun getDateYYYYMMDD(): String {
    return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
}

/**
 * Produces text only for dates that fall today, yesterday or tomorrow on the device calendar; any
 * other date gives "". Today uses the string resource, or "" when stringProvider is null. The
 * other two cases build their text from the whole days between the two instants, found by integer
 * division.
 */
fun getDaysDifference(date: Date, stringProvider: StringProvider?): String {
    val c = Calendar.getInstance()
    val millis1 = date.time
    val millis2 = c.timeInMillis

    var diff = ""

    when {
        android.text.format.DateUtils.isToday(millis1) -> {
            diff = stringProvider?.getString(R.string.today) ?: ""
        }
        android.text.format.DateUtils.isToday(millis1 + android.text.format.DateUtils.DAY_IN_MILLIS) -> {
            diff = ((millis2 - millis1) / android.text.format.DateUtils.DAY_IN_MILLIS).toString() + "Days Ago"
        }
        android.text.format.DateUtils.isToday(millis1 - android.text.format.DateUtils.DAY_IN_MILLIS) -> {
            diff = "In" + ((millis1 - millis2) / android.text.format.DateUtils.DAY_IN_MILLIS).toString() + "Days"
        }
    }

    return diff
}

fun getDebtTypeFromFactor(context: Context, factor: Int): String {
    return when (factor) {
        3 -> context.getString(R.string.debttype_homeloan)
        4 -> context.getString(R.string.debttype_autoloan)
        1 -> context.getString(R.string.debttype_studentloan)
        else -> context.getString(R.string.debttype_otherloan)
    }
}

/**
 * Stores getCustomId's result in CSPreferences the first time, so later calls return the same
 * value, even after a random-UUID fallback.
 */
fun getDeviceId(context: Context): String {

    if (CSPreferences.getUniqueId() == null) {
        CSPreferences.setUniqueId(getCustomId(context))
    }

    return CSPreferences.getUniqueId()
}

/**
 * Two thirds of the screen width, dividing first: 1080 pixels give 720 and 1000 give 666.
 */
fun getDrawerWidth(context: Context): Int {

    val displayMetrics = context.resources.displayMetrics
    return (displayMetrics.widthPixels / 3) * 2
}

/**
 * Turns HTML-like text into plain ASCII text: entities become spaces, line breaks and tabs become
 * spaces, non-ASCII characters are dropped, and Html.fromHtml then removes tags. Because the
 * entities are gone before fromHtml runs, escaped characters are never decoded. Null gives "".
 */
fun getEscapedString(originalText: String?): String {
    if (originalText == null) return ""
    var text = originalText.replace(Regex("&#?[a-z0-9]+;"), " ")
    text = text.replace(Regex("(?:\\r\\n|\\r|\\n)"), " ")
    text = text.replace(Regex("\\t"), " ")
    text = text.replace(Regex("[^\\x00-\\x7f]"), "")
    text = Html.fromHtml(text).toString()
    return text
}

/**
 * Factors 0 to 4 map to the five score-factor names; any other value falls back to payment
 * history.
 */
fun getFactorName(context: Context, factor: Int): String {
    return when (factor) {
        0 -> context.getString(R.string.credit_usage_caps)
        1 -> context.getString(R.string.payment_history)
        2 -> context.getString(R.string.credit_age)
        3 -> context.getString(R.string.account_mix)
        4 -> context.getString(R.string.credit_inquiries)
        else -> context.getString(R.string.payment_history)
    }
}

/**
 * US grouping: 1234567 gives "1,234,567".
 */
fun getFormattedAmount(amount: Int): String {
    val format = NumberFormat.getNumberInstance(Locale.US)
    return format.format(amount)
}

/**
 * Loads the resource text, escapes stray percent signs, then applies String.format with args in
 * the default locale.
 */
@Suppress("SpellCheckingInspection")
fun getFormattedHtmlString(stringProvider: StringProvider, resId: Int, vararg args: Any?): String {
    var baseHtml = stringProvider.getString(resId)
    baseHtml = replaceUnformattedPercentSigns(baseHtml)
    return baseHtml.format(*args)
}

/**
 * Doubles each % that is not preceded by % and not followed by optional digits, an optional $, and
 * one of s, d, x, f or b. "50% off %s" becomes "50%% off %s", while "%1$s" is left alone.
 * Specifiers with flags or precision, such as %.2f, are also escaped and so print literally.
 */
private fun replaceUnformattedPercentSigns(baseString: String): String {
    return baseString.replace("(?<!%)%(?!\\d*\\$?[sdxfb])".toRegex(), "%%")
}

/**
 * includeBuild picks one of two format resources; both receive the version name and the version
 * code as text.
 */
fun getFormattedVersion(context: Context, includeBuild: Boolean): String {
    val versionNumber = getVersionNumber(context)
    val versionCode = getVersionCode(context)

    return context.getString(if (includeBuild) R.string.drawer_full_version else R.string.full_version, versionNumber, versionCode.toString())
}

/**
 * Like getAsOfDateText, but always lowercases the first character instead of optionally
 * capitalizing it.
 */
fun getLastUpdatedDateTextPotential(context: Context, date: Date?): String {

    if (date == null) {
        return ""
    }

    var textDateUpdated = when {
        isToday(date) -> context.getString(R.string.as_of_today)
        else -> {
            val dateToString = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).format(date)
            val dateTrimmedOfYear = dateToString.substringBefore(",")
            "${context.getString(R.string.as_of)} $dateTrimmedOfYear"
        }
    }

    if (textDateUpdated.isNotEmpty()) {
        textDateUpdated = textDateUpdated[0].lowercaseChar() + textDateUpdated.substring(1)
    }

    return textDateUpdated
}

/**
 * Today gives the today string; other days give the US medium date cut at its first comma, which
 * drops the year.
 */
fun getLastUpdatedTextShort(context: Context, date: Date?): String {

    if (date == null) {
        return ""
    }

    return when {
        isToday(date) -> context.getString(R.string.today)
        else -> {
            val dateToString = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).format(date)
            val dateTrimmedOfYear = dateToString.substringBefore(",")
            dateTrimmedOfYear
        }
    }
}

/**
 * Same as getLastUpdatedTextShort, but keeps the year.
 */
fun getLastUpdatedTextYear(context: Context, date: Date?): String {

    if (date == null) {
        return ""
    }

    return when {
        isToday(date) -> context.getString(R.string.today)
        else -> DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).format(date)
    }
}

/**
 * Combines a fixed literal, the OS release and fixed platform labels.
 */
fun getLoginAttributes() = LoginAttributes("7.25", Build.VERSION.RELEASE, "Android", "Mobile App")

/**
 * Sets os to lowercase "android", adds the OS release, and adds the messaging token saved in
 * CSPreferences.
 */
fun getLoginPushNotificationObject(): LoginPushNotification {

    val loginPushNotification = LoginPushNotification()

    loginPushNotification.os = "Android".lowercase(Locale.getDefault())
    loginPushNotification.osVersion = Build.VERSION.RELEASE
    loginPushNotification.fcmToken = CSPreferences.getFCMToken()

    return loginPushNotification
}

/**
 * Draws numberID as text on the selected pin background and converts the bitmap into a map-marker
 * descriptor. Single-digit numbers, and any negative number, get 13dp of left and 5dp of top
 * padding.
 */
fun getMapMarkerSelected(context: Context, numberID: Int): BitmapDescriptor {

    val localeRes = context.resources

    val drawable = ResourcesCompat.getDrawable(
        localeRes,
        R.drawable.ic_pin_selected,
        null
    )

    val iconGenerator = MarkerIconGenerator(context)

    iconGenerator.setBackground(drawable)
    iconGenerator.setTextAppearance(context, R.style.MarkerText)

    if (numberID < 10) {
        iconGenerator.setContentPadding(dpToPx(context, 13), dpToPx(context, 5), 0, 0)
    }


    return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(numberID.toString()))
}

/**
 * Same as getMapMarkerSelected, using the unselected pin.
 */
fun getMapMarkerUnselected(context: Context, numberID: Int): BitmapDescriptor {

    val localeRes = context.resources

    val drawable = ResourcesCompat.getDrawable(
        localeRes,
        R.drawable.icon_pin_unselected,
        null
    )

    val iconGenerator = MarkerIconGenerator(context)

    iconGenerator.setBackground(drawable)
    iconGenerator.setTextAppearance(context, R.style.MarkerText)

    if (numberID < 10) {
        iconGenerator.setContentPadding(dpToPx(context, 13), dpToPx(context, 5), 0, 0)
    }

    return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(numberID.toString()))
}

/**
 * Returns the first non-loopback address in interface enumeration order; it may be IPv6 or IPv4.
 * Any exception, including a null interface list, gives null.
 */
fun getMobileIPAddress(): String? {

    try {
        for (intf in Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (addr in Collections.list(intf.inetAddresses)) {
                if (!addr.isLoopbackAddress) {
                    return addr.hostAddress
                }
            }
        }
    }
    catch (ex: Exception) { } // exceptions are ignored

    return null
}

/**
 * The view's tag takes priority over the view itself implementing ModuleTrackingEvent; setModule
 * writes the tag that this reads.
 */
fun getModuleProperties(view: View?): ModuleTrackingEvent.ModuleProperties? {
    if (view == null) return null
    (view.tag as? ModuleTrackingEvent.ModuleProperties)?.let { return it }
    if (view is ModuleTrackingEvent) {
        return view.moduleProperties
    }
    return null
}

/**
 * Full English name of the current month.
 */
fun getMonth(): String {
    val calendar = Calendar.getInstance()
    val monthDate = SimpleDateFormat("MMMM", Locale.US)
    return monthDate.format(calendar.time)
}

/**
 * Returns a string value that describes the current type of network connection.
 */
fun getNetworkType(context: Context): String {
    // Returns "No Network" without an active network and "unknown" without capabilities. Otherwise
    // Wi-Fi is checked before cellular, so a network with both transports reports "WIFI". Needs
    // the network-state permission.
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val activeNetwork = connectivityManager.activeNetwork ?: return "No Network"

    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return "unknown"

    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile Data"
        else -> "Other"
    }
}

/**
 * Whole days from today to the first day of next month; on the 20th of a 31-day month this gives
 * 12. abs is needed because daysBetween gets the later date first and returns a negative count.
 */
fun getNextMonthlyCreditReportDays(): Int {
    val today = LocalDate()
    val nextMonth = today.withDayOfMonth(1).plusMonths(1)
    return abs(Days.daysBetween(nextMonth, today).days)
}

/**
 * Same lookup order as getModuleProperties: the tag first, then the view's own properties.
 */
fun getOfferProperties(view: View?): OfferTrackingEvent.OfferProperties? {
    if (view == null) return null
    (view.tag as? OfferTrackingEvent.OfferProperties)?.let { return it }
    if (view is OfferTrackingEvent) {
        return view.offerProperties
    }
    return null
}

/**
 * Collapses two subscription names into one family name and maps a third to another; all other
 * names pass through.
 */
fun getOptimizelyProductOffer(productOffer: String) = when (productOffer) {
    "Pulse Subscription 4.99", "Pulse Subscription 7.99" -> "Pulse"
    "Platinum Subscription" -> "Platinum"
    else -> productOffer
}

/**
 * Returns a sublist of items from a list for a specific page, ensuring valid pagination.
 * @param <T> The type of elements in the list.
 * @param list The list to paginate.
 * @param page The current page number (starts at 1).
 * @param pageSize The number of items per page.
 * @return A sublist corresponding to the specified page.
 */
fun <T> getPage(list: List<T>?, page: Int, pageSize: Int): List<T> {

    // The arguments are checked before the list, so a bad page or page size throws even when the
    // list is null.
    if (page <= 0 || pageSize <= 0) {
        throw IllegalArgumentException("Invalid page or page size: page=$page, pageSize=$pageSize")
    }

    if (list.isNullOrEmpty()) {
        return emptyList()
    }

    // Page numbers start at 1. With 25 items and pageSize 10, page 3 covers indices 20 to 24; page
    // 4 would start at 30, past the end, so it gives an empty list.
    val startIndex = (page - 1) * pageSize

    if (startIndex >= list.size) {
        return emptyList() // Return an empty list if the page is beyond the available items
    }

    val endIndex = min(startIndex + pageSize, list.size)

    // subList returns a view backed by list, so changes to list show through in the page.
    return list.subList(startIndex, endIndex)
}

/**
 * Removes every non-digit, so "(123) 456-7890" gives "1234567890".
 */
fun getPhoneNumberDigits(phoneText: String): String {
    return phoneText.replace("\\D+".toRegex(), "")
}

/**
 * Both bounds are inclusive. A min greater than max gives an empty range, and random throws
 * NoSuchElementException.
 */
fun getRandomInt(min: Int, max: Int): Int {

    val randomInt = (min..max).random()

    return randomInt
}

/**
 * Bands by threshold: 720 and up is excellent, 640 to 719 good, 550 to 639 fair, below 550 poor.
 * VERY_GOOD and VERY_POOR are never returned.
 */
fun getRankFromScore(score: Int): String {
    return when {
        score >= 720 -> ApprovalOdds.EXCELLENT.localized
        score >= 640 -> ApprovalOdds.GOOD.localized
        score >= 550 -> ApprovalOdds.FAIR.localized
        else -> ApprovalOdds.POOR.localized
    }
}

/**
 * A full plan renews one month from today, and any other option one week from today, counted in
 * local dates.
 */
fun getRenewalDate(selectedLPOption: PlusLPOption): LocalDate {

    val today = LocalDate.now()

    return if (PlusLPOptionUtils.isFullPlan(selectedLPOption))
        today.plusMonths(1)
    else
        today.plusWeeks(1)
}

/**
 * From 5 upward the result is 3 plus 1.5 times the difference, truncated, so 5 gives 10, 6 gives
 * 12 and 7 gives 13. Anything below 5, including negatives, gives 5.
 */
fun getRingIncreaseScore(scoreDifference: Int): Int {
    return if (scoreDifference >= 5)
        (3 + scoreDifference * 1.5).toInt()
    else
        5
}

/**
 * Reads the system Resources, so no context is needed.
 */
fun getScreenHeight(): Int {
    val displayMetrics = Resources.getSystem()!!.displayMetrics
    return displayMetrics.heightPixels
}

fun getScreenWidth(): Int {
    val displayMetrics = Resources.getSystem()!!.displayMetrics
    return displayMetrics.widthPixels
}

/**
 * Reads the per-screen scrolled-to-bottom flag kept by the application instance and set by
 * setScrollDownBottomFlag.
 */
fun getScrollDownBottomFlag(screen: Screen): Boolean = CalraVexApplication.getInstance().isScreenScrolled(screen)

/**
 * Reads the per-screen visited flag set by setScrollDownFlag.
 */
fun getScrollDownFlag(screen: Screen): Boolean = CalraVexApplication.getInstance().isScreenVisited(screen)

/**
 * Looks up the framework's status bar height dimension by name; an id of 0 means it was not found,
 * and the result stays 0.
 */
fun getStatusBarHeight(context: Context): Int {
    var result = 0
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = context.resources.getDimensionPixelSize(resourceId)
    }

    return result
}

/**
 * Locations 0 and 2 share one label, 1 has its own, and all others get the generic label.
 */
fun getSubscriptionAOOPMmoduleTypeByLocation(location: Int) =
    when (location) {
        0, 2 -> "Premium Banner CTA"
        1 -> "Premium Banner Credit Tab"
        else -> "Premium Banner"
    }

/**
 * Keeps offers with a 60-month term, averagePaymentSavings over 50 and rates, then returns the one
 * with the highest savings. The comparator swaps its arguments to sort in descending order.
 * sortedWith is stable, so on a tie the earlier offer wins. With no qualifying offer the result is
 * null.
 */
fun getTopAutoloanRefinance(loanList: List<AutoLoan>): AutoLoan? {
    val bestDivisibleByThreePoints = mutableListOf<AutoLoan>()

    for (loan in loanList) {
        if (loan.term == 60 && loan.averagePaymentSavings > 50 && loan.hasRates()) {
            bestDivisibleByThreePoints.add(loan)
        }
    }

    if (bestDivisibleByThreePoints.isNotEmpty()) {
        val comparator = Comparator<AutoLoan> { p1, p2 ->
            ComparatorUtils.compare(p2.averagePaymentSavings, p1.averagePaymentSavings)
        }
        return bestDivisibleByThreePoints.sortedWith(comparator)[0]
    }

    return null
}

/**
 * When masking, everything in the street before its first letter is replaced by the asterisk text,
 * so the house number in "123 Main St" disappears. Masking needs a non-null primary address whose
 * street contains a letter, or the !! or substring throws. The unmasked form joins street and unit
 * with ", " even when the unit is empty.
 */
fun getTwoLineFormattedAddress(context: Context, user: User, maskAddress: Boolean): String {
    return if (maskAddress) {
        val maskStreetAddress = user.primaryAddress?.street?.substring(findFirstLetterPosition(user.primaryAddress?.street!!))
        context.getString(R.string.mask_three_asterisk) + " " + maskStreetAddress + "\n" + user.primaryAddress?.city + ", " + user.primaryAddress?.state + " " + user.primaryAddress?.zip
    }
    else {
        user.primaryAddress?.street + ", " + (user.primaryAddress?.unit ?: "") + "\n" + user.primaryAddress?.city + ", " + user.primaryAddress?.state + " " + user.primaryAddress?.zip
    }
}

/**
 * Today gives the updated-today string; other dates give the updated prefix plus the US medium
 * date without the year.
 */
fun getUpdatedText(context: Context, lastUpdate: Date?): String {

    if (lastUpdate == null) return ""

    return when {
        isToday(lastUpdate) -> context.getString(R.string.updated_today_text)
        else -> {
            val dateToString = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).format(lastUpdate)
            val dateTrimmedOfYear = dateToString.substringBefore(",")
            "${context.getString(R.string.updated_score_text)} $dateTrimmedOfYear"
        }
    }
}

/**
 * Prefers the signed-in user's userId from HTTPRestClient and falls back to the credentials
 * store's firstName field.
 */
fun getUserID(context: Context): String? {
    val user = HTTPRestClient.getInstance(context).currentUser
    return if (user != null) user.userId else CalraVexApplication.requireCredentialsStore().firstName
}

/**
 * @return The version code of the application is declared on the AndroidManifest.xml
 */
fun getVersionCode(context: Context): Int {
    // Returns 0 when the package cannot be found; versionCode is the deprecated Int form of the
    // version code.
    var versionCode = 0
    try {
        versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }
    catch (e: PackageManager.NameNotFoundException) { }

    return versionCode
}

/**
 * @return The version name of the application is declared on the AndroidManifest.xml
 */
private fun getVersionNumber(context: Context): String? {

    // Prints the stack trace and returns null when the package cannot be found.
    try {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
    catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    return null
}

/**
 * Method that returns a [LinearSmoothScroller] object whose method [LinearSmoothScroller.getVerticalSnapPreference] has been
 * overridden to return [LinearSmoothScroller.SNAP_TO_START]
 */
fun getVerticalSmoothScroller(context: Context): RecyclerView.SmoothScroller {
    // SNAP_TO_START aligns the target item's top with the top of the RecyclerView. The caller sets
    // targetPosition and starts the scroller through the layout manager.
    return object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return LinearSmoothScroller.SNAP_TO_START
        }
    }
}

/**
 * Scores of 4 or below count as no score.
 */
fun hasCreditScore(creditScore: Int) = creditScore > 4

/**
 * Compares the current density with the device's stable density, and the font scale with 1, so
 * only an enlarged display size or text size returns true. A density of 480 against a stable 420
 * gives about 1.14, which returns true; smaller settings return false.
 */
fun hasModifiedDisplaySettings(resources: Resources): Boolean {
    val displayDensity = (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEVICE_STABLE)
    val textSize = resources.configuration.fontScale
    return displayDensity > 1.0f || textSize > 1.0f
}

/**
 * Returns true if the [date] received has a difference bigger than 24 hours with current time.
 * Returns false in other case.
 */
fun hasPassedMore24Hours(date: Date?): Boolean {
    // Strictly more than 86,400,000 ms must have passed; a null date gives false.
    return date?.let {
        Calendar.getInstance().timeInMillis > it.time + (1000 * 60 * 60 * 24)
    } ?: false
}

/**
 * Null or blank text hides the whole container; otherwise the container is shown and the text is
 * set.
 */
fun hideTextViewIfEmpty(textLayout: LinearLayout, textTextView: TextView, text: String?) {
    if (text.isNullOrBlank()) {
        textLayout.visibility = View.GONE
    }
    else {
        textLayout.visibility = View.VISIBLE
        textTextView.text = text
    }
}

/**
 * Same as hideTextViewIfEmpty, with the text uppercased by Kotlin's locale-independent uppercase.
 */
fun hideTextViewIfEmptyUpperCase(textLayout: LinearLayout, textTextView: TextView, text: String?) {
    if (text.isNullOrBlank()) {
        textLayout.visibility = View.GONE
    }
    else {
        textLayout.visibility = View.VISIBLE
        textTextView.text = text.uppercase()
    }
}

/**
 * Adds 24 hours to the last generation time and returns the whole hours left until then, modulo
 * 24; a report generated 10 hours ago gives 14. A null date counts from the epoch. Both calendars
 * read the same absolute clock in milliseconds, so the time zone does not change the result.
 */
fun hoursUntilNext3BALaCarteReport(lastGenerationDate: Date?): Long {

    var nextPossibleDayAndTime = (lastGenerationDate?.time ?: 0L) + 86400000L
    val calendarNextDayAndTime = Calendar.getInstance().also { it.timeInMillis = nextPossibleDayAndTime }

    val calendarNowInNextCalendarTimeZone = Calendar.getInstance(calendarNextDayAndTime.timeZone)
    val nowInNextTimeZone = calendarNowInNextCalendarTimeZone.timeInMillis

    return (calendarNextDayAndTime.timeInMillis - nowInNextTimeZone) / 3600000 % 24
}

/**
 * Wraps back to 0 after Int.MAX_VALUE instead of overflowing to a negative count.
 */
fun increaseSessionCount() {

    val currentCount = CSPreferences.getSessionsNumber()

    if (currentCount == Int.MAX_VALUE) {
        CSPreferences.setSessionsNumber(0)
        return
    }

    CSPreferences.setSessionsNumber(currentCount + 1)
}

/**
 * True only when accessibility is on and touch exploration is also enabled. A null context gives
 * false.
 */
fun isExploreByTouchEnabled(context: Context?): Boolean {
    if (context == null) return false
    val accessibilityManager: AccessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
}

/**
 * Runs block with the receiver only when the receiver exceeds value. It is used below with -1 to
 * skip indexes that were never set.
 */
private fun Int.isGreaterThan(value: Int, block: (Int) ->  Unit) {
    if (this > value) block(this)
}

/**
 * Reads only the night-mode bits of uiMode from the context's configuration.
 */
fun isInDarkMode(context: Context?): Boolean {
    if (context == null) return false
    return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Treats the soft keyboard as open when the root view extends more than 100dp below the visible
 * window frame; at density 3 the threshold is 300 pixels.
 */
fun isKeyboardShown(rootView: View): Boolean {
    /* minimum height difference, in dp, taken as an open soft keyboard */
    val SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD = 100

    val r = Rect()

    rootView.getWindowVisibleDisplayFrame(r)
    val dm = rootView.resources.displayMetrics
    val heightDiff = rootView.bottom - r.bottom

    // Convert the dp to pixels.
    val heightDiffPx = SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD * dm.density

    return heightDiff > heightDiffPx
}

/**
 * Uses the older NetworkInfo API: true only when an active network exists and reports connected.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

/**
 * True while now is before the session timestamp plus the stored timeout in minutes, or plus 12
 * hours (43,200,000 ms) when the stored value is -1.
 */
fun isReturningUser(sessionTimestamp: Long): Boolean {

    val now = Calendar.getInstance().time
    val timestampThresholdDate = Date(sessionTimestamp)

    val returningUserTimeout = CSPreferences.getCustomReturnusersTimeout()

    if (returningUserTimeout != -1)
        timestampThresholdDate.time = timestampThresholdDate.time + (returningUserTimeout * 1000 * 60)
    else
        timestampThresholdDate.time = timestampThresholdDate.time + 43200000

    val isReturningUser: Boolean = timestampThresholdDate.after(now)

    return isReturningUser
}

/**
 * Looks for any of five host strings anywhere in the text, not only in the host part, so this is a
 * plain substring test on the encoded URL.
 */
fun isSendgridLink(encodedURL: String): Boolean {
    val baseURLs = listOf<String>(
        "links.moneyapp.example",
        "universal.moneyapp.example",
        "ablink.850.moneyapp.example",
        "ablink.mail.moneyapp.example",
        "ablink.updates.moneyapp.example",
    )
    for (baseURL in baseURLs) {

        if (baseURL in encodedURL) {
            return true
        }
    }
    return false
}

/**
 * Compares year and day of year in the default time zone; cloning gives both calendars the same
 * zone and settings.
 */
fun isToday(lastUpdate: Date): Boolean {
    val calendarNow = Calendar.getInstance()
    val calendarLastUpdate = calendarNow.clone() as Calendar

    calendarLastUpdate.time = lastUpdate

    return calendarLastUpdate[Calendar.YEAR] == calendarNow[Calendar.YEAR] &&
            calendarLastUpdate[Calendar.DAY_OF_YEAR] == calendarNow[Calendar.DAY_OF_YEAR]
}

/**
 * Any context that is not an activity counts as valid; an activity must be neither destroyed nor
 * finishing.
 */
@Suppress("BooleanMethodIsAlwaysInverted")
fun isValidContextForGlide(context: Context?): Boolean {
    if (context == null) return false
    if (context is Activity) {
        val activity = context
        return !activity.isDestroyed && !activity.isFinishing
    }
    return true
}

/**
 * Checks only for a length of 10 characters, not that the characters are digits.
 */
fun isValidPhone(mobile: CharSequence?): Boolean {
    return mobile != null && mobile.length == 10
}

/**
 * Requires the app's domain text somewhere in the URL and a first path segment equal, ignoring
 * case, to mobile, download, uni or ls. A URL with no path gives false.
 */
fun isValidUniversalLink(encodedURL: String): Boolean {

    if ("moneyapp.example" !in encodedURL) return false

    val uri = Uri.parse(encodedURL)
    val relevantPathIndicators = setOf("mobile", "download", "uni", "ls")

    return uri.pathSegments.firstOrNull()?.equalsAnyIgnoreCase(relevantPathIndicators) ?: false
}

/**
 * The whole string must match the platform's WEB_URL pattern.
 */
fun String.isValidUrl(): Boolean {
    return Patterns.WEB_URL.matcher(this).matches()
}

/**
 * Checks if a given view is currently visible on the screen.
 *
 * This function determines whether a passed `View` is attached to a window,
 * meets one of the conditions for being displayed as per `View.isShown`,
 * and is at least partially within the device's visible display area.
 *
 * Parameters:
 * - `view`: The `View` object to check for screen visibility.
 *   If null is passed, the function will return `false`.
 *
 * Returns:
 * - `true` if the view is visible on the screen.
 * - `false` if the view is null, not attached to a window, not visible, or fully off-screen.
 */
fun isVisibleOnScreen(view: View?): Boolean {
    if (view == null) return false

    // Step 1 & 2: Attached to a window and is visible
    if (!view.isAttachedToWindow || !view.isShown) return false

    // Step 3: Confirmed at least partial intersection with the display region
    return runCatching {
        // getGlobalVisibleRect returns false when the view is fully clipped, and runCatching turns
        // any exception into false.
        val rect = Rect()
        view.getGlobalVisibleRect(rect) && Rect.intersects(
            rect,
            Rect(
                0,
                0,
                view.context.resources.displayMetrics.widthPixels,
                view.context.resources.displayMetrics.heightPixels
            )
        )
    }.getOrDefault(false)
}

/**
 * A null or blank path loads nothing and leaves the current image in place.
 */
fun ImageView.loadImage(image: String?, useTransform: Boolean = false) {
    if (image.isNullOrBlank()) return

    loadImageExt(image, useTransform)
}

/**
 * Loads image, or imageFallback when image is blank, scaled to fit inside the view. On a load
 * error the fallback is tried once more without a callback, so failures never loop. When both are
 * null, nothing loads.
 */
fun ImageView.loadImageFitInsideFallback(image: String?, imageFallback: String?) {
    val path = image.takeUnless { it.isNullOrBlank() } ?: imageFallback

    path?.let { imageToDisplay ->
        Picasso.get()
                .load(imageToDisplay)
                .fit()
                .centerInside()
                .into(this, object : Callback {
                    override fun onSuccess() {}

                    override fun onError(e: Exception) {
                        imageFallback?.let { imageToUse ->
                            Picasso.get()
                                .load(imageToUse)
                                .fit()
                                .centerInside()
                                .into(this@loadImageFitInsideFallback)
                        }
                    }
                })
    }
}

/**
 * Makes the first occurrence of linkText clickable, with the color resource and an underline. If
 * linkText is missing, the -1 start makes setSpan throw IndexOutOfBoundsException, which is
 * caught, leaving the text unchanged.
 */
fun TextView.makeLinks(linkText: String, color: Int = R.color.text_link_default, onLinkClicked: View.OnClickListener) {

    try {

        val spannableString = SpannableString(this.text)

        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // color is a resource id and is resolved on each draw.
                textPaint.color = ContextCompat.getColor(context, color)
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                // Resetting the selection clears the highlight LinkMovementMethod leaves on the
                // tapped link, before the listener runs.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                onLinkClicked.onClick(view)
            }
        }

        val startIndexOfLink = this.text.toString().indexOf(linkText)

        spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is needed for taps on the span to reach onClick.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)

    }
    catch (indexOutOfBoundsException: IndexOutOfBoundsException) {
        indexOutOfBoundsException.printStackTrace()
    }
}

/**
 * Keeps the first character, four asterisks, the character before "@", and everything from "@" on,
 * so "user@host" gives "u****r@host". Without "@", only the first character and the asterisks
 * remain.
 */
@Suppress("SpellCheckingInspection")
fun maskEmail(email: String?): String {
    if (email.isNullOrEmpty()) return ""
    val first = email[0]
    val idx = email.indexOf("@")
    if (idx == -1) return "$first****"
    val last = email[idx - 1]
    val afterIdx = email.substring(idx)
    return "$first****$last$afterIdx"
}

/**
 * For input longer than 8 characters, the first 8 become asterisks, so "1234567890" gives
 * "********90". Shorter or null input gives "".
 */
@Suppress("SpellCheckingInspection")
fun maskPhoneNumber(phone: String?): String {
    if (phone != null && phone.length > 8) {
        val sb = StringBuilder(phone)
        for (i in 0..7) {
            sb.setCharAt(i, '*')
        }
        return sb.toString()
    }
    return ""
}

/**
 * Calculates the months between two dates.
 */
fun monthsBetweenDates(startDate: Date?, endDate: Date?): Int {
    // Counts whole months between the two dates, in either order. It steps one month at a time
    // until it passes the later date, then subtracts the step that overshot. From the 15th of one
    // month to the 10th two months later gives 1; equal dates give 0, and a null date gives 0.
    var months = 0

    if (startDate != null && endDate != null) {
        val calendar = Calendar.getInstance()

        var to: Date
        if (startDate.before(endDate)) {
            calendar.time = startDate
            to = endDate
        }
        else {
            calendar.time = endDate
            to = startDate
        }

        while (!calendar.time.after(to)) {
            calendar.add(Calendar.MONTH, 1)
            months++
        }

        months -= 1
    }

    return months
}

/**
 * Trims, uppercases with the default locale, and removes inner spaces, so " a b " gives "AB"; tabs
 * inside the text stay.
 */
fun normalize(s: String?): String? {
    if (s == null) return null
    return s.trim().uppercase(Locale.getDefault()).replace(" ", "")
}

/**
 * Targets the Play Store app first. When nothing in that package can handle the link, the package
 * is cleared so any app, such as a browser, may open it. If no activity resolves at all,
 * startActivity throws ActivityNotFoundException.
 */
fun openGooglePlayLink(context: Context, googlePlayUrl: String) {

    val webIntent = Intent(Intent.ACTION_VIEW)
    webIntent.data = Uri.parse(googlePlayUrl)
    webIntent.`package` = "com.android.vending"

    if (webIntent.resolveActivity(context.packageManager) == null) {
        webIntent.`package` = null
    }

    context.startActivity(webIntent)
}

/**
 * Sorts offersLoanAmount in place by APR. It then puts copies of the lowest-monthly-payment offer,
 * the lowest-APR offer and the offer picked by the term check first, followed by copies of every
 * other offer in APR order. An offer that wins several picks appears once per pick. Empty input
 * gives an empty list.
 */
fun orderJaldelinLoanAmountOffers(offersLoanAmount: List<JaldelinPersonalLoan>): ArrayList<JaldelinPersonalLoan> {

    val offersOrdered = arrayListOf<JaldelinPersonalLoan>()

    if (offersLoanAmount.isEmpty()) return offersOrdered

    var tempAprHighValue = Double.MAX_VALUE
    var tempApr: Double

    var tempTermLowValue = Int.MAX_VALUE
    var tempTerm: Int

    var tempMonthlyPaymentLowValue = Int.MAX_VALUE
    var tempMonthtlyPayment: Int

    var indexTermLongest = -1
    var indexAprLowest = -1
    var indexMonthlyPaymentLowest = -1

    // Collections.sort needs a list that is mutable at runtime, and it reorders the caller's list.
    Collections.sort(offersLoanAmount, JaldelinPersonalLoan.APRComparator())

    offersLoanAmount.forEachIndexed { index, item ->

        tempMonthtlyPayment = item.monthlyPayment?.toInt() ?: Int.MAX_VALUE

        // Strict comparisons keep the first of equal values. A missing payment or APR is treated
        // as the largest possible value, so that offer is never picked.
        if (tempMonthtlyPayment < tempMonthlyPaymentLowValue) {
            tempMonthlyPaymentLowValue = item.monthlyPayment?.toInt() ?: Int.MAX_VALUE
            indexMonthlyPaymentLowest = index
        }

        tempApr = item.apr?.toDouble() ?: Double.MAX_VALUE

        if (tempApr < tempAprHighValue) {
            tempAprHighValue = item.apr?.toDouble() ?: Double.MAX_VALUE
            indexAprLowest = index
        }

        // A missing term skips only the term check; the payment and APR checks have already run
        // for this item.
        tempTerm = item.term?.toInt() ?: return@forEachIndexed

        // indexTermLongest ends at the offer with the smallest term that is not open-ended.
        if (!item.isOpenTerm() && tempTerm < tempTermLowValue) {
            tempTermLowValue = tempTerm
            indexTermLongest = index
        }

    }

    //1st offer : monthly payment lowest

    indexMonthlyPaymentLowest.isGreaterThan(-1) {
        offersOrdered.add(offersLoanAmount[it].copy())
    }

    //2nd offer : apr lowest

    indexAprLowest.isGreaterThan(-1) {
        offersOrdered.add(offersLoanAmount[it].copy())
    }

    //3rd offer : term longest

    indexTermLongest.isGreaterThan(-1) {
        offersOrdered.add(offersLoanAmount[it].copy())
    }

    // Every offer not chosen above follows, in the sorted APR order.
    offersLoanAmount.forEachIndexed { index, personalLoanOutput ->

        if (!(index == indexAprLowest || index == indexMonthlyPaymentLowest || index == indexTermLongest)) {

            offersOrdered.add(personalLoanOutput.copy())
        }
    }

    return offersOrdered
}

/**
 * Adds a new URLSpan with linkColor and the chosen underline over each existing URL span's range.
 * Each fold step copies the text and adds one span, so after n links the result carries all n new
 * spans. The original URL spans remain.
 */
fun Spanned.overrideUrlSpan(@ColorInt linkColor: Int, isUnderlineText: Boolean = true): Spanned = this
    .getSpans(0, length, URLSpan::class.java)
    .map { urlSpan -> Triple(urlSpan.url, getSpanStart(urlSpan), getSpanEnd(urlSpan)) }
    .foldIndexed(SpannableStringBuilder(this)) { index, acc, (url, start, end) ->
        // the first link is applied on the original text, the following ones on the accumulated result
        val source: Spanned = if (index == 0) this else acc
        // applySpan returns a SpannableStringBuilder, so the cast holds. Index 0 starts from this,
        // so the initial accumulator is a copy that is never used.
        source.applySpan(start, end) {
            object : URLSpan(url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = linkColor
                    ds.isUnderlineText = isUnderlineText
                }
            }
        } as SpannableStringBuilder
    }

/**
 * Returns the options of the Personal Loan form term for analytics:
 * the response is "Open" when the loan is an open term.
 * The response is "not set" when no option has been selected for "term months".
 *
 * @param isZeroTerm true if 0 months was selected as the term
 * @param rawInput
 * @param isOpenTerm
 * @param wasAnswered true if the question was answered
 * @return "Open" if isOpenTerm is true, "not set" if not answered, "0" if isZeroTerm is true,
 * else the string version of rawInput, or null when it is missing.
 */
fun personalLoanTermMonthsForAnalytics(
    isZeroTerm: Boolean,
    rawInput: Int?,
    isOpenTerm: Boolean = false,
    wasAnswered: Boolean = true
): String? =
    when {
        // The checks run in this order: an open term wins over an unanswered question, and an
        // unanswered question wins over a zero term.
        isOpenTerm -> "Open"
        !wasAnswered -> "not set"
        isZeroTerm -> "0"  //this would happen if the user selected 0 months as the term option
        rawInput != null -> rawInput.toString()
        else -> null
    }

/**
 * Divides by density, so 48 pixels at density 3 give 16.
 */
fun pxToDp(context: Context, pixelValue: Int): Int {
    val displayMetrics = context.resources.displayMetrics
    return MathUtils.round(pixelValue / displayMetrics.density)
}

/**
 * Undoes addNoTouchableFlag, so the window accepts touches again.
 */
fun removeNoTouchableFlag(context: Context) {
    context.findActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

/**
 * After 400 ms on the main thread, smoothly scrolls so the top of view sits at the top of the
 * scroll view. The offset adds only the view's and its parent's tops, so it is right only when the
 * parent lies directly in the scroll view's content. A null view, or a parent that is not a View,
 * does nothing.
 */
fun scrollToView(scrollView: NestedScrollView, view: View?) {

    CoroutineScope(Dispatchers.Main).launch {

        delay(400)

        view?.let { viewsToScrollTo ->

            (viewsToScrollTo.parent as? View)?.run {

                scrollView.smoothScrollTo(0, this.top + viewsToScrollTo.top)
            }
        }
    }
}

/**
 * Same as scrollToView, with a delay in milliseconds chosen by the caller.
 */
fun scrollToViewCustomDelay(scrollView: NestedScrollView, view: View?, delay: Int) {

    CoroutineScope(Dispatchers.Main).launch {

        kotlinx.coroutines.delay(delay.toLong())

        view?.let { viewsToScrollTo ->

            (viewsToScrollTo.parent as? View)?.run {

                scrollView.smoothScrollTo(0, this.top + viewsToScrollTo.top)
            }
        }
    }
}

/**
 * Jumps at once, without animation or delay, using the same offset rule as scrollToView.
 */
fun scrollToViewNoDelay(scrollView: NestedScrollView, view: View?) {

    view?.let { viewsToScrollTo ->

        (viewsToScrollTo.parent as? View)?.run {
            scrollView.scrollTo(0, this.top + viewsToScrollTo.top)
        }
    }
}

/**
 * Parses html in legacy mode and replaces every URLSpan with a clickable span that passes its URL
 * to onLinkClicked instead of opening it. LinkMovementMethod makes the spans respond to taps.
 */
fun TextView.setHtmlText(
        html: String, @ColorInt
        linkColor: Int, linkUnderline: Boolean,
        onLinkClicked: (url: String) -> Unit
) {
    val sequence: Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    val builder = SpannableStringBuilder(sequence)
    val urls = builder.getSpans(0, sequence.length, URLSpan::class.java)
    urls.forEach { urlSpan -> makeLinkClickable(builder, urlSpan, linkColor, linkUnderline, onLinkClicked) }
    text = builder
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Keeps the link's range and flags, adds the clickable span, then removes the original URLSpan, so
 * a tap runs only the callback.
 */
private fun makeLinkClickable(
        strBuilder: SpannableStringBuilder,
        urlSpan: URLSpan,
        @ColorInt linkColor: Int, linkUnderline: Boolean,
        onLinkClicked: (url: String) -> Unit
) {
    val start = strBuilder.getSpanStart(urlSpan)
    val end = strBuilder.getSpanEnd(urlSpan)
    val flags = strBuilder.getSpanFlags(urlSpan);
    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            onLinkClicked(urlSpan.url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = linkUnderline
            ds.color = linkColor
        }
    }
    strBuilder.setSpan(clickable, start, end, flags)
    strBuilder.removeSpan(urlSpan)
}

/**
 * Stores module in the view's plain tag, replacing any earlier tag; getModuleProperties reads it
 * back.
 */
fun setModule(view: View?, module: ModuleTrackingEvent.ModuleProperties) {
    view?.setTag(module)
}

/**
 * Records in the application instance that screen was scrolled to the bottom.
 */
fun setScrollDownBottomFlag(screen: Screen) = CalraVexApplication.getInstance().markScreenScrolled(screen)

/**
 * Records in the application instance that screen was visited.
 */
fun setScrollDownFlag(screen: Screen) = CalraVexApplication.getInstance().markScreenVisited(screen)

/**
 * Shows text, parsed as HTML when isHTML is true, followed by two spaces; the drawable is drawn as
 * an image span over the last space, aligned to the text's bottom.
 */
fun TextView.setTextWithDrawableAndStyledLinks(
    text: String, drawable: Int, context: Context, isHTML: Boolean, isUnderline: Boolean
) {
    val newText: Spanned = if (isHTML) Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)!! else SpannableString(text)
    // The string template copies only characters, so updatedText starts without the parsed spans.
    // Link styling comes from the clickable spans added below at the same positions.
    val updatedText = SpannableString("$newText  ") // Extra space for icon
    val drawableIcon: Drawable? = ContextCompat.getDrawable(context, drawable)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
    // The drawable resource must exist, because !! throws on a missing one.
    updatedText.setSpan(ImageSpan(drawableIcon!!, ImageSpan.ALIGN_BOTTOM), updatedText.length - 1, updatedText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    newText.getSpans(0, newText.length, URLSpan::class.java).forEach { urlSpan ->
        val start = newText.getSpanStart(urlSpan)
        val end = newText.getSpanEnd(urlSpan)
        val flags = newText.getSpanFlags(urlSpan)

        updatedText.removeSpan(urlSpan)

        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = isUnderline
                ds.color = ContextCompat.getColor(context, R.color.text_link_default)
            }
        }

        // Positions taken from newText still fit updatedText, which only adds two characters at
        // the end.
        updatedText.setSpan(clickable, start, end, flags)
    }

    setText(updatedText)
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * True when the remote flag is on and the offers were either never viewed (stored as -1) or last
 * viewed on a day other than today.
 */
fun shouldShowCCOffersRedDot(): Boolean {
    return (CSPreferences.getCCOffersViewDate() == -1L ||
            !android.text.format.DateUtils.isToday(CSPreferences.getCCOffersViewDate())) && RemoteConfigManager.isCCOffersRedDotEnabled
}

/**
 * Sorts car offers based on the selected [sortOption].
 * @param originalList The original list of car Offers.
 * @param noRatesList List of offers with no rates to be added at the end in the original order.
 * @param sortOption The option selected to sort.
 * @return The car offers list sorted by the selected option.
 */
fun sortAlveNexPurchase(
    originalList: ArrayList<AutoLoan>,
    noRatesList: ArrayList<AutoLoan>,
    sortOption: SortOption?
): ArrayList<AutoLoan> {
    // offers is the same list as originalList, so the caller's list is sorted, extended and
    // returned.
    val offers = originalList
    // A null or unmatched option sorts by APR.
    when (sortOption) {
        is SortOption.LowestApr -> Collections.sort(offers, AutoLoan.APRComparator())
        is SortOption.LowestMonthlyPayment -> Collections.sort(offers, AutoLoan.MonthlyComparator())
        is SortOption.LowestTerm -> Collections.sort(offers, AutoLoan.TermComparator())
        else -> Collections.sort(offers, AutoLoan.APRComparator())
    }
    // Offers without rates follow the sorted ones, in their own order.
    offers.addAll(noRatesList)
    return offers
}

/**
 * Uses the font-scaled density, so the user's text size setting changes the pixel count.
 */
fun spToPx(context: Context, spValue: Int): Int {
    return MathUtils.round(TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        spValue.toFloat(),
        context.resources.displayMetrics
    ))
}

/**
 * Two nulls count as equal; otherwise both strings are normalized before comparing.
 */
fun String?.stringsEqualsTrimCase(anotherString: String?): Boolean = normalize(this) == normalize(anotherString)

/**
 * Returns the cards from index max up to position plus max, capped at the list size; with 10
 * cards, position 3 and max 2, that is indices 2 to 4. A max at or above the size gives an empty
 * list.
 */
fun sublistZeroMaxNCardsFromPosition(cards: List<CreditCard>, position: Int, max: Int): List<CreditCard> {

    if (max >= cards.size) return listOf()

    val endMax = (position + max).coerceAtMost(cards.size)
    return ArrayList(cards.subList(max, endMax))
}

/**
 * Prefixes a dollar sign to the default-locale grouping with up to two decimals; 1234.5 gives
 * "$1,234.5" in a US locale.
 */
fun toMoneyFormat(num: Double): String = "\$" + DecimalFormat("###,###.##").format(num)

/**
 * Null input gives null, and so does a result whose thousands count is at most 1 in magnitude.
 * Otherwise the value's thousands, taken through MathUtils.floor, are printed with toMoneyFormat
 * and a K suffix.
 */
fun Double?.toMoneyFormatToNearestHundred(): String? {
    var kLoans: String? = null
    this?.let {
        val kLoansRound = MathUtils.floor(it / 1000) * 1000
        if (abs(kLoansRound / 1000) > 1) kLoans = "${toMoneyFormat(abs(kLoansRound / 1000.0))}K"
    }
    return kLoans
}

/**
 * Maps known screen names to Screen values; any other text gives null.
 */
fun String.toScreen(): Screen? {
    return when (this) {
        "Offers - Personal Loan - Details" -> Screen.PL_DETAILS
        "Personal Loan - Jaldelin" -> Screen.JALDELIN_RESULTS
        "Offers - Personal Loan" -> Screen.PL_OFFERS
        "Offers - Credit Card - Categories" -> Screen.CC_OFFERS
        "Offers - Credit Card - Details" -> Screen.CC_DETAIL
        "Offers - Credit Card - All" -> Screen.CC_MKTP
        "Credit Usage" -> Screen.CREDIT_DETAILS
        "Analysis - My Debt" -> Screen.DEBT_DETAILS
        "Offers - Business" -> Screen.BUSINESS_OFFERS
        "Overview" -> Screen.AOOP
        "CC Best Cards" -> Screen.BEST_CARDS
        "Whats Changed" -> Screen.WHATS_CHANGED
        else -> null
    }
}

/**
 * US grouping with a dollar sign: 1234 gives "$1,234".
 */
fun Int.toThousandSeparatorsWithDollarSign(): String = String.format(Locale.US, "$%,d", this)

/**
 * Lowercases with the default locale, then capitalizes the first letter of each space-separated
 * word; repeated spaces survive because split keeps empty words. "HELLO WORLD" gives "Hello
 * World", and null gives "".
 */
fun String?.toTitleCase(): String {
    this?.let { name ->
        return name.lowercase(Locale.getDefault())
            .split(" ")
            .joinToString(" ") { word ->
                word.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecaseChar() else it
                }
            }
    } ?: return ""
}

/**
 * True when Kotlin's parser accepts the text; the parsed value itself is discarded.
 */
fun tryParseDouble(value: String) = runCatching { value.toDouble() }.isSuccess

fun tryParseInt(value: String) = runCatching { value.toInt() }.isSuccess

/**
 * Sets the question's accessibility description from its text and the checked option's text, or
 * from "None" when no option is checked (id -1).
 */
fun updateQuestionTextViewContentDescription(
        context: Context?,
        questionTextView: TextView,
        optionsRadioGroup: RadioGroup
) {

    if (context == null) return

    val question = questionTextView.text.toString()
    val answer = optionsRadioGroup.checkedRadioButtonId
            .takeIf {
                it != -1
            }
            ?.let {
                optionsRadioGroup.findViewById<RadioButton>(it).text.toString()
            }
            ?: "None"

    questionTextView.contentDescription = context.getString(R.string.desc_question_questiontapped, question, answer)
}

/**
 * Activates the phone's vibration.
 * @param context The context
 * @param milliseconds Duration of the vibration
 */
fun vibratePhone(context: Context?, milliseconds: Int) {
    if (context == null) return
    val vibratorService = context.getSystemService(Context.VIBRATOR_SERVICE) ?: return
    // A duration that is not positive makes createOneShot throw; that error is caught and printed
    // like any other failure. VibrationEffect needs API level 26 or later.
    try {
        (vibratorService as Vibrator).vibrate(VibrationEffect.createOneShot(milliseconds.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
    }
    catch (e: Exception) {
        e.printStackTrace()
    }
}
