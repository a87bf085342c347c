/*
 * Checks that an account with a balance but no monthly payment set reports its term as "0".
 */
package com.calravex.sdk.model

import org.junit.Assert.assertEquals
import org.junit.Test

class DebtAnalysisAccountTest {

    @Test
    fun anAccountWithNoMonthlyPaymentHasNoPayoffTerm() {
        val account = DebtAnalysisAccount()
        account.balance = 15000.0
        assertEquals("0", account.term)
    }
}
