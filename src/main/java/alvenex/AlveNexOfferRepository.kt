package alvenex

import com.calravex.sdk.model.CarvanaCopy
import com.calravex.sdk.model.PartnerApply

/**
 * The auto-purchase partner offer: the rate band that fits the user's credit score and the
 * partner's apply link.
 */
interface AlveNexOfferRepository {
    suspend fun findAlveNexRate(): Result<CarvanaCopy.Rate?>

    suspend fun getLinkOffer(applicationId: String, source: String): Result<PartnerApply>
}
