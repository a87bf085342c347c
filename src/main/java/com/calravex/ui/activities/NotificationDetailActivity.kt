/*
 * Shows the details of one credit monitoring alert, passed in the launching intent under
 * "param_alert", and acts as the view for a presenter built from that alert. The presenter fills
 * the screen through showNotification: bureau logo, title, a body chosen by item subtype, and up
 * to two action cards. Its navigation callbacks open other screens and often finish this one.
 * Injection runs in onCreate, and the presenter is created lazily on first use. Checkout results
 * come back through activityResultLauncher and can force a score refresh through the presenter.
 */
package com.calravex.ui.activities

import java.util.Date
import android.widget.Toast
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.ScrollView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import app.analytics2.UpgradeNowView
import app.binding.ActivityNotificationDetailsBinding
import com.calravex.R
import com.calravex.creditbase.domain.CreditScoreRefresher
import com.calravex.creditbase.domain.ScoreRefreshListener
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.User
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.credit.creditlock.CreditLockLearnMoreActivity
import com.calravex.ui.credit.personalinformation.PersonalInformationActivity
import com.calravex.ui.credit.subscription.SubscriptionFlowArgData
import com.calravex.ui.credit.subscription.SubscriptionFlowInfo
import com.calravex.ui.items.collapsibletext.CollapsibleTextItem
import com.calravex.ui.presenters.notifications.NotificationDetailsPresenter
import com.calravex.ui.presenters.notifications.NotificationDetailScreenView
import com.calravex.ui.profile.CreditFactor
import com.calravex.ui.views.ActionCardType
import com.calravex.ui.views.NotificationDetailsActionCard
import com.calravex.util.CollapsibleTextView
import com.calravex.util.beginInsuranceOffersFlow
import com.calravex.util.setHtmlText
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Score refresh requests from CreditScoreRefresher go to the presenter, and completed refreshes
 * come back through onScoreRefreshed.
 */
