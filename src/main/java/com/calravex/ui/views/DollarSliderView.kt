/*
 * Maps a SeekBar's integer progress onto a dollar range as dollars = min + progress × step and
 * shows the chosen amount as formatted text. The range, step, starting value and title come from
 * XML attributes in init and can be changed later through configure and setMinDollar. Each value
 * change passes through setSelectedDollars, which ignores out-of-range amounts and otherwise
 * updates the label and the accessibility text. onChangeListener fires only when a touch drag
 * ends.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.DollarSliderBinding

import com.calravex.R
import com.calravex.util.toThousandSeparators

class DollarSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: DollarSliderBinding by lazy {
        DollarSliderBinding.inflate(
            LayoutInflater.from(context),
            this)
    }

    private var minDollars = 0
    private var maxDollars = 1000000
    private var step = 100
    private var selectedDollars = minDollars

    /**
     * Called with the selected amount when a drag ends, not on each progress step and not on
     * programmatic changes.
     */
    var onChangeListener: ((Int)->Unit)? = null

    /**
     * configure runs before the starting value is set, so trySetSelectedDollars checks against the
     * attribute range. An invalid range leaves the field defaults in place.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DollarSliderView)

        // attribute indices within the DollarSliderView styleable
        configure(
                a.getInteger(3, minDollars),
                a.getInteger(2, maxDollars),
                a.getInteger(4, step)
        )
        trySetSelectedDollars(
            a.getInteger(
                1,
                minDollars)
        )

        val title = a.getString(0)
        setText(title)

        a.recycle()

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBar?.apply {
                    val dollars = getDollarsForProgress()
                    setSelectedDollars(dollars)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                onChangeListener?.invoke(selectedDollars)
            }

        })
    }

    /**
     * Example: min 500, step 100 and progress 3 give 800.
     */
    private fun SeekBar.getDollarsForProgress(): Int {
        return minDollars + (progress * step)
    }

    private fun SeekBar.setDollarsForProgress(dollars: Int) {
        // Integer division rounds down to a step. With min 0 and step 100, 250 gives progress 2,
        // so the shown value becomes 200 rather than 250.
        progress = (dollars - minDollars) / step
        setSelectedDollars(this.getDollarsForProgress())
    }

    private fun SeekBar.setMaxDollars(dollars: Int) {
        max = (dollars - minDollars) / step
    }

    /**
     * max itself must be a multiple of step, not max - min. With step 100, min 50 and max 1000
     * pass, while max 1050 fails.
     */
    private fun isValidRange(min: Int, max: Int, step: Int)
            = max > min && min >= 0 && min <= max && max % step == 0

    private fun isInRange(dollars: Int)
            = minDollars <= dollars && dollars <= maxDollars

    private fun setMaxDollars(dollars: Int) {
        maxDollars = dollars
        binding.seekBar.setMaxDollars(maxDollars)
    }

    /**
     * Out-of-range amounts are dropped without notice, keeping the previous value and text.
     */
    private fun setSelectedDollars(dollars: Int) {
        if (dollars >= minDollars && dollars <= maxDollars) {
            selectedDollars = dollars
            val amount = context.getString(R.string.dollar_amount, toThousandSeparators(selectedDollars))
            binding.amount.text = amount
            binding.seekBar.contentDescription = amount + resources.getString(R.string.dollar_slider_cd)
            contentDescription = binding.title.text.toString() + " " + amount + " " + resources.getString(R.string.dollar_slider_cd)
        }
    }

    /**
     * Returns false and changes nothing when the range is invalid; on success the label shows min.
     */
    fun configure(min: Int, max: Int, step: Int): Boolean {
        return if (isValidRange(min, max, step)) {
            minDollars = min
            this.step = step
            setMaxDollars(max)
            setSelectedDollars(min)
            true
        } else false
    }

    fun trySetSelectedDollars(dollars: Int): Boolean {
        return if (isInRange(dollars)) {
            binding.seekBar.setDollarsForProgress(dollars)
            true
        } else false
    }

    fun setMinMaxLabels(minValue: String, maxValue: String){
        binding.minValue.visibility = View.VISIBLE
        binding.minValueLabel.visibility = View.VISIBLE
        binding.maxValueTextView.visibility = View.VISIBLE
        binding.maxValueLabel.visibility = View.VISIBLE

        binding.minValue.text = minValue
        binding.maxValueTextView.text = maxValue
    }

    fun showExtraMonths(months: String?){
        binding.extraMonths.visibility = View.VISIBLE
        binding.extraMonths.text = months
    }

    fun setTitleVisibility(isVisible: Boolean) {
        binding.title.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Changes the lower bound without validation and keeps the current progress, so the value
     * moves with the bound. At step 100, progress 3 is 300 with min 0 and 800 after min becomes
     * 500. The seek bar's max is recomputed as (maxDollars - min) / step.
     */
    fun setMinDollar(minDollar: Int) {
        minDollars = minDollar
        binding.seekBar.setMaxDollars(maxDollars)
        setSelectedDollars(binding.seekBar.getDollarsForProgress())
    }

    fun setText(text: CharSequence?) {
        binding.title.text = text
    }
}
