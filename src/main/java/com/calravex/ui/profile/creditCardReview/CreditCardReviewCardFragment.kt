/*
 * Shows the credit cards under review and reacts to the view model's card-selection state.
 * Injection in onAttach must run before the view model is first read, because the viewModels
 * delegate builds it with the injected factory. The binding forwards UI events to the view model.
 * Its selectCardFlow drives navigation, and its reviewState refills the adapter. The issuer passed
 * to newInstance is read only when the selection state is Empty.
 */
package com.calravex.ui.profile.creditCardReview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentSelectCardBinding
import app.injection.ScreenInjector
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.extensions.addMapper
import javax.inject.Inject

class CreditCardReviewCardFragment : CreditCardsOffersFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: CreditCardReviewViewModel by viewModels { viewModelFactory }

    private val adapter = TypedRecyclerAdapter()

    private lateinit var binding: FragmentSelectCardBinding

    /**
     * Each SelectedCardItem gets a SelectedCardViewHolder wired to the view model, which is
     * resolved only when a row is created.
     */
    init {
        adapter.addMapper(SelectedCardItem::class.java, ::createCardHolder)
    }

    private fun createCardHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        SelectedCardViewHolder(parent, viewModel)

    /**
     * Each emitted state replaces the whole adapter content with the view model's mutable list of
     * the state's items.
     */
    private fun handleState(state: CreditCardReviewViewModel.State) {
        val data = viewModel.toMutableCardList(state.recyclerViewItems)
        adapter.replaceItems(data as MutableList<Any>)
    }

    private fun openCardDetails(cardsList: List<CreditCardsItem>) {
        (calraVexActivity as CreditCardReviewActivity)
            .replaceFragmentAsync(CreditCardReviewCardDetailsFragment.newInstance(cardsList), "CreditCardReviewCardDetailsFragment")
    }

    private fun onActionStateChanged(action: CardListState?) {
        when (action) {
            // Loading leaves this screen instead of showing progress.
            CardListState.Loading -> navigateToPreviousPage()
            is CardListState.CardSelected -> openCardDetails(action.creditCardList)
            // With no cards, it falls back to the issuer stored in the arguments.
            CardListState.Empty -> {
                loadIssuer()
            }
            null -> Unit
        }
    }

    private fun loadIssuer() {
        val issuer = requireArguments().getString("arg_issuer")
        // A missing or null issuer argument requests nothing.
        if (issuer != null) {
            viewModel.onIssuerSelected(issuer)
        }
    }

    private fun navigateToPreviousPage() {
        // The activity's intent extras are replaced with an empty bundle before going back.
        calraVexActivity?.intent?.replaceExtras(Bundle())
        requireActivity().onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ScreenInjector.getOrCreate(requireActivity())
            .injectCreditCardReviewCardFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectCardBinding.inflate(inflater, container, false).apply {
            listener = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation actions are collected while the view lifecycle is at least created.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.selectCardFlow.collect {
                onActionStateChanged(it)
            }
        }

        lifecycleScope.launchWhenResumed {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.reviewState.collect {
                    handleState(it)
                }
            }
        }

        // Loading is requested only after both collectors have been launched.
        viewModel.getCreditCards()
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.adapter = adapter
    }

    companion object {
        /**
         * The issuer may be null. It is stored under arg_issuer, where loadIssuer reads it.
         */
        fun newInstance(issuer: String?): CreditCardReviewCardFragment {
            return CreditCardReviewCardFragment().apply {
                arguments = bundleOf("arg_issuer" to issuer)
            }
        }
    }
}
