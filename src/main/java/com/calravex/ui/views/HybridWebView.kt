/*
 * A layout that wraps a WebView: it loads a URL with a session cookie, passes navigation events to
 * callbacks the caller supplies, and shows an error panel with a reload button when the main page
 * fails. loadContent stores the URL, the viewport flag and the callbacks in fields, then
 * reloadPage applies the setting, optionally wipes web data, sets the cookie and loads.
 * NavigationWebViewClient checks each history update against URL tests and usually reloads the
 * stored URL through retryLoad before firing a callback. It also serves matching image requests
 * through Glide's disk cache and schedules printing. PrintWebChromeClient hands popups to a
 * throwaway WebView whose first navigation is sent elsewhere, and credentialsDataStore must be set
 * before loadContent.
 */
package com.calravex.ui.views

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.calravex.R
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.ui.activities.WebActivity
import com.calravex.util.addSessionIdCookie
import com.calravex.util.configureWebView
import com.calravex.util.launchWebActivity as openWebActivity

import app.binding.HybridWebViewBinding

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * The JvmOverloads constructor lets the view be inflated from XML with or without attributes and a
 * default style.
 */
class HybridWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates into this layout on first access. Outside edit mode the init block reaches it
     * during construction, so the child views exist from the start.
     */
    private val binding: HybridWebViewBinding by lazy {
        HybridWebViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Each loadContent call replaces all of these callbacks. Any left null are skipped, because
     * every call site uses ?.invoke.
     */
    private var onComplete: (() -> Unit)? = null
    private var onPrint: (() -> Unit)? = null
    private var onSession: (() -> Unit)? = null
    private var onTelephone: (() -> Unit)? = null
    private var onSessionTimeout: (() -> Unit)? = null
    private var onLinkHandled: (() -> Unit)? = null
    private var onExternal: (() -> Unit)? = null
    private var onLoadResult: ((Boolean) -> Unit)? = null
    private var onServiceCenterOrDispute: (() -> Unit)? = null
    private var onDefault: (() -> Unit)? = null
    private var onPremiumPlan: (() -> Unit)? = null
    /**
     * The page that reloadPage and retryLoad load. It stays empty until loadContent runs.
     */
    private var currentUrl: String = ""
    private var useWideViewPort: Boolean = false
    /**
     * Acts once: clearWebData sets it back to false, so later reloads keep their data unless
     * loadContent asks again.
     */
    private var clearDataOnLoad: Boolean = false
    /**
     * Set by showErrorState and cleared by loadContent and retryLoad. While it is true,
     * doUpdateVisitedHistory skips the automatic reload for credit-reports URLs.
     */
    private var loadFailed = false

    /**
     * reloadPage reads this, so calling loadContent before assigning it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var credentialsDataStore: UserPreferences

    /**
     * Use this function to load any HTML content
     *
     * @param url       url to be loaded
     * @param clearDataOnLoad  If true, local storage and cookies will be cleared before loading
     *                  the URL
     */
    @Suppress("LongParameterList")
    fun loadContent(
        url: String,
        useWideViewPort: Boolean,
        clearDataOnLoad: Boolean,
        onComplete: (() -> Unit)? = null,
        onPrint: (() -> Unit)? = null,
        onSession: (() -> Unit)? = null,
        onTelephone: (() -> Unit)? = null,
        onSessionTimeout: (() -> Unit)? = null,
        onLinkHandled: (() -> Unit)? = null,
        onExternal: (() -> Unit)? = null,
        onLoadResult: ((Boolean) -> Unit)? = null,
        onServiceCenterOrDispute: (() -> Unit)? = null,
        onDefault: (() -> Unit)? = null,
        onPremiumPlan: (() -> Unit)? = null
    ) {
        // Resets the error flag and shows the view before a new load, since an earlier failure may
        // have left it hidden.
        loadFailed = false
        visibility = VISIBLE
        currentUrl = url
        this.useWideViewPort = useWideViewPort
        this.clearDataOnLoad = clearDataOnLoad
        this.onComplete = onComplete
        this.onPrint = onPrint
        this.onSession = onSession
        this.onTelephone = onTelephone
        this.onSessionTimeout = onSessionTimeout
        this.onLinkHandled = onLinkHandled
        this.onExternal = onExternal
        this.onLoadResult = onLoadResult
        this.onServiceCenterOrDispute = onServiceCenterOrDispute
        this.onDefault = onDefault
        this.onPremiumPlan = onPremiumPlan
        reloadPage()
    }

    /**
     * Unlike reloadPage, this always wipes web data and neither sets the session cookie nor
     * reapplies the viewport setting.
     */
    fun retryLoad() {
        loadFailed = false
        clearWebData()
        binding.webView.loadUrl(currentUrl)
        // Makes the WebView visible again, because showErrorState sets it to GONE.
        binding.webView.isVisible = true
    }

    /**
     * WebStorage and CookieManager are process-wide singletons, so this wipe reaches every WebView
     * in the app, not only this one.
     */
    private fun clearWebData() {
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        // Writes the cookie removal to persistent storage right away instead of waiting for a
        // later sync.
        CookieManager.getInstance().flush()
        @Suppress("DEPRECATION")
        binding.webView.clearCache(true)
        binding.webView.clearFormData()
        binding.webView.clearHistory()
        binding.webView.clearSslPreferences()
        clearDataOnLoad = false
    }

    private fun reloadPage() {
        binding.webView.settings.useWideViewPort = useWideViewPort
        if (clearDataOnLoad) {
            clearWebData()
        }
        // The cookie is added after the optional wipe so the wipe cannot remove it.
        addSessionIdCookie(context, credentialsDataStore)
        binding.webView.loadUrl(currentUrl)
    }

    init {
        // Skipped in the layout editor, where the binding stays untouched and no WebView setup
        // runs.
        if (!isInEditMode) {
            binding.reloadButton.setOnClickListener {
                // Hides the error widgets before retrying. The progress bar is not shown again
                // here.
                binding.errorText.visibility = View.GONE
                binding.reloadButton.visibility = View.GONE
                retryLoad()
            }
            binding.webView.configureWebView()
            binding.webView.webChromeClient = PrintWebChromeClient()
            binding.webView.webViewClient = NavigationWebViewClient()
        }
    }

    inner class PrintWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            val url = binding.webView.url ?: return
            // Printing starts only when both the page title and the current URL match their
            // resource strings.
            if (title.equals(context.getString(R.string.creditreports_print_title))) {
                val urlToMatch = context.getString(R.string.creditreports_print_url)
                if (url.contains(urlToMatch)) {
                    schedulePrint()
                }
            }
        }

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            message: Message?
        ): Boolean {
            // Returning false refuses the popup request.
            if (view == null) return false
            if (message == null) return false
            // This WebView is never added to the layout. It exists only to catch the popup's first
            // navigation.
            val newWebView = WebView(view.context)
            @Suppress("DEPRECATION")
            val transport = message.obj as WebView.WebViewTransport
            transport.webView = newWebView
            // Sends the transport back so that WebView loads the popup in newWebView.
            message.sendToTarget()
            newWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean = shouldOverrideUrlLoading(view, request.url.toString())

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Branches are tried in order and the first match wins. Each one handles the
                    // popup URL somewhere other than this WebView.
                    when {
                        url.isNotEmpty() &&
                                url.contains("dsply.aspx?pdt") ->
                            launchWebActivity(url)

                        url.isPremiumOrPlusUrl() ->
                            onComplete?.invoke()

                        // Tests the main view's URL, not the popup's, and reloads the main page
                        // instead of opening the popup URL.
                        binding.webView.url?.isCreditReportsUrl() == true -> {
                            retryLoad()
                            onComplete?.invoke()
                        }

                        else ->
                            context.openWebActivity(url)
                    }
                    // Posted so the popup view is destroyed after this callback returns, not while
                    // it is still running.
                    binding.webView.post { view.destroy() }
                    // Returning true means the popup WebView never loads the URL itself.
                    return true
                }
            }
            return true
        }
    }

    private inner class NavigationWebViewClient : WebViewClient() {
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            // Reads the main view's current URL rather than the url parameter. A null URL skips
            // dispatch and the super call.
            val capturedUrl = binding.webView.url ?: return
            // The first matching branch wins. A URL that passes both trial checks is caught by the
            // 1B branch and reports true; other trial URLs report false.
            when {
                capturedUrl.isPremiumOrPlusUrl() -> {
                    retryLoad()
                    onComplete?.invoke()
                }

                (capturedUrl.isCreditReportsUrl() && !loadFailed) ||
                        capturedUrl.isHybridConvertFreeTrialFalse() -> {
                    retryLoad()
                }

                capturedUrl.isHybridConvertTrial1BUrl() -> {
                    retryLoad()
                    onLoadResult?.invoke(true)
                }

                capturedUrl.isHybridConvertTrialUrl() && !capturedUrl.isHybridConvertTrial1BUrl() -> {
                    retryLoad()
                    onLoadResult?.invoke(false)
                }

                capturedUrl.isHybridConvertFreeTrialTrue() ->
                    onPrint?.invoke()

                capturedUrl.isHybridPurchaseReportUrl() -> {
                    retryLoad()
                    onTelephone?.invoke()
                }

                capturedUrl.isLiveExpertsDisputeUrl() -> {
                    retryLoad()
                    onSession?.invoke()
                }

                capturedUrl.isSessionTimeoutLogoutUrl() ->
                    onSessionTimeout?.invoke()

                capturedUrl.isServiceCenterOrDisputeUrl() ->
                    onServiceCenterOrDispute?.invoke()

                capturedUrl.isPremiumPlanUrl() ->
                    onPremiumPlan?.invoke()

                capturedUrl.isBillingInfoUpdated() -> onDefault?.invoke()
            }

            // Runs after dispatch in every case except a null current URL.
            super.doUpdateVisitedHistory(view, url, isReload)
        }

        /**
         * WebView calls this off the main thread, which allows the blocking Glide load below. Any
         * exception, including a null url failing the cast, falls back to default loading.
         */
        @Suppress("DEPRECATION")
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            return try {
                val lcUrl = (url as String).lowercase()
                // The format is matched on the lowercased URL, but Glide is given the original
                // url.
                val cachableImage = CachableImageFormat.fromUrl(lcUrl)
                if (cachableImage != null) {
                    buildCachedImageResponse(cachableImage, url)
                } else {
                    super.shouldInterceptRequest(view, lcUrl)
                }
            } catch (e: Exception) {
                super.shouldInterceptRequest(view, url)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            url ?: return
            val printKeyword = context.getString(R.string.dispute_letter_print_url)
            // A page whose URL contains the dispute-letter keyword is printed about a second after
            // it finishes.
            if (url.contains(printKeyword)) {
                schedulePrint()
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Shows the error panel only when the failed request is the main page, or when it
            // matches that host together with that error code.
            if (request?.url.toString() == view?.url ||
                (request?.url.toString().contains("service.example/") && error?.errorCode == -2)
            ) {
                showErrorState()
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Returns early on status 400 and on any request that is not the main page.
            if (errorResponse?.statusCode == 400 || request?.url.toString() != view?.url) return
            showErrorState()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A null request becomes the string "null", which falls through to the default
            // handling.
            val url = request?.url.toString()
            when {
                url.startsWith(context.getString(R.string.tel_url_format)) -> {
                    // Takes the text between the first and second colon. For example,
                    // "tel:5551234" gives "5551234".
                    startDialer(url.split(":").toTypedArray()[1])
                    onLinkHandled?.invoke()
                    return true
                }

                url.startsWith(context.getString(R.string.mailto_url_format)) -> {
                    // The resource string is used as a regex, and every match is removed from the
                    // URL, leaving the address.
                    val mailTo = context.getString(R.string.mailto_url_format).toRegex()
                        .replace(url, "")
                    val destEmail = arrayOf(mailTo)
                    val email = Intent(Intent.ACTION_SEND)
                    email.setType("message/rfc822")
                    email.putExtra(android.content.Intent.EXTRA_EMAIL, destEmail)
                    try {
                        context.startActivity(
                            Intent.createChooser(
                                email,
                                context.getString(R.string.choose_email_client)
                            )
                        )
                    } catch (ex: ActivityNotFoundException) {
                        // Shown when no activity can handle the email chooser intent.
                        Toast.makeText(
                            context,
                            R.string.no_email_clients,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    onLinkHandled?.invoke()
                    return true
                }

                // Stops the navigation and passes control to the caller through two callbacks.
                url.isPlusUpgradeUrl() -> {
                    onLinkHandled?.invoke()
                    onExternal?.invoke()
                    return true
                }

                else -> {}
            }
            // For other URLs the WebView's default applies, which by default lets the page load
            // normally.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Blocks the calling thread until Glide returns a bitmap from its disk cache or from the
     * network. It is reached only from shouldInterceptRequest.
     */
    private fun buildCachedImageResponse(
        cachableImage: CachableImageFormat,
        url: String
    ): WebResourceResponse {
        val bitmap = Glide.with(binding.webView)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(url)
            .submit()
            .get()
        val mimeType = cachableImage.mimeType
        val format = cachableImage.compressFormat

        // Re-encodes the bitmap into memory, so the page gets a new copy in the format
        // CachableImageFormat chose.
        val inputStream = bitmap!!.compressBitmap(format)

        return WebResourceResponse(mimeType, "UTF-8", inputStream)
    }

    private fun Bitmap.compressBitmap(format: Bitmap.CompressFormat): InputStream {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 80 affects lossy formats such as JPEG. Lossless PNG ignores it.
        this.compress(format, 80, byteArrayOutputStream)
        val output = byteArrayOutputStream.toByteArray()
        return ByteArrayInputStream(output)
    }

    private fun startDialer(phone: String) {
        val callIntent = Intent(Intent.ACTION_DIAL).also {
            it.data = Uri.parse("tel:$phone")
        }
        context.startActivity(callIntent)
    }

    private fun schedulePrint() {
        // Waits one second on the main thread before printing. Each call schedules its own print
        // job.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                printPage()
            }, 1000L
        )
    }

    private fun printPage() {
        val title = context.getString(R.string.creditreports_print_title)
        // Uses default print attributes and names the job with the credit-reports title, even when
        // a dispute letter triggered the print.
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        val printAdapter = binding.webView.createPrintDocumentAdapter(title)
        val builder = PrintAttributes.Builder()
        printManager.print(title, printAdapter, builder.build())
    }

    private fun showErrorState() {
        // Marks the failure so doUpdateVisitedHistory stops auto-reloading credit-reports URLs
        // until the next retry or load.
        loadFailed = true
        binding.progressBar.visibility = View.GONE
        binding.webView.visibility = View.GONE
        binding.errorText.visibility = View.VISIBLE
        binding.reloadButton.visibility = View.VISIBLE
    }

    /**
     * Used only for popup URLs containing the dsply.aspx?pdt marker. It passes the URL, a Referer
     * header map and a wide-viewport flag to WebActivity.
     */
    private fun launchWebActivity(url: String) = context.startActivity(
        Intent(context, WebActivity::class.java).apply {
            putExtra("param_url", url)
            putExtra(
                "param_headers",
                hashMapOf("Referer" to "https://mobile.service.example")
            )
            putExtra("param_use_wide_viewport", true)
        }
    )
}
