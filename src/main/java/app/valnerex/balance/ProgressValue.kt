package app.valnerex.balance

import com.calravex.R

/**
 * The Sesame Cash balance a vault payment can draw on, as the balance card shows it: the cash
 * logo, its title and the amount.
 */
class ProgressValue(amount: Double) : BaseMeasure(R.string.sesame_cash, amount, R.drawable.sesame_cash_ic)
