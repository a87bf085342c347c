package com.calravex.ui.items

/** Marker for items that are shown as sticky headers. */
interface IsStickyHeader
