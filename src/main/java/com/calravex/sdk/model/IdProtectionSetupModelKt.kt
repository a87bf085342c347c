/*
 * Extension functions that fill in defaults for, copy, count, list and edit a setup model's cyber
 * data, all changing the receiver in place. Removing a card or bank account never drops it from
 * the list but flags it with DELETE. Removing an email, phone or medical number takes it out of
 * its list, and removing the passport or licence sets it to null. Callers wanting an unchanged
 * version take deepCopy before editing.
 */
@file:JvmName("IdProtectionSetupModelKt")

package com.calravex.sdk.model

import com.calravex.util.Constants
import com.calravex.util.formatPhoneNumber
import com.calravex.util.isNotNullOrEmpty
import com.google.gson.Gson

/**
 * Turns a null passport or licence, as left by removeValue, back into empty values, and gives
 * accounts with no action NO_ACTION.
 */
internal fun IdProtectionSetupModel.formatBeforeUpdate() {
    if (this.account.cyberData.passport == null) this.account.cyberData.passport = ""
    if (this.account.cyberData.driverLicense == null) this.account.cyberData.driverLicense =
        IdProtectionSetupDriverLicense("")
    this.account.cyberData.accounts?.forEach { if(it.action == null) it.action = IdProtectionSetupAccountAction.NO_ACTION }
}

/**
 * An account with no id gets its list index, so the third account gets 2; ids already set are
 * kept.
 */
internal fun IdProtectionSetupModel.addIdToAccounts() {
    this.account.cyberData.accounts?.forEachIndexed { index, bankCardAccount ->
        if (bankCardAccount.id == null) bankCardAccount.id = index
    }
}

internal fun IdProtectionSetupModel.deepCopy(): IdProtectionSetupModel {
    // A JSON round trip builds new nested lists and accounts, so edits to the copy do not touch
    // the original.
    return Gson().fromJson(Gson().toJson(this), this.javaClass)
}

/**
 * Adds one for each non-empty category among credit cards, emails, bank accounts, phones, licence
 * number, medical numbers and passport, then one more unconditionally; one card plus two emails
 * gives 3.
 */
internal fun IdProtectionSetupModel.getAmountOfProtections(): Int {
    var protections = if(account.cyberData.accounts?.filter { it.type == IdProtectionSetupAccountType.CREDIT_CARD }.isNullOrEmpty()) 0 else 1
    if(account.cyberData.emails.isNullOrEmpty().not()) protections++
    if(account.cyberData.accounts?.filter { it.type == IdProtectionSetupAccountType.BANK }.isNullOrEmpty().not()) protections++
    if(account.cyberData.phones.isNullOrEmpty().not()) protections++
    if(account.cyberData.driverLicense?.number.isNullOrEmpty().not()) protections++
    if(account.cyberData.medicalNumbers.isNullOrEmpty().not()) protections++
    if(account.cyberData.passport.isNullOrEmpty().not()) protections++

    return protections + 1
}


/**
 * Returns a category's entries as untyped values: filtered account objects, the stored string
 * lists, or a list of at most one element for licence and passport.
 */
internal fun IdProtectionSetupModel.getValueList(type: Constants.IDProtectionType): List<Any> {
    return when (type) {
        Constants.IDProtectionType.CREDIT_CARD -> {
            account.cyberData.accounts?.filter { it.type == IdProtectionSetupAccountType.CREDIT_CARD } ?: emptyList()
        }

        Constants.IDProtectionType.BANK_ACCOUNT -> {
            account.cyberData.accounts?.filter { it.type == IdProtectionSetupAccountType.BANK } ?: emptyList()
        }

        Constants.IDProtectionType.EMAIL -> {
            account.cyberData.emails ?: emptyList()
        }

        Constants.IDProtectionType.PHONE_NUMBER -> {
            account.cyberData.phones ?: emptyList()
        }

        Constants.IDProtectionType.MEDICAL -> {
            account.cyberData.medicalNumbers ?: emptyList()
        }

        Constants.IDProtectionType.DRIVERS_LICENCE -> {
            // The licence is listed whenever it is non-null, even with an empty number.
            mutableListOf<Any>().also { account.cyberData.driverLicense?.let { dL -> it.add(dL) } }
        }

        Constants.IDProtectionType.PASSPORT -> {
            mutableListOf<Any>().also { account.cyberData.passport?.let { passport -> if(passport.isNotNullOrEmpty()) it.add(passport) } }
        }
    }
}

/**
 * Only the first account matching both type and number is flagged; string entries are removed on
 * every exact match.
 */
internal fun IdProtectionSetupModel.removeValue(type: Constants.IDProtectionType, value: String): IdProtectionSetupModel {
    when (type) {
        Constants.IDProtectionType.CREDIT_CARD -> {
            account.cyberData.accounts?.firstOrNull { it.type == IdProtectionSetupAccountType.CREDIT_CARD && it.number == value }
                ?.action = IdProtectionSetupAccountAction.DELETE
        }

        Constants.IDProtectionType.BANK_ACCOUNT -> {
            account.cyberData.accounts?.firstOrNull { it.type == IdProtectionSetupAccountType.BANK && it.number == value }
                ?.action = IdProtectionSetupAccountAction.DELETE
        }

        Constants.IDProtectionType.EMAIL -> {
            account.cyberData.emails?.removeIf { it == value }
        }

        Constants.IDProtectionType.PHONE_NUMBER -> {
            // Stored phones are compared after formatPhoneNumber, so value must be in formatted
            // form.
            account.cyberData.phones?.removeIf { value == it.formatPhoneNumber() }
        }

        Constants.IDProtectionType.MEDICAL -> {
            account.cyberData.medicalNumbers?.removeIf { it == value }
        }

        Constants.IDProtectionType.DRIVERS_LICENCE -> {
            // Licence and passport are cleared whatever value is passed.
            account.cyberData.driverLicense = null
        }

        Constants.IDProtectionType.PASSPORT -> {
            account.cyberData.passport = null
        }
    }
    return this
}
