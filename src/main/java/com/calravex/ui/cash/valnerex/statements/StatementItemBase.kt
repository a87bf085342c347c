/*
 * Common parent type for every kind of row the statements list shows.
 */
package com.calravex.ui.cash.valnerex.statements

sealed class StatementItemBase
