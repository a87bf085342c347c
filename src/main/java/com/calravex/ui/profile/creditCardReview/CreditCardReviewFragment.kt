/*
 * Shows a credit card review screen: it reads a card from its arguments, loads the card's image
 * and hands the card to the view model, then reacts to one-shot effects from the view model by
 * navigating, opening dialogs or web pages, or toggling the host activity's loading indicator. On
 * every resume it also checks the host activity's intent for an issuer and, when one is present,
 * swaps in the card review fragment for that issuer. Injection in onAttach must run before vm is
 * first read, because the view model is built by the injected factory.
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
import app.binding.FragmentCreditCardReviewBinding
import app.injection.ScreenInjector
import com.bumptech.glide.Glide
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.DialogUtils
import com.calravex.util.launchWebActivity
import javax.inject.Inject

class CreditCardReviewFragment() : CreditCardsOffersFragment() {

    companion object {
        /**
         * The item is stored under "param", the key onViewCreated reads back; a null item leaves
         * the screen with no image and no selected card.
         */
        fun newInstance(item: CreditCardsItem?): CreditCardReviewFragment = CreditCardReviewFragment().apply {
            arguments = bundleOf("param" to item)
        }
    }

    private lateinit var binding: FragmentCreditCardReviewBinding
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val vm by viewModels<CreditCardReviewViewModel> { viewModelFactory }

    private var creditCard: CreditCardsItem? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ScreenInjector.getOrCreate(requireActivity()).injectCreditCardReviewFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreditCardReviewBinding.inflate(inflater, container, false)
        binding.viewModel = vm
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so while the issuer extra stays on the intent, coming back to this
        // screen replaces it again.
        openCardFromIntent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is bound to the view lifecycle, so effects emitted after the view is
        // destroyed are not handled here.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            vm.actionFlow.collect { onActionStateChanged(it) }
        }
        vm.trackScreenView()

        creditCard = arguments?.getParcelable("param")
        val cardImage = creditCard?.imageLink
        // The card reaches the view model only when it has an image link; a card without one is
        // never selected.
        if (cardImage != null) {
            Glide.with(requireContext())
                .load(cardImage)
                .into(binding.creditCardImage)
            vm.setSelectedCard(creditCard)
        }
    }

    /**
     * Requires the host to be a CreditCardReviewActivity and opens the card fragment with no
     * issuer.
     */
    private fun showCardReviewFragment() {
        (calraVexActivity as CreditCardReviewActivity).replaceFragmentAsync(CreditCardReviewCardFragment.newInstance(null), "CreditCardReviewCardFragment")
    }

    private fun onActionStateChanged(effect: ReviewUiEffect?) {
        when (effect) {
            is ReviewUiEffect.Close -> showCardReviewFragment()
            ReviewUiEffect.Retry -> showEditCardDialog()
            ReviewUiEffect.Submitted -> navigateToPreviousPage()
            is ReviewUiEffect.OpenWebPage -> openWebPage(effect.webUrl)
            is ReviewUiEffect.Tooltip -> showAlert(effect.message, effect.title, effect.isHtmlText)
            is ReviewUiEffect.ShowBlockingLoading -> setLoading(effect.show)
            // A null effect is ignored.
            null -> Unit
        }
    }

    private fun openWebPage(url: String) {
        requireContext().launchWebActivity(url)
    }

    private fun showEditCardDialog() {
        DialogUtils.showEditCreditCardDialog(requireContext()) {
            vm.onOpenYourCardClicked()
        }
    }

    private fun setLoading(show: Boolean) {
        // If the host activity is null, nothing is shown or hidden.
        if(show) calraVexActivity?.showLoading()
        else calraVexActivity?.hideLoading()
    }

    private fun showAlert(message: String, title: String?, html: Boolean) {
        DialogUtils.showAlert(requireContext(), message, title, html)
    }

    // Opens the card review screen directly when the launching intent names an issuer
    private fun openCardFromIntent() {
        val issuerParam = calraVexActivity?.intent?.extras?.getString("arg_issuer")
        // The fragment tag is the same one showCardReviewFragment uses, so both paths open the
        // same screen.
        if(issuerParam != null) (calraVexActivity as CreditCardReviewActivity).replaceFragmentAsync(CreditCardReviewCardFragment.newInstance(issuerParam), "CreditCardReviewCardFragment")
    }

    private fun navigateToPreviousPage() {
        // Leaves this screen through the activity's own back handling.
        requireActivity().onBackPressed()
    }
}
