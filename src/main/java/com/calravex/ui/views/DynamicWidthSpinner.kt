package com.calravex.ui.views

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.calravex.R

/**
 * A wrapper for Spinners that have dynamic width according to the spinner item
 * selected.
 *
 * Takes advantage of the property of a Spinner that it shows only the selected
 * item in the standard adapter view. There for we exploit this property to
 * compute dynamic width for the spinner.
 *
 * Idea here is to fix the spinner view to the selected item so that its bounds
 * give the dynamic width.
 *
 */
class DynamicWidthSpinner : AppCompatSpinner {


    /**
     * Inner so getView can read the spinner's selectedItemPosition; every other call goes straight
     * to the delegate.
     */
    inner class BaseAdapterWrapper(private val delegate: SpinnerAdapter) : SpinnerAdapter {
        override fun getCount(): Int {
            return delegate.count
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return delegate.getDropDownView(position, convertView, parent)
        }

        override fun getItem(position: Int): Any {
            return delegate.getItem(position)
        }

        override fun getItemId(position: Int): Long {
            return delegate.getItemId(position)
        }

        override fun getItemViewType(position: Int): Int {
            return delegate.getItemViewType(position)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Ignores position and always builds the selected item's view, so anything measuring
            // the closed spinner through this adapter sees only the selected item and gets its
            // width.
            return delegate.getView(selectedItemPosition, convertView, parent)
        }

        override fun getViewTypeCount(): Int {
            return delegate.viewTypeCount
        }

        override fun isEmpty(): Boolean {
            return delegate.isEmpty
        }

        override fun hasStableIds(): Boolean {
            return delegate.hasStableIds()
        }

        override fun registerDataSetObserver(observer: DataSetObserver) {
            delegate.registerDataSetObserver(observer)
        }

        override fun unregisterDataSetObserver(observer: DataSetObserver) {
            delegate.unregisterDataSetObserver(observer)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setAdapter(adapter: SpinnerAdapter?) {
        // Every adapter is wrapped so the width tracks the selection; null is passed through
        // unwrapped.
        super.setAdapter(adapter?.let { BaseAdapterWrapper(it) })
    }

    /**
     * Optional callbacks for selection events.
     */
    fun setSelectionCallbacks(
        onNothing: () -> Unit = { },
        onItem: (pos: Int) -> Unit,
    ) {
        // Replaces any earlier listener; the new one skips its own first event again.
        onItemSelectedListener = ItemSelectionListener(onItem, onNothing)
    }

    /**
     * Forwards selection events to the callbacks, ignoring the first one.
     */
    private class ItemSelectionListener(
        private val onItem: (pos: Int) -> Unit,
        private val onNothing: () -> Unit
    ) : AdapterView.OnItemSelectedListener {
        // The first selection event is ignored.
        private var skipFirst = true
        /**
         * Spinner reports its initial selection once an adapter is laid out; that first event is
         * dropped so onItem fires only for later changes. The flag never resets.
         */
        override fun onItemSelected(view: AdapterView<*>?, itemView: View?, pos: Int, id: Long) {
            if (skipFirst) {
                skipFirst = false
            } else {
                onItem(pos)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Not gated by skipFirst, so this fires even before any item is passed on.
            onNothing()
        }
    }

    fun setItemsWithLayout(items: List<String>, itemLayoutId: Int) {
        // Closed view uses the no-padding layout; only the drop-down rows use itemLayoutId.
        val adapter = ArrayAdapter<String>(context, R.layout.simple_spinner_item_nopadding)
        adapter.addAll(items)
        adapter.setDropDownViewResource(itemLayoutId)
        // Goes through the override above, so the adapter gets wrapped.
        setAdapter(adapter)
    }

    fun setItems(items: List<String>) {
        setItemsWithLayout(items, android.R.layout.simple_spinner_dropdown_item)
    }
}
