/*
 * Names which footer link or tooltip a click came from.
 */
package com.calravex.ui.items.footer

enum class FooterClickType {
    EDITORIAL_DISCLOSURE,
    PRIVACY_CHOICES,
    PRIVACY_POLICY,
    PROVIDERS_TERMS,
    TERMS_OF_USE,
}
