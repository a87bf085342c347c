/*
 * Parcelable FlowInfo that carries no data of its own and points the flow at
 * CBAutoBuilderPreferencesActivity.
 */
package com.calravex.ui.cash.valnerex.calnelin.preferences

import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import kotlinx.parcelize.Parcelize

@Parcelize
class CBAutoBuilderPreferencesFlowInfo : FlowInfo<Parcelable>(CBAutoBuilderPreferencesActivity::class.java)
