package app.cashback

/**
 * Details of a single cashback transaction.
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
