/*
 * Declares how the enroll-later item gets its four display strings from a string provider and
 * client configuration.
 */
package com.calravex.ui.items.cashenrollmentlater

import com.calravex.sdk.util.ClientConfigurationManager
import providers.StringProvider

interface CashEnrollmentLaterDelegate {
    fun getCashEnrollmentLaterItem(
        stringProvider: StringProvider,
        configurationManager: ClientConfigurationManager
    ): CashEnrollmentLaterItem
}
