/*
 * Pairs non-null banner and splash copy for one V5 variation.
 */
package com.calravex.sdk.model

data class BankingPreenrollV5Copy (
    var banner      : BankingPreenrollV5BannerCopy,
    var splashPage  : BankingPreenrollV5SplashCopy)
