/*
 * Plain enum naming three kinds: overview, cash and offers.
 */
package com.calravex.ui.presenters.invisible

enum class Type { OVERVIEW, CASH, OFFERS }
