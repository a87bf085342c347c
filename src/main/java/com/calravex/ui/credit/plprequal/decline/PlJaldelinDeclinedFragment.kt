/*
 * Shows a personal-loan decline screen as one RecyclerView of typed items: a header, a partner
 * disclaimer, images, text, credit-repair, SelfLender and debt-relief cards, and buttons. The
 * presenter pushes the whole list through showItems. The view holders built in the companion
 * object send card clicks back to presenter methods, and the presenter answers through the show*
 * methods, which start apply flows on the host activity under the page name "Offers - Personal
 * Loan - Jaldelin - Sorry". Injection in onAttach must run before createPresenter is used.
 * Seen-offer tracking is wired per view in onViewCreated and reset in onPause.
 */
package com.calravex.ui.credit.plprequal.decline

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.credit.plprequal.result.PLJaldelinResultActivity
import com.calravex.ui.items.button.ButtonItem
import com.calravex.ui.items.button.ButtonViewHolder
import com.calravex.ui.items.debtrelief.DebtReliefItem
import com.calravex.ui.items.debtrelief.DebtReliefViewHolder
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.image.ImageItem
import com.calravex.ui.items.image.ImageViewHolder
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.ui.items.dorvirel.LexingtonLawRedesignViewHolder
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerViewHolder
import com.calravex.ui.items.pldeclinedheader.PlDeclinedHeaderItem
import com.calravex.ui.items.pldeclinedheader.PlDeclinedHeaderViewHolder
import com.calravex.ui.items.selflender.SelfLenderItem
import com.calravex.ui.items.selflender.SelfLenderViewHolder
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.text.TextViewHolder
import com.calravex.util.DialogUtils
import com.calravex.util.generateBase64String
import com.calravex.util.decorations.CustomDividerDecoration
import com.calravex.util.decorations.CustomItemDecoration
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addMapper
import com.calravex.util.extensions.addOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.asString
import com.calravex.util.extensions.cleanSeenOfferFlag
import com.calravex.util.extensions.getOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.performTrackingSeenOffer
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import javax.inject.Inject

/**
 * Acts as the presenter's view, as a seen-offer tracking screen and as the footer click listener,
 * and the last two roles are handed to the view holders as the fragment itself.
 */
