/*
 * Holds a person's name, address, email and birth date strings.
 */
package personalloan

data class PersonalInfo(
    val name: String,
    val formattedAddress: String,
    val email: String,
    val dateOfBirth: String,
)
