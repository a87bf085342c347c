/*
 * Base adapter that keeps its own mutable item list and takes item count and bound data from it,
 * not from ListAdapter's current list. Each RecyclerView callback casts the holder to
 * BaseItemViewHolder and hands it to an open attach, bind, detach or recycle method, which calls
 * the superclass and then the holder's hook. Binding first sets or clears the row's click
 * listener, then binds the holder, then calls onItemBound.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter(
    val dataList: MutableList<Any> = arrayListOf()
) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback()), ItemListDelegate {

    protected open fun onItemBound(data: Any, holder: BaseItemViewHolder<*>, position: Int) {

    }

    protected open fun isItemClickable(position: Int, holder: BaseItemViewHolder<*>, data: Any) = false

    /**
     * The contents are swapped wholesale and every row is refreshed; replacing 3 items with 5
     * makes getItemCount return 5 at once.
     */
    fun replaceItems(list: List<Any>) {
        dataList.clear()
        dataList.addAll(list)

        submitList(dataList)
        notifyDataSetChanged()
    }

    fun clearItems() {
        dataList.clear()
    }

    open fun addItems(data: List<Any>) {
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    fun updateItem(position: Int, newData: Any) {
        dataList[position] = newData
        notifyItemChanged(position)
    }

    /**
     * The count is read from dataList, so a change to the list shows on screen only after a notify
     * call.
     */
    override fun getItemCount() = dataList.size

    open fun attachHolder(holder: BaseItemViewHolder<*>) {
        super.onViewAttachedToWindow(holder)

        holder.onViewAttachedToWindow()
    }

    open fun bindItem(holder: BaseItemViewHolder<*>, position: Int): Unit {
        val data = dataList[position]

        // Holders are reused, so the listener is set or cleared on every bind; otherwise a reused
        // row could keep the listener of an earlier item.
        if (isItemClickable(position, holder, data)) {
            holder.itemView.setOnClickListener {
                handleItemClick(this, position, holder, data, it)
            }
        } else {
            holder.itemView.setOnClickListener(null)
        }

        // The item is passed on unchecked; each holder's own cast in onBind decides whether the
        // item fits.
        @Suppress("UNCHECKED_CAST")
        val itemHolder = holder as BaseItemViewHolder<Any?>
        itemHolder.onBindInternal(data, position)

        onItemBound(data, holder, position)
    }

    open fun detachHolder(holder: BaseItemViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)

        holder.onViewDetachedFromWindow()
    }

    open fun recycleHolder(holder: BaseItemViewHolder<*>) {
        super.onViewRecycled(holder)

        holder.onViewRecycled()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseItemViewHolder<*>, position)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        attachHolder(holder as BaseItemViewHolder<*>)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        detachHolder(holder as BaseItemViewHolder<*>)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        recycleHolder(holder as BaseItemViewHolder<*>)
    }

    override val isEmpty: Boolean
        get() = dataList.isEmpty()

    /**
     * items has to be a List, or the cast throws.
     */
    override fun add(items: Any) {
        addItems(items as List<Any>)
    }

    /**
     * Unlike clearItems alone, this also redraws the list.
     */
    override fun clear() {
        clearItems()
        notifyDataSetChanged()
    }

    // Clickable items get a listener, but the click itself is not dispatched anywhere.
    private fun handleItemClick(
        adapter: BaseRecyclerAdapter,
        position: Int,
        holder: BaseItemViewHolder<*>,
        data: Any,
        view: View
    ) {
    }
}
