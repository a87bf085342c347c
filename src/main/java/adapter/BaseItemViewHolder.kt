/*
 * Base row holder that inflates its layout into an unattached item view and keeps the last item
 * bound to it; onBindInternal stores the item in data before onBind runs, and the lifecycle hooks
 * do nothing unless overridden.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemViewHolder<T> : RecyclerView.ViewHolder {
    /**
     * Kept apart from boundData so that a null item still counts as bound, and only a read before
     * the first bind throws.
     */
    private var bound = false
    private var boundData: T? = null

    open var data: T
        get() {
            if (!bound) throw UninitializedPropertyAccessException("data is read before the first bind")
            @Suppress("UNCHECKED_CAST")
            return boundData as T
        }
        set(value) {
            boundData = value
            bound = true
        }

    private constructor(view: View) : super(view)

    constructor(parentView: ViewGroup, @LayoutRes layoutId: Int) :
            this(LayoutInflater.from(parentView.context).inflate(layoutId, parentView, false))

    protected abstract fun onBind(data: T, position: Int)

    open fun onViewAttachedToWindow() = Unit

    open fun onViewDetachedFromWindow() = Unit

    open fun onViewRecycled() = Unit

    fun onBindInternal(data: T, position: Int) {
        this.data = data
        onBind(data, position)
    }

    val context: Context get() = itemView.context
}
