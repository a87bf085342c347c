/*
 * Builds the life insurance form inside the shared insurance base screen. It fills two spinners
 * from the coverage enums and, on update, sends the zip code, both selections and both checkbox
 * states to the presenter. The presenter answers through the LifeInsuranceView callbacks, which
 * fill or flag the zip code field, check boxes and select spinner items by enum ordinal. Spinner
 * position and enum ordinal are assumed to line up in both directions. Dependencies are injected
 * in onAttach, before any view callback can use them.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LayoutInsuranceFormLifeBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.sdk.model.LifeInsuranceCoverageAmount
import com.calravex.sdk.model.LifeInsuranceCoverageType
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.presenters.insurance.LifeInsurancePresenter
import com.calravex.ui.presenters.insurance.LifeInsuranceView
import com.calravex.util.DialogUtils
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.extensions.toHtmlBulletList
import javax.inject.Inject

class LifeInsuranceFragment : InsuranceFragment<LifeInsurancePresenter>(), LifeInsuranceView {

    private val titleResId = R.string.life_insurance_titlecase

    private val screenName = "Offers - Insurance - Life"

    /**
     * Both maps are lazy because getString needs an attached fragment. associateBy keeps the enum
     * declaration order, so key i is entry ordinal i. Labels must be distinct, because a duplicate
     * label would merge two entries and shift later positions against their ordinals.
     */
    private val coverageTypesByLabel: Map<String, LifeInsuranceCoverageType> by lazy { coverageTypesByLabel() }
    private val coverageAmountsByLabel: Map<String, LifeInsuranceCoverageAmount> by lazy { coverageAmountsByLabel() }

    private lateinit var formBinding: LayoutInsuranceFormLifeBinding

    companion object {
        fun newInstance(): LifeInsuranceFragment {
            return LifeInsuranceFragment()
        }
    }

    @Inject
    lateinit var clientConfigurationManager: ClientConfigurationManager

    override fun getTitleResId() = titleResId
    override fun getAnalyticsName() = "Offers - Life Insurance - Details"
    override fun getPageKey() = screenName

    override fun inflateContent(inflater: LayoutInflater, parent: ViewGroup?): ConstraintLayout {
        // The form is attached straight into the parent, and its root is handed back to the base
        // class.
        formBinding = LayoutInsuranceFormLifeBinding.inflate(inflater, parent, true)
        return formBinding.root
    }

    override fun onAttach(context: Context) {
        // Injection comes after super.onAttach, so clientConfigurationManager is set before
        // showCoverageTypes can read it.
        super.onAttach(context)
        (requireActivity() as CalraVexActivity).activityComponent.injectLifeInsuranceFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinners list the map keys, so a position maps back to an enum entry through its
        // ordinal and not through a map lookup.
        formBinding.spinnerCoverageAmount.spinner.setItems(coverageAmountsByLabel.keys.toList())
        formBinding.spinnerCoverageType.spinner.setItems(coverageTypesByLabel.keys.toList())

        baseBinding.subtitleText.text = getString(R.string.life_insurance_subtitle)

        // Each selection is turned back into an enum by matching position to ordinal: position 2
        // gives the third declared entry. If there is no selection (-1) or the position is out of
        // range, first throws NoSuchElementException.
        baseBinding.buttonUpdate.setOnClickListener { form ->
            presenter.updateInsurance(
                formBinding.zipCodeForm.text,
                LifeInsuranceCoverageType.entries.first { it.ordinal == formBinding.spinnerCoverageType.spinner.selectedItemPosition },
                LifeInsuranceCoverageAmount.entries.first { it.ordinal == formBinding.spinnerCoverageAmount.spinner.selectedItemPosition },
                formBinding.checkboxMajorMedicalCondition.isChecked,
                formBinding.checkboxTobaccoUse.isChecked
            )
        }

        // These fire on every state change, including the programmatic checks made by showProgress
        // and showCoverageAmounts, so those also reach the presenter's tracking.
        formBinding.checkboxTobaccoUse.setOnCheckedChangeListener { _, _ -> presenter.trackTobaccoUseChecked() }
        formBinding.checkboxMajorMedicalCondition.setOnCheckedChangeListener { _, _ -> presenter.trackMajorMedicalConditionChecked() }
        formBinding.spinnerCoverageType.spinner.setSelectionCallbacks { presenter.trackCoverageTypeClick() }
        formBinding.spinnerCoverageAmount.spinner.setSelectionCallbacks { presenter.trackCoverageAmountClick() }
        formBinding.majorMedicalConditionTooltip.setSafeOnClickListener { presenter.onMedicalConditionTooltipClick() }
        // Tapping the label goes through performClick, so it toggles the box and fires the change
        // listener the same way a direct tap does.
        formBinding.textMajorMedicalCondition.setSafeOnClickListener {
            formBinding.checkboxMajorMedicalCondition.performClick()
        }
    }

    override fun showEmptyState() {
        calraVexActivity?.handleClickAdvertiserDisclosure()
    }

    override fun showLifeMessage(zipCode: String) = formBinding.zipCodeForm.setFormData(zipCode)

    override fun clearResults() = formBinding.zipCodeForm.clearError()

    /**
     * This callback shows the error on the zip code field.
     */
    override fun hideCoverageProgress() = formBinding.zipCodeForm.showError()

    /**
     * This callback checks the tobacco-use box. jumpDrawablesToCurrentState skips the check
     * animation.
     */
    override fun showProgress() {
        formBinding.checkboxTobaccoUse.isChecked = true
        formBinding.checkboxTobaccoUse.jumpDrawablesToCurrentState()
    }

    /**
     * This callback opens an alert that lists the configured medical conditions as bullets. They
     * are joined with '|' and split on it again, so a condition that itself contains '|' would
     * become two bullets.
     */
    override fun showCoverageTypes() {
        DialogUtils.showAlert(
            requireContext(),
            clientConfigurationManager.getInsuranceMajorMedicalConditions().
                joinToString("|").
                toHtmlBulletList('|'),
            getString(R.string.what_is_considered_medical_condition),
            true,
            ctaText = getString(R.string.close_key)
        )
    }

    override fun showCoverageAmounts() {
        // This callback checks the major medical condition box without animation.
        formBinding.checkboxMajorMedicalCondition.isChecked = true
        formBinding.checkboxMajorMedicalCondition.jumpDrawablesToCurrentState()
    }

    /**
     * The enum ordinal is used as the spinner position, which relies on the same ordering as the
     * label maps.
     */
    override fun showCoverageType(coverageType: LifeInsuranceCoverageType) = formBinding.spinnerCoverageType.spinner.setSelection(coverageType.ordinal)

    override fun showCoverageAmount(coverageAmount: LifeInsuranceCoverageAmount) = formBinding.spinnerCoverageAmount.spinner.setSelection(coverageAmount.ordinal)

    override fun createPresenter() = (requireActivity() as CalraVexActivity).activityComponent.provideLifeInsurancePresenter()

    override fun getTitle(): String = getString(R.string.life_insurance_details_titlecase)

    private fun coverageAmountsByLabel() =
        LifeInsuranceCoverageAmount.entries.associateBy { getString(it.amount) }

    private fun coverageTypesByLabel() =
        LifeInsuranceCoverageType.entries.associateBy { getString(it.stringRes) }
}
