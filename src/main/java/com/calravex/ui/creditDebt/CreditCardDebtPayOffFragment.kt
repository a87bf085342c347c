/*
 * Shows a credit card debt payoff calculator built from the cards, as-of date and payoff data
 * passed in through the fragment arguments. Nearly all user input goes to
 * CreditCardDebtPayOffViewModel: slider moves, plus and minus taps, bottom sheet edits and offer
 * clicks. Results come back as CreditDebtUiAction values on actionFlow, and onActionStateChanged
 * sends each one to the binding method it needs. Card edits travel through a calculator bottom
 * sheet shown on the child fragment manager, whose result is passed to the view model along with
 * the fragment's card list. The views can only be bound after onAttach has injected the factory
 * and readArguments has filled the argument fields.
 */
package com.calravex.ui.creditDebt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.DebtPayOffBinding
import app.injection.ScreenInjector
import com.calravex.R
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.credit.debtpayoff.views.CreditDebitPayOffCard
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.util.ViewModelFactory
import com.calravex.ui.views.MarketingOffersData
import com.calravex.ui.views.StringValueCallback
import com.calravex.util.DialogUtils
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.launchWebActivity
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch

class CreditCardDebtPayOffFragment : CreditCardsOffersFragment(), StringValueCallback {
    /**
     * Created lazily on first access, through a factory that reads the injected viewModelFactory,
     * so it must not be touched before onAttach has run the injector.
     */
    private val viewModel: CreditCardDebtPayOffViewModel by viewModels(factoryProducer = { provideViewModelFactory() })

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: DebtPayOffBinding

    /**
     * Starting payoff data from the arguments. It stays null when the argument is missing, and
     * every getter below then falls back to zero or an empty string.
     */
    private var debtPayOffData: CreditCardDebtPayOffData? = null

    private var asOfDate: String? = null

