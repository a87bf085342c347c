/*
 * Shows one personal-loan step as a RecyclerView list driven by PersonalLoansOffersViewModel. The
 * step item arrives through the fragment arguments and is handed to the view model once the view
 * exists. Two flows from the view model drive the screen: each new state replaces the adapter's
 * items, and each one-off action is turned into navigation, a web page or an activity launch. A
 * scroll listener reports every analytics item in the list to the view model once per fragment
 * instance. The view model needs the injected factory, so injection in onAttach must come before
 * any use of it.
 */
package com.calravex.ui.offers.personalloans.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.binding.PersonalLoansStepBinding
import app.compose.viewholders.LoadingViewHolder
import app.compose.viewholders.PLFormViewHolder
import app.injection.ScreenInjector
import adapter.TypedRecyclerAdapter
import com.calravex.analytics.AnalyticsItem
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.ui.cash.recyclerview.StickyHeadersLinearLayoutManager
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormArgData
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormFlowInfo
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.offers.personalloans.domain.model.PersonalLoanStepItem
import com.calravex.ui.signup.ssn.authorization.CreditAuthFullScreenActivity
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.extensions.addMapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import personalloan.LoadingItem
import personalloan.PLFormUiModel

class PersonalLoanStepFragment : CreditCardsOffersFragment() {
    private lateinit var binding: PersonalLoansStepBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Created on first access from the injected factory, so it must not be read before onAttach
     * has run injection.
     */
    private val viewModelLazy by viewModels<PersonalLoansOffersViewModel> {
        viewModelFactory
    }

    override val pageName: String
        get() = "Offers - Personal Loan"

    /**
     * The mapper lambdas run only when a view holder is created, which happens after attach, so
     * reading viewModelLazy inside them is fine.
     */
    private val adapter = TypedRecyclerAdapter().apply {
        addMapper(PLFormUiModel::class.java) { parent ->
            with(viewModelLazy) {
                // The form's callbacks are bound references to the view model, so back, link,
                // save-state and see-offers events go to it and not to this fragment.
                PLFormViewHolder(
                    parent,
                    onBackClick = ::onBackPressed,
                    onUriClick = ::onTermsLinkClicked,
                    onSaveState = ::updateFormState,
                    onSeeMyOfferClick = ::onSeeMyOffersClicked
                )
            }
        }

        addMapper(LoadingItem::class.java) { parent ->
            LoadingViewHolder(parent)
        }
    }

    /**
     * Holds every AnalyticsItem already reported. Because contains uses equals, items that are
     * equal count as one.
     */
    private val trackedAnalyticsItems = mutableListOf<Any>()

    fun getTrackedItems(): MutableList<Any> {
        return trackedAnalyticsItems
    }

    fun onStateChanged(state: PersonalLoansOffersViewModel.State) {
        renderState(state)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModelLazy is first read, because the factory it uses is injected
        // here.
        ScreenInjector.getOrCreate(requireActivity()).injectPersonalLoanStepFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PersonalLoansStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model for the step items on every resume, not only the first time.
        viewModelLazy.loanStepsItem()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.apply {
            layoutManager = StickyHeadersLinearLayoutManager<TypedRecyclerAdapter>(requireContext())
            adapter = this@PersonalLoanStepFragment.adapter
        }
        attachImpressionTracking()

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED. They are cancelled on
            // stop and restarted on start, and collection ends when the view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModelLazy.viewState.collect {
                        onStateChanged(it)
                    }
                }
                launch {
                    viewModelLazy.actionFlow.collect {
                        onActionStateChanged(it)
                    }
                }
            }
        }

        // Gets null if the fragment was built without newInstance or the argument is missing. The
        // view model receives that null as is.
        viewModelLazy.updatePersonalLoanStep(
            arguments?.let { BundleCompat.getParcelable(it, PARAM_STEP_ITEM, PersonalLoanStepItem::class.java) }
        )
    }

    private val viewModel
        get() = viewModelLazy

    private fun launchAuthActivity(requestCode: Int) {
        val intent = Intent(activity, CreditAuthFullScreenActivity::class.java)
        // The request code travels as an extra. startActivity is used, so no result comes back to
        // this fragment.
        intent.putExtra("param_requestcode", requestCode)
        startActivity(intent)
    }

    private fun openJaldelinForm(plJaldelinRequestModel: PLJaldelinRequestModel) {
        // When calraVexActivity is null, no navigation happens.
        calraVexActivity
            ?.flowController
            ?.navigateTo(
                context = requireContext(),
                flowInfo = PLJaldelinFormFlowInfo(
                    argData = PLJaldelinFormArgData.create(plJaldelinRequestModel)
                )
            )
    }

    /**
     * A null action, or any action not listed here, is ignored.
     */
    private fun onActionStateChanged(action: PersonalLoansOffersViewModel.ViewAction?) {
        when (action) {
            is PersonalLoansOffersViewModel.ViewAction.NavigateToBackStep ->
                requireActivity().onBackPressedDispatcher.onBackPressed()

            is PersonalLoansOffersViewModel.ViewAction.NavigateToPersonalLoanFunnelOffers -> openJaldelinForm(
                action.pLJaldelinRequestModel
            )

            is PersonalLoansOffersViewModel.ViewAction.OpenUrl -> openDisclaimerUrl(action.url, action.pageName.orEmpty())

            is PersonalLoansOffersViewModel.ViewAction.NavigateToDisclaimerLink ->
                launchAuthActivity(action.linkCode)

            is PersonalLoansOffersViewModel.ViewAction.NavigateToJaldelinPersonLoanWithOffers -> {
                // Copies the action's values into shared fields on PersonalLoansOffersFragment
                // before going back. The screen below can read them after the back press.
                PersonalLoansOffersFragment.amount = action.loanAmount
                PersonalLoansOffersFragment.term = action.annualIncome
                requireActivity().onBackPressedDispatcher.onBackPressed() //get back
            }

            else -> {}
        }
    }

    private fun openDisclaimerUrl(url: String, title: String) {
        calraVexActivity?.openWebURL(url, title)
    }

    private fun attachImpressionTracking() {
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Scans the whole data list, not only the visible rows. For example, a list of a
                // form and a loading item where only the form is an AnalyticsItem gives one
                // onTracked call on the first idle and none after.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val uiitems: MutableList<Any> = adapter.dataList
                    for (`object` in uiitems) {
                        if (!trackedAnalyticsItems.contains(`object`) &&
                            `object` is AnalyticsItem
                        ) {
                            trackedAnalyticsItems.add(`object`)
                            viewModel.onTracked(`object`)
                        }
                    }
                }
            }
        })
    }

    private fun renderState(state: PersonalLoansOffersViewModel.State) {
        // Logs the full item list at error level on every state.
        Log.e(PersonalLoanStepFragment::class.java.simpleName, state.recyclerViewItems.toString())
        // Swaps the whole list. The layout request that follows makes the list measure again for
        // the new rows.
        adapter.replaceItems(state.recyclerViewItems)
        binding.list.requestLayout()
    }

    companion object {
        /**
         * Key shared by newInstance, which writes the step item, and onViewCreated, which reads it
         * back. The value survives recreation because it lives in the arguments.
         */
        private const val PARAM_STEP_ITEM = "param_step_item"
        fun newInstance(
            personalLoanStepItem: PersonalLoanStepItem
        ): PersonalLoanStepFragment {
            return PersonalLoanStepFragment().apply {
                arguments = bundleOf(
                    PARAM_STEP_ITEM to personalLoanStepItem
                )
            }
        }
    }
}
