/*
 * Stateless marker class; DividerViewHolder binds it without reading any data.
 */
package com.calravex.ui.items.divider

class DividerItem
