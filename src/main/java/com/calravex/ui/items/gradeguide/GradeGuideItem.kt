/*
 * Base item holding a Grade, open so each credit factor subclasses it.
 */
package com.calravex.ui.items.gradeguide

import com.calravex.ui.profile.Grade

open class GradeGuideItem(val grade: Grade)
