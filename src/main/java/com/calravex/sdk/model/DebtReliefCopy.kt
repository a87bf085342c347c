/*
 * Holds nullable text fields and a states array, all publicly settable and null until assigned,
 * plus an Adr value that outside code can read but not set.
 */
package com.calravex.sdk.model

class DebtReliefCopy {
    var freedomBody: String? = null
    var clearOneBody: String? = null
    var freedomFooter: String? = null
    var clearOneFooter: String? = null
    var resolveHeader: String? = null
    var resolveBody: String? = null
    var resolveFooter: String? = null
    var states: Array<String>? = null

    companion object {
        const val serialVersionUID: Long = 20180617104400
        /**
         * One integer constant per field above, in the same order, rising in steps of 100.
         */
        const val FREEDOM_BODY = 100
        const val CLEARONE_BODY = 200
        const val FREEDOM_FOOTER = 300
        const val CLEARONE_FOOTER = 400
        const val RESOLVE_HEADER = 500
        const val RESOLVE_BODY = 600
        const val RESOLVE_FOOTER = 700
        const val STATES = 800
    }

    var adr: Adr? = null
        private set

    data class Adr(
        val cta: String? = null,
        val title: String? = null,
        val bullets: List<String>? = null
        ) {

        override fun hashCode(): Int {

            // Each null field contributes 0, so an Adr whose three fields are all null hashes to
            // 0.
            var result: Int = cta?.hashCode() ?: 0
            result = result * 31 + (title?.hashCode() ?: 0)
            result = result * 31 + (bullets?.hashCode() ?: 0)
            return result
        }
    }
}