    /**
     * Cards from the arguments, or an empty list if none were passed. Later list updates do not
     * reassign this field, so bottom sheet results and the remove-eligibility count in
     * openCalculatorBottomSheet always use this instance.
     */
    private var cards: ArrayList<CreditDebitPayOffCard> = arrayListOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ScreenInjector.getOrCreate(requireActivity()).injectCreditCardDebtPayOffFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists before any bottom sheet is shown on
        // childFragmentManager. With this fragment as lifecycle owner, results set under this key
        // reach onBottomSheetResult once the fragment is started.
        childFragmentManager.setFragmentResultListener(
            "CREDIT_DEBT_BOTTOM_SHEET_REQUEST_KEY",
            this
        ) { requestKey, bundle ->
            onBottomSheetResult(requestKey, bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DebtPayOffBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Written only by bindPayOffData from the parsed debt-free date; both become 0 when that date
     * cannot be parsed.
     */
    private var year = LocalDate.now().year
    private var month = 0
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the loan, marketplace or web pages opened
        // from this screen.
        viewModel.checkForBalanceLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the setup and binding calls after it read asOfDate, cards and
        // debtPayOffData.
        readArguments()
        setupViews()
        bindMarketingOffers()
        // Asks the view model for its initial numbers; replies arrive through the collector that
        // observeViewModel starts on the next line.
        requestCalculation()
        observeViewModel()
        // This call already binds the slider state, so the slider, summary texts and click
        // listeners are bound twice here with the same data.
        updateCreditCardList(cards, debtPayOffData)
        bindSliderState(debtPayOffData)
    }

    private fun setupViews() {
        binding.apply {
            header.apply {
                // Both the header footer and the summary text show the same footer text;
                // shouldHideFooter decides which one is visible and whether the subtitle is shown.
                footerText.text = getFooterText()
                footerText.isVisible = !shouldHideFooter()
                advertiserDisclosure.setData(
                    MarketingOffersData(
                        offerText = getString(R.string.debt_calculator_advertiser_disclosure_label),
                        advertiserDisclosureText = getString(R.string.debt_calculator_advertiser_disclosure_cta)
                    )
                )
            }

            summaryText.apply {
                text = getFooterText()
                isVisible = shouldHideFooter()
            }
            subtitleText.isVisible = shouldHideFooter()
            toolbar.setNavigationOnClickListener { onBackClick(it) }
            // The view model receives footer view clicks directly, without going through this
            // fragment.
            binding.header.footerView.setFooterViewClickListener(footerViewClickListeners = viewModel)
        }
    }

    override fun onStringSelected(value: String?) {
        // Called by the advertiser disclosure view, which bindMarketingOffers registers as its
        // listener; the selected value is ignored.
        calraVexActivity?.handleClickAdvertiserDisclosure()
    }

    private fun updateCreditCardList(
        cards: ArrayList<CreditDebitPayOffCard>,
        data: CreditCardDebtPayOffData?
    ) {
        binding.apply {
            // The plus, balance and average taps all open the same calculator bottom sheet for the
            // tapped card.
            payOffList.bindData(asOfDate, cards,
                onClickPlus = { card -> openCalculatorBottomSheet(card) },
                onClickBalance = { card -> openCalculatorBottomSheet(card) },
                onClickAverage = { card -> openCalculatorBottomSheet(card) }
            )
            bindSliderState(data)
        }
    }

    private fun bindSliderState(data: CreditCardDebtPayOffData?) {
        binding.footer.dollarSlider.apply {
            // With null data the range collapses to 0..0. The selected value is monthlyPayOff
            // truncated, so 125.9 selects 125.
            configure(data?.minValue ?: 0, data?.maxValue ?: 0, step = 1)
            setTitleVisibility(false)
            trySetSelectedDollars((data?.monthlyPayOff ?: 0.0).toInt())
            setMinMaxLabels(
                data?.minValue?.toDollarFormat()
                    ?: "", data?.maxValue?.toDollarFormat() ?: ""
            )

        }

        binding.footer.interestPaidImage.setOnClickListener { view ->
            onInterestTooltipClick(view)
        }
        binding.footer.potentialScoreImage.setOnClickListener { view ->
            onPotentialScoreTooltipClick(view)
        }

        // The listener keeps the data passed at bind time, so onSliderChanged reports that data's
        // minValue until the slider state is bound again.
        binding.footer.dollarSlider.onChangeListener = { value ->
            onSliderChanged(data, value.toInt())
        }
        bindPayOffData(data)
        bindClickListeners()
    }

    private fun updateSummary(
        creditCardDebtPayOffData: CreditCardDebtPayOffData?,
        disablePlus: Boolean,
        disableMinus: Boolean
    ) {
        binding.apply {
            footer.apply {
                // When the minimum payment flag is set, the minimum payment label replaces
                // extraMonth under the slider.
                dollarSlider.showExtraMonths(
                    if (creditCardDebtPayOffData?.showMinimumPayment == true) requireContext().getString(
                        R.string.minimum_payment
                    ) else creditCardDebtPayOffData?.extraMonth
                )

                debtFreeLabelText.text = creditCardDebtPayOffData?.debtFreeDate ?: ""
                debtFreeInMonths.text = creditCardDebtPayOffData?.debtFreeDateInMonths
                interestPaidText.text = creditCardDebtPayOffData?.interestPaid
                // With no potential score both texts are empty.
                potentialScoreText.text = creditCardDebtPayOffData?.potentialScore?.score?.toString()
                potentialScoreChangeText.text =
                    creditCardDebtPayOffData?.potentialScore?.increaseValue?.absoluteValue?.toString()

                dollarSlider.trySetSelectedDollars((creditCardDebtPayOffData?.monthlyPayOff ?: 0.0).toInt())
                piggyBankValueText.text = creditCardDebtPayOffData?.youCouldSave

                plusText.isEnabled = !disablePlus
                // Minus is disabled whenever disableMinus is set.
                minusText.isEnabled = !disableMinus
            }
            // Hides the loading indicator that onSliderChanged and the plus and minus handlers
            // show before calling the view model.
            loading.hideLoading()
        }
    }

    /**
     * Applies the slider-driven result. Unlike updateSummary, it always re-enables plus and
     * disables minus only when the minimum payment is shown.
     */
    private fun bindPayOffData(creditCardDebtPayOffData: CreditCardDebtPayOffData?) {
        val date = parseMonthYear(
            creditCardDebtPayOffData?.debtFreeDate ?: ""
        )
        // A null or unparseable debtFreeDate sets both year and month to 0.
        year = date?.second ?: 0
        month = date?.first ?: 0
        binding.footer.apply {
            dollarSlider.showExtraMonths(
                if (creditCardDebtPayOffData?.showMinimumPayment == true) requireContext().getString(
                    R.string.minimum_payment
                ) else creditCardDebtPayOffData?.extraMonth
            )
            debtFreeLabelText.text = creditCardDebtPayOffData?.debtFreeDate ?: ""
            debtFreeInMonths.text = creditCardDebtPayOffData?.debtFreeDateInMonths
            interestPaidText.text = creditCardDebtPayOffData?.interestPaid
            potentialScoreText.text = creditCardDebtPayOffData?.potentialScore?.score?.toString()
            potentialScoreChangeText.text =
                creditCardDebtPayOffData?.potentialScore?.increaseValue?.absoluteValue?.toString()

            piggyBankValueText.text = creditCardDebtPayOffData?.youCouldSave
            plusText.isEnabled = true
            minusText.isEnabled = !(creditCardDebtPayOffData?.showMinimumPayment == true)
        }
        binding.loading.hideLoading()
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed, so binding is never used after onDestroyView.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.actionFlow.collect { action ->
                    onActionStateChanged(action)
                }
            }
        }
    }

    private fun onActionStateChanged(action: CreditDebtUiAction?) {
        when (action) {
            CreditDebtUiAction.NavigateToPreviousPage -> navigateToPreviousPage()
            is CreditDebtUiAction.ShowBlockingLoading -> setLoadingVisible(action.show)
            is CreditDebtUiAction.OpenWebPage -> openWebLink(action.webUrl)
            is CreditDebtUiAction.UpdateValuesForSlider -> bindPayOffData(action.creditCardDebtPayOffData)
            is CreditDebtUiAction.UpdateValuesForDebtFree -> updateSummary(
                action.creditCardDebtPayOffData,
                action.disablePlus,
                action.disableMinus
            )

            is CreditDebtUiAction.UpdateValueForEditAccountDetails ->
                @Suppress("UNCHECKED_CAST")
                updateCreditCardList(action.creditCardList as ArrayList<CreditDebitPayOffCard>, action.creditCardDebtPayOffData)

            is CreditDebtUiAction.ShowBalanceTransferCard -> setBalanceTransferVisible(action.isVisible)
            is CreditDebtUiAction.OpenDisclaimerType -> handleTransunionDisclaimerClick(action.disclaimerType)
            // A null action is ignored.
            null -> Unit
        }
    }

    private fun shouldHideFooter(): Boolean {
        return false
    }

    private fun getFooterText(): String {
        return debtPayOffData?.footerText ?: ""
    }

    private fun getMonthlyPayment(): Int {
        // Returns totalMonths, or 0 without data; requestCalculation sends it as the second
        // argument of updateSlider.
        return debtPayOffData?.totalMonths ?: 0
    }

    private fun getPrincipal(): Int {
        // Returns maxNumberOfMonths, or 0 without data; it is the first argument of updateSlider.
        return debtPayOffData?.maxNumberOfMonths ?: 0
    }

    private fun parseMonthYear(input: String): Pair<Int, Int>? {
        return try {
            // The month name is parsed in the device's default locale, so debtFreeDate must use
            // that locale's short month names, and the input must read as a short month name
            // followed by a four-digit year.
            val formatter = SimpleDateFormat("MMM yyyy", Locale.getDefault())
            val date = formatter.parse(input)
            val calendar = Calendar.getInstance()
            calendar.time = date ?: return null
            // Calendar.MONTH is zero-based, so the third month of the year gives 2. Any parse
            // failure is caught and returns null.
            val month = calendar.get(Calendar.MONTH)
            val year = calendar.get(Calendar.YEAR)
            Pair(month, year)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun requestCalculation() {
        viewModel.updateSlider(getPrincipal(), getMonthlyPayment())
    }

    private fun openCalculatorBottomSheet(creditCard: CreditDebitPayOffCard) {
        CreditCardDebtCalculatorBottomSheet.show(
            childFragmentManager, CreditCardDebtCalculatorBottomSheetItem(
                id = creditCard.id,
                title = creditCard.title ?: "",
                apr = creditCard.apr.toString(),
                totalBalance = creditCard.balance.toInt().toString(),
                minimumPayment = creditCard.minimumPayment.toDollarFormat(),
                isExcluded = creditCard.excludeFromDebtPayOff,
                // The card can only be removed while more than one card is still included
                isExcludedClickable = cards.count { card -> !card.excludeFromDebtPayOff } > 1
            )
        )
    }

    private fun onBackClick(view: View) {
        navigateToPreviousPage()
    }

    private fun openBalanceTransferPage() {
        MainActivity.openBalanceTransferMarketplace(requireContext())
    }

    private fun openPersonalLoanPage() {
        MainActivity.openPersonalLoan(requireContext())
    }

    private fun navigateToPreviousPage() {
        requireActivity().onBackPressed()
    }

    private fun openWebLink(url: String) {
        requireContext().launchWebActivity(url)
    }

    private fun onBottomSheetResult(requestKey: String, bundle: Bundle) {
        val result =
            bundle.get("item") as CreditCardDebtCalculatorBottomSheetItem?
        viewModel.handleEditAccountDetailsBottomSheet(result, cards)
    }

    private fun onSliderChanged(data: CreditCardDebtPayOffData?, value: Int) {
        // Shown here and hidden by bindPayOffData or updateSummary when the view model answers.
        binding.loading.showLoading()
        viewModel.onSliderChanged(value, data?.minValue ?: 0)
    }

    private fun bindClickListeners() {
        binding.footer.apply {
            // Minus goes to the primary handler and plus to the secondary one. Both are set again
            // on each slider rebind.
            minusText.setOnClickListener { onPrimaryButtonClick(it) }
            plusText.setOnClickListener { onSecondaryButtonClick(it) }
        }
    }

    private fun bindMarketingOffers() {
        binding.header.apply {
            advertiserDisclosure.setMarketingOffersListener(this@CreditCardDebtPayOffFragment)
            personalLoanLayout.setOnClickListener { onPersonalLoanClick(it) }
            balanceTransferLayout.setOnClickListener { onBalanceTransferClick(it) }
        }
    }

    private fun onPotentialScoreTooltipClick(view: View) {
        showTooltipDialog(
            requireContext().getString(R.string.debt_calculator_features_potential_score_tooltip),
            actionAsLink = true
        )
    }

    private fun onInterestTooltipClick(view: View) {
        showTooltipDialog(
            requireContext().getString(R.string.debt_calculator_features_interest_paid_tooltip),
            actionAsLink = false
        )
    }

    private fun onPersonalLoanClick(view: View) {
        viewModel.trackClickEvent("Personal Loan")
        openPersonalLoanPage()
    }

    private fun onBalanceTransferClick(view: View) {
        viewModel.trackClickEvent("Balance Transfer")
        openBalanceTransferPage()
    }

    private fun onPrimaryButtonClick(it: View?) {
        binding.loading.showLoading()
        viewModel.debtFreeMinusClicked()
    }

    private fun onSecondaryButtonClick(it: View?) {
        binding.loading.showLoading()
        viewModel.debtFreePlusClicked()
    }

    private fun setBalanceTransferVisible(isVisible: Boolean) {
        binding.header.balanceTransferLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Uses the activity-level loading indicator, not the binding's loading view used for slider
     * and button waits.
     */
    private fun setLoadingVisible(isVisible: Boolean) {
        if (isVisible)
            calraVexActivity?.showLoading()
        else
            calraVexActivity?.hideLoading()
    }

    private fun showTooltipDialog(description: String, actionAsLink: Boolean) {
        DialogUtils.showAlert(
            requireContext(), description, null, actionAsLink
        )
    }

    private fun handleTransunionDisclaimerClick(disclaimerType: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(
            disclaimerType
        )
    }

    private fun provideViewModelFactory(): ViewModelFactory {
        return viewModelFactory
    }

    companion object {
        fun newInstance(
            asOfDate: String?,
            debtPayOffData: CreditCardDebtPayOffData?,
            cards: ArrayList<CreditDebitPayOffCard>?
        ): CreditCardDebtPayOffFragment {
            return CreditCardDebtPayOffFragment().apply {
                // These keys must match the ones readArguments reads; a null cards argument is
                // later read back as an empty list.
                arguments = bundleOf(
                    "PARAM_CREDIT_CARD_LIST" to cards,
                    "PARAM_AS_OF_DATE" to asOfDate,
                    "PARAM_CREDIT_CARD_DEBT_PAY_OFF_DATA" to debtPayOffData
                )
            }
        }
    }

    private fun readArguments() {
        arguments?.apply {
            asOfDate = this.getString("PARAM_AS_OF_DATE")
            // A missing list becomes an empty list, so the card list and remove-eligibility count
            // never see null.
            cards = this.getParcelableArrayList<CreditDebitPayOffCard>("PARAM_CREDIT_CARD_LIST")
                ?: arrayListOf()
            debtPayOffData =
                this.getParcelable<CreditCardDebtPayOffData?>("PARAM_CREDIT_CARD_DEBT_PAY_OFF_DATA")
        }
    }
}
