/*
 * Hosts the Compose input form inside a recycler row. The item supplies the selected amount, range
 * bounds, step, loan amount and annual income. The two callbacks given at construction are passed
 * straight to the composable.
 */
package app.compose.viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ComposeContainerBinding
import com.calravex.R
import com.calravex.ui.views.personalloan.NonJaldelinInputFormComposable
import personalloan.NonJaldelinInputFormItem

internal class NonJaldelinInputFormViewHolder(
    parent: ViewGroup,
    private val onJaldelinLoanOfferButtonClicked: (txtAmtPerMonth: Int, loanAmt: Int) -> Unit,
    private val onTooltipClicked: () -> Unit,
) : BaseItemViewHolder<Any>(parent, R.layout.item_compose_view) {

    /**
     * Bound lazily to itemView on first access, then reused on later binds.
     */
    val binding: ComposeContainerBinding by lazy { ComposeContainerBinding.bind(itemView) }

    override fun onBind(item: Any, position: Int) {
        // The item must be a NonJaldelinInputFormItem, or the cast throws.
        bindContent(item as NonJaldelinInputFormItem, position)
    }

    /**
     * minValue and maxValue become the range ends, stepSize becomes the step, and annualIncome is
     * passed as initialAmount. The constructor's callback is handed over unchanged, so its two Int
     * parameters keep the order declared above.
     */
    protected fun bindContent(data: NonJaldelinInputFormItem, position: Int) {
        binding.composeView.setContent {
            NonJaldelinInputFormComposable(
                selectedAmount = data.selectedAmount,
                rangeStart = data.minValue,
                rangeEnd = data.maxValue,
                loanAmount = data.loanAmount,
                initialAmount = data.annualIncome,
                rangeStep = data.stepSize,
                onNonJaldelinLoanOfferButtonClicked = onJaldelinLoanOfferButtonClicked,
                onToolTipClicked = onTooltipClicked,
            )
        }
    }
}
