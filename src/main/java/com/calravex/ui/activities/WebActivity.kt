/*
 * Shows a web page inside a WebView, set up from Intent extras on a fresh start or from the saved
 * Bundle after recreation. onCreate loads those parameters and picks either the premium header
 * (when isTellaRio is set) or the standard toolbar. configureWebView then applies settings, an
 * optional storage wipe and cookies, installs ChromeClient and PageViewClient, and starts the
 * first load as a form POST, a GET with headers, or a plain GET. PageViewClient covers the WebView
 * with a loading layout while each page loads and sends every navigation through
 * handleUrlOverride, which turns tel, mailto and sms links into system intents and can close the
 * screen. With isCognigy set, no URL is loaded here; HTML instead reaches the view through the
 * WebView2 method loadUrl.
 */
package com.calravex.ui.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.binding.HybridBinding
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.JaldelinCreditCard
import com.calravex.ui.credit.collections.guide.CollectionsGuideActivity
import com.calravex.ui.credit.web.WebPresenter
import com.calravex.ui.credit.web.WebView2
import com.calravex.util.addGoalsCookies
import com.calravex.util.addMorpheusCookies
import com.calravex.util.addSessionIdCookie
import com.calravex.util.launchWebActivity
import com.calravex.util.onCreateWindowPlaid
import com.calravex.util.extensions.isPlus
import com.calravex.util.extensions.toUtf8
import providers.LocalUserProvider
import java.io.File
import java.io.FileWriter
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject

/**
 * Implements WebView2, so webPresenter can push HTML through loadUrl. isContainerActivity always
 * returns true.
 */
