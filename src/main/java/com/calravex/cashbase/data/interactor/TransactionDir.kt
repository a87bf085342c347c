package com.calravex.cashbase.data.interactor

/**
 * Which way money moved in a transaction: into the account (credit) or out of it (debit).
 */
enum class TransactionDir {
    CREDIT,
    DEBIT
}
