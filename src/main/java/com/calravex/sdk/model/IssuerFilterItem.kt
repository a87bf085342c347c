/*
 * Issuer filter option supplying the name, query value and display style FilterItem requires.
 */
package com.calravex.sdk.model

data class IssuerFilterItem(
    override val name: String,
    override val queryValue: String,
    override val offerDisplayStyle: String
) : FilterItem
