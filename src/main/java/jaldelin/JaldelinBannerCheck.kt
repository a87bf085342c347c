/*
 * Answers the BannerCheck question with the injected RestClient's canShowPLJaldelinBanner result,
 * computed fresh on each call.
 */
package jaldelin

import com.calravex.sdk.util.RestClient
import javax.inject.Inject

class JaldelinBannerCheck @Inject constructor(private val restClient: RestClient) : BannerCheck {
    override fun invoke(): Boolean {
        return restClient.canShowPLJaldelinBanner()
    }
}
