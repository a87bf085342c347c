/*
 * Adapter that chooses a row holder by item class; callers register ViewTypeMappings in order,
 * getItemViewType returns a mapping's index, and onCreateViewHolder calls the creator at that
 * index.
 */
package adapter

import android.view.ViewGroup
import com.calravex.ui.items.IsStickyHeader

open class TypedRecyclerAdapter : BaseRecyclerAdapter(), StickyHeaderProvider {

    private val viewHolderMappings = arrayListOf<ViewTypeMapping>()

    fun registerViewHolder(viewHolderMap: ViewTypeMapping) {
        viewHolderMappings += viewHolderMap
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<*> {
        return viewHolderMappings[viewType].viewHolderCreator(parent)
    }

    // The view type is the index of the first registered mapping whose class matches the item.
    override fun getItemViewType(position: Int): Int {
        for (i in viewHolderMappings.indices) {
            val mapping = viewHolderMappings[i]

            // A mapping for a supertype also matches its subclasses; with mappings [Any,
            // TransactionItem], every item gets type 0.
            if (mapping.viewTypeClass.isAssignableFrom(dataList[position].javaClass)) {
                return i
            }
        }

        // Reached when no mapping matches, so each item class added to the list needs a registered
        // mapping.
        throw RuntimeException("item not supported, javaClass=" + dataList[position].javaClass)
    }

    override fun isStickyHeader(position: Int): Boolean = dataList[position] is IsStickyHeader
}
