/*
 * Grade guide item for credit inquiries, carrying only its grade.
 */
package com.calravex.ui.items.gradeguide

import com.calravex.ui.profile.Grade

class CreditInquiriesGradeGuideItem(grade: Grade) : GradeGuideItem(grade)
