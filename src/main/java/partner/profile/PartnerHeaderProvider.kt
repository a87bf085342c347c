/*
 * Builds the partner branding for the profile header by matching the signed-in user's tenant
 * against the partner list in the client configuration. A null result means no branded header.
 */
package partner.profile

import app.partnership.PartnershipBranding
import com.calravex.R
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.util.extensions.orNull
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class PartnerHeaderProvider @Inject constructor(
    private val stringProvider: StringProvider,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val localUserProvider: LocalUserProvider
) {

    fun getPartnerProfile(): PartnershipBranding? {
        // Stops with null when there is no current user or the tenant id does not survive orNull.
        val tenantId = localUserProvider.currentUser?.tenantId.orNull() ?: return null
        // The first partner with an equal tenantId is used and any later duplicates are ignored. A
        // null list or no match returns null.
        val partner = clientConfigurationManager.getConfiguration().sesameLitePartners?.firstOrNull {
            it.tenantId == tenantId
        } ?: return null

        return PartnershipBranding(
            prefixText = stringProvider.getString(R.string.sesame_lite_partners_profile_header_text),
            contentDescription = partner.name,
            logoUrlLightMode = partner.logo,
            logoUrlDarkMode = partner.darkLogo
        )
    }
}
