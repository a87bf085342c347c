/*
 * Carries the parcelable arguments for the prequalification form: an optional request model and
 * amount, one of two kinds of high-score reason, and whether the form spans several pages. Each
 * companion factory fills a different subset of these fields and leaves the rest at their
 * defaults, which are null, or true for isMultiPageForm.
 */
package com.calravex.ui.credit.plprequal.form

import android.os.Parcelable
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.ui.credit.plprequal.module.PersonalLoanHighScoreApplicationReason
import com.calravex.ui.credit.plprequal.module.PersonalLoanUpsellHighScoreReason
import kotlinx.parcelize.Parcelize

@Parcelize
data class PLJaldelinFormArgData(val plJaldelinRequestModel: PLJaldelinRequestModel? = null,
                                val amount: Int? = null,
                                val highScoreReason: PersonalLoanHighScoreApplicationReason? = null,
                                val personalLoanUpsellHighScoreReason: PersonalLoanUpsellHighScoreReason? = null,
                                val isMultiPageForm: Boolean = true) : Parcelable {

    companion object {
        /**
         * Delegates to createWithReason without a reason, so the result is multi-page and both
         * reason fields are null.
         */
        fun create(plJaldelinRequestModel: PLJaldelinRequestModel?, amount: Int? = null): PLJaldelinFormArgData =
                createWithReason(plJaldelinRequestModel = plJaldelinRequestModel, amount = amount)

        /**
         * Never sets personalLoanUpsellHighScoreReason, so the result can carry only the
         * application reason.
         */
        fun createWithReason(plJaldelinRequestModel: PLJaldelinRequestModel?,
                             amount: Int? = null,
                             reason: PersonalLoanHighScoreApplicationReason? = null,
                             isMultipage: Boolean = true): PLJaldelinFormArgData =
                PLJaldelinFormArgData(plJaldelinRequestModel = plJaldelinRequestModel,
                        amount = amount,
                        highScoreReason = reason,
                        isMultiPageForm = isMultipage)

        /**
         * Sets the upsell reason but leaves amount and highScoreReason null. isMultipage has no
         * default here, so every caller must choose it.
         */
        fun createWithUpsellReason(plJaldelinRequestModel: PLJaldelinRequestModel?,
                                   reason: PersonalLoanUpsellHighScoreReason?,
                                   isMultipage: Boolean): PLJaldelinFormArgData =
                PLJaldelinFormArgData(plJaldelinRequestModel = plJaldelinRequestModel,
                        personalLoanUpsellHighScoreReason = reason,
                        isMultiPageForm = isMultipage)
    }
}
