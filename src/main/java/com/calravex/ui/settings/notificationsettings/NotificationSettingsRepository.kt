/*
 * Sends notification toggle requests through RestClient and keeps the last known settings item in
 * memory. The interactor reads that cached item to build edits without making another request.
 */
package com.calravex.ui.settings.notificationsettings

import com.calravex.sdk.model.NotificationSettingItem
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import javax.inject.Inject

class NotificationSettingsRepository @Inject constructor(private val restClient: RestClient) {

  private var toggleOptions: NotificationSettingItem? = null

  /**
   * Only a Success result replaces the cache. On failure the previous value is kept and the failed
   * result is returned to the caller.
   */
  suspend fun fetchToggleOptions(): HTTPRestClient.Result<NotificationSettingItem> {
    val response = restClient.fetchNotificationToggleOptions()
    if(response is HTTPRestClient.Result.Success){
      toggleOptions = response.data
    }
    return response
  }

  fun getToggleOptions(): NotificationSettingItem? {
    return toggleOptions
  }

  /**
   * The cache is set before the request is sent and is not restored if the request fails.
   */
  suspend fun updateToggleOptions(item: NotificationSettingItem?): HTTPRestClient.Result<*> {
    toggleOptions = item
    return restClient.updateNotificationsToggleOptions(item)
  }

}
