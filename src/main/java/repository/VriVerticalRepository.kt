/*
 * Supplies the VriVertical list, chosen by the UNIFIED_VRI experiment variation and kept in memory
 * after the first non-empty result. For control and variation1 it maps the current user's vertical
 * names through getVri, dropping unknown names. variation2 returns every VriVertical entry, and
 * any other variation yields an empty list.
 */
package repository

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.newarch.domain.usecase.VriVertical
import javax.inject.Inject
import providers.LocalUserProvider

class VriVerticalRepository @Inject constructor(
	private val localUserProvider: LocalUserProvider,
	private val experimentManager: ExperimentsManager
) : VriRepository {

	private var cachedVerticals: List<VriVertical> = emptyList()

	override fun getVerticals(): List<VriVertical> {
		// An empty result is indistinguishable from "not loaded". For example, with no current
		// user yet, every call repeats the lookup until a non-empty list appears.
		if (cachedVerticals.isEmpty()) {
			cachedVerticals = when (experimentManager.getVariation(Experiment.UNIFIED_VRI).variationName) {
				"control", "variation1" -> localUserProvider.getCurrentUser()?.vri?.verticals?.mapNotNull { getVri(it.verticalName) } ?: emptyList()
				"variation2" -> VriVertical.entries.toList()
				else -> { emptyList() }
			}
		}
		return cachedVerticals
	}

	/**
	 * Both "mortgage" and "home_loan" map to Mortgage. Any other unlisted name gives null, which
	 * mapNotNull drops.
	 */
	private fun getVri(name: String) = when(name) {
		"life_insurance" -> VriVertical.LifeInsurance
		"home_insurance" -> VriVertical.HomeInsurance
		"credit_card" -> VriVertical.CreditCard
		"mortgage", "home_loan" -> VriVertical.Mortgage
		"personal_loan" -> VriVertical.PersonalLoan
		"business_loan" -> VriVertical.BusinessLoan
		"auto_insurance" -> VriVertical.AutoInsurance
		"auto_loan" -> VriVertical.AutoLoan
		else -> null
	}
}
