/*
 * Holds one score per credit bureau and fills those scores from a BureauData module.
 */
package com.calravex.ui.profile

import com.calravex.sdk.model.API.personalizationmodule.BureauData
import com.calravex.util.Constants

data class BureauScores(
    var equifax: Int? = null,
    var transUnion: Int? = null,
    var experian: Int? = null
) {

    /**
     * Copies each non-null bureau value into the matching field and adds that bureau to the list
     * in TransUnion, Equifax, Experian order. Null values leave fields unchanged, so a module with
     * only experian = 700 returns [EXPERIAN].
     */
    fun collectBureaus(module: BureauData<out Int?>): List<Constants.Bureau> {
        val list = mutableListOf<Constants.Bureau>()

        module.transUnion?.let {
            transUnion = it
            list.add(Constants.Bureau.TRANS_UNION)
        }

        module.equifax?.let {
            equifax = it
            list.add(Constants.Bureau.EQUIFAX)
        }

        module.experian?.let {
            experian = it
            list.add(Constants.Bureau.EXPERIAN)
        }

        return list
    }
}
