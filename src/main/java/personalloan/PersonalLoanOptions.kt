/*
 * One amount choice: the amount, its display label and a click type.
 */
package personalloan

data class PersonalLoanOptions(
    val amount: Int,
    val displayLabel: String,
    val clickType: String,
)
