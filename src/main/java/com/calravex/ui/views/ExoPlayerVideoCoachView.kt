/*
 * Plays a coaching video in ExoPlayer and overlays one content module at a time (score, current
 * and goal factor grade, strategy, credit-repair, card and loan offers, premium) during time
 * windows from a timestamp list. configure stores the client, factor type, grade, page name and
 * callback, loads fallback timestamps from an asset and binds every module from client data.
 * loadVideo must come after it: it reads the URL and timestamps from configuration, prepares the
 * player paused and creates the main-thread handler. Player state changes drive play, pause and
 * stop tracking, and the first ready-while-playing state starts a once-a-second runnable that
 * shows the module whose window holds the playback position. Offer and premium clicks go to the
 * host through Callback or open the dialer, and stopPlayback and releasePlayer cancel the runnable
 * and reset hasStarted.
 */
package com.calravex.ui.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.calravex.R
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.LexingtonLawCopy
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.User
import com.calravex.sdk.model.VideoCoachCopy
import com.calravex.sdk.model.VideoCoachTimestamp
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.Tracker
import com.calravex.util.CSPreferences
import com.calravex.util.DialogUtils
import com.calravex.util.Util
import com.calravex.util.displayMetrics
import com.calravex.util.getColorFromCreditRank
import com.calravex.util.getFactorName
import com.calravex.util.getFirstHomeAOOPCreditCard
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.gson.Gson
import kotlinx.android.synthetic.main.view_exoplayervideocoach.view.*

import java.util.Calendar

/**
 * The view is its own Player.EventListener, so loadVideo registers this and releasePlayer
 * unregisters it before releasing the player.
 */
class ExoPlayerVideoCoachView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs), Player.EventListener {

    /**
     * True once the first ready-with-playWhenReady state has been seen, which gates posting the
     * runnable and pause tracking; stopPlayback and releasePlayer set it back to false.
     */
    var hasStarted = false

    interface Callback {
        fun onLexingtonWebsiteRequested(lexingtonLaw: CreditRepair, pageTrackingId: String, pageName: String?)
        fun onPremiumSupportRequested()
        fun onCreditCardSelected(creditCard: CreditCard)
        fun onPersonalLoanSelected(loan: PersonalLoan)
    }

    /**
     * Set only in configure, so clicks made before configure reach nothing.
     */
    private var callback: Callback? = null

    /**
     * Assigned in configure; bindAll and the click handlers read it, so calling them before
     * configure throws UninitializedPropertyAccessException.
     */
    lateinit var restClient: HTTPRestClient
    val TIMESTAMPS_FILE = "videocoach_timestamps.json"

    /**
     * Factor index passed to the configuration lookups; getFactorPercentText gives text only for 0
     * through 4.
     */
    var type = 1
    var grade = ""
    var pageName = ""

    var currentUser: User? = null
    var lexingtonLaw: CreditRepair? = null
    var creditCard: CreditCard? = null
    var personalLoan: PersonalLoan? = null
    /**
     * Cleared whenever hideAllModules runs and checked before the credit-repair view is tracked.
     */
    var hasTrackedOffer = false
    var videoURL = ""

    /**
     * Built when the view is constructed and attached to exoPlayerView in initView; releasePlayer
     * sets it to null, after which every ?. call on it does nothing.
     */
    var exoPlayer : SimpleExoPlayer? = SimpleExoPlayer.Builder(context).build()
    /**
     * Stays uninitialized if the asset JSON could not be loaded, and loadVideo reads it, so
     * loadVideo would then throw.
     */
    lateinit var defaultTimestamps: VideoCoachCopy
    var videoTimestamps: Array<VideoCoachTimestamp>? = null
    /**
     * Created at the end of loadVideo; until then mainHandler?.post in trackPlay does nothing and
     * no timestamp runnable can start.
     */
    var mainHandler: Handler? = null
    var playStartTime: Long = 0

    /**
     * Kept as one instance so removeCallbacks in stopPlayback and releasePlayer matches the object
     * that was posted.
     */
    private val timestampRunnable = TimestampRunnable(this)

    init {
        initView()
    }

