/*
 * Maps each BankingEnvironment to a ButtonEnvironment; the when has no else branch, so any new
 * BankingEnvironment constant must be mapped here before the code compiles.
 */
package banking.environment

import com.calravex.cashbase.data.api.environment.BankingEnvironment
import com.calravex.cashbase.data.api.environment.ButtonEnvironment

fun BankingEnvironment.toButtonEnvironment(): ButtonEnvironment = when (this) {
    BankingEnvironment.DEV -> ButtonEnvironment.DEV
    BankingEnvironment.STAGING -> ButtonEnvironment.STAGING
    // Production is mapped to the staging Button environment.
    BankingEnvironment.PROD -> ButtonEnvironment.STAGING
}
