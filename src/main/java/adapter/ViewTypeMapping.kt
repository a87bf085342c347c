/*
 * Pairs an item class with the function that builds its row holder.
 */
package adapter

import android.view.ViewGroup

class ViewTypeMapping(
    val viewTypeClass: Class<*>,
    val viewHolderCreator: (ViewGroup)
    -> BaseItemViewHolder<*>
)
