/*
 * Supplies the fixed title, image, description, call-to-action and footer shown to personal-loan
 * users with a low score, with each text read from the string resources.
 */
package app.personalloan

import com.calravex.R
import com.calravex.sdk.model.PersonalLoanLowScoreContent
import providers.StringProvider
import javax.inject.Inject

class PersonalLoanLowScoreContentProvider @Inject constructor(private val stringProvider: StringProvider) {

    /**
     * A getter with no backing field, so each read builds a new object and looks up all four
     * strings again.
     */
    val lowScoreContent: PersonalLoanLowScoreContent
        get() = PersonalLoanLowScoreContent(
            title = stringProvider.getString(R.string.personal_loan_low_score_content_title),
            imageRes = R.drawable.art_pl_upsell_low_score_image,
            description = stringProvider.getString(R.string.personal_loan_low_score_content_description),
            cta = stringProvider.getString(R.string.personal_loan_low_score_content_cta),
            footer = stringProvider.getString(R.string.personal_loan_low_score_content_footer)
        )
}
