/*
 * Grade guide item for credit usage, carrying only its grade.
 */
package com.calravex.ui.items.gradeguide

import com.calravex.ui.profile.Grade

class CreditUsageGradeGuideItem(grade: Grade) : GradeGuideItem(grade)
