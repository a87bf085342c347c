package app.ui.model

import ld.c

/**
 * id is typed Any, so callers must check its type before use.
 */
data class RadioItem(@field:c("value") var id: Any, var label: String)
