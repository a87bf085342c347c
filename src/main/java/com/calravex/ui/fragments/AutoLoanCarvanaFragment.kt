/*
 * Shows a Carvana auto-loan screen as one RecyclerView list and forwards its clicks to an injected
 * AutoCarvanaPresenter, which answers through the AutoCarvanaView callbacks. The presenter is
 * filled in by injection in onAttach and handed back by createPresenter, so it exists before any
 * view callback runs. showItems hands the presenter's rows to an ItemAdapter that picks a view
 * holder by item class, and a CustomItemDecoration reads that same adapter's data to set margins
 * and padding by each row's type and place. Opening offers starts AutoLoanOffersActivity for a
 * result, and an OK result that carries a flag makes MainActivity open its overview actions a
 * moment later.
 */
package com.calravex.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.API.ServerError
import com.calravex.ui.activities.AutoLoanOffersActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.cash.recyclerview.ItemAdapter
import com.calravex.ui.items.autocarvana.CarvanaItem
import com.calravex.ui.items.autocarvana.CarvanaViewHolder
import com.calravex.ui.items.button.ButtonItem
import com.calravex.ui.items.button.ButtonViewHolder
import com.calravex.ui.items.chevronitem.ShadowWithChevronItem
import com.calravex.ui.items.chevronitem.ShadowWithChevronViewHolder
import com.calravex.ui.items.emptyitem.EmptyItem
import com.calravex.ui.items.emptyitem.EmptyViewHolder
import com.calravex.ui.items.iconnedinfoline.IconnedInfoLineItem
import com.calravex.ui.items.iconnedinfoline.IconnedInfoLineViewHolder
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.text.TextViewHolder
import com.calravex.ui.items.textheader.TextHeaderItem
import com.calravex.ui.items.textheader.TextHeaderViewHolder
import com.calravex.ui.items.tips.alvenex.AutoLoanTipHighItem
import com.calravex.ui.items.tips.alvenex.AutoLoanTipHighViewHolder
import com.calravex.ui.items.tips.alvenex.AutoLoanTipMidItem
import com.calravex.ui.items.tips.alvenex.AutoLoanTipMidViewHolder
import com.calravex.ui.presenters.alvenex.autocarvana.AutoCarvanaPresenter
import com.calravex.ui.presenters.alvenex.autocarvana.AutoCarvanaView
import com.calravex.util.CustomTabsManager
import com.calravex.util.decorations.CustomItemDecoration
import com.calravex.util.extensions.addMapper
import com.calravex.util.getAttrSize
import com.calravex.util.updateMargin

import app.binding.AlveNexBinding

