/*
 * Displays one credit card's detail screen and forwards user actions to
 * CreditCardDetailsPresenter, which calls back into this fragment through the screen and view
 * interfaces to navigate, show dialogs and bind data. The card and a recently-viewed flag travel
 * in the fragment arguments written by newInstance and are read back on demand. The view binding
 * exists only between onCreateView and onDestroyView, and the bind methods return early when it or
 * the context is absent. Dependencies are injected in onAttach, so the presenter field must not be
 * read before then. The badge and tag layout are chosen from the card item's approval-odds fields.
 */
package com.calravex.ui.credit.creditcarddetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.credit.reviews.creditcard.CreditCardReviewsActivity
import com.calravex.ui.items.creditcards.CreditCardItem
import com.calravex.ui.items.footer.FooterItem
import com.calravex.util.DialogUtils
import com.calravex.util.extensions.addClickableText
import com.calravex.util.extensions.getBulletText
import com.calravex.util.extensions.toCustomStyledBulletsHtml
import com.calravex.util.extensions.toDecimalPlaces
import com.calravex.util.setHtmlText
import com.calravex.util.toHtml
import com.google.android.material.tabs.TabLayout
import app.binding.CreditCardDetailsBinding
import app.injection.ScreenInjector
import javax.inject.Inject

/**
 * Fragment showing the details of a credit card, driven by [CreditCardDetailsPresenter].
 */
