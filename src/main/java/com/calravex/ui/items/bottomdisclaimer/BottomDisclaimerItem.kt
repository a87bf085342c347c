/*
 * Data for one disclaimer row; the margin and span fields are optional.
 */
package com.calravex.ui.items.bottomdisclaimer

import androidx.annotation.DimenRes

data class BottomDisclaimerItem(val text : String, @DimenRes val marginTop : Int?=null,val spanText : String?=null,val spanUrl : String?=null)
