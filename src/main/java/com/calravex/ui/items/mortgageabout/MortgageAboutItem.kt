/*
 * Empty open base class that MainHeaderItem and SectionHeaderItem extend.
 */
package com.calravex.ui.items.mortgageabout

open class MortgageAboutItem {
}
