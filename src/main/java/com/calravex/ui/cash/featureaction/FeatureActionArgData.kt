/*
 * Holds the texts, track names, optional destinations and styling for one feature-action screen;
 * featureIcon and backgroundColor use -1 for unset, which the fragment then skips.
 */
package com.calravex.ui.cash.featureaction

import android.content.Intent
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties, so the whole object
 * can travel in a FlowInfo or Bundle.
 */
@Parcelize
data class FeatureActionArgData(

    val analyticsScreenName: String,
    val title: String,
    val message: String,
    val actionButtonText: String,
    val actionButtonTrackName: String,
    val cornerButtonText: String,
    val cornerButtonTrackName: String,

    val destinationCornerNavigation: FlowInfo<*>? = null,
    val destinationCornerIntent: Intent? = null,

    val featureIcon: Int = -1,

    val backgroundColor: Int = -1,

    val toolBarTitle: String? = null,
    val destinationNavigation: FlowInfo<*>? = null,
    val spanText: String? = null,
    val spanURL: String? = null


) : Parcelable
