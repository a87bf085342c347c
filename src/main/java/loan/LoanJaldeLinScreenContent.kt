/*
 * Gson model holding the pre_qual_tab and no_pre_qual_tab content. Both are nullable, so either
 * tab may be missing.
 */
package loan

import com.google.gson.annotations.SerializedName

data class LoanJaldeLinScreenContent(
    @SerializedName("pre_qual_tab")
    val jaldeLinTab: JaldeLinTab? = null,
    @SerializedName("no_pre_qual_tab")
    val noJaldeLinTab: NoJaldeLinTab? = null
)
