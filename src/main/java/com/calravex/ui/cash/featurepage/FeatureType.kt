/*
 * Lists the features that a feature page can present; COVER_ME is the only one.
 */
package com.calravex.ui.cash.featurepage

enum class FeatureType{
    COVER_ME,
}
