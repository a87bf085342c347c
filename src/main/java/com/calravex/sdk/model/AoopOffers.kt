/*
 * Converts the raw JSON offer objects into CreditCard entities with a new Gson instance,
 * rebuilding the list on every read of creditCardsOffers.
 */
package com.calravex.sdk.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

/**
 * Class containing AooP credit card offers
 */
class AoopOffers {

    var status: String = ""
    var code: String = ""
    var message: String = ""
    var module: String = ""
    var position: Int = 0
    var source: String = ""
    var offers: List<JsonObject>? = null


    /**
     * Method that wraps the JSON elements inside the offers field, and builds CreditCard entities
     */
     val creditCardsOffers: List<CreditCard>
        get() {
            try {
                if (offers == null) {
                    return emptyList()
                }

                // This local list shadows the offers property, so the property is reached through
                // this.offers.
                val offers: MutableList<CreditCard> = ArrayList()
                val gson: Gson = GsonBuilder().create()

                for (i in this.offers!!.indices) {
                    offers.add(gson.fromJson(this.offers!![i], CreditCard::class.java)!!)

                }

                return offers

            } catch (e: Exception) {
                // Any parse failure, including a null Gson result, drops every offer and returns
                // an empty list.
                return ArrayList()
            }

        }
}
