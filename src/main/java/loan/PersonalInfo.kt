package loan

/**
 * Internal: visible only inside this module. Income is a whole number.
 */
internal data class PersonalInfo(
    val name: String,
    val formattedAddress: String,
    val email: String,
    val annualIncome: Int
)
