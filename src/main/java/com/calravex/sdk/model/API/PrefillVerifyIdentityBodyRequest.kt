/*
 * Pairs an IdentityBodyRequest with an isUpdated flag; neither field may be null.
 */
package com.calravex.sdk.model.API

data class PrefillVerifyIdentityBodyRequest(
    val identity: IdentityBodyRequest,
    val isUpdated: Boolean,
)
