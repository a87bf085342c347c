/*
 * Marker type with no data that selects the placeholder row layout.
 */
package com.calravex.ui.items.titlesubtitledescriptionplaceholder

class TitleSubtitleDescriptionPlaceholderItem
