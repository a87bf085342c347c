/*
 * Shows an about screen for one mortgage purchase copy type as a typed list. The fragment is
 * injected in onAttach, and its presenter is built lazily from the injected factory and the type
 * held in the "param_type" argument. When the view is created, the recycler gets its adapter and
 * the presenter is asked for the content for that type. Content comes back through showTabs, which
 * replaces the adapter items. Taps on section items go to the presenter's openCalculator, and
 * footer clicks go to the presenter.
 */
package com.calravex.ui.fragments

import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MortgageAboutBinding
import com.calravex.CalraVexActivity
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.MortgagePurchaseCopyType
import com.calravex.ui.items.mortgageabout.mainheader.MainHeaderItem
import com.calravex.ui.items.mortgageabout.mainheader.MainHeaderViewHolder
import com.calravex.ui.items.mortgageabout.sectionheader.SectionHeaderItem
import com.calravex.ui.items.mortgageabout.sectionheader.SectionHeaderViewHolder
import com.calravex.ui.items.mortgageabout.sectionitem.SectionItemItem
import com.calravex.ui.items.mortgageabout.sectionitem.SectionItemViewHolder
import com.calravex.ui.presenters.mortgageabout.MortgageAboutPresenter
import com.calravex.ui.presenters.mortgageabout.MortgageAboutView
import javax.inject.Inject

class MortgageAboutFragment : CalraVexViewControllerFragment<MortgageAboutPresenter>(),
    MortgageAboutView {
    /**
     * Set only by the injection in onAttach, so the presenter cannot be built before the fragment
     * is attached.
     */
    @Inject
    lateinit var presenterFactory: MortgageAboutPresenter.MortgageAboutPresenterFactory
    private lateinit var binding: MortgageAboutBinding

    /**
     * Built once, on first access. The cast of a missing "param_type" argument to the non-null
     * type throws, so instances should come from newInstance.
     */
    val presenterLazy: MortgageAboutPresenter by lazy {
        presenterFactory.create(arguments?.getSerializable("param_type") as MortgagePurchaseCopyType)
    }
    /**
     * Lazy because createAdapter writes to binding, which only exists after onCreateView. The
     * first access is in onViewCreated.
     */
    private val adapter by lazy { createAdapter(this) }
    override fun createPresenter(): MortgageAboutPresenter = presenterLazy
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.injectMortgageAboutFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MortgageAboutBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.aboutRecyclerView.adapter = adapter
        // Reads the same "param_type" argument that was used to build the presenter.
        presenter.getAboutMortgageInfo(arguments?.getSerializable("param_type") as MortgagePurchaseCopyType)
        binding.footerView.setFooterViewClickListener(presenter)
    }

    override fun onVisibleToUser() {
        presenter.onVisibleToUser()
    }
    /**
     * Replaces the whole list with a mutable copy of the presenter's items. Each item's class must
     * be one registered in createAdapter.
     */
    override fun showTabs(items: List<Any>) = adapter.replaceItems(items.toMutableList())

    override fun showError(url: String) {
        calraVexActivity?.openWebActivity(url, null)
    }
    override fun showMessage(annotationResId: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(annotationResId)
    }
    /**
     * Stores the type under "param_type", the key that both presenterLazy and onViewCreated read.
     */
    companion object Factory {
        fun newInstance(type: MortgagePurchaseCopyType): MortgageAboutFragment {
            val bundle = Bundle()
            bundle.putSerializable("param_type", type)

            return MortgageAboutFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Maps each item class to its view holder. Only section item rows get a callback, which is the
     * presenter's openCalculator.
     */
    private fun createAdapter(fragment: MortgageAboutFragment): TypedRecyclerAdapter {
        val adapter = TypedRecyclerAdapter()
        adapter.registerViewHolder(ViewTypeMapping(MainHeaderItem::class.java, { MainHeaderViewHolder(it) }))
        adapter.registerViewHolder(
            ViewTypeMapping(
                SectionHeaderItem::class.java,
                { SectionHeaderViewHolder(it) }
            )
        )
        adapter.registerViewHolder(
            ViewTypeMapping(
                SectionItemItem::class.java,
                { SectionItemViewHolder(it, fragment.presenter::openCalculator) }
        ))
        // Also attaches the adapter to the recycler, so binding must already be inflated when this
        // runs.
        binding.aboutRecyclerView.adapter = adapter
        return adapter
    }
}
