/*
 * Activity shell for the Plus plan edit flow; everything the user sees comes from its inflated
 * layout.
 */
package com.calravex.ui.credit.pluseditpage

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.CalraVexActivity
import com.calravex.R

@StabilityInferred(parameters = 0)
class PlusEditPlanActivity : CalraVexActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before the layout is inflated.
        activityComponent.injectPlusEditPageActivity(this)
        setContentView(R.layout.activity_plus_edit_plan)
    }
}
