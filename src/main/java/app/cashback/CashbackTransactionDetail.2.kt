package app.cashback

/**
 * Represents a cashback transaction with its details.
 */
data class CashbackTransactionDetail(
    val merchantName: String,
    val transactionDirection: String,
    val amount: String,
    val transactionDate: String,
    val cashbackAmount: String,
    val cashbackStatus: String,
    val finalizationWindow: String
)