class PlJaldelinDeclinedFragment :
    CalraVexViewControllerFragment<PlJaldelinDeclinedPresenter>(),
    PlJaldelinDeclinedView,
    TrackSeenOfferScreen,
    FooterViewClickListeners {

    /**
     * The companion helpers read this same instance through getPresenter(), except
     * onPartnerDisclaimerLinkClick, which uses the field directly.
     */
    @Inject
    lateinit var presenter: PlJaldelinDeclinedPresenter

    /**
     * Required by TrackSeenOfferScreen and starts empty for each fragment instance; nothing in
     * this class writes to it.
     */
    override var viewList: ArrayList<Triple<String, SeenOfferModel, Int>> = ArrayList()

    override fun createPresenter(): PlJaldelinDeclinedPresenter = presenter

    /**
     * Built on first access and kept by the fragment instance, so a recreated view reuses this
     * adapter with its current items and the view holder factories that capture this fragment.
     */
    private val adapter: TypedRecyclerAdapter by lazy { buildAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_plprequal_declined, container, false)

    override fun onAttach(context: Context) {
        // presenter is lateinit and createPresenter returns it, so any call to createPresenter
        // before this injection throws. The cast also throws if the host activity is not a
        // CalraVexActivity.
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.injectPlJaldelinDeclinedFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scroll listener is built for each new view against that view's RecyclerView and
        // stored in seenOfferScrollListener.
        addOnSeenOfferScrollChangedListener(
            view,
            getOnSeenOfferScrollChangedListener(
                view.findViewById<RecyclerView>(R.id.recyclerView), this
            ).also { seenOfferScrollListener = it }
        )
        // This is the same RecyclerView the scroll listener was just built against.
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter

        // If the drawable cannot be loaded, no divider decoration is added and only the offset
        // decoration applies.
        ResourcesCompat.getDrawable(
            recyclerView.resources,
            R.drawable.divider_large,
            null
        )?.let { dividerDrawable ->
            val dividerDecoration = CustomDividerDecoration(
                dividerDrawable = dividerDrawable,
                shouldDrawDivider = ::isFirstPosition
            )
            // The divider is registered before the offset decoration, and isFirstPosition is
            // passed as its predicate, so it only gets true for position 0.
            recyclerView.addItemDecoration(dividerDecoration)
        }

        // The offset lambda looks up adapter.dataList at layout time, so it follows whatever list
        // the latest showItems call installed.
        val customItemDecoration = CustomItemDecoration(setOffsets = setDecorationOffsets(this, recyclerView))
        recyclerView.addItemDecoration(customItemDecoration)
    }

    override fun onDestroyView() {
        // The adapter outlives the view because it is held in the lazy field, so it is detached
        // from the old RecyclerView before that view goes away and attached again in the next
        // onViewCreated.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = null
        super.onDestroyView()
    }

    override fun showItems(items: List<Any>) {
        // Replaces the whole list with a mutable copy instead of merging it, so an empty list
        // clears the screen.
        adapter.replaceItems(items.toMutableList())
    }

    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        // clickType is ignored and every link opens in the web activity with a null second
        // argument; nothing happens while the activity is absent.
        calraVexActivity?.openWebActivity(webUrl, null)
    }

    override fun onToolTipClicked(clickType: FooterClickType, traceCode: Int) {
        // Only the trace code is forwarded; clickType is not used.
        calraVexActivity?.handleClickTransunionDisclaimer(traceCode)
    }

    override fun showLoading() {
        calraVexActivity?.handleClickAdvertiserDisclosure()
    }

    override fun showDorviRelItem(item: LexingtonLawItem) {
        // The module index goes in twice, once as text and once as its raw value, with an empty string
        // filling another text argument.
        val baseInfo = AnalyticsManager.buildCreditRepairAnalyticsJson(
            requireContext(),
            "Offers - Personal Loan - Jaldelin - Sorry",
            item.creditRepair,
            item.moduleProperties.moduleIndex.asString(),
            "",
            item.moduleProperties.moduleIndex,
            item.moduleProperties.moduleName
        )
        // Starts the inherited apply flow with the analytics JSON encoded as Base64, a fixed true
        // flag, the item's module data and location, and an empty final argument.
        handleClickApply(
            item.creditRepair,
            generateBase64String(baseInfo),
            true,
            "Offers - Personal Loan - Jaldelin - Sorry",
            item.moduleProperties.moduleIndex,
            item.moduleProperties.moduleName,
            item.location,
            ""
        )
    }

    override fun showSelfLenderItem(item: SelfLenderItem) {
        // SelfLender and debt-relief use different argument lists for callClickApplyWS: this one
        // passes 0 in fifth place, and both end with two false flags.
        calraVexActivity?.callClickApplyWS(
            item.loan,
            "Offers - Personal Loan - Jaldelin - Sorry",
            null,
            null,
            0,
            null,
            null,
            false,
            false
        )
    }

    override fun showDebtReliefItem(item: DebtReliefItem) {
        calraVexActivity?.callClickApplyWS(
            item.debtRelief,
            "Offers - Personal Loan - Jaldelin - Sorry",
            null,
            null,
            null,
            null,
            false,
            false
        )
    }

    override fun showTitle(text: String, subtitle: String?) {
        // The title and subtitle go into an alert dialog with fixed flag values; a null subtitle
        // is passed through as is.
        DialogUtils.showAlert(requireContext(), text, subtitle, true, false)
    }

    override fun showOffer(offer: PlJaldelinDeclinedOffer?) {
        when (offer) {
            // SELF requires the host to be a PLJaldelinResultActivity; every other value, including
            // null, requires a MainActivity. A different host makes the cast throw
            // ClassCastException.
            PlJaldelinDeclinedOffer.SELF -> (activity as PLJaldelinResultActivity).openMainScreen()
            else -> {
                (activity as MainActivity).onRefresh()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so the seen-offer flag does not survive the screen being left.
        cleanSeenOfferFlag()
    }

    override fun onVisibleToUser() {
        // Visibility is not handled here; it is only forwarded to the presenter.
        getPresenter().onVisibleToUser()
    }

    override fun trackSeenOffer(model: SeenOfferModel): Boolean {
        // When the fragment is not usable, nothing is tracked and false is returned, so the caller
        // can tell the offer was not recorded.
        if (isFragmentNotUsable()) {
            return false
        }
        performTrackingSeenOffer("Offers - Personal Loan - Jaldelin - Sorry", model)
        return true
    }

    /**
     * Declared here but set in onViewCreated; it stays null until the first view is created.
     */
    private var seenOfferScrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    companion object {

        /**
         * Takes no arguments and sets no Bundle, so all content comes from the injected presenter.
         */
        fun create(): PlJaldelinDeclinedFragment = PlJaldelinDeclinedFragment()

        /**
         * Maps each item class to the factory for its view holder. PartnerDisclaimerItem is
         * registered through the addMapper extension, and every other class through a
         * ViewTypeMapping. The fragment-taking factories capture the given fragment so that clicks
         * reach its presenter.
         */
        private fun buildAdapter(fragment: PlJaldelinDeclinedFragment): TypedRecyclerAdapter {
            return TypedRecyclerAdapter().apply {
                registerViewHolder(ViewTypeMapping(PlDeclinedHeaderItem::class.java, ::createHeaderViewHolder))
                addMapper(PartnerDisclaimerItem::class.java) {
                    createPartnerDisclaimerViewHolder(fragment, it)
                }
                registerViewHolder(ViewTypeMapping(ImageItem::class.java, ::createImageViewHolder))
                registerViewHolder(ViewTypeMapping(TextItem::class.java, ::createTextViewHolder))
                registerViewHolder(ViewTypeMapping(LexingtonLawItem::class.java) {
                    createDorviRelViewHolder(fragment, it)
                })
                registerViewHolder(ViewTypeMapping(SelfLenderItem::class.java) {
                    createSelfLenderViewHolder(fragment, it)
                })
                registerViewHolder(ViewTypeMapping(DebtReliefItem::class.java) {
                    createDebtReliefViewHolder(fragment, it)
                })
                registerViewHolder(ViewTypeMapping(ButtonItem::class.java) {
                    createButtonViewHolder(fragment, it)
                })
            }
        }

        /**
         * The header holder gets no callbacks.
         */
        private fun createHeaderViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
            return PlDeclinedHeaderViewHolder(parent)
        }

        /**
         * Every link tapped in the disclaimer is routed to onPartnerDisclaimerLinkClick on the
         * captured fragment.
         */
        private fun createPartnerDisclaimerViewHolder(fragment: PlJaldelinDeclinedFragment, parent: ViewGroup): BaseItemViewHolder<*> {
            return PartnerDisclaimerViewHolder(parent) {
                fragment.onPartnerDisclaimerLinkClick(it)
            }
        }

        /**
         * The link text is ignored; any link click only asks the presenter to show the footer.
         */
        private fun PlJaldelinDeclinedFragment.onPartnerDisclaimerLinkClick(link: String) {
            presenter.showFooter()
        }

        /**
         * The image and text holders take only the parent, so these items have no click handling
         * here.
         */
        private fun createImageViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
            return ImageViewHolder(parent)
        }

        private fun createTextViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
            return TextViewHolder(parent)
        }

        /**
         * The first two callbacks both go to showDorviRelCard, and only the third opens details.
         */
        private fun createDorviRelViewHolder(fragment: PlJaldelinDeclinedFragment, parent: ViewGroup): BaseItemViewHolder<*> {
            return LexingtonLawRedesignViewHolder(
                parent,
                fragment.getPresenter()::showDorviRelCard,
                fragment.getPresenter()::showDorviRelCard,
                fragment.getPresenter()::showDorviRelDetails
            )
        }

        /**
         * After the card and details callbacks, the fragment is passed twice to fill two more
         * parameters.
         */
        private fun createSelfLenderViewHolder(fragment: PlJaldelinDeclinedFragment, parent: ViewGroup): BaseItemViewHolder<*> {
            return SelfLenderViewHolder(
                parent,
                fragment.getPresenter()::showSelfLenderCard,
                fragment.getPresenter()::showSelfLenderDetails,
                fragment,
                fragment
            )
        }

        /**
         * pageName comes from the base fragment, not from the page-name string used in the show*
         * methods.
         */
        private fun createDebtReliefViewHolder(fragment: PlJaldelinDeclinedFragment, parent: ViewGroup): BaseItemViewHolder<*> {
            return DebtReliefViewHolder(
                parent,
                fragment.pageName,
                fragment.getPresenter()::showDebtReliefCard,
                fragment.getPresenter()::showDebtReliefDetails,
                fragment
            )
        }

        private fun createButtonViewHolder(fragment: PlJaldelinDeclinedFragment, parent: ViewGroup): BaseItemViewHolder<*> {
            // Each button click goes straight to the presenter's showActionButton.
            return ButtonViewHolder(parent, fragment.getPresenter()::showActionButton)
        }

        /**
         * Passed as the divider predicate; only position 0 gets true.
         */
        private fun isFirstPosition(position: Int): Boolean = position == 0

        // Applies per-item margins depending on the type of the item at the given position.
        private fun setDecorationOffsets(fragment: PlJaldelinDeclinedFragment,
                                         recyclerView: RecyclerView,
        ): (Rect, View, Int) -> Unit = { outRect, _, position ->
            fragment.adapter.dataList.getOrNull(position)?.let { item ->
                val smallMargin =
                    recyclerView.resources.getDimensionPixelSize(R.dimen.margin_small)
                // Both margins are read from resources on every offset call, not cached.
                val regularMargin =
                    recyclerView.resources.getDimensionPixelSize(R.dimen.default_margin)
                // Header items keep the offsets the RecyclerView passes in. For example, the list
                // [header, TextItem, TextItem] gives each text item a top of 0, regular side
                // margins and a small bottom, so the texts stack with only the small gap between
                // them.
                when (item) {
                    is PlDeclinedHeaderItem -> Unit
                    is DebtReliefItem -> {
                        // Debt-relief cards get no side margins, so they span the full width, with
                        // regular margins above and below.
                        outRect.top = regularMargin
                        outRect.left = 0
                        outRect.right = 0
                        outRect.bottom = regularMargin
                    }
                    is LexingtonLawItem, is SelfLenderItem -> {
                        // Credit-repair and SelfLender cards get the regular margin on all four
                        // sides.
                        outRect.top = regularMargin
                        outRect.left = regularMargin
                        outRect.right = regularMargin
                        outRect.bottom = regularMargin
                    }
                    is PartnerDisclaimerItem -> {
                        // The disclaimer uses a regular top and sides but only the small margin
                        // below.
                        outRect.top = regularMargin
                        outRect.left = regularMargin
                        outRect.right = regularMargin
                        outRect.bottom = smallMargin
                    }
                    else -> {
                        // Every other item, such as image, text and button, starts with no top
                        // margin and ends with the small bottom margin.
                        outRect.top = 0
                        outRect.left = regularMargin
                        outRect.right = regularMargin
                        outRect.bottom = smallMargin
                    }
                }
            }
        }
    }
}
