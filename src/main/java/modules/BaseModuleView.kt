package modules

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A module of a dashboard: keeps the state it was last shown with and the vertical it belongs to.
 */
abstract class BaseModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var moduleState: Any? = null
        private set
    var moduleVertical: String? = null
        private set

    open fun setState(state: Any?, vertical: String) {
        moduleState = state
        moduleVertical = vertical
    }
}
