/*
 * Shows the outcome of a card pre-approval check. It restores the pre-approval response, the card
 * and an error message from intent extras on first launch, or from the saved bundle after
 * recreation. The response status determines the page name and the decision label, and both feed
 * the analytics calls. A scroll listener reports offers as they come into view, and page views are
 * tracked on resume. Tapping to pre-approve calls HTTPRestClient, and the result goes through
 * handlePreApprovalResult, which either updates this screen for HSBC_BANK cards or opens
 * CCJaldelinResultActivity.
 */
package com.calravex.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewTreeObserver

import com.calravex.BaseActivity
import com.calravex.R
import com.calravex.creditbase.domain.CardActionHandler
import com.calravex.sdk.model.API.PreApprovalCCResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.JaldelinCreditCard
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.util.HSBCJaldelinResultsAdapterCallback
import com.calravex.util.preApprovalSuccessFlow
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.cleanSeenOfferFlag
import com.calravex.util.extensions.getOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.performTrackingSeenOffer

import app.binding.HSBCJaldelinResultsBinding

import app.creditcard.GuaranteeBadgeExperiment

class HSBCJaldelinResultsActivity : BaseActivity(), HSBCJaldelinResultsAdapterCallback,
    TrackSeenOfferScreen {

    /**
     * Filled by activityComponent.inject(this) at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var creditBaseUseCase: CardActionHandler
    lateinit var sesameGuaranteeUseCase: GuaranteeBadgeExperiment

    private lateinit var binding: HSBCJaldelinResultsBinding

    /**
     * When this is null, getPageName returns "Ineligible" and getDecisionLabel returns null.
     */
    private var preApprovalResponse: PreApprovalCCResponse? = null
    private var creditCard: CreditCard? = null
    private var errorMessage: String? = null
    /**
     * Kept in a field so that the same listener instance is the one attached to the scroll view.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override var viewList: ArrayList<Triple<String, SeenOfferModel, Int>> =
        ArrayList<Triple<String, SeenOfferModel, Int>>()

    override fun isContainerActivity(): Boolean {
        return true
    }

    override fun onAdvertiserDisclosureTapped() {
        handleClickAdvertiserDisclosure()
    }

    override fun onApprovalOddsTapped(card: CreditCard?) {
        handleClickApprovalOdds(card)
    }

    override fun onCardSelection(card: CreditCard?, screenName: String?) {
        handleCardSelection(card, screenName, card?.offerPosition, null, null)
    }

    override fun onClickApply(card: CreditCard?, pageName: String?, offerPosition: Int, positionName: String?) {
        // Passes both the card's own offerPosition and the position reported by the adapter.
        handleClickApply(card, pageName, card?.offerPosition, offerPosition, positionName, false, false)
    }

    override fun onClickJaldelin(card: CreditCard?, subPageName: String?) {
        // The loading indicator stays up until handlePreApprovalResult hides it, which it does on
        // every path except when the activity is no longer usable.
        showLoading()
        AnalyticsManager.trackCreditCardJaldelinClick(
           pageName = pageName,
           card = card,
           moduleName = subPageName,
           offerPosition = card?.offerPosition
        )

        val issuerEnum = card?.issuerEnum
        // Requires a non-null card with a non-null issuerEnum, because the !! assertions throw
        // otherwise. The callback hands this activity to the companion handler explicitly.
        HTTPRestClient.getInstance(applicationContext).getPreApprovalCCResponse(
            issuerEnum!!,
            card!!.productId,
            sesameGuaranteeUseCase.activateGuaranteeBadge()
        ) { response: PreApprovalCCResponse?, error: ServerError? ->
            handlePreApprovalResult(this@HSBCJaldelinResultsActivity, card, response, error)
        }
    }

    override fun onClickJaldelinApply(card: JaldelinCreditCard?) {
        callClickApplyWS(
            card,
            pageName,
            null,
            card?.offerPosition,
            1,
            null,
            null,
            false,
            false
        )
    }

    override fun onClickSeeRatesFees(card: CreditCard?) {
        openRatesFeesURL(card?.tcUrl)
    }

    override fun onPrefillTooltipTapped(card: CreditCard?) {
        super.onPrefillTooltipTapped(card)
    }

    override fun onRatingViewTapped(card: CreditCard?, s: String?) {
        // Records a "Reviews" navigation and then opens the card in the same way as
        // onCardSelection.
        trackClickNavigation("Reviews")
        handleCardSelection(card, s, card?.offerPosition, null, null)
    }

    override fun onSeeMoreTapped(sectionId: String?, sectionTitle: String?) {
    }

    override fun onTooltipTapped(position: Int) {
        handleClickTooltipView(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both use cases are set before any later step
        // reads them.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = HSBCJaldelinResultsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Both branches read the same three keys, and those keys must match the ones written in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            val intent = intent
            if (intent != null) {
                // Missing extras stay null, but an extra of the wrong type throws
                // ClassCastException at these casts.
                preApprovalResponse =
                    intent.getSerializableExtra("param_prequalinfo") as PreApprovalCCResponse?
                creditCard = intent.getSerializableExtra("param_card") as CreditCard?
                errorMessage = intent.getStringExtra("param_errormessage")
            }
        } else {
            preApprovalResponse =
                savedInstanceState.getSerializable("param_prequalinfo") as PreApprovalCCResponse?
            creditCard =
                savedInstanceState.getSerializable("param_card") as CreditCard?
            errorMessage = savedInstanceState.getString("param_errormessage")
        }

        // Runs on recreation as well as on first launch, so the decision is tracked again after,
        // for example, a rotation.
        if (preApprovalResponse != null) {
            trackPreApprovalDesicion(pageName, creditCard, getDecisionLabel())
        }

        if (scrollChangedListener == null) {
            scrollChangedListener = getOnSeenOfferScrollChangedListener(
                binding.scrollView,
                this
            )
        }
        addOnSeenOfferScrollChangedListener(
            binding.scrollView,
            scrollChangedListener
        )

        setUpToolbar()
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar);
        title = getString(R.string.hsbc_jaldelin_title)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves the same as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Compares the status without regard to case, so "Success" and "SUCCESS" both give
     * R.string.success and any other status gives R.string.failure.
     */
    fun getDecisionLabel(): String? {
        preApprovalResponse?.let {
            return if (it.preApprovalStatus.equals(
                    "SUCCESS",
                    ignoreCase = true
                )
            ) {
                getString(R.string.success)
            } else {
                getString(R.string.failure)
            }
        }
        return null
    }

    override fun onPause() {
        super.onPause()
        // The seen-offer flag is cleared on each pause, and onResume tracks the page again.
        cleanSeenOfferFlag()
    }

    override fun onResume() {
        super.onResume()
        // On the Ineligible page the tracked message falls back to the default jaldelin failure
        // header when no error message was passed.
        if (pageName == "Ineligible") {
            val message = if (errorMessage != null) errorMessage else getString(R.string.jaldelin_fail_header)
            trackViewPageWithMessage(pageName, message)
        } else {
            trackViewPage(pageName)
        }
    }

    /**
     * errorMessage is a String, so storing it with putSerializable still lets getString in
     * onCreate read it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("param_prequalinfo", preApprovalResponse)
        outState.putSerializable("param_card", creditCard)
        outState.putSerializable("param_errormessage", errorMessage)
    }

    /**
     * For example, a null response gives "Ineligible", a status of "success" gives "Pre Qual
     * Offers" and "DECLINED" gives "No Pre Qual Offer". The result picks the onResume branch and
     * is the page name used in tracking.
     */
    override fun getPageName(): String {
        var pName: String = if (preApprovalResponse == null) {
            "Ineligible"
        } else {
            if (preApprovalResponse!!.preApprovalStatus.equals(
                    "SUCCESS",
                    ignoreCase = true
                )
            ) {
                "Pre Qual Offers"
            } else {
                "No Pre Qual Offer"
            }
        }
        return pName
    }

    override fun trackSeenOffer(model: SeenOfferModel): Boolean {
        // Returning false reports that no tracking took place.
        if (isActivityNotUsable) {
            return false
        }
        performTrackingSeenOffer(pageName, model)
        return true
    }

    companion object {

        // Handles the pre-approval result for the tapped card.
        private fun handlePreApprovalResult(
            activity: HSBCJaldelinResultsActivity, card: CreditCard, response: PreApprovalCCResponse?, error: ServerError?
        ) {
            // The network result can arrive after the activity is finished, and this return then
            // skips all UI work, including hideLoading.
            if (activity.isActivityNotUsable) {
                return
            }

            // HSBC_BANK cards stay on this screen. The stored response is replaced before
            // tracking, so pageName and the decision label reflect the new result, and a null
            // response turns the page into "Ineligible".
            if (card.issuerEnum.equals("HSBC_BANK", ignoreCase = true)) {
                preApprovalSuccessFlow(activity, response, card, activity.sesameGuaranteeUseCase.activateGuaranteeBadge())
                activity.preApprovalResponse = response
                if (response != null) {
                    activity.trackPreApprovalDesicion(activity.pageName, card, activity.getDecisionLabel())
                }
                activity.trackViewPage(activity.pageName)
            } else {
                // For other issuers, an error or a missing response shows the server error with
                // the default click-apply message and stops here.
                if (error != null || null == response) {
                    activity.showErrorMessage(
                        error,
                        activity.getErrorRequest(0, activity.getString(R.string.server_default_clickapply))
                    )
                    activity.hideLoading()
                    return
                }

                // A successful result for any other issuer opens CCJaldelinResultActivity and
                // passes the response along.
                val intent = Intent(activity, CCJaldelinResultActivity::class.java)
                // The response is passed under CCJaldelinResultActivity's own extra key j.
                intent.putExtra(CCJaldelinResultActivity.jaldelinInfoParam, response)
                activity.startActivity(intent)
            }

            // Reached on the HSBC_BANK path and after launching the result activity.
            activity.hideLoading()
        }
    }
}
