/*
 * Shows one credit card's hosted application details and routes its links and buttons through
 * HostedApplicationDetailsViewModel. newInstance stores the card in the arguments. onViewCreated
 * starts collecting the view model's actionFlow, wires the click listeners, then reads the card
 * back, binds its name and image and hands it to the view model. Clicks only call view-model
 * methods, and the resulting ActionState values come back through actionFlow to become back
 * navigation, disclaimers, web pages or card styling. Injection in onAttach must come before any
 * view-model access.
 */
package com.calravex.ui.credit.hostedapplication.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calravex.R
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.items.creditcards.CreditCardItem
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.extensions.getBulletText
import com.calravex.util.imgUrl
import com.calravex.util.toHtml
import app.binding.HostedApplicationDetailsBinding
import app.injection.ScreenInjector
import javax.inject.Inject

/** Fragment used to display hosted application details. */
class HostedApplicationDetailsFragment : CreditCardsOffersFragment() {
  companion object {

    /**
     * The card travels as a serializable argument under "credit_card", the same key that
     * bindCreditCard reads back.
     */
    fun newInstance(creditCard: CreditCard): HostedApplicationDetailsFragment {
      return HostedApplicationDetailsFragment()
        .apply { arguments = bundleOf("credit_card" to creditCard) }
    }
  }

  /**
   * Set in onCreateView, and every listener and helper below reads it, so none of them may run
   * before the view is created.
   */
  private lateinit var binding: HostedApplicationDetailsBinding

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * The delegate is lazy, so the factory is only read on first access, which happens after
   * onAttach has injected it.
   */
  private val viewModelDelegate by viewModels<HostedApplicationDetailsViewModel> { viewModelFactory }
  private fun getViewModel() = viewModelDelegate

  private fun bindCreditCard() {
    // requireArguments throws when no arguments were set, and a missing or differently typed card
    // leaves the views unbound and the view model without a selected card.
    BundleCompat.getSerializable(requireArguments(), "credit_card", CreditCard::class.java)
      ?.let {
        binding.cardNameText.text = it.name.toHtml()
        binding.cardImage.imgUrl(it.imageLink)

        getViewModel().selectCreditCard(it)
      }
  }

  private fun setupClickListeners() {
    binding.ratesAndFeesText.setOnClickListener { onPrimaryButtonClicked() }
    binding.providersTerms.setOnClickListener { onSecondaryButtonClicked() }
    binding.editorialDisclosure.setOnClickListener { onTertiaryButtonClicked() }
    binding.completeButton.setOnClickListener { onCancelButtonClicked() }
    binding.aboutCollapsible.setOnClickListener { toggleAboutContent() }
    binding.detailsCollapsible.setOnClickListener { toggleDetailsContent() }
  }

  private fun onPrimaryButtonClicked() = getViewModel().onRatesAndFeesClicked()

  private fun onSecondaryButtonClicked() = getViewModel().onProvidersTermsClicked()

  private fun onTertiaryButtonClicked() = getViewModel().onEditorialDisclosureClicked()

  private fun onCancelButtonClicked() = getViewModel().onCancelClicked()

  /**
   * A visible about section is hidden and gets the plus icon, and a hidden one is shown with the
   * minus icon; with no context attached nothing changes.
   */
  private fun toggleAboutContent() {
    context?.let {
      if (binding.aboutContent.isVisible) {
        binding.iconPlusMinusAboutImage.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_plus))
        binding.aboutContent.isGone = true
      } else {
        binding.iconPlusMinusAboutImage.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_prefill_minus))
        binding.aboutContent.isVisible = true
      }
    }
  }

  /**
   * Same show/hide and icon swap as toggleAboutContent, applied to the details layout.
   */
  private fun toggleDetailsContent() {
    context?.let {
      if (binding.detailsLayout.isVisible) {
        binding.iconPlusMinusDetailsImage.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_plus))
        binding.detailsLayout.isGone = true
      } else {
        binding.iconPlusMinusDetailsImage.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_prefill_minus))
        binding.detailsLayout.isVisible = true
      }
    }
  }

  private fun openWebUrl(url: String, pageName: String) =
    calraVexActivity?.openWebURL(url, pageName)

  /**
   * Turns each ActionState from the view model into a screen effect; provider terms open
   * disclaimer index 0 on the activity and editorial disclosure opens index 1.
   */
  private fun onActionStateChanged(action: ActionState) {
    when (action) {
      ActionState.Cancel -> calraVexActivity?.onBackPressed()
      is ActionState.CardAction -> showCardDetails(action.cardItem, action.position, action.count)
      ActionState.ShowProvidersTerms -> onTransunionDisclaimerOneClicked()
      ActionState.ShowEditorialDisclosure -> onTransunionDisclaimerTwoClicked()
      is ActionState.ShowRatesAndFee -> openWebUrl(action.url, action.pageName)
    }
  }

  /**
   * Binds the item for data binding, colors the name text and the gradient view, then builds the
   * bullet text by passing bulletsText's current text color and extra line spacing to
   * getBulletText; the bullets are left unchanged when no context is attached.
   */
  private fun showCardDetails(item: CreditCardItem, backgroundColor: Int, textColor: Int) {
    binding.item = item
    binding.cardNameText.setTextColor(textColor)
    binding.gradientView.setBackgroundColor(backgroundColor)

    context?.let {
      binding.bulletsText.text =
        item.descriptionBullets?.getBulletText(
          it,
          binding.bulletsText.currentTextColor,
          binding.bulletsText.lineSpacingExtra
        )
    }
  }

  private fun onTransunionDisclaimerTwoClicked() =
    calraVexActivity?.handleClickTransunionDisclaimer(1)

  private fun onTransunionDisclaimerOneClicked() =
    calraVexActivity?.handleClickTransunionDisclaimer(0)

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so viewModelFactory is already set before anything can
    // resolve the view model.
    ScreenInjector.getOrCreate(requireActivity()).injectHostedApplicationDetailsFragment(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The layout is not attached to the container here; the returned root becomes the fragment's
    // view.
    binding = HostedApplicationDetailsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Null emissions are skipped, and collection is tied to the view lifecycle. It is launched
    // before bindCreditCard sends the card selection to the view model.
    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
      getViewModel().actionFlow.collect { it?.let(::onActionStateChanged) }
    }

    setupClickListeners()
    bindCreditCard()
  }
}
