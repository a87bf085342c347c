/*
 * Holds optional preenrollment copy for eight V5 variations and one V6 variant; every slot starts
 * null, so callers must null-check any variation before reading it.
 */
package com.calravex.sdk.model

public class BankingPreenrollCopy {
    var variation1V5 : BankingPreenrollV5Copy? = null
    var variation2V5 : BankingPreenrollV5Copy? = null
    var variation3V5 : BankingPreenrollV5Copy? = null
    var variation4V5 : BankingPreenrollV5Copy? = null
    var variation5V5 : BankingPreenrollV5Copy? = null
    var variation6V5 : BankingPreenrollV5Copy? = null
    var variation7V5 : BankingPreenrollV5Copy? = null
    var variation8V5 : BankingPreenrollV5Copy? = null
    var variationV6: BankingPreenrollV6Copy? = null
}
