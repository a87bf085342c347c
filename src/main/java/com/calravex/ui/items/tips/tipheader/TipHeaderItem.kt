/*
 * Declares an empty marker class; TipHeaderViewHolder binds it without reading any data.
 */
package com.calravex.ui.items.tips.tipheader

class TipHeaderItem
