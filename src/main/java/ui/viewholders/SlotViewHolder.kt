/*
 * Sizes a list item and sets its click action. In full-width mode the item fills the row, with
 * spacing_s margins on every side. Otherwise its width is derived from the screen width through
 * computeItemWidth and pxToDp.
 */
package ui.viewholders

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import com.calravex.ui.adapters.CreditCardListAdapter
import com.calravex.util.pxToDp

public class SlotViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    public fun bind(
        context: Context,
        viewClicked: CreditCardListAdapter.OddsToggleListener,
        toggleSwitch: Boolean,
        fullWidth: Boolean
    ) {
        if (fullWidth) {
            val marginDefault = context.resources.getDimensionPixelSize(R.dimen.spacing_s)
            val params: RecyclerView.LayoutParams =
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            params.setMargins(marginDefault, marginDefault, marginDefault, marginDefault)
            itemView.layoutParams = params
        } else {
            val params: ViewGroup.LayoutParams = itemView.layoutParams
            params.width =
                pxToDp(context, computeItemWidth(context))
            itemView.layoutParams = params
        }
        // The toggle value is captured at bind time, so a click reports the value from the latest
        // bind.
        itemView.setOnClickListener { viewClicked.onToggle(toggleSwitch) }
    }

    public fun computeItemWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        // The context must be an Activity, or the cast throws. The integer math multiplies first,
        // so 1080 px gives 1800 and 1000 px gives 1666.
        val size =
            displayMetrics.apply { (context as Activity).windowManager.defaultDisplay.getMetrics(this) }.widthPixels * 1800 / 1080
        return size
    }
}
