/*
 * Shows the credit card Marketplace filter screen, turns the checked state of its views into a
 * MarketplaceFilters value and hands that value to MarketplaceFilterPresenter, which answers
 * through the MarketplaceFiltersView overrides near the end of the class. Starting filters come
 * from the arguments bundle or from setCurrentFilters. onViewCreated either draws them into the
 * views with bindFiltersToViews or, when there are none, reads the views' default state with
 * collectFilters. Each row or checkbox click rebuilds the filters from the views and sends them to
 * presenter.onFilterChange. selectedRatings is the only rating state the views don't hold
 * themselves, and it must be kept in step with the five star checkboxes. Results go back to the
 * host through FilterCallbacks.
 */
package com.calravex.ui.credit.marketplace

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.MarketplaceFiltersBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.MarketplaceFilters
import com.calravex.ui.adapters.getMarketplaceFilterAdapter
import com.calravex.ui.items.text.CheckTextItem
import com.calravex.util.RemoteConfigManager
import com.calravex.util.extensions.addTooltipToEnd
import com.calravex.util.extensions.invoke
import com.calravex.util.showAlertDialog
import com.calravex.util.toggleAndReset
import javax.inject.Inject

/**
 * Contains filter options for Marketplace offers.
 */
class MarketplaceFiltersFragment :
    CalraVexViewControllerFragment<MarketplaceFilterPresenter>(), MarketplaceFiltersView,
    MenuProvider {

    /**
     * Host-side hooks: the close button calls onBackPressed, and showSortOptions calls saveFilters
     * with the filters collected at that moment. sortOptions defaults to null.
     */
    interface FilterCallbacks {
        fun onBackPressed()
        fun saveFilters(filters: MarketplaceFilters, sortOptions: List<*>? = null)
    }

    /**
     * Injected in onAttach, and only when the host is a CalraVexActivity; createPresenter returns
     * this same instance.
     */
    @Inject lateinit var presenter: MarketplaceFilterPresenter
    @Inject lateinit var experimentsManager: ExperimentsManager
    /**
     * Assigned by newInstance. It is not stored in the arguments bundle, so a fragment that the
     * system recreates takes its host as the callbacks in onAttach.
     */
    private lateinit var callbacks: FilterCallbacks
    private lateinit var binding: MarketplaceFiltersBinding
    /**
     * Last known filters. The arguments bundle, setCurrentFilters or the filters setter can fill
     * it, and bindFiltersToViews draws from it.
     */
    private var currentFilters: MarketplaceFilters? = null
    /**
     * Set in onViewCreated after bindFiltersToViews has run, and handed to toggleAndReset when a
     * category row is clicked.
     */
    private lateinit var radioButtons: List<AppCompatRadioButton>
    /**
     * Star ratings in the order they were clicked. The values are 1 to 5 and none repeats. Clicks
     * add or remove entries, bindFiltersToViews refills the list, and collectFilters copies it
     * into ratingSelected.
     */
    private val selectedRatings: ArrayList<Int> = ArrayList()
    /**
     * Both adapters are built on first use in onViewCreated and report item checks to
     * onCheckChanged. showCards fills this one and showCategories fills issuerAdapter.
     */
    private val approvalOddsAdapter by lazy { getMarketplaceFilterAdapter(::onCheckChanged) }
    private val issuerAdapter by lazy { getMarketplaceFilterAdapter(::onCheckChanged) }

    /**
     * Kept as fields so that bindClickListeners gives every row one shared listener, which then
     * picks the action by view id.
     */
    private val checkBoxClickListener = View.OnClickListener {
        onCheckBoxClick(it)
    }

    private val filterLayoutClickListener = View.OnClickListener {
       onFilterLayoutClick(it)
    }

    companion object {

        /**
         * Serializes filters, which may be null, into the arguments under "filters". onCreateView
         * reads the same key back, so both places must use the same string.
         */
        fun newInstance(callback: FilterCallbacks, filters: MarketplaceFilters?): MarketplaceFiltersFragment {
            val args =  Bundle().apply {
               putSerializable("filters",filters)
            }
            return MarketplaceFiltersFragment().apply {
                this.callbacks = callback
                arguments = args
            }
        }
    }

    /**
     * Never returns null. The first read while currentFilters is null stores a default
     * MarketplaceFilters through the setter, so later reads return that same instance.
     */
    override var filters: MarketplaceFilters
        get() {
            var mktFilters = currentFilters
            if (mktFilters == null) {
                mktFilters = MarketplaceFilters()
                filters = mktFilters
            }
            return mktFilters
        }
        set(value) {
            currentFilters = value
    }

    /**
     * Builds a new MarketplaceFilters from the views. approvalOdds and issuers have no views here,
     * so they are copied from currentFilters. Everything else comes from the radio buttons, the
     * checkboxes and selectedRatings.
     */
    private fun collectFilters(): MarketplaceFilters {
        val filters = MarketplaceFilters()
        val currentFilters = currentFilters

        if (currentFilters != null) {
            filters.approvalOdds.addAll(currentFilters.approvalOdds ?: arrayListOf())
            filters.issuers.addAll(currentFilters.issuers ?: arrayListOf())
        }

        // cardType stays null unless one of the eight category radios is checked.
        if (binding.bestCardsRadioButton.isChecked || binding.balanceTransferRadioButton.isChecked
            || binding.rewardsRadioButton.isChecked || binding.travelRadioButton.isChecked
            || binding.businessRadioButton.isChecked || binding.securedRadioButton.isChecked
            || binding.studentRadioButton.isChecked || binding.retailRadioButton.isChecked
        ) {
            // If more than one radio were checked, the block lower down this chain would win. The
            // number assigned to each radio must match the one that bindFiltersToViews tests for.
            if (binding.bestCardsRadioButton.isChecked) {
                filters.cardType = 1
                filters.categoryType = binding.bestCardsTextView.text.toString()
            }
            if (binding.balanceTransferRadioButton.isChecked) {
                filters.cardType = 2
                filters.categoryType = binding.balanceTransferTextView.text.toString()
            }
            if (binding.rewardsRadioButton.isChecked) {
                filters.cardType = 3
                filters.categoryType = binding.rewardsCategoryTextView.text.toString()
            }
            if (binding.travelRadioButton.isChecked) {
                filters.cardType = 8
                filters.categoryType = binding.travelCategoryTextView.text.toString()
            }
            if (binding.businessRadioButton.isChecked) {
                filters.cardType = 9
                filters.categoryType = binding.businessCategoryTextView.text.toString()
            }
            if (binding.securedRadioButton.isChecked) {
                filters.cardType = 6
                filters.categoryType = binding.securedTextView.text.toString()
            }
            if (binding.studentRadioButton.isChecked) {
                filters.cardType = 5
                filters.categoryType = binding.studentTextView.text.toString()
            }
            if (binding.retailRadioButton.isChecked) {
                filters.cardType = 7
                filters.categoryType = binding.retailTextView.text.toString()
            }

        } else {
            filters.cardType = null
        }

        // featuresAny is true only when no feature box is checked, and in that case the individual
        // feature fields keep their constructed defaults. Otherwise each checked box gives true
        // and each unchecked box gives null, never false.
        if (binding.introBalTransferCheckBox.isChecked || binding.introPurchaseCheckBox.isChecked ||
            binding.noAnnualFeeCheckBox.isChecked || binding.noFeeCheckBox.isChecked ||
            binding.noImpactCheckBox.isChecked
        ) {
            filters.featuresAny = false
            filters.featuresIntroBalAPR = if (binding.introBalTransferCheckBox.isChecked) true else null
            filters.featuresIntroPurchaseAPR = if (binding.introPurchaseCheckBox.isChecked) true else null
            filters.featuresNoAnnualFee = if (binding.noAnnualFeeCheckBox.isChecked) true else null
            filters.featuresNoFee = if (binding.noFeeCheckBox.isChecked) true else null
            filters.featuresNoImpact = if (binding.noImpactCheckBox.isChecked) true else null
        } else {
            filters.featuresAny = true
        }

        // Follows the same pattern as features. For example, cashback and miles checked with
        // points unchecked gives rewardsAny=false, rewardsCashback=true, rewardsPoints=null and
        // rewardsMiles=true.
        if (binding.cashbackCheckBox.isChecked || binding.pointsCheckBox.isChecked ||
            binding.milesCheckBox.isChecked
        ) {
            filters.rewardsAny = false
            filters.rewardsCashback = if (!binding.cashbackCheckBox.isChecked) null else true
            filters.rewardsPoints = if (!binding.pointsCheckBox.isChecked) null else true
            filters.rewardsMiles = if (!binding.milesCheckBox.isChecked) null else true
        } else {
            filters.rewardsAny = true
        }

        // savedCards is written only while the saved row is visible, and setSearchVisible can hide
        // that row. When the row is hidden, the field keeps its default.
        if (binding.savedFilterLayout.isVisible)
            filters.savedCards = if (binding.savedCheckBox.isChecked) true else null

        filters.recentlyViewedAndApplied = if (binding.recentlyViewedCheckBox.isChecked) true else null

        filters.ratingSelected = selectedRatings

        return filters
    }

    /**
     * Reads the state the checkbox already has after the click. It refreshes that row's
     * accessibility description and picks a name for tracking, then sends freshly collected
     * filters to the presenter.
     */
    private fun onCheckBoxClick(view: View) {
        var trackName = ""
        when (view.id) {
            R.id.savedCheckBox -> {
                updateDescription(
                    binding.savedFilterLayout,
                    binding.savedCheckBox,
                    binding.savedTextView
                )
                trackName = binding.savedTextView.text.toString()
            }
            R.id.recentlyViewedCheckBox -> {
                updateDescription(
                    binding.recentlyViewedFilterLayout,
                    binding.recentlyViewedCheckBox,
                    binding.recentlyViewedText
                )
                trackName = binding.recentlyViewedText.text.toString()
            }
            R.id.introBalTransferCheckBox -> {
                updateDescription(
                    binding.introBalTransferFilterLayout,
                    binding.introBalTransferCheckBox,
                    binding.introBalTransferTextView
                )
                trackName = binding.introBalTransferTextView.text.toString()
            }
            R.id.introPurchaseCheckBox -> {
                updateDescription(
                    binding.introPurchaseFilterLayout,
                    binding.introPurchaseCheckBox,
                    binding.introPurchaseTextView
                )
                trackName = binding.introPurchaseTextView.text.toString()
            }
            R.id.noAnnualFeeCheckBox -> {
                updateDescription(
                    binding.noAnnualFeeFilterLayout,
                    binding.noAnnualFeeCheckBox,
                    binding.noAnnualFeeTextView
                )
                trackName = binding.noAnnualFeeTextView.text.toString()
            }
            R.id.noFeeCheckBox -> {
                updateDescription(
                    binding.noFeeFilterLayout,
                    binding.noFeeCheckBox,
                    binding.noFeeTextView
                )
                // These two labels are the ones given addTooltipToEnd, so their tracking names
                // come from string resources instead of the label text.
                trackName = getString(R.string.no_fees)
            }
            R.id.noImpactCheckBox -> {
                updateDescription(
                    binding.noImpactFilterLayout,
                    binding.noImpactCheckBox,
                    binding.noImpactTextView
                )
                trackName = getString(R.string.no_impact)
            }
            R.id.cashbackCheckBox -> {
                updateDescription(
                    binding.cashbackFilterLayout,
                    binding.cashbackCheckBox,
                    binding.cashbackTextView
                )
                trackName = binding.cashbackTextView.text.toString()
            }
            R.id.pointsCheckBox -> {
                updateDescription(
                    binding.pointsFilterLayout,
                    binding.pointsCheckBox,
                    binding.pointsTextView
                )
                trackName = binding.pointsTextView.text.toString()
            }
            R.id.milesCheckBox -> {
                updateDescription(
                    binding.milesFilterLayout,
                    binding.milesCheckBox,
                    binding.milesTextView
                )
                trackName = binding.milesTextView.text.toString()
            }
            R.id.memberRatingOneStarCheckBox -> {
                // Toggles membership. For example, clicking 3, then 1, then 3 leaves
                // selectedRatings as [1].
                if (!selectedRatings.contains(1)) selectedRatings.add(1)
                else selectedRatings.remove(1)
                trackName = "star_1"
            }
            R.id.memberRatingTwoStarCheckBox -> {
                if (!selectedRatings.contains(2)) selectedRatings.add(2)
                else selectedRatings.remove(2)
                trackName = "star_2"
            }
            R.id.memberRatingThreeStarCheckBox -> {
                if (!selectedRatings.contains(3)) selectedRatings.add(3)
                else selectedRatings.remove(3)
                trackName = "star_3"
            }
            R.id.memberRatingFourStarCheckBox -> {
                if (!selectedRatings.contains(4)) selectedRatings.add(4)
                else selectedRatings.remove(4)
                trackName = "star_4"
            }
            R.id.memberRatingFiveStarCheckBox -> {
                if (!selectedRatings.contains(5)) selectedRatings.add(5)
                else selectedRatings.remove(5)
                trackName = "star_5"
            }
        }

        trackClickFilter(trackName)

        // Runs for every click, including ids not handled above, so the presenter always gets
        // filters that match the views.
        presenter.onFilterChange(collectFilters())
    }

    /**
     * The saved and recently viewed rows also get the layout listener. onFilterLayoutClick has no
     * entry for their ids, so clicking those rows only resends the filters.
     */
    private fun bindClickListeners() {
        binding.run {
            savedFilterLayout.setOnClickListener(filterLayoutClickListener)
            recentlyViewedFilterLayout.setOnClickListener(filterLayoutClickListener)
            balanceTransferFilterLayout.setOnClickListener(filterLayoutClickListener)
            rewardsFilterLayout.setOnClickListener(filterLayoutClickListener)
            travelFilterLayout.setOnClickListener(filterLayoutClickListener)
            businessFilterLayout.setOnClickListener(filterLayoutClickListener)
            securedFilterLayout.setOnClickListener(filterLayoutClickListener)
            studentFilterLayout.setOnClickListener(filterLayoutClickListener)
            retailFilterLayout.setOnClickListener(filterLayoutClickListener)
            bestCardsFilterLayout.setOnClickListener(filterLayoutClickListener)

            savedCheckBox.setOnClickListener(checkBoxClickListener)
            recentlyViewedCheckBox.setOnClickListener(checkBoxClickListener)
            introBalTransferCheckBox.setOnClickListener(checkBoxClickListener)
            introPurchaseCheckBox.setOnClickListener(checkBoxClickListener)
            noAnnualFeeCheckBox.setOnClickListener(checkBoxClickListener)
            noFeeCheckBox.setOnClickListener(checkBoxClickListener)
            noImpactCheckBox.setOnClickListener(checkBoxClickListener)
            cashbackCheckBox.setOnClickListener(checkBoxClickListener)
            milesCheckBox.setOnClickListener(checkBoxClickListener)
            pointsCheckBox.setOnClickListener(checkBoxClickListener)
            memberRatingOneStarCheckBox.setOnClickListener(checkBoxClickListener)
            memberRatingTwoStarCheckBox.setOnClickListener(checkBoxClickListener)
            memberRatingThreeStarCheckBox.setOnClickListener(checkBoxClickListener)
            memberRatingFourStarCheckBox.setOnClickListener(checkBoxClickListener)
            memberRatingFiveStarCheckBox.setOnClickListener(checkBoxClickListener)

            // The two tooltip dialogs below use the same layout: message, title, a close button,
            // and null for the last argument.
            noFeeTextView.addTooltipToEnd { showNoFeesTooltip() }
            noImpactTextView.addTooltipToEnd { showNoImpactTooltip() }
        }
    }

    private fun showNoFeesTooltip() {
        showAlertDialog(
            requireContext(),
            getString(R.string.no_fees_tooltip),
            getString(R.string.no_fees_tooltip_title),
            getString(R.string.common_close),
            null
        )
    }

    private fun showNoImpactTooltip() {
        showAlertDialog(
            requireContext(),
            getString(R.string.no_impact_tooltip),
            getString(R.string.no_impact_tooltip_title),
            getString(R.string.common_close),
            null
        )
    }

    /**
     * Clears the menu first so its items appear only once. The Reset title is colored over its
     * whole length, and only while a Context is attached.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.clear()
        menuInflater.inflate(R.menu.cc_marketplace_filters_menu, menu)
        context?.let {
            menu.findItem(R.id.reset).apply {
                val spanString = SpannableString(title)
                spanString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(it, R.color.text_link_default)),
                    0, spanString.length, 0
                )
                title = spanString
            }
        }
    }

    /**
     * Returns false for any other item so that other menu providers or the activity can handle it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                callbacks.onBackPressed()
                true
            }

            // Resetting is left to the presenter, which can then redraw the views through
            // clearFilters.
            R.id.reset -> {
                trackClick("Reset")
                presenter.resetFilters()
                true
            }

            else -> false
        }
    }

    /**
     * Changes the activity's shared toolbar, which it finds by id, and not a toolbar in this
     * fragment's own layout. requireActivity throws if the fragment is not attached.
     */
    private fun setupToolbar() {
        val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
        toolbar.context.setTheme(R.style.ToolbarStyleFilters)
        toolbar.title = getString(R.string.filter)
        val act = activity as? AppCompatActivity
        val actionBar = act?.supportActionBar
        actionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_close)
            setHomeActionContentDescription(getString(R.string.desc_closebutton))
        }
    }

    /**
     * Handles clicks on a category row. The map links each row id to its radio button and label.
     * Ids not in the map skip the toggle, but the filters are still resent below.
     */
    private fun onFilterLayoutClick(view: View) {
        val filterButtonViews = mapOf(
            R.id.bestCardsFilterLayout to Pair(
                binding.bestCardsRadioButton,
                binding.bestCardsTextView
            ),
            R.id.balanceTransferFilterLayout to Pair(
                binding.balanceTransferRadioButton,
                binding.balanceTransferTextView
            ),
            R.id.rewardsFilterLayout to Pair(
                binding.rewardsRadioButton,
                binding.rewardsCategoryTextView
            ),
            R.id.travelFilterLayout to Pair(
                binding.travelRadioButton,
                binding.travelCategoryTextView
            ),
            R.id.businessFilterLayout to Pair(
                binding.businessRadioButton,
                binding.businessCategoryTextView
            ),
            R.id.securedFilterLayout to Pair(
                binding.securedRadioButton,
                binding.securedTextView
            ),
            R.id.studentFilterLayout to Pair(
                binding.studentRadioButton, binding.studentTextView
            ),
            R.id.retailFilterLayout to Pair(
                binding.retailRadioButton, binding.retailTextView
            )
        )

        filterButtonViews[view.id]?.let { (radioButton, textView) ->
            radioButton.toggleAndReset(radioButtons)
            // updateRadioDescriptions has no entry for the best cards row, so that row's update is
            // skipped.
            if (view.id != R.id.bestCardsFilterLayout) {
                updateRadioDescriptions()
            }
            trackClickFilter(textView.text.toString())
        }

        presenter.onFilterChange(collectFilters())
    }


    /**
     * Takes its message text from the presenter, while the title and close label are string
     * resources.
     */
    private fun showMemberRatingTooltip() {
        showAlertDialog(
            requireContext(),
            presenter.getReviewsTooltipMessage(),
            getString(R.string.member_rating),
            getString(R.string.common_close)
        )
    }

    /**
     * Does nothing while currentFilters is null. The checkboxes and radios change through
     * isChecked, so the click listeners do not run and nothing is sent to the presenter.
     */
    private fun bindFiltersToViews() {
        currentFilters?.let {
            binding.recentlyViewedCheckBox.isChecked = it.recentlyViewedAndApplied == true
            binding.savedCheckBox.isChecked = it.savedCards == true
            
            // A null or unmatched cardType unchecks all eight radios, because each radio is set to
            // exactly one comparison.
            val cardType = it.cardType
            binding.bestCardsRadioButton.isChecked = cardType == 1
            binding.balanceTransferRadioButton.isChecked = cardType == 2
            binding.rewardsRadioButton.isChecked = cardType == 3
            binding.travelRadioButton.isChecked = cardType == 8
            binding.businessRadioButton.isChecked = cardType == 9
            binding.securedRadioButton.isChecked = cardType == 6
            binding.studentRadioButton.isChecked = cardType == 5
            binding.retailRadioButton.isChecked = cardType == 7

            // When featuresAny is true the feature boxes are not touched and keep whatever state
            // they already show. The rewards block below works the same way.
            if (!it.featuresAny) {
                binding.introBalTransferCheckBox.isChecked = it.featuresIntroBalAPR.invoke()
                binding.introPurchaseCheckBox.isChecked = it.featuresIntroPurchaseAPR.invoke()
                binding.noAnnualFeeCheckBox.isChecked = it.featuresNoAnnualFee.invoke()
                binding.noFeeCheckBox.isChecked = it.featuresNoFee.invoke()
                binding.noImpactCheckBox.isChecked = it.featuresNoImpact.invoke()
            }

            if (!it.rewardsAny.invoke()) {
                binding.cashbackCheckBox.isChecked = it.rewardsCashback.invoke()
                binding.pointsCheckBox.isChecked = it.rewardsPoints.invoke()
                binding.milesCheckBox.isChecked = it.rewardsMiles.invoke()
            }

            // Sets the checkboxes and refills selectedRatings from ratingSelected.
            val ratings = it.ratingSelected.distinct()
            // distinct drops repeated values. For example, ratingSelected [2, 2, 5] gives
            // selectedRatings [2, 5] and checks only the two and five star boxes.
            selectedRatings.clear()
            selectedRatings.addAll(ratings)
            binding.memberRatingOneStarCheckBox.isChecked = it.ratingSelected.contains(1)
            binding.memberRatingTwoStarCheckBox.isChecked = it.ratingSelected.contains(2)
            binding.memberRatingThreeStarCheckBox.isChecked = it.ratingSelected.contains(3)
            binding.memberRatingFourStarCheckBox.isChecked = it.ratingSelected.contains(4)
            binding.memberRatingFiveStarCheckBox.isChecked = it.ratingSelected.contains(5)
        }

    }

    /**
     * Sets the row's contentDescription to the checked or unchecked format string, filled with the
     * label text. All arguments may be null: a null parent skips the update, and a null checkbox
     * counts as unchecked.
     */
    private fun updateDescription(
        parentView: LinearLayout?,
        checkbox: CompoundButton?,
        checkBoxTextView: TextView?
    ) {
        parentView?.contentDescription = if (checkbox?.isChecked == true) getString(
            R.string.desc_mktpfilter_checked,
            checkBoxTextView?.text
        )
        else getString(
            R.string.desc_mktpfilter_unchecked,
            checkBoxTextView?.text
        )
    }

    /**
     * Refreshes seven category rows. Best cards is the one category row not covered.
     */
    private fun updateRadioDescriptions() {
        updateDescription(
            binding.balanceTransferFilterLayout,
            binding.balanceTransferRadioButton,
            binding.balanceTransferTextView
        )
        updateDescription(
            binding.rewardsFilterLayout,
            binding.rewardsRadioButton,
            binding.rewardsCategoryTextView
        )
        updateDescription(
            binding.travelFilterLayout,
            binding.travelRadioButton,
            binding.travelCategoryTextView
        )
        updateDescription(
            binding.businessFilterLayout,
            binding.businessRadioButton,
            binding.businessCategoryTextView
        )
        updateDescription(
            binding.securedFilterLayout,
            binding.securedRadioButton,
            binding.securedTextView
        )
        updateDescription(
            binding.studentFilterLayout,
            binding.studentRadioButton,
            binding.studentTextView
        )
        updateDescription(
            binding.retailFilterLayout,
            binding.retailRadioButton,
            binding.retailTextView
        )
    }

    /**
     * Shows the business row only when the remote config flag "business_category_enabled" is true.
     * The business radio stays in radioButtons either way.
     */
    private fun updateBusinessVisibility() {
        binding.businessFilterLayout.isVisible =
            RemoteConfigManager.getBooleanValue("business_category_enabled")

    }

    /**
     * onAttach runs before onCreateView, so injected fields are set before views and the presenter
     * are used. Injection happens only when the host is a CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps callbacks set by newInstance, and falls back to the host only when the host
        // implements FilterCallbacks.
        if (!::callbacks.isInitialized && context is FilterCallbacks) {
            callbacks = context
        }
        if (activity is CalraVexActivity) {
            (activity as CalraVexActivity).activityComponent.injectMarketplaceFiltersFragment(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads the bundle only while currentFilters is null, so filters given earlier through
        // setCurrentFilters take precedence over the arguments.
        binding = MarketplaceFiltersBinding.inflate(inflater, container, false)
        if (currentFilters == null)
            currentFilters = arguments?.let {
                BundleCompat.getSerializable(
                    it,
                    "filters",
                    MarketplaceFilters::class.java
                )
            }
        setupToolbar()
        return binding.root
    }

    /**
     * This visibility also decides whether collectFilters writes savedCards.
     */
    override fun setSearchVisible(isVisible: Boolean) {
        binding.run {
            savedFilterLayout.isVisible = isVisible
            cardsSectionDivider.isVisible = isVisible
            cardsHeaderText.isVisible = isVisible
        }
    }

    override fun onResume() {
        super.onResume()
        // Resends the current filters on every resume so the presenter can refresh its state.
        currentFilters?.let(presenter::onFilterChange)
    }

    override fun setLoading(isLoading: Boolean) {
        binding.ctaButton.isEnabled = isLoading
    }

    /**
     * Called from the view interface to refresh the spoken descriptions for the category rows and
     * every checkbox row from their current checked state.
     */
    override fun setContentDescription() {
        binding.run {
            updateRadioDescriptions()

            updateDescription(this.savedFilterLayout, this.savedCheckBox, this.savedTextView)
            updateDescription(this.recentlyViewedFilterLayout, this.recentlyViewedCheckBox, this.recentlyViewedText)
            updateDescription(this.introBalTransferFilterLayout, this.introBalTransferCheckBox, this.introBalTransferTextView)
            updateDescription(this.introPurchaseFilterLayout, this.introPurchaseCheckBox, this.introPurchaseTextView)
            updateDescription(this.noAnnualFeeFilterLayout, this.noAnnualFeeCheckBox, this.noAnnualFeeTextView)
            updateDescription(this.noFeeFilterLayout, this.noFeeCheckBox, this.noFeeTextView)
            updateDescription(this.noImpactFilterLayout, this.noImpactCheckBox, this.noImpactTextView)
            updateDescription(this.cashbackFilterLayout, this.cashbackCheckBox, this.cashbackTextView)
            updateDescription(this.pointsFilterLayout, this.pointsCheckBox, this.pointsTextView)
            updateDescription(this.milesFilterLayout, this.milesCheckBox, this.milesTextView)
        }
    }

    /**
     * Click listeners are attached first. After that, either the known filters are drawn into the
     * views, or the layout defaults are captured as currentFilters so later reads are not null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        if (currentFilters != null) {
            bindFiltersToViews()
        } else {
            currentFilters = collectFilters()
        }
        binding.approvalOddsRecycler.adapter = approvalOddsAdapter
        binding.issuerRecycler.adapter = issuerAdapter
        // Turning off change animations stops the rows from cross-fading when showCards or
        // showCategories call notifyItemRangeChanged.
        val approvalOddsAnimator = binding.approvalOddsRecycler.itemAnimator
        (approvalOddsAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        val issuerAnimator = binding.issuerRecycler.itemAnimator
        (issuerAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        binding.memberRatingTextView.addTooltipToEnd { showMemberRatingTooltip() }
        radioButtons = listOf(
            binding.bestCardsRadioButton,
            binding.balanceTransferRadioButton,
            binding.rewardsRadioButton,
            binding.travelRadioButton,
            binding.businessRadioButton,
            binding.studentRadioButton,
            binding.securedRadioButton,
            binding.retailRadioButton
        )
        updateBusinessVisibility()

        binding.ctaButton.setOnClickListener { _ -> presenter.refreshResultCards() }
        // The menu is tied to the view lifecycle and shown only while resumed, so it goes away
        // when this view is destroyed.
        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun getContainerName() = "Offers - Credit Card - All - Filters"

    override fun isContainerFragment() = false

    /**
     * Returns the injected field instead of building a new one, so it depends on onAttach having
     * injected it.
     */
    override fun createPresenter() = presenter

    /**
     * List equality compares the elements. An equal list rebinds every existing row in place, and
     * a different list replaces the items with its non-null entries.
     */
    override fun showCards(data: List<*>) {
        if (approvalOddsAdapter.dataList == data)
            approvalOddsAdapter.notifyItemRangeChanged(0, approvalOddsAdapter.dataList.size)
        else
            approvalOddsAdapter.replaceItems(data.filterNotNull())
    }

    /**
     * Stores filters without touching the views. Before onCreateView it takes precedence over the
     * arguments bundle, and after that it shows up only at the next bindFiltersToViews call.
     */
    fun setCurrentFilters(filters: MarketplaceFilters?) {
        currentFilters = filters
    }

    /**
     * Collects the filters from the current views and sends them to the host together with the
     * options. callbacks must already be set by newInstance or onAttach, or this throws.
     */
    override fun showSortOptions(sortOptions: List<*>?) {
        collectFilters().also {
            callbacks.saveFilters(it, sortOptions)
        }
    }

    override fun showCategories(data: List<*>) {
        if (issuerAdapter.dataList == data)
            issuerAdapter.notifyItemRangeChanged(0, issuerAdapter.dataList.size)
        else
            issuerAdapter.replaceItems(data.filterNotNull())
    }

    /**
     * Adapter callback for issuer and approval odds items. It sends the toggled item together with
     * the filters collected from the other views.
     */
    fun onCheckChanged(data: CheckTextItem) {
        presenter.onCheckChanged(data, collectFilters())
    }

    /**
     * Redraws the views from whatever currentFilters holds at the time of the call, and does
     * nothing if it is null.
     */
    override fun clearFilters() {
        bindFiltersToViews()
    }

    override fun setApplyEnabled(enabled: Boolean) {
        binding.ctaProgress.isVisible = enabled
    }

    override fun setResetEnabled(enabled: Boolean) {
        binding.run {
            recentlyViewedFilterLayout.isVisible = enabled
            cardsSectionDivider.isVisible = enabled
            cardsHeaderText.isVisible = enabled
        }
    }

    /**
     * Puts the error text on the action button itself instead of a separate view.
     */
    override fun showFilterError(text: String) {
        binding.ctaButton.text = text
    }

}
