/*
 * Marker type with no members, implemented by DebtReliefItemV2.
 */
package com.calravex.ui.items.debtrelief

interface MyActionsItem {
}
