/*
 * Presenter for the premium help screen. On first attach it attaches the view through the base
 * class, then shows the enrolled plan's display name and enrolment date. The date uses a US-locale
 * pattern of abbreviated month, two-digit day and four-digit year. showPremiumType hands the
 * current user's premium type to the view through executeWhen.
 */
package premium

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.util.HTTPRestClient
import java.text.SimpleDateFormat
import java.util.Locale
import providers.StringProvider
import com.calravex.ui.credit.premium.helpscreen.PremiumAOOPTileHelpView as HelpView

class PremiumPlanPresenter(
    private val restClient: HTTPRestClient,
    private val stringProvider: StringProvider
) : BasePresenter<HelpView>() {

    fun showPremiumType() {
        val premiumType = restClient.currentUser?.premiumType
        executeWhen {
            // If there is no current user or no premium type, nothing is shown.
            if (premiumType != null) {
                it.showHelpOptions(premiumType)
            }
        }
    }

    fun showEnrolledPlan(view: HelpView) {
        super.onAttachFirst(view)
        val currentUser = restClient.currentUser
        if (currentUser != null) {
            val enrolledDate = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(currentUser.premiumPlanInfo?.enrolledDate)
            val premiumDisplayName = currentUser.premiumPlanInfo?.uiDisplayName
            view.setEnrolledDate(stringProvider.getString(R.string.enrolled_in, premiumDisplayName, enrolledDate))
        }
    }

    /**
     * Base attachment happens inside showEnrolledPlan, before the date is set on the view.
     */
    override fun onAttachFirst(view: HelpView) {
        showEnrolledPlan(view)
    }
}
