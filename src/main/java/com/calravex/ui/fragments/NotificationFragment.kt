/*
 * Shows one notification's details as a list of typed rows under a toolbar, serving as both views
 * that a NotificationPresenter drives. The details arrive as a parcelable fragment argument set by
 * the companion's create, and are read lazily the first time they are requested. The presenter is
 * injected in onAttach and the view binding is built in onCreateView. onViewCreated then wires the
 * toolbar's back button to the presenter and attaches the adapter. The presenter pushes a title
 * and a list of item objects back in, and the adapter picks a view holder for each item by its
 * class.
 */
package com.calravex.ui.fragments

import adapter.TypedRecyclerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.binding.FragmentNotificationBinding
import app.injection.ScreenInjector
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.NotificationDetails
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.activities.MyActionsActivity
import com.calravex.ui.activities.PersonalLoanMarketplaceActivity
import com.calravex.ui.items.accordian.AccordionItem
import com.calravex.ui.items.accordian.AccordionViewHolder
import com.calravex.ui.items.accountdetail.AccountDetailItem
import com.calravex.ui.items.accountdetail.AccountDetailViewHolder
import com.calravex.ui.items.collapsibletext.CollapsibleTextItem
import com.calravex.ui.items.collapsibletext.CollapsibleTextViewHolder
import com.calravex.ui.items.creditcardusage.CreditCardUsageItem
import com.calravex.ui.items.creditcardusage.CreditCardUsageViewHolder
import com.calravex.ui.items.divider.DividerItem
import com.calravex.ui.items.divider.DividerViewHolder
import com.calravex.ui.items.expansiontext.ExpansionTextButtonItem
import com.calravex.ui.items.expansiontext.ExpansionTextButtonViewHolder
import com.calravex.ui.items.heading.Heading2Item
import com.calravex.ui.items.heading.Heading2ViewHolder
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.padding.PaddingViewHolder
import com.calravex.ui.items.reportedon.ReportedOnItem
import com.calravex.ui.items.reportedon.ReportedOnViewHolder
import com.calravex.ui.items.text.ItalicTextItem
import com.calravex.ui.items.text.ItalicTextViewHolder
import com.calravex.ui.items.titlesubtitleimage.TitleSubtitleImageItem
import com.calravex.ui.items.titlesubtitleimage.TitleSubtitleImageViewHolder
import com.calravex.ui.presenters.notifications.NotificationDetailsView
import com.calravex.ui.presenters.notifications.NotificationPresenter
import com.calravex.ui.presenters.notifications.NotificationsView
import com.calravex.util.DialogUtils
import com.calravex.util.extensions.addMapper
import javax.inject.Inject

class NotificationFragment() : CalraVexViewControllerFragment<NotificationPresenter>(),
    NotificationsView, NotificationDetailsView {

    @Inject
    lateinit var presenter: NotificationPresenter

    private lateinit var binding: FragmentNotificationBinding
    /**
     * Built when the fragment object is constructed, so its mappers exist before any view does;
     * the same adapter instance outlives view recreation and is reattached to each new
     * RecyclerView.
     */
    private val adapter = createAdapter()

    /**
     * Lazy so the arguments bundle is read once, on first access, which must come after create has
     * set the arguments.
     */
    private val details by lazy {
        loadDetails()
    }

    /**
     * Each addMapper pairs an item class with a view holder constructor. An item whose class has
     * no mapper here has no holder to render it, so any new row type the presenter emits needs a
     * line here too.
     */
    private fun createAdapter(): TypedRecyclerAdapter {
        return TypedRecyclerAdapter().also { adapter ->
            adapter.addMapper(AccordionItem::class.java, ::AccordionViewHolder)
            adapter.addMapper(AccountDetailItem::class.java, ::AccountDetailViewHolder)
            adapter.addMapper(CollapsibleTextItem::class.java, ::CollapsibleTextViewHolder)
            adapter.addMapper(CreditCardUsageItem::class.java, ::CreditCardUsageViewHolder)
            adapter.addMapper(DividerItem::class.java, ::DividerViewHolder)
            adapter.addMapper(ExpansionTextButtonItem::class.java, ::ExpansionTextButtonViewHolder)
            adapter.addMapper(Heading2Item::class.java, ::Heading2ViewHolder)
            adapter.addMapper(PaddingItem::class.java, ::PaddingViewHolder)
            adapter.addMapper(ReportedOnItem::class.java, ::ReportedOnViewHolder)
            adapter.addMapper(TitleSubtitleImageItem::class.java, ::TitleSubtitleImageViewHolder)
            adapter.addMapper(ItalicTextItem::class.java, ::ItalicTextViewHolder)
        }
    }

    /**
     * Throws if the fragment has no arguments or the bundle holds no NotificationDetails under
     * KEY_NOTIFICATION, so the fragment must be built through create. The single-argument
     * getParcelable is deprecated on newer Android versions, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun loadDetails(): NotificationDetails {
        val savedState = requireArguments()
        return requireNotNull(savedState.getParcelable<NotificationDetails>(KEY_NOTIFICATION))
    }

    override fun getNotificationDetails(): NotificationDetails = details

    override fun createPresenter() = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit presenter; reading it before this runs throws
        // UninitializedPropertyAccessException.
        ScreenInjector.getOrCreate(requireActivity()).injectNotificationFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Retail over-limit notifications are tracked under the same name as card over-limit ones.
    override val pageName: String get() = if (notificationDetails.category == "Card Over Limit" || notificationDetails.category == "Retail Card Over Limit") {
        "Card Over Limit"
    } else {
        notificationDetails.category
    }

    /**
     * Applies the same category mapping as pageName, so "Retail Card Over Limit" yields "Card Over
     * Limit" here too; the two must change together.
     */
    override fun getContainerName(): String =
        if (notificationDetails.category == "Card Over Limit" || notificationDetails.category == "Retail Card Over Limit") {
            "Card Over Limit"
        } else {
            notificationDetails.category
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressedClicked()
        }
        binding.recyclerView.adapter = adapter
    }

    override fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    override fun showDetails(items: List<Any>) {
        // Drops the update when the fragment can no longer show it, since the presenter may
        // deliver items after the view is gone.
        if (isFragmentNotUsable()) {
            return
        }
        adapter.replaceItems(items)
    }

    override fun showTooltip(text: String, titleText: String?) {
        // No dialog appears when the fragment is detached and context is null.
        context?.let { DialogUtils.showAlert(it, text, titleText, true) }
    }

    override fun onAdvertiserDisclosureTapped() {
        calraVexActivity?.handleClickAdvertiserDisclosure()
    }

    override fun showCounts(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun showLoading() {
        MainActivity.openBalanceTransferMarketplace(requireContext())
    }

    override fun showRetry() = startActivity(Intent(requireContext(), PersonalLoanMarketplaceActivity::class.java))

    override fun showEmpty() = MyActionsActivity.createIntent(requireContext(), true).let { startActivity(it) }

    override fun showPosition(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount)
    }

    override fun hideLoading() {
        context?.let { MainActivity.openCreditCardOffers(it) }
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    override fun close() = requireActivity().finish()

    companion object Factory {
        // Shared by create and loadDetails; both must use this same key for the details to be
        // found.
        private const val KEY_NOTIFICATION = "notification"

        fun create(notificationDetails: NotificationDetails) = NotificationFragment().also { fragment ->
            fragment.arguments = bundleOf(KEY_NOTIFICATION to notificationDetails)
        }
    }
}