import kotlin.collections.getOrNull

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoLoanCarvanaFragment : CalraVexViewControllerFragment<AutoCarvanaPresenter>(), AutoCarvanaView {

    /**
     * Filled by injection in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: AutoCarvanaPresenter
    /**
     * Assigned in onCreateView, so showItems, onResume and onViewCreated need the view to exist.
     */
    private lateinit var binding: AlveNexBinding

    /**
     * Kept across view recreation; onViewCreated builds a new one whenever the fresh RecyclerView
     * has no manager.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Built on first use; the lambdas follow buildAdapter's parameter order, so the second
     * CarvanaItem lambda is the apply-now handler and the third is the tooltip handler.
     */
    private val adapter: ItemAdapter<Any> by lazy {
        ItemAdapter<Any>().apply {
            buildAdapter(
                { item: ButtonItem -> presenter.onVehicleSearchClick(item) },
                { item: CarvanaItem -> presenter.onJaldeLinClick(item) },
                { item: CarvanaItem -> presenter.onCarvanaItemClick(item) },
                { item: ShadowWithChevronItem -> presenter.onShopButtonClick(item) })
        }
    }
    /**
     * Shares the adapter instance, so each decoration pass reads the adapter's current dataList
     * rather than a snapshot.
     */
    private val itemDecoration: CustomItemDecoration by lazy {
        buildItemDecoration(adapter, true)
    }
    /**
     * onResume scrolls here only when the value is above NO_POSITION.
     */
    private var scrollPosition = RecyclerView.NO_POSITION

    /**
     * Returns the injected presenter rather than building one, which depends on onAttach having
     * run.
     */
    override fun createPresenter(): AutoCarvanaPresenter {
        return presenter
    }

    /**
     * Does nothing when the fragment has no CalraVexActivity.
     */
    override fun showCarvanaTooltip(item: CarvanaItem) {
        calraVexActivity?.handleCarvanaTooltip(item.tooltip, item.tooltipDismissText)
    }

    override fun showItems(list: List<Any>) {
        // The margin update is skipped while the fragment has no context.
        context?.let {
            val actionBarSize: Int = it.getAttrSize(android.R.attr.actionBarSize)
            binding.alvenexRecyclerView.updateMargin(actionBarSize, 80)
        }
        // Removing before adding keeps repeated showItems calls from stacking the same decoration
        // and doubling its offsets.
        binding.alvenexRecyclerView.removeItemDecoration(itemDecoration)
        binding.alvenexRecyclerView.addItemDecoration(itemDecoration)
        // A mutable copy is passed, so the adapter does not hold the caller's list.
        adapter.setItems(list.toMutableList())
        binding.alvenexRecyclerView.adapter = adapter
    }

    override fun openLink(link: String) {
        // The `!= false` check also returns when the activity is null, so a tab opens only when
        // isActivityNotUsable returns false.
        if (calraVexActivity?.isActivityNotUsable() != false) {
            return
        }
        CustomTabsManager.openTab(activity, link, null)
    }

    override fun openLoanOffers(item: ShadowWithChevronItem) {
        // The loan amount comes from the presenter's carvanaItem, not from the clicked chevron
        // row.
        val carvanaItem: CarvanaItem = presenter.carvanaItem
        val intent = Intent(requireActivity(), AutoLoanOffersActivity::class.java).apply {
            putExtra("LOAN_AMOUNT", carvanaItem.loanAmount)
            // This screen always sends false for the refinance flag.
            putExtra("IS_REFINANCE", false)
        }
        // The result is handled by offersLauncher.
        offersLauncher.launch(intent)
    }

    override val pageName: String get() {
        return "Offers - Carvana Auto Purchase"
    }

    override fun isContainerFragment(): Boolean = false

    override fun showError(serverError: ServerError, message: String) {
        // Returns when the fragment is unusable, or when the activity is null or unusable.
        if (isFragmentNotUsable() || calraVexActivity?.isActivityNotUsable() != false) return
        calraVexActivity?.showErrorMessage(serverError, message)
    }

    /**
     * The cast throws if the host is not a CalraVexActivity; injection must finish before
     * createPresenter reads presenter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (getActivity() as CalraVexActivity)
            .activityComponent
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = AlveNexBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        // Focus is cleared, and the saved position restored, only when the focused view is an
        // EditText.
        activity?.let { fragmentActivity ->
            fragmentActivity.currentFocus?.let { currentFocusView ->
                if (currentFocusView is EditText) {
                    currentFocusView.clearFocus()
                    if (scrollPosition > RecyclerView.NO_POSITION) {
                        binding.alvenexRecyclerView.scrollToPosition(scrollPosition)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view's RecyclerView starts without a manager, so a new one is made even when
        // the field is still set.
        if (layoutManager == null || binding.alvenexRecyclerView.layoutManager == null) {
            layoutManager = LinearLayoutManager(activity)
            binding.alvenexRecyclerView.layoutManager = layoutManager
        }
        // The empty-state layout starts hidden.
        binding.noLoanLayout.root.visibility = View.GONE
        hideKeyboard()
    }

    private fun ItemAdapter<Any>.buildAdapter(
        onButtonItemClick: (ButtonItem) -> Unit,
        onApplyNowClick: (CarvanaItem) -> Unit,
        onTooltipClick: (CarvanaItem) -> Unit,
        onChevronClick: (ShadowWithChevronItem) -> Unit
    ) {
        // Each addMapper call ties one item class to the factory that builds its view holder.
        addMapper(AutoLoanTipHighItem::class.java) { parent: ViewGroup ->
            AutoLoanTipHighViewHolder(parent)
        }
        addMapper(AutoLoanTipMidItem::class.java) { parent: ViewGroup ->
            AutoLoanTipMidViewHolder(parent) {
                // The mid-tip click goes straight to the presenter instead of through a parameter.
                presenter.onRateComparisonClick()
            }
        }
        addMapper(TextItem::class.java) { parent: ViewGroup ->
            TextViewHolder(parent)
        }
        addMapper(ButtonItem::class.java) { parent: ViewGroup ->
            ButtonViewHolder(parent, onButtonItemClick)
        }
        addMapper(TextHeaderItem::class.java) { parent: ViewGroup ->
            TextHeaderViewHolder(parent)
        }
        addMapper(IconnedInfoLineItem::class.java) { parent: ViewGroup ->
            IconnedInfoLineViewHolder(parent)
        }
        // CarvanaViewHolder receives the apply-now and tooltip callbacks in that order.
        addMapper(CarvanaItem::class.java) { parent: ViewGroup ->
            CarvanaViewHolder(
                parent,
                onApplyNowClick,
                onTooltipClick
            )
        }
        addMapper(ShadowWithChevronItem::class.java) { parent: ViewGroup ->
            ShadowWithChevronViewHolder(parent, onChevronClick)
        }
        addMapper(EmptyItem::class.java) { parent: ViewGroup ->
            EmptyViewHolder(parent)
        }
    }

    private fun buildItemDecoration(
        adapter: ItemAdapter<Any>,
        customizeItems: Boolean
    ): CustomItemDecoration {
        // The special treatment of info lines and headers follows their order in the list, so each
        // callback run decorates a row the same way.
        return CustomItemDecoration top@{ _, view, position ->
            if (!customizeItems) return@top
            // A position past the end of the list leaves the row undecorated.
            val dataThis: Any = adapter.dataList.getOrNull(position) ?: return@top
            val margin_large = resources.getDimensionPixelSize(R.dimen.margin_large)
            val default_margin = resources.getDimensionPixelSize(R.dimen.default_margin)
            val default_margin_and_xsmall =
                resources.getDimensionPixelSize(R.dimen.default_margin_and_xsmall)
            // Tip-high, tip-mid and Carvana rows keep their inflated spacing.
            when (dataThis) {
                is IconnedInfoLineItem -> {
                    // Only the first info line gets default_margin; with info lines at positions
                    // 3, 4 and 5, row 3 gets default_margin and rows 4 and 5 get margin_large.
                    if (adapter.dataList.indexOfFirst { it is IconnedInfoLineItem } == position) {
                        view.updateMargin(default_margin)
                    } else {
                        view.updateMargin(margin_large)
                    }
                }

                is AutoLoanTipHighItem,
                is CarvanaItem,
                is AutoLoanTipMidItem
                    -> Unit

                is ButtonItem -> {
                    // Assumes the button row is a ViewGroup whose first child is the button;
                    // get(0) throws if it has no children.
                    view as ViewGroup
                    // The button gets a fixed height from the button_height dimen and matches the
                    // parent's width.
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(R.dimen.button_height)
                    )
                    val button: View = view.get(0)
                    button.layoutParams = layoutParams
                    button.updateMargin(margin_large, 80)
                    // Padding is set, not added, so repeated passes over a row give the same
                    // result.
                    view.setPadding(default_margin, margin_large, default_margin, 0)
                }

                is TextHeaderItem -> {
                    // Header rows whose view is not a TextView are left unchanged.
                    if (view is TextView) {
                        // Counts the headers placed before this row; with headers at positions 0,
                        // 4 and 9, the header at 9 gets index 2.
                        val headerIndex = adapter.dataList.take(position).count { it is TextHeaderItem }
                        // Only the first header in the list gets the logo drawn at its end.
                        if (headerIndex == 0) {
                            view.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.logo_carvana,
                                0
                            )
                        }
                        // Headers alternate padding by list order: the 0th, 2nd and 4th use the
                        // small top padding, the odd ones the large top padding.
                        if (headerIndex % 2 == 0) {
                            view.setPadding(
                                default_margin,
                                default_margin_and_xsmall,
                                default_margin,
                                0
                            )
                        } else {
                            view.setPadding(default_margin, margin_large, default_margin, 0)
                        }
                    }
                }

                else -> {
                    // Any other row type gets default_margin on the left, top and right.
                    view.setPadding(default_margin, default_margin, default_margin, 0)
                }
            }
        }
    }

    /**
     * Registered during property initialization, since activity-result launchers must be
     * registered before the fragment is started.
     */
    private val offersLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult: ActivityResult ->
            if (isFragmentNotUsable()) return@registerForActivityResult
            // A missing intent or missing extras count as false.
            val refreshOverview: Boolean = activityResult.data?.extras?.getBoolean(
                "OPEN_OVERVIEW_ACTIONS",
                false
            ) ?: false
            // Both an OK result and the flag are needed for the refresh.
            if (activityResult.resultCode == Activity.RESULT_OK && refreshOverview) {
                // lifecycleScope cancels the delayed refresh if the fragment is destroyed first.
                lifecycleScope.launch {
                    delay(100L)
                    refreshMainActivity()
                }
            }
        }

    /**
     * Does nothing when the host is not a MainActivity; requireActivity throws if the fragment is
     * detached.
     */
    override fun refreshMainActivity() {
        (requireActivity() as? MainActivity)
            ?.openOverviewActions()
    }

    companion object {
        /**
         * Takes no arguments, so it builds the fragment with no bundle.
         */
        fun newInstance(): AutoLoanCarvanaFragment {
            return AutoLoanCarvanaFragment()
        }
    }
}
