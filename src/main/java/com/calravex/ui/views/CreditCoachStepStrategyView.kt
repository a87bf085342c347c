/*
 * Renders one strategy of a credit-advice situation in one of three states, chosen from its
 * completed date and in-plan flag, and turns user actions into edits of the shared strategy
 * object. bind stores the situation, strategy and callback, draws the state, and only then wires
 * the switch, complete button and thumbs. Every state method first calls resetViews, so each shows
 * only what it enables. Each edit ends in onUpdateSituation with a flag saying whether the change
 * may have completed the situation. Unchecking the switch on a complete situation goes through a
 * confirm dialog that can restore the switch.
 */
package com.calravex.ui.views

import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.CreditCoachStrategyBinding
import com.calravex.R
import com.calravex.sdk.model.API.CreditAdviceSituation
import com.calravex.sdk.model.API.CreditAdviceStrategy
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.DialogUtils
import java.util.Calendar

class CreditCoachStepStrategyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by bind; any listener or state method that reads them before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var strategy: CreditAdviceStrategy
    lateinit var situation: CreditAdviceSituation
    lateinit var onUpdateSituation: (CreditAdviceSituation, Boolean) -> Unit

    private val binding by lazy { CreditCoachStrategyBinding.inflate(LayoutInflater.from(context), this, true) }

    // Set when the dialog's confirm action ran, so its dismissal does not restore the switch
    var ignoreDialogDismiss = false

    fun bind(situation: CreditAdviceSituation, strategy: CreditAdviceStrategy,
             onUpdateSituation: (CreditAdviceSituation, Boolean) -> Unit) {
        this.strategy = strategy
        this.situation = situation
        this.onUpdateSituation = onUpdateSituation

        bindTitle()

        // The initial render passes false, so the switch's checked state and text are set from the
        // strategy.
        when (strategyStatus) {
            StrategyStatus.INPLAN -> showInPlanState(false)
            StrategyStatus.NOT_INPLAN -> showNotInPlanState(false)
            StrategyStatus.COMPLETED -> showCompletedState()
        }

        // Listeners are attached after rendering, so on the first bind, setting isChecked inside
        // updateInPlanCheckbox does not trigger onCheckedChangedListener.
        initListeners()
    }

    private fun initListeners() {
        binding.inPlanSwitch.setOnCheckedChangeListener(onCheckedChangedListener)
        binding.markCompleteButton.setOnClickListener { onCompleteClicked(it) }
        binding.thumbsDown.setOnClickListener { onNotUsefulClicked(it) }
        binding.thumbsUp.setOnClickListener { onUsefulClicked(it) }
    }

    /**
     * Completed strategies show the description, numbered options and completion date, but no
     * switch, complete button or thumbs, so they cannot be edited from here.
     */
    private fun showCompletedState() {
        resetViews()

        binding.strategyDescription.visibility = View.VISIBLE
        binding.strategyDescription.setTextColor(ContextCompat.getColor(context, R.color.n500_n025))
        binding.strategyDescription.setLabels(context.getString(R.string.read_more), context.getString(R.string.read_less))
        binding.strategyDescription.setContent(strategy.description)

        bindOptions()

        binding.ctaLayout.visibility = View.VISIBLE
        binding.completedText.visibility = View.VISIBLE
        binding.completedText.setTextColor(ContextCompat.getColor(context, R.color.button_outlined_text))
        binding.completedText.text = context.getString(R.string.completed_on_date, strategy.completedDate)
    }

    /**
     * isNotShown true means the user just flipped the switch, so its checked state and text are
     * left as they are.
     */
    private fun showInPlanState(isNotShown: Boolean) {
        resetViews()

        binding.strategyDescription.visibility = View.VISIBLE
        binding.strategyDescription.setTextColor(ContextCompat.getColor(context, R.color.n500_n025))
        binding.strategyDescription.setLabels(context.getString(R.string.read_more), context.getString(R.string.read_less))
        binding.strategyDescription.setContent(strategy.description)

        updateInPlanCheckbox(isNotShown, true)

        bindOptions()

        binding.ctaLayout.visibility = View.VISIBLE
        binding.markCompleteButton.visibility = View.VISIBLE
        binding.usefulLayout.visibility = View.VISIBLE

        // isUseful holds the rating: -1 highlights thumbs down, 1 highlights thumbs up, and any
        // other value leaves both grey from resetViews.
        if (strategy.isUseful == -1) {
            binding.thumbsDown.setColorFilter(ContextCompat.getColor(context, R.color.system_info_i100), PorterDuff.Mode.SRC_IN)
        } else if (strategy.isUseful == 1) {
            binding.thumbsUp.setColorFilter(ContextCompat.getColor(context, R.color.system_info_i100), PorterDuff.Mode.SRC_IN)
        }
    }

    private fun bindTitle() {
        binding.strategyTitle.text = strategy.title
    }

    private fun showNotInPlanState(isNotShown: Boolean) {
        resetViews()

        updateInPlanCheckbox(isNotShown, false)

        // An empty situation date passes this null-only check and also the switch's isNullOrEmpty
        // check, so both the switch and this text appear.
        if (situation.completedDate != null) {
            binding.ctaLayout.visibility = View.VISIBLE
            binding.completedText.visibility = View.VISIBLE
            binding.completedText.setTextColor(ContextCompat.getColor(context, R.color.n300_n025))
            binding.completedText.text = context.getString(R.string.not_added_on_plan)
        }
    }

    /**
     * Options are numbered from 1: the first entry in strategy.options gets 1 and the third gets
     * 3. Old option views are removed first so a redraw does not duplicate them.
     */
    private fun bindOptions() {
        binding.optionsLayout.removeAllViews()

        strategy.options.forEachIndexed { index, option ->
            val optionView = OptionView(context)
            optionView.setOption(index+1, option.title)
            binding.optionsLayout.addView(optionView)
        }

        binding.optionsLayout.visibility = View.VISIBLE
    }

    private fun updateInPlanCheckbox(isNotShown: Boolean, isChecked: Boolean) {
        // Once the situation has a completed date, the switch is hidden in every state that calls
        // this.
        binding.inPlanSwitch.visibility = if (situation.completedDate.isNullOrEmpty()) View.VISIBLE else View.GONE

        if (!isNotShown) {
            binding.inPlanSwitch.isChecked = isChecked
            binding.inPlanSwitch.text = if (isChecked) context.getString(R.string.in_plan) else context.getString(R.string.not_in_plan)
        }
    }

    /**
     * Reached after strategy.isInPlan is already false. isUpdated is forwarded as the
     * attempted-to-complete flag and is true only from the confirm dialog.
     */
    private fun markNotInPlan(isUpdated: Boolean) {
        binding.inPlanSwitch.text = context.getString(R.string.not_in_plan)
        showNotInPlanState(true)
        notifyUpdate(isUpdated)
    }

    private fun resetViews() {
        binding.inPlanSwitch.visibility = View.GONE
        binding.ctaLayout.visibility = View.GONE
        binding.markCompleteButton.visibility = View.GONE
        binding.completedText.visibility = View.GONE
        binding.usefulLayout.visibility = View.GONE
        binding.optionsLayout.visibility = View.GONE

        binding.strategyDescription.visibility = View.GONE

        binding.thumbsUp.setColorFilter(ContextCompat.getColor(context, R.color.n100_n025), PorterDuff.Mode.SRC_IN)
        binding.thumbsDown.setColorFilter(ContextCompat.getColor(context, R.color.n100_n025), PorterDuff.Mode.SRC_IN)
    }

    /**
     * A completed date outranks the in-plan flag: a strategy with a date and isInPlan true is
     * COMPLETED, while the same strategy with no date is INPLAN.
     */
    private val strategyStatus: StrategyStatus
        get() = if (!strategy.completedDate.isNullOrEmpty()) {
            StrategyStatus.COMPLETED
        } else {
            if (strategy.isInPlan) StrategyStatus.INPLAN else StrategyStatus.NOT_INPLAN
        }

    private fun notifyUpdate(isAttemptedToComplete: Boolean) {
        onUpdateSituation(situation, isAttemptedToComplete)
    }

    /**
     * Checking marks the strategy in plan, redraws without touching the switch and notifies with
     * false. Unchecking clears the flag at once, then asks for confirmation only when the
     * situation is complete.
     */
    val onCheckedChangedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            strategy.isInPlan = true
            binding.inPlanSwitch.text = context.getString(R.string.in_plan)
            showInPlanState(true)
            notifyUpdate(false)
        } else {
            strategy.isInPlan = false

            if (situation.isComplete()) {
                showNotInPlanDialog()
            }
            else {
                markNotInPlan(false)
            }
        }
    }

    /**
     * Confirming sets ignoreDialogDismiss, then marks the strategy not in plan with a true flag.
     * If the dismiss listener runs without that flag set, it re-checks the switch and restores the
     * in-plan flag. It then clears the flag for the next dialog.
     */
    private fun showNotInPlanDialog() {
        DialogUtils.showOnNotInPlanSituationCompleteDialog(context, DialogInterface.OnClickListener { dialogInterface, i ->
            ignoreDialogDismiss = true
            strategy.isInPlan = false
            markNotInPlan(true)

        }, DialogInterface.OnDismissListener { dialogInterface ->
            if (!ignoreDialogDismiss) {
                // The listener is detached while re-checking, so the checked branch does not
                // redraw the view or call onUpdateSituation.
                binding.inPlanSwitch.setOnCheckedChangeListener(null)
                binding.inPlanSwitch.isChecked = true
                binding.inPlanSwitch.setOnCheckedChangeListener(onCheckedChangedListener)
                strategy.isInPlan = true
            }

            ignoreDialogDismiss = false
        })
    }

    /**
     * Stamps the current date in MM_DD_YY form, which makes strategyStatus COMPLETED on a later
     * bind. It then reports whether the situation as a whole now counts as complete.
     */
    private fun onCompleteClicked(view: View) {
        strategy.completedDate = DateUtils.stringFromDate(Calendar.getInstance().time,
                DateFormat.MM_DD_YY)

        binding.markCompleteButton.visibility = View.GONE
        showCompletedState()
        notifyUpdate(situation.isComplete())
    }

    /**
     * Tapping an active thumbs up clears the rating to 0. Otherwise the rating becomes 1 and
     * thumbs down is greyed. Every tap notifies with false.
     */
    private fun onUsefulClicked(view: View) {
        if (strategy.isUseful == 1) {
            strategy.isUseful = 0
            binding.thumbsUp.setColorFilter(ContextCompat.getColor(context, R.color.n100_n025), PorterDuff.Mode.SRC_IN)
            notifyUpdate(false)
            return
        }

        strategy.isUseful = 1
        binding.thumbsDown.setColorFilter(ContextCompat.getColor(context, R.color.n100_n025), PorterDuff.Mode.SRC_IN)
        binding.thumbsUp.setColorFilter(ContextCompat.getColor(context, R.color.system_info_i100), PorterDuff.Mode.SRC_IN)
        notifyUpdate(false)
    }

    /**
     * Mirror of onUsefulClicked for -1. For example, starting from 1, a tap sets -1, greys thumbs
     * up and highlights thumbs down.
     */
    private fun onNotUsefulClicked(view: View) {
        if (strategy.isUseful == -1) {
            strategy.isUseful = 0
            binding.thumbsDown.setColorFilter(ContextCompat.getColor(context, R.color.n100_n025), PorterDuff.Mode.SRC_IN)
            notifyUpdate(false)
            return
        }

        strategy.isUseful = -1
        binding.thumbsUp.setColorFilter(ContextCompat.getColor(context, R.color.n100_n025), PorterDuff.Mode.SRC_IN)
        binding.thumbsDown.setColorFilter(ContextCompat.getColor(context, R.color.system_info_i100), PorterDuff.Mode.SRC_IN)
        notifyUpdate(false)
    }

    enum class StrategyStatus { INPLAN, NOT_INPLAN, COMPLETED }

}
