/*
 * Keeps an in-memory copy of ID protection alerts fetched from the data source and turns it into
 * list items. getIdProtectionAlerts either reuses that copy or fetches again, drops two
 * categories, optionally filters dark web alerts by enrollment date, and maps the result to
 * AlertItem. getAlert and getAlerts read the same copy, so they return null until a fetch has
 * succeeded.
 */
package com.calravex.creditbase.domain.idprotection

import com.calravex.R
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.toAlertDetailsModel
import com.calravex.ui.items.alert.AlertItem
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One for the app: the alert list that the list screen loads is the one the details screen pages through.
 */
@Singleton
class IdProtectionDelegate @Inject constructor(
    private val dataSource: IDProtectionDataSource,
    private val stringProvider: StringProvider,
    private val localUserProvider: LocalUserProvider,
) {

    /**
     * Stays null until the first successful fetch; positions here match the order of the items
     * built from it.
     */
    private var alerts: List<IDAlert>? = null

    private fun getEnrolledDate() =
        localUserProvider.currentUser?.premiumPlanInfo?.enrolledDate

    suspend fun getIdProtectionAlerts(
        useCache: Boolean, isDarkwebMonitoring: Boolean?,
    ): List<AlertItem>? {
        // A cached list keeps the dark web filtering of the fetch that built it, even if
        // isDarkwebMonitoring now differs.
        if (alerts != null && useCache)
            return buildAlertItems()

        // On failure or missing notifications this returns null and leaves any earlier alerts in
        // place.
        val repoAlerts = dataSource.getIdProtectionAlerts().getOrNull()?.notifications ?: return null

        alerts = repoAlerts.filter {
            it.formattedCategory != "Sex Offender Monitoring" && it.formattedCategory != "Identity Trace"
        }
        // true keeps only dark web alerts found before enrollment; false drops dark web alerts not found after it
        if (isDarkwebMonitoring != null) {
            alerts = if (isDarkwebMonitoring) {
                alerts?.filter {
                    // Alerts without a found date are dropped here.
                    it.alertCategory == "DARK_WEB_MONITORING" && it.dateFoundAsDate?.before(getEnrolledDate()) == true
                }
            } else {
                alerts?.filter {
                    // Non dark web alerts are always kept; a dark web alert with no found date is
                    // dropped.
                    it.alertCategory != "DARK_WEB_MONITORING" || it.dateFoundAsDate?.after(getEnrolledDate()) == true
                }
            }
        }

        return buildAlertItems()
    }

    suspend fun getIdProtectionDetails(id: Long) = dataSource.getIdProtectionDetails(id)

    suspend fun setIdAlertViewed(id: Long) = dataSource.setIdAlertViewed(id)

    suspend fun getAlert(savedPosition: Int): IDAlert? {
        // Throws IndexOutOfBoundsException when the position is outside the current list.
        return alerts?.get(savedPosition)
    }

    fun getAlerts(): List<IDAlert>? {
        return alerts
    }

    /**
     * Gives an empty list when nothing has been loaded.
     */
    private fun buildAlertItems(): List<AlertItem> {
        return alerts?.map {
            val alertCategory = stringProvider.getString(R.string.id_protection)
                .uppercase()

            val alertTitle = it.toAlertDetailsModel(stringProvider).alertTitle

            val alertBody = stringProvider.getFormattedString(
                if (it.viewedDate != null) {
                    R.string.desc_alert_fromlist
                } else {
                    R.string.desc_alert_fromlist_unread
                },
                it.dateString,
                it.formattedCategory ?: "",
                alertCategory
            )

            AlertItem(
                alertId = it.id,
                showRedDot = it.viewedDate == null,
                date = it.dateString,
                text = alertTitle,
                bottomText = alertCategory,
                contentDescription = alertBody,
                notification = null,
            )
        } ?: emptyList()
    }
}
