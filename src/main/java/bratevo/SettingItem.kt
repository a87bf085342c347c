package bratevo

import com.calravex.designlib.ui.SettingInfo

/**
 * One row of the banking settings list.
 */
data class SettingItem(val info: SettingInfo)