class NotificationDetailActivity :
	CalraVexViewControllerActivity(),
	NotificationDetailScreenView,
	CreditScoreRefresher,
	ScoreRefreshListener {

	/**
	 * Set by injectNotificationDetailActivity in onCreate; as a lateinit property, reading it
	 * before then throws.
	 */
	@Inject
	lateinit var configurationManager: ClientConfigurationManager

	@Inject
	lateinit var presenterFactory: NotificationDetailsPresenter.Factory

	private lateinit var binding: ActivityNotificationDetailsBinding
	/**
	 * The first access reads the alert from the intent and builds the presenter; later accesses
	 * reuse that one instance. A missing extra throws IllegalStateException, and an extra of
	 * another type fails the cast.
	 */
	private val alertPresenter by lazy {
		if (intent == null || !intent.hasExtra("param_alert")) {
			throw IllegalStateException("This activity was started without an alert object!")
		}
		presenterFactory.create(intent.getSerializableExtra("param_alert") as CreditMonitoringAlert)
	}

	/**
	 * Assigned only on a fresh start whose intent carries the extra, so after recreation from
	 * saved state it stays uninitialized and reading it throws; the presenter reads the intent on
	 * its own.
	 */
	lateinit var alert: CreditMonitoringAlert

	/**
	 * Registered as a field initializer so registration happens before the activity starts, which
	 * the Activity Result API requires. Only result code 401 with IS_SUBSCRIPTION true triggers a
	 * forced refresh; a missing extra counts as false.
	 */
	private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
		if (result.resultCode == 401) {
			val data = result.data
			if (data != null && data.getBooleanExtra("IS_SUBSCRIPTION", false)) {
				refreshCreditScore(true, false)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection comes before super.onCreate so the injected fields are already set during
		// base-class setup.
		activityComponent.injectNotificationDetailActivity(this)
		super.onCreate(savedInstanceState)
		if (savedInstanceState == null) {
			if (intent != null && intent.hasExtra("param_alert")) {
				alert = intent.getSerializableExtra("param_alert") as CreditMonitoringAlert
			}
		}
		// Every callback that touches binding must run after this line, since binding is lateinit.
		binding = ActivityNotificationDetailsBinding.inflate(layoutInflater)
		setContentView(binding.root)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The toolbar up arrow is handled as a back press.
		if (item.itemId == android.R.id.home) {
			onBackPressed()
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onResume() {
		super.onResume()
		// Runs on every return to the foreground, so the premium state is rechecked each time.
		alertPresenter.updatePremiumState()
	}


	/**
	 * At the refresh limit: the subscription checkout when it is offered, else a note of the next
	 * refresh date, as the main screen does it.
	 */
	override fun displayCreditScoreRefreshLimitReached(displayCheckoutPage: Boolean, nextUpdateDate: Date?) {
		// Here dismiss opens the subscription flow rather than closing the screen. A null
		// nextUpdateDate becomes an empty string, and the date appears in Date.toString form.
		if (displayCheckoutPage) dismiss()
		else Toast.makeText(this, getString(R.string.main_refresh_limit, nextUpdateDate?.toString().orEmpty()), Toast.LENGTH_LONG).show()
	}

	override fun createPresenter(): NotificationDetailsPresenter {
		return alertPresenter
	}

	fun fraudApplicationClear() {
		// The loading indicator spans only the synchronous navigation call.
		showLoading()
		MainActivity.openFraudTab(this)
		hideLoading()
	}

	fun fraudApplicationOpen() {
		val fraudAlertFlowUrl = configurationManager.getUrl(17, getString(R.string.notification_fraud_alert_url))
		openWebURL(fraudAlertFlowUrl, null)
	}

	override fun showError(title: String?) {
		// setupToolbar is called only from here, so the action bar and its up arrow appear only
		// after the presenter reports an error.
		setupToolbar(title)
	}

	private fun setupToolbar(title: String?) {
		setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
		setTitle(title)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setDisplayShowHomeEnabled(true)
	}

	fun refreshHomeView() {
		showLoading()
		MainActivity.refreshHome(this)
		hideLoading()
	}

	override fun showRetry() = refreshHomeView()

	override fun clearNotifications() = fraudApplicationClear()

	override fun showCreditFactorAlert(creditFactor: CreditFactor?) {
		// Without a factor there is nothing to open; the screen still closes.
		creditFactor?.let { MainActivity.openCreditFactor(this, it) }
		finish()
	}

	/**
	 * Opens the personal information screen without finishing this one.
	 */
	override fun showContent() {
		startActivity(Intent(this, PersonalInformationActivity::class.java))
	}

	override fun showCreditFactorDetails(creditFactor: CreditFactor) {
		MainActivity.openCreditFactor(this, creditFactor)
		finish()
	}

	override fun showEmptyState() {
		CreditLockLearnMoreActivity.launch(this)
	}

	override fun showUserNotice(user: User?, pageName: String?) {
		// Both insurance strings come from the configuration manager, with string resources passed
		// as fallbacks.
		beginInsuranceOffersFlow(this, user, configurationManager.getInsuranceCopy(0, getString(R.string.url_auto_insurance)), configurationManager.getInsuranceCopy(3, getString(R.string.source_id_default_auto_insurance)), pageName)
	}

	override fun showCreditFactorSummary(creditFactor: CreditFactor) {
		MainActivity.openCreditFactor(this, creditFactor)
		finish()
	}

	override fun showNotification(notification: NotificationDetailScreenView.NotificationItem) {
		notification.date?.let {
			// Formats the date as the full month name, an unpadded day and a four-digit year, in
			// English whatever the device locale.
			binding.reportedOnTextView.text = getString(R.string.notifications_reported_on, SimpleDateFormat("MMMM d, yyyy", Locale.US).format(it))
		}
		// count carries a drawable id for the bureau logo. Experian and Equifax get 4dp left and
		// 7dp top padding, TransUnion gets 4dp left and 8dp bottom, and any other logo gets none.
		notification.count?.let {
			binding.bureauLogo.setImageResource(it)
			when (it) {
				R.drawable.experian -> {
					binding.bureauLogo.setPadding(dpToPx(4f), dpToPx(7f), 0, 0)
				}
				R.drawable.trans_union_blue -> {
					binding.bureauLogo.setPadding(dpToPx(4f), 0, 0, dpToPx(8f))
				}
				R.drawable.equifax -> {
					binding.bureauLogo.setPadding(dpToPx(4f), dpToPx(7f), 0, 0)
				}
				else -> {
					binding.bureauLogo.setPadding(0, 0, 0, 0)
				}
			}
		}

		binding.notificationTitleTextView.setHtmlText(notification.title)
		// A null image id hides the context image instead of leaving an old one.
		notification.total?.let {
			binding.notificationContextImage.visibility = View.VISIBLE
			binding.notificationContextImage.setImageResource(it)
		} ?: run {
			binding.notificationContextImage.visibility = View.GONE
		}
		// The branches only make layouts visible and never hide them, so each layout not named in
		// a branch keeps its earlier visibility.
		when (notification) {
			is NotificationDetailScreenView.NotificationItem.SimpleNotificationItem -> {
				binding.creditScoreNotificationDetailsLayout.run {
					visibility = View.VISIBLE
					// A missing minimum or maximum is drawn as 0.
					updateScore(notification.minValue ?: 0, notification.maxValue ?: 0, true)
				}
				// The list appears only when items are present and non-empty.
				notification.items?.let {
					if (!it.isNullOrEmpty()) {
						binding.notificationDetailsListLayout.run {
							visibility = View.VISIBLE
							bind(it, notification.iconRes, null, null, null)
						}
					}
				}
			}
			is NotificationDetailScreenView.NotificationItem.FooterNotificationItem -> {
				binding.notificationDetailsListLayout.run {
					visibility = View.VISIBLE
					bind(notification.items,
						notification.iconRes,
						notification.linkText,
						notification.linkUrl) {
						// A link tap reaches the presenter only when the item carries a footer
						// action.
						notification.footerAction?.let {
							alertPresenter.onFooterLinkClick(it)
						}
					}
				}
				// An impression is logged on every call that shows a footer item.
				notification.logImpression()
				notification.footerItems?.let {
					binding.notificationDetailsFAQLayout.visibility = View.VISIBLE
					// addFaqItems appends without clearing, so each call adds another set of rows.
					addFaqItems(it)
				}
				notification.subtitle?.let {
					binding.notificationSubTitleTextView.visibility = View.VISIBLE
					binding.notificationSubTitleTextView.text = it
				}
				notification.priority?.let {
					binding.headerLogo.visibility = View.VISIBLE
					binding.headerLogo.setImageResource(it)
				}
			}
			is NotificationDetailScreenView.NotificationItem.ActionNotificationItem -> {
				binding.notificationDetailsListLayout.run {
					visibility = View.VISIBLE
					bind(notification.items,
						notification.iconRes,
						notification.linkText,
						notification.linkUrl) {
						notification.footerAction?.let {
							alertPresenter.onFooterLinkClick(it)
						}
					}
				}
			}
			is NotificationDetailScreenView.NotificationItem.TextNotificationItem -> {
				binding.notificationDetailsWebViewLayout.run {
					visibility = View.VISIBLE
					// A null description loads as an empty string.
					loadAlert(notification.description.orEmpty(), notification.iconRes)
				}
			}
		}

		// Bind footer action cards
		binding.detailsDivider.visibility = when (notification.actions.isEmpty()) {
			true -> View.GONE
			else -> View.VISIBLE
		}
		// The label follows the same rule as the divider: both hide when there are no actions.
		binding.whatCanYouDoLabel.visibility = when (notification.actions.isEmpty()) {
			true -> View.GONE
			else -> View.VISIBLE
		}

		// Only the first two actions get cards; a missing one hides its card, and further actions
		// are ignored.
		bindActionCard(binding.cardActionOneView, notification.actions.firstOrNull())

		bindActionCard(binding.cardActionTwoView, notification.actions.getOrNull(1))

		setupScrollListener(notification.actions.firstOrNull(), notification.actions.getOrNull(1))
	}

	private fun addFaqItems(items: List<CollapsibleTextItem>) {
		binding.notificationDetailsFAQLayout.run {
			items.forEach {
				// Each FAQ entry becomes a new CollapsibleTextView added at the end of the layout.
				val faqItem = CollapsibleTextView(this@NotificationDetailActivity)
				faqItem.setTitle(it.title)
				faqItem.setContent(it.body)
				addView(faqItem)
			}
		}
	}

	private fun dpToPx(dp: Float): Int {
		// The result is truncated toward zero, so 7dp at density 1.5 gives 10.5, which becomes 10
		// px.
		return TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			dp,
			resources.displayMetrics
		).toInt()
	}

	private fun setupScrollListener(card1ActionType: ActionCardType?, card2ActionType: ActionCardType?) {
		val card1 = findViewById<NotificationDetailsActionCard>(R.id.cardActionOneView)
		val card2 = findViewById<NotificationDetailsActionCard>(R.id.cardActionTwoView)
		// The cards and scroll view are looked up by id rather than through binding; the check
		// runs on every scroll and once after layout through post.
		val scrollView = findViewById<ScrollView>(R.id.scrollView)

		// Listen for scroll changes
		scrollView.setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
			updateCardVisibilityOnScroll(scrollView!!, card1ActionType, card1!!, card2ActionType, card2!!)
		}

		// Initial check
		scrollView.post {
			updateCardVisibilityOnScroll(scrollView!!, card1ActionType, card1!!, card2ActionType, card2!!)
		}
	}


	private fun updateCardVisibilityOnScroll(
		scrollView: ScrollView,
		card1ActionType: ActionCardType?,
		card1View: View,
		card2ActionType: ActionCardType?,
		card2View: View
	) {
		// Get the bounds of the visible area of the ScrollView
		val scrollBounds = Rect()
		// Fills scrollBounds with the ScrollView's hit rectangle in its parent's coordinates.
		scrollView.getHitRect(scrollBounds)
	}

	override fun showCreditFactorTips(creditFactor: CreditFactor) {
		MainActivity.openCreditFactor(this, creditFactor)
		finish()
	}

	fun openUrl(url: String) {
		openWebURL(url, null)
	}

	/**
	 * The presenter's inquiry-attempt card hands over the fraud victim checklist URL, which opens.
	 */
	override fun openFraudVictimChecklist(url: String) = openUrl(url)

	/**
	 * The presenter's TransUnion fraud footer link: the fraud alert flow opens.
	 */
	override fun openTransUnionFraud() = fraudApplicationOpen()

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// 601 refreshes home for any request code. 602 for request 6740 relaunches
		// MyCreditFactorActivity with the same request code, using the factor id from the extra or
		// 0 if it is absent.
		if (resultCode == 601) {
			MainActivity.refreshHome(this)
		} else if (requestCode == 6740 && resultCode == 602) {
			MyCreditFactorActivity.launchForResult(this, data?.getIntExtra("param_creditfactor", 0) ?: 0, 6740)
		} else {
			super.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun refreshCreditScore(
		force: Boolean,
		skipLoading: Boolean
	) {
		// skipLoading is not used; only force reaches the presenter.
		alertPresenter.refreshCreditScore(force)
	}

	override fun onScoreRefreshed(
		scoreChanged: Boolean,
		factorsChanged: Boolean,
		firstScoreRefresh: Boolean
	) {
		// dorbeRaTrends must be non-null whenever the score changed, because !! throws
		// otherwise.
		if (scoreChanged && !isActivityNotUsable) {
			// No dialog appears when the score is unchanged or the activity is no longer usable.
			val trend = restClient.dorbeRaTrends
			val creditScoreTrend = trend!!.creditScoreTrend
			showScoreRefreshDialog(true, creditScoreTrend, factorsChanged, restClient.previousRefreshedDate)
		}
	}

	private fun bindActionCard(cardView: NotificationDetailsActionCard,
							   type: ActionCardType?) {
		// The card is hidden for a null type, and a click handler is set only when a type is
		// present.
		cardView.visibility = if (type == null) {
			View.GONE
		} else {
			View.VISIBLE
		}
		type?.let { cardType ->
			cardView.setActionCardType(cardType) { alertPresenter.onActionCardClick(cardType) }
		}
	}

	override fun setLoading(loading: Boolean) {
		if (loading) {
			binding.premiumCMDetailsLayout.visibility = View.VISIBLE
			// The banner is rebound on every call with true. The listener ignores all tap details
			// and only tells the presenter that the premium call to action was tapped.
			binding.premiumCMDetailAlertsBannerView.bind(0, object : UpgradeNowView {
				override fun upgradeNowTapped(
					clickType: String,
					properties: Map<String, Any>,
					flag: Boolean,
					vertical: String,
					deeplink: String
				) {
					alertPresenter.onPremiumCtaClick()
				}
			})
		} else {
			binding.premiumCMDetailsLayout.visibility = View.GONE
		}
	}

	override fun dismiss() {
		// Starts the subscription flow through the base flowController. Its result returns to
		// activityResultLauncher, which may force a score refresh.
		flowController.launchForResultFromActivity(
			this,
			SubscriptionFlowInfo(SubscriptionFlowArgData(false)),
			activityResultLauncher
		)
	}

	companion object
}
