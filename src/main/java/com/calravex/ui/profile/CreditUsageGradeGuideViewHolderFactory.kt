/*
 * Constructs a CreditUsageGradeGuideViewHolder for a parent ViewGroup by delegating to its
 * constructor reference.
 */
package com.calravex.ui.profile

import android.view.ViewGroup
import com.calravex.ui.items.gradeguide.CreditUsageGradeGuideViewHolder

object CreditUsageGradeGuideViewHolderFactory
    : (ViewGroup) -> CreditUsageGradeGuideViewHolder by ::CreditUsageGradeGuideViewHolder
