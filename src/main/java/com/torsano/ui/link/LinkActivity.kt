/*
 * Shows a URL in an in-app WebView, under a themed header with a progress bar and an overflow menu
 * for sharing or opening the page elsewhere. onCreate wires the buttons and WebView, styles the
 * views from a ColorPack, then calls viewModel.load(). The WebChromeClient writes load progress
 * into viewModel.progressState, which progressObserver renders: a state with progress 0 or less
 * starts loading its URL, and 100 or more reveals the WebView. The close button and the back key
 * set exitAction, whose observer finishes the activity with a slide-down animation. Both observers
 * are attached only between onStart and onStop.
 */
package com.torsano.ui.link

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager

import com.torsano.R
import com.torsano.common.BaseActivity
import com.torsano.common.TextStyler
import com.torsano.theming.StorytellerUiState

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Activity for presenting links inside a WebView
 */
internal class LinkActivity : BaseActivity(R.layout.storyteller_activity_link) {

    private lateinit var binding: LinkBinding

    /**
     * The URL extra is read with !!, so resolving the view model without it throws; onCreate
     * returns before any code touches viewModel when the URL is missing or empty.
     */
    private val viewModel: LinkViewModel by viewModel {
        parametersOf(intent.extras!!.getString(EXTRA_LINK_URL)!!)
    }

    /**
     * Lazy so the same observer instance is passed to observe in onStart and to removeObserver in
     * onStop, which lets the removal match.
     */
    private val progressObserver by lazy {
        Observer<LinkState> { progressUpdate ->
            if (progressUpdate.progress > 0) {
                binding.storytellerLinkProgressBar.progress = progressUpdate.progress
                binding.storytellerLinkTitle.visibility = View.VISIBLE
                binding.storytellerLinkSubTitle.visibility = View.VISIBLE
                binding.storytellerLinkProgressBar.visibility = View.VISIBLE
                // Once loading completes, the reveal is animated, the bar is hidden but keeps its
                // space, and any touch listener on the root is cleared.
                if (progressUpdate.progress >= 100) {
                    TransitionManager.beginDelayedTransition(binding.root)
                    binding.storytellerLinkProgressBar.visibility = View.INVISIBLE
                    binding.storytellerLinkWebView.visibility = View.VISIBLE
                    binding.root.setOnTouchListener(null)
                }
            } else {
                // A state with no progress yet tints the bar, shows the URL as the subtitle and
                // starts the load. For example, state (url, 0) calls loadUrl, then
                // onProgressChanged(40) copies it to (url, 40) and the bar shows 40.
                val progressColor = colorPack.progress
                binding.storytellerLinkProgressBar.progressTintList = ColorStateList.valueOf(progressColor)
                binding.storytellerLinkProgressBar.indeterminateTintList = ColorStateList.valueOf(progressColor)
                binding.storytellerLinkSubTitle.text = progressUpdate.url
                binding.storytellerLinkWebView.loadUrl(progressUpdate.url)
            }
        }
    }

    private val exitObserver by lazy {
        Observer<LinkAction> {
            finish()
            // Only the exit animation is given, a slide down.
            overridePendingTransition(-1, R.anim.storyteller_slide_down)
        }
    }

