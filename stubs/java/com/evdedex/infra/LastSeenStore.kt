// Stand-in for the chat SDK's per-brand "last seen" timestamp (vendor messaging SDK; no registry
// serves it). The SDK sets it from the server's read receipts; none come here, so nothing was seen.
package com.evdedex.infra

object LastSeenStore {
    fun getLastSeenTimestamp(brandId: String?): Long = 0L
}