class CreditCardDetailsFragment : CalraVexViewControllerFragment<CreditCardDetailsPresenter>(),
        CreditCardDetailsScreen, CreditCardDetailsView {

    /**
     * The argument keys written here are the same literal keys read by getCreditCard and
     * isRecentlyViewed, so renaming one side breaks the lookup.
     */
    companion object CreditCardDetailsFactory {

        /**
         * Creates the fragment with its arguments bundled.
         * @param creditCard model containing info.
         * @param isRecentlyViewed whether the card was recently viewed.
         */
        fun newInstance(creditCard: CreditCard, isRecentlyViewed: Boolean): CreditCardDetailsFragment {
            val args = Bundle()
            // CreditCard is stored as a Serializable; getCreditCard casts it back and throws if it
            // is absent or of another type.
            args.putSerializable("credit_card", creditCard)
            args.putBoolean("is_recently_viewed", isRecentlyViewed)
            return CreditCardDetailsFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Set by the injector in onAttach; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: CreditCardDetailsPresenter

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no views after
     * they are destroyed.
     */
    private var binding: CreditCardDetailsBinding? = null

    override fun isRecentlyViewed(): Boolean {
        // Reads the value stored by putBoolean through getSerializable; a missing key or a
        // non-Boolean value yields false.
        val recentlyViewed = arguments?.getSerializable("is_recently_viewed") as? Boolean
        return recentlyViewed ?: false
    }

    /**
     * The action callbacks route to presenter methods whose names differ from the callback names,
     * so go by the call: for example, onCompareAction triggers onApplyNowClicked.
     */
    override fun onOverviewAction() {
        presenter.onAdvertiserDisclosureClicked()
    }

    override fun openCreditCardReviews(creditCard: CreditCard) {
        // The card is passed to the reviews activity under "param_credit_card", which is the key
        // that activity must read.
        val intent = Intent(calraVexActivity, CreditCardReviewsActivity::class.java)
        intent.putExtra("param_credit_card", creditCard)
        startActivity(intent)
    }

    /**
     * Hands the base class the injected instance rather than building a new one, so onAttach must
     * have run first.
     */
    override fun createPresenter(): CreditCardDetailsPresenter {
        return presenter
    }

    override fun onRefreshRequested() {
        presenter.requestCreditCardDisplay()
    }

    override fun showAlert(message: String, title: String?, hasOfferTask: Boolean) {
        // A fixed true is passed as the fourth argument, and hasOfferTask is forwarded unchanged.
        DialogUtils.showAlert(requireContext(), message, title, true, hasOfferTask)
    }

    /**
     * The presenter passes the tooltip text as the first argument and no body; the dialog shows
     * that text with the body, when given, as its title.
     */
    override fun showTooltip(title: String?, body: String?, cancelable: Boolean) {
        DialogUtils.showAlert(requireContext(), title.orEmpty(), body)
    }

    override fun showError(title: String?, message: String?) {
        // The message becomes the dialog text, with null turned into an empty string; the title
        // may stay null.
        DialogUtils.showAlert(requireContext(), message.orEmpty(), title)
    }

    override fun showMessage(title: String?, message: String?) {
        DialogUtils.showAlert(requireContext(), message.orEmpty(), title)
    }

    override fun openUrl(url: String) {
        // Does nothing when calraVexActivity is null, and the same holds for the other activity
        // calls below.
        calraVexActivity?.openWebURL(url, null)
    }

    override fun getCreditCard(): CreditCard {
        // Throws IllegalStateException when the fragment was created without newInstance or the
        // argument is missing.
        return arguments?.getSerializable("credit_card") as? CreditCard
            ?: throw IllegalStateException("Required credit_card param was null")
    }

    override fun onDetailsAction() {
        presenter.onPrePopulatedTooltipClicked()
    }

    override fun openWebPage(url: String, pageName: String) {
        calraVexActivity?.openWebURL(url, pageName)
    }

    override fun openApplyUrl(url: String, pageName: String?) {
        calraVexActivity?.openWebURL(url, pageName)
    }

    override fun onTransunionDisclaimerClick(handleCount: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(handleCount)
    }

    override fun onShowDetailsAction() {
        presenter.onReviewsTooltipClicked()
    }

    override fun onCompareAction() {
        presenter.onApplyNowClicked()
    }

    override fun getContainerName(): String =
        "Offers - Credit Card - Details"

    override fun onSeeAllAction() {
        presenter.onRatesAndFeesClicked()
    }

    override fun onBackPressedHandled(): Boolean {
        // Returns true every time, after notifying the presenter.
        presenter.onRatesAndFeesLinkClicked()
        return true
    }

    override fun navigateToCreditCardBoosterEnrollment() {
        calraVexActivity?.navigateToCreditCardBoosterEnrollment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach, so the presenter is set before any view is
        // created.
        ScreenInjector.getOrCreate(requireActivity()).injectCreditCardDetails(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreditCardDetailsBinding.inflate(inflater, container, false)
        // Non-null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns early if the binding is null; otherwise the block runs with the binding's views
        // in scope.
        with(binding ?: return) {
            // Shows the layout of the selected tab and hides the layout of the unselected one.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab gives a null position, which matches neither branch; tabs other
                    // than OVERVIEW and DETAILS change nothing.
                    val tabPosition = tab?.position
                    if (tabPosition == CreditCardDetailsTab.OVERVIEW.position) {
                        headerLayout.visibility = View.VISIBLE
                    } else if (tabPosition == CreditCardDetailsTab.DETAILS.position) {
                        detailsLayout.visibility = View.VISIBLE
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val tabPosition = tab?.position
                    if (tabPosition == CreditCardDetailsTab.OVERVIEW.position) {
                        headerLayout.visibility = View.GONE
                    } else if (tabPosition == CreditCardDetailsTab.DETAILS.position) {
                        detailsLayout.visibility = View.GONE
                    }
                }
            })

            // Shows the sticky header once the content has scrolled past the bottom of the banner image.
            scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                scrollLayout.visibility = if (scrollY > bannerImage.top + bannerImage.height) View.VISIBLE else View.GONE
            }

            // The toolbar's navigation icon goes through the activity's back-press handling.
            toolbar2.setNavigationOnClickListener { requireActivity().onBackPressed() }

            // The presenter itself receives the footer clicks.
            footerView.setFooterViewClickListener(presenter)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; after this, the bind methods return without doing anything.
        binding = null
    }

    override fun onRetryAction() {
        presenter.onRetryClicked()
    }

    override fun onReloadCard() {
        presenter.onApprovalOddsTooltipClicked()
    }

    /**
     * Called by the presenter with the item to show. Each bullet field is rendered using the
     * target TextView's own text color and line spacing, so the styled text matches the layout.
     */
    override fun bindCardDetails(creditCardItem: CreditCardItem) {
        val binding = binding ?: return
        val context = context ?: return

        // Sets the data-binding variables: this fragment as the view model, plus the item.
        binding.setCreditCardDetailsViewModel(this)
        binding.setCreditCardItem(creditCardItem)

        binding.accountNumberText.text = creditCardItem.descriptionBullets?.getBulletText(
            context,
            binding.accountNumberText.currentTextColor,
            binding.accountNumberText.lineSpacingExtra)
        binding.setFooterItem(FooterItem(showDisclaimer = false, showDisclosure = false))
        // Hides progressText when there are no pros bullets; contactText is then set to null
        // below.
        if (creditCardItem.prosBullets == null) {
            binding.progressText.visibility = View.GONE
        }
        if (creditCardItem.consBullets == null) {
            binding.statementText.visibility = View.GONE
        }
        binding.contactText.text = creditCardItem.prosBullets?.toCustomStyledBulletsHtml(
            context,
            binding.contactText.currentTextColor,
            binding.contactText.lineSpacingExtra)
        binding.cashBackText.text = creditCardItem.consBullets?.toCustomStyledBulletsHtml(
            context,
            binding.cashBackText.currentTextColor,
            binding.cashBackText.lineSpacingExtra)

        // Example: numReviews 12 gives "(12)". If the rating is null, the line reads "null (12)".
        val limitHintValueStr = "(${creditCardItem.numReviews})"
        binding.limitHintText.text = "${creditCardItem.rating?.toDecimalPlaces(
            1)} $limitHintValueStr"
        // Replaces the plain text set just above. Only the "(12)" part is passed to
        // addClickableText with the link color, and its callback runs onRefreshRequested, which
        // asks the presenter to display the card again.
        binding.limitHintText.text = "${creditCardItem.rating?.toDecimalPlaces(
            1)} $limitHintValueStr".addClickableText(
            limitHintValueStr,
            context.getColor(R.color.text_link_default)
        ) { onRefreshRequested() }

        bindApprovalBadge(creditCardItem)

        // This block only makes the disclosure section visible; nothing here hides it when
        // disclosure is null.
        creditCardItem.disclosure?.let { disclosure ->
            binding.historyText.setHtmlText(getString(R.string.cardname_disclosures, creditCardItem.name))
            binding.historyText.visibility = View.VISIBLE
            binding.reportText.text = disclosure.toCustomStyledBulletsHtml(
                context,
                binding.reportText.currentTextColor,
                binding.reportText.lineSpacingExtra)
            binding.reportText.visibility = View.VISIBLE
        }

        // Same pattern for disclaimers, using benefitsText and warningText.
        creditCardItem.disclaimers?.let { disclaimers ->
            binding.benefitsText.setHtmlText(getString(R.string.cardname_disclaimers, creditCardItem.name))
            binding.benefitsText.visibility = View.VISIBLE
            binding.warningText.text = disclaimers.toCustomStyledBulletsHtml(
                context,
                binding.warningText.currentTextColor,
                binding.warningText.lineSpacingExtra)
            binding.warningText.visibility = View.VISIBLE
        }
    }

    override fun copyUrlToClipboard(url: String, title: String) {
        copyTextToClipboard(url, title)
    }

    /**
     * Resets the badge views, then takes the first matching case in order: a Sesame Plus pick,
     * then the observedApprovalOdds strings GUARANTEE, OUTSTANDING, EXCELLENT, GREAT and
     * PRE_APPROVED, and otherwise the approval-odds view.
     */
    private fun bindApprovalBadge(creditCardItem: CreditCardItem) {
        val binding = binding ?: return
        val context = context ?: return

        // The card name converted from HTML to plain text, for use in accessibility descriptions.
        val localizedName = creditCardItem.name.toHtml().toString()
        binding.preApprovedBadgeImage.visibility = View.GONE
        binding.approvalOddsView.visibility = View.GONE
        // approvalOddsText stays visible in every named-odds branch; only the fallback branch can
        // hide it.
        binding.approvalOddsText.visibility = View.VISIBLE
        // Example: if showApprovalOddsExp is null or false, tags wrap at 3; when it is true, the
        // fallback branch sets the limit.
        if (!(creditCardItem.showApprovalOddsExp == true)) {
            binding.tagFlow.setMaxElementsWrap(3)
        }

        // Checked first, so a pick shows its badge whatever observedApprovalOdds holds.
        if (creditCardItem.isSesamePlusPick == true) {
            binding.preApprovedBadgeImage.visibility = View.VISIBLE
            binding.approvalOddsView.visibility = View.GONE
            binding.preApprovedBadgeImage.contentDescription = getString(R.string.plus_cards_cards_sesame_pick_badge_accessibility)
            binding.preApprovedBadgeImage.setImageResource(R.drawable.ic_badge_sesame_plus_pick)
        } else if (creditCardItem.observedApprovalOdds == "GUARANTEE") {
            binding.preApprovedBadgeImage.visibility = View.VISIBLE
            binding.approvalOddsView.visibility = View.GONE
            binding.approvalOddsText.contentDescription = context.getString(R.string.desc_approvalodds_tooltip, localizedName)
            // The raw odds string becomes the badge's accessibility text.
            binding.preApprovedBadgeImage.contentDescription = creditCardItem.observedApprovalOdds
            binding.preApprovedBadgeImage.setImageResource(R.drawable.ic_credit_card_badge_outstanding)
        } else if (creditCardItem.observedApprovalOdds == "OUTSTANDING") {
            binding.preApprovedBadgeImage.visibility = View.VISIBLE
            binding.approvalOddsView.visibility = View.GONE
            binding.approvalOddsText.contentDescription = context.getString(R.string.desc_approvalodds_tooltip, localizedName)
            binding.preApprovedBadgeImage.contentDescription = creditCardItem.observedApprovalOdds
            binding.preApprovedBadgeImage.setImageResource(R.drawable.ic_credit_card_badge_outstanding)
        } else if (creditCardItem.observedApprovalOdds == "EXCELLENT") {
            binding.preApprovedBadgeImage.visibility = View.VISIBLE
            binding.approvalOddsView.visibility = View.GONE
            binding.approvalOddsText.contentDescription = context.getString(R.string.desc_approvalodds_tooltip, localizedName)
            binding.preApprovedBadgeImage.contentDescription = creditCardItem.observedApprovalOdds
            binding.preApprovedBadgeImage.setImageResource(R.drawable.ic_credit_card_badge_excellent)
        } else if (creditCardItem.observedApprovalOdds == "GREAT") {
            // Unlike the branches above, GREAT leaves approvalOddsText's content description
            // unchanged.
            binding.preApprovedBadgeImage.visibility = View.VISIBLE
            binding.approvalOddsView.visibility = View.GONE
            binding.preApprovedBadgeImage.contentDescription = creditCardItem.observedApprovalOdds
            binding.preApprovedBadgeImage.setImageResource(R.drawable.ic_credit_card_badge_great)
        } else if (creditCardItem.observedApprovalOdds == "PRE_APPROVED") {
            binding.preApprovedBadgeImage.visibility = View.VISIBLE
            binding.approvalOddsView.visibility = View.GONE
            binding.approvalOddsText.visibility = View.VISIBLE
            binding.preApprovedBadgeImage.contentDescription = creditCardItem.observedApprovalOdds
            binding.preApprovedBadgeImage.setImageResource(R.drawable.ic_art_credit_card_pre_approved)
        } else {
            // Example: isPreApprovedWithBadge false, approvalOdds present and showApprovalOddsExp
            // true give showBadge true; if any one check fails, the chevron, odds view and odds
            // text are all hidden.
            val showBadge = !creditCardItem.isPreApprovedWithBadge
                && creditCardItem.approvalOdds != null
                && creditCardItem.showApprovalOddsExp == true
            binding.chevronIcon.visibility = if (showBadge) View.VISIBLE else View.GONE
            binding.approvalOddsView.visibility = if (showBadge) View.VISIBLE else View.GONE
            binding.approvalOddsText.visibility = if (showBadge) View.VISIBLE else View.GONE
            binding.preApprovedBadgeImage.visibility = View.GONE

            // Set even when the odds view is hidden.
            binding.approvalOddsView.contentDescription = context.getString(R.string.desc_approvalodds, localizedName,
                creditCardItem.localizedApprovalOdds)
            creditCardItem.approvalOdds?.let {
                // The lambda passed to bindApprovalOdds calls onReloadCard, which reaches
                // presenter.onApprovalOddsTooltipClicked.
                binding.approvalOddsView.bindApprovalOdds(it) {
                    onReloadCard()
                }
            }
            // Overrides the earlier limit: tags wrap at 2 when the badge is shown and at 3
            // otherwise.
            binding.tagFlow.setMaxElementsWrap(if (showBadge) 2 else 3)
        }
    }

}
