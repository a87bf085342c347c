/*
 * Shows the user's current auto loan next to an offered loan, covering balance, monthly payment,
 * term and APR. setInfo stores the offer and its related current loan, then runs four bind steps
 * that fill the paired labels. For payment, term and APR, the arrow is green and down when the
 * offer's figure is lower, and red and up otherwise. The layout is inflated lazily on the first
 * access to binding.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.util.Util
import app.binding.AutoLoanComparisonBinding
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt

class AutoLoanComparisonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout and attaches it to this view the first time any bind step reads it.
     */
    private val binding by lazy {
        AutoLoanComparisonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Both fields are assigned only in setInfo. The bind steps are private and run only after that
     * assignment, so they never read the fields uninitialised.
     */
    private lateinit var autoLoan: AutoLoan
    private lateinit var currentLoan: DebtAnalysisAccount

    /**
     * The fields must be set before the bind calls because every bind step reads them. Calling
     * this again rebinds all labels and arrows.
     */
    fun setInfo(autoLoan: AutoLoan) {
        this.autoLoan = autoLoan
        this.currentLoan = autoLoan.relatedAutoLoan
        bindBalances()
        bindPayments()
        bindTerms()
        bindApr()

    }

    /**
     * Both balance labels show the current loan's balance. The current one is wrapped in the
     * disclaimers_symbol format. The balance arrow is green and down whatever the values are.
     */
    private fun bindBalances() {
        binding.currentBalanceLabel.text = context.getString(
            R.string.disclaimers_symbol,
            Util.toMoneyFormat(currentLoan.balance)
        )

        binding.balanceLabel.text = Util.toMoneyFormat(currentLoan.balance)

        binding.balanceArrow.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.greenarrow_down
            )
        )
        binding.balanceArrow.setColorFilter(ContextCompat.getColor(context, R.color.green_textcolor))
    }

    private fun bindPayments() {
        binding.currentPaymentLabel.text = context.getString(
            R.string.disclaimers_symbol,
            Util.toDollarFormat(currentLoan.monthlyPayment)
        )

        binding.autoPaymentLabel.text = Util.toMoneyFormat(autoLoan.monthlyPayment.toDouble())

        // A strictly lower offered payment gives the green down arrow. For example, current 450
        // against offered 400 is green. An equal payment falls to the red up branch.
        if (currentLoan.monthlyPayment > autoLoan.monthlyPayment.toDouble()) {
            binding.paymentArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.greenarrow_down
                )
            )
            binding.paymentArrow.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.green_textcolor
                )
            )
        } else {
            binding.paymentArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.redarrow_up
                )
            )
            binding.paymentArrow.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.red_textcolor
                )
            )
        }
        // The savings figure comes directly from the offer and is not computed from the two
        // payments.
        binding.savingsLabel.text =
            Util.toMoneyFormat(autoLoan.averagePaymentSavings.toDouble())
    }

    private fun bindTerms() {
        // Formats a month count with the plural resource, passing the count both to choose the
        // quantity form and as the format argument.
        fun pluralsString(num: Int) = context.resources.getQuantityString(R.plurals.mos_camelcase, num, num)

        // The months left are the balance divided by the payment, rounded up. For example, 10,050
        // / 500 = 20.1 becomes 21. A zero payment yields 0 instead of dividing by zero.
        val currentTerm = if (currentLoan.monthlyPayment == 0) 0 else ceil(currentLoan.balance / currentLoan.monthlyPayment).roundToInt()
        binding.termLabel.text = context.getString(R.string.disclaimers_symbol, pluralsString(currentTerm))
        // If the offer has no term, the offered term label, the term arrow and the difference
        // label are left as they were.
        autoLoan.term?.let { term ->
            val loanTerm = term.toInt()
            binding.autoTermLabel.text = pluralsString(loanTerm)

            // The arrow is green only when the current term is strictly longer. Equal terms show
            // the red up arrow.
            if (currentTerm > loanTerm) {
                binding.termArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.greenarrow_down
                    )
                )
                binding.termArrow.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.green_textcolor
                    )
                )
            } else {
                binding.termArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.redarrow_up
                    )
                )
                binding.termArrow.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.red_textcolor
                    )
                )
            }
            // Shows the size of the gap without its sign. For example, a current term of 21
            // against 36 months shows 15 months.
            binding.termDiffLabel.text = context.resources.getQuantityString(
                R.plurals.mos_camelcase,
                abs(currentTerm - loanTerm),
                abs(currentTerm - loanTerm)
            )
        }
    }

    private fun bindApr() {
        // A null current APR is displayed as 0.0, and the comparison and difference below use the
        // same fallback.
        binding.currentAprLabel.text =
            context.getString(R.string.percentage_amount, (currentLoan.apr ?: 0.0).toString())
        binding.autoAprLabel.text =
            context.getString(R.string.percentage_amount, autoLoan.apr.toString())

        if ((currentLoan.apr ?: 0.0) > autoLoan.apr.toDouble()) {
            binding.aprArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.greenarrow_down
                )
            )
            binding.aprArrow.setColorFilter(ContextCompat.getColor(context, R.color.green_textcolor))
        } else {
            binding.aprArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.redarrow_up
                )
            )
            binding.aprArrow.setColorFilter(ContextCompat.getColor(context, R.color.red_textcolor))
        }
        // The absolute APR difference is passed through Util.formatNumber. For example, 6.5
        // against 4.25 gives a difference of 2.25 before formatting.
        binding.aprDiffLabel.text = context.getString(R.string.percentage_amount, Util.formatNumber(abs((currentLoan.apr ?: 0.0) - autoLoan.apr.toDouble())))
    }
}