class WebActivity : CalraVexViewControllerActivity(), WebView2 {
    companion object {
        /**
         * Builds the Intent without starting it. All four keys are written, even when null, so
         * onCreate's hasExtra checks see them; a null title or action name simply reads back as
         * null.
         */
        fun createIntent(
            context: Context,
            url: String,
            clearData: Boolean = false,
            actionName: String? = null,
            title: String? = null
        ): Intent = Intent(context, WebActivity::class.java).apply {
            putExtra("param_url", url)
            putExtra("param_clear_data", clearData)
            putExtra("param_action_name", actionName)
            putExtra("param_title", title)
        }

        /**
         * Starts the screen directly. formData travels as a Serializable HashMap and becomes a
         * urlencoded POST body in configureWebView. Only when clearData is true are the wipe flag
         * and FLAG_ACTIVITY_NEW_TASK added, which also allows starting from a non-Activity
         * context.
         */
        fun launch(
            context: Context,
            url: String,
            formData: HashMap<String, String>? = null,
            clearData: Boolean = false,
        ) {
            context.startActivity(
                Intent(context, WebActivity::class.java)
                    .putExtra("param_url", url)
                    .putExtra("param_form_data", formData)
                    .apply {
                        if (clearData) {
                            putExtra("param_clear_data", true)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }
            )
        }
    }

    @Inject
    lateinit var webPresenter: WebPresenter

    @Inject
    lateinit var localUserProvider: LocalUserProvider

    /**
     * First URL to open; when it is null, configureWebView loads nothing.
     */
    private var pageUrl: String? = null
    /**
     * Reset in onCreate; the flag that configureWebView sets is webPresenter.pendingLoad, a
     * separate field.
     */
    private var pendingLoad: Boolean = false
    /**
     * Extra HTTP headers for the first GET; ignored when formData is non-empty.
     */
    private var headers: HashMap<String, String>? = null
    /**
     * When non-empty, the first load is a POST built from these pairs instead of a GET.
     */
    private var formData: HashMap<String, String>? = null
    private var creditCard: CreditCard? = null
    private var jaldelinCreditCard: JaldelinCreditCard? = null
    private var personalLoan: PersonalLoan? = null
    private var pageName: String? = null
    private var title: String? = null
    /**
     * Defaults to true. It can only switch the WebView setting on; false leaves the WebView
     * default unchanged.
     */
    private var useWideViewport: Boolean = true
    private var isInsurance: Boolean = false
    /**
     * Saved and read under the key "param_is_rent_reporting". It selects the premium header,
     * multiple windows, the extra cookies, the back button, and closing on /dashBoard.
     */
    private var isTellaRio: Boolean = false
    /**
     * When set, reaching a URL containing /premium/postSignup wipes web storage and finishes with
     * RESULT_OK.
     */
    private var isRecurlyCheckout: Boolean = false
    /**
     * Stored under "para_is_cognigy"; that exact spelling is used for reading, saving and
     * restoring, so all three must change together.
     */
    private var isCognigy: Boolean = false
    /**
     * Read only from the Intent and never written to the saved Bundle, so a recreated activity
     * starts with false. clearWebStorage also resets it.
     */
    private var clearData: Boolean = false
    /**
     * When non-null, pop-ups go to LooseLinkInterceptClient, links load in place, the toolbar
     * shows a close icon, and page titles are suppressed.
     */
    private var actionName: String? = null

    private lateinit var binding: HybridBinding

    /**
     * Returns an empty string when no page name was given.
     */
    override fun getPageName(): String = pageName.orEmpty()

    override fun isContainerActivity(): Boolean = true

    /**
     * Injection runs before super.onCreate, so the lateinit webPresenter returned by
     * createPresenter is already set when the base class starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponent.injectWebActivity(this)
        super.onCreate(savedInstanceState)

        binding = HybridBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pendingLoad = false
        // A non-null Bundle takes priority and the Intent extras are ignored. Unlike the Intent
        // branch, keys are read without hasExtra checks, relying on onSaveInstanceState having
        // written each one.
        savedInstanceState?.also {
            // We're recreating the activity. Use the persisted parameters.
            pageUrl = it.getString("param_url")
            // A missing key gives null, which the nullable cast accepts. A value of the wrong type
            // would throw here, because this branch uses a plain cast.
            formData = (it.getSerializable("param_form_data") as HashMap<String, String>?)
            creditCard = it.getSerializable("param_credit_card") as CreditCard?
            jaldelinCreditCard = it.getSerializable("param_jaldelin_credit_card") as JaldelinCreditCard?
            personalLoan = it.getSerializable("param_personal_loan") as PersonalLoan?
            pageName = it.getString("param_page_name")
            isInsurance = it.getBoolean("param_is_insurance")
            title = it.getString("param_title")
            headers = (it.getSerializable("param_headers") as HashMap<String, String>?)
            // The default of true matches the field default, for Bundles that lack the key.
            useWideViewport = it.getBoolean("param_use_wide_viewport", true)
            isTellaRio = it.getBoolean("param_is_rent_reporting", false)
            isRecurlyCheckout = it.getBoolean("param_is_recurly_checkout", false)
            isCognigy = it.getBoolean("para_is_cognigy", false)
            actionName = it.getString("param_action_name")
        }
            ?: run {
                // We're not recreating the activity. Must be starting fresh. Use the Intent's extras.
                pageUrl = intent.getStringExtra("param_url")
                // Safe casts: an extra of the wrong type yields null instead of throwing.
                formData = (intent.getSerializableExtra("param_form_data") as? HashMap<String, String>)
                headers = (intent.getSerializableExtra("param_headers") as? HashMap<String, String>)
                // The hasExtra guards keep field defaults when an extra is absent. For example,
                // without "param_use_wide_viewport" the field stays true rather than being read
                // back.
                if (intent.hasExtra("param_credit_card")) {
                    creditCard = intent.getSerializableExtra("param_credit_card") as CreditCard?
                }
                if (intent.hasExtra("param_jaldelin_credit_card")) {
                    jaldelinCreditCard =
                        intent.getSerializableExtra("param_jaldelin_credit_card") as JaldelinCreditCard?
                }
                if (intent.hasExtra("param_personal_loan")) {
                    personalLoan = intent.getSerializableExtra("param_personal_loan") as PersonalLoan?
                }
                if (intent.hasExtra("param_page_name")) {
                    pageName = intent.getStringExtra("param_page_name")
                }
                if (intent.hasExtra("param_title")) {
                    title = intent.getStringExtra("param_title")
                }
                if (intent.hasExtra("param_is_insurance")) {
                    isInsurance = intent.getBooleanExtra("param_is_insurance", false)
                }
                if (intent.hasExtra("param_use_wide_viewport")) {
                    useWideViewport = intent.getBooleanExtra("param_use_wide_viewport", true)
                }
                if (intent.hasExtra("param_is_rent_reporting")) {
                    isTellaRio = intent.getBooleanExtra("param_is_rent_reporting", false)
                }
                if (intent.hasExtra("param_is_recurly_checkout")) {
                    isRecurlyCheckout =
                        intent.getBooleanExtra("param_is_recurly_checkout", false)
                }
                if (intent.hasExtra("para_is_cognigy")) {
                    isCognigy = intent.getBooleanExtra("para_is_cognigy", false)
                }
                if (intent.hasExtra("param_clear_data")) {
                    clearData = intent.getBooleanExtra("param_clear_data", false)
                }
                if (intent.hasExtra("param_action_name")) {
                    actionName = intent.getStringExtra("param_action_name")
                }
            }

        // In this mode the premium branding applies only when a current user exists and isPlus()
        // is true; otherwise the premium toolbar keeps its default look.
        if (isTellaRio) {
            binding.appBarLayout.visibility = View.GONE
            binding.controlButtonsLayout.visibility = View.VISIBLE
            binding.premiumToolbar.visibility = View.VISIBLE
            val currentUser = localUserProvider.getCurrentUser()
            if (currentUser != null && currentUser.isPlus()) {
                applyPremiumBranding()
            }
        } else {
            // setupToolbar reads actionName, so it must run after the parameters are loaded.
            setupToolbar()
        }
        // Must run after the parameters are loaded, because it reads the mode flags, clearData,
        // pageUrl, formData and headers to decide settings and the first load.
        configureWebView()

        // An explicit title replaces the loading text set by setupToolbar, and applyTitle will not
        // overwrite it later.
        title?.also {
            setTitle(it)
        }

    }

    /**
     * Tracks a page view on every resume, not only on first creation; null or empty names are
     * skipped.
     */
    override fun onResume() {
        super.onResume()

        pageName?.also {
            if (it.isNotEmpty()) {
                trackViewPage(it)
            }
        }
    }

    /**
     * Key strings must match the restore branch in onCreate exactly. A mismatched key silently
     * restores the default value.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString("param_url", pageUrl)
        outState.putSerializable("param_headers", headers)
        outState.putSerializable("param_form_data", formData)
        outState.putSerializable("param_credit_card", creditCard)
        outState.putSerializable("param_personal_loan", personalLoan)
        outState.putSerializable("param_jaldelin_credit_card", jaldelinCreditCard)
        outState.putString("param_page_name", pageName)
        outState.putString("param_title", title)
        outState.putBoolean("param_is_insurance", isInsurance)
        outState.putBoolean("param_use_wide_viewport", useWideViewport)
        outState.putBoolean("param_is_recurly_checkout", isRecurlyCheckout)
        outState.putBoolean("param_is_rent_reporting", isTellaRio)
        outState.putBoolean("para_is_cognigy", isCognigy)
        outState.putString("param_action_name", actionName)
    }

    /**
     * Releases the WebView once the base class has run its teardown; the view must not be used
     * after this.
     */
    override fun onDestroy() {
        super.onDestroy()

        binding.webView.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up or close icon behaves like the system back action.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Returns the injected instance, so injection in onCreate must already have run.
     */
    override fun createPresenter(): WebPresenter = webPresenter

    private inner class ChromeClient : WebChromeClient() {
        /**
         * Detaches the pop-up from its parent, if it has one, before destroying it.
         */
        override fun onCloseWindow(window: WebView?) {
            (window?.parent as? ViewGroup)?.removeView(window)
            window?.destroy()
        }

        override fun onConsoleMessage(message: ConsoleMessage?): Boolean = super.onConsoleMessage(message)

        /**
         * Called only when multiple windows are enabled, meaning in rent-reporting or actionName
         * mode. In actionName mode, a bare WebView that is never added to the layout is handed
         * back through WebViewTransport. Otherwise the request is delegated to
         * onCreateWindowPlaid, with onReceivedTitle as the title callback. With a null window, it
         * returns true without supplying a WebView.
         */
        override fun onCreateWindow(
            window: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            return when {
                actionName != null -> {
                    val newWebView = WebView(this@WebActivity)
                    (resultMsg?.obj as WebView.WebViewTransport).webView = newWebView
                    // The message is handled later on the looper, so setting the client on the
                    // next line still happens before the pop-up's first navigation.
                    resultMsg.sendToTarget()
                    newWebView.webViewClient = LooseLinkInterceptClient(this@WebActivity)
                    return true
                }
                window != null -> {
                    return window.onCreateWindowPlaid(this@WebActivity, resultMsg, ::onReceivedTitle)
                }
                else -> {
                    true
                }
            }
        }

        /**
         * Above 85% the bar is hidden once and reloadRunnable is queued, which can uncover the
         * page before onPageFinished. For example, at 90 a visible bar is hidden and the runnable
         * posted; a later 100 finds it already GONE and posts nothing more. At 85 or below, the
         * bar is shown again.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            binding.horizontalProgressBar.progress = newProgress
            if (newProgress > 85) {
                if (binding.horizontalProgressBar.visibility != View.GONE) {
                    binding.horizontalProgressBar.visibility = View.GONE
                    Handler().postDelayed(reloadRunnable, 500)
                }
            } else {
                binding.horizontalProgressBar.visibility = View.VISIBLE
            }
        }

        /**
         * Printing starts 1,000 ms after a title event only when the title equals the print-title
         * string and the current URL ends with the print-URL string; both must match.
         */
        override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
            super.onReceivedTitle(view, pageTitle)

            applyTitle(pageTitle)
            if (pageTitle.equals(getString(R.string.creditreports_print_title))) {
                if (binding.webView.url?.endsWith(getString(R.string.creditreports_print_url)) == true) {
                    val handler = Handler()
                    handler.postDelayed({ this@WebActivity.printPage() }, 1_000)
                }
            }
        }

        /**
         * Completes any earlier pending callback with null before storing the new one, so only one
         * chooser callback is held at a time. Returning true means fileChooserLauncher answers it
         * later. If no activity can handle the chooser Intent, the callback is cleared and false
         * tells the WebView that no chooser opened.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {

            fileCallback?.onReceiveValue(null)
            fileCallback = filePathCallback

            val chosenFileChooserIntent = fileChooserParams!!.createIntent()
            try {
                fileChooserLauncher.launch(chosenFileChooserIntent)
                return true
            } catch (activityEx: ActivityNotFoundException) {
                fileCallback = null
            }

            return false
        }

    }

    private inner class PageViewClient : WebViewClient() {

        @Override
        override fun onReceivedError(webView: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            Log.e("Dev Tools", "Error: $error")

            super.onReceivedError(webView, request, error)
        }

        @Override
        override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
            return handleUrlOverride(webView, request?.url.toString())
        }

        @Suppress("deprecation")
        @Override
        override fun shouldOverrideUrlLoading(webView: WebView?, newUrl: String?): Boolean {
            return handleUrlOverride(webView, newUrl)
        }

        @Suppress("deprecation")
        @Override
        override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            Log.e("Dev Tools", "Error: $errorCode, $description, $failingUrl")

            super.onReceivedError(webView, errorCode, description, failingUrl)
        }

        /**
         * Writes in-memory cookies to persistent storage; it runs after every finished page.
         */
        private fun flushCookies() {
            CookieManager.getInstance().flush()
        }

        /**
         * Logs the error only; the outcome is left to the default handling in super.
         */
        @Suppress("deprecation")
        override fun onReceivedSslError(webView: WebView?, handler: SslErrorHandler?, error: SslError?) {
            Log.e("Dev Tools", "SSL Error: $error")

            super.onReceivedSslError(webView, handler, error)
        }

        /**
         * Checked before super on every history update; the wipe runs first so that storage is
         * cleared before the screen closes.
         */
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            // If site navigated to /premium/postSignup and recurly checkout completed
            if (isRecurlyCheckout && url?.contains("/premium/postSignup") == true) {
                clearWebStorage()
                // Set result and finish
                this@WebActivity.setResult(RESULT_OK)
                this@WebActivity.finish()
            }
            super.doUpdateVisitedHistory(view, url, isReload)
        }

        /**
         * The delayed runnable uncovers the page even when progress never passed 85. Clearing the
         * title in actionName mode replaces the loading text set by setupToolbar.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            Handler().postDelayed(reloadRunnable, 500)

            flushCookies()

            binding.backButton.visibility = if (isTellaRio && view?.canGoBack() == true) View.VISIBLE else View.GONE

            if (actionName != null) {
                binding.toolbar.setTitle("")
            }

            super.onPageFinished(view, url)
        }

        /**
         * Each page start hides the WebView behind the loading layout until reloadRunnable runs.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            showLoadingState(binding.webView, binding.loadingLayout)
        }
    }

    /**
     * Shared by both clients. Running it more than once sets the same visibility again, so repeat
     * posts change nothing.
     */
    var reloadRunnable: Runnable = Runnable {
        hideLoadingState(binding.webView, binding.loadingLayout)
    }

    /**
     * Swaps visibility between the loading layout and the WebView; null views are skipped.
     */
    private fun showLoadingState(webView: WebView?, loadingLayout: View?) {
        loadingLayout?.setVisibility(View.VISIBLE)
        webView?.setVisibility(View.GONE)
    }

    private fun hideLoadingState(webView: WebView?, loadingLayout: View?) {
        loadingLayout?.setVisibility(View.GONE)
        webView?.setVisibility(View.VISIBLE)
    }

    /**
     * Client for pop-ups in actionName mode. The pop-up never shows a page: on its first
     * navigation it queues its own destruction and sends the URL elsewhere. Every branch returns
     * true, so the pop-up itself loads nothing.
     */
    private class LooseLinkInterceptClient(val context: WebActivity) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Queued on the main WebView so the destroy runs after this callback returns.
            context.binding.webView.post { view.destroy() }
            // For example, with actionName "NEGATIVE_MARKS" and a URL whose host equals
            // onelink_host, the guide screen opens. The same URL under any other action name falls
            // through to the transfer check and then to ACTION_VIEW.
            return if ((context.actionName == "CREDIT_REPAIR_EXPERT" || context.actionName == "NEGATIVE_MARKS") && Uri.parse(url).host == context.getString(R.string.onelink_host)) {
                context.startActivity(Intent(context, CollectionsGuideActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
                true
            } else if (url.endsWith(context.getString(R.string.transfer_url))) {
                // Opens another WebActivity with the same action name, so the new screen keeps the
                // same routing.
                context.launchWebActivity(url, false, context.actionName)
                true
            } else {
                // If no app can view the URL, it is only logged; true is still returned.
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    })
                } catch (activityEx: ActivityNotFoundException) {
                    Log.e("Dev Tools", "No activity for: $url")
                }
                true
            }
        }
    }

    /**
     * For example, with no title passed in and a null page title, the app name is used. With page
     * title "Report", the toolbar shows "Report".
     */
    private fun applyTitle(titleStr: String?) {
        // The page title is not shown in the rent reporting flow or when an action name is set
        if (isTellaRio || actionName != null) return
        val pageTitle = titleStr ?: getString(R.string.app_name)
        // Only use the page title when no title was passed in
        title ?: setTitle(pageTitle)
    }

    /**
     * Order matters. The wipe runs before configureCookies because it removes all cookies, and
     * cookies are set before the first load so the initial request carries them.
     */
    private fun configureWebView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
            loadWithOverviewMode = true
            builtInZoomControls = true
            allowContentAccess = true
            allowFileAccess = true
            databaseEnabled = true
            domStorageEnabled = true

            // Only these modes enable multiple windows, so only they trigger
            // ChromeClient.onCreateWindow.
            if (isTellaRio || actionName != null) {
                setSupportMultipleWindows(true)
            }

            if (useWideViewport) {
                useWideViewPort = true
            }

            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Applies only to the clear-data flag read from the Intent, so the wipe happens on a fresh
        // start and not after recreation.
        if (clearData) {
            clearWebStorage()
        }

        configureCookies()

        binding.webView.settings.setDisplayZoomControls(false)
        binding.webView.webChromeClient = ChromeClient()
        binding.webView.webViewClient = PageViewClient()

        // Enables hardware acceleration.
        binding.webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)

        // Long presses are consumed, which blocks the selection and context menu.
        binding.webView.setOnLongClickListener { true }
        binding.webView.isLongClickable = false
        binding.webView.isHapticFeedbackEnabled = false

        binding.backButton.setOnClickListener {
            binding.webView.goBack()
        }

        binding.closeButton.setOnClickListener {
            // If user clicks close, close the webview
            finish()
        }

        // In this mode nothing is loaded here; the presenter's pendingLoad flag is set instead,
        // and loadUrl(htmlInString) is the WebView2 entry that accepts HTML.
        if (isCognigy) {
            webPresenter.pendingLoad = true
        } else {
            pageUrl?.also {
                if (!formData.isNullOrEmpty()) {
                    // Each key and value goes through toUtf8, written as key=value and joined with
                    // '&'. HashMap order is not fixed, so the pair order can vary.
                    val body = formData!!.entries.joinToString("&") {
                        "${it.key.toUtf8()}=${it.value.toUtf8()}"
                    }
                    binding.webView.postUrl(it, body.toByteArray())
                } else if (headers != null) {
                    binding.webView.loadUrl(it, headers!!)
                } else {
                    binding.webView.loadUrl(it)
                }
            }
        }
    }

    /**
     * Wipes DOM storage, cookies, the cache including disk files, form data, history and SSL
     * choices. It is called at setup when clearData is set and again after the postSignup checkout
     * step.
     */
    private fun clearWebStorage() {
        WebStorage.getInstance().deleteAllData()
        // With a null callback the removal runs asynchronously; the flush then persists the cookie
        // store.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        binding.webView.clearCache(true)
        binding.webView.clearFormData()
        binding.webView.clearHistory()
        binding.webView.clearSslPreferences()
        clearData = false
    }

    /**
     * Third-party cookies are allowed for this WebView. The rent flow gets addMorpheusCookies,
     * otherwise actionName mode gets addGoalsCookies for that action, and the session-id cookie is
     * added in every mode.
     */
    private fun configureCookies() = CookieManager.getInstance().apply {
        setAcceptThirdPartyCookies(binding.webView, true)
        if (isTellaRio) {
            addMorpheusCookies(this@WebActivity, credentialsDataStore)
        } else if (actionName != null) {
            addGoalsCookies(this@WebActivity, credentialsDataStore, actionName.orEmpty())
        }
        addSessionIdCookie(this@WebActivity, credentialsDataStore)
    }

    /**
     * Opens the dialer with the number filled in; the user still places the call.
     */
    private fun dialPhone(number: String) {
        startActivity(Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$number")
        })
    }

    /**
     * Opens a messaging app addressed to phoneNumber with message in "sms_body". If none is
     * installed, it only logs.
     */
    private fun sendSms(message: String, phoneNumber: String) {
        try {
            startActivity(Intent(Intent.ACTION_SENDTO).apply {
                setData(Uri.parse("smsto:$phoneNumber"))
                putExtra("sms_body", message)
            })
        } catch (activityEx: ActivityNotFoundException) {
            Log.e("Dev Tools", "No activity for sms")
        }
    }

    /**
     * Uses the print-title string as the job name and default print attributes; the adapter
     * renders the current WebView content.
     */
    private fun printPage() {
        val jobName = getString(R.string.creditreports_print_title)
        val printManager = getSystemService(PRINT_SERVICE) as PrintManager
        val printAdapter = binding.webView.createPrintDocumentAdapter(jobName)
        printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())
    }

    /**
     * Hides the premium label and swaps in the premium logo and background colour on the premium
     * toolbar.
     */
    private fun applyPremiumBranding() {
        binding.csPremiumLabel.visibility = View.GONE
        binding.brandLogoImageView.setImageDrawable(
            ContextCompat.getDrawable(
                this@WebActivity,
                R.drawable.ic_logo_brand_premium_dark
            )
        )
        binding.premiumToolbar.setBackgroundColor(
            ContextCompat.getColor(
                this@WebActivity,
                R.color.system_neutral_n400
            )
        )
    }

    /**
     * Shows the loading text as the title until a page title or explicit title replaces it. In
     * actionName mode the up arrow becomes a tinted close icon, still handled as
     * android.R.id.home.
     */
    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setTitle(getString(R.string.loading_web))
        if (actionName != null) {
            toolbar.navigationIcon = getDrawable(R.drawable.ic_close)?.apply {
                setTint(getColor(R.color.system_neutral_n500))
            }
        }
    }

    /**
     * Writes the HTML to filesDir/cognigy/cognigy.html, replacing earlier content because
     * FileWriter truncates by default, then loads it by file URL. This relies on allowFileAccess
     * being enabled in configureWebView. Any exception is only printed, and nothing is loaded.
     */
    override fun loadUrl(htmlInString: String) {
        val directory = File(filesDir, "cognigy")
        if (!directory.exists()) {
            directory.mkdir()
        }
        try {
            val cognigyHtmlFile = File(directory, "cognigy.html")
            val writer = FileWriter(cognigyHtmlFile)
            writer.append(htmlInString)
            writer.flush()
            writer.close()

            binding.webView.loadUrl("file:///$filesDir/cognigy/cognigy.html")
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }


    /**
     * Callback for `<input type="file">`
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered in a field initializer, so it exists before the activity starts. RESULT_OK passes
     * the parsed URIs and RESULT_CANCELED passes null; the stored callback is cleared afterwards
     * either way.
     */
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (isActivityNotUsable()) return@registerForActivityResult
        if (result.resultCode == Activity.RESULT_OK) {
            fileCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    Activity.RESULT_OK,
                    result.data
                )
            )
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            fileCallback?.onReceiveValue(null)
        }
        fileCallback = null
    }


    /**
     * Returns true when the URL is handled here, so the WebView does not load it, and false to let
     * the WebView load it. Checks run in order: null or about:blank, then tel, mailto and sms,
     * then the rent-flow dashboard, the home deep link, and finally actionName mode.
     */
    private fun handleUrlOverride(webView: WebView?, newUrl: String?): Boolean {
        if (newUrl == null) {
            return false
        }
        if (newUrl.startsWith("about:blank")) {
            return false
        }
        // Intercept tel, mailto and sms links
        val telMatcher = getString(R.string.tel_url_format)
        var isProcessed: Boolean
        if (newUrl.startsWith(telMatcher)) {
            // Takes the text after the first ':'; for example, "tel:5551234" gives "5551234".
            dialPhone(newUrl.split(":")[1])
            return true
        } else {
            val mailtoMatcher = getString(R.string.mailto_url_format)
            isProcessed = if (newUrl.startsWith(mailtoMatcher)) {
                // The mailto format string is used as a regex and removed from the URL; whatever
                // remains becomes the recipient address.
                val subjectPattern = Regex(mailtoMatcher)
                val subject = subjectPattern.replace(newUrl, "")
                val emailIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "message/rfc822"
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(subject))
                }
                try {
                    startActivity(
                        Intent.createChooser(
                            emailIntent,
                            getString(R.string.choose_email_client)
                        )
                    )
                } catch (activityEx: ActivityNotFoundException) {
                    Toast.makeText(this, R.string.no_email_clients, Toast.LENGTH_SHORT).show()
                }
                true
            } else {
                val messageFormat = getString(R.string.sms_url_format)
                if (newUrl.startsWith(messageFormat)) {
                    // For example, "sms:555?body=Hi%20there" gives the address "555", the query
                    // "body=Hi%20there" and the decoded message "Hi there". Only the text between
                    // the first and second '=' is used.
                    val recipientAddressWithoutPrefix = newUrl.split(":")[1]
                    val recipientAddress = recipientAddressWithoutPrefix.split("?")[0]
                    val recipientMessage = recipientAddressWithoutPrefix.split("?").getOrNull(1).orEmpty()
                    val preFilledMessage =
                        URLDecoder.decode(recipientMessage.split("=").getOrNull(1).orEmpty(), StandardCharsets.UTF_8.name())
                    sendSms(preFilledMessage, recipientAddress)
                    return true
                } else false
            }
        }
        if (isProcessed) {
            return true
        }
        // The screen finishes, but false still lets the WebView begin loading the URL while the
        // activity closes.
        if (isTellaRio && newUrl.contains("/dashBoard")) {
            finish()
            return false
        }

        if (newUrl.startsWith("calravex://home")) {
            finish()
            return false
        }

        // In actionName mode the URL is loaded explicitly in the same WebView and reported as
        // handled.
        if (actionName != null) {
            webView?.loadUrl(newUrl)
            return true
        }
        return false
    }
}
