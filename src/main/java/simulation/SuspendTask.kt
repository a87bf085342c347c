/*
 * A suspending step that yields a credit card or a failure.
 */
package simulation

import com.calravex.sdk.model.CreditCard

interface SuspendTask {
    suspend fun execute(): Result<CreditCard>
}
