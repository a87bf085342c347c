package personalloan

/**
 * The card shown when a personal loan search finds no offers.
 */
data class ZeroStateItem(
    val title: String,
    val description: String
)
