package com.calravex.ui.items.offercategory

/**
 * Class for used to set explore title
 */
class ExploreTitleItem
