package app.credit.items

import java.util.Date

/** A credit manager card that carries the date its data was reported. */
interface CreditItem {
    val dateReported: Date?
}
