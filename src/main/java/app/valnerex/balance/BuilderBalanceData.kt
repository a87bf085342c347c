/*
 * Holds the usage amounts and status banner that the balance card row displays.
 */
package app.valnerex.balance

class BuilderBalanceData(
    val amountInUse: Double,
    val totalLimit: Double,
    val utilizationLimit: Double,
    val balanceBanner: StatusBanner
)
