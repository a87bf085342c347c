/*
 * Shows the invisible-offers screen: category tabs across the top and a list of cash-enrollment,
 * add-money, no-credit and disclaimer items below. The presenter drives it by calling the view
 * methods here, which either fill the tabs and list or hand navigation to the activity's flow
 * controller. A tab click asks the presenter to fetch list items again, records a page name for
 * that tab and tracks it. That page name is kept in selectedPage and passed back through
 * getOfferTitle.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import adapter.TypedRecyclerAdapter
import app.binding.InvisibleOffersBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.activities.WelriTixActivity
import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentArgData
import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentFlowInfo
import com.calravex.ui.cash.dashboard.balance.AddMoneyDialogFragment
import com.calravex.ui.items.bottomdisclaimer.BottomDisclaimerItem
import com.calravex.ui.items.bottomdisclaimer.BottomDisclaimerViewHolder
import com.calravex.ui.items.invisible.InvisibleCashEnrolledAddMoneyItem
import com.calravex.ui.items.invisible.InvisibleCashEnrolledAddMoneyViewHolder
import com.calravex.ui.items.invisible.InvisibleCashEnrollmentItem
import com.calravex.ui.items.invisible.InvisibleCashEnrollmentViewHolder
import com.calravex.ui.items.invisible.InvisibleNoCreditItem
import com.calravex.ui.items.invisible.InvisibleNoCreditViewHolder
import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.ui.presenters.invisible.offers.InvisibleOffersPresenter
import com.calravex.ui.presenters.invisible.offers.InvisibleOffersView
import com.calravex.ui.views.CategoryTabLayout
import com.calravex.ui.views.CategoryTabView
import com.calravex.util.CustomTabsManager
import com.calravex.util.dpToPx
import com.calravex.util.decorations.CustomItemDecoration
import com.calravex.util.extensions.addMapper
import javax.inject.Inject

class InvisibleOffersFragment :
    CalraVexViewControllerFragment<InvisibleOffersPresenter>(),
    InvisibleOffersView {

    /**
     * Set in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var binding: InvisibleOffersBinding
    @Inject lateinit var presenter: InvisibleOffersPresenter
    private var tabs: ArrayList<CategoryTabView> = arrayListOf()
    private var selectedPage: String = ""

    companion object {}

    /**
     * Injection runs before super.onAttach, so presenter is already set when the base class's
     * attach logic runs.
     */
    override fun onAttach(context: Context) {
        (requireActivity() as CalraVexActivity).activityComponent.injectInvisibleOffersFragment(this)
        super.onAttach(context)
    }

    override fun createPresenter() = presenter

    /**
     * Adds the banner fragment through the flow controller, and only while an activity is
     * attached.
     */
    override fun showEmptyState() {
        activity?.let {
            calraVexActivity?.flowController?.addFragmentSafely(it, InvisibleWelvoNexBannerFragment.create())
        }
    }

    /**
     * A null url is ignored; otherwise the link opens in a custom tab.
     */
    override fun openUrl(url: String?) {
        url?.let {
            CustomTabsManager.openTab(requireActivity(), it, null)
        }
    }

    /**
     * An empty list returns early, leaving the current tabs and listener unchanged.
     */
    override fun showOffers(categories: List<OfferCategory>) {
        if (categories.isEmpty())
            return
        else populateTabs(categories)

        // The tabs are built deselected, so the first category is selected here.
        binding.categoryTabLayout.selectCategoryTab(tabs[0])

        // INVISIBLE_OFFERS_FRAGMENT TABS CLICK
        CategoryTabLayout.setGlobalClickListener(object : CategoryTabLayout.OnTabClickListener {
            // The presenter is asked to reload before the page name changes; any id not listed
            // sets selectedPage to an empty string.
            override fun onClick(view: View) {
            presenter.fetchListItems()
            // For example, a click on the view with id creditCardTab stores and tracks "Invisible
            // - Offers - Credit Cards".
            selectedPage = when (view.id) {
                R.id.alveNexTab -> "Invisible - Offers - Auto Loans"
                R.id.businessTab -> "Invisible - Offers - Business"
                R.id.creditCardTab -> "Invisible - Offers - Credit Cards"
                R.id.homeLoansTab -> "Invisible - Offers - Home Loans"
                R.id.insuranceAutoTab -> "Invisible - Offers - Auto Insurance"
                R.id.insuranceHomeTab -> "Invisible - Offers - Home Insurance"
                R.id.insuranceLifeTab -> "Invisible - Offers - Life Insurance"
                R.id.personalLoansTab -> "Invisible - Offers - Personal Loans"
                else -> ""
            }
            trackViewPage(selectedPage)
            }
        })
    }

    /**
     * Built on first use in onViewCreated, and maps each item class to its view holder. Click
     * callbacks go straight to the presenter.
     */
    private val adapter: TypedRecyclerAdapter by lazy {
        TypedRecyclerAdapter().apply {
            addMapper(InvisibleNoCreditItem::class.java, ::InvisibleNoCreditViewHolder)
            addMapper(InvisibleCashEnrollmentItem::class.java) {
                InvisibleCashEnrollmentViewHolder(it, presenter::onEnrollmentActionClick)
            }
            addMapper(InvisibleCashEnrolledAddMoneyItem::class.java) {
                // The trailing lambda reads selectedPage when it is called, so the holder gets the
                // title of the most recently clicked tab.
                InvisibleCashEnrolledAddMoneyViewHolder(it, presenter::onAddMoneyClick,
                    presenter::onGoToSesameCashClick, presenter::onAddMoneyItemClick,
                    presenter::onFundedCardClick) { getOfferTitle() }
            }
            addMapper(BottomDisclaimerItem::class.java) {
                BottomDisclaimerViewHolder(it, presenter::onUrlClick)
            }
        }
    }

    override fun appendOffers(items: List<Any>) {
        // Replaces the whole list with a mutable copy of items instead of appending to it.
        adapter.replaceItems(items.toMutableList())
    }

    /**
     * Starts the enrollment flow with default argument data, only while a context is available.
     */
    override fun showProgress() {
        context?.apply {
            calraVexActivity?.flowController?.navigateTo(
                this,
                ValneRexEnrollmentFlowInfo(ValneRexEnrollmentArgData())
            )
        }
    }

    /**
     * Rebuilds the tab strip from scratch; if there is no context, no tabs are generated.
     */
    private fun populateTabs(categories: List<OfferCategory>) {
        tabs.clear()

        context?.let {
            tabs.addAll(categories.map { category -> category.generateTab(it) })
        }

        binding.categoryTabLayout.removeAllViews()
        // Tabs go into one new LinearLayout in category order. With three categories they sit at
        // indexes 0, 1 and 2, all deselected.
        val tabsContainer = LinearLayout(context)
        tabs.forEachIndexed { index, categoryTab ->
            tabsContainer.addView(categoryTab, index)
            categoryTab.deselect()
        }

        binding.categoryTabLayout.addView(tabsContainer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container.
        binding = InvisibleOffersBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        // The decoration passes each item's adapter position to paddingFor24.
        binding.recycler.addItemDecoration(CustomItemDecoration(this::paddingFor24))
    }

    // Gives the bottom disclaimer item a horizontal padding of 12dp
    private fun paddingFor24(
        outRect: Rect,
        view: View,
        position: Int
    ) {
        val context = requireContext()
        val padding12dp = dpToPx(context, 12)
        // Only BottomDisclaimerItem entries get padding; all other item types are left as they
        // are.
        when (adapter.dataList[position]) {
            is BottomDisclaimerItem ->
                view.setPadding(padding12dp, 0, padding12dp, 0)
        }
    }

    /**
     * Holds the initial value until a tab is clicked.
     */
    override fun getOfferTitle(): String {
        return selectedPage
    }

    override fun showError() {
        // Shows the add-money dialog under the tag "AddMoneyDialog" on the activity's fragment
        // manager.
        AddMoneyDialogFragment.newInstance().show(requireActivity().supportFragmentManager.beginTransaction(), "AddMoneyDialog")
    }

    /**
     * Needs the hosting activity to be a WelriTixActivity, and switches it to the action_cash tab.
     */
    override fun hideProgress() {
        (calraVexActivity as WelriTixActivity).selectTab(R.id.action_cash)
    }
}
