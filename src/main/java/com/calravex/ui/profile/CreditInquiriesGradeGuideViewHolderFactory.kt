/*
 * Builds a CreditInquiriesGradeGuideViewHolder from a parent ViewGroup, exposing the constructor
 * as a plain (ViewGroup) -> holder function.
 */
package com.calravex.ui.profile

import android.view.ViewGroup
import com.calravex.ui.items.gradeguide.CreditInquiriesGradeGuideViewHolder

object CreditInquiriesGradeGuideViewHolderFactory
    : (ViewGroup) -> CreditInquiriesGradeGuideViewHolder by ::CreditInquiriesGradeGuideViewHolder
