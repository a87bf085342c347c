/*
 * Draws one onboarding task row: bind sets the title, the description and the track view's content
 * description, then styles the row by task state. Only a waiting task gets a track name and a
 * click listener, which calls the task's onClick. Pending and complete rows get secondary-coloured
 * text and a disabled arrow, and complete rows are also struck through.
 */
package com.calravex.ui.cash.dashboard.onboardingexp

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.calravex.R
import app.binding.OnboardingTaskBinding

class OnboardingTaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val binding: OnboardingTaskBinding by lazy {
        OnboardingTaskBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The setter reads binding, so setting it before bind also inflates the layout. Hiding uses
     * GONE, so the divider takes no space.
     */
    var isDividerHidden: Boolean = false
        set(value) {
            binding.divider.visibility = if (value) View.GONE else View.VISIBLE
            field = value
        }

    private fun onTaskClicked(task: OnboardingTask, view: View) {
        task.onClick()
    }

    fun bind(task: OnboardingTask) {
        binding.titleText.setText(task.title)
        binding.descriptionText.setText(task.description)
        binding.trackView.setContentDescription(task.contentDescription)

        // Styles are only added here and never reset, so each view should be bound once.
        // BaseOnboardingTaskContainerView creates a fresh view for every task.
        when (task.state) {
            OnboardingTaskState.WAITING -> {
                binding.arrowImage.setImageResource(R.drawable.icon_arrow_right)
                binding.checkBoxImage.setImageResource(R.drawable.check_box_waiting)
                binding.trackView.setTrackName(task.trackName)
                binding.trackView.setOnClickListener { view -> onTaskClicked(task, view) }
            }
            OnboardingTaskState.PENDING -> {
                binding.checkBoxImage.setImageResource(R.drawable.check_box_pending)
                binding.arrowImage.setImageResource(R.drawable.icon_arrow_right_disabled)
                binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                binding.descriptionText.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
            }
            OnboardingTaskState.COMPLETE -> {
                binding.checkBoxImage.setImageResource(R.drawable.checked)
                binding.arrowImage.setImageResource(R.drawable.icon_arrow_right_disabled)
                // OR-ing the flag keeps any existing paint flags and adds strike-through.
                binding.titleText.paintFlags = binding.titleText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.titleText.setTextColor(ContextCompat.getColor(binding.titleText.context, R.color.text_secondary))
                binding.descriptionText.paintFlags = binding.descriptionText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.descriptionText.setTextColor(ContextCompat.getColor(binding.descriptionText.context, R.color.text_secondary))
            }
        }
    }
}