    /**
     * Holds the view and reposts itself every 1000 ms on mainHandler, so the modules are
     * re-evaluated about once a second. It is posted only once per playback, from trackPlay, and
     * removed in stopPlayback and releasePlayer.
     */
    class TimestampRunnable(private val view: ExoPlayerVideoCoachView) : Runnable {
        override fun run() {
            view.mainHandler?.postDelayed(this, 1000)
            view.updateTimestampModules()
        }
    }

    /**
     * Called by each tick of TimestampRunnable; returns early when no timestamps were loaded or
     * the player was released.
     */
    private fun updateTimestampModules() {
        val timestamps = videoTimestamps
        val player = exoPlayer
        if (timestamps == null || player == null) {
            return
        }

        // currentPosition is in milliseconds, so 12,500 ms becomes 12.5 s, the unit the window
        // start and end are compared in.
        val videoPosition = player.currentPosition.toFloat() / 1000f

        // Hide all the modules while the video is near its start
        if (videoPosition < 2) {
            hideAllModules()
        }

        var keepModuleShow = false
        // Windows are half-open, [start, end), and the first match wins; with a window 10 to 15 of
        // type STRATEGY, 12.5 s shows strategyLayout and 15.0 s no longer matches that window.
        for (timestamp: VideoCoachTimestamp in timestamps) {
            if (videoPosition >= timestamp.start && videoPosition < timestamp.end) {
                keepModuleShow = true
                showModuleForType(timestamp.type)
                break
            }
        }

        // A matching window whose module is not shown, such as an offer that is null, still counts
        // as a match here, so whatever module is visible stays up.
        if (!keepModuleShow) {
            hideAllModules()
        }
    }

    /**
     * Inflates the layout into this view, which makes exoPlayerView available, then attaches the
     * player built with the field.
     */
    private fun initView() {
        View.inflate(context, R.layout.view_exoplayervideocoach, this)

        exoPlayerView.player = exoPlayer
    }

    private fun loadDefaultTimestamps() {
        // A null result leaves defaultTimestamps unset instead of failing here.
        CSPreferences.loadJSONFromAsset(context, TIMESTAMPS_FILE)?.let { json ->
            defaultTimestamps = Gson().fromJson(json, VideoCoachCopy::class.java)
        }
    }

    // region Rendering

    fun bindAll() {
        // Takes one snapshot of user and offers from the client; later changes on the client are
        // not seen until bindAll runs again.
        currentUser = restClient.currentUser
        lexingtonLaw = restClient.getLexingtonLaw()
        creditCard = restClient.getFirstHomeAOOPCreditCard()
        personalLoan = restClient.getBestPersonalLoan()

        bindScore()
        bindFactorCurrent()
        bindFactorGoal()
        bindStrategy()
        bindLexingtonLaw()
        bindCreditCard()
        bindPersonalLoan()
        bindPremium()

        // Vertically center the module rows on high-density screens
        if (isHighDensity()) {
            applyCenterGravity()
        }
    }

    private fun bindScore() {
        currentUser?.let { c ->
            scoreNameTextView.text = context.getString(R.string.videocoach_score_headline, c.firstName)

            restClient.getDorbeRa()?.let { profile ->
                currentScoreTextView.text = profile.creditScore.toString()
                creditRingView.setScoreWithOdds(profile.creditScore)

                creditRankTextView.text = profile.creditRank
                creditRankTextView.setTextColor(ContextCompat.getColor(context, getColorFromCreditRank(profile.creditRank)))
                currentScoreTextView.contentDescription =
                    context.getString(R.string.desc_potentialmodule_score, currentScoreTextView.text)

                // On screens above density 2.0 the ring and its container are set to 126 dp
                // (converted to pixels) and the score text sizes shrink to fit.
                val newRingSizeDP = 126
                val newRingSizePixels = Util.dpToPx(context, newRingSizeDP).toInt()
                if (isHighDensity()) {
                    currentRingLayout.layoutParams.height = newRingSizePixels
                    currentRingLayout.layoutParams.width = newRingSizePixels
                    creditRingView.layoutParams.height = newRingSizePixels
                    creditRingView.layoutParams.width = newRingSizePixels

                    currentScoreTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                    creditRankTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                }
                scoreLayout.contentDescription =
                    context.getString(
                        R.string.videocoach_score_desc,
                        profile.creditScore.toString(),
                        profile.creditRank
                    )
            }
        }
    }

