package com.calravex.ui.items.offercategory

/**
 * Class for used to set explore subtitle
 */
class ExploreSubtitleItem
