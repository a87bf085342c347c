/*
 * Pairs a card's last four digits with its account balance value.
 */
package app.bankdata

class AccountBalance(val fourDigits: String, val balance: Double)
