/*
 * Pairs a credit manager header tag with its styled text and marks the pair as a sticky list
 * header.
 */
package app.credit.items

import com.calravex.ui.credit.creditmanager.CreditManagerUseCase
import com.calravex.ui.items.IsStickyHeader

data class CreditManagerHeader(
    val tag: CreditManagerUseCase.CreditManagerHeaderTags,
    val header: TextItemWithCtaAndColor
) : IsStickyHeader
