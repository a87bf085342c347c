/*
 * Amount form state: selected amount, bounds, step, options and optional annual income.
 */
package personalloan

internal data class NonJaldelinInputFormItem(
    val selectedAmount: Int,
    val minValue: Int,
    val maxValue: Int,
    val loanAmount: List<PersonalLoanOptions>,
    val annualIncome: Int?,
    val stepSize: Int,
)
