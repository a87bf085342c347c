/*
 * Maps deep-link names to Ocf entries.
 */
package com.calravex.sdk.model.API

enum class Ocf(val deepLinkName: String) {
	APPROVAL_ODDS("approvalodds"),
	CARD_LIMITS("Card-Limit-Amounts");

	companion object {
		/**
		 * The match ignores case, so "APPROVALODDS" gives APPROVAL_ODDS; null or unmatched names
		 * return null.
		 */
		fun fromDeepLinkName(deepLinkName: String?): Ocf? {
			return deepLinkName?.let { name -> values().firstOrNull { it.deepLinkName.equals(name, true) } }
		}
	}
}
