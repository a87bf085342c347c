/*
 * Shows a detail screen for one credit factor: 0 is usage, 1 payment history, 2 age, 3 account mix
 * and 4 inquiries, chosen by the "param_creditfactor" extra or the saved bundle. onCreate reads
 * the factor, takes the score analysis from restClient.dorbeRa and picks the factor's tip list
 * from the client configuration. It then runs the matching init method, which fills the shared
 * header views and adds a detail view to factorDetailLayout. Inquiries load through the presenter,
 * which calls showInquiries when they are ready. The row of the other factors' grade icons reopens
 * this activity for the tapped factor. The presenter calls back into the view methods for
 * refreshes, banners and the upsell bar.
 */
package com.calravex.ui.activities

import java.util.Date
import android.widget.Toast
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.ViewTreeObserver
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import app.binding.MyCreditFactorBinding
import app.injection.AppComponent2
import app.ui.base.LoadingView
import app.analytics2.UpgradeNowView
import messages.ui.MessageView
import com.calravex.R
import com.calravex.creditbase.data.subscriptions.CreditFactorsBannerModel
import com.calravex.creditbase.domain.CreditScoreRefresher
import com.calravex.creditbase.domain.ScoreRefreshListener
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.creditbase.view.FlagView
import com.calravex.sdk.model.ConfigurationTips
import com.calravex.sdk.model.CreditFactorTip
import com.calravex.sdk.model.CreditInquiriesDetails
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.CreditScoreAnalysis
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.model.LexingtonLawCopy
import com.calravex.sdk.model.PremiumUpsellTextFactorsModel
import com.calravex.sdk.model.Trend
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.credit.collections.guide.CollectionsGuideActivity
import com.calravex.ui.credit.mycreditfactor.CreditFactorView
import com.calravex.ui.credit.mycreditfactor.MyCreditFactorPresenter
import com.calravex.ui.credit.subscription.SubscriptionFlowArgData
import com.calravex.ui.credit.subscription.SubscriptionFlowInfo
import com.calravex.ui.fragments.LineGraphV2Fragment
import com.calravex.ui.fragments.MyCreditDebtClickApplyFragment
import com.calravex.ui.views.AccountMixDetailView
import com.calravex.ui.views.CollectionsGuideBannerView
import com.calravex.ui.views.CreditAgeDetailView
import com.calravex.ui.views.CreditInquiriesDetailView
import com.calravex.ui.views.FactorTipView
import com.calravex.ui.views.IntValueCallback
import com.calravex.ui.views.NewPaymentHistoryDetailsView
import com.calravex.ui.views.TransunionDisclaimerView
import com.calravex.ui.views.UpdateScoreBarLocation
import com.calravex.util.Screen
import com.calravex.util.GraphUtils
import com.calravex.util.addScrollTrackingListener
import com.calravex.util.canAddFragment
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.addTrackableView
import com.calravex.util.extensions.cleanSeenOfferFlag
import com.calravex.util.extensions.getOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.performTrackingSeenOffer
import javax.inject.Inject

/**
 * The many interfaces let the detail views, banners, fragments and the presenter call back into
 * this one activity; the presenter is injected and handed to the base class through
 * createPresenter.
 */
