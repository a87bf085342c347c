/*
 * Direction of a transfer account; fromOrdinal maps unknown ordinals to FROM.
 */
package com.calravex.ui.views

enum class LinkedBankAccountBalanceViewDirection {

    FROM, TO;

    companion object {

        fun fromOrdinal(int: Int): LinkedBankAccountBalanceViewDirection {
            return values().getOrNull(int) ?: FROM
        }
    }
}
