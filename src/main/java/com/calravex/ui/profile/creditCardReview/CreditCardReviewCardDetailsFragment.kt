/*
 * Shows a list of credit card items passed in as arguments and turns the view model's card detail
 * events into navigation in the host activity. Each CreditCardsItem row gets a
 * CardDetailsViewHolder wired to the view model, and the layout binding also reports to it.
 * Selecting a card opens the review screen with that card, and dismissing goes back. Injection in
 * onAttach must finish before the view model is first read, because its factory is injected.
 */
package com.calravex.ui.profile.creditCardReview

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import adapter.TypedRecyclerAdapter
import app.binding.SelectCardDetailsBinding
import app.injection.ScreenInjector
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.extensions.addMapper
import javax.inject.Inject

class CreditCardReviewCardDetailsFragment: CreditCardsOffersFragment() {

    companion object {
        fun newInstance(creditCardsItemList: List<CreditCardsItem>): CreditCardReviewCardDetailsFragment {
            return CreditCardReviewCardDetailsFragment().apply {
                // The list is stored under param_item, the key onViewCreated reads back as a
                // Parcelable array list.
                arguments = bundleOf("param_item" to creditCardsItemList)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var items: List<Any>? = null

    /**
     * Created lazily on first access, which comes after onAttach has injected the factory.
     */
    private val viewModel by viewModels<CreditCardReviewViewModel> { viewModelFactory }

    private val adapter: TypedRecyclerAdapter = TypedRecyclerAdapter().apply {
        // The lambda reads viewModel only when a row is created, not when the adapter is built, so
        // the factory is injected by then.
        addMapper(CreditCardsItem::class.java) { group -> CardDetailsViewHolder(group, viewModel) }
    }
    lateinit var binding: SelectCardDetailsBinding

    private fun onActionStateChanged(state: CardDetailsState?) {
        when (state) {
            is CardDetailsState.CardDetailsSelected -> openCreditCardReview(state.creditCardList)
            CardDetailsState.CardDetailsDismissed -> navigateToPreviousPage()
            // The view model emits null after a state to clear the replayed value.
            null -> Unit
        }
    }

    private fun openCreditCardReview(item: CreditCardsItem?) {
        // Host extras are cleared before navigating, as the activity's back handler also does. The
        // cast requires the host to be CreditCardReviewActivity and throws otherwise, including
        // when calraVexActivity is null.
        calraVexActivity?.intent?.replaceExtras(Bundle())
        (calraVexActivity as CreditCardReviewActivity).showCreditCardReview(item)
    }

    private fun navigateToPreviousPage(){
        calraVexActivity?.intent?.replaceExtras(Bundle())
        // Goes through the activity's back handler, which pops a stacked screen or finishes the
        // activity.
        requireActivity().onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val screenInjector = ScreenInjector.getOrCreate(requireActivity())
        screenInjector.injectCreditCardReviewCardDetailsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelectCardDetailsBinding.inflate(inflater, container, false)
        binding.setCardReviewListener(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        items = requireArguments().getParcelableArrayList<Parcelable>("param_item")
        with(binding.recyclerView) {
            setHasFixedSize(false)
            adapter = this@CreditCardReviewCardDetailsFragment.adapter
        }
        adapter.replaceItems(items as MutableList<Any>)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with each new view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.cardDetailsFlow.collect(::onActionStateChanged)
        }
    }
}
