package com.calravex.ui.cash.offers.list

/** The header row at the top of the first page of a nearby offers list. */
object OffersListHeader
