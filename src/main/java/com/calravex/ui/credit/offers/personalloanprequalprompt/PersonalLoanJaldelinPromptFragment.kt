/*
 * Shows a personal loan prompt either as a list of offer items in a recycler or as a fallback
 * view, whichever the presenter asks for. The presenter is injected in onAttach and handed back by
 * createPresenter, so injection must come first. It then drives the screen through the view
 * methods here. Taps in the list go back to the presenter through callbacks bound when the adapter
 * is built. Flags in the companion object are shared by every instance for the life of the
 * process, and onResume reads two of them.
 */
package com.calravex.ui.credit.offers.personalloanprequalprompt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.TypedRecyclerAdapter
import app.binding.PersonalLoanJaldelinPromptBinding as FragmentPersonalLoanPrequalPromptBinding
import com.calravex.CalraVexActivity
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormArgData
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormFlowInfo
import com.calravex.ui.fragments.OffersFragmentView
import com.calravex.ui.items.button.ButtonItem
import com.calravex.util.delegates.ViewBindingDelegate
import javax.inject.Inject

class PersonalLoanJaldelinPromptFragment : CalraVexViewControllerFragment<PersonalLoanJaldelinPromptPresenter>(),
    PersonalLoanJaldelinPromptView {

    /**
     * When this is null, onContinueClicked does nothing.
     */
    private var listener: OffersFragmentView? = null

    @Inject
    lateinit var presenter: PersonalLoanJaldelinPromptPresenter

    private val bindingDelegate = ViewBindingDelegate<FragmentPersonalLoanPrequalPromptBinding>(this)
    private var binding by bindingDelegate

    /**
     * Built on first use by showOffers or the item decoration, then reused. Its callbacks point at
     * the presenter that existed when it was built.
     */
    private val adapter by lazy { createAdapter(this) }

    fun setListener(listener: OffersFragmentView?) {
        this.listener = listener
    }

    override fun createPresenter(): PersonalLoanJaldelinPromptPresenter {
        return presenter
    }

    override fun onContinueClicked() {
        listener?.showOffersPersonalLoanFragment(true, true)
    }

    companion object {

        /**
         * These live in the companion, not in the fragment's arguments, so they are not saved with
         * the fragment's state. Every instance sees the same values.
         */
        private var pendingRedirect = false
        private var needsRefresh = false

        fun getNeedsRefresh() = needsRefresh
        fun getPendingRedirect() = pendingRedirect
        fun setPendingRedirect(value: Boolean) {
            pendingRedirect = value
        }

        fun setNeedsRefresh(value: Boolean) {
            needsRefresh = value
        }

        /** Whether the prompt has been displayed; the overview reads it on resume and clears it. */
        private var promptDisplayed = false

        fun hasBeenShown() = promptDisplayed
        fun setPromptDisplayed(value: Boolean) {
            promptDisplayed = value
        }

        /**
         * The arguments bundle is always empty; the fragment gets its data from the presenter.
         */
        fun newInstance(): PersonalLoanJaldelinPromptFragment {
            val args = Bundle()
            val fragment = PersonalLoanJaldelinPromptFragment()
            fragment.setArguments(args)
            return fragment
        }

        /**
         * This takes the fragment as a parameter because companion code has no instance of its
         * own. It must run after injection, since it dereferences parent.presenter.
         */
        private fun createAdapter(parent: PersonalLoanJaldelinPromptFragment): TypedRecyclerAdapter {
            return PersonalLoanJaldelinMapper.createAdapter(
                parent.presenter::onSliderChanged,
                parent.presenter::onCheckJaldeLinClicked,
                { parent.onItemClick(it) },
                parent.presenter
            )
        }
    }

    /**
     * The clicked item is ignored, so every button routed here starts the same search.
     */
    private fun onItemClick(buttonItem: ButtonItem) {
        presenter.onSearchWithoutJaldeLinClicked()
    }

    override val pageName: String
        get() = "Offers - Personal Loan"

    override fun getContainerName(): String = pageName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as CalraVexActivity).activityComponent.injectPersonalLoanJaldelinPrompt(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalLoanPrequalPromptBinding.inflate(inflater, container, false)
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda reads adapterItems each time it is called, so the decoration sees the list as
        // it stands after the latest replaceItems.
        binding.recycler.addItemDecoration(
            PersonalLoanJaldelinItemDecoration(
                resources
            ) { adapterItems }
        )
    }

    override fun onResume() {
        super.onResume()
        // This is set on every resume, including resumes after returning from another screen.
        promptDisplayed = true

        // The refresh is used up once: the flag is cleared after the search, so the next resume
        // does not repeat it.
        if (needsRefresh) {
            presenter.onSearchWithoutJaldeLinClicked()
            needsRefresh = false
        }
    }

    override fun showOffers(items: List<Any>) {
        binding.elegantFallback.visibility = View.GONE
        binding.recycler.visibility = View.VISIBLE
        // The adapter is re-attached on each call. It gets a mutable copy of items, so the
        // caller's list is not handed over.
        binding.recycler.adapter = adapter.apply { replaceItems(items.toMutableList()) }
    }

    override fun showElegantFallback() {
        // The fallback and the recycler are always toggled together, so only one of them is
        // visible at a time.
        binding.elegantFallback.visibility = View.VISIBLE
        binding.recycler.visibility = View.GONE
    }

    private val adapterItems: List<Any>
        get() = adapter.dataList

    override fun showCreditScore(reason: Int?) {
        // The form data is fetched before the context check, even when nothing ends up navigating.
        // A null reason is passed through unchanged.
        val plJaldelinFormData = HTTPRestClient.getInstance(calraVexActivity).getPLJaldelinFormData()
        context?.let {
            calraVexActivity?.flowController?.navigateTo(
                it,
                PLJaldelinFormFlowInfo(
                    PLJaldelinFormArgData.createWithReason(
                        plJaldelinFormData,
                        reason
                    )
                )
            )
        }
    }

    override fun showError(url: String) {
        // If the activity is null, no web page opens.
        calraVexActivity?.openWebActivity(url, null)
    }

    override fun setSelectedOption(position: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(position)
    }
}
