/*
 * Shows a side-by-side comparison of a one-bureau and a three-bureau plan, with feature rows,
 * header prices, plan text, an optional coupon and a call-to-action button. bind must run first,
 * because it stores the model, the selection, the reactivate flag and the callbacks that every
 * other method reads through lateinit fields. bind builds the rows and calls bindPlanDetails,
 * which restyles both columns from the package model of selectedOption. A header click moves
 * selectedOption to the other bureau type, rebinds the details, updates row highlighting and then
 * fires the tracking and selection callbacks. applyCoupon records which option carries the coupon,
 * and getCouponCodeFor hands out the code only for that option.
 */
package com.calravex.ui.views.pluslp

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import app.binding.BelteVelPageTieredBinding
import com.calravex.R
import com.calravex.sdk.model.PlusLPOption
import com.calravex.sdk.model.BelteVelPageFeatureModel
import com.calravex.sdk.model.PlusTieredLandingPageCouponV2Model
import com.calravex.sdk.model.PlusTieredLandingPageModel
import com.calravex.sdk.model.getPackageModel
import com.calravex.sdk.model.getPrice
import com.calravex.ui.views.TieredLandingPageRowView
import com.calravex.util.TieredLandingPageHelper
import com.calravex.util.dpToPx
import com.calravex.util.toHtml
import com.calravex.util.extensions.toDollarDecimalFormat
import belteVel.isFullPlan
import belteVel.isThreeBureau

/**
 * Plus Landing Page Tiered View
 *
 * Main container view that orchestrates both the tiered feature row
 * and the plan comparison section in the CS PLUS landing page
 */
