/*
 * Shows one insurance offer from the fragment arguments: its logo, title, bulleted text and a list
 * of highlights. newInstance puts the item, page title and analytics name into the arguments
 * bundle, and later code reads them back for the toolbar title, pageName and presenter creation.
 * onViewCreated sets up the views and click handlers, attaches the highlight adapter, then asks
 * the presenter for highlights. showCarriers and showDetailMessage are the AutoInsuranceDetailView
 * callbacks. binding is only assigned in onCreateView, so every view access depends on that having
 * run.
 */
package com.calravex.ui.fragments

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.items.autoinsurance.InsuranceHighlight
import com.calravex.ui.items.autoinsurance.InsuranceItem
import com.calravex.ui.presenters.autoinsurancedetail.AutoInsuranceDetailView
import com.calravex.ui.presenters.autoinsurancedetail.InsuranceDetailPresenter
import com.calravex.ui.presenters.insurance.InsuranceHighlightViewHolder
import com.calravex.util.CustomTabsManager
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.extensions.loadImageOrHide
import com.calravex.util.extensions.toContentDisplayedSpan
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import app.binding.InsuranceDetailBinding

@StabilityInferred(parameters = 0)
class InsuranceDetailFragment : CalraVexViewControllerFragment<InsuranceDetailPresenter>(), AutoInsuranceDetailView {

    companion object FragmentFactory {
        private const val insuranceDetailKey = "iTeM"
        private const val pageTitleKey = "page_title"
        private const val analyticsNameKey = "analytics_name"
        private const val hiddenVisibility = View.GONE

        /**
         * The item travels as a Parcelable in the bundle, and onViewCreated reads it back under
         * the same key.
         */
        fun newInstance(insuranceDetail: InsuranceItem, pageTitle: String, analyticsName: String) = InsuranceDetailFragment().apply {
            arguments = bundleOf(insuranceDetailKey to insuranceDetail, pageTitleKey to pageTitle, analyticsNameKey to analyticsName)
        }

        /**
         * Only InsuranceHighlight is registered, so this adapter renders highlight rows and
         * nothing else.
         */
        private fun createAdapter() = TypedRecyclerAdapter().apply {
            registerViewHolder(ViewTypeMapping(InsuranceHighlight::class.java, ::InsuranceHighlightViewHolder))
        }
    }

    /**
     * Bundle.getString(key) returns null when the title was never supplied, and the fixed default
     * is used in that case.
     */
    override val pageName: String get() {
        return requireArguments().getString(pageTitleKey) ?: "Offers - Auto Insurance - Details"
    }

    /**
     * Lazy, so one adapter is built per fragment instance and kept if the view is recreated.
     */
    private val adapter: TypedRecyclerAdapter by lazy { createAdapter() }

    private lateinit var binding: InsuranceDetailBinding

    /**
     * The cast throws if the host activity is not a CalraVexActivity. A missing analytics name
     * falls back to the same fixed string as pageName.
     */
    override fun createPresenter(): InsuranceDetailPresenter =
        (requireActivity() as CalraVexActivity).activityComponent.provideInsuranceDetailPresenterFactory()
            .create(requireArguments().getString(analyticsNameKey, "Offers - Auto Insurance - Details"))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        binding = InsuranceDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = requireArguments().getString(pageTitleKey, getString(R.string.auto_insurance_detail))

        (requireArguments().getParcelable(insuranceDetailKey) as InsuranceItem?)?.also { insuranceItem ->
            binding.imageLogo.loadImageOrHide(insuranceItem.imageUrl)
            // This block runs only when the item argument is present. Without it, no listeners are
            // set, no adapter is attached and the presenter is not asked for highlights.
            binding.getQuoteButton.setOnClickListener { onItemClicked(insuranceItem) }
            binding.bulletsText.text = SpannableStringBuilder().apply {
                insuranceItem.bullets.forEach {
                    // Each bullet gets two trailing newlines for spacing. Its span covers them
                    // too: gap 20 px, radius 8 px, colour blacktext_68. Two bullets "A" and "B"
                    // give "A\n\nB\n\n" with one span over each.
                    append(TextUtils.concat(it.toContentDisplayedSpan(requireContext()), "\n\n"), BulletSpan(20, resources.getColor(R.color.blacktext_68, null), 8), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            binding.titleText.text = insuranceItem.title.toContentDisplayedSpan(requireContext())
            binding.toolbar.setNavigationOnClickListener { onBackClicked() }
            binding.textDisclosure.setSafeOnClickListener { onDisclosureClicked() }
            // The adapter is attached before showHighlights, so any highlights passed to
            // showCarriers during that call go into a list already on screen.
            binding.recyclerHighlights.adapter = adapter
            // This reads the same argument again. Inside this block it was already found, so the
            // !! does not fail.
            presenter.showHighlights(arguments?.getParcelable<InsuranceItem>(insuranceDetailKey)!!)
        }
    }

    private fun onItemClicked(item: InsuranceItem) {
        presenter.onClickApply(item)
    }

    private fun onBackClicked() {
        // Does nothing while calraVexActivity is null.
        calraVexActivity?.onBackPressed()
    }

    private fun onDisclosureClicked() {
        calraVexActivity?.handleClickAdvertiserDisclosure()
    }

    /**
     * The divider, heading and list share one rule: all are GONE for an empty list and all are
     * VISIBLE otherwise. The list is copied into a mutable list before it is handed to the
     * adapter.
     */
    override fun showCarriers(highlights: List<InsuranceHighlight>) {
        binding.divider.visibility = if (highlights.isEmpty()) {
            hiddenVisibility
        } else {
            View.VISIBLE
        }
        binding.textHighlights.visibility = if (highlights.isEmpty()) {
            hiddenVisibility
        } else {
            View.VISIBLE
        }
        binding.recyclerHighlights.visibility = if (highlights.isEmpty()) {
            hiddenVisibility
        } else {
            View.VISIBLE
        }
        adapter.replaceItems(
            highlights.toMutableList()
        )
    }

    override fun showDetailMessage(url: String) {
        CustomTabsManager.openTab(context, url, pageName, true)
    }
}
