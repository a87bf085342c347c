/*
 * Builds the help cards shown for a get-help tab: tab 1 gives the premium membership cards, tab 2
 * the ID restoration cards, and any other id an empty list. Items are typed Any because a list
 * mixes DefaultGetHelpItem with the terms-and-conditions item, and each call rebuilds them from
 * string resources.
 */
package gethelp.items

import com.calravex.R
import com.calravex.ui.items.gethelp.DefaultGetHelpItem
import com.calravex.ui.items.gethelp.GetHelpIdentityTheftTermsConditionsItem
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class GetHelpItemsProvider @Inject constructor(private val stringProvider: StringProvider,
                            private val localUserProvider: LocalUserProvider) {
    private fun buildPremiumItems(): List<Any> {
        val items = mutableListOf<Any>()

        // Premium Membership Header Item
        val insuranceCoverageTitle = if (localUserProvider.currentUser?.premiumPlanInfo?.isPlus == true)
            stringProvider.getString(R.string.premium_membership_insurance_coverage_plus)
        else stringProvider.getString(R.string.premium_membership_insurance_coverage)
        val insuranceCoverageBody = stringProvider.getString(R.string.premium_membership_insurance_coverage_body)
        items.add(DefaultGetHelpItem(insuranceCoverageTitle, insuranceCoverageBody))

        // Terms and Conditions and Filing a claim Item
        val termsAndConditionsTitle = stringProvider.getString(R.string.terms_and_conditions_and_filing_a_claim)
        val termsAndConditionsBody = stringProvider.getString(R.string.get_help_insurance_terms_and_conditions_body)
        // This third value is also a string resource, given to the item alongside its title and
        // body.
        val termsAndConditionsIntent = stringProvider.getString(R.string.insurance_terms_and_conditions_pdflink)
        items.add(GetHelpIdentityTheftTermsConditionsItem(termsAndConditionsTitle, termsAndConditionsBody, termsAndConditionsIntent))

        return items
    }

    /**
     * Returns two plain items in display order: who to contact, then what to expect.
     */
    private fun buildIdRestorationItems(): List<Any> {
        val items = mutableListOf<Any>()

        // ID Restoration Who to contact Header Item
        val whoToContactTitle = stringProvider.getString(R.string.gethelp_idrestoration_who_to_contact)
        val whoToContactBody = stringProvider.getString(R.string.get_help_id_restoration_who_to_contact_content)
        items.add(DefaultGetHelpItem(whoToContactTitle, whoToContactBody))

        // What to expect Header Item
        val howItWorksTitle = stringProvider.getString(R.string.gethelp_idrestoration_what_to_expect)
        val howItWorksBody = stringProvider.getString(R.string.gethelp_idrestoration_what_to_expect_content)
        items.add(DefaultGetHelpItem(howItWorksTitle, howItWorksBody))

        return items
    }

    fun getItemsForTab(tabId: Int): List<Any> {
        // Ids are plain ints, so a tab other than 1 or 2 silently shows nothing.
        return when (tabId) {
            1 -> {
                // Premium Membership
                // Premium Membership Items
                buildPremiumItems()
            }

            2 -> {
                // ID Restoration
                buildIdRestorationItems()
            }

            else -> emptyList()
        }
    }
}
