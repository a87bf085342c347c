package com.calravex.ui.items.smalltextheader

/**
 * A small header row in an offers list; the list gives it tighter padding below.
 */
class SmallTextHeaderItem
