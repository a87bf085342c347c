package com.calravex.sdk.model

/**
 * Class representing a list of one category of a filter.
 * [T] needs to be a FilterItem
 */
data class FilterCategory<T: FilterItem>(
    val list: List<T>
)