    /**
     * The back key does not walk the WebView history; it exits through the same exitAction path as
     * the close button.
     */
    override fun onBackPressed() {
        viewModel.exitAction.value = LinkAction.EXIT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the slide-up applies to this activity's entry.
        overridePendingTransition(R.anim.storyteller_slide_up, -1)
        super.onCreate(savedInstanceState)
        this.binding = LinkBinding.inflate(layoutInflater)
        // Local copy used by the listener lambdas below.
        val binding = this.binding

        setContentView(binding.root)

        // Back and forward tints depend on the WebView history, so they are refreshed each time
        // the menu opens.
        binding.storytellerMore.setOnClickListener {
            updateNavigationTint()
            binding.storytellerDissmissArea.visibility = View.VISIBLE
            binding.storytellerMoreMenu.visibility = View.VISIBLE
        }

        // Tapping outside the menu closes both overlays.
        binding.storytellerDissmissArea.setOnClickListener { hideOverlays() }

        binding.storytellerBack.setOnClickListener {
            binding.storytellerLinkWebView.goBack()
            updateNavigationTint()
        }

        binding.storytellerForward.setOnClickListener {
            binding.storytellerLinkWebView.goForward()
            updateNavigationTint()
        }

        binding.storytellerRefresh.setOnClickListener {
            binding.storytellerLinkWebView.reload()
        }

        binding.storytellerShare.setOnClickListener {
            try {
                hideOverlays()
                // Shares the page the WebView currently shows, which may differ from the starting
                // URL after navigation; nothing happens while the URL is null.
                val url = binding.storytellerLinkWebView.url
                if (url != null) {
                    val shareIntent = Intent()
                    shareIntent.putExtra(Intent.EXTRA_TEXT, url as CharSequence)
                    shareIntent.type = "text/plain"
                    shareIntent.action = Intent.ACTION_SEND
                    startActivity(Intent.createChooser(shareIntent, null))
                }
            } catch (e: ActivityNotFoundException) {
                logger.error("Failed to find sharing app ", e)
            }
        }

        binding.storytellerOpenNew.setOnClickListener {
            try {
                hideOverlays()
                val url = binding.storytellerLinkWebView.url
                if (url != null) {
                    val uri = Uri.parse(url)
                    val browseIntent = Intent()
                    browseIntent.data = uri
                    browseIntent.action = Intent.ACTION_VIEW
                    // BROWSABLE restricts the chooser to apps that accept links from a browser.
                    browseIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    startActivity(Intent.createChooser(browseIntent, null))
                }
            } catch (e: ActivityNotFoundException) {
                logger.error("Failed to find browsing app ", e)
            }
        }

        binding.storytellerLinkCloseBtn.setOnClickListener {
            viewModel.exitAction.value = LinkAction.EXIT
        }

        // Safe call here, so missing extras end the activity instead of throwing.
        val url = intent.extras?.getString(EXTRA_LINK_URL)

        if (url.isNullOrEmpty()) {
            finish()
            return
        }

        binding.storytellerLinkWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Keeps the stored URL and replaces only the progress; before any state exists,
                // one is built from viewModel.linkUrl. The header title follows the page title on
                // every progress update.
                this@LinkActivity.viewModel.progressState.value =
                    this@LinkActivity.viewModel.progressState.value?.copy(
                        progress = newProgress
                    )
                        ?: LinkState(
                            this@LinkActivity.viewModel.linkUrl,
                            newProgress
                        )

                binding.storytellerLinkTitle.text = view?.title
            }
        }

        binding.storytellerLinkWebView.webViewClient = LinkWebViewClient(this)
        binding.storytellerLinkWebView.settings.run {
            // Blocks content and file URLs while enabling JavaScript, pop-up windows, and database
            // and DOM storage for ordinary web pages.
            allowContentAccess = false
            allowFileAccess = false
            useWideViewPort = true
            setJavaScriptEnabled(true)
            javaScriptCanOpenWindowsAutomatically = true
            databaseEnabled = true
            domStorageEnabled = true
        }

        // The theme is used here only for fonts; colorPack is kept in a local because its getter
        // resolves the theme again on every access.
        val theme = scope.get<StorytellerUiState>().themeFor(this)
        val colorPack = this.colorPack

        binding.storytellerLinkTitle.apply {
            setTextColor(colorPack.primary)
            TextStyler.applyFont(this, theme.font)
        }

        binding.storytellerLinkSubTitle.apply {
            setTextColor(colorPack.secondary)
            TextStyler.applyFont(this, theme.font)
        }
        binding.storytellerShare.setTextColor(colorPack.primary)
        binding.storytellerOpenNew.setTextColor(colorPack.primary)
        binding.storytellerHeaderBackground.setBackgroundColor(colorPack.background)
        binding.storytellerMoreMenu.setBackgroundColor(colorPack.background)

        // Back and forward start with the primary tint; updateNavigationTint greys them once the
        // menu is opened or they are used.
        ImageViewCompat.setImageTintList(binding.storytellerLinkCloseBtn, colorPack.secondaryTint)

        ImageViewCompat.setImageTintList(binding.storytellerBack, colorPack.primaryTint)
        ImageViewCompat.setImageTintList(binding.storytellerForward, colorPack.primaryTint)
        ImageViewCompat.setImageTintList(binding.storytellerRefresh, colorPack.primaryTint)
        ImageViewCompat.setImageTintList(binding.storytellerMore, colorPack.primaryTint)

        // Called after all wiring; LiveData hands the latest state to progressObserver once it
        // becomes active in onStart.
        viewModel.load()
    }

    private fun hideOverlays() {
        binding.storytellerDissmissArea.visibility = View.GONE
        binding.storytellerMoreMenu.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        // Tied to this activity's lifecycle, so updates arrive only while it is started.
        viewModel.progressState.observe(this, progressObserver)
        viewModel.exitAction.observe(this, exitObserver)
    }

    override fun onStop() {
        super.onStop()
        // Removed explicitly so a stopped activity does not keep the observers registered.
        viewModel.progressState.removeObserver(progressObserver)
        viewModel.exitAction.removeObserver(exitObserver)
    }

    /**
     * A direction the WebView can take gets the primary tint, one it cannot gets the secondary
     * tint.
     */
    private fun updateNavigationTint() {
        val colors = colorPack
        val back = binding.storytellerLinkWebView.canGoBack()
        val forward = binding.storytellerLinkWebView.canGoForward()
        ImageViewCompat.setImageTintList(
            binding.storytellerForward,
            if (forward) {
                colors.primaryTint
            } else {
                colors.secondaryTint
            }
        )
        ImageViewCompat.setImageTintList(
            binding.storytellerBack,
            if (back) {
                colors.primaryTint
            } else {
                colors.secondaryTint
            }
        )
    }

    // Scope shared with the pager that opened this activity, created on first use
    val scope: Scope
        get() = getKoin().getOrCreateScope<String>(intent.extras!!.getString(EXTRA_PAGER_SCOPE_ID)!!)

    /**
     * Rebuilt on every access from the current theme: light or dark resources are chosen by
     * theme.isDark, while progress always uses the theme's primary color.
     */
    private val colorPack: ColorPack
        get() {
            val theme = scope.get<StorytellerUiState>().themeFor(this)
            val isDarkMode = theme.isDark
            val color = theme.colors.primary
            return when (isDarkMode) {
                false -> ColorPack(
                    primary = ContextCompat.getColor(this, R.color.storyteller_link_primary_color),
                    secondary = ContextCompat.getColor(this, R.color.storyteller_link_secondary_color),
                    background = ContextCompat.getColor(this, R.color.storyteller_link_surface_color),
                    progress = color,
                    progressBackground = ContextCompat.getColor(this, R.color.storyteller_link_progress_background)
                )
                true -> ColorPack(
                    primary = ContextCompat.getColor(this, R.color.storyteller_link_primary_color_dark),
                    secondary = ContextCompat.getColor(this, R.color.storyteller_link_secondary_color_dark),
                    background = ContextCompat.getColor(this, R.color.storyteller_link_surface_color_dark),
                    progress = color,
                    progressBackground = ContextCompat.getColor(this, R.color.storyteller_link_progress_background_dark)
                )
            }
        }

    companion object {
        const val EXTRA_LINK_URL = "EXTRA_LINK_URL"
        const val EXTRA_PAGER_SCOPE_ID = "EXTRA_PAGER_SCOPE_ID"

        data class ColorPack(
            val primary: Int,
            val secondary: Int,
            val background: Int,
            val progress: Int,
            val progressBackground: Int,
        ) {
            /**
             * Tints are built once from primary and secondary for the image views.
             */
            val primaryTint: ColorStateList = ColorStateList.valueOf(primary)
            val secondaryTint: ColorStateList = ColorStateList.valueOf(secondary)
        }
    }
}