class MyCreditFactorActivity :
    CalraVexViewControllerActivity(),
    IntValueCallback,
    FactorTipView.FactorTipListener,
    TransunionDisclaimerView.DisclaimerClickListener,
    CreditFactorView,
    TrackSeenOfferScreen,
    FlagView,
    CreditScoreRefresher,
    ScoreRefreshListener,
    UpgradeNowView {

    companion object {

        /**
         * The id goes under "param_creditfactor", which onCreate reads; values 0 to 4 select a
         * factor, and any other value leaves every factor init method unrun.
         */
        fun createIntent(context: Context, creditFactorId: Int): Intent {
            val intent = Intent(context, MyCreditFactorActivity::class.java)
            intent.putExtra("param_creditfactor", creditFactorId)
            return intent
        }

        /**
         * A caller started this way can receive result 601 from onSeeMoreClicked, with the factor
         * id under "param_creditfactor".
         */
        fun launchForResult(activity: Activity, creditFactorId: Int, requestCode: Int) {
            activity.startActivityForResult(createIntent(activity, creditFactorId), requestCode)
        }
    }

    /**
     * Holds 0 to 4 in the same order as createIntent; it is written to the saved state so a
     * recreated screen shows the same factor.
     */
    private var creditFactorType = 0
    private var creditScoreAnalysis: CreditScoreAnalysis? = null
    private var title: String? = null
    /**
     * onCreate sets this to an empty list first and then to the factor's configured tips, so it is
     * already assigned before any init method reads it.
     */
    private var tipFactors: List<CreditFactorTip>? = null
    private var clickApplyFragment: MyCreditDebtClickApplyFragment? = null
    /**
     * Built once and reused, so a second pass through the setup code does not create another
     * listener.
     */
    private var seenOfferScrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    @Inject
    lateinit var presenter: MyCreditFactorPresenter
    private lateinit var binding: MyCreditFactorBinding
    /**
     * Comes from the "param_lexingtonlaw" extra; the credit-repair offer code clears it after
     * using it once.
     */
    private var dorviRelScrollPending = false
    /**
     * Chooses the usage description: when true the text view shows the no-available-credit string
     * instead of a percentage.
     */
    private var creditUsageFZero = false
    private var creditAgeFZero = false
    /**
     * Starts as a literal and is replaced by the factor's title string in onCreate; tracking calls
     * and the click-apply fragment use it.
     */
    private var containerName = "Credit Usage"
    override var viewList: ArrayList<Triple<String, SeenOfferModel, Int>> = ArrayList()

    /**
     * AndroidX requires registerForActivityResult to run before the activity is started, which is
     * why the launcher is a field initialiser. Only result code 401 with IS_SUBSCRIPTION set to
     * true forces a score refresh.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == 401) {
            val data = result.data
            if (data?.getBooleanExtra("IS_SUBSCRIPTION", false) == true) {
                // Forced refresh, not user initiated; refreshCreditScore passes only the first
                // flag to the presenter.
                refreshCreditScore(true, false)
            }
        }
    }

    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { }

    /**
     * isUserInitiated does not reach the presenter, so both kinds of call behave the same here.
     */
    override fun refreshCreditScore(isForceRefresh: Boolean, isUserInitiated: Boolean) {
        presenter.refreshCreditScore(isForceRefresh)
    }

    /**
     * Position 0 opens the per-card usage screen, and every other position opens
     * MyDebtFactorActivity with the position as "param_mydebtfactor". For example, 3 tracks the
     * home-loans title and opens MyDebtFactorActivity with 3. A position outside 0 to 5 tracks
     * null but still opens MyDebtFactorActivity.
     */
    override fun onValueSelected(position: Int) {
        val category = when (position) {
            0 -> getString(R.string.credit_cards_titlecase)
            1 -> getString(R.string.student_loans_titlecase)
            2 -> getString(R.string.other_loans_titlecase)
            3 -> getString(R.string.home_loans_titlecase)
            4 -> getString(R.string.auto_loans_titlecase)
            5 -> getString(R.string.rent_tradelines)
            else -> null
        }

        trackClickNavigation(category)
        if (position == 0) {
            startActivity(Intent(this@MyCreditFactorActivity, MyDebtUsagePerCardActivity::class.java))
        } else {
            val intent = Intent(this@MyCreditFactorActivity, MyDebtFactorActivity::class.java)
            intent.putExtra("param_mydebtfactor", position)
            startActivity(intent)
        }
    }

    /**
     * Starts the subscription flow with the flag as its first argument; the outcome comes back
     * through resultLauncher. The refresh-limit path calls this with false.
     */
    override fun setFlagEnabled(isEnabled: Boolean) {
        flowController.launchForResultFromActivity(
            this,
            SubscriptionFlowInfo(
                SubscriptionFlowArgData(isEnabled, null)
            ),
            resultLauncher
        )
    }

    fun getScreenName(): String = containerName

    override fun getContainerName(): String = getScreenName()

    override fun getMessageView(): MessageView {
        return binding.csAlert
    }

    override fun getLoadingView(): LoadingView {
        return binding.csLoading
    }

    /**
     * The disclaimer view reports its selection here, and the base class handler does the work.
     */
    override fun onDisclaimerTypeSelected(position: Int) {
        handleClickTransunionDisclaimer(position)
    }

    /**
     * Reopens this activity for the tapped factor and finishes the current one, so switching
     * factors replaces the screen instead of stacking copies. An unknown view id adds no extra,
     * which onCreate reads as 0 (credit usage), and it tracks a null factor name.
     */
    private val clickListener = View.OnClickListener { v ->
        val intent = Intent(this@MyCreditFactorActivity, MyCreditFactorActivity::class.java)

        val factor = when (v.id) {
            R.id.creditUsageBottomLayout -> {
                intent.putExtra("param_creditfactor", 0)
                getString(R.string.credit_usage_caps)
            }

            R.id.paymentHistoryBottomLayout -> {
                intent.putExtra("param_creditfactor", 1)
                getString(R.string.payment_history)
            }

            R.id.creditAgeBottomLayout -> {
                intent.putExtra("param_creditfactor", 2)
                getString(R.string.credit_age)
            }

            R.id.accountMixBottomLayout -> {
                intent.putExtra("param_creditfactor", 3)
                getString(R.string.account_mix)
            }

            R.id.creditInquiriesBottomLayout -> {
                intent.putExtra("param_creditfactor", 4)
                getString(R.string.credit_inquiries)
            }

            else -> null
        }

        trackClickNavigation(factor)

        startActivity(intent)
        // Each init method hides its own factor's bottom layout, so only the other factors can
        // trigger this relaunch.
        finish()
    }


    /**
     * At the refresh limit: the subscription checkout when it is offered, else a note of the next
     * refresh date, as the main screen does it.
     */
    override fun displayCreditScoreRefreshLimitReached(displayCheckoutPage: Boolean, nextUpdateDate: Date?) {
        // A null nextUpdateDate formats into the message as an empty string.
        if (displayCheckoutPage) setFlagEnabled(false)
        else Toast.makeText(this, getString(R.string.main_refresh_limit, nextUpdateDate?.toString().orEmpty()), Toast.LENGTH_LONG).show()
    }

    override fun createPresenter(): MyCreditFactorPresenter = presenter

    override fun isContainerActivity(): Boolean = false

    /**
     * Does nothing when either argument is null. A grade other than A, B, C, D or F, such as "E"
     * or lowercase "a", leaves the current image unchanged.
     */
    private fun setGradeIcon(view: ImageView?, grade: String?) {
        if (view == null || grade == null) {
            return
        }

        when (grade) {
            "A" -> view.setImageResource(R.drawable.ic_credit_score_a_medium)
            "B" -> view.setImageResource(R.drawable.ic_credit_score_b_medium)
            "C" -> view.setImageResource(R.drawable.ic_credit_score_c_medium)
            "D" -> view.setImageResource(R.drawable.ic_credit_score_d_medium)
            "F" -> view.setImageResource(R.drawable.ic_credit_score_f_medium)
        }
    }

    /**
     * Fills the bottom row of five factor icons and attaches the relaunch listener. When there is
     * no analysis it returns before wiring the clicks, so the row stays inert.
     */
    private fun initGradeIcons() {
        val score = creditScoreAnalysis ?: return
        setGradeIcon(binding.factorCreditUsageGradeImageView, score.creditUsage.grade)
        setGradeIcon(binding.factorPaymentHistoryGradeImageView, score.paymentHistory.grade)
        setGradeIcon(binding.factorCreditAgeGradeImageView, score.creditAge.grade)
        setGradeIcon(binding.factorAccountMixGradeImageView, score.accountMix.grade)
        setGradeIcon(binding.factorCreditInquiriesGradeImageView, score.creditInquiries.grade)

        binding.creditUsageBottomLayout.setOnClickListener(clickListener)
        binding.paymentHistoryBottomLayout.setOnClickListener(clickListener)
        binding.creditAgeBottomLayout.setOnClickListener(clickListener)
        binding.accountMixBottomLayout.setOnClickListener(clickListener)
        binding.creditInquiriesBottomLayout.setOnClickListener(clickListener)
    }

    private fun initAccountMix() {
        // With no analysis or no account mix the method returns quietly, and no detail view is
        // added.
        val details = creditScoreAnalysis?.accountMix ?: return

        setGradeIcon(binding.factorGradeImageView, details.grade)
        binding.factorTypeTextView.text = getString(R.string.account_mix)
        // The plural form follows totalOpenAccount: 1 gives the singular string and 4 gives the
        // plural, each with the count filled in.
        binding.factorDescTextView.text = resources.getQuantityString(R.plurals.open_accounts_amount, details.totalOpenAccount, details.totalOpenAccount)
        binding.impactTextView.text = getString(R.string.impact_accountmix)
        
        val grade = details.grade ?: ""
        // A null grade is looked up as an empty string and a null tip list as an empty list, so
        // this lookup cannot throw on those nulls.
        val description = ConfigurationTips.getDescriptionFromGradeAndList(this, grade, tipFactors ?: emptyList())
        binding.factorFullDescTextView.text = (Html.fromHtml(description))
        // The index given to setGradeState does not follow creditFactorType. Here account mix
        // uses 1, usage 0, payment history 2, age 3 and inquiries 4.
        binding.gradeGoalFactor.setGradeState(1, details.grade)

        // generate account mix details view
        val accountMixDetailView = ComposeView(this)
        // A ComposeView hosts the Compose detail content inside the view-based factorDetailLayout.
        accountMixDetailView.setContent() {
            AccountMixDetailView(details, this)
        }
        binding.factorDetailLayout.addView(accountMixDetailView)

        binding.accountMixBottomLayout.visibility = View.GONE

        binding.factorTipView.showAccountMixTip(details.grade, this)

        binding.factorGradeImageView.tag = getString(
            R.string.creditinquiries_image_tag,
            details.grade
        )
    }

    private fun initCreditAge() {
        // Unlike initAccountMix, this requires the analysis, the tip list and
        // restClient.dorbeRa to be non-null and throws otherwise.
        val score = creditScoreAnalysis!!
        val details = score.creditAge
        // Recorded from the details before any view is filled.
        creditAgeFZero = details.isFZero()

        // The icon and the image tag use the plain grade, while the description, the goal state
        // and the tip use getGradeIncludingZero.
        setGradeIcon(binding.factorGradeImageView, details.grade)
        binding.factorTypeTextView.text = getString(R.string.credit_age)
        binding.factorDescTextView.text = details.getAvgAccountAgeString(this)
        binding.impactTextView.text = getString(R.string.impact_creditage)

        val description = ConfigurationTips.getDescriptionFromGradeAndList(this, details.getGradeIncludingZero(), tipFactors!!)
        binding.factorFullDescTextView.text = (Html.fromHtml(description))
        binding.gradeGoalFactor.setGradeState(3, details.getGradeIncludingZero())

        // generate credit age details view
        val creditAgeDetail = CreditAgeDetailView(this)
        // The detail view also takes the debt analysis from restClient.dorbeRa, not only the age
        // details.
        creditAgeDetail.bindDetails(details, restClient.dorbeRa!!.debtAnalysis)
        binding.factorDetailLayout.addView(creditAgeDetail)

        binding.creditAgeBottomLayout.visibility = View.GONE

        binding.factorTipView.showCreditAgeTip(details.getGradeIncludingZero(), this)
        binding.factorGradeImageView.tag = getString(
            R.string.creditage_image_tag,
            details.grade
        )
    }

    /**
     * Runs only from showInquiries, once the presenter has loaded the details, not directly from
     * onCreate.
     */
    private fun initCreditInquiries(details: CreditInquiriesDetails) {

        setGradeIcon(binding.factorGradeImageView, details.grade)
        binding.factorTypeTextView.text = getString(R.string.credit_inquiries)
        val inquiryNumber = details.last12Months
        // When last12Months is null the description text is set to null, which empties the view.
        // Otherwise, for example, 3 picks the plural form for three inquiries.
        val inquiryDescText = if (inquiryNumber != null) {
            resources
                .getQuantityString(R.plurals.inquiries_amount, inquiryNumber.toInt(), details.last12Months)
        } else {
            null
        }
        binding.factorDescTextView.text = (inquiryDescText)
        binding.impactTextView.text = (getString(R.string.impact_creditinquiries))

        // A null grade throws here, before the detail view is added.
        val grade = details.grade!!
        val description = ConfigurationTips.getDescriptionFromGradeAndList(this, grade, tipFactors!!)
        binding.factorFullDescTextView.text = (Html.fromHtml(description))
        binding.gradeGoalFactor.setGradeState(4, details.grade)

        // generate credit inquiries details view
        val creditInquiryDetail = CreditInquiriesDetailView(this)
        creditInquiryDetail.setInfo(details)
        binding.factorDetailLayout.addView(creditInquiryDetail)

        binding.creditInquiriesBottomLayout.visibility = View.GONE
        binding.factorTipView.showCreditInquiriesTip(details.grade, this)

        binding.factorGradeImageView.tag = getString(
            R.string.creditinquiries_image_tag,
            details.grade
        )
    }

    /**
     * Reads the percentage and grades from restClient.dorbeRa (profile) and the debt and limit
     * from the analysis; both must be non-null.
     */
    private fun initCreditUsage() {
        val profile = restClient.dorbeRa
        val score = creditScoreAnalysis!!
        val details = score.creditUsage
        creditUsageFZero = details.isCreditUsageFZero

        setGradeIcon(binding.factorGradeImageView, details.grade)
        binding.factorTypeTextView.text = getString(R.string.credit_usage_caps)
        binding.impactTextView.text = getString(R.string.impact_creditusage)
        
        // The description uses creditUsageGradeIncludingZeroX, while setGradeState below uses
        // creditUsageGradeIncludingZero. These are two separate properties.
        val description = ConfigurationTips.getDescriptionFromGradeAndList(this, profile!!.creditUsageGradeIncludingZeroX, tipFactors!!)
        binding.factorFullDescTextView.text = (Html.fromHtml(description))
        binding.gradeGoalFactor.setGradeState(0, profile.creditUsageGradeIncludingZero)

        val creditUsages = restClient.dorbeRaTrends!!.creditUsages
        // The trend graph is added only when at least one usage trend exists, but
        // dorbeRaTrends itself must be non-null.
        if (creditUsages != null && creditUsages.size > 0) {
            addCreditUsageGraph(creditUsages)
        }

        // For example, a percentage of 27 shows "27%", and the zero-credit case shows the
        // no-available-credit string.
        binding.factorDescTextView.text = if (creditUsageFZero)
            getString(R.string.no_available_credit) else "" + profile.creditUsagePercentage + "%"
        binding.layoutCreditUsageGraph.root.visibility = View.VISIBLE
        // Draws the usage gauge from the debt, limit and percentage; the zero flag is passed
        // through as well.
        GraphUtils.loadCreditUsageGraph(
            this, binding.layoutCreditUsageGraph, details.debt, details.limit,
            profile.creditUsagePercentage, creditUsageFZero
        )

        binding.creditUsageBottomLayout.visibility = View.GONE
        // This uses factor type 1 for usage, and payment history uses 0. The description text must
        // already be set, because the fragment copies buildHeaderText() and the full description
        // when it is created.
        showClickApplyFragment(1, profile.creditUsageGradeIncludingZeroX)
        binding.transunionDisclaimerView.setTransunionDisclaimerType(1)
        binding.transunionDisclaimerView.setClickCallback(this)

        binding.factorTipView.showCreditUsageTip(profile.creditUsageGradeIncludingZeroX, this)

        // onCreate attaches the same header handler again afterwards; setOnClickListener replaces
        // the earlier one, so a single handler stays.
        setBreakdownScrollListener()

        binding.factorGradeImageView.tag = getString(
            R.string.creditusage_image_tag,
            details.grade
        )
    }

    /**
     * The inflated layout is added before the transaction so that the container with id
     * graphTrendCreditUsage is in the hierarchy when the fragment replace runs.
     */
    private fun addCreditUsageGraph(creditUsages: Array<Trend>) {
        val graphLayout = layoutInflater.inflate(R.layout.layout_factordetail_creditusage, null) as LinearLayout
        binding.factorDetailLayout.addView(graphLayout)
        // When canAddFragment returns false, the empty graph layout stays in place with no
        // fragment in it.
        if (canAddFragment(this, supportFragmentManager)) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.graphTrendCreditUsage, LineGraphV2Fragment
                    .newInstance(
                        8,
                        creditUsages,
                        "Credit Usage Trend Graph",
                        getContainerName()
                    )
            )
            // commitAllowingStateLoss lets the commit go through even after the state has been
            // saved, at the cost of losing that transaction on restore.
            transaction.commitAllowingStateLoss()
        }
    }


    /**
     * A header tap tracks the factor title and scrolls to the detail block. A view's top is
     * relative to its parent, so the parent's top is added to get the offset inside the scroll
     * view.
     */
    private fun setBreakdownScrollListener() {
        binding.headerLayout.setOnClickListener {
            presenter.trackHeaderClick(binding.factorTypeTextView.text.toString(), getContainerName())
            binding.scrollView.smoothScrollTo(0, (binding.factorDetailLayout.parent as View).top + binding.factorDetailLayout.top)
        }
    }

    /**
     * Passed as a function reference to the credit-repair offer view; it forwards every argument
     * unchanged to the base class's handleClickApply.
     */
    private fun onDorviRelApplyTapped(
        creditRepair: CreditRepair,
        cta: String?,
        isHeaderOffer: Boolean,
        ctaType: String,
        position: Int,
        cardHeader: String,
        cardSubHeader: String,
        landingSubheader: String,
        seenOfferList: String?,
        payloadId: String?,
        modulePosition: String,
        decisionId: String
    ) {
        handleClickApply(
            creditRepair,
            cta,
            isHeaderOffer,
            ctaType,
            position,
            cardHeader,
            cardSubHeader,
            landingSubheader,
            seenOfferList,
            payloadId,
            modulePosition,
            decisionId
        )
    }

    /**
     * Given to the payment history detail view as its click tracker and tagged with this screen's
     * container name.
     */
    private fun trackTransunionClick(clickType: String, vertical: String) {
        presenter.trackClick(getContainerName(), clickType, vertical)
    }

    /**
     * The title comes from the factor chosen in onCreate; it stays null when the factor id matched
     * no case.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        setTitle(title)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * The toolbar's up arrow acts like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter field is already set while the
        // base class's onCreate runs.
        activityComponent.injectMyCreditFactor(this)
        super.onCreate(savedInstanceState)

        binding = MyCreditFactorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A fresh launch reads both extras, while a restore reads only the factor from the bundle.
        if (savedInstanceState == null) {
            if (intent != null) {
                creditFactorType = intent.getIntExtra("param_creditfactor", 0)
                dorviRelScrollPending = intent.getBooleanExtra("param_lexingtonlaw", false)
            }
        } else {
            // On restore only the factor type comes back from the bundle; dorviRelScrollPending
            // stays false, so the automatic scroll to the repair offer happens only on the first
            // launch.
            creditFactorType = savedInstanceState.getInt("param_creditfactor")
        }

        // Everything after inflation depends on restClient.dorbeRa. When it is null the screen
        // keeps only the bare layout, with no toolbar setup, grade icons or scroll listeners.
        restClient.dorbeRa?.let { dorbeRa ->
            creditScoreAnalysis = dorbeRa.creditScoreAnalysis
            val clientConfigurationManager =
                AppComponent2.instance.getClientConfigurationManager()
            val tips: ConfigurationTips? = clientConfigurationManager.getConfiguration().tips
            // The empty list stays in place when the configuration has no tips. Each case then
            // replaces it before calling its init method, which is why the assignment comes first.
            tipFactors = ArrayList()
            when (creditFactorType) {
                0 -> {
                    title = getString(R.string.credit_usage_caps)
                    containerName = getString(R.string.credit_usage_caps)
                    if (tips != null) {
                        tipFactors = tips.factors!!.creditUsage
                    }
                    initCreditUsage()
                }

                1 -> {
                    title = getString(R.string.payment_history)
                    containerName = getString(R.string.payment_history)
                    if (tips != null) {
                        tipFactors = tips.factors!!.paymentHistory
                    }
                    initPaymentHistory()
                }

                2 -> {
                    title = getString(R.string.credit_age)
                    containerName = getString(R.string.credit_age)
                    if (tips != null) {
                        tipFactors = tips.factors!!.creditAge
                    }
                    initCreditAge()
                }

                3 -> {
                    title = getString(R.string.account_mix)
                    containerName = getString(R.string.account_mix)
                    if (tips != null) {
                        tipFactors = tips.factors!!.accountMix
                    }
                    initAccountMix()
                }

                4 -> {
                    title = getString(R.string.credit_inquiries)
                    containerName = getString(R.string.credit_inquiries)
                    if (tips != null) {
                        tipFactors = tips.factors!!.creditInquiries
                    }
                    // The loading view stays up until showInquiries hides it after the presenter
                    // delivers the data.
                    binding.csLoading.setLoadingVisible(true)
                    presenter.onCreditInquiriesInit()
                }
            }

            setupToolbar()
            initGradeIcons()
            setBreakdownScrollListener()

            val vto = binding.scrollView.viewTreeObserver
            // Removing before adding keeps the listener registered only once, even if this runs
            // again.
            vto.removeOnScrollChangedListener(scrollListener)
            vto.addOnScrollChangedListener(scrollListener)
            if (seenOfferScrollListener == null) {
                seenOfferScrollListener = getOnSeenOfferScrollChangedListener(binding.scrollView, this)
            }
            addOnSeenOfferScrollChangedListener(binding.scrollView, seenOfferScrollListener)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the seen-offer state when the screen leaves the foreground.
        cleanSeenOfferFlag()
    }

    override fun onResume() {
        super.onResume()
        presenter.updateLastRefreshedText()
        // Only the payment history screen asks the presenter to refresh its banner on each resume.
        if (creditFactorType == 1) {
            presenter.refreshBannerIfEligible()
        }
        binding.scrollView.addScrollTrackingListener(Screen.CREDIT_DETAILS)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this back when the bundle is non-null.
        outState.putInt("param_creditfactor", creditFactorType)
    }

    /**
     * Joins the factor title and the short description with one space. Both text views must
     * already be filled, so callers run it after the init method has set them.
     */
    private fun buildHeaderText(): String {
        return "${binding.factorTypeTextView.text} ${binding.factorDescTextView.text}"
    }

    private fun initPaymentHistory() {
        val score = creditScoreAnalysis!!
        val details = score.paymentHistory
        setGradeIcon(binding.factorGradeImageView, details.grade)
        binding.factorTypeTextView.text = getString(R.string.payment_history)
        val negativeMarkDescription = details.totalNegativeMarksCount

        binding.factorDescTextView.text = resources.getQuantityString(R.plurals.negative_marks_amount,
            negativeMarkDescription, negativeMarkDescription)
        binding.impactTextView.text = getString(R.string.impact_paymenthistory)
        // Throws when the grade or the tip list is null, before the detail view is built.
        val description = ConfigurationTips.getDescriptionFromGradeAndList(this, details.grade!!, tipFactors!!)
        binding.factorFullDescTextView.text = (Html.fromHtml(description))
        binding.gradeGoalFactor.setGradeState(2, details.grade)

        // generate new payment history details view
        val paymentHistoryDetailsView = NewPaymentHistoryDetailsView(this)
        // The detail view gets two callbacks: one opens a tradeline's detail screen and the other
        // tracks clicks with this screen's name.
        paymentHistoryDetailsView.bind(details, restClient.dorbeRa!!.debtAnalysis,
            { tradeline: DebtAnalysisAccount -> openTradelineDetail(tradeline) },
            { clickType: String, vertical: String -> trackTransunionClick(clickType, vertical) }
        )
        binding.factorDetailLayout.addView(paymentHistoryDetailsView)


        binding.paymentHistoryBottomLayout.visibility = View.GONE

        // When gradeLowerThanB() is true, the credit-repair offer replaces the click-apply
        // fragment. Both branches set up the disclaimer, except when canShowDorviRelOffer() returns
        // false.
        if (details.gradeLowerThanB()) {
            showLexingtonLawOffer(details.grade)
        } else {
            showClickApplyFragment(0, details.grade)
            binding.transunionDisclaimerView.setTransunionDisclaimerType(1)
            binding.transunionDisclaimerView.setClickCallback(this)
        }
        binding.factorTipView.showPaymentHistoryTip(details.grade, this)

        binding.factorGradeImageView.tag = getString(
            R.string.paymenthistory_image_tag,
            details.grade
        )
    }

    /**
     * Callers pass 0 for payment history and 1 for usage. The fragment is kept in
     * clickApplyFragment and reports seen offers back through this activity. When canAddFragment
     * returns false, nothing changes, including the container's visibility.
     */
    private fun showClickApplyFragment(factorType: Int, grade: String?) {
        if (canAddFragment(this, supportFragmentManager)) {
            binding.clickApplyFragment.visibility = View.VISIBLE
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = MyCreditDebtClickApplyFragment.newInstance(
                factorType,
                grade,
                null,
                containerName,
                buildHeaderText(),
                binding.factorFullDescTextView.text.toString()
            )
            clickApplyFragment = fragment
            fragment.setTrackSeenOfferScreen(this)
            transaction.replace(
                R.id.clickApplyFragment, clickApplyFragment!!
            )
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Starts from default strings and replaces them with the configured headline and body of the
     * payment history tip that matches the grade; a null headline or body becomes an empty string.
     * The offer view and the disclaimer are set up only when restClient.canShowDorviRelOffer()
     * allows it.
     */
    private fun showLexingtonLawOffer(grade: String?) {

        var subHeader = getString(R.string.our_recommendation)
        var description = getString(R.string.lexington_recommendation_text)

        val configurationManager: ClientConfigurationManager = AppComponent2.instance.getClientConfigurationManager()
        if (configurationManager.getConfiguration().tips != null) {
            val paymentHistoryTips = configurationManager.getConfiguration().tips?.factors?.paymentHistory
            val tip: CreditFactorTip? = if (paymentHistoryTips != null) ConfigurationTips.getFactorTipFromGradeAndList(
                grade ?: "",
                paymentHistoryTips
            ) else null
            val repair = tip?.creditRepair

            if (repair != null) {
                subHeader = repair.headline ?: ""
                description = repair.body ?: ""
            }
        }

        if (restClient.canShowDorviRelOffer()) {
            val lexingtonOffer = restClient.getLexingtonLaw()
            binding.lexingtonLawView.visibility = View.VISIBLE
            // A null offer falls back to module position 0 for tracking and is not added to the
            // trackable views.
            binding.lexingtonLawView.setTrackingInfo(lexingtonOffer?.modulePosition ?: 0, subHeader, "")
            binding.lexingtonLawView.bindCustomOffer(
                containerName,
                lexingtonOffer,
                presenter.getCreditFactors(),
                subHeader,
                description,
                LexingtonLawCopy.LOCATION_PAYMENT_HISTORY
            )
            binding.lexingtonLawView.setOfferListener(::onDorviRelApplyTapped)
            if (lexingtonOffer != null) {
                addTrackableView(binding.lexingtonLawView, lexingtonOffer)
            }
            binding.transunionDisclaimerView.setTransunionDisclaimerType(1)
            binding.transunionDisclaimerView.setClickCallback(this)
        }

        // The pending flag is cleared even when the offer is hidden, so the scroll is tried at
        // most once. When the offer is visible, the scroll runs after 400 ms, once layout has had
        // time to give it a position.
        if (dorviRelScrollPending) {
            dorviRelScrollPending = false
            val handler = Handler()
            if (binding.lexingtonLawView.visibility == View.VISIBLE) {
                handler.postDelayed({
                    binding.scrollView.smoothScrollTo(
                        0,
                        (binding.lexingtonLawView.parent as View).top + binding.lexingtonLawView.top
                    )
                }, 400)
            }
        }
    }

    /**
     * Only the payment history detail view reaches this, so the tradeline is always opened marked
     * as a negative mark.
     */
    private fun openTradelineDetail(account: DebtAnalysisAccount) {
        presenter.trackDebtAccountNavigation(getContainerName(), account)
        val intent = Intent(this@MyCreditFactorActivity, TradelineDetailActivity::class.java)
        intent.putExtra("param_tradeline", account)
        intent.putExtra("param_isnegativemark", true)
        startActivity(intent)
    }

    /**
     * The collections guide's back step: this screen goes back as the back button does.
     */
    override fun navigateBack() = onBackPressed()

    override fun openCollectionsGuide() {
        val collectionsGuideIntent = Intent(this, CollectionsGuideActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK starts the guide as the first activity of a task.
        collectionsGuideIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(collectionsGuideIntent)
    }

    /**
     * A null model hides the subscription banner; otherwise the banner is shown, bound and given
     * the model.
     */
    override fun showSubscription(model: CreditFactorsBannerModel?) {
        if(model == null) {
            binding.subscriptionBannerView.visibility = View.GONE
            return
        }

        binding.subscriptionBannerView.visibility = View.VISIBLE
        binding.subscriptionBannerView.bind(1, this)
        binding.subscriptionBannerView.setFeatureTestView(model)
    }

    /**
     * The premium variant hides the subscription banner and shows the update bar with only the
     * last-update text.
     */
    override fun showFactorTitle(lastUpdateText: String) {
        binding.subscriptionBannerView.visibility = View.GONE
        binding.updateScoreBarView.visibility = View.VISIBLE
        binding.updateScoreBarView.update(UpdateScoreBarLocation.MY_CREDIT_PREMIUM, lastUpdateText, null, null)
    }

    override fun onSeeMoreClicked() {
        trackClickNavigation("My Actions")
        val resultIntent = Intent()
        resultIntent.putExtra("param_creditfactor", creditFactorType)
        // Result 601 carries the current factor back to the caller, and the caller chooses what to
        // show next.
        setResult(601, resultIntent)
        finish()
    }

    /**
     * Shows the update bar with an optional upsell model and a click tracker, then lets the
     * presenter decide on the factors banner.
     */
    override fun showUpsell(lastUpdateText: String, model: PremiumUpsellTextFactorsModel?) {
        binding.updateScoreBarView.visibility = View.VISIBLE
        binding.updateScoreBarView.update(UpdateScoreBarLocation.MY_CREDIT, lastUpdateText, model) {
            presenter.trackClick(containerName, "Update Credit Profile", "Not Applicable")
        }
        presenter.showCreditFactorsBannerInit()
    }

    /**
     * Shows the refresh dialog only when a refresh happened, the activity can still be used and
     * trends exist; extraFlag is not read here.
     */
    override fun onScoreRefreshed(isRefreshed: Boolean, dialogFlag: Boolean, extraFlag: Boolean) {
        if (isRefreshed && !isActivityNotUsable() && restClient.dorbeRaTrends != null) {
            val dorbeRaTrends = restClient.dorbeRaTrends!!
            showScoreRefreshDialog(
                true,
                dorbeRaTrends.creditScoreTrend,
                dialogFlag,
                restClient.previousRefreshedDate
            )
        }
    }

    override fun showInquiries(details: CreditInquiriesDetails) {
        initCreditInquiries(details)
        // Hides the loading view that onCreate showed for the inquiries case.
        binding.csLoading.setLoadingVisible(false)
    }

    /**
     * The presenter's banner refresh (payment history, collections on file) shows the collections
     * guide banner.
     */
    override fun showFactors() = showCollectionsGuideBanner()

    /**
     * Reuses the payment history type of the collections banner, and its taps go to the presenter.
     */
    override fun showCollectionsGuideBanner() {
        binding.collectionsBannerView.visibility = View.VISIBLE
        binding.collectionsBannerView.configure(
            0,
            CollectionsGuideBannerView.Type.PAYMENT_HISTORY,
            presenter::onClickCollectionsGuideBanner
        )
    }

    /**
     * Returns false when the activity can no longer be used, so the caller knows the offer was not
     * recorded.
     */
    override fun trackSeenOffer(model: SeenOfferModel): Boolean {
        if (isActivityNotUsable()) {
            return false
        }
        performTrackingSeenOffer(containerName, model)
        return true
    }

    /**
     * Of the tap details, only clickType and vertical are passed to tracking.
     */
    override fun upgradeNowTapped(clickType: String, properties: Map<String, Any>, isSeenOffer: Boolean, vertical: String, deeplink: String) {
        presenter.trackClick(containerName, clickType, vertical)
    }

    override fun showMessage(message: String) {
        TODO("Not yet implemented")
    }
}
