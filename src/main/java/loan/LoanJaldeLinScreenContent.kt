package loan

import ld.c

/**
 * Both tabs default to null, so either one may be absent.
 */
data class LoanJaldeLinScreenContent(
    @c("pre_qual_tab")
    val jaldeLinTab: JaldeLinTab? = null,
    @c("no_pre_qual_tab")
    val noJaldeLinTab: NoJaldeLinTab? = null
)
