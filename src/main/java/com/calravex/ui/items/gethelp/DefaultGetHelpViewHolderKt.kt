/*
 * Sizes in dp for bullet radius and spacing, converted to pixels when binding.
 */
package com.calravex.ui.items.gethelp

const val BULLET_RADIUS = 4

const val DEFAULT_SPACE = 16
