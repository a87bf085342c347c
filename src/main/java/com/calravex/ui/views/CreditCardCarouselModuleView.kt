/*
 * Container for a credit card carousel module that reads its limits and analytics identity from
 * item. Callers must set item before they load cards or read moduleProperties. The displayed cards
 * live in one list that is cleared and refilled in place. Filter, link and tooltip callbacks are
 * exposed as public properties.
 */
package com.calravex.ui.views

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.calravex.analytics.ClickProperties
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.android.ModuleAnalyticsTarget
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.adapters.AoopCreditCardAdapter
import com.calravex.ui.items.button.FilterButtonItem
import com.calravex.ui.items.creditcards.CreditCardCarouselModuleItem
import com.calravex.util.CustomLinkClickListener

class CreditCardCarouselModuleView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), ModuleAnalyticsTarget {

  /**
   * Reading this before assignment throws UninitializedPropertyAccessException, which affects both
   * setCreditCardList and moduleProperties.
   */
  lateinit var item: CreditCardCarouselModuleItem

  private var adapter: AoopCreditCardAdapter? = null

  private val creditCards: MutableList<CreditCard> = ArrayList()

  var onFilterClick: ((FilterButtonItem, ModuleTrackingEvent.ModuleProperties, ClickProperties) -> Unit)? = null

  var onLinkClick: CustomLinkClickListener? = null

  var onCreditUsageTooltipClick: (() -> Unit)? = null

  override val moduleProperties: ModuleTrackingEvent.ModuleProperties
    get() = ModuleTrackingEvent.ModuleProperties(item.vertical, item.moduleIndex, item.moduleName)

  fun setCreditCardList(list: List<CreditCard>) {
    creditCards.clear()
    // Keeps only the first maxVisibleCards entries: with 5 cards and a limit of 3, cards 0 to 2
    // remain. A limit of 0 empties the list, and a negative limit makes take throw.
    creditCards.addAll(list.take(item.maxVisibleCards))
    // This does nothing while adapter is null.
    adapter?.notifyDataSetChanged()
  }

  fun setFilterSubText(spanned: Spanned?) {
    throw NullPointerException()
  }

  fun setFilters(filterItems: List<FilterButtonItem>) {
    throw NullPointerException()
  }
}
