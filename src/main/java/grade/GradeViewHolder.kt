package grade

import android.view.ViewGroup

import adapter.BaseItemViewHolder

import app.binding.GradeItemBinding

import com.calravex.R

class GradeViewHolder(
    parent: ViewGroup,
    private val listeners: ClickPresenter
) : BaseItemViewHolder<Any?>(parent, R.layout.item_grade) {

    /**
     * Lazy, so bind runs once, on first bind, and the binding is reused on every rebind.
     */
    private val binding by lazy {
        GradeItemBinding.bind(itemView)
    }

    protected fun bind(
        data: GradeItem,
        position: Int
    ) {
        binding.run {
            setGradeItem(data)
            setPresenter(listeners)
        }
    }

    override fun onBind(data: Any?, position: Int) {
        // Caller must pass a GradeItem; any other value, null included, throws on this cast.
        bind(data as GradeItem, position)
    }
}
