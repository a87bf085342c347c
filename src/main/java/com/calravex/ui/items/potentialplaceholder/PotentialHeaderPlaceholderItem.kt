/*
 * Marker item with no data that stands for the header placeholder row.
 */
package com.calravex.ui.items.potentialplaceholder

class PotentialHeaderPlaceholderItem
