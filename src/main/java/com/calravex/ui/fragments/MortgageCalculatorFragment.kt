/*
 * Runs a mortgage payment calculator screen. The presenter comes from injection in onAttach.
 * loadViews builds the home price, down payment, interest rate and term fields. The first three
 * fields call checkCalculatorButton whenever they change, so the button stays enabled only while
 * their values are valid. A button click reads all four fields and hands them to the presenter's
 * calculateValues. showResult shows the monthly payment as a dollar string.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MortgageCalculatorBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.presenters.mortgagecalculator.MortgageCalculatorPresenter
import com.calravex.ui.presenters.mortgagecalculator.MortgageCalculatorView
import com.calravex.util.scrollToViewNoDelay
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.extensions.buildDownPayment
import com.calravex.util.extensions.buildHomeCalculatorTerms
import com.calravex.util.extensions.buildHomePrice
import com.calravex.util.extensions.buildInterestRate
import com.calravex.util.extensions.getTermYearsIntValue
import javax.inject.Inject

class MortgageCalculatorFragment : CalraVexViewControllerFragment<MortgageCalculatorPresenter>(),
    MortgageCalculatorView {
    @Inject
    lateinit var presenter: MortgageCalculatorPresenter
    private lateinit var binding: MortgageCalculatorBinding

    fun requirePresenter(): MortgageCalculatorPresenter = presenter
    /**
     * Returns the injected presenter, so this must not run before onAttach has injected it.
     */
    override fun createPresenter(): MortgageCalculatorPresenter = requirePresenter()

    // The button is enabled only for positive inputs with a down payment below the home price.
    fun checkCalculatorButton() {
        val homePrice = binding.homePriceFieldView.getIntValue()
        val downPayment = binding.downPaymentFieldView.getIntValue()
        val interestRate = binding.interestRateFieldView.getDoubleValue()
        // For example, a price of 300000, a down payment of 60000 and a rate of 6.5 enable the
        // button. A down payment of 300000 disables it because it is not below the price.
        binding.calculatorButton.isEnabled =
            homePrice > 0 && downPayment > 0 && interestRate > 0.0 && downPayment < homePrice
    }

    override fun showResult(monthlyPayment: Int) {
        binding.monthlyPaymentTextView.text = getString(R.string.text_zero_decimals, monthlyPayment.toDollarFormat())
    }
    override fun showError(url: String) {
        calraVexActivity?.openWebActivity(url, null)
    }
    override fun showMessage(annotationResId: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(annotationResId)
    }
    override fun loadViews() {
        // Skips all setup when the fragment has no context. It also relies on binding having been
        // inflated in onCreateView.
        val context = context ?: return
        binding.apply {
            homePriceFieldView.buildHomePrice(context, this@MortgageCalculatorFragment::checkCalculatorButton)
            downPaymentFieldView.buildDownPayment(context, this@MortgageCalculatorFragment::checkCalculatorButton)
            interestRateFieldView.buildInterestRate(context, this@MortgageCalculatorFragment::checkCalculatorButton, null)
            termsFieldView.buildHomeCalculatorTerms(context)
            calculatorButton.setOnClickListener {
                // Hides the keyboard and scrolls to the payment text before calculating, so the
                // result is in view when showResult sets it.
                this@MortgageCalculatorFragment.hideKeyboard()
                scrollToViewNoDelay(nestedScrollView, monthlyPaymentTextView)
                // Passes the values in the order price, down payment, rate, term years. Only the
                // term is not checked by checkCalculatorButton.
                presenter.calculateValues(homePriceFieldView.getIntValue(),
                        downPaymentFieldView.getIntValue(),
                        interestRateFieldView.getDoubleValue(),
                        termsFieldView.getTermYearsIntValue())
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.injectMortgageCalculatorFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MortgageCalculatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.footerViewLayout.setFooterViewClickListener(requirePresenter())
    }
    override fun onVisibleToUser() {
        presenter.onVisibleToUser()
    }
    companion object Factory {
        fun newInstance(): MortgageCalculatorFragment {
            return MortgageCalculatorFragment()
        }
    }
}
