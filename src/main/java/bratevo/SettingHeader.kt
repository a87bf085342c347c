package bratevo

/**
 * A section heading of the banking settings list.
 */
data class SettingHeader(val title: String)