    private fun bindFactorCurrent() {
        currentUser?.let { c ->
            val factorName = getFactorName(context, type)
            factorCurrentTextView.text = context.getString(R.string.videocoach_factorcurrent_headline, c.firstName, factorName)
            // getGradeDrawable maps the configured grade letter to its icon.
            ivGCurrentrade.setImageDrawable(getGradeDrawable(grade))
            factorCurrentLayout.contentDescription =
                context.getString(R.string.videocoach_factorcurrent_desc, getFactorName(context, type), grade)
            factorPercent.text = getFactorPercentText()
        }
    }

    private fun bindFactorGoal() {

        currentUser?.let { c ->
            val factorName = getFactorName(context, type)
            factorGoalTextView.text = context.getString(R.string.videocoach_factorgoal_headline, c.firstName, factorName)
            factorGoalLayout.contentDescription =
                context.getString(R.string.videocoach_factorcurrent_desc, getFactorName(context, type), "A")
        }
    }

    private fun bindStrategy() {
        // Strategy text is looked up in client configuration by the same type and grade as the
        // video.
        val videoCoachStrategy = ClientConfigurationManager.getInstance(context).getVideoCoachStrategy(type, grade)
        strategyModule.text = videoCoachStrategy
    }

    private fun bindLexingtonLaw() {
        lexingtonLaw?.let { ll ->
            val lexingtonPhone = ClientConfigurationManager.getInstance(context).getLexingtonPhoneByLocation(
                LexingtonLawCopy.LOCATION_VIDEOCOACH_PAYMENTHISTORY,
                ll.phones?.getMOBILE() ?: "")
            btnLexingtonLaw.text = lexingtonPhone

            // Register clicks
            btnLexingtonLaw.setOnClickListener {
                val trackParams = Tracker.buildCreditRepairTrackingData(context, pageName, ll, "Video Coach", null, 1, null, "Call")
                val base64String = Util.generatebase64String(trackParams)
                // The apply request and the dialog start together; the click is tracked with the
                // clickId from the response only when the response callback runs.
                restClient.applyCreditRepair(ll, base64String, false) { partnerApply, _ ->
                    Tracker.trackCreditRepairClick(context, pageName, ll, ll.pagePosition, null,
                    partnerApply?.clickId, 1, null, "Call")
                }

                // The message mixes plain text with a bold tag around the number, so the dialog
                // helper is expected to render HTML.
                var message = ll.callNowMessage + "\n"
                message += "<b>" + lexingtonPhone + "</b>"

                DialogUtils.showLexingtonLawDialog(context, message) { _, _ -> dialPhone(lexingtonPhone, "Call Repair Partner") }
            }

            lexingtonLawInnerLayout.setOnClickListener {
                val trackParams = Tracker.buildCreditRepairTrackingData(context, pageName, ll, "Video Coach", null, 1, null, "Website")
                val base64String = Util.generatebase64String(trackParams)

                // pagePosition is set on the shared object before it goes to the host, so later
                // tracking that reads it sees "Video Coach".
                ll.pagePosition = "Video Coach"
                callback?.onLexingtonWebsiteRequested(ll, base64String, pageName)
            }

            btnLexingtonLaw.contentDescription =
                context.getString(R.string.videocoach_dorvirel_desc, lexingtonPhone)
            lexingtonLawLayout.contentDescription = context.getString(R.string.desc_videocoach_dorvirel_layout)
        }
    }

    private fun bindCreditCard() {
        creditCard?.let { card ->
            Util.loadImage(context, card.imageLink, ccImage)
            btnCreditCard.setOnClickListener { callback?.onCreditCardSelected(card) }
        }
    }

    private fun bindPersonalLoan() {
        personalLoan?.let { loan ->
            Util.loadImage(context, loan.imageLink, plImage)
            btnPersonalLoan.setOnClickListener { callback?.onPersonalLoanSelected(loan) }
        }
    }