class BelteVelPageTieredView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * The layout is inflated and attached to this view on first access, which happens in bind or
   * applyCoupon.
   */
  private val binding: BelteVelPageTieredBinding by lazy {
    BelteVelPageTieredBinding.inflate(LayoutInflater.from(context), this, true)
  }

  // Callback for when plan selection changes
  lateinit var onOptionSelected: (PlusLPOption, Boolean) -> Unit

  // Callback for CTA click
  lateinit var onCtaClick: () -> Unit

  // Callback for tracking plan header clicks
  lateinit var onTrackClick: (String) -> Unit

  /**
   * Both fields are set in bind, and reading either one earlier throws
   * UninitializedPropertyAccessException, so applyCoupon and the click handlers need bind to have
   * run.
   */
  lateinit var tieredModel: PlusTieredLandingPageModel
  lateinit var selectedOption: PlusLPOption

  /**
   * When true, full plans and their prices are used instead of free-trial ones in the header
   * prices, the coupon option and the header click handlers.
   */
  private var reactivate = false

  /**
   * Stays null until applyCoupon runs. Once it is set, bindPlanDetails stops rewriting the
   * subtitle.
   */
  var optionWithCoupon: PlusLPOption? = null

  /**
   * Only stores the flag and redraws nothing, so it takes effect on the next applyCoupon, click or
   * rebind. bind overwrites it with its own argument.
   */
  fun setReactivate(reactivate: Boolean) {
    this.reactivate = reactivate
  }

  // The coupon is shown only when it applies to the bureau type currently selected
  private fun updateCouponVisibility() {
    // For example, a coupon with is3B true shows while THREEBUREAU_FULL is selected and hides
    // while ONEBUREAU_FREE_TRIAL is selected. When couponV2Model is null, both comparisons are
    // false and the view is hidden.
    val isCouponViewVisible =
      (couponV2Model?.is3B == true && selectedOption.isThreeBureau()) || (couponV2Model?.is3B == false && !selectedOption.isThreeBureau())
    binding.belteVelPageTieredCouponView.isVisible = isCouponViewVisible
  }

  var couponV2Model: PlusTieredLandingPageCouponV2Model? = null

  /**
   * Needs an exact option match: a coupon on THREEBUREAU_FREE_TRIAL gives null while
   * THREEBUREAU_FULL is selected. isVisible checks only this view's own visibility.
   */
  fun getCouponCodeFor(selectedOption: PlusLPOption): String? =
    if (isVisible && optionWithCoupon != null && optionWithCoupon == selectedOption) {
      couponV2Model?.couponCode
    } else {
      null
    }

  fun applyCoupon(
    belteVelPageFeatureModel: BelteVelPageFeatureModel,
    couponV2Model: PlusTieredLandingPageCouponV2Model
  ) {
    this.couponV2Model = couponV2Model
    // is3B picks which column gets the coupon price. The other column is left as it was.
    if (couponV2Model.is3B) {
      // The "#newPrice" placeholder in the template is replaced with the formatted updated price.
      binding.threeBureauCouponPriceTextView.text =
        couponV2Model.tieredOptionNewPrice.replace(
          "#newPrice",
          couponV2Model.updatedPlanPrice.toDollarDecimalFormat()
        )

      binding.threeBureauCouponPriceTextView.visibility = VISIBLE
      // ORing in the flag keeps the existing paint flags and strikes through the original price.
      // Nothing in this class clears it again.
      binding.threeBureauPriceTextView.paintFlags = binding.threeBureauPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

      // The option is fixed from reactivate as it stands now, and a later change to reactivate
      // does not update it.
      optionWithCoupon = if (reactivate) {
        PlusLPOption.THREEBUREAU_FULL
      } else {
        PlusLPOption.THREEBUREAU_FREE_TRIAL
      }
    } else {
      binding.oneBureauCouponPriceTextView.text =
        couponV2Model.tieredOptionNewPrice.replace(
          "#newPrice",
          couponV2Model.updatedPlanPrice.toDollarDecimalFormat()
        )
      binding.oneBureauCouponPriceTextView.visibility = VISIBLE
      binding.oneBureauPriceTextView.paintFlags = binding.oneBureauPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

      optionWithCoupon = if (reactivate) {
        PlusLPOption.ONEBUREAU_FULL
      }else{
        PlusLPOption.ONEBUREAU_FREE_TRIAL
      }
    }
    // Replaces the price subtitle. Because optionWithCoupon is non-null from here on,
    // bindPlanDetails leaves this text alone.
    binding.subtitleTextView.text = context.getString(R.string.cancel_anytime)
    // Both branches above assign a non-null option, so this block always runs. It binds the coupon
    // with that option's price taken from the feature model.
    optionWithCoupon?.let { option ->
      binding.belteVelPageTieredCouponView.bindCoupon(couponV2Model, belteVelPageFeatureModel.getPrice(option), true)
      updateCouponVisibility()
    }
  }

  /**
   * Populates the tiered feature rows based on current state
   */
  private fun populateTieredRows(isReactivate: Boolean, isThreeBureau: Boolean, selectedColumnColor: String, unselectedColumnColor: String) {
    // With a null marketType, nothing is built and any existing rows stay in place.
    tieredModel.marketType?.let {
      // Clears old rows so that a repeated bind does not stack duplicates.
      binding.tieredGridContainer.removeAllViews()
      // The row content depends on the reactivate flag and bureau type at bind time. Later header
      // clicks only call updateSelection on the existing rows.
      val listRows = TieredLandingPageHelper.getListModel(
          it, isReactivate, isThreeBureau
      )

      listRows.forEach { model ->
        val tieredRowView = TieredLandingPageRowView(context)

        tieredRowView.bind(model, selectedColumnColor, unselectedColumnColor)
        binding.tieredGridContainer.addView(tieredRowView)
      }
    }
  }

  /**
   * Binds plan details and updates UI
   */
  private fun bindPlanDetails() {
    // Color.parseColor throws IllegalArgumentException for an unparseable string, and this runs
    // again on every header click.
    val selectedColumnBgColor = Color.parseColor(tieredModel.selectedColumnColor)
    val unselectedColumnBgColor = Color.parseColor(tieredModel.unselectedColumnColor)

    // Supplies the subtitle, title, subheader, description and CTA text for the selected option.
    val packageModel =
      tieredModel.getPackageModel(selectedOption)

    // Both header backgrounds are cast to GradientDrawable, which throws ClassCastException if the
    // layout uses another drawable type. The chosen column gets a 1dp stroke in the selected
    // color.
    if (selectedOption.isThreeBureau()) {
      // 3-bureau selected
      (binding.oneBureauPlanHeader.background as GradientDrawable).setStroke(
        dpToPx(context, 1),
        unselectedColumnBgColor
      )
      (binding.threeBureauPlanHeader.background as GradientDrawable).setStroke(
        dpToPx(context, 1),
        selectedColumnBgColor
      )
      // The two extra bureau logos are shown only while a three-bureau option is selected.
      binding.experianLogo.visibility = VISIBLE
      binding.equifaxLogo.visibility = VISIBLE
      binding.threeBureauPriceTextView.setTextColor(
        ContextCompat.getColor(context, R.color.system_neutral_n350)
      )
      binding.oneBureauPriceTextView.setTextColor(
        ContextCompat.getColor(context, R.color.system_neutral_n200)
      )
      binding.oneBureauPlanSelectedText.text = context.getString(R.string.select)

      binding.oneBureauPlanSelectedText.background = ContextCompat.getDrawable(context, R.drawable.unselected_pill_bg)
      binding.threeBureauPlanSelectedText.text = context.getString(R.string.selected)

      binding.threeBureauPlanSelectedText.background = ContextCompat.getDrawable(context, R.drawable.yellow_pill_bg)
    } else {
      // 1-bureau selected
      (binding.oneBureauPlanHeader.background as GradientDrawable).setStroke(
        dpToPx(context, 1),
        selectedColumnBgColor
      )
      (binding.threeBureauPlanHeader.background as GradientDrawable).setStroke(
        dpToPx(context, 1),
        unselectedColumnBgColor
      )
      binding.experianLogo.visibility = View.GONE
      binding.equifaxLogo.visibility = View.GONE
      binding.oneBureauPriceTextView.setTextColor(
        ContextCompat.getColor(context, R.color.system_neutral_n350)
      )
      binding.threeBureauPriceTextView.setTextColor(
        ContextCompat.getColor(context, R.color.system_neutral_n200)
      )
      binding.oneBureauPlanSelectedText.text = context.getString(R.string.selected)
      binding.oneBureauPlanSelectedText.background = ContextCompat.getDrawable(context, R.drawable.yellow_pill_bg)
      binding.threeBureauPlanSelectedText.text = context.getString(R.string.select)
      binding.threeBureauPlanSelectedText.background = ContextCompat.getDrawable(context, R.drawable.unselected_pill_bg)
    }

    // The "#price" placeholder is filled from the package price, but only before a coupon is
    // applied.
    if (optionWithCoupon == null) {
      binding.subtitleTextView.text =
        packageModel.subtitle.replace(
          "#price",
          packageModel.price.toDollarDecimalFormat()
        )
    }

    binding.titleTextView.text = packageModel.title

    // A null subHeader hides the view.
    if (packageModel.subHeader != null) {
      binding.subHeaderTextView.visibility = View.VISIBLE
      binding.subHeaderTextView.text = packageModel.subHeader
    } else {
      binding.subHeaderTextView.visibility = View.GONE
    }

    // LinkMovementMethod makes the links in the HTML description clickable.
    binding.descriptionTextView.text = packageModel.description.toHtml()
    binding.descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
    binding.ctaButton.text = packageModel.cta

    // Setup click listeners
    binding.oneBureauPlanHeader.setOnClickListener {
      onOneBureauClicked()
    }

    binding.threeBureauPlanHeader.setOnClickListener {
      onThreeBureauClicked()
    }

    binding.ctaButton.setOnClickListener {
      onCtaClicked()
    }

    // Header prices follow reactivate, not the selection: both columns show full-plan prices or
    // both show free-trial prices.
    if (reactivate) {
      binding.oneBureauPriceTextView.text = context.getString(
        R.string.tiered_lp_price_header,
        tieredModel.oneBureauFull.price.toDollarDecimalFormat()
      )

      binding.threeBureauPriceTextView.text = context.getString(
        R.string.tiered_lp_price_header,
        tieredModel.threeBureauFull.price.toDollarDecimalFormat()
      )
    } else {
      binding.oneBureauPriceTextView.text = context.getString(
        R.string.tiered_lp_price_header,
        tieredModel.oneBureauFreeTrial.price.toDollarDecimalFormat()
      )

      binding.threeBureauPriceTextView.text = context.getString(
        R.string.tiered_lp_price_header,
        tieredModel.threeBureauFreeTrial.price.toDollarDecimalFormat()
      )
    }
    // Rechecks the coupon because selectedOption may have changed bureau type.
    updateCouponVisibility()
  }

  /**
   * Handle 1-bureau plan selection
   */
  private fun onOneBureauClicked() {
    // Clicking the column that is already selected does nothing, and no callback fires.
    if (selectedOption.isThreeBureau()) {
      // Keeps the plan kind when switching columns. For example, THREEBUREAU_FULL becomes
      // ONEBUREAU_FULL, and THREEBUREAU_FREE_TRIAL with reactivate false becomes
      // ONEBUREAU_FREE_TRIAL.
      selectedOption = if (reactivate || selectedOption.isFullPlan()) {
        PlusLPOption.ONEBUREAU_FULL
      } else {
        PlusLPOption.ONEBUREAU_FREE_TRIAL
      }

      bindPlanDetails()
      // Passes false for one bureau and true for three bureaus, matching the isThreeBureau value
      // used when the rows were built.
      setRowsReactivate(false)
      onTrackClick("1 Bureau Plan")
      // The UI is updated before the callbacks run, so a listener that reads this view sees the
      // new selection.
      onOptionSelected(selectedOption, false)
    }
  }

  /**
   * Handle 3-bureau plan selection
   */
  private fun onThreeBureauClicked() {
    if (!selectedOption.isThreeBureau()) {
      selectedOption = if (reactivate || selectedOption.isFullPlan()) {
        PlusLPOption.THREEBUREAU_FULL
      } else {
        PlusLPOption.THREEBUREAU_FREE_TRIAL
      }

      bindPlanDetails()
      setRowsReactivate(true)
      onTrackClick("3 Bureau Plan")
      onOptionSelected(selectedOption, false)
    }
  }

  /**
   * Handle CTA button click
   */
  private fun onCtaClicked() {
    onCtaClick()
  }

  /**
   * Only TieredLandingPageRowView children are updated, and any other child views are skipped.
   */
  private fun setRowsReactivate(isReactivate: Boolean) {
    binding.tieredGridContainer.children.forEach { child ->
      if (child is TieredLandingPageRowView) {
        child.updateSelection(isReactivate)
      }
    }
  }

  /**
   * Binds the view with plan data
   * @param tieredModel The tiered landing page model containing configuration
   * @param selectedOption The currently selected plan option
   * @param onOptionSelected The callback for when plan selection changes
   * @param onCtaClick The callback for when CTA button is clicked
   */
  fun bind(
    tieredModel: PlusTieredLandingPageModel,
    selectedOption: PlusLPOption,
    reactivate: Boolean,
    onOptionSelected: (PlusLPOption, Boolean) -> Unit,
    onCtaClick: () -> Unit,
    onTrackClick: (String) -> Unit
  ) {
    // Every field is assigned before populateTieredRows and bindPlanDetails run, because both read
    // these fields.
    this.tieredModel = tieredModel
    this.selectedOption = selectedOption
    this.onOptionSelected = onOptionSelected
    this.onCtaClick = onCtaClick
    // Overwrites any value given earlier through setReactivate.
    this.reactivate = reactivate
    this.onTrackClick = onTrackClick
    // A null plan name keeps the text already in the layout.
    tieredModel.oneBureauPlanName?.let { binding.oneBureauPlanNameText.text = it }
    tieredModel.threeBureauPlanName?.let { binding.threeBureauPlanNameText.text = it }
    populateTieredRows(reactivate, selectedOption.isThreeBureau(), tieredModel.selectedColumnColor, tieredModel.unselectedColumnColor)
    bindPlanDetails()
  }
}
