/*
 * Marker type with no fields, shown as an empty spacing row in lists.
 */
package com.calravex.ui.items.padding

class PaddingItem
