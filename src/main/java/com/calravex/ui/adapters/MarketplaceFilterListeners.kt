package com.calravex.ui.adapters

import com.calravex.ui.items.text.CheckTextItem

/** Told when a filter row's check box is ticked or cleared. */
typealias OnCheckChanged = (CheckTextItem) -> Unit

/** Told when a filter row's text is tapped. */
typealias OnDebouncedClickListener = (CheckTextItem) -> Unit
