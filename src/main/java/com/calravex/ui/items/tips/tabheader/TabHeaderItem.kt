/*
 * Declares an empty marker class with no state or members.
 */
package com.calravex.ui.items.tips.tabheader

class TabHeaderItem
