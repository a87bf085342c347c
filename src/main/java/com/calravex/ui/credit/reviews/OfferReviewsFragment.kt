/*
 * Shows the reviews for one credit card or personal loan in a RecyclerView, and passes loading and
 * every user action to a presenter. The presenter comes from an injected factory, and the fragment
 * injects it in onAttach, so it must not be built before the fragment is attached. The presenter
 * sends ReviewsState values to render, which switches between the spinner, the list and an error
 * dialog, and fills the adapter. The adapter maps each item class to a view holder whose callbacks
 * call presenter methods, and an item decoration styles rows by item type. The filter menu opens a
 * filter screen, and a successful result from it makes the presenter reload.
 */
package com.calravex.ui.credit.reviews

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import adapter.TypedRecyclerAdapter
import com.calravex.CalraVexActivity
import app.injection.ScreenInjector
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.PersonalLoan
import com.calravex.ui.credit.reviews.filter.OfferReviewFiltersActivity
import com.calravex.ui.items.review.ReviewItem
import com.calravex.ui.items.review.ReviewViewHolder
import com.calravex.ui.items.reviewsummaries.ReviewSummaryItem
import com.calravex.ui.items.reviewsummaries.ReviewSummaryViewHolder
import com.calravex.ui.items.seemore.SeeMoreItem
import com.calravex.ui.items.seemore.SeeMoreViewHolder
import com.calravex.ui.items.submitreviewform.SubmitReviewFormItem
import com.calravex.ui.items.submitreviewform.SubmitReviewFormViewHolder
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.text.TextViewHolder
import com.calravex.ui.items.userreviewsdisclosure.UserReviewDisclosureItem
import com.calravex.ui.items.userreviewsdisclosure.UserReviewDisclosureViewHolder
import com.calravex.ui.credit.reviews.OfferReviewsView.ReviewsState
import com.calravex.util.DialogUtils
import com.calravex.util.decorations.CustomItemDecoration
import com.calravex.util.extensions.addMapper
import javax.inject.Inject

/**
 * Fragment that holds a list of summarized reviews and the ability to submit a new review.
 */
class OfferReviewsFragment : CalraVexViewControllerFragment<OfferReviewsPresenter>(), OfferReviewsView {

    /**
     * Set in onViewCreated; if render or a loading method runs before that, reading this lateinit
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var reviewsProgressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView

    /**
     * Filled by the inject call in onAttach; buildPresenter reads it, so the presenter cannot be
     * built before the fragment is attached.
     */
    @Inject lateinit var presenterFactory: OfferReviewsPresenter.OfferReviewsPresenterFactory

    /**
     * Built once, on the first access through createPresenter, from the arguments and the injected
     * factory.
     */
    private val presenterLazy: OfferReviewsPresenter by lazy {
        buildPresenter()
    }

    /**
     * Built on first use, either by the decoration callback or by showReviews; its view holder
     * factories take method references on the presenter.
     */
    private val adapterLazy: TypedRecyclerAdapter by lazy {
        createAdapter()
    }

    private val adapter: TypedRecyclerAdapter
        get() = adapterLazy


