/*
 * Shows the enrollment banner step and hands its button taps to the presenter. The header and
 * description text go into fixed views. The list below holds the feature rows, then an EmptyItem
 * row that draws the enroll buttons, then up to three terms rows, all built from client
 * configuration arrays with bundled resources passed alongside. A Next tap goes to the presenter,
 * which calls back showBannerContent; a Not Now tap leads to showBannerError, which may first send
 * an enroll-later request and then finishes the activity. Injection in onAttach must come before
 * createPresenter reads the presenter.
 */
package com.calravex.ui.cash.enrollment.banner

import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.MvpPresenterView
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import app.binding.WelvoNexFullBannerBinding
import javax.inject.Inject

/**
 * Fragment that displays the banner step of the enrollment
 */
class WelvoNexStepBannerFragment :
    MvpPresenterView<WelvoNexStepBannerPresenter>(), BannerStepView {

    companion object {

        fun newInstance(): WelvoNexStepBannerFragment {
            return WelvoNexStepBannerFragment().apply {
                arguments = Bundle()
            }
        }
    }

    @Inject
    lateinit var presenter: WelvoNexStepBannerPresenter


    private lateinit var binding: WelvoNexFullBannerBinding

    /**
     * Created with the fragment, given its view types in setupAdapter and its rows in submitItems.
     */
    private val adapter = TypedRecyclerAdapter()

    /**
     * Both presenters read containerName as the analytics screen name, so this fixes the name of
     * every event from this step.
     */
    override fun getContainerName(): String =
        pageName

    override val pageName: String
        get() = "Sesame Cash Enroll"

    override fun allowsBackNavigation(): Boolean {
        return true
    }

    override fun createPresenter(): WelvoNexStepBannerPresenter = presenter

    /**
     * Injection has to happen here, before createPresenter reads the lateinit presenter. The host
     * activity must be a CalraVexActivity, or the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((activity) as CalraVexActivity).activityComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The lateinit binding is set here and first read in onViewCreated, so nothing may touch
        // it before this point.
        binding = WelvoNexFullBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        calraVexActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The holders are registered and the RecyclerView is wired before the items are submitted
        // at the end of this method.
        setupAdapter()

        val clientConfigurationManager = ClientConfigurationManager.getInstance(context);
        // Big banner
        val bigBannerTxt = clientConfigurationManager.getEnrollValuePropsCopy(
            0,
            getString(R.string.cash_enroll_bigbanner_text)
        )
        // Subtext
        val descriptionText = clientConfigurationManager.getEnrollValuePropsCopy(
            4,
            getString(R.string.cash_enroll_description_text)
        )
        // Coming soon
        val comingSoonTxtArray = clientConfigurationManager.getEnrollValuePropsArrayCopy(
            3,
            resources.getStringArray(R.array.coming_soon_sesame_cash_array)
        ).map { item -> BannerItem.FeaturesItem(title = item) }.toMutableList<BannerItem>()
        // EmptyItem is the row that renders the enroll buttons. That places the buttons after the
        // feature rows and before the terms rows.
        comingSoonTxtArray.add(BannerItem.EmptyItem)
        // Terms Conditions
        val termsAndConditions = clientConfigurationManager.getEnrollValuePropsArrayCopy(
            5,
            resources.getStringArray(R.array.terms_and_condition_sesame_cash_array)
        )
        // A null array adds no terms rows, and entries past index 2 add none either. For example,
        // 2 coming-soon entries and 3 terms entries give 6 rows: 2 feature rows, the buttons, one
        // plain terms row, and two linked rows. The linked rows show the same clickable term but
        // point at different URL resources.
        termsAndConditions?.forEachIndexed { index, item ->
            when (index)
            {
                0 -> comingSoonTxtArray.add(BannerItem.TermsAndConditionItem(description = item))
                1 -> comingSoonTxtArray.add(
                    BannerItem.TermsAndConditionSpannableItem(description = item,
                    clickableString = getString(R.string.full_program_terms),
                    clickableSpan = createTabLinkSpan(urlResId = R.string.full_program_terms_link, titleResId = R.string.full_program_terms)))
                2 -> comingSoonTxtArray.add(
                    BannerItem.TermsAndConditionSpannableItem(description = item,
                    clickableString = getString(R.string.full_program_terms),
                    clickableSpan = createTabLinkSpan(urlResId = R.string.cash_rewards_terms_and_conditions_url, titleResId = R.string.full_program_terms)))
            }
        }
        binding.bodyTextView.text = bigBannerTxt
        binding.descriptionTextView.text = descriptionText
        // Each call replaces the whole list, so the row order built above is exactly what is
        // shown.
        submitItems(comingSoonTxtArray)
    }

    private fun submitItems(items: List<BannerItem>) {
        adapter.replaceItems(items)
    }

    /**
     * Each BannerItem class gets its own holder: FeaturesItem gets check rows, BaseItem gets
     * TermsViewHolder, TermsAndConditionItem gets DescriptionViewHolder,
     * TermsAndConditionSpannableItem gets SpannableDescriptionViewHolder, and EmptyItem gets the
     * button bar.
     */
    private fun setupAdapter() {
        // This manager is captured for the button holder, so the button labels are read whenever
        // that holder is created, not on each bind.
        val clientConfigurationManager =
            ClientConfigurationManager.getInstance(context)
        adapter.registerViewHolder(
            ViewTypeMapping(BannerItem.FeaturesItem::class.java
            ) { parent ->
                createComingSoonHolder(parent)
            }
        )

        adapter.registerViewHolder(
            ViewTypeMapping(
            BannerItem.BaseItem::class.java
            ) { parent ->
                createTermsHolder(parent)
            }
        )

        adapter.registerViewHolder(
            ViewTypeMapping(
                BannerItem.TermsAndConditionItem::class.java
            ) { parent ->
                createSectionHolder(parent)
            }
        )

        adapter.registerViewHolder(
            ViewTypeMapping(
                BannerItem.TermsAndConditionSpannableItem::class.java
            ) { parent ->
                createEmptyHolder(parent)
            }
        )

        adapter.registerViewHolder(
            ViewTypeMapping(
                BannerItem.EmptyItem::class.java
            ) { parent ->
                createButtonsHolder(clientConfigurationManager, parent)
            }
        )

        val list = binding.checksRecycleView
        val layoutManager = LinearLayoutManager(list.context)
        // The list does not take part in nested scrolling, and it gets a vertical
        // LinearLayoutManager before the adapter is attached.
        ViewCompat.setNestedScrollingEnabled(list, false)
        list.layoutManager = layoutManager
        list.adapter = adapter
    }

    private fun createComingSoonHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return CheckBannerViewHolder(
            parentView = parent,
            isStars = true
        )
    }

    /**
     * Each new holder builds its own link span pointing at the full program terms URL resource.
     */
    private fun createTermsHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return TermsViewHolder(
            parentView = parent,
            clickableString = getString(R.string.full_program_terms),
            clickableSpan = createTabLinkSpan(urlResId = R.string.full_program_terms_link, titleResId = R.string.full_program_terms)
        )
    }

    private fun createSectionHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return DescriptionViewHolder(
           parentView = parent
        )
    }

    private fun createEmptyHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return SpannableDescriptionViewHolder(
           parentView = parent
        )
    }

    /**
     * The button labels come from configuration keys 1 and 2 with bundled strings passed
     * alongside. The taps are routed through method references to this fragment's handlers.
     */
    private fun createButtonsHolder(clientConfigurationManager: ClientConfigurationManager, parent: ViewGroup): BaseItemViewHolder<*> {
        return EnrollButtonsViewHolder(
            parentView = parent,
            nextButtonText = clientConfigurationManager.getEnrollValuePropsCopy(
                1,
                getString(R.string.enroll_now)
            ),
            notNowButtonText = clientConfigurationManager.getEnrollValuePropsCopy(
                2,
                getString(R.string.opt_out_for_now)
            ),
            onNextButtonClicked = ::onNextClicked,
            onNotNowButtonClicked = ::onNotNowClicked
        )
    }

    /**
     * Called once the enroll-later request is done; finishes enrollment
     */
    private fun onEnrollLaterDone() {
        finishEnrollment()
    }

    /**
     * Both calls are skipped if calraVexActivity is null. Otherwise the loading indicator shown in
     * showBannerError is hidden before the activity closes.
     */
    private fun finishEnrollment() {
        calraVexActivity?.hideLoading()
        calraVexActivity?.finish()
    }

    /**
     * Passes the 'Next' click to the presenter
     */
    private fun onNextClicked() {
        presenter.onNextButtonClicked()
    }

    /**
     * Passes the 'Not Now' click to the presenter
     */
    private fun onNotNowClicked() {
        presenter.onNotNowButtonClicked()
    }

    override fun showBannerContent() {
        // Reached when the presenter handles a Next tap. It reports completion with false to the
        // listener, if one is set.
        listener?.onCompletion(false)
    }

    /**
     * Marks the user to enroll later, if not yet marked, and closes the flow
     */
    override fun showBannerError() {
        // Loading stays visible until finishEnrollment hides it. The else branch reaches it
        // directly, and the other branch reaches it once the enrollLater callback runs.
        calraVexActivity?.showLoading()
        // When the user is already marked, no second enroll-later request is sent and the flow
        // closes at once.
        if (HTTPRestClient.getInstance(calraVexActivity).isUserEnrollLaterCash().not()) {
            HTTPRestClient.getInstance(calraVexActivity).enrollLater {
                onEnrollLaterDone()
            }
        } else {
            finishEnrollment()
        }
    }
}
