/*
 * Renders the collections guide and turns taps on its six steps, two buttons, toolbar menu and
 * step-2 links into presenter calls. The presenter answers by calling shareGuide or showLocation
 * on this view. These pass the request to the hosting activity through GuideShareHost, so the
 * fragment itself never navigates.
 */
package com.calravex.ui.credit.collections.guide

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.CollectionsGuideBinding
import app.injection.ScreenInjector
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.credit.collections.faq.Location
import com.calravex.util.CustomLinkClickListener
import javax.inject.Inject

class CollectionsGuideFragment :
    CalraVexViewControllerFragment<CollectionsGuidePresenter>(),
    CollectionsGuideView {

    @Inject
    lateinit var presenter: CollectionsGuidePresenter

    override fun createPresenter(): CollectionsGuidePresenter = presenter

    override fun getContainerName(): String = "Collections Guide"

    private var binding: CollectionsGuideBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ScreenInjector.getOrCreate(requireActivity()).injectCollectionsGuide(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CollectionsGuideBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Each index is the step number from 1 to 6; the presenter maps it to an analytics
            // label and ignores any other value.
            bullet1.setOnClickListener { presenter.onClickItem(1) }
            bullet2.setOnClickListener { presenter.onClickItem(2) }
            bullet3.setOnClickListener { presenter.onClickItem(3) }
            bullet4.setOnClickListener { presenter.onClickItem(4) }
            bullet5.setOnClickListener { presenter.onClickItem(5) }
            bullet6.setOnClickListener { presenter.onClickItem(6) }

            readOurFaqButton.setOnClickListener { presenter.onClickFaq() }
            bottomButton.setOnClickListener { presenter.onClickShare() }
            // Only step 2 has an in-text link listener, and the presenter acts only on the
            // sample-letters URL.
            bullet2.setLinkClickListener(CustomLinkClickListener { link ->
                presenter.onClickLink(
                    link
                )
            })
            toolbar.apply {
                // The FAQs menu entry is looked up inside the toolbar and recoloured; the safe
                // call skips this if the toolbar has no view with that id.
                findViewById<TextView>(R.id.faqs)?.setTextColor(
                    resources.getColor(
                        R.color.system_info_i200,
                        null
                    )
                )
                setNavigationOnClickListener { requireActivity().onBackPressed() }
                // Returning true marks the FAQs click as handled; other items fall through with
                // false.
                setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.faqs) {
                        presenter.onClickFaqMenuItem()
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * If the activity does not implement GuideShareHost, the safe cast yields null and the request
     * is dropped with no error.
     */
    override fun shareGuide() {
        (requireActivity() as? GuideShareHost)
            ?.shareGuide()
    }

    override fun showLocation(location: Location) {
        (requireActivity() as? GuideShareHost)?.showLocation(location)
    }

    companion object {
        fun newInstance() = CollectionsGuideFragment()
    }

    /**
     * Implemented by the hosting activity; it adds shareGuide to the showLocation inherited from
     * CollectionsGuideLocationView.
     */
    interface GuideShareHost : CollectionsGuideLocationView {
        fun shareGuide()
    }
}
