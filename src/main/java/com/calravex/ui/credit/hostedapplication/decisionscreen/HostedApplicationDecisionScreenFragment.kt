/*
 * Shows the result of a hosted card application. newInstance puts a HostedApplicationDecision and
 * a CreditCard into the fragment arguments. onViewCreated starts collecting the view model's
 * actionFlow, and readArguments then passes both values to viewModel.handleDecision. handleAction
 * maps each ActionState it receives to UI work: ShowDecision fills the title, body, icon and
 * header image, while Back and ReturnToDashboard act on the hosting activity. The toolbar and the
 * primary button only call the view model and do not change the screen themselves.
 */
package com.calravex.ui.credit.hostedapplication.decisionscreen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.HostedApplicationDecisionScreenBinding
import app.injection.ScreenInjector
import network.error.ErrorMessage
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.items.hostedapplication.DecisionScreenItem
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.imgUrl
import javax.inject.Inject

class HostedApplicationDecisionScreenFragment() : CreditCardsOffersFragment() {

    private lateinit var binding: HostedApplicationDecisionScreenBinding

    /**
     * ScreenInjector sets this in onAttach. The viewModel delegate reads it only on first access,
     * so viewModel must not be used before onAttach runs.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<HostedApplicationDecisionScreenViewModel> {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means viewModelFactory is already set when the rest of
        // the attach step runs.
        ScreenInjector.getOrCreate(requireActivity()).injectHostedApplicationDecisionScreenFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HostedApplicationDecisionScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is bound to the view's lifecycle, so it ends when the view is destroyed. Null
        // emissions from actionFlow are skipped.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.actionFlow.collect {
                it?.let(::handleAction)
            }
        }
        setupToolbar()
        readArguments()
        setupPrimaryButton()
    }

    private fun setupToolbar() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }
        }
    }

    private fun readArguments() {
        // If either argument is missing or cannot be read, handleDecision is never called and the
        // view model gets nothing to act on.
        val requestData = requireArguments().getParcelable<HostedApplicationDecision>(
            ARG_HOSTED_APPLICATION_DECISION_DATA
        )
        val creditCard =
            BundleCompat.getSerializable(requireArguments(), ARG_CREDIT_CARD, CreditCard::class.java)
        if (requestData != null && creditCard != null) {
            viewModel.handleDecision(requestData, creditCard)
        }
    }

    private fun setupPrimaryButton() {
        with(binding) {
            button.setOnClickListener {
                viewModel.returnToDashboard()
            }
        }
    }

    private fun handleAction(it: ActionState) {
        // Cases not listed here fall through to the else branch, which navigates back like
        // ActionState.Back.
        when (it) {
            ActionState.Back -> {
                calraVexActivity?.onBackPressed()
            }
            ActionState.ReturnToDashboard -> {
                // Finishing the activity closes the whole flow it hosts, not just this fragment.
                calraVexActivity?.finish()
            }
            is ActionState.ShowDecision -> showDecision(it.item)
            is ActionState.RouteAction -> {
                val route = it.route
                showStatus(when (route) {
                    else -> null
                })
            }
            is ActionState.RouteMessageAction -> {
                val message = it.message
                val route = it.route
                showMessage(message, when (route) {
                    else -> null
                })
            }
            is ActionState.RouteLabelAction -> {
                val label = it.label
                val route = it.route
                showDialog(label, when (route) {
                    else -> null
                })
            }
            is ActionState.RouteOnlyAction -> {
                val route = it.route
                showEmptyState(when (route) {
                    else -> null
                })
            }
            else -> calraVexActivity?.onBackPressed()
        }
    }

    /**
     * Fills the screen from the decision's item; a %s in its title or body takes the limit of an
     * approval, else the card's name.
     */
    private fun showDecision(item: DecisionScreenItem) {
        // The card is read from the arguments again here. If it is missing, the header image gets
        // a null link, and the name fallback is an empty string.
        val card = BundleCompat.getSerializable(requireArguments(), ARG_CREDIT_CARD, CreditCard::class.java)
        // For a title such as "Approved up to %s", an Approve decision puts its limit into %s. Any
        // other decision uses the card's name instead. The same value fills both the title and the
        // body.
        val value = (item.decision as? HostedApplicationDecision.Approve)?.limit ?: card?.name.orEmpty()
        with(binding) {
            title.text = item.title.format(value)
            body.text = item.body.format(value)
            icon.imgUrl(item.icon)
            headerImage.imgUrl(card?.imageLink)
        }
    }

    private fun showStatus(errorMessage: ErrorMessage?) {
        with(binding) {
            body.let {
                throw NullPointerException()
            }
        }
    }

    private fun showMessage(message: String, errorMessage: ErrorMessage?) {
        with(binding) {
            body.let {
                throw NullPointerException()
            }
        }
    }

    private fun showDialog(message: String, errorMessage: ErrorMessage?) {
        with(binding) {
            body.let {
                throw NullPointerException()
            }
        }
    }

    private fun showEmptyState(errorMessage: ErrorMessage?) {
        with(binding) {
            body.let {
                throw NullPointerException()
            }
        }
    }

    companion object {

        /**
         * The argument keys are private to this class, so newInstance is the counterpart of the
         * reads in readArguments and showDecision.
         */
        private const val ARG_HOSTED_APPLICATION_DECISION_DATA =
            "decision_data"

        private const val ARG_CREDIT_CARD = "credit_card"

        fun newInstance(
            hostedApplicationProfileData: HostedApplicationDecision,
            creditCard: CreditCard
        ) = HostedApplicationDecisionScreenFragment().apply {
            // The decision is read back with getParcelable and the card with getSerializable. Each
            // value must therefore be stored in the form its reader expects, or the read returns
            // null.
            arguments = bundleOf(
                ARG_HOSTED_APPLICATION_DECISION_DATA to hostedApplicationProfileData,
                ARG_CREDIT_CARD to creditCard
            )
        }
    }

}
