/*
 * Shows mortgage and home-equity content in one RecyclerView, with the list supplied by a
 * presenter and user actions sent back to it. The presenter comes from an injected factory, so
 * onAttach must run before it is first read; onViewCreated then requests data, which returns
 * through showItems into a lazily built adapter that maps each item class to a view holder. A
 * view-tree scroll listener, built from the recycler and this fragment as TrackSeenOfferScreen,
 * leads to trackSeenOffer and is bound to the view lifecycle. An item decoration colours and
 * spaces rows by item type.
 */
package com.calravex.ui.fragments

import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.calravex.R
import com.calravex.CalraVexActivity
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import app.binding.MortgageAboutBinding as FragmentMortgageAboutBinding
import com.calravex.ui.items.advdisclosure.AdvDisclosureItem
import com.calravex.ui.items.advdisclosure.AdvDisclosureViewHolder
import com.calravex.ui.items.advdisclosure.TextGravity
import com.calravex.ui.items.mortgagehomeequity.sectionitem.HomeEquityViewHolder
import com.calravex.ui.items.mortgagehomeequity.sectionitem.MortgageHomeLoanEquityItem
import com.calravex.ui.items.mortgagehomeequity.sectionitem.toMortgageAoopItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerViewHolder
import com.calravex.ui.items.textheader.TextHeaderItem
import com.calravex.ui.items.textheader.TextHeaderViewHolder
import com.calravex.ui.items.tips.homeloans.HomeLoansTipItem
import com.calravex.ui.items.tips.homeloans.HomeLoansTipViewHolder
import com.calravex.ui.presenters.mortgagahomeequity.MortgageHomeEquityPresenter
import com.calravex.ui.presenters.mortgagahomeequity.MortgageHomeEquityView
import com.calravex.util.decorations.CustomItemDecoration
import com.calravex.util.delegates.ViewBindingDelegate
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addMapper
import com.calravex.util.extensions.addOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.cleanSeenOfferFlag
import com.calravex.util.extensions.getOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.performTrackingSeenOffer
import com.calravex.util.scroll.ViewVisibilityRecyclerScrollListener
import javax.inject.Inject

