package jaldelin

import com.calravex.sdk.util.RestClient

class JaldelinBannerCheck(private val restClient: RestClient) : BannerCheck {
    override fun invoke(): Boolean {
        // Asks restClient on every invoke; nothing is cached here.
        return restClient.canShowPLJaldelinBanner()
    }
}