    private fun bindPremium() {
        // Premium users get a support number and image; others get an upsell and the image is
        // removed from layout.
        if (currentUser?.premiumAccount == true) {
            premiumTextView.text = context.getString(R.string.get_resolution_help)
            btnPremium.text = context.getString(R.string.customersupport_phonenumber)
            contactSupportImage.visibility = View.VISIBLE
        } else {
            premiumTextView.text = context.getString(R.string.try_premium)
            btnPremium.text = context.getString(R.string.get_premium_now)
            contactSupportImage.visibility = View.GONE
        }

        btnPremium.setOnClickListener {
            // Premium status is checked again at click time, so the action follows currentUser
            // when the click happens.
            if (currentUser?.premiumAccount == true) {
                dialPhone("1-555-010-0199", null)
            } else {
                callback?.onPremiumSupportRequested()
            }
        }
    }

    private fun adjustPlayerHeight() {
        // The cast fails unless the view was inflated with an Activity context.
        val metrics = (context as Activity).displayMetrics()
        val width = metrics.widthPixels
        // Height is 16:9 of the screen width with integer division, so 1080 px wide gives 9720 /
        // 16 = 607 px.
        val height = width * 9 / 16

        val params = layoutParams
        params.height = height
        layoutParams = params

        // The module container gets the same height so the overlay covers exactly the video area.
        val layoutParams = videoModulesLayoutContainer.layoutParams
        layoutParams.height = height
        videoModulesLayoutContainer.layoutParams = layoutParams

        var params2 = exoPlayerView.layoutParams
        params2.height = height
        exoPlayerView.layoutParams = params2

        invalidate()
    }

    private fun applyCenterGravity() {
        scoreLayout.gravity = Gravity.CENTER_VERTICAL
        factorCurrentLayout.gravity = Gravity.CENTER_VERTICAL
        factorGoalLayout.gravity = Gravity.CENTER_VERTICAL
        strategyLayout.gravity = Gravity.CENTER_VERTICAL
        lexingtonLawLayout.gravity = Gravity.CENTER_VERTICAL
        firstAoopCardLayout.gravity = Gravity.CENTER_VERTICAL
        bestPLLayout.gravity = Gravity.CENTER_VERTICAL
        premiumLayout.gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Any value other than A, B, C, D or F falls back to the A drawable.
     */
    private fun getGradeDrawable(gradeLetter: String): Drawable? {
        return when (gradeLetter) {
            "A" -> ContextCompat.getDrawable(context, R.drawable.ic_credit_score_a_large_nodark)
            "B" -> ContextCompat.getDrawable(context, R.drawable.ic_credit_score_b_large_nodark)
            "C" -> ContextCompat.getDrawable(context, R.drawable.ic_credit_score_c_large_nodark)
            "D" -> ContextCompat.getDrawable(context, R.drawable.ic_credit_score_d_large_nodark)
            "F" -> ContextCompat.getDrawable(context, R.drawable.ic_credit_score_f_large_nodark)
            else -> ContextCompat.getDrawable(context, R.drawable.ic_credit_score_a_large_nodark)
        }
    }

    // endregion

    // region Event Listeners

    fun configure(
        restClient: HTTPRestClient,
        type: Int,
        grade: String,
        pageName: String,
        callback: Callback
    ) {
        // Fields are assigned before loading and binding because each bind method reads type,
        // grade, pageName and restClient.
        this.restClient = restClient
        this.type = type
        this.grade = grade
        this.pageName = pageName
        this.callback = callback

        loadDefaultTimestamps()
        bindAll()
    }

    fun loadVideo() {

        // The spinner stays until the ready state (3) in onPlayerStateChanged swaps the two views back.
        pbLoading.visibility = View.VISIBLE
        exoPlayerView.visibility = View.GONE
        // URL and timestamps both come from configuration keyed by type and grade, with the asset
        // timestamps passed as fallback.
        videoURL = ClientConfigurationManager.getInstance(context).getVideoCoachURL(type, grade)
        videoTimestamps = ClientConfigurationManager.getInstance(context)
            .getVideoCoachTimestamps(type, grade, defaultTimestamps)

        val defaultHttpDataSourceFactory = DefaultDataSourceFactory(context, "AndroidAppV6")
        val uri = Uri.parse(videoURL)
        val mediaSource = ProgressiveMediaSource.Factory(defaultHttpDataSourceFactory).createMediaSource(uri)

        exoPlayerView.controllerShowTimeoutMs = 3000
        exoPlayerView.controllerAutoShow = true
        exoPlayerView.setKeepContentOnPlayerReset(true)
        exoPlayerView.setKeepScreenOn(true)

        // The player is prepared paused, so playback begins only when playWhenReady is set later,
        // and that fires trackPlay.
        exoPlayer?.playWhenReady = false
        exoPlayer?.prepare(mediaSource)
        exoPlayer?.addListener(this)

        adjustPlayerHeight()

        mainHandler = Handler(Looper.getMainLooper())
    }

    // region Player.EventListener

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // 3 and 4 are ExoPlayer's ready and ended state values; buffering and idle are ignored.
        when (playbackState) {
            3 -> {
                // Player is ready
                pbLoading.visibility = View.GONE
                exoPlayerView.visibility = View.VISIBLE
                exoPlayerView.showController()
                // Every ready state with playWhenReady calls trackPlay again, resetting the play
                // start time; pause is tracked only after playback has started once.
                if (playWhenReady) {
                    trackPlay()
                } else if(hasStarted) {
                    trackPause()
                }
            }
            4 -> {
                // Playback ended
                trackStop()
            }
            else -> {
            }
        }
    }

