/*
 * Shows the collections FAQ screen, optionally opened at the validation-letters answer, and
 * forwards link taps in the FAQ texts to CollectionsGuideFaqPresenter. The presenter is injected
 * in onAttach and handed to the base class through createPresenter, and it calls back
 * navigateToUrl or sendEmail. The starting location is stored in the arguments under "location",
 * so instances must come from newInstance for requireArguments in onViewCreated to succeed.
 */
package com.calravex.ui.credit.collections.faq

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.binding.CollectionsGuideFaqBinding
import app.injection.ScreenInjector
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.CustomTabsManager
import javax.inject.Inject

class CollectionsFaqFragment :
    CalraVexViewControllerFragment<CollectionsGuideFaqPresenter>(),
    CollectionsGuideFaqView {

    @Inject
    lateinit var presenter: CollectionsGuideFaqPresenter

    override fun createPresenter(): CollectionsGuideFaqPresenter = presenter

    override fun getContainerName(): String =
        "FAQs Collections Guide"

    private var binding: CollectionsGuideFaqBinding? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit presenter is already assigned when
        // any base-class code reached from super.onAttach reads it.
        ScreenInjector.getOrCreate(requireActivity()).injectCollectionsFaq(this)
        setHasOptionsMenu(true)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CollectionsGuideFaqBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enum constants are single instances, so identity comparison matches
        // Location.VALIDATION_LETTERS; any other value leaves the list collapsed and unscrolled.
        if (requireArguments()["location"] === Location.VALIDATION_LETTERS) {
            binding?.run {
                scrollView?.scrollTo(0, faqText1?.top ?: 0)
            }
            binding?.faqText1?.expanded = true
        }

        // One listener is shared by all nine FAQ texts, and the presenter gets only the link
        // string, so it cannot tell which entry was tapped.
        val linkClickListener = CustomLinkClickListener { link -> presenter.onLinkClicked(link) }
        binding?.apply {
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            faqText1.setLinkClickListener(linkClickListener)
            faqText2.setLinkClickListener(linkClickListener)
            faqText3.setLinkClickListener(linkClickListener)
            faqText4.setLinkClickListener(linkClickListener)
            faqText5.setLinkClickListener(linkClickListener)
            faqText6.setLinkClickListener(linkClickListener)
            faqText7.setLinkClickListener(linkClickListener)
            faqText8.setLinkClickListener(linkClickListener)
            faqText9.setLinkClickListener(linkClickListener)
        }
    }

    override fun navigateToUrl(url: String) {
        CustomTabsManager.openTab(context, url, containerName)
    }

    override fun sendEmail(htmlBody: String, plainText: String) {
        // Both a plain-text and an HTML body are attached so the receiving mail app can use either
        // format, and the chooser lets the user pick that app.
        val intent = Intent(Intent.ACTION_SEND).apply {
            data = Uri.parse(getString(R.string.mailto_url_format))
            type = "text/html"
            putExtra(Intent.EXTRA_TEXT, plainText)
            putExtra(Intent.EXTRA_HTML_TEXT, htmlBody)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.email_intent_chooser_title)))
    }

    companion object {
        fun newInstance(location: Location) = CollectionsFaqFragment().apply {
            arguments = bundleOf("location" to location)
        }
    }

}
