/*
 * Shows the next-refresh view with the credit score trend from the REST client's trends, or 0 when
 * there are none, together with the previous refresh date.
 */
package app.analytics

import com.calravex.creditbase.domain.RefreshTrigger
import com.calravex.creditbase.view.NextRefreshView
import com.calravex.sdk.util.HTTPRestClient

class CreditTrendsRefresher(
        private val refreshDialogProvider: NextRefreshView,
        private val restClient: HTTPRestClient)
    : RefreshTrigger {

    override fun trigger() {
        val creditTrends = restClient.dorbeRaTrends
        refreshDialogProvider.showNextRefreshDate(creditTrends?.creditScoreTrend ?: 0,
                restClient.previousRefreshedDate)
    }

}
