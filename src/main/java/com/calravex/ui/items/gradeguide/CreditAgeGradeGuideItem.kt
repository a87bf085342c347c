/*
 * Grade guide item for credit age, carrying only its grade.
 */
package com.calravex.ui.items.gradeguide

import com.calravex.ui.profile.Grade

class CreditAgeGradeGuideItem(grade: Grade) : GradeGuideItem(grade)
