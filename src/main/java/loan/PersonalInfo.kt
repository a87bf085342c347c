/*
 * Plain data holder for a name, formatted address, email and an Int annual income.
 */
package loan

data class PersonalInfo(
    val name: String,
    val formattedAddress: String,
    val email: String,
    val annualIncome: Int
)