class MortgageHomeEquityFragment : CalraVexViewControllerFragment<MortgageHomeEquityPresenter>(),
    MortgageHomeEquityView, TrackSeenOfferScreen {

    /**
     * Required by TrackSeenOfferScreen; nothing in this class reads or writes it, so its contents
     * are left to that interface's helpers.
     */
    override var viewList: ArrayList<Triple<String, SeenOfferModel, Int>> = arrayListOf()

    /**
     * Reassigned in onCreateView, so each new view gets a fresh binding.
     */
    private var binding by ViewBindingDelegate<FragmentMortgageAboutBinding>(this)

    /**
     * Must be injected before homeEquityPresenter is first read, which happens through
     * createPresenter.
     */
    @Inject
    lateinit var presenterFactory: MortgageHomeEquityPresenter.PresenterFactory

    override fun onAttach(context: Context) {
        // The activity component injects presenterFactory here; the cast assumes the host is
        // always a CalraVexActivity, otherwise it throws ClassCastException.
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.injectMortgageHomeEquityFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMortgageAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Seen-offer state is reset whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        cleanSeenOfferFlag()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is built for the current view and released when that view is destroyed.
        if (seenOfferScrollListener == null) {
            seenOfferScrollListener = getOnSeenOfferScrollChangedListener(binding.aboutRecyclerView, this)
        }
        // Registered on the root view's tree observer, which onDestroyView later removes it from.
        addOnSeenOfferScrollChangedListener(view, seenOfferScrollListener)

        // Results come back asynchronously through showItems or showError.
        presenter.getHomeEquityMortgageInfo()
        binding.aboutRecyclerView.background = ContextCompat.getDrawable(requireContext(), R.color.grey_screen_background)
        // The lazy adapter's apply block attaches it only to the recycler that exists at first
        // access; this line reattaches the same adapter instance to the recycler of a recreated
        // view.
        binding.aboutRecyclerView.adapter = adapter
        binding.aboutRecyclerView.addOnScrollListener(visibilityScrollListener)
        // The callback runs for each row when offsets are computed, and besides offsets it also
        // sets the row's background and, for disclaimers, its padding.
        binding.aboutRecyclerView.addItemDecoration(
            CustomItemDecoration { outRect, view, position ->
                adapter.dataList.getOrNull(position)?.let { item ->
                    val defaultSpacing = resources.getDimensionPixelSize(R.dimen.default_margin)
                    val smallSpacing = resources.getDimensionPixelSize(R.dimen.margin_small)
                    // Home loan rows get the card colour, everything else the screen background
                    when {
                        item.isHomeLoanItem().not() -> view.setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.grey_screen_background,
                                null
                            )
                        )
                        else -> view.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.n000_n700, null))
                    }
                    // Headers get margins outside the row, while the disclaimer gets padding
                    // inside it, so its background colour covers that space; other item types get
                    // no spacing from this block.
                    when (item) {
                        is TextHeaderItem -> outRect.set(
                            defaultSpacing,
                            defaultSpacing,
                            defaultSpacing,
                            defaultSpacing
                        )
                        is PartnerDisclaimerItem -> view.setPadding(
                            defaultSpacing,
                            smallSpacing,
                            defaultSpacing,
                            defaultSpacing
                        )

                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        seenOfferScrollListener?.let { view?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        // Clearing the field makes the next onViewCreated build a listener bound to the new
        // binding rather than reuse the old one.
        seenOfferScrollListener = null
        super.onDestroyView()
    }

    override fun onVisibleToUser() {
        presenter.onVisibleToUser()
    }
    /**
     * For example, a TextHeaderItem returns false and gets the grey background, while a
     * HomeLoansTipItem returns true and gets the card colour.
     */
    private fun Any.isHomeLoanItem(): Boolean =
        (this is HomeLoansTipItem || this is MortgageHomeLoanEquityItem)


    /**
     * Lazy, so the factory is called once per fragment, after injection, and createPresenter
     * returns the same instance every time.
     */
    val homeEquityPresenter by lazy {
        presenterFactory.create()
    }

    override fun createPresenter(): MortgageHomeEquityPresenter = homeEquityPresenter

    override fun showMessage(offerPosition: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(offerPosition)
    }

    override fun showError(url: String) {
        calraVexActivity?.openWebActivity(url, null)
    }

    override fun showItems(items: List<Any>) {
        // The visibility listener is cleared after every replacement so that state kept for the
        // previous list does not carry over to the new one.
        adapter.replaceItems(items.toMutableList())
        visibilityScrollListener.clear()
    }

    override fun showEquityItem(item: MortgageHomeLoanEquityItem) {
        // Converts the item to the apply model and passes it under the "Mortgage" label with the
        // item's own offer position.
        handleClickApply(item.toMortgageAoopItem(), "Mortgage", item.offerPosition)
    }

    override val pageName: String get() = presenter.getScreenName()

    /**
     * Both the partner disclaimer and the advertiser disclosure rows send their clicks to
     * onAdvDisclosureClicked; equity rows send clicks and selections to the presenter.
     */
    private val adapter by lazy {
        TypedRecyclerAdapter().apply {
            registerViewHolder(ViewTypeMapping(HomeLoansTipItem::class.java) {
                HomeLoansTipViewHolder(it)
            })
            registerViewHolder(ViewTypeMapping(TextHeaderItem::class.java) {
                TextHeaderViewHolder(it)
            })
            registerViewHolder(ViewTypeMapping(MortgageHomeLoanEquityItem::class.java) {
                HomeEquityViewHolder(it, presenter::onItemClicked, presenter::onItemSelected, this@MortgageHomeEquityFragment)
            })
            addMapper(PartnerDisclaimerItem::class.java) {
                PartnerDisclaimerViewHolder(it) { onAdvDisclosureClicked() }
            }
            registerViewHolder(ViewTypeMapping(AdvDisclosureItem::class.java) {
                AdvDisclosureViewHolder(it, ::onAdvDisclosureClicked, textGravity = TextGravity.START)
            })
            binding.aboutRecyclerView.adapter = this
        }
    }
    /**
     * The bound reference captures the presenter at first access, and the same listener instance
     * is re-added to each recreated recycler.
     */
    private val visibilityScrollListener by lazy {
        ViewVisibilityRecyclerScrollListener(this.presenter::isMortgageItemAt)
    }


    private var seenOfferScrollListener: ViewTreeObserver.OnScrollChangedListener? =
        null

    /**
     * Returns false without tracking when the fragment is not usable; otherwise the model must be
     * a MortgageHomeLoanEquityItem, or the cast throws ClassCastException. The item is converted
     * to the apply model and tracked under pageName.
     */
    override fun trackSeenOffer(model: SeenOfferModel) =
        if (isFragmentNotUsable()) {
            false
        } else {
            (model as MortgageHomeLoanEquityItem).toMortgageAoopItem().let {
                performTrackingSeenOffer(
                    pageName,
                    it
                )
            }
            true
        }

     fun onAdvDisclosureClicked() {
        calraVexActivity?.handleClickAdvertiserDisclosure()
     }

    /**
     * newInstance takes no arguments and sets no bundle, so every instance starts with the same
     * state.
     */
    companion object Factory {
        fun newInstance() = MortgageHomeEquityFragment()
    }
}
