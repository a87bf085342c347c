/*
 * Builds the self lender display content from [ClientConfigurationManager]. Each call passes an
 * integer and a locally bundled value: a fixed asset URL for the title, and string or string-array
 * resources from [StringProvider] for the copy. Every call to getSelfLenderCopy() makes a new
 * [SelfLenderCopy] and makes four configuration lookups.
 */
package com.calravex.creditbase.data

import com.calravex.R
import com.calravex.creditbase.domain.SelfLenderProvider
import com.calravex.sdk.model.SelfLenderCopy
import com.calravex.sdk.util.ClientConfigurationManager
import providers.StringProvider
import javax.inject.Inject

class SelfLenderContentProvider @Inject constructor(
    private val clientConfigurationManager: ClientConfigurationManager,
    private val stringProvider: StringProvider,
) : SelfLenderProvider {

    /**
     * The result comes from getURLImage with a fixed asset URL, not from a string resource.
     */
    override fun getSelfLenderTitle(): String =
        clientConfigurationManager.getURLImage(
            0,
            "https://assets.example/images/logo-pl-lender.png",
        )

    override fun getSelfLenderCopy(): SelfLenderCopy =
        SelfLenderCopy().apply {
            // Only the bullets use getStringArray, and they use a string-array resource.
            bullets = clientConfigurationManager.getStringArray(
                100,
                stringProvider.getStringArray(R.array.self_lender_bullets_array),
            )
            // The three text fields share getSelfLenderCopy and differ only by their integer and
            // resource. Swapping the numbers would swap which text each field gets.
            ctaTitle = clientConfigurationManager.getSelfLenderCopy(
                3,
                stringProvider.getString(R.string.apply_now),
            )
            sectionTitle = clientConfigurationManager.getSelfLenderCopy(
                1,
                stringProvider.getString(R.string.what_is_self_lender),
            )
            expandedSectionText = clientConfigurationManager.getSelfLenderCopy(
                2,
                stringProvider.getString(R.string.what_is_self_lender_fulltext),
            )
        }
}