    private fun isHighDensity(): Boolean {
        // Strictly above 2.0, so a density of exactly 2.0 is not treated as high, while 2.625 or
        // 3.0 is.
        return (context.resources.displayMetrics.density > 2.0)
    }

    // endregion

    private fun getFactorPercentText(): String {
        // Type values 0 through 4 each select their own percent string; any other type yields
        // empty text.
        return when (type) {
            0 -> context.getString(R.string.videocoach_creditusage_percent)
            1 -> context.getString(R.string.videocoach_paymenthistory_percent)
            2 -> context.getString(R.string.videocoach_creditage_percent)
            3 -> context.getString(R.string.videocoach_creditmix_percent)
            4 -> context.getString(R.string.videocoach_creditinquiries_percent)
            else -> ""
        }
    }

    // endregion

    // region Tracking

    fun buildTrackingParams(isPauseOperation: Boolean): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        val position = exoPlayer?.currentPosition ?: 0L
        // Whole seconds by integer division, so 12,750 ms is sent as 12.
        params["Video Position"] = position / 1000

        if (isPauseOperation) {
            val now = Calendar.getInstance().timeInMillis
            // Seconds since the last trackPlay; a pause 45,900 ms after play is sent as 45.
            params["Video play duration"] =
                    (now - playStartTime) / 1000
        }

