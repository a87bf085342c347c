package com.calravex.ui.cash.featureaction

import com.calravex.cashbase.view.flowcontroller.FlowInfo
import kotlinx.parcelize.Parcelize

/**
 * A class which represents a navigation step to [FeatureActionActivity].
 *
 * This class can also be packaged in a [android.os.Bundle] for state persistence.
 *
 * This type of flow info is used to start the [FeatureActionActivity].
 */
@Parcelize
class FeatureActionFlowInfo(override val argData: FeatureActionArgData) :
    FlowInfo<FeatureActionArgData>(FeatureActionActivity::class.java, argData)
