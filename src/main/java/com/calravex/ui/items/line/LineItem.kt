/*
 * An empty marker type with no fields, bound by LineViewHolder.
 */
package com.calravex.ui.items.line

class LineItem
