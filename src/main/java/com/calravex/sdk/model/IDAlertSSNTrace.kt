/*
 * Holds SSN trace transaction data and turns each trace record into a list of localized
 * label/value pairs for display. The ssnTrace getter returns the transaction's data array only
 * when it is present and non-empty. getSSNTracePropertyList walks that array and builds one pair
 * list per record in a fixed field order. The companion supplies two alert category strings tied
 * to this model.
 */
package com.calravex.sdk.model

import com.calravex.R
import providers.StringProvider
import java.io.Serializable

class IDAlertSSNTrace : Serializable {

    var transaction: IDAlertSSNTrace.Transaction? = null

    fun getSSNTracePropertyList(stringProvider: StringProvider): List<List<Pair<String, String>>> {




        var items : ArrayList<List<Pair<String, String>>> = ArrayList()

        // When the transaction is missing or its data array is empty, ssnTrace is null, so both
        // cases return an empty outer list.
        val traces = ssnTrace

        if (traces != null) {
            for (trace in traces) {
                val list = ArrayList<Pair<String, String>>()

                // Labels come from string resources, and source is left out, so each record yields
                // exactly nine pairs.
                list.add(Pair(stringProvider.getString(R.string.rank), trace.rank))

                list.add(Pair(stringProvider.getString(R.string.address), trace.address))

                list.add(Pair(stringProvider.getString(R.string.signup_city), trace.city))
                list.add(Pair(stringProvider.getString(R.string.signup_state), trace.state))
                list.add(Pair(stringProvider.getString(R.string.zip_code), trace.zip))
                list.add(Pair(stringProvider.getString(R.string.firstname), trace.first))
                list.add(Pair(stringProvider.getString(R.string.lastname), trace.last))
                list.add(Pair(stringProvider.getString(R.string.date_of_birth), trace.dob))
                list.add(Pair(stringProvider.getString(R.string.date_reported), trace.date))

                items.add(list)
            }
        }

        return items
    }

    val ssnTrace: Array<Transaction.Data>?
        get() {
            if (transaction != null && transaction!!.data != null && transaction!!.data.size > 0) {
                return transaction!!.data
            }
            return null
        }

    /**
     * Because it is inner, each Transaction holds a reference to its enclosing IDAlertSSNTrace,
     * and that reference is serialized along with it.
     */
    inner class Transaction : Serializable {

        private val serialVersionUID = 2489684451867825399L

        var data: Array<Data> = arrayOf()

        inner class Data : Serializable {

            private val serialVersionUID = -613330413915363329L

            var date = ""
            var rank = ""
            var first = ""
            var last = ""
            var source = ""
            var address = ""
            var city = ""
            var state = ""
            var zip = ""
            var dob = ""
        }
    }

    companion object {

        private val serialVersionUID = 7383208259981360516L

        fun getCategoriesArray(): Array<String> {
            return arrayOf("SSN_TRACE_ALERT", "SSN_TRACE_REPORT")
        }
    }

}
