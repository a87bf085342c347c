/*
 * Declares an empty class with no fields or behaviour.
 */
package com.calravex.ui.items.tips.alvenex

internal class AutoLoanTipHighItem
