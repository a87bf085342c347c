package com.evdedex.infra.log

/**
 * Flows that a log line can be tagged with; apiName is appended to the line's tag.
 */
enum class FlowTags(val apiName: String) {
    LOGIN("Login"),
    DIALOGS("Dialogs")
}
