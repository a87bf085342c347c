/*
 * Keeps a module's offers as raw JSON elements and turns them on request into CreditCard or
 * NotificationBanner objects with one Gson instance; filterAoopOffers overwrites offers, so later
 * reads see its result.
 */
package com.calravex.sdk.model

import com.calravex.util.sublistZeroMaxN
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException

data class OffersModule(
    var module: String = "",
    var offerDisplayCount : Int = 0,
    var source : String = "",
    var needCapOnePrescreenAcknowledge: Boolean = false,
    var offers: List<JsonElement>? = null
) {

    private val gson: Gson = GsonBuilder().create()

    /**
     * Leaves offers null when it was null.
     */
    fun filterAoopOffers(max: Int) {
        offers = offers?.sublistZeroMaxN(max)
    }

    fun getCreditCardOffers(): List<CreditCard> {
        // One malformed element makes the whole list empty rather than partial; null offers also
        // give an empty list.
        return try {
            offers?.map {
                gson.fromJson(it, CreditCard::class.java)
            } ?: emptyList()
        } catch (ignore: JsonSyntaxException) {
            emptyList()
        }
    }

    fun getNotificationBanners(): List<NotificationBanner> {
        return try {
            offers?.map {
                gson.fromJson(it, NotificationBanner::class.java)
            } ?: emptyList()
        } catch (ignore: JsonSyntaxException) {
            emptyList()
        }
    }

    fun getOffersOrEmpty() : List<JsonElement> = offers ?: emptyList()
}
