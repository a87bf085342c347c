package context

import app.binding.SwipeRowBinding
import com.daimajia.swipe.SwipeLayout

class PayeeSwipeListener(
    private val binding: SwipeRowBinding,
    private val holder: PayeeSwipeViewHolder
) : SwipeLayout.SwipeListener {
    // The row is only clickable while the swipe layout is closed
    override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
        // This is re-evaluated on each release, so the row click is restored or removed to match
        // the current open status.
        if (layout?.getOpenStatus() == SwipeLayout.Status.Close) {
            binding.rowCashBinding.payeeContainer.setOnClickListener {
                holder.onClickPayeeRow(holder.data)
            }
        } else {
            binding.rowCashBinding.payeeContainer.setOnClickListener(null)
        }
    }

    /**
     * The remaining callbacks need no action for this row.
     */
    override fun onUpdate(layout: SwipeLayout?, x: Int, y: Int) {}
    override fun onStartOpen(layout: SwipeLayout) {}
    override fun onOpen(layout: SwipeLayout?) {}
    override fun onStartClose(layout: SwipeLayout?) {}
    override fun onClose(layout: SwipeLayout?) {}
}
