/*
 * Plain holder for a customer's name and bank transit and account numbers.
 */
package banking.ach

class BankAccountDetails(
    val customerName: String,
    val transitNumber: String,
    val accountNumber: String
)