    override fun isContainerFragment(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets onCreateOptionsMenu add the filter item; a ReviewsCached state later turns this
        // off.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_offer_reviews, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reviewsProgressBar = view.findViewById(R.id.reviewsProgressBar)
        // The decoration callback runs for each laid-out position and looks up the item in the
        // adapter's data; getOrNull makes positions outside the list leave the view untouched.
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            //apply item margins and background color for each view holder
            addItemDecoration(CustomItemDecoration { rect, view, position ->
                this@OfferReviewsFragment.adapter.dataList.getOrNull(position)?.let { item ->
                    val defaultMargin = resources.getDimensionPixelSize(R.dimen.default_margin)
                    val colorWhite = ResourcesCompat.getColor(resources, R.color.white_black_screen_background, null)
                    val colorGrey = ResourcesCompat.getColor(resources, R.color.grey_screen_background, null)

                    // Disclosure and text rows get the grey background, and every other item type
                    // gets white.
                    when (item) {
                        is UserReviewDisclosureItem,
                        is TextItem -> view.setBackgroundColor(colorGrey)
                        else -> view.setBackgroundColor(colorWhite)
                    }

                    // Only the submit form gets padding on all four sides; text rows get no bottom
                    // padding, and other item types keep whatever padding they already have.
                    when (item) {
                        is SubmitReviewFormItem -> view.setPadding(defaultMargin, defaultMargin, defaultMargin, defaultMargin)
                        is TextItem -> view.setPadding(defaultMargin, defaultMargin, defaultMargin, 0)
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 598 is the request code used in openFilters; only RESULT_OK triggers a reload, and any
        // other code or result goes to the base class.
        if (requestCode == 598 && resultCode == Activity.RESULT_OK) {
            presenter.onReloadRequested()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onVisibleToUser() {
        presenter.onVisibleToUser()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.credit_card_reviews_menu, menu)

        val menuItem = menu.findItem(R.id.filter)
        // The span covers the whole title, so the full word is coloured; with no context the title
        // stays uncoloured, and the safe call skips the update if the menu has no filter item.
        val itemTitle = SpannableString(getString(R.string.filter))
        context?.let {
            itemTitle.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.default_blue_text)), 0, itemTitle.length, 0)
        }
        menuItem?.title = itemTitle
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the filters but still returns the base class result, so the selection is not
        // marked as consumed here.
        if (item.itemId == R.id.filter) {
            openFilters()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the injector entry kept for the host activity when the fragment detaches.
        ScreenInjector.remove(requireActivity())
    }

    /**
     * Returns the lazy instance, so repeated calls give the same presenter.
     */
    override fun createPresenter(): OfferReviewsPresenter = presenterLazy

    override fun onAttach(context: Context) {
        // Runs right after attach so presenterFactory is set before createPresenter can reach
        // buildPresenter.
        super.onAttach(context)
        (requireActivity() as CalraVexActivity).activityComponent.inject(this)
    }

    /**
     * Create an instance of [OfferReviewsPresenter] depending on whether
     * a [CreditCard] or a [PersonalLoan] has been sent through the arguments
     *
     */
    private fun buildPresenter(): OfferReviewsPresenter {
        // Both arguments are read, but the credit card is checked first, so it wins if both are
        // present; with neither, the first presenter access throws IllegalStateException.
        val creditCard = arguments?.getSerializable("param_credit_card") as? CreditCard
        val socialLoan = arguments?.getSerializable("param_personal_loan") as? PersonalLoan

        return when {
            creditCard != null -> presenterFactory.createForCreditCard(creditCard)
            socialLoan != null -> presenterFactory.createForPersonalLoan(socialLoan)
            else -> throw IllegalStateException("This fragment was started without a credit card or personal loan")
        }
    }

    /**
     * Create an instance of a [TypedRecyclerAdapter]
     *
     */
    private fun createAdapter(): TypedRecyclerAdapter {
        // Registers one view holder factory per item class; click, rating and form callbacks are
        // bound to presenter methods, so the presenter handles each user action directly.
        return TypedRecyclerAdapter().apply {
            addMapper(UserReviewDisclosureItem::class.java) {
                UserReviewDisclosureViewHolder(it, presenter::onDisclosureClicked)
            }

            addMapper(ReviewItem::class.java) {
                ReviewViewHolder(it)
            }

            addMapper(SeeMoreItem::class.java) {
                SeeMoreViewHolder(it, presenter::onSeeMoreClicked)
            }

            addMapper(SubmitReviewFormItem::class.java) {
                SubmitReviewFormViewHolder(
                        it,
                        presenter::onSubmitClicked,
                        presenter::onRatingChanged,
                        presenter::onFormStateChanged,
                        presenter::onFormVisibilityChanged,
                        presenter::onFormAnswerChanged,
                        presenter::onCommunityGuidelinesClicked
                )
            }

            addMapper(ReviewSummaryItem::class.java) {
                ReviewSummaryViewHolder(it, presenter::onRatingBarSelected)
            }

            addMapper(TextItem::class.java) {
                TextViewHolder(it)
            }
        }
    }

    /**
     * Null entries are dropped before display. Loading shows only the spinner, Success and Cached
     * show the list, Failure hides both and shows an error, and Updated swaps the items without
     * changing visibility.
     */
    override fun render(state: ReviewsState) {
        when (state) {
            is ReviewsState.ReviewsCached -> {
                showReviews(state.items.filterNotNull())
                // Cached results hide the options menu, which removes the filter item for that
                // state.
                setMenuVisibility(false)
                setHasOptionsMenu(false)
            }
            is ReviewsState.ReviewsSuccess -> showReviews(state.items.filterNotNull())
            is ReviewsState.ReviewsFailure -> showLoadError(state.error)
            is ReviewsState.ReviewsLoading -> showReviewsLoading()
            is ReviewsState.ReviewsUpdated -> updateReviews(state.items.filterNotNull())
        }
    }

    /**
     * Shows the disclaimer text as an alert built on the fragment's context.
     */
    override fun showDisclaimer(disclaimer: String) {
        DialogUtils.showAlert(
            context = requireContext(),
            message = disclaimer,
        )
    }

    override fun openUrl(url: String) {
        // This returns without doing anything when `calraVexActivity` is null.
        val activity = calraVexActivity ?: return
        activity.openWebURL(url, "")
    }

    /**
     * Posting the notification defers it until the RecyclerView processes its message queue, so it
     * does not run inside a layout or scroll pass.
     */
    override fun onItemRemoved(position: Int) {
        recyclerView.post {
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Posted for the same reason as above; the range is passed to the adapter unchanged.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        recyclerView.post {
            adapter.notifyItemRangeChanged(positionStart, itemCount)
        }
    }

    /**
     * Display loading spinner UI
     *
     */
    private fun showReviewsLoading() {
        // The spinner and the list are never shown at the same time.
        reviewsProgressBar.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    /**
     * Hide the content and show an error dialog for the server error sent.
     *
     * @param exception: the server error sent from the presenter
     */
    private fun showLoadError(exception: ServerError?) {
        // Both views are hidden, so only the error shown by the base class remains; the string
        // resource is passed in with the error request.
        reviewsProgressBar.visibility = View.GONE
        recyclerView.visibility = View.GONE
        showErrorMessage(exception, getErrorRequest(4, getString(R.string.server_default_load_reviews)))
    }

    /**
     * Show new review list; this should remove any loading
     * spinner visible
     *
     * @param items: the new review list
     */
    private fun showReviews(items: List<Any>) {
        reviewsProgressBar.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        // Removing the animator makes replaced items appear without change animations; assigning
        // the same lazy adapter again each time is harmless.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        adapter.replaceItems(items)
    }

    private fun openFilters() {
        // The result comes back to onActivityResult with request code 598.
        startActivityForResult(Intent(requireContext(), OfferReviewFiltersActivity::class.java), 598)
    }

    /**
     * Replace items by an update of the filtered review list. This method
     * does not touch the loading spinner or the list visibility
     *
     * @param items: the new review list
     */
    private fun updateReviews(items: List<Any>) {
        // Unlike showReviews, this leaves the spinner, the list visibility and the adapter
        // assignment as they are.
        adapter.replaceItems(items)
    }

    companion object Factory {
        /**
         * Only the credit card key is set, so a fragment created here always gets a credit card
         * presenter.
         */
        fun newInstance(creditCard: CreditCard): OfferReviewsFragment {
            val fragment = OfferReviewsFragment()

            fragment.arguments = Bundle().apply {
                putSerializable("param_credit_card", creditCard)
            }

            return fragment
        }

    }
}
