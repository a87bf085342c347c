/*
 * Shows a filter screen for reviews with a sort-by group and a star-rating group, and sends the
 * chosen values to ReviewsPresenter when the toolbar's update item is pressed. The presenter is
 * injected in onAttach and handed to the base class through createPresenter. The presenter pushes
 * current filters back through applyFilter, and showEmptyState closes the host activity with
 * RESULT_OK. The fragment's toolbar becomes the activity's support action bar, whose close icon
 * goes back.
 */
package com.calravex.ui.fragments

import android.app.Activity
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
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.ReviewsFilterModel
import app.binding.OfferFilterBinding
import javax.inject.Inject
import review.ReviewsPresenter
import review.ReviewsView

class ReviewsFilterFragment : CalraVexViewControllerFragment<ReviewsPresenter>(), ReviewsView {

    /**
     * Filled in onAttach, so it must not be read before the fragment is attached.
     */
    @Inject
    lateinit var presenter: ReviewsPresenter

    private lateinit var binding: OfferFilterBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as CalraVexActivity).activityComponent.inject(this)
    }

    override fun createPresenter(): ReviewsPresenter = presenter

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items added by the activity or other fragments, so only filters_menu remains.
        menu.clear()
        inflater.inflate(R.menu.filters_menu, menu)
        val updateItem = menu.findItem(R.id.update)
        val s = getString(R.string.update)
        val spannableString = SpannableString(s)
        // The span runs from 0 to the full length, so the whole update title is drawn in the blue
        // text color; context!! throws if the fragment is detached.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context!!,
                    R.color.default_blue_text
                )
            ), 0, spannableString.length, 0
        )
        updateItem.title = spannableString
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OfferFilterBinding.inflate(inflater, container, false)

        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
    }

    private fun setupToolbar() {
        // Does nothing if there is no view yet or the layout has no toolbar. The style is applied
        // to the toolbar's context before the title and action bar are set up.
        view?.let { rootView ->
            rootView.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
                toolbar.context.setTheme(R.style.ToolbarStyleFilters)

                toolbar.title = getString(R.string.filter)
                (activity as AppCompatActivity?)?.setSupportActionBar(toolbar)
                (activity as AppCompatActivity?)?.supportActionBar?.let {
                    // The home button is shown with a close icon; onOptionsItemSelected handles it
                    // as android.R.id.home.
                    it.setDisplayHomeAsUpEnabled(true)
                    it.setDisplayShowHomeEnabled(true)
                    it.setHomeAsUpIndicator(R.drawable.icon_close)
                    it.setHomeActionContentDescription(getString(R.string.desc_closebutton))
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both handled items return true to consume the event; any other item goes to the base
        // class.
        when (item.itemId) {
            R.id.update -> {
                applyFilters()
                return true
            }
            android.R.id.home -> {
                calraVexActivity?.onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun buildFilterModel(): ReviewsFilterModel {
        // A fresh model each time, filled only from the sort-by and rating groups.
        val filterModel = ReviewsFilterModel()
        filterModel.sortByFilter = binding.sortByFilterGroup.sortByFilter
        filterModel.starFilter = binding.ratingFilterGroup.starFilter
        return filterModel
    }

    private fun applyFilters() {
        presenter.applyFilters(buildFilterModel())
    }

    override fun applyFilter(reviewsFilterModel: ReviewsFilterModel) {
        // Both groups receive the same model, each taking the part it displays.
        binding.ratingFilterGroup.setReviewsFilter(reviewsFilterModel)
        binding.sortByFilterGroup.setReviewsFilter(reviewsFilterModel)
    }

    override fun showEmptyState() {
        // Marks the result as OK before closing, so the activity that launched this screen
        // receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    companion object {
        fun create(): ReviewsFilterFragment = ReviewsFilterFragment()
    }
}
