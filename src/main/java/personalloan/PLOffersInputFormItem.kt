/*
 * Amount input form state: selected amount, bounds and step, optional purpose, amount options,
 * funnel flag, and optional CTA and disclaimer texts.
 */
package personalloan

import com.calravex.ui.views.personalloan.LoanPurpose

data class PLOffersInputFormItem(
    val selectedAmount: Int,
    val minValue: Int,
    val maxValue: Int,
    val stepSize: Int,
    val loanPurpose: LoanPurpose?,
    val loanAmount: List<PersonalLoanOptions>,
    val isPLFunnelFlow: Boolean,
    val ctaText: String?,
    val disclaimerText: String?,
)