        return params
    }

    fun trackPlay() {
        // Recorded on each play so pause and stop durations measure only the latest play span.
        playStartTime = Calendar.getInstance().timeInMillis

        // NOTE: We use this to detect when the video starts playing the first time
        if (!hasStarted) {
            if (videoTimestamps != null) {
                // The runnable starts only when timestamps exist and mainHandler was created;
                // later plays do not post it again until hasStarted is reset.
                mainHandler?.post(timestampRunnable)
            }

            hasStarted = true
        }

        Tracker.trackVideoAction(context, pageName, "Play Video", buildTrackingParams(false))
    }

    fun trackPause() {
        Tracker.trackVideoAction(context, pageName, "Pause Video", buildTrackingParams(true))
    }

    fun trackStop() {
        Tracker.trackVideoAction(context, pageName, "Stop Video", buildTrackingParams(true))
    }

    fun trackVideoDuration() {
        val duration = exoPlayer?.duration ?: 0L
        // ExoPlayer reports a non-positive duration when it is not yet known, which is sent as 0
        // here.
        Tracker.trackVideoDuration(context, pageName, videoURL, (if (duration > 0) duration else 0L).toInt())
    }

    private fun dialPhone(phone: String, label: String?) {
        Tracker.trackPhoneCall(context, pageName, label)
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        val intentPhoneCall = Intent(Intent.ACTION_DIAL)
        intentPhoneCall.data = Uri.parse("tel:$phone")
        // Without an activity to handle the intent, startActivity would throw, so the call is only
        // tracked and nothing opens.
        if (intentPhoneCall.resolveActivity(context.packageManager) != null) {
            context.startActivity(intentPhoneCall)
        }
    }

    fun stopPlayback() {
        // Resetting hasStarted lets the next play post the timestamp runnable again.
        hasStarted = false
        mainHandler?.removeCallbacks(timestampRunnable)
        hideAllModules()

        exoPlayer?.let { player ->
            if (player.isPlaying) {
                // Disengage is tracked only if the video was actually playing when stopped.
                Tracker.trackVideoAction(context, pageName, "Video Disengage", buildTrackingParams(true))
            }

            player.playWhenReady = false
            player.stop()
            // Rewinds to the start so a later play begins from zero; the player stays usable,
            // unlike after releasePlayer.
            player.seekTo(0L)
        }
    }

    fun hideControllerIfVisible() {
        if (exoPlayerView.isControllerVisible()) {
            exoPlayerView.hideController()
        }
    }

    fun pauseIfPlaying() {
        if (exoPlayer?.isPlaying == true) {
            // Clearing playWhenReady goes back through onPlayerStateChanged, where a ready state
            // after start is tracked as a pause.
            exoPlayer?.playWhenReady = false
        }
    }

    fun releasePlayer() {
        hasStarted = false
        mainHandler?.removeCallbacks(timestampRunnable)
        // After release the field becomes null, so later calls through exoPlayer?. do nothing.
        exoPlayer?.let { player ->
            player.removeListener(this)
            player.release()
            exoPlayer = null
        }
    }

    private fun hideAllModules() {
        // Every module is hidden before any other one is shown, so at most one module is visible
        // at a time.
        hasTrackedOffer = false
        scoreLayout.visibility = View.GONE
        factorCurrentLayout.visibility = View.GONE
        factorGoalLayout.visibility = View.GONE
        strategyLayout.visibility = View.GONE
        lexingtonLawLayout.visibility = View.GONE
        firstAoopCardLayout.visibility = View.GONE
        bestPLLayout.visibility = View.GONE
        premiumLayout.visibility = View.GONE
    }

    private fun showLexingtonLawModule() {
        // Checking for GONE means the work here runs once per appearance, not on every one-second
        // tick while the window lasts.
        if (lexingtonLawLayout.visibility == View.GONE) {
            hideAllModules()
            lexingtonLawLayout.visibility = View.VISIBLE

            // Track the offer view unless it has already been tracked
            if (!hasTrackedOffer) {
                Tracker.trackCreditRepairView(context, pageName, lexingtonLaw, "Video Coach", null)
            }
        }
    }

    // endregion

    private fun showModuleForType(moduleType: String) {
        // Unknown type strings leave layout null, so nothing changes for them.
        var layout: View? = null
        when (moduleType) {
            "CREDIT_SCORE" -> layout = scoreLayout
            "STRATEGY" -> layout = strategyLayout
            "LEXINGTON_LAW" -> if (lexingtonLaw != null) {
                showLexingtonLawModule()
            }
            "PERSONAL_LOAN" -> if (personalLoan != null) {
                layout = bestPLLayout
            }

            "PREMIUM" -> layout = premiumLayout
            "GRADE_GOAL" -> layout = factorGoalLayout
            "GRADE_CURRENT" -> layout = factorCurrentLayout
            "CREDIT_CARD" -> if (creditCard != null) {
                layout = firstAoopCardLayout
            }
        }

        // Only a module that is currently hidden triggers the hide-then-show, so repeated ticks
        // inside one window leave the views untouched.
        if (layout != null && layout.visibility == View.GONE) {
            hideAllModules()
            layout.visibility = View.VISIBLE
        }
    }
}
