/*
 * Shows the appointment slots as a diffed RecyclerView list and lets the user pick one.
 * ViewHolder.bind fills the time text, fills or hides the title, description and image depending
 * on the compact and image-hidden flags, and highlights the row when its slot equals
 * lpAppointmentInfo.selectedSlot. A row click removes the highlight from the holder stored in
 * selectedViewHolder, highlights the clicked holder, records the slot through selectSlot and
 * stores that holder. Because the chosen slot is kept in lpAppointmentInfo and not in the views, a
 * highlight can be rebuilt on any holder after scrolling. Recycled holders lose their highlight so
 * it cannot carry over to another slot.
 */
package com.evdedex.lpappointmentscheduler.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import appointment.scheduler.R
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import app.binding.AppointmentListItemBinding
import com.evdedex.lpappointmentscheduler.utils.DateHelper

class LPAppointmentListAdapter(private val lpAppointmentInfo: LPAppointmentInfo) :
    androidx.recyclerview.widget.ListAdapter<AppointmentSlot, LPAppointmentListAdapter.ViewHolder>(AppointmentSlotDiffCallback()) {
    /**
     * Set only after a bind finds the selected slot or after a click, which is why the click
     * handler checks isInitialized before using it.
     */
    lateinit var selectedViewHolder: ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // Resets the colors and the flag before the holder is reused for another position.
        if (holder.isSelected()) {
            holder.deselect()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, lpAppointmentInfo)
        if (holder.isSelected()) {
            // Keeps track of the holder that now shows the selected slot, so the next click can
            // remove its highlight.
            selectedViewHolder = holder
        }
        // The handler captures this bind's item and holder, so a click always selects the slot
        // that is shown at that moment.
        holder.itemView.setOnClickListener {
            if (this::selectedViewHolder.isInitialized) {
                selectedViewHolder.deselect()
            }
            holder.select()
            // Stores the choice in lpAppointmentInfo, so later binds can restore the highlight.
            lpAppointmentInfo.selectSlot(item)
            selectedViewHolder = holder
        }

    }

    class ViewHolder private constructor(private val binding: AppointmentListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var isSelected = false

        fun bind(item: AppointmentSlot, lpAppointmentInfo: LPAppointmentInfo) {
            val _selectedSlot = lpAppointmentInfo.selectedSlot
            // In compact mode only the time and, if shown, the image remain.
            if (lpAppointmentInfo.isCompact) {
                binding.appointmentTitle.visibility = View.GONE;
                binding.appointmentDescription.visibility = View.GONE;
            } else {
                binding.appointmentTitle.text = item.title.toString()
                if (item.description.isNullOrEmpty()) {
                    // Visibility is set in both branches because holders are reused between slots
                    // with and without descriptions.
                    binding.appointmentDescription.visibility = View.GONE;
                } else {
                    binding.appointmentDescription.visibility = View.VISIBLE
                    binding.appointmentDescription.text = item.description.toString()
                }
            }
            // The same format string is used for both the start time and the end time.
            val timeFormat = itemView.context.getString(R.string.lp_appointment_time_format);
            val formattedDate = StringBuilder().append(
                DateHelper.format(
                    item.startTime,
                    timeFormat,
                    itemView.context
                )
            )
            if (item.endTime > 0) { // Sometimes appt is without end time. If so - the end time will be zero.
                // The text becomes "start - end"; with an end time of zero only the start time is
                // shown.
                formattedDate.append(" - ").append(DateHelper.format(item.endTime, timeFormat, itemView.context))
            }
            binding.appointmentTime.text = formattedDate.toString()

            if (lpAppointmentInfo.isImageHidden && lpAppointmentInfo.isCompact) {
                // Need to align text to center
                val constraintSet = ConstraintSet();
                constraintSet.clone(binding.root);
                // A bias of 0.5 places the time midway between its horizontal constraints.
                constraintSet.setHorizontalBias(binding.appointmentTime.id, 0.5f);
                constraintSet.applyTo(binding.root);
            }


            if (lpAppointmentInfo.isImageHidden) {
                binding.appointmentImage.visibility = View.GONE
            } else {
                // Loading the image is handed to the listener, along with the slot's image URL.
                lpAppointmentInfo.listener.loadAvatar(binding.appointmentImage, item.imageUrl)
            }
            // Uses equals, so a different slot object with equal content is highlighted too.
            if (_selectedSlot != null && _selectedSlot == item) {
                select()
                isSelected = true
            }
        }

        /**
         * Restores the default background and text colors and clears the flag.
         */
        fun deselect() {
            isSelected = false
            itemView.setBackgroundColor(
                ContextCompat.getColor(itemView.context, R.color.lp_appointment_scheduler_background_color)
            )
            binding.appointmentTitle.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.lp_appointment_title_text_color)
            )
            binding.appointmentDescription.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.lp_appointment_title_text_color)
            )
            binding.appointmentTime.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.lp_appointment_time_text_color)
            )
        }

        fun isSelected(): Boolean {
            return this.isSelected
        }

        /**
         * Switches to the selected background and text colors and sets the flag, so isSelected
         * matches what is on screen.
         */
        fun select() {
            isSelected = true
            itemView.setBackgroundColor(
                ContextCompat.getColor(itemView.context, R.color.lp_appointment_selected_background_color)
            )
            binding.appointmentTitle.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.lp_appointment_selected_title_text_color)
            )
            binding.appointmentDescription.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.lp_appointment_selected_title_text_color)
            )
            binding.appointmentTime.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.lp_appointment_selected_time_text_color)
            )
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val view = LayoutInflater.from(parent.context)
                // The parent is passed so layout params resolve, but attachToRoot is false because
                // RecyclerView attaches the view itself.
                val binding = AppointmentListItemBinding.inflate(view, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
