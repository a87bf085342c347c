/*
 * Builds edited copies of the cached notification settings and passes fetch and update requests
 * through to NotificationSettingsRepository. The with* builders start from the repository's
 * in-memory item, which exists only after a successful fetchToggleOptions or after an
 * updateToggleOptions call, and they return null before that. They never write anything
 * themselves: a caller sends their result to updateToggleOptions, which caches it and sends it to
 * the server. Each builder starts from the cached item, so edits from two builders are combined
 * only if an update is made between them.
 */
package com.calravex.ui.settings.notificationsettings

import com.calravex.sdk.model.NotificationSettingItem
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class NotificationSettingsInteractor @Inject constructor(
    private val notificationSettingsRepository: NotificationSettingsRepository,
) {

  /**
   * Returns the repository's cached copy, which is null until a fetch has succeeded or an update
   * has been made.
   */
  private fun getCurrentItem(): NotificationSettingItem? {
    return notificationSettingsRepository.getToggleOptions()
  }

  suspend fun fetchToggleOptions(): HTTPRestClient.Result<NotificationSettingItem> {
    return notificationSettingsRepository.fetchToggleOptions()
  }

  suspend fun updateToggleOptions(
      notificationSettingItem: NotificationSettingItem?
  ): HTTPRestClient.Result<*> {
    return notificationSettingsRepository.updateToggleOptions(notificationSettingItem)
  }

  /**
   * The encoding is inverted: withPreQualification(true) gives optOut = 0, and false gives optOut
   * = 1.
   */
  fun withPreQualification(enabled: Boolean): NotificationSettingItem? {
    return getCurrentItem()?.let { item ->
      item.copy(
          preQualification = item.preQualification.copy(
              optOut = if (enabled) 0 else 1
          )
      )
    }
  }

  fun withCreditMonitoring(enabled: Boolean): NotificationSettingItem? {
    return getCurrentItem()?.let { item ->
      item.copy(
          // Only the third field of CreditMonitoring is replaced
          creditMonitoring = item.creditMonitoring.let {
            // The copy arguments are positional, so reordering CreditMonitoring's constructor
            // parameters would change which field is written.
            it.copy(it.component1(), it.component2(), if (enabled) 1 else 0)
          }
      )
    }
  }

  /**
   * A missing key and a null value both count as off, so each of the three fields becomes 1 only
   * when its entry is exactly true. The ALL_EMAILS entry is never read here.
   */
  fun withEmailState(
      emailState: Map<EmailToggleOption, Boolean?>
  ): NotificationSettingItem? {
    return getCurrentItem()?.let { item ->
      item.copy(
          creditMonitoring = item.creditMonitoring.copy(
              email = if (emailState[EmailToggleOption.CREDIT_MONITORING] == true) 1 else 0
          ),
          marketing = item.marketing.copy(
              offerAndSavings = if (emailState[EmailToggleOption.OFFERS_AND_SAVINGS] == true) 1 else 0,
              reportCard = if (emailState[EmailToggleOption.CREDIT_EDUCATION] == true) 1 else 0
          )
      )
    }
  }
}
